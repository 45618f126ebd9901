/*
 * Forwards a click to the handler in food.fieldNotInitialized as the action name "imgClick";
 * nothing else happens here.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

// کلیک روی تصویر
public class ImageClickListener implements View.OnClickListener {
    public final Food food;

    public ImageClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        food.fieldNotInitialized.handleAction("imgClick");
    }
}
