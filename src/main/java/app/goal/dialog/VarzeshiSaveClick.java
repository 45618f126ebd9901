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

/**
 * Save handler for an exercise goal: checks the value, closes earlier active exercise goals and
 * stores the new one.
 */
public class VarzeshiSaveClick implements View.OnClickListener {

    private final Hadaf_Varzeshi varzeshi;

    public VarzeshiSaveClick(Hadaf_Varzeshi varzeshi) {
        this.varzeshi = varzeshi;
    }

    @Override
    public void onClick(View v) {
        Toast toast;
        if (!UiHelpers.textEquals(varzeshi.valueEdit, "")) {
            // Values up to and including 3000 are accepted.
            if (UiHelpers.readIntText(varzeshi.valueEdit) <= 3000) {
                List<PlantProfile> list = new ArrayList<>();
                // Only the entries of the first active goal are used; an empty activeGoals list
                // makes get(0) throw.
                list = varzeshi.progressRepository.getByProfile(varzeshi.activeGoals.get(0).id);
                // close the still active exercise goals
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).type.equals("ورزش")) {
                        if (list.get(i).active == 1) {
                            // Replaced exercise goals are stored as not achieved with a result of
                            // zero.
                            varzeshi.progressRepository.finishEntry(list.get(i).id, 0, 0, 0, Hadaf_Varzeshi.getDateText(varzeshi), Hadaf_Varzeshi.getTimeText(varzeshi), System.currentTimeMillis());
                            list.get(i).active = 0;
                            list.get(i).achieved = 0;
                            list.get(i).resultValue = 0;
                            list.get(i).resultDate = Hadaf_Varzeshi.getDateText(varzeshi);
                            list.get(i).resultTime = Hadaf_Varzeshi.getTimeText(varzeshi);
                            list.get(i).resultAt = System.currentTimeMillis();
                        }
                    }
                }
                String help = "";
                // The help switch is stored in the description field, which stays empty when it is
                // off.
                if (varzeshi.helpSwitch.isChecked())
                    help = "کمک به کاهش وزن";
                varzeshi.selectedIndex = UiHelpers.parseIntText(varzeshi.valueEdit);
                varzeshi.goalRecord = new PlantProfile();
                varzeshi.goalRecord.profileId = varzeshi.activeGoals.get(0).id;
                varzeshi.goalRecord.startValue = 0;
                varzeshi.goalRecord.resultValue = 0;
                varzeshi.goalRecord.targetValue = varzeshi.selectedIndex;
                varzeshi.goalRecord.calorieChange = 0;
                varzeshi.goalRecord.createdDate = Hadaf_Varzeshi.getDateText(varzeshi);
                varzeshi.goalRecord.resultDate = "";
                varzeshi.goalRecord.endDate = "";
                varzeshi.goalRecord.createdAt = System.currentTimeMillis();
                varzeshi.goalRecord.resultAt = 0;
                // An exercise goal has no due time, so dueAt stays 0.
                varzeshi.goalRecord.dueAt = 0;
                varzeshi.goalRecord.createdTime = Hadaf_Varzeshi.getTimeText(varzeshi);
                varzeshi.goalRecord.resultTime = "";
                varzeshi.goalRecord.type = "ورزش";
                varzeshi.goalRecord.active = 1;
                varzeshi.goalRecord.achieved = 0;
                varzeshi.goalRecord.description = help;
                varzeshi.goalRecord.note = "";
                varzeshi.goalRecord.tag = "";
                varzeshi.goalRecord.count = 0;
                varzeshi.goalRecord.level = 0;
                varzeshi.goalRecord.flag = 0;
                varzeshi.goalRecord.amount = 0;
                varzeshi.goalRecord.rate = 0;
                varzeshi.goalRecord.score = 0;
                varzeshi.progressRepository.insert(varzeshi.goalRecord);
                LayoutInflater inflater1 = (LayoutInflater) varzeshi.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater1.inflate(R.layout.toast_custom, null);
                toast = new Toast(varzeshi);
                toast.setView(view);
                TextView txt3 = toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.setTextAndShow(txt3, "هدف ورزشی با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
                // The screen closes right after the toast, with no delay as in the weight save.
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
