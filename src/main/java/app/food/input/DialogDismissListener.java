/*
 * Click handler that only dismisses food.editFoodDialog; it reads nothing from the clicked view or
 * the dialog's fields.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class DialogDismissListener implements View.OnClickListener {
	public final Food food;

	public DialogDismissListener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		food.editFoodDialog.dismiss();
	}
}
