/*
 * A once-per-second tick for the Sabtenammm resend label. While secondsLeft is positive, it
 * decrements the counter and shows the remaining seconds in grey with the label unclickable. Once
 * it reaches zero, it cancels the queued tick, restores the green resend text and makes the label
 * clickable.
 */
package app.login.listeners;

import com.example.jazireh.R;
import com.example.jazireh.login.Sabtenammm;

import app.util.UiHelpers;

public class ResendCountdownTask implements Runnable {
    public final Sabtenammm sabtenammm;

    public ResendCountdownTask(Sabtenammm sabtenammm) {
        this.sabtenammm = sabtenammm;
    }

    @Override
    public void run() {
        // Rescheduling happens first, so the next tick is queued even on the zero branch. The
        // removeCallbacks call there cancels it.
        sabtenammm.handler.postDelayed(sabtenammm.countdownTask, 1000);
        if (sabtenammm.secondsLeft > 0) {
            // The check uses the old secondsLeft, while the new value comes from the
            // pre-decremented countdownSeconds. Starting at 60 the label shows 59, and the zero
            // branch runs on the tick after 0 is shown.
            sabtenammm.secondsLeft = --sabtenammm.countdownSeconds;
            UiHelpers.appendIntText(UiHelpers.newBuilderWith(" تا ارسال دوباره کد "), sabtenammm.secondsLeft, " ثانیه ", sabtenammm.resendView);
            sabtenammm.resendView.setTextColor(sabtenammm.getResources().getColor(R.color.grey_500));
            sabtenammm.resendView.setClickable(false);
        } else {
            sabtenammm.handler.removeCallbacks(sabtenammm.countdownTask);
            sabtenammm.resendView.setText("ارسال مجدد کد");
            sabtenammm.resendView.setTextColor(sabtenammm.getResources().getColor(R.color.green_new));
            sabtenammm.resendView.setClickable(true);
        }
        sabtenammm.handler2.removeCallbacks(sabtenammm.countdownTask);
    }
}
