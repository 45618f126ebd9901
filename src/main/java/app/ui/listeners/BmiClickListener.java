/*
 * Computes body mass index from the weight and height fields of the Shakhes screen when clicked.
 * Both fields must be non-empty and pass checkShakhesInput before anything is calculated. Empty
 * input and rejected input each show their own deny-style custom toast and leave bmiText as it
 * was.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Main.Shakhes;
import com.example.jazireh.R;

public class BmiClickListener implements View.OnClickListener {
    public final Shakhes shakhes;

    public BmiClickListener(Shakhes shakhes) {
        this.shakhes = shakhes;
    }

    @Override
    public void onClick(View v) {
        // Emptiness is tested before validity, so a blank field always gets the complete-the-data
        // message, never the invalid-values one.
        if (!UiHelpers.textEquals(shakhes.bmiWeightField, "") && !UiHelpers.textEquals(shakhes.bmiHeightField, "")) {
            if (UiHelpers.checkShakhesInput(shakhes.bmiHeightField, shakhes, "datDare") && UiHelpers.checkShakhesInput(shakhes.bmiWeightField, shakhes, "datDare")) {
                float weight = UiHelpers.readFloat(shakhes.bmiWeightField);
                float height = Float.parseFloat(shakhes.bmiHeightField.getText().toString());
                // height is entered in centimetres
                float value = weight / ((height / 100) * (height / 100));
                // For example, weight 70 and height 175 give 70 / (1.75 × 1.75) ≈ 22.86. That
                // result goes through shakhes.formatNumber before it is shown.
                shakhes.bmiText.setText(shakhes.formatNumber(value) + "");
                return;
            }
            LayoutInflater inflater = (LayoutInflater) shakhes.getSystemService(shakhes.LAYOUT_INFLATER_SERVICE);
            View layouts = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeShakhesToast(shakhes, layouts);
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt, "لطفا مقادیر صحیح وارد کنید.", toast, 0);
            return;
        }
        LayoutInflater inflater = (LayoutInflater) shakhes.getSystemService(shakhes.LAYOUT_INFLATER_SERVICE);
        View layouts = inflater.inflate(R.layout.toast_custom_deny, null);
        Toast toast = UiHelpers.makeShakhesToast(shakhes, layouts);
        TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
        UiHelpers.showToastWithText(txt, "لطفا اطلاعات را کامل کنید", toast, 0);
    }
}
