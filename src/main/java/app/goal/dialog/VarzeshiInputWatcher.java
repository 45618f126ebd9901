/*
 * Keeps the exercise value field and its seek bar in step while the user types. It shares the
 * weightSet and saved flags with VarzeshiSeekBarListener. A focused edit sets weightSet true and
 * saved false, and only in that state does this watcher move the seek bar. A drag sets the
 * opposite pair, so text the seek bar writes into the field does not push progress back.
 */
package app.goal.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Hadaf.Hadaf_Varzeshi;
import com.example.jazireh.R;

public class VarzeshiInputWatcher implements TextWatcher {

    private final Hadaf_Varzeshi varzeshi;

    public VarzeshiInputWatcher(Hadaf_Varzeshi varzeshi) {
        this.varzeshi = varzeshi;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Focus marks the change as typed. Text set by the seek bar arrives while the field is
        // unfocusable, so the flags stay as the drag left them.
        if (varzeshi.valueEdit.hasFocus()) {
            varzeshi.weightSet = true;
            varzeshi.saved = false;
        }
        if (!UiHelpers.textEquals(varzeshi.valueEdit, "")) {
            boolean b = true;
            String input = varzeshi.valueEdit.getText().toString().trim();
            // accept digits only
            String[] numbers1 = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
            // Input is trimmed first, so surrounding spaces pass. A minus sign, decimal point or
            // any non-ASCII digit fails the check, for example "-5" or "12a".
            char[] inputs1 = input.toCharArray();
            for (int i = 0; i < inputs1.length; i++) {
                // The first-character branch runs the same test as the general one below. Either
                // way, one non-digit sets b false and stops the scan.
                if (i == 0) {
                    boolean correct1 = false;
                    for (int j = 0; j < numbers1.length; j++) {
                        if (numbers1[j].charAt(0) == inputs1[i]) {
                            correct1 = true;
                            // Setting j to 10 ends the inner search once a digit matches, because
                            // the loop then exits.
                            j = 10;
                        }
                    }
                    if (correct1) {
                        continue;
                    } else {
                        b = false;
                        break;
                    }
                }
                boolean correct1 = false;
                for (int j = 0; j < numbers1.length; j++) {
                    if (numbers1[j].charAt(0) == inputs1[i]) {
                        correct1 = true;
                        j = 10;
                    }
                }
                if (correct1) {
                    continue;
                } else {
                    b = false;
                    break;
                }
            }
            if (b) {
                varzeshi.selectedIndex = UiHelpers.parseIntText(varzeshi.valueEdit);
                // The seek bar tops out at 2000 here. Typing 2500 keeps 2500 in selectedIndex but
                // moves the bar to 2000.
                if (varzeshi.weightSet && (!varzeshi.saved))
                    if (varzeshi.selectedIndex <= 2000) {
                        varzeshi.valueSeekBar.setProgress(varzeshi.selectedIndex);
                    } else {
                        varzeshi.valueSeekBar.setProgress(2000);
                    }
            } else {
                LayoutInflater inflater1 = (LayoutInflater) varzeshi.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater1.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(varzeshi);
                toast.setView(view);
                TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.setTextAndShow(txt, "لطفا مقادیر صحیح وارد کنید", toast, Toast.LENGTH_SHORT);
                // Invalid text resets the bar to 0 only while typing is in control, not during a
                // drag.
                if (varzeshi.weightSet && (!varzeshi.saved))
                    varzeshi.valueSeekBar.setProgress(0);
            }
        } else {
            // An emptied field gets its own message and the same conditional reset to 0.
            LayoutInflater inflater1 = (LayoutInflater) varzeshi.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater1.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(varzeshi);
            toast.setView(view);
            TextView txt = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.setTextAndShow(txt, "هیچ مقداری وارد نکرده اید", toast, Toast.LENGTH_SHORT);
            if (varzeshi.weightSet && (!varzeshi.saved))
                varzeshi.valueSeekBar.setProgress(0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
