/*
 * Handles a click on Page2_TypeExercises that leads to the man full-body plan. With no level
 * chosen yet (page.level is 0), it builds a dialog listing ten levels, shows or hides their lock
 * icons from page.locked, and gives each entry its own click listener. With a level already set,
 * it skips the dialog and opens Page3_WorkOutPeriod directly at that level.
 */
package app.exercise.listeners;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class Page2LevelDialogListener implements View.OnClickListener {

    /**
     * Page shared with every per-level listener created below; they read its locked flag,
     * preferences and helper.
     */
    public final Page2_TypeExercises page;

    public Page2LevelDialogListener(Page2_TypeExercises page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // 0 means no level has been picked; any other value goes straight to the workout screen.
        if (page.level == 0) {
            // A window's features must be requested before its content is set, so FEATURE_NO_TITLE
            // comes ahead of the layout setup.
            final Dialog dialog = new Dialog(page);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            UiHelpers.configureDialog(dialog, R.layout.dialog_confirm_lvl_inpage2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.R.color.transparent);
            // Each id below must exist in dialog_confirm_lvl_inpage2, because findViewById returns
            // null for a missing id and these views are used without checks.
            TextView lvl1 = dialog.findViewById(R.id.txt_dialog_lvl_1);
            TextView lvl2 = dialog.findViewById(R.id.txt_dialog_lvl_2);
            TextView lvl3 = dialog.findViewById(R.id.txt_dialog_lvl_3);
            TextView lvl4 = dialog.findViewById(R.id.txt_dialog_lvl_4);
            TextView lvl5 = dialog.findViewById(R.id.txt_dialog_lvl_5);
            TextView lvl6 = dialog.findViewById(R.id.txt_dialog_lvl_6);
            TextView lvl7 = dialog.findViewById(R.id.txt_dialog_lvl_7);
            TextView lvl8 = dialog.findViewById(R.id.txt_dialog_lvl_8);
            TextView lvl9 = dialog.findViewById(R.id.txt_dialog_lvl_9);
            TextView lvl10 = dialog.findViewById(R.id.txt_dialog_lvl_10);

            // Level 1 has no lock icon; only levels 2 to 10 have one.
            ImageView lock2 = dialog.findViewById(R.id.img_lock_2);
            ImageView lock3 = dialog.findViewById(R.id.img_lock_3);
            ImageView lock4 = dialog.findViewById(R.id.img_lock_4);
            ImageView lock5 = dialog.findViewById(R.id.img_lock_5);
            ImageView lock6 = dialog.findViewById(R.id.img_lock_6);
            ImageView lock7 = dialog.findViewById(R.id.img_lock_7);
            ImageView lock8 = dialog.findViewById(R.id.img_lock_8);
            ImageView lock9 = dialog.findViewById(R.id.img_lock_9);
            ImageView lock10 = dialog.findViewById(R.id.img_lock_10);

            // All nine icons follow the one flag: true hides every icon, false shows every icon,
            // with no per-level state.
            if (page.locked) {
                lock2.setVisibility(View.GONE);
                lock3.setVisibility(View.GONE);
                lock4.setVisibility(View.GONE);
                lock5.setVisibility(View.GONE);
                lock6.setVisibility(View.GONE);
                lock7.setVisibility(View.GONE);
                lock8.setVisibility(View.GONE);
                lock9.setVisibility(View.GONE);
                lock10.setVisibility(View.GONE);
            } else {
                lock2.setVisibility(View.VISIBLE);
                lock3.setVisibility(View.VISIBLE);
                lock4.setVisibility(View.VISIBLE);
                lock5.setVisibility(View.VISIBLE);
                lock6.setVisibility(View.VISIBLE);
                lock7.setVisibility(View.VISIBLE);
                lock8.setVisibility(View.VISIBLE);
                lock9.setVisibility(View.VISIBLE);
                lock10.setVisibility(View.VISIBLE);
            }

            // Each entry gets a new listener bound to the same page; the dialog itself is not
            // passed to them.
            lvl1.setOnClickListener(new TypeFullBodyClick(page));
            lvl2.setOnClickListener(new FullBodyLevel2ClickListener(page));
            lvl3.setOnClickListener(new FullBodyLevel3ClickListener(page));
            lvl4.setOnClickListener(new FullBodyLevel4ClickListener(page));

            // Levels 8 to 10 below save the level to preferences and open Page3_WorkOutPeriod, or
            // request an unlock, depending on page.locked.
            lvl5.setOnClickListener(new Level5StartClick(page));
            lvl6.setOnClickListener(new Level6StartClick(page));
            lvl7.setOnClickListener(new Level7StartClick(page));
            lvl8.setOnClickListener(new Page2Level8Listener(page));
            lvl9.setOnClickListener(new Page2Level9Listener(page));
            lvl10.setOnClickListener(new Page2Level10Listener(page));
            dialog.show();
        } else {
            // Same destination and extras as the dialog's level entries, but no preference is
            // written on this path.
            Intent intent = new Intent(page, Page3_WorkOutPeriod.class);
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("period", "fullbody");
            // The int level becomes a string through concatenation; for example, level 6 sends
            // "6".
            intent.putExtra("lvl", page.level + "");
            page.startActivity(intent);
        }
    }
}
