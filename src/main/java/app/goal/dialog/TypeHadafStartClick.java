/*
 * Handles the start tap on a Type_Hadaf screen, branching first on the screen's lock flag. When
 * lock is set, goalType picks the outcome: 0 opens the Hadaf activity, while 1 and 2 each show a
 * deny toast with their own message. Any other goalType does nothing. When lock is clear, the tap
 * goes to settingsHelper.onRegimeSelected, the same call the cancel, close and dismiss listeners
 * make.
 */
package app.goal.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Hadaf.Hadaf;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.R;

public class TypeHadafStartClick implements View.OnClickListener {

    private final Type_Hadaf hadaf;

    public TypeHadafStartClick(Type_Hadaf hadaf) {
        this.hadaf = hadaf;
    }

    @Override
    public void onClick(View v) {
        if (hadaf.lock) {
            if (hadaf.goalType == 0) {
                // The Type_Hadaf screen serves as the Context for the Intent and also starts the
                // activity.
                hadaf.startActivity(new Intent(hadaf, Hadaf.class));
            } else if (hadaf.goalType == 1) {
                // The deny layout is inflated with no parent because it becomes the toast's own
                // view through makeHadafToast.
                LayoutInflater inflater1 = (LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater1.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeHadafToast(hadaf, view);
                UiHelpers.setTextAndShow(toast.getView().findViewById(R.id.txt_customToastDeny),
                        "شما هدف بارداری ثبت کرده اید و امکان استفاده از این آیتم را ندارید",
                        toast, Toast.LENGTH_SHORT);
            } else if (hadaf.goalType == 2) {
                LayoutInflater inflater1 = (LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater1.inflate(R.layout.toast_custom_deny, null);
                Toast toast = UiHelpers.makeHadafToast(hadaf, view);
                UiHelpers.setTextAndShow(toast.getView().findViewById(R.id.txt_customToastDeny),
                        "شما هدف شیردهی ثبت کرده اید و امکان استفاده از این آیتم را ندارید",
                        toast, Toast.LENGTH_SHORT);
            }
        } else {
            hadaf.settingsHelper.onRegimeSelected();
        }
    }
}
