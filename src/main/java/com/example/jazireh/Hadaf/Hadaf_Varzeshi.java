/*
 * Builds the exercise-goal screen for the first stored profile marked as selected. onCreate loads
 * every profile and keeps those with userSelected equal to 1. It then reads that profile's
 * progress targets and uses the active ones to fill the screen: the weight target sets both texts
 * and the help switch's visibility, and the exercise target pre-fills the input, the seek bar and
 * the switch. Input, seek-bar, save and click listeners receive the activity itself and work
 * through its public fields. The two static helpers give those classes the current date and time
 * text.
 */
package com.example.jazireh.Hadaf;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.jazireh.R;

import app.database.WeightCalorieDb;
import app.database.UserDatabaseHelper;
import app.nutrition.DateFormatter;
import app.nutrition.DateTokenResolver;
import app.goal.dialog.VarzeshiInputWatcher;
import app.goal.dialog.VarzeshiSeekBarListener;
import app.goal.dialog.VarzeshiSaveClick;
import app.goal.dialog.HadafFocusClickListener;
import app.model.PlantProfile;
import app.model.UserProfile;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

public class Hadaf_Varzeshi extends AppCompatActivity {

    public List<UserProfile> goalList = new ArrayList<>();
    /**
     * Holds only the profiles with userSelected equal to 1, in load order; targets are read for
     * the first one alone.
     */
    public List<UserProfile> activeGoals = new ArrayList<>();
    public int selectedIndex = 0;
    public DateFormatter dateHelper = new DateFormatter();

    public WeightCalorieDb progressRepository;
    public UserDatabaseHelper goalRepository;

    public TextView weightText;
    public TextView weightNoteText;
    public EditText valueEdit;
    public SeekBar valueSeekBar;
    public Switch helpSwitch;
    public TextView saveText;
    public boolean weightSet = false;
    public boolean saved = false;
    public PlantProfile goalRecord;

    /**
     * Static and taking the activity so outside listener classes can format the date with this
     * screen's shared DateFormatter.
     */
    public static String getDateText(Hadaf_Varzeshi varzeshi) {
        return varzeshi.dateHelper.format();
    }

    /**
     * The result comes only from resolving the "time" token; the activity argument is not read.
     */
    public static String getTimeText(Hadaf_Varzeshi varzeshi) {
        return new DateTokenResolver().resolveTemplateValue("time");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hadaf_varzeshi);

        progressRepository = new WeightCalorieDb(this);
        goalRepository = new UserDatabaseHelper(this);

        // setStatusBarColor exists from API 21, and the color only shows once system-bar
        // backgrounds are drawn and the translucent status flag is cleared.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        goalList = goalRepository.loadProfiles();

        // An empty list shows the deny toast. A non-empty list with no selected profile shows
        // nothing. In both cases activeGoals stays empty and no targets are loaded below.
        if (goalList.size() > 0) {
            for (int i = 0; i < goalList.size(); i++) {
                if (goalList.get(i).userSelected == 1) {
                    activeGoals.add(goalList.get(i));
                }
            }
        } else {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(this);
            toast.setView(layout);
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                    "هیچ کاربری انتخاب نشده", toast, 0);
        }

        weightText = findViewById(R.id.txt_hadaf_vazeshi_vazn);
        weightNoteText = findViewById(R.id.txt_nokat_vazni);
        valueEdit = findViewById(R.id.edt_hadaf_vazeshi_vared_kardan_meghdar);
        valueSeekBar = findViewById(R.id.bubbleseekbar_hadaf_varzeshi_cheghadr_varzesh);
        helpSwitch = findViewById(R.id.Switch_hadaf_varzeshi_komak_konad);
        saveText = findViewById(R.id.txt_sabte_hadafvarzeshi);

        // Without an active user there are no targets to show
        List<PlantProfile> progressTargets = activeGoals.isEmpty()
                ? new ArrayList<>()
                : progressRepository.getTargets(activeGoals.get(0).id);

        // Only targets with status 1 are applied. If two active targets share a body, the later
        // one overwrites what the earlier one set.
        for (int i = 0; i < progressTargets.size(); i++) {
            if (progressTargets.get(i).status == 1) {
                if (progressTargets.get(i).body.equals("وزن")) {
                    float score = progressTargets.get(i).score;
                    float level = progressTargets.get(i).level;

                    // The sign of level picks the message. A level of -3 with score 70 shows the
                    // reduction text with "70.0", since the float is concatenated as is. Only a
                    // negative level leaves the help switch visible.
                    if (level < 0) {
                        weightText.setText("شما هدف کاهش وزن به " + score + " کیلو گرم را ثبت کرده اید ");
                        weightNoteText.setText("هدف شما کاهش وزن است توجه داشته باشید در صورت فعال کردن ( هدف ورزشی به کاهش وزنم کمک کند) کالری سوزانده شده در ورزش و فعالیت ها به کالری کل شما اضافه نمیشود و ورزش کردن و انجام فعالیت ها به زودتر رسیدن شما به وزن هدف کمک میکند در غیر این صورت هنگامی که ورزش را ثبت کردید کالری سوزانده شده در ورزش ها مستقیما به کالری کل شما اضافه میشود و شما مجاز خواهید بود کالری سوزانده شده در ورزش را جبران نمایید و در همان زمان اعلام شده در هنگام ثبت هدف کاهش وزن به وزن هدف خواهید رسید و این زمان کوتاهتر نمیشود .");
                        helpSwitch.setVisibility(View.VISIBLE);
                    } else if (level == 0) {
                        weightText.setText("شما هدف نگهداری وزن برای خود ثبت کرده اید .");
                        weightNoteText.setText("اگر هدف وزنی شما نگهداری وزن و یا افزایش وزن باشد ، هنگامی که ورزش را ثبت کردید کالری سوزانده شده در ورزش ها مستقیما به کالری کل شما اضافه میشود و شما مجاز خواهید بود کالری سوزانده شده در ورزش را جبران نمایید .");
                        helpSwitch.setVisibility(View.GONE);
                    } else if (level > 0) {
                        weightText.setText("شما هدف افزایش وزن به " + score + " کیلو گرم را ثبت کرده اید .");
                        weightNoteText.setText("اگر هدف وزنی شما نگهداری وزن و یا افزایش وزن باشد ، هنگامی که ورزش را ثبت کردید کالری سوزانده شده در ورزش ها مستقیما به کالری کل شما اضافه میشود و شما مجاز خواهید بود کالری سوزانده شده در ورزش را جبران نمایید .");
                        helpSwitch.setVisibility(View.GONE);
                    }
                }

                // The score is truncated to an int before display. The edit text keeps the
                // unclamped value, so 2500 shows as 2500 while the seek bar is set to 2000.
                if (progressTargets.get(i).body.equals("ورزش")) {
                    int score = (int) progressTargets.get(i).score;
                    valueEdit.setText(score + "");

                    if (score > 2000) {
                        score = 2000;
                    }

                    valueSeekBar.setProgress(score);

                    // This only ever checks the switch. When the title differs, the switch keeps
                    // its layout default.
                    if (progressTargets.get(i).titleText.toString().equals("کمک به کاهش وزن")) {
                        helpSwitch.setChecked(true);
                    }
                }
            }
        }

        // ---- edit_hadaf_vared_kardan_meghdar ----
        valueEdit.addTextChangedListener(new VarzeshiInputWatcher(this));

        // ---- seek bar of hadaf vazeshi ----
        valueSeekBar.setOnSeekBarChangeListener(new VarzeshiSeekBarListener(this));

        // ---- save the varzeshi goal ----
        saveText.setOnClickListener(new VarzeshiSaveClick(this));

        // Registered after the text watcher; clicking the input is handled separately from the
        // edits it tracks.
        valueEdit.setOnClickListener(new HadafFocusClickListener(this));
    }
}
