/*
 * Computes the waist-to-hip ratio from two Shakhes fields when clicked. If either field is empty,
 * it returns early with the incomplete-data deny toast. Otherwise both fields must pass
 * checkShakhesInput, and waist divided by hip is written to whrText. If either check fails, the
 * invalid-values deny toast appears instead.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Main.Shakhes;
import com.example.jazireh.R;

public class RatioClickListener implements View.OnClickListener {
    public final Shakhes shakhes;

    public RatioClickListener(Shakhes shakhes) {
        this.shakhes = shakhes;
    }

    @Override
    public void onClick(View v) {
        if (UiHelpers.textEquals(shakhes.whrWaistField, "") || UiHelpers.textEquals(shakhes.whrHipField, "")) {
            LayoutInflater inflater = (LayoutInflater) shakhes.getSystemService(shakhes.LAYOUT_INFLATER_SERVICE);
            View layouts = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeShakhesToast(shakhes, layouts);
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txt, "لطفا اطلاعات را کامل کنید", toast, 0);
            return;
        }
        if (UiHelpers.checkShakhesInput(shakhes.whrWaistField, shakhes, "datDare") && UiHelpers.checkShakhesInput(shakhes.whrHipField, shakhes, "datDare")) {
            float waist = UiHelpers.readFloat(shakhes.whrWaistField);
            float hip = UiHelpers.readFloat(shakhes.whrHipField);
            // For example, waist 80 and hip 90 give 0.8888889. This value is shown through plain
            // string concatenation without formatNumber, so the float's full default text appears.
            float value = waist / hip;
            shakhes.whrText.setText(value + "");
            return;
        }
        LayoutInflater inflater = (LayoutInflater) shakhes.getSystemService(shakhes.LAYOUT_INFLATER_SERVICE);
        View layouts = inflater.inflate(R.layout.toast_custom_deny, null);
        Toast toast = UiHelpers.makeShakhesToast(shakhes, layouts);
        TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
        UiHelpers.showToastWithText(txt, "لطفا مقادیر صحیح وارد کنید.", toast, 0);
    }
}
