/*
 * On click, opens the goal dialog with selection 0, but only when goalType is 0. For goalType 1 or
 * 2 it shows a deny toast naming the registered goal instead, and any other value does nothing.
 */
package app.goal.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.R;

public class SelectType0Listener implements View.OnClickListener {

    public final Type_Hadaf goal;

    public SelectType0Listener(Type_Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View v) {
        if (goal.goalType == 0) {
            // The second argument, 0, is the selection passed to showGoalDialog.
            // SelectType1Listener passes 1 under the same goalType check.
            Type_Hadaf.showGoalDialog(goal, 0);
        } else if (goal.goalType == 1) {
            // The text view is looked up by txt_customToastDeny inside toast_custom_deny, so that
            // id must exist in the layout or findViewById returns null.
            LayoutInflater inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeHadafToast(goal, layout);
            TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txtCustomToast, "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast, 0);
        } else if (goal.goalType == 2) {
            LayoutInflater inflater = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeHadafToast(goal, layout);
            TextView txtCustomToast = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(txtCustomToast, "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید", toast, 0);
        }
    }
}
