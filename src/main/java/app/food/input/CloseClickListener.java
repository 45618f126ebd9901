/*
 * Forwards a click to the handler in food.fieldNotInitialized as the action name "close"; nothing
 * else changes here.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

// ارسال رویداد close
public class CloseClickListener implements View.OnClickListener {
    public final Food food;

    public CloseClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        food.fieldNotInitialized.handleAction("close");
    }
}
