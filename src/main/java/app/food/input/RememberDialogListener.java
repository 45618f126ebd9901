/*
 * On click, stores a time two weeks ahead under "rememberFood" in the "update" preferences,
 * replacing food.prefs with that preferences object, then dismisses food.newFoodDialog.
 */
package app.food.input;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Food.Food;

public class RememberDialogListener implements View.OnClickListener {
	public final Food food;

	public RememberDialogListener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		food.prefs = food.getSharedPreferences("update", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor2 = food.prefs.edit();
		// 1000*60*60*24*14 = 1,209,600,000 ms, which still fits in int before it is added to the
		// long current time.
		editor2.putLong("rememberFood", System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 14); // 2 weeks
		editor2.apply();
		food.newFoodDialog.dismiss();
	}
}
