/*
 * Handles a tap on the backup button. With a network connection, stored profiles, and a `where`
 * other than "login", it asks for confirmation in a dialog. Confirming starts an upload chain by
 * posting WaterUploadTask on uiHandler in "write" mode, from step 0. If the last backup is dated
 * today, confirming shows a one-per-day toast instead. Every other path builds a deny toast from
 * the same layout, and the message depends on which check failed.
 */
package app.backup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

import app.model.UserProfile;

public class BackupClickListener implements View.OnClickListener {

    public final BackupActivity activity;

    public BackupClickListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast toast;
        TextView toastText;
        String message;
        if (BackupActivity.isNetworkAvailable(activity)) {
            new ArrayList<>();
            // Only the number of profiles is used; the list is cleared right after the size check.
            List<UserProfile> profiles = activity.userDb.loadProfiles();
            boolean canDelete;
            if (profiles.size() > 0) {
                profiles.clear();
                // A `where` of "login" never gets the dialog, even when profiles exist, and falls
                // through to the deny toast at the end.
                canDelete = !activity.where.equals("login");
            } else {
                canDelete = false;
            }
            if (canDelete) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                final Window window = dialog.getWindow();
                // A transparent window background lets the rounded drawable of the dialog layout
                // show without the default frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.dialog_profile_delete);
                // The layout is applied after setContentView so the window wraps the inflated
                // content instead of filling the screen.
                window.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                TextView question = dialog.findViewById(R.id.txt_dialogProfile_txt);
                final Button yes = dialog.findViewById(R.id.btn_dialog_profileyes);
                Button no = dialog.findViewById(R.id.btn_dialog_profileno);

                question.setText("\u062f\u0631 \u0635\u0648\u0631\u062a \u0632\u062f\u0646 \u062f\u06a9\u0645\u0647 \u0628\u0644\u0647 \u062a\u0645\u0627\u0645 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u06cc \u06a9\u0647 \u062f\u0631 \u0633\u0631\u0648\u0631 \u062c\u0632\u06cc\u0631\u0647 \u062f\u0627\u0631\u06cc\u062f \u062d\u0630\u0641 \u0645\u06cc\u0634\u0648\u062f \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0641\u0639\u0644\u06cc \u0634\u0645\u0627 \u062c\u0627\u06cc\u06af\u0632\u06cc\u0646 \u0645\u06cc\u0634\u0648\u062f \u0622\u06cc\u0627 \u0627\u0632 \u0627\u0646\u062c\u0627\u0645 \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u061f");
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null last-update date means no backup has been recorded, so the upload
                        // starts without the date check.
                        if (BackupActivity.getLastUpdate(activity) == null) {
                            // Baraye baraje aval  hich gahe Backup Sakhte nashode
                            activity.backupButton.setBackgroundColor(Color.parseColor("#424242"));
                            activity.restoreButton.setBackgroundColor(Color.parseColor("#424242"));
                            activity.backupButton.setClickable(false);
                            activity.restoreButton.setClickable(false);

                            // The progress bar starts at 0 out of 100, and the upload tasks
                            // advance it from there.
                            activity.progressLayout.setVisibility(View.VISIBLE);
                            activity.loadText.setText("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ...");
                            BackupActivity.showProgress(activity, 100.0F, 0.0F, " \u06f0 \u062f\u0631\u0635\u062f ");

                            // "write" mode changes how the shared check callback behaves:
                            // BackupCheckTask updates backupState and calls refreshStatus only in
                            // "read" mode.
                            activity.mode = "write";
                            // a write starts at the first section, also after an earlier restore
                            activity.step = 0;
                            // failCount is reset so failures from an earlier run do not count
                            // against this one.
                            activity.failCount = 0;
                            // Any pending post of the previous currentTask is removed so it cannot
                            // fire alongside the new chain.
                            Handler handler = activity.uiHandler;
                            if (handler != null)
                                handler.removeCallbacks(activity.currentTask);
                            activity.currentTask = new WaterUploadTask(activity);
                            activity.uiHandler.post(activity.currentTask);
                        } else {
                            // A backup dated other than today is allowed: the upload starts as
                            // above.
                            if (!BackupActivity.getLastUpdate(activity).equals(activity.dateFormatter.today())) {
                                // The date check compares strings, so getLastUpdate and
                                // dateFormatter.today() must use the same format for a same-day
                                // backup to be caught.
                                activity.backupButton.setBackgroundColor(Color.parseColor("#424242"));
                                activity.restoreButton.setBackgroundColor(Color.parseColor("#424242"));
                                activity.backupButton.setClickable(false);
                                activity.restoreButton.setClickable(false);

                                activity.progressLayout.setVisibility(View.VISIBLE);
                                activity.loadText.setText("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ...");
                                BackupActivity.showProgress(activity, 100.0F, 0.0F, " \u06f0 \u062f\u0631\u0635\u062f ");

                                activity.mode = "write";
                                // This path starts the same way as the first-backup path, with
                                // step 0, failCount 0 and any pending task removed.
                                activity.step = 0;
                                activity.failCount = 0;
                                if (activity.uiHandler != null)
                                    activity.uiHandler.removeCallbacks(activity.currentTask);
                                activity.currentTask = new WaterUploadTask(activity);
                                activity.uiHandler.post(activity.currentTask);
                            } else {
                                if (BackupActivity.getLastUpdate(activity).equals(activity.dateFormatter.today())) {
                                    // Only one backup is allowed per day
                                    Context context = activity;
                                    View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                            .inflate(R.layout.toast_custom_deny, null);
                                    Toast dayToast = new Toast(context);
                                    dayToast.setView(layout);
                                    TextView dayText = (TextView) dayToast.getView().findViewById(R.id.txt_customToastDeny);
                                    dayText.setText("\u0628\u06a9\u0627\u067e \u06af\u06cc\u0631\u06cc \u062f\u0631 \u0631\u0648\u0632 \u0641\u0642\u0637 \u06cc\u06a9 \u0628\u0627\u0631 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f");
                                    dayToast.setDuration(Toast.LENGTH_SHORT);
                                    dayToast.show();
                                }
                            }
                        }
                        // The dialog closes on every "yes" path, including the denied same-day
                        // case.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // The return keeps the shared toast at the end of the method from showing on top
                // of the dialog.
                return;
            }
            // Reached with network available when there are no profiles or `where` is "login"; the
            // message differs from the two branches below.
            Context context = activity;
            View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null);
            toast = new Toast(context);
            toast.setView(layout);
            toastText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            message = "\u0647\u06cc\u0686 \u062f\u0627\u062f\u0647 \u0627\u06cc\u06cc \u0628\u0631\u0627\u06cc \u06af\u0631\u0641\u062a\u0646 \u0628\u06a9\u0627\u067e \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a";
        } else if (activity.where.equals("login")) {
            Context context = activity;
            View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null);
            toast = new Toast(context);
            toast.setView(layout);
            toastText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            message = "\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0648\u06cc\u062f.";
        } else {
            Context context = activity;
            View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null);
            toast = new Toast(context);
            toast.setView(layout);
            toastText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            message = "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f";
        }
        // All three deny paths share the same custom layout and short duration and differ only in
        // the message.
        toastText.setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
