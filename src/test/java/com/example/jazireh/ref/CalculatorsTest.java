/*
 * Checks the index calculators of the Shakhes activity, reached through the RefApp helpers from
 * entries on the main screen. Each entry starts Shakhes with an Intent that makes one input panel
 * visible. The tests fill that panel's fields, press its calculate card, and read the formatted
 * result or the refusal toast. The expected numbers below are worked out from the typed inputs.
 */
package com.example.jazireh.ref;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Main.Shakhes;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Clicks the main-screen entry, checks that the started Intent targets Shakhes, starts it, and
     * asserts that the wanted panel is visible. Every tab uses the same activity class, so the
     * visible panel is the only sign of which one opened.
     */
    private static Shakhes tab(MainActivity main, int view, int layout) {
        Intent i = RefApp.click(main, view);
        assertEquals(Shakhes.class.getName(), i.getComponent().getClassName());
        Shakhes s = RefApp.start(Shakhes.class, i);
        assertEquals(View.VISIBLE, s.findViewById(layout).getVisibility());
        return s;
    }

    private static void type(Shakhes s, int id, String text) {
        ((EditText) s.findViewById(id)).setText(text);
    }

    private static String shown(Shakhes s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabComputesItsIndex() {
        MainActivity main = RefApp.main();
        Shakhes bmi = tab(main, R.id.txt_main_bmi, R.id.ln_bmi_shakhes);
        // Only the chosen panel shows; the EER panel stays hidden on the BMI tab.
        assertEquals(View.GONE, bmi.findViewById(R.id.ln_eer_shakhes).getVisibility());
        type(bmi, R.id.edt_vazn_shakhes, "60");
        type(bmi, R.id.edt_ghad_shakhes, "165");
        bmi.findViewById(R.id.cv_mohasebeBmi_shakhes).performClick();
        // 60 kg and 165 cm give 60 / 1.65² = 60 / 2.7225 ≈ 22.038, shown with two decimals as
        // 22.04.
        assertEquals("22.04", shown(bmi, R.id.txt_bmi_shakhes));

        Shakhes bmr = tab(main, R.id.txt_main_bmr, R.id.ln_bmr_shakhes);
        ((RadioButton) bmr.findViewById(R.id.radioFemaleBMR)).setChecked(true);
        type(bmr, R.id.edt_vaznBMR_shakhes, "60");
        type(bmr, R.id.edt_ghadBMR_shakhes, "165");
        type(bmr, R.id.edt_senBMR_shakhes, "30");
        bmr.findViewById(R.id.cv_mohasebeBmr_shakhes).performClick();
        // For a woman of 60 kg, 165 cm and 30 years, 10×60 + 6.25×165 − 5×30 − 161 = 600 + 1031.25
        // − 150 − 161 = 1320.25.
        assertEquals("1320.25", shown(bmr, R.id.txt_bmr_shakhes));

        Shakhes bfp = tab(main, R.id.txt_main_shakhes3, R.id.ln_bfp_shakhes);
        ((RadioButton) bfp.findViewById(R.id.radioMale)).setChecked(true);
        // While the male button is checked the hip card is hidden; checking the female button
        // shows it.
        assertEquals(View.GONE, bfp.findViewById(R.id.cv_laganBfp_shakhes).getVisibility());
        type(bfp, R.id.edt_kamarBFP_shakhes, "85");
        type(bfp, R.id.edt_gardanBFP_shakhes, "37");
        type(bfp, R.id.edt_ghadBFP_shakhes, "175");
        bfp.findViewById(R.id.cv_mohasebeBfp_shakhes).performClick();
        // Waist 85, neck 37 and height 175 give 495 / (1.0324 − 0.19077·log10(48) +
        // 0.15456·log10(175)) − 450 ≈ 495 / 1.05835 − 450 ≈ 17.71, shown with a percent sign.
        assertEquals("17.71%", shown(bfp, R.id.txt_bfp_shakhes));
        // a woman also gives her hip size
        ((RadioButton) bfp.findViewById(R.id.radioFemale)).setChecked(true);
        assertEquals(View.VISIBLE, bfp.findViewById(R.id.cv_laganBfp_shakhes).getVisibility());
        type(bfp, R.id.edt_kamarBFP_shakhes, "80");
        type(bfp, R.id.edt_gardanBFP_shakhes, "33");
        type(bfp, R.id.edt_ghadBFP_shakhes, "165");
        type(bfp, R.id.edt_laganBFP_shakhes, "95");
        bfp.findViewById(R.id.cv_mohasebeBfp_shakhes).performClick();
        assertEquals("30.47%", shown(bfp, R.id.txt_bfp_shakhes));

        Shakhes whr = tab(main, R.id.txt_main_shakhes4, R.id.ln_whr_shakhes);
        type(whr, R.id.edt_kamarWHR_shakhes, "80");
        type(whr, R.id.edt_basanWHR_shakhes, "100");
        whr.findViewById(R.id.cv_mohasebeWHR_shakhes).performClick();
        // 80 / 100 = 0.8, expected with a single decimal rather than two.
        assertEquals("0.8", shown(whr, R.id.txt_WHR_shakhes));

        Shakhes tdee = tab(main, R.id.txt_main_shakhes5, R.id.ln_tdee_shakhes);
        ((RadioButton) tdee.findViewById(R.id.radioMaleTDEE)).setChecked(true);
        // With spinner position 2, the expected 2555.56 equals 1.55 × (10×70 + 6.25×175 − 5×30 +
        // 5) = 1.55 × 1648.75 = 2555.5625, shown with two decimals.
        tdee.tdeeActivitySpinner.setSelection(2);
        type(tdee, R.id.edt_vaznTDEE_shakhes, "70");
        type(tdee, R.id.edt_ghadTDEE_shakhes, "175");
        type(tdee, R.id.edt_senTDEE_shakhes, "30");
        tdee.findViewById(R.id.cv_mohasebeTDEE_shakhes).performClick();
        assertEquals("2555.56", shown(tdee, R.id.txt_TDEE_shakhes));

        Shakhes eer = tab(main, R.id.txt_main_shakhes6, R.id.ln_eer_shakhes);
        // The EER activity spinner offers four entries.
        assertEquals(4, eer.eerActivitySpinner.getCount());
        ((RadioButton) eer.findViewById(R.id.radioFemaleEER)).setChecked(true);
        eer.eerActivitySpinner.setSelection(1);
        type(eer, R.id.edt_vaznEER_shakhes, "60");
        type(eer, R.id.edt_ghadEER_shakhes, "165");
        type(eer, R.id.edt_senERR_shakhes, "30");
        eer.findViewById(R.id.cv_mohasebeEER_shakhes).performClick();
        // For a woman of 30 years, 60 kg and 1.65 m at spinner position 1: 354 − 6.91×30 +
        // 1.12×(9.36×60 + 726×1.65) = 146.7 + 1.12×1759.5 = 2117.34, with Ca appended directly.
        assertEquals("2117.34Ca", shown(eer, R.id.txt_EER_shakhes));
    }

    @Test
    public void emptyOrWrongInputIsRefused() {
        MainActivity main = RefApp.main();
        Shakhes bmi = tab(main, R.id.txt_main_bmi, R.id.ln_bmi_shakhes);
        type(bmi, R.id.edt_vazn_shakhes, "60");
        // With the height empty, the incomplete-data toast appears. A height of 1a5 is not a
        // number, so it gets the wrong-values toast and the result stays empty.
        bmi.findViewById(R.id.cv_mohasebeBmi_shakhes).performClick();
        assertEquals("لطفا اطلاعات را کامل کنید", RefApp.toast());
        type(bmi, R.id.edt_ghad_shakhes, "1a5");
        bmi.findViewById(R.id.cv_mohasebeBmi_shakhes).performClick();
        assertEquals("لطفا مقادیر صحیح وارد کنید.", RefApp.toast());
        assertEquals("", shown(bmi, R.id.txt_bmi_shakhes));

        Shakhes eer = tab(main, R.id.txt_main_shakhes6, R.id.ln_eer_shakhes);
        ((RadioButton) eer.findViewById(R.id.radioMaleEER)).setChecked(true);
        // These inputs give an age of 2, and the toast refuses it because the age must be above 3.
        type(eer, R.id.edt_vaznEER_shakhes, "15");
        type(eer, R.id.edt_ghadEER_shakhes, "90");
        type(eer, R.id.edt_senERR_shakhes, "2");
        eer.findViewById(R.id.cv_mohasebeEER_shakhes).performClick();
        assertEquals("سن وارد شده باید بالاتر از 3 باشد", RefApp.toast());
    }

    @Test
    public void bodyFatOfAWomanWithoutHipSizeIsRefused() {
        Shakhes bfp = tab(RefApp.main(), R.id.txt_main_shakhes3, R.id.ln_bfp_shakhes);
        ((RadioButton) bfp.findViewById(R.id.radioFemale)).setChecked(true);
        type(bfp, R.id.edt_kamarBFP_shakhes, "80");
        type(bfp, R.id.edt_gardanBFP_shakhes, "33");
        type(bfp, R.id.edt_ghadBFP_shakhes, "165");
        // A woman's body fat needs the hip size. Leaving it empty gives the wrong-values toast
        // rather than the incomplete-data one, and no result.
        bfp.findViewById(R.id.cv_mohasebeBfp_shakhes).performClick();
        assertEquals("لطفا مقادیر صحیح وارد کنید.", RefApp.toast());
        assertEquals("", shown(bfp, R.id.txt_bfp_shakhes));
    }
}
