/*
 * Opens a calorie dialog for the active pregnancy and saves the target the user enters. The dialog
 * shows three numbers: paye, the daily calories of the first selected user; dalnevex, the level of
 * the first active pregnancy; and mojaz, their sum. Each edit of the input recomputes dalnevex and
 * mojaz. The save button checks the input, writes it to activity.caleri and the pregnancy
 * database, updates activity.caleriText and closes the dialog. Without an active pregnancy only a
 * deny toast appears.
 */
package app.dalnevex.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.nutrition.UserProfile;
import app.util.UiHelpers;

import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.R;

/**
 * CaleriDialogListener handles UI interaction and event dispatch for the caleri dialog.
 */
public class CaleriDialogListener implements View.OnClickListener{
    /**
     * Host screen whose state the dialog reads and writes: hasActivePregnancy, selectedUsers,
     * activePregnancyList, pregnancyDbHelper, caleri and caleriText.
     */
    public final Dalnevex_SafeAsli activity;

    public CaleriDialogListener(Dalnevex_SafeAsli activity) {
        this.activity = activity;
    }

    /** Builds the calorie dialog with default data and live recalculation logic. */
    @Override
    public void onClick(View view) {
        // The dialog is built only when the host has an active pregnancy; otherwise the else
        // branch at the end shows a toast instead.
        if (activity.hasActivePregnancy) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            dialog.setContentView(R.layout.dialog_dalnevex_safe_asli_calery);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LinearLayout ll1 = dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli1);
            LinearLayout ll2 = dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli2);
            LinearLayout ll3 = dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli3);
            // The layout holds three panels; this dialog shows only the first and hides the other
            // two.
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            EditText caleri = dialog.findViewById(R.id.edt_dialog_dalnevex_caleri);
            TextView mojaz = dialog.findViewById(R.id.txt_dialog_dalnevex_caleri_mojaz);
            TextView dalnevex = dialog.findViewById(R.id.txt_dialog_dalnevex_caleri_dalnevex);
            TextView paye = dialog.findViewById(R.id.txt_dialog_dalnevex_caleri_paye);
            TextView sabt = dialog.findViewById(R.id.txt_dialog_dalnevex_sabt);
            // Daily calories come from jensiyat, weight, height, age and activity of the first
            // selected user, so selectedUsers must hold at least one user here; the cast drops the
            // fraction, so 2034.7 becomes 2034.
            int tdee = (int) new UserProfile(activity.selectedUsers.get(0).jensiyat, activity.selectedUsers.get(0).weight, activity.selectedUsers.get(0).height, activity.selectedUsers.get(0).age, activity.selectedUsers.get(0).activity).dailyCalories();
            // The first active pregnancy's level is the default extra amount, so
            // activePregnancyList must not be empty either.
            int dalnevexCaleri = activity.activePregnancyList.get(0).level;
            // With tdee 2000 and level 300, the dialog opens showing paye 2000, dalnevex 300 and
            // mojaz 2300.
            int mojazCaleri = tdee + dalnevexCaleri;
            mojaz.setText(mojazCaleri + "");
            dalnevex.setText(dalnevexCaleri + "");
            paye.setText(tdee + "");
            caleri.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Runs on every keystroke; an empty field falls to the else branch, which puts
                    // back the numbers computed when the dialog opened.
                    if (!UiHelpers.textEquals(caleri, "")) {
                        if (Dalnevex_SafeAsli.isValidInput(activity, "datNdare", caleri.getText().toString().trim())) {
                            dalnevex.setText(caleri.getText().toString());
                            // The total is rebuilt from the fixed tdee, not from the previous
                            // total: typing 450 after opening with tdee 2000 gives mojaz 2450.
                            int new_caleri = tdee + Integer.parseInt(caleri.getText().toString().trim());
                            mojaz.setText(UiHelpers.concatIntString(new_caleri, ""));
                        } else {
                            // Invalid input only shows a deny toast; the three numbers keep
                            // whatever they showed before.
                            View toastDeny = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            Toast toastToastDeny = UiHelpers.makeDalnevexToast(activity, toastDeny);
                            TextView textToastDeny = toastToastDeny.getView().findViewById(R.id.txt_customToastDeny);
                            UiHelpers.showToastWithText(textToastDeny, "لطفا مقادیر درست وارد نمایید", toastToastDeny, 0);
                        }
                    } else {
                        // Restores the opening values, not the activity's saved caleri, so
                        // clearing the field undoes any live changes.
                        UiHelpers.appendIntText(new StringBuilder(), mojazCaleri, "", mojaz);
                        UiHelpers.appendIntText(new StringBuilder(), dalnevexCaleri, "", dalnevex);
                        paye.setText(UiHelpers.appendIntAndString(new StringBuilder(), tdee, ""));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            sabt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Save has three outcomes: empty input gives a nothing-entered toast, input
                    // failing isValidInput gives a deny toast, and only valid input is stored.
                    if (!UiHelpers.textEquals(caleri, "")) {
                        if (Dalnevex_SafeAsli.isValidInput(activity, "datNdare", caleri.getText().toString().trim())) {
                            // The trimmed number is kept on the activity first, since both the
                            // database call and the caleriText update below read activity.caleri.
                            activity.caleri = UiHelpers.readTrimmedInt(caleri);
                            // The target is stored against the rank of the first active pregnancy
                            // and the date selected on the host, with the constant arguments 1 and
                            // 0L passed as they stand.
                            activity.pregnancyDbHelper.setTargetCalorie(
                                    activity.activePregnancyList.get(0).rank,
                                    activity.caleri,
                                    1,
                                    0L,
                                    Dalnevex_SafeAsli.getSelectedDate(activity));
                            View toast = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
                            Toast toastToast = UiHelpers.makeDalnevexToast(activity, toast);
                            TextView textToast = toastToast.getView().findViewById(R.id.txt_customToast);
                            UiHelpers.showToastWithText(textToast, "کالری بارداری با موفقیت ثبت شد", toastToast, 0);
                            // A saved value of 0 shows the not-yet-set text instead of a zero
                            // calorie count.
                            if (activity.caleri == 0) {
                                activity.caleriText.setText("هنوز تعیین نشده است !");
                            } else {
                                activity.caleriText.setText(caleri.getText().toString() + " کالری");
                            }
                            // The dialog closes only after a successful save; both failure toasts
                            // leave it open for another try.
                            dialog.dismiss();
                        } else {
                            View toastDeny = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            Toast toastToastDeny = UiHelpers.makeDalnevexToast(activity, toastDeny);
                            TextView textToastDeny = toastToastDeny.getView().findViewById(R.id.txt_customToastDeny);
                            UiHelpers.showToastWithText(textToastDeny, "لطفا مقادیر درست وارد نمایید", toastToastDeny, 0);
                        }
                    } else {
                        View toastDeny = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast toastToastDeny = UiHelpers.makeDalnevexToast(activity, toastDeny);
                        TextView textToastDeny = toastToastDeny.getView().findViewById(R.id.txt_customToastDeny);
                        UiHelpers.showToastWithText(textToastDeny, "هیچ مقداری وارد نکرده اید", toastToastDeny, 0);
                    }
                }
            });
            dialog.show();
        } else {
            // No dialog is built in this branch; only the deny toast with its message appears.
            View toastDeny = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
            Toast toastToastDeny = UiHelpers.makeDalnevexToast(activity, toastDeny);
            TextView textToastDeny = toastToastDeny.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textToastDeny, "ابتدا حالت بارداری را برای خود فعال کنید", toastToastDeny, 0);
        }
    }
}
