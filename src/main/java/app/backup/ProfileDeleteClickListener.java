/*
 * Handles the restore button. With a network connection, it opens a confirmation dialog;
 * confirming locks the backup and restore buttons, shows the progress UI, resets the activity's
 * mode, failCount and step, and posts a new BackupCheckTask on the UI handler. Without a
 * connection, it shows a short custom toast instead. Resetting the counters before posting the
 * task matters, because the restore tasks read and change those same fields.
 */
package app.backup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.R;

public class ProfileDeleteClickListener implements View.OnClickListener {

    public final BackupActivity activity;

    public ProfileDeleteClickListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The connection is checked once per click, before the dialog is built.
        boolean hasInternet = BackupActivity.isNetworkAvailable(activity);

        if (hasInternet) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The window is fetched so the dialog can be sized to its content and given a
            // transparent background around the custom layout.
            Window window = dialog.getWindow();
            dialog.setContentView(R.layout.dialog_profile_delete);
            window.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);

            TextView txt = dialog.findViewById(R.id.txt_dialogProfile_txt);
            Button yes = dialog.findViewById(R.id.btn_dialog_profileyes);
            Button no = dialog.findViewById(R.id.btn_dialog_profileno);

            // Confirmation text shown before local data is replaced by the backup.
            txt.setText("در صورت زدن دکمه بله تمام اطلاعاتی که در نرم افزار دارید "
                    + "حذف میشود و اطلاعات بکاپ شما جایگزین میشود "
                    + "آیا از انجام این کار اطمینان دارید ؟");

            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining only closes the dialog; no state on the activity is changed.
                    dialog.dismiss();
                }
            });

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Both buttons are greyed and made unclickable so another backup or restore
                    // cannot start while this one runs.
                    activity.backupButton.setBackgroundColor(Color.parseColor("#424242"));
                    activity.restoreButton.setBackgroundColor(Color.parseColor("#424242"));
                    activity.backupButton.setClickable(false);
                    activity.restoreButton.setClickable(false);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.loadText.setText("در حال دریافت اطلاعات لطفا صبر کنید ...");
                    // Resets the progress display to 0 out of 100 with its starting label.
                    BackupActivity.showProgress(activity, 100.0F, 0.0F, " ۰ درصد ");
                    // Mode, failCount and step are reset here so the task chain starts from its
                    // first step with no failures carried over.
                    activity.mode = "read";
                    activity.failCount = 0;
                    activity.step = 0;

                    // Any pending run of the previous task is removed from the handler so two runs
                    // cannot be queued.
                    if (activity.uiHandler != null) {
                        activity.uiHandler.removeCallbacks(activity.currentTask);
                    }
                    // The new task is kept in currentTask so a later click can remove it from the
                    // handler.
                    activity.currentTask = new BackupCheckTask(activity);
                    activity.uiHandler.post(activity.currentTask);
                }
            });

            dialog.show();
        } else {
            LayoutInflater inflater =
                    (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Without a network, a custom toast layout is inflated and shown briefly instead of
            // the dialog.
            View view = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast t = new Toast(activity);
            t.setView(view);
            ((TextView) t.getView().findViewById(R.id.txt_customToastDeny))
                    .setText("لطفا اتصال به اینترنت را بررسی کنید");
            t.setDuration(Toast.LENGTH_SHORT);
            t.show();
        }
    }
}
