/*
 * Click handler for an item that is blocked while a pregnancy or breastfeeding goal is registered.
 * With goal type 0 it opens the goal dialog in mode 2; otherwise it shows a custom denial toast.
 */
package app.goal.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.R;

public class HadafDenyToastListener implements View.OnClickListener {
    public final Type_Hadaf goal;

    public HadafDenyToastListener(Type_Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View view) {
        // Type 0 takes the normal path: the goal dialog opens in mode 2 and the method returns
        // before any toast is inflated.
        if (goal.goalType == 0) {
            Type_Hadaf.showGoalDialog(goal, 2);
            return;
        }

        final Toast handledToast;
        // Types 1 and 2 each inflate the custom deny layout and show a short toast saying a
        // pregnancy or a breastfeeding goal is registered, so this item cannot be used. Any other
        // type shows nothing.
        switch (goal.goalType) {
            case 1:
                handledToast = UiHelpers.makeHadafToast(goal, ((LayoutInflater) (goal).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                UiHelpers.showToastWithText(handledToast.getView().findViewById(R.id.txt_customToastDeny), ("شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید"), handledToast, Toast.LENGTH_SHORT);
                break;
            case 2:
                handledToast = UiHelpers.makeHadafToast(goal, ((LayoutInflater) (goal).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                UiHelpers.showToastWithText(handledToast.getView().findViewById(R.id.txt_customToastDeny), ("شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید"), handledToast, Toast.LENGTH_SHORT);
                break;
        }
    }
}
