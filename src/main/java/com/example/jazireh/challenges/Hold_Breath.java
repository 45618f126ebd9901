/*
 * Times how long the user holds a press on the breath layout. Touching down resets four digit
 * counters and starts a Handler loop that advances them once a second, playing a tick sound and
 * updating the time text on each step. Lifting or cancelling the touch stops the loop. It saves
 * the time to the "challenge" preferences when it beats the best total loaded in onResume, then
 * opens Challenge_Result with the time string. onDestroy releases the last tick player.
 */
package com.example.jazireh.challenges;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

public class Hold_Breath extends AppCompatActivity {

    /**
     * Minutes and seconds are kept as separate tens and units digits, so the text is built by
     * concatenating them as mm:ss.
     */
    public int unitSec = 0, tensSec = 0, unitMin = 0, tensMin = 0;
    public String bestRecord = "00:00", lastRecord = "";
    /**
     * totalSeconds is the hold that just ended, in seconds; bestTotal is the saved best it is
     * compared against.
     */
    public int totalSeconds = 0, bestTotal = 0;
    /**
     * Starts true and is set true again on release, which is why the first run of each new timer
     * loop skips counting.
     */
    public boolean stopped = true;
    public TextView timeText, bestRecordText;
    public LinearLayout breathLayout;
    public SharedPreferences prefs;
    public Handler timerHandler;
    public Runnable tickRunnable;
    public MediaPlayer tickPlayer;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hold__breath);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.grey_600));
        }
        timeText = findViewById(R.id.txt_holdBreath_time);
        bestRecordText = findViewById(R.id.txt_holdBreath_bestrecord);
        breathLayout = findViewById(R.id.ln_breath);

        breathLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true below consumes ACTION_DOWN, which this view needs in order to
                // receive the later UP or CANCEL of the same gesture.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        unitSec = 0;
                        tensSec = 0;
                        unitMin = 0;
                        tensMin = 0;
                        timeText.setText("" + tensMin + unitMin + ":" + tensSec + unitSec);

                        // A new Handler is made on each press. Created here on the main thread, it
                        // runs both the tick loop and the display updates there.
                        timerHandler = new Handler();
                        tickRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // Rescheduling comes before counting, so the loop keeps a
                                // one-second period until removeCallbacks runs on release.
                                timerHandler.postDelayed(this, 1000);
                                // the first run only arms the timer; counting starts on the next tick
                                if (!stopped) {
                                    unitSec++;
                                    // Carry example: at 00:59 a tick makes unitSec 10, which
                                    // resets to 0 and makes tensSec 6. That resets to 0 and bumps
                                    // unitMin, giving 01:00.
                                    if (unitSec > 9) {
                                        unitSec = 0;
                                        tensSec++;
                                        if (tensSec > 5) {
                                            unitMin++;
                                            tensSec = 0;
                                            if (unitMin > 9) {
                                                tensMin++;
                                                unitMin = 0;
                                            }
                                        }
                                    }
                                    // The sound and text update is posted as a separate message,
                                    // so it runs after this tick's counting has finished.
                                    timerHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The previous tick player is released before a
                                            // new player is created for each second.
                                            if (tickPlayer != null) {
                                                tickPlayer.release();
                                            }
                                            tickPlayer = MediaPlayer.create(Hold_Breath.this, R.raw.ticktock);
                                            tickPlayer.setLooping(false);
                                            tickPlayer.start();
                                            timeText.setText("" + tensMin + unitMin + ":" + tensSec + unitSec);
                                        }
                                    });
                                }
                                stopped = false;
                            }
                        };
                        timerHandler.post(tickRunnable);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Removing the callback stops future ticks; setting stopped and stopping
                        // the player end the current hold's sound.
                        timerHandler.removeCallbacks(tickRunnable);
                        stopped = true;
                        if (tickPlayer != null)
                            tickPlayer.stop();
                        lastRecord = "" + tensMin + unitMin + ":" + tensSec + unitSec;
                        // Example: 01:23 gives 0*600 + 1*60 + 2*10 + 3 = 83 seconds. A new best is
                        // saved only when strictly greater, so a tie leaves the stored record
                        // unchanged.
                        totalSeconds = tensMin * 10 * 60 + unitMin * 60 + tensSec * 10 + unitSec;
                        if (totalSeconds > bestTotal) {
                            bestRecord = "" + tensMin + unitMin + ":" + tensSec + unitSec;
                            bestTotal = totalSeconds;
                            prefs = getSharedPreferences("challenge", 0);
                            SharedPreferences.Editor editor = prefs.edit();
                            // Both forms are stored. The string is for display here and on the
                            // menu screen; the int is for later comparisons.
                            editor.putString("best_record_strHold", bestRecord);
                            editor.putInt("best_record_intHold", bestTotal);
                            editor.apply();
                            Log.i("zf", "onTouch: " + unitMin);
                        }
                        // The result screen opens after every release, whether or not the hold set
                        // a new best.
                        Intent intent = new Intent(Hold_Breath.this, Challenge_Result.class);
                        intent.putExtra("str_record", lastRecord);
                        intent.putExtra("type", "hold");
                        startActivity(intent);
                        break;
                }
                return true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means the comparison uses the best written by an earlier hold. With no
        // saved value the int defaults to 0, so any hold of at least one second becomes the new
        // best.
        prefs = getSharedPreferences("challenge", 0);
        bestRecord = prefs.getString("best_record_strHold", "");
        bestTotal = prefs.getInt("best_record_intHold", 0);
        if (!bestRecord.equals("") && bestRecord != null) {
            bestRecordText.setText(bestRecord);
        }else {
            bestRecordText.setText("00:00");
        }
    }

    @Override
    public void onDestroy() {
        if (tickPlayer != null) {
            tickPlayer.release();
            tickPlayer = null;
        }
        super.onDestroy();
    }

}
