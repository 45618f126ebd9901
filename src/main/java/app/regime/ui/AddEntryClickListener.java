/*
 * Handles the confirm tap of a free-entry food dialog owned by a DietFragment. When the name or
 * the calorie field is empty, it shows a deny-style custom toast and leaves the dialog open.
 * Otherwise it stores one food record from the name, the selected meal position and the calorie
 * value, then shows a success toast and closes the dialog.
 */
package app.regime.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class AddEntryClickListener implements View.OnClickListener {
    public final DietFragment owner;

    public AddEntryClickListener(DietFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Either empty field blocks the insert, and the dialog stays open so the user can finish
        // the entry.
        if (UiHelpers.textEquals(owner.freeFoodNameEdit, "") || UiHelpers.textEquals(owner.freeFoodCalorieEdit, "")) {
            LayoutInflater layoutInflater2 = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view2 = layoutInflater2.inflate(R.layout.toast_custom_deny, null);
            TextView textView2;
            Toast toast;
            toast = UiHelpers.makeToast(owner.context, view2);
            textView2 = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textView2, "لطفا اطلاعات را کامل وارد کنید", toast, Toast.LENGTH_SHORT);
        } else {
            // The meal is passed as the spinner's item index, not its label. The long run of zero
            // arguments fills the other numeric columns, and since Java arguments are positional,
            // the name, meal, calorie and trailing values must keep these exact slots. The
            // trailing values are owner.selectedPosition, MainActivity.currentDate, the fragment's
            // time setting and the tag "azad".
            owner.foodStore.insertFoodRecord(owner.freeFoodNameEdit.getText().toString(), 0, owner.freeFoodMealSpinner.getSelectedItemPosition(),
                    UiHelpers.readFloat(owner.freeFoodCalorieEdit), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0,
                    owner.selectedPosition, MainActivity.currentDate, DietFragment.getTimeSetting(owner), "azad");
            LayoutInflater layoutInflater2 = (LayoutInflater) owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view2 = layoutInflater2.inflate(R.layout.toast_custom, null);
            TextView textView2;
            Toast toast;
            toast = UiHelpers.makeToast(owner.context, view2);
            textView2 = toast.getView().findViewById(R.id.txt_customToast);
            UiHelpers.showToastWithText(textView2, "با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
            // The dialog is dismissed only on this branch, after the insert and the toast.
            owner.freeFoodDialog.dismiss();
        }
    }
}
