/*
 * Runs each challenge once or twice and checks that the "challenge" preferences keep only the best
 * result, then that a fresh hub shows those bests. Hold-breath is driven by raw touch events and
 * looper time, push-ups by clicks, and plank by a countdown followed by a timer that needs real
 * time to pass. Each challenge passes its result onward as the "str_record" extra.
 */
package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.challenges.Challenge;
import com.example.jazireh.challenges.Challenge_Result;
import com.example.jazireh.challenges.Hold_Breath;
import com.example.jazireh.challenges.Plank;
import com.example.jazireh.challenges.Push_up;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The challenges: the hub with the best records and its banner, hold-breath, plank, push-ups and the result. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

    /**
     * Presses the breath area, advances the main looper by the held time plus half a second, then
     * releases with an up event stamped exactly that many seconds later. For 12 s, the looper runs
     * 12500 ms and the release is at t + 12000. Returns the Intent the release started.
     */
    static Intent holdBreath(Hold_Breath h, int seconds) {
        long t = SystemClock.uptimeMillis();
        h.breathLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(seconds * 1000L + 500));
        h.breathLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + seconds * 1000L, MotionEvent.ACTION_UP, 1, 1, 0));
        return shadowOf(h).getNextStartedActivity();
    }

    /**
     * The first start click begins counting and each countCard click adds one. The second start
     * click ends the run and returns the result Intent.
     */
    static Intent pushUps(Push_up p, int count) {
        p.startButton.performClick();
        for (int i = 0; i < count; i++) p.countCard.performClick();
        return ExerciseApp.click(p, p.startButton);
    }

    @Test
    public void eachChallengeSavesOnlyANewBestAndTheHubShowsIt() throws Exception {
        ExerciseApp.sounds(R.raw.ticktock);
        // Online, so the hub's banner request gets an answer.
        ExerciseApp.signedUp(true);
        MainActivity main = ExerciseApp.start();
        Challenge hub = ExerciseApp.open(main, main.toolsPage.findViewById(R.id.txt_main_challenge), Challenge.class);
        ExerciseApp.waitFor(() -> hub.blockBack);                 // the banner's answer came (back no longer cancels it)
        assertTrue(hub.blockBack);
        assertEquals("00:00", hub.txtHold.getText().toString());
        assertEquals("0", hub.txtPushUp.getText().toString());
        // This handle reads the same preferences file the challenge screens write, so the later
        // getInt calls see their saves.
        SharedPreferences records = hub.getSharedPreferences("challenge", 0);

        Hold_Breath hold = ExerciseApp.open(hub, hub.cvHoldBreath, Hold_Breath.class);
        Intent result = holdBreath(hold, 12);
        assertEquals("00:12", result.getStringExtra("str_record"));
        assertEquals(Challenge_Result.class.getName(), result.getComponent().getClassName());
        Challenge_Result shown = Robolectric.buildActivity(Challenge_Result.class, result).setup().get();
        assertEquals("00:12", shown.recordText.getText().toString());
        shown.finishButton.performClick();
        assertTrue(shown.isFinishing());
        // A weaker second try still reports its own time on the result Intent.
        assertEquals("00:03", holdBreath(hold, 3).getStringExtra("str_record"));
        assertEquals(12, records.getInt("best_record_intHold", 0));   // 3 s is no new best

        Push_up push = ExerciseApp.open(hub, hub.cvPushUp, Push_up.class);
        assertEquals("3", pushUps(push, 3).getStringExtra("str_record"));
        // A new Push_up with no Intent acts as a later visit, and its lower count of 1 must not
        // replace the best of 3.
        Push_up nextVisit = Robolectric.buildActivity(Push_up.class).setup().get();
        assertEquals("1", pushUps(nextVisit, 1).getStringExtra("str_record"));
        assertEquals(3, records.getInt("best_record_intPushUp", 0));

        Plank plank = ExerciseApp.open(hub, hub.cvPlank, Plank.class);
        plank.startButton.performClick();                         // 3, 2, 1, go, then a real timer counts
        // Four seconds of looper time cover the 3, 2, 1, go countdown before the timer starts.
        PlayerTest.idle(4);
        ExerciseApp.waitFor(() -> plank.timeText.getText().toString().equals("00:01"));
        // Stopping after 00:01 has shown yields 00:02. Because plank has only one run here, that
        // first result is also the saved best.
        assertEquals("00:02", ExerciseApp.click(plank, plank.startButton).getStringExtra("str_record"));
        assertEquals("00:02", records.getString("best_record_strPlank", ""));

        // A newly built hub reads all three bests back from preferences.
        Challenge again = Robolectric.buildActivity(Challenge.class).setup().get();
        assertEquals("00:12", again.txtHold.getText().toString());
        assertEquals("3", again.txtPushUp.getText().toString());
        assertEquals("00:02", again.txtPlank.getText().toString());
    }
}
