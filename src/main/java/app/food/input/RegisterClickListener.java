/*
 * Saves a free-form food entry from the register sheet: it requires the name and amount fields to
 * be filled and the amount to pass Food.isDecimalInput, then inserts a row through
 * food.calorieDbHelper and closes food.freeSheetDialog. Every failed check shows the same deny
 * toast and leaves the sheet open.
 */
package app.food.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class RegisterClickListener implements View.OnClickListener {
	public final Food food;

	public RegisterClickListener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		// Empty fields are rejected first, so the decimal check below is only reached once neither
		// field's text equals the empty string.
		if (UiHelpers.textEquals(food.freeNameEdit, "") || UiHelpers.textEquals(food.amountEdit, "")) {
			LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.toast_custom_deny, null);
			Toast customToast = UiHelpers.makeFoodToast(food, layout);
			TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
			UiHelpers.showToastWithText(customText, "لطفا اطلاعات را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

		} else if (Food.isDecimalInput(food, "datDare", food.amountEdit.getText().toString())) {
			// The row records the name, spinner position, amount and food.selectedIndex with
			// MainActivity.currentDate, the time text and the tag "azad"; the 29 nutrient
			// arguments in between are all 0.
			food.calorieDbHelper.insertFood(food.freeNameEdit.getText().toString(), 0, food.spinner.getSelectedItemPosition(), UiHelpers.readFloat(food.amountEdit),
					0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
					0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
					0, 0, 0, 0, 0, 0, 0, 0, 0,
					food.selectedIndex, MainActivity.currentDate, Food.getTimeText(food), "azad");
			LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.toast_custom, null);
			Toast customToast = UiHelpers.makeFoodToast(food, layout);
			TextView customText = customToast.getView().findViewById(R.id.txt_customToast);
			UiHelpers.showToastWithText(customText, "با موفقیت ثبت شد", customToast, Toast.LENGTH_SHORT);
			// Dismissed only on success, so a rejected entry leaves the sheet open for correction.
			food.freeSheetDialog.dismiss();
		} else {
			LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.toast_custom_deny, null);
			Toast customToast = UiHelpers.makeFoodToast(food, layout);
			TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
			UiHelpers.showToastWithText(customText, "لطفا اطلاعات را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

		}
	}
}
