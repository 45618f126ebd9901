/*
 * Builds and shows a measurement-entry dialog on the Getdata screen when the clicked view fires.
 * The dialog, its submit button and its five text fields are stored back into Getdata's public
 * fields, so SubmitFormClickListener and other Getdata code can read them. Any temp value above
 * zero is then copied into its field, so reopening the dialog restores what was entered.
 */
package app.login.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

public class ProfileDialogListener implements View.OnClickListener {
    public final Getdata getdata;
    public ProfileDialogListener(Getdata getdata) { this.getdata = getdata; }
    @Override public void onClick(View v) {
        // Each click builds a new Dialog and replaces any earlier one held in getdata.dialog.
        getdata.dialog = new Dialog(getdata);
        getdata.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getdata.dialog.getWindow();
        getdata.dialog.setContentView(R.layout.dialog_moredata);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getdata.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Each Getdata field is bound to the view id shown, not to a same-named view; for example,
        // weightEdit holds edt_getdata_chest. Reading and prefilling must follow this pairing.
        getdata.submitButton = (Button) getdata.dialog.findViewById(R.id.btn_getdata_confirmsize);
        getdata.weightEdit = (EditText) getdata.dialog.findViewById(R.id.edt_getdata_chest);
        getdata.noteEdit = (EditText) getdata.dialog.findViewById(R.id.edt_getdata_arm);
        getdata.codeEdit = (EditText) getdata.dialog.findViewById(R.id.edt_getdata_leg);
        getdata.referralEdit = (EditText) getdata.dialog.findViewById(R.id.edt_getdata_butt);
        getdata.phoneEdit = (EditText) getdata.dialog.findViewById(R.id.edt_getdata_stomck);

        getdata.dialog.setCancelable(true);

        getdata.submitButton.setOnClickListener(new SubmitFormClickListener(getdata));

        getdata.dialog.show();

        // A value of zero or less counts as not entered, so that field keeps its layout text.
        if (getdata.tempGender > 0)
            getdata.phoneEdit.setText(getdata.tempGender + "");
        if (getdata.tempHeight > 0)
            getdata.codeEdit.setText(getdata.tempHeight + "");
        if (getdata.tempAge > 0)
            getdata.weightEdit.setText(getdata.tempAge + "");
        if (getdata.tempActivity > 0)
            getdata.referralEdit.setText(getdata.tempActivity + "");
        if (getdata.tempWeight > 0)
            getdata.noteEdit.setText(getdata.tempWeight + "");
    }
}
