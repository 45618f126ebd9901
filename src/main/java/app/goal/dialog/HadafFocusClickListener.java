/*
 * Click handler that makes the sport goal's value field focusable, including in touch mode, so
 * that a later tap can give it focus and input.
 */
package app.goal.dialog;

import android.view.View;

import com.example.jazireh.Hadaf.Hadaf_Varzeshi;

public class HadafFocusClickListener implements View.OnClickListener {
    public final Hadaf_Varzeshi goal;

    public HadafFocusClickListener(Hadaf_Varzeshi goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View v) {
        goal.valueEdit.setFocusableInTouchMode(true);
        goal.valueEdit.setFocusable(true);
    }
}
