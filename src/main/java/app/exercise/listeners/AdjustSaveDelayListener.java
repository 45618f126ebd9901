/*
 * Handles the save tap on the adjust screen. It swaps the save controls and layouts at once, then
 * waits five seconds on the activity's handler. After the wait it writes the new level to the
 * "lvl" preferences file, shows a custom toast and leaves the screen. Only the "man" type is
 * saved; any other type just keeps the swapped views.
 */
package app.exercise.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Exercises.Adjust_Exercises;
import com.example.jazireh.R;

public class AdjustSaveDelayListener implements View.OnClickListener {
    public final Adjust_Exercises activity;
    public AdjustSaveDelayListener(Adjust_Exercises activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        // The swap happens before the delay, so the alternate views stay on screen for the full
        // five seconds.
        activity.zakhire.setVisibility(View.GONE);
        activity.bizakhire.setVisibility(View.VISIBLE);
        activity.adjustLayout.setVisibility(View.GONE);
        activity.adjustLinearLayout.setVisibility(View.VISIBLE);
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.Type.equals("man")){
                    activity.prefs = activity.getSharedPreferences("lvl", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    // The stored value is the chosen offset plus the current level. For example,
                    // lvl 3 with the second card selected stores 5. apply() writes in the
                    // background.
                    editor.putInt("lvl",(activity.selectedLevel+ activity.lvl));
                    editor.apply();
                    Context context = activity;
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom, null);
                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    TextView txt_toast = toast.getView()
                            .findViewById(R.id.txt_customToast);
                    txt_toast.setText("مربی برنامه شمارا تغییر داد");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    // Leaves the screen after saving. DayExerciseStartListener and
                    // ManAdjustStartListener read this same "lvl" key.
                    activity.onBackPressed();
                }
            }
        }, 5000);
    }
}
