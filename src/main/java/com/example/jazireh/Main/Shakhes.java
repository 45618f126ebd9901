/*
 * Hosts six health calculators (BMI, BMR, waist-hip ratio, TDEE, body-fat percentage and EER) on
 * one screen and shows only the one picked by the integer "lnNumber" extra of the launching
 * intent. onCreate binds every input field, result text, calculate card and section layout into
 * public fields and copies several of them into second names. It then fills the activity spinner
 * of the chosen calculator and gives each calculate card an external click listener built with
 * this activity. Those listeners get the activity itself, so its public fields and public helpers
 * (input check, section switch, rounding) are what they can work with.
 */
package com.example.jazireh.Main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.BmiClickListener;
import app.ui.listeners.CalorieCalcListener;
import app.ui.listeners.CalorieClickListener;
import app.ui.listeners.ComputeTargetListener;
import app.ui.listeners.FatPercentClickListener;
import app.ui.listeners.RatioClickListener;

import java.util.ArrayList;
import java.util.List;

public class Shakhes extends AppCompatActivity{

    /**
     * Fields are public because the click listeners live in another package and are handed this
     * activity; making any of them private would cut those listeners off from the view.
     */
    public EditText bmiHeightField, bmiWeightField, bmrWeightField, bmrHeightField, bmrAgeField,
            tdeeWeightField, tdeeHeightField, tdeeAgeField, whrHipField, whrWaistField,
            bfpWaistField, bfpNeckField, bfpHipField, bfpHeightField, eerWeightField, eerHeightField, eerAgeField;
    public TextView bmiText, bmrText,tdeeText, whrText, tdeeNoteText, bfpText, eerText, eerNoteText;
    public CardView dataBmi,whrCv, dataBmr, dataTDEE, dataBFP,hideLayerforHipW,eerData ;
    public LinearLayout bmiLayout, bmrLayout, whrLayout, tdeeLayout, bpfLayout, eerLayout;
    public Spinner ps, tdee_ps, eeAct;
    public RadioButton fem, male, fem_eer, male_eer, tdeeFem, tdeeMale, bmrFem,bmrMale;
    public RadioGroup rdForBmi, rdForEER, rdForTDEE, rdForBMR;
    /** The same views under the names the calculator listeners read. */
    public Spinner bmrActivitySpinner, tdeeActivitySpinner, eerActivitySpinner;
    /**
     * These groups hold no views of their own: onCreate assigns them from the older-named fields,
     * so each pair names the same object.
     */
    public RadioGroup sexRadioGroupBmr, sexRadioGroupTdee, sexRadioGroupEer, sexRadioGroupBmi;
    public RadioButton femaleRadioBmr, maleRadioBmr, femaleRadioTdee, maleRadioTdee, femaleRadioEer, maleRadioEer, femaleRadioBmi, maleRadioBmi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shakhes);

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // for change color of status bar
            Window window = getWindow();
            // The status bar colour is only drawn when the window draws system bar backgrounds and
            // the translucent status flag is off, so both flag changes must come before setting
            // the colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }

        //finds first layer
        bmiHeightField = findViewById(R.id.edt_ghad_shakhes);
        bmiWeightField = findViewById(R.id.edt_vazn_shakhes);
        bmiText = findViewById(R.id.txt_bmi_shakhes);
        dataBmi = findViewById(R.id.cv_mohasebeBmi_shakhes);
        bmiLayout = findViewById(R.id.ln_bmi_shakhes);

        //fines Second Layer
        ps = findViewById(R.id.spiner_actBMR_shakhes);
        rdForBMR = findViewById(R.id.radioSexBMR);
        bmrFem = findViewById(R.id.radioFemaleBMR);
        bmrMale = findViewById(R.id.radioMaleBMR);
        bmrAgeField = findViewById(R.id.edt_senBMR_shakhes);
        bmrHeightField = findViewById(R.id.edt_ghadBMR_shakhes);
        bmrWeightField = findViewById(R.id.edt_vaznBMR_shakhes);
        bmrText = findViewById(R.id.txt_bmr_shakhes);
        dataBmr = findViewById(R.id.cv_mohasebeBmr_shakhes);
        bmrLayout = findViewById(R.id.ln_bmr_shakhes);

        //finds Layers Third Layer
        whrWaistField = findViewById(R.id.edt_kamarWHR_shakhes);
        whrHipField = findViewById(R.id.edt_basanWHR_shakhes);
        whrCv = findViewById(R.id.cv_mohasebeWHR_shakhes);
        whrText = findViewById(R.id.txt_WHR_shakhes);
        whrLayout = findViewById(R.id.ln_whr_shakhes);

        //finds fourth Layer
        tdee_ps = findViewById(R.id.spiner_actTDEE_shakhes);
        rdForTDEE = findViewById(R.id.radioSexTDEE);
        tdeeFem = findViewById(R.id.radioFemaleTDEE);
        tdeeMale = findViewById(R.id.radioMaleTDEE);
        tdeeAgeField = findViewById(R.id.edt_senTDEE_shakhes);
        tdeeHeightField = findViewById(R.id.edt_ghadTDEE_shakhes);
        tdeeWeightField = findViewById(R.id.edt_vaznTDEE_shakhes);
        tdeeText = findViewById(R.id.txt_TDEE_shakhes);
        dataTDEE = findViewById(R.id.cv_mohasebeTDEE_shakhes);
        tdeeLayout = findViewById(R.id.ln_tdee_shakhes);
        tdeeNoteText = findViewById(R.id.txt_TDEEnote_shakhes);

        //finds Fifth Layer
        dataBFP = findViewById(R.id.cv_mohasebeBfp_shakhes);
        bfpWaistField = findViewById(R.id.edt_kamarBFP_shakhes);
        bfpNeckField = findViewById(R.id.edt_gardanBFP_shakhes);
        bfpHeightField = findViewById(R.id.edt_ghadBFP_shakhes);
        bfpText = findViewById(R.id.txt_bfp_shakhes);
        bpfLayout = findViewById(R.id.ln_bfp_shakhes);
        bfpHipField = findViewById(R.id.edt_laganBFP_shakhes);//hip bfp for female again
        hideLayerforHipW = findViewById(R.id.cv_laganBfp_shakhes);




        //finds Sixth Layer
        rdForBmi = findViewById(R.id.radioSex);
        fem_eer = findViewById(R.id.radioFemale);
        male_eer = findViewById(R.id.radioMale);
        rdForEER = findViewById(R.id.radioSexEER);
        fem = findViewById(R.id.radioFemaleEER);
        male = findViewById(R.id.radioMaleEER);
        eerWeightField = findViewById(R.id.edt_vaznEER_shakhes);
        eerHeightField = findViewById(R.id.edt_ghadEER_shakhes);
        eerAgeField = findViewById(R.id.edt_senERR_shakhes);
        eeAct = findViewById(R.id.spiner_actEER_shakhes);
        eerLayout = findViewById(R.id.ln_eer_shakhes);
        eerData = findViewById(R.id.cv_mohasebeEER_shakhes);
        eerText = findViewById(R.id.txt_EER_shakhes);
        eerNoteText = findViewById(R.id.txt_EERnote_shakhes);
        // The aliases are assigned before any listener is created at the end of onCreate, so they
        // already hold the bound views when the listeners receive the activity.
        bmrActivitySpinner = ps;
        sexRadioGroupBmr = rdForBMR;
        femaleRadioBmr = bmrFem;
        maleRadioBmr = bmrMale;
        tdeeActivitySpinner = tdee_ps;
        sexRadioGroupTdee = rdForTDEE;
        femaleRadioTdee = tdeeFem;
        maleRadioTdee = tdeeMale;
        eerActivitySpinner = eeAct;
        sexRadioGroupEer = rdForEER;
        femaleRadioEer = fem;
        maleRadioEer = male;
        sexRadioGroupBmi = rdForBmi;
        femaleRadioBmi = fem_eer;
        maleRadioBmi = male_eer;

        //which calculator to show
        Intent intent = getIntent();
        // Without the extra, btnNum is 0 and no branch matches: no section is hidden by
        // showOnlyLayout, no spinner gets an adapter, yet all six click listeners are still
        // attached below.
        int btnNum = intent.getIntExtra("lnNumber", 0);

        if (btnNum == 1){     // for BMI
            showOnlyLayout(bmiLayout);
        }else if (btnNum == 2){            // for BMR
            showOnlyLayout(bmrLayout);

            // Spinner positions 0 to 4 follow this order; the TDEE branch builds the same five
            // labels.
            final List<String> itemActivity = new ArrayList<>();
            itemActivity.add("بسیار کم");
            itemActivity.add("فعالیت سبک");
            itemActivity.add("متوسط");
            itemActivity.add("فعال");
            itemActivity.add("خیلی فعال");

            ArrayAdapter<String> act = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemActivity);
            act.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            // Only the spinner of the chosen calculator gets an adapter, so the BMR spinner is
            // empty unless btnNum is 2.
            ps.setAdapter(act);


        }else if (btnNum == 3){       // for BFP
            showOnlyLayout(bpfLayout);

            // A female choice shows the hip card and a male choice hides it; a cleared group
            // reports -1, matches neither branch and leaves the card as it was.
            rdForBmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.radioFemale){
                        hideLayerforHipW.setVisibility(View.VISIBLE);
                    }else if (checkedId == R.id.radioMale){
                        hideLayerforHipW.setVisibility(View.GONE);
                    }
                }
            });





        }else if (btnNum == 4){      // for ww ratio
            showOnlyLayout(whrLayout);


        } else if (btnNum == 5){     // for TDEE
            showOnlyLayout(tdeeLayout);

            final List<String> itemActivity = new ArrayList<>();
            itemActivity.add("بسیار کم");
            itemActivity.add("فعالیت سبک");
            itemActivity.add("متوسط");
            itemActivity.add("فعال");
            itemActivity.add("خیلی فعال");

            ArrayAdapter<String> act = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemActivity);
            act.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            tdee_ps.setAdapter(act);


        } else if (btnNum == 6){       // for EER
            showOnlyLayout(eerLayout);

            // The EER list has four labels, not five: it lacks the third label of the BMR/TDEE
            // list, so positions 2 and 3 here carry the labels that sit at 3 and 4 there.
            final List<String> itemActivity = new ArrayList<>();
            itemActivity.add("بسیار کم");
            itemActivity.add("فعالیت سبک");
            itemActivity.add("فعال");
            itemActivity.add("خیلی فعال");

            ArrayAdapter<String> act = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemActivity);
            act.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            eeAct.setAdapter(act);


        }


        // onClick Calculate BMR
        dataBmr.setOnClickListener(new ComputeTargetListener(this));
        // onClick Calculate BMI
        dataBmi.setOnClickListener(new BmiClickListener(this));
        // onClick Calculate WHR
        whrCv.setOnClickListener(new RatioClickListener(this));
        // onClick Calculate TDEE
        dataTDEE.setOnClickListener(new CalorieClickListener(this));
        // onClick Calculate BFP
        dataBFP.setOnClickListener(new FatPercentClickListener(this));
        // onClick Calculate EER
        eerData.setOnClickListener(new CalorieCalcListener(this));


    }
    /**
     * Checks a field's text against one of two modes, "datDare" (decimal allowed) or "datNdare"
     * (digits only); any other mode string returns true without looking at the input. Empty input
     * also returns true in both modes because the character loops never run, so callers that need
     * a value must check for emptiness themselves.
     */
    public final boolean isValidInput(String textCase, String input){
        final String[] NUMBERS = {
                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
        };
        final String [] NUM_POINT = {
                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."
        };

        //the first character must be a digit, the rest digits or dots
        if (textCase.equals("datDare")){
            final char[] characters = input.toCharArray();

            //loop to check all entered characters
            for (int i = 0; i < characters.length; i++){
                if (i==0){
                    boolean checkNum = false;

                    for (int x = 0; x < NUMBERS.length ; x++){
                        if (NUMBERS[x].equals(String.valueOf(characters[i]))){
                            checkNum = true;
                            // Setting x to the array length ends the search loop once a match is
                            // found, acting as a break.
                            x = NUMBERS.length;
                        }
                    }
                    //check to see if the character is a number or not
                    if (checkNum == false){
                        return false;
                    }
                }else{
                    boolean checkNum = false;
                    //check the correctness of the characters to see if it includes a dot or not
                    for (int x = 0; x < NUM_POINT.length; x++){
                        if (NUM_POINT[x].equals(String.valueOf(characters[i]))){
                            checkNum = true;
                            x = NUM_POINT.length;
                        }
                    }
                    if (checkNum == false){
                        return false;
                    }
                }
            }

            return true;

            //every character must be a digit
        }else if (textCase.equals("datNdare")){

            final char[] character = input.toCharArray();
            for (int i = 0; i < character.length; i++){
                if (i == 0){
                    boolean checkNum = false;

                    for (int j = 0; j < NUMBERS.length; j++){
                        // Comparing the single char of each one-character string to the input char
                        // gives the same result as the string comparison used in the other mode.
                        if (NUMBERS[j].charAt(0) == character[i]){
                            checkNum = true;
                            j = NUMBERS.length;
                        }
                    }
                    if (checkNum == false){
                        return false;
                    }
                }else{

                    boolean checkPoint = false;
                    for (int j = 0; j < NUMBERS.length; j++){
                        if (NUMBERS[j].charAt(0) == character[i]){
                            checkPoint = true;
                            j = NUMBERS.length;
                        }
                    }
                    if (checkPoint == false) {
                        return false;
                    }
                }
            }
        }

        //Confirms there is no error
        return true ;
    }

    /**
     * Hides all six calculator sections, then makes the given one visible, so exactly one section
     * shows afterwards when the argument is one of these six layouts.
     */
    public final void showOnlyLayout(LinearLayout layoutToShow){
        bmiLayout.setVisibility(View.GONE);
        bmrLayout.setVisibility(View.GONE);
        tdeeLayout.setVisibility(View.GONE);
        bpfLayout.setVisibility(View.GONE);
        whrLayout.setVisibility(View.GONE);
        eerLayout.setVisibility(View.GONE);

        layoutToShow.setVisibility(View.VISIBLE);

    }

    /**
     * The float is widened to double and rounded to two decimals, so results computed in float
     * come out in the same two-decimal form as double results.
     */
    public final double formatNumber(float value) {
        return roundTo2Decimals(value);
    }

    public final double roundTo2Decimals(double value) {
        // Scales by 100, rounds half up to a long with Math.round, then scales back; for example
        // 23.456 gives 2345.6, then 2346, then 23.46, and 7.005 can give 7.0 or 7.01 depending on
        // its binary value. The result is still a double, so printing it may show fewer than two
        // decimals, as with 23.5.
        return Math.round(value * 100.0) / 100.0;
    }
}
