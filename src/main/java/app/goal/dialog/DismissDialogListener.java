/*
 * Click handler that closes the bottom sheet dialog held by the goal screen activity it was built
 * with.
 */
package app.goal.dialog;

import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;

public class DismissDialogListener implements View.OnClickListener {
    public final Type_Hadaf goal;

    public DismissDialogListener(Type_Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View v) {
        goal.bottomSheetDialog.dismiss();
    }
}
