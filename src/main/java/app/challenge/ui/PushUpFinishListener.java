/*
 * Drives the single button that both starts and ends a push-up session, switching on the Push_up
 * screen's shared initial flag. Every press hides the instruction layout, shows the counter and
 * relabels the button. While initial is true, it zeroes the count and clears the flag. The next
 * press stores the count as text, saves it as the best record when it beats the previous best, and
 * opens Challenge_Result with the count and the type pushUp. Setting initial back to true makes
 * the following press start a fresh session.
 */
package app.challenge.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.challenges.Challenge_Result;
import com.example.jazireh.challenges.Push_up;

/**
 * Starts the push-up counter, or finishes it, saves a new best record and opens the result screen.
 */
public class PushUpFinishListener implements View.OnClickListener {

    public final Push_up pushUp;

    public PushUpFinishListener(Push_up pushUp) {
        this.pushUp = pushUp;
    }

    @Override
    public void onClick(View v) {
        pushUp.textLayout.setVisibility(View.GONE);
        pushUp.counterLayout.setVisibility(View.VISIBLE);
        pushUp.startButton.setText("پایان");
        if (pushUp.initial) {
            pushUp.countText.setText("0");
            pushUp.count = 0;
            pushUp.initial = false;
        } else if (!pushUp.initial) {
            StringBuilder builder = new StringBuilder();
            builder.append("");
            builder.append(pushUp.count);
            pushUp.bestRecord = builder.toString();

            // Only a strictly higher count replaces the best: with bestCount 20, a count of 20
            // saves nothing, while 21 saves both the string and the int form.
            if (pushUp.count > pushUp.bestCount) {
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append("");
                stringBuilder1.append(pushUp.count);
                pushUp.bestRecordValue = stringBuilder1.toString();

                pushUp.bestCount = pushUp.count;
                pushUp.prefs = pushUp.getSharedPreferences("challenge", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pushUp.prefs.edit();
                editor.putString("best_record_strPushUp", pushUp.bestRecordValue);
                editor.putInt("best_record_intPushUp", pushUp.bestCount);
                editor.apply();
            }

            Intent record = new Intent(pushUp, Challenge_Result.class);
            record.putExtra("str_record", pushUp.bestRecord);
            record.putExtra("type", "pushUp");
            pushUp.startActivity(record);
            pushUp.initial = true;
        }
    }
}
