/*
 * Saves a new exercise goal from the Hadaf_Varzeshi screen after checking the typed value. The
 * value must be present and at most 3000, or the screen shows a matching deny toast. On success,
 * every record for the first active goal's id whose body is the exercise tag and whose status is 1
 * is finished in progressRepository and mirrored in memory. A fresh status-1 record is then
 * inserted, a success toast is shown and the screen closes. activeGoals must hold at least one
 * entry, or get(0) throws.
 */
package app.goal.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.model.PlantProfile;
import app.util.UiHelpers;
import com.example.jazireh.Hadaf.Hadaf_Varzeshi;
import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

public class VarzeshiSaveClick implements View.OnClickListener {

    private final Hadaf_Varzeshi varzeshi;

    public VarzeshiSaveClick(Hadaf_Varzeshi varzeshi) {
        this.varzeshi = varzeshi;
    }

    @Override
    public void onClick(View v) {
        Toast toast;
        if (!UiHelpers.textEquals(varzeshi.valueEdit, "")) {
            // The bound is inclusive: 3000 passes, while 3001 goes to the deny branch at the else
            // below.
            if (UiHelpers.readIntText(varzeshi.valueEdit) <= 3000) {
                List<PlantProfile> list = new ArrayList<>();
                list = varzeshi.progressRepository.getByProfile(varzeshi.activeGoals.get(0).id);
                // close the still active exercise goals
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).body.equals("ورزش")) {
                        if (list.get(i).status == 1) {
                            // finishTarget is given the record's rank with zeros for the three
                            // numeric result fields, plus the current date text, time text and
                            // epoch milliseconds. The in-memory fields set below mirror these same
                            // values.
                            varzeshi.progressRepository.finishTarget(list.get(i).rank, 0, 0, 0, Hadaf_Varzeshi.getDateText(varzeshi), Hadaf_Varzeshi.getTimeText(varzeshi), System.currentTimeMillis());
                            list.get(i).status = 0;
                            list.get(i).code = 0;
                            list.get(i).width = 0;
                            list.get(i).header = Hadaf_Varzeshi.getDateText(varzeshi);
                            list.get(i).subtitle = Hadaf_Varzeshi.getTimeText(varzeshi);
                            list.get(i).updatedAt = System.currentTimeMillis();
                        }
                    }
                }
                // When the switch is off, the new record's titleText stays an empty string rather
                // than null.
                String help = "";
                if (varzeshi.helpSwitch.isChecked())
                    help = "کمک به کاهش وزن";
                // The saved value comes from parseIntText, while the bound check above used
                // readIntText.
                varzeshi.selectedIndex = UiHelpers.parseIntText(varzeshi.valueEdit);
                // The new record reuses the active goal's id and carries the typed value as score.
                // The body tag matches the one the loop above compares, so a later save will find
                // and close this record.
                varzeshi.goalRecord = new PlantProfile();
                varzeshi.goalRecord.id = varzeshi.activeGoals.get(0).id;
                varzeshi.goalRecord.ratio = 0;
                varzeshi.goalRecord.width = 0;
                varzeshi.goalRecord.score = varzeshi.selectedIndex;
                varzeshi.goalRecord.level = 0;
                varzeshi.goalRecord.label = Hadaf_Varzeshi.getDateText(varzeshi);
                varzeshi.goalRecord.header = "";
                varzeshi.goalRecord.image = "";
                varzeshi.goalRecord.timestamp = System.currentTimeMillis();
                varzeshi.goalRecord.updatedAt = 0;
                varzeshi.goalRecord.date = 0;
                varzeshi.goalRecord.summary = Hadaf_Varzeshi.getTimeText(varzeshi);
                varzeshi.goalRecord.subtitle = "";
                varzeshi.goalRecord.body = "ورزش";
                // Status 1 marks the record as active, which is the state the loop above looks
                // for.
                varzeshi.goalRecord.status = 1;
                varzeshi.goalRecord.code = 0;
                varzeshi.goalRecord.titleText = help;
                varzeshi.goalRecord.subtitleText = "";
                varzeshi.goalRecord.footer = "";
                varzeshi.goalRecord.flags = 0;
                varzeshi.goalRecord.count = 0;
                varzeshi.goalRecord.limit = 0;
                varzeshi.goalRecord.pitch = 0;
                varzeshi.goalRecord.yaw = 0;
                varzeshi.goalRecord.roll = 0;
                // Insertion comes after closing the old records, so every record the loop saw is
                // finished before the new active one exists.
                varzeshi.progressRepository.insertTarget(varzeshi.goalRecord);
                LayoutInflater inflater1 = (LayoutInflater) varzeshi.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater1.inflate(R.layout.toast_custom, null);
                toast = new Toast(varzeshi);
                toast.setView(view);
                TextView txt3 = toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.setTextAndShow(txt3, "هدف ورزشی با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
                // The screen closes right after the success toast is shown.
                varzeshi.onBackPressed();
            } else {
                LayoutInflater inflater1 = (LayoutInflater) varzeshi.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater1.inflate(R.layout.toast_custom_deny, null);
                toast = new Toast(varzeshi);
                toast.setView(view);
                TextView txt3 = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.setTextAndShow(txt3, "هدف ورزشی نمیتواند بیشتر از 3000 کالری باشد", toast, Toast.LENGTH_SHORT);
            }
        } else {
            LayoutInflater inflater1 = (LayoutInflater) varzeshi.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater1.inflate(R.layout.toast_custom_deny, null);
            toast = new Toast(varzeshi);
            toast.setView(view);
            TextView txt3 = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.setTextAndShow(txt3, "لطفا برای هدف ورزشی مقداری تعیین کنید", toast, Toast.LENGTH_SHORT);
        }
    }
}
