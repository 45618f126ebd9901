/*
 * Checks the eight nutrient fields of the edit-food dialog in a fixed order (fiber, protein, pure
 * carb, fat, sugar, salt, saturated fat, unsaturated fat) and, only when all pass, writes each
 * value into its text view and closes food.editFoodDialog. Each field must be non-empty and
 * accepted by Food.isDecimalInput; the first field that fails gets a deny toast naming it, and the
 * dialog stays open. Values are copied onto food as each check passes, so fields read before a
 * failure are already stored while their text views keep the old text.
 */
package app.food.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Food.Food;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class SubmitValuesListener implements View.OnClickListener {
	public final Food food;

	public SubmitValuesListener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		// isDecimalInput runs before the length test, so the decimal check is made even on empty
		// text before the empty case is rejected.
		if (Food.isDecimalInput(food, "datDare", food.edtFiber.getText().toString())
				&& food.edtFiber.getText().toString().length() > 0) {
			// Stored at once, before later fields are checked; a failure further down does not
			// undo it.
			food.fibrVaule = UiHelpers.readFloat(food.edtFiber);
			if (Food.isDecimalInput(food, "datDare", food.edtProtein.getText().toString())
					&& food.edtProtein.getText().toString().length() > 0) {
				food.proteinVaule = UiHelpers.readFloat(food.edtProtein);
				if (Food.isDecimalInput(food, "datDare", food.edtPureCarb.getText().toString())
						&& food.edtPureCarb.getText().toString().length() > 0) {
					food.crabVaule = UiHelpers.readFloat(food.edtPureCarb);
					if (Food.isDecimalInput(food, "datDare", food.edtFat.getText().toString())
							&& food.edtFat.getText().toString().length() > 0) {
						food.fatVaule = UiHelpers.readFloat(food.edtFat);
						if (Food.isDecimalInput(food, "datDare", food.edtSugar.getText().toString())
								&& food.edtSugar.getText().toString().length() > 0) {
							food.sugarVaule = UiHelpers.readFloat(food.edtSugar);
							if (Food.isDecimalInput(food, "datDare", food.edtSalt.getText().toString())
									&& food.edtSalt.getText().toString().length() > 0) {
								food.saltVaule = UiHelpers.readFloat(food.edtSalt);
								if (Food.isDecimalInput(food, "datDare", food.edtSaturatedFat.getText().toString())
										&& food.edtSaturatedFat.getText().toString().length() > 0) {
									// Saturated fat is kept in food.caleryVaule and, below,
									// unsaturated fat in food.waterVaule; the display step reads
									// them back from those fields.
									food.caleryVaule = UiHelpers.readFloat(food.edtSaturatedFat);
									if (Food.isDecimalInput(food, "datDare", food.edtUnsaturatedFat.getText().toString())
											&& food.edtUnsaturatedFat.getText().toString().length() > 0) {
										food.waterVaule = UiHelpers.readFloat(food.edtUnsaturatedFat);
										// Reached only when all eight values parsed; each text
										// view gets its value and unit through a fresh
										// StringBuilder per call.
										UiHelpers.appendFloatText(new StringBuilder(), food.fibrVaule, "gr", food.txtFiber);
										UiHelpers.appendFloatText(new StringBuilder(), food.fatVaule, "gr", food.txtFat);
										UiHelpers.appendFloatText(new StringBuilder(), food.crabVaule, "gr", food.txtPureCarb);
										UiHelpers.appendFloatText(new StringBuilder(), food.proteinVaule, "gr", food.txtProtein);
										UiHelpers.appendFloatText(new StringBuilder(), food.caleryVaule, "gr", food.txtSaturatedFat);
										UiHelpers.appendFloatText(new StringBuilder(), food.waterVaule, "gr", food.txtUnsaturatedFat);
										UiHelpers.appendFloatText(new StringBuilder(), food.sugarVaule, "gr", food.txtSugar);
										// Salt is the only value shown with the "mg" unit; the
										// other seven use "gr".
										UiHelpers.appendFloatText(new StringBuilder(), food.saltVaule, "mg", food.txtSalt);

										// The dialog closes only here; every failure branch leaves
										// it open for correction.
										food.editFoodDialog.dismiss();
									} else {
										// Unsaturated fat failed; the seven earlier values are
										// already stored on food but not yet shown.
										LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
										View layout = inflater.inflate(R.layout.toast_custom_deny, null);
										Toast customToast = UiHelpers.makeFoodToast(food, layout);
										TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
										UiHelpers.showToastWithText(customText, "لطفا مقدار چربی غیر اشباع را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

									}
								} else {
									// Saturated fat failed; six values, fiber through salt, are
									// already stored on food.
									LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
									View layout = inflater.inflate(R.layout.toast_custom_deny, null);
									Toast customToast = UiHelpers.makeFoodToast(food, layout);
									TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
									UiHelpers.showToastWithText(customText, "لطفا مقدار چربی اشباع را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

								}
							} else {
								// Salt failed; fiber, protein, pure carb, fat and sugar are
								// already stored.
								LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View layout = inflater.inflate(R.layout.toast_custom_deny, null);
								Toast customToast = UiHelpers.makeFoodToast(food, layout);
								TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
								UiHelpers.showToastWithText(customText, "لطفا مقدار نمک را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

							}
						} else {
							// Sugar failed with four values already stored.
							LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							View layout = inflater.inflate(R.layout.toast_custom_deny, null);
							Toast customToast = UiHelpers.makeFoodToast(food, layout);
							TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
							UiHelpers.showToastWithText(customText, "لطفا مقدار شکر را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

						}
					} else {
						// Fat failed with fiber, protein and pure carb already stored.
						LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View layout = inflater.inflate(R.layout.toast_custom_deny, null);
						Toast customToast = UiHelpers.makeFoodToast(food, layout);
						TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
						UiHelpers.showToastWithText(customText, "لطفا مقدار چربی را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

					}
				} else {
					// Pure carb failed with fiber and protein already stored.
					LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View layout = inflater.inflate(R.layout.toast_custom_deny, null);
					Toast customToast = UiHelpers.makeFoodToast(food, layout);
					TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
					UiHelpers.showToastWithText(customText, "لطفا مقدار کرب خالص را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

				}
			} else {
				// Protein failed; only the fiber value has been stored.
				LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.toast_custom_deny, null);
				Toast customToast = UiHelpers.makeFoodToast(food, layout);
				TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
				UiHelpers.showToastWithText(customText, "لطفا مقدار پروتین را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

			}
		} else {
			// Fiber is checked first, so failing here stores nothing and leaves every value on
			// food unchanged.
			LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.toast_custom_deny, null);
			Toast customToast = UiHelpers.makeFoodToast(food, layout);
			TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
			UiHelpers.showToastWithText(customText, "لطفا مقدار فیبر را درست وارد کنید", customToast, Toast.LENGTH_SHORT);

		}
	}
}
