/*
 * On click, makes the cursor of the Food screen's search field visible; nothing in this class
 * hides it again.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

// برای نمایش مکان‌نما در EditText
public class CursorVisibleClickListener implements View.OnClickListener {
    public final Food food;

    public CursorVisibleClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        food.searchEdit.setCursorVisible(true);
    }
}
