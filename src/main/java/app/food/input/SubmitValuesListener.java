package app.food.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Food.Food;
import com.example.jazireh.R;

import app.util.UiHelpers;

/**
 * Reads eight nutrient fields in a fixed order and stops at the first field that is empty or
 * rejected by isDecimalInput.
 */
public class SubmitValuesListener implements View.OnClickListener {
	public final Food food;

	public SubmitValuesListener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		// Each nested level runs only when every earlier field parsed, so values before the
		// failing field are already stored on food and are not rolled back.
		if (Food.isDecimalInput(food, "datDare", food.sugarEdit.getText().toString())
				&& food.sugarEdit.getText().toString().length() > 0) {
			food.sugarValue = UiHelpers.readFloat(food.sugarEdit);
			if (Food.isDecimalInput(food, "datDare", food.proteinEdit.getText().toString())
					&& food.proteinEdit.getText().toString().length() > 0) {
				food.proteinValue = UiHelpers.readFloat(food.proteinEdit);
				if (Food.isDecimalInput(food, "datDare", food.carbEdit.getText().toString())
						&& food.carbEdit.getText().toString().length() > 0) {
					food.carbValue = UiHelpers.readFloat(food.carbEdit);
					if (Food.isDecimalInput(food, "datDare", food.fatEdit.getText().toString())
							&& food.fatEdit.getText().toString().length() > 0) {
						food.fatValue = UiHelpers.readFloat(food.fatEdit);
						if (Food.isDecimalInput(food, "datDare", food.saltEdit.getText().toString())
								&& food.saltEdit.getText().toString().length() > 0) {
							food.saltValue = UiHelpers.readFloat(food.saltEdit);
							if (Food.isDecimalInput(food, "datDare", food.fiberEdit.getText().toString())
									&& food.fiberEdit.getText().toString().length() > 0) {
								food.fiberValue = UiHelpers.readFloat(food.fiberEdit);
								if (Food.isDecimalInput(food, "datDare", food.calorieEdit.getText().toString())
										&& food.calorieEdit.getText().toString().length() > 0) {
									food.calorieValue = UiHelpers.readFloat(food.calorieEdit);
									if (Food.isDecimalInput(food, "datDare", food.waterEdit.getText().toString())
											&& food.waterEdit.getText().toString().length() > 0) {
										food.waterValue = UiHelpers.readFloat(food.waterEdit);
										// The labels are written only after all eight fields pass,
										// so a failed submit leaves every displayed label
										// unchanged.
										UiHelpers.appendFloatText(new StringBuilder(), food.sugarValue, "gr", food.sugarText);
										UiHelpers.appendFloatText(new StringBuilder(), food.fatValue, "gr", food.fatText);
										UiHelpers.appendFloatText(new StringBuilder(), food.carbValue, "gr", food.carbText);
										UiHelpers.appendFloatText(new StringBuilder(), food.proteinValue, "gr", food.proteinText);
										UiHelpers.appendFloatText(new StringBuilder(), food.calorieValue, "gr", food.calorieText);
										UiHelpers.appendFloatText(new StringBuilder(), food.waterValue, "gr", food.waterText);
										UiHelpers.appendFloatText(new StringBuilder(), food.saltValue, "gr", food.saltText);
										// Fiber is the only value shown with the "mg" unit; the
										// other seven use "gr".
										UiHelpers.appendFloatText(new StringBuilder(), food.fiberValue, "mg", food.fiberText);

										// The dialog closes only on full success; any failure
										// keeps it open so the user can correct the field.
										food.valueDialog.dismiss();
									} else {
										LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
										View layout = inflater.inflate(R.layout.toast_custom_deny, null);
										Toast customToast = UiHelpers.makeFoodToast(food, layout);
										TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
										UiHelpers.showToastWithText(customText, "لطفا مقدار چربی غیر اشباع را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

									}
								} else {
									LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
									View layout = inflater.inflate(R.layout.toast_custom_deny, null);
									Toast customToast = UiHelpers.makeFoodToast(food, layout);
									TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
									UiHelpers.showToastWithText(customText, "لطفا مقدار چربی اشباع را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

								}
							} else {
								LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View layout = inflater.inflate(R.layout.toast_custom_deny, null);
								Toast customToast = UiHelpers.makeFoodToast(food, layout);
								TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
								UiHelpers.showToastWithText(customText, "لطفا مقدار نمک را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

							}
						} else {
							LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View layout = inflater.inflate(R.layout.toast_custom_deny, null);
							Toast customToast = UiHelpers.makeFoodToast(food, layout);
							TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
							UiHelpers.showToastWithText(customText, "لطفا مقدار شکر را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

						}
					} else {
						LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View layout = inflater.inflate(R.layout.toast_custom_deny, null);
						Toast customToast = UiHelpers.makeFoodToast(food, layout);
						TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
						UiHelpers.showToastWithText(customText, "لطفا مقدار چربی را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

					}
				} else {
					LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View layout = inflater.inflate(R.layout.toast_custom_deny, null);
					Toast customToast = UiHelpers.makeFoodToast(food, layout);
					TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
					UiHelpers.showToastWithText(customText, "لطفا مقدار کرب خالص را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

				}
			} else {
				LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.toast_custom_deny, null);
				Toast customToast = UiHelpers.makeFoodToast(food, layout);
				TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
				UiHelpers.showToastWithText(customText, "لطفا مقدار پروتین را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

			}
		} else {
			LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.toast_custom_deny, null);
			Toast customToast = UiHelpers.makeFoodToast(food, layout);
			TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
			UiHelpers.showToastWithText(customText, "لطفا مقدار فیبر را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

		}
	}
}
