/*
 * Runs a timed plank. The first button press shows the time area and counts down with a Handler,
 * then starts a java.util.Timer whose background ticks post digit updates to the UI thread. The
 * second press turns the current digits into a time, saves it to the "challenge" preferences if it
 * beats the stored best, and opens Challenge_Result. onPause stops the countdown and timer.
 * onResume resets the screen, the button label and firstStart, so the next press begins a new run.
 */
package com.example.jazireh.challenges;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class Plank extends AppCompatActivity {

    public Button startButton;
    public LinearLayout textLayout, timeLayout;
    public TextView bestText, timeText;
    public int unitSec = 0, tensSec = 0, unitMin = 0, tensMin = 0;
    public String bestRecord = "00:00", lastRecord = "";
    public int totalSeconds = 0, bestTotal = 0;
    /**
     * Chooses what a button press does: true starts a run, false ends it. It is cleared once the
     * countdown is posted and set true again in onResume.
     */
    public boolean firstStart = true;
    public SharedPreferences prefs;
    public Timer timer;
    public Runnable countdownRunnable;
    public Handler handler;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on return from the result screen, so every visit starts on
        // the text view with an empty time.
        prefs = getSharedPreferences("challenge", 0);
        bestRecord = prefs.getString("best_record_strPlank", "");
        bestTotal = prefs.getInt("best_record_intPlank", 0);
        if (!bestRecord.equals("") && bestRecord != null) {
            bestText.setText(bestRecord);
        }else {
            bestText.setText("00:00");
        }
        timeText.setText("");
        firstStart = true;
        startButton.setText("شروع");
        textLayout.setVisibility(View.VISIBLE);
        timeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plank);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.blue_800));
        }
        textLayout = findViewById(R.id.ln_plank_text);
        timeLayout = findViewById(R.id.ln_plank_time);
        startButton = findViewById(R.id.btn_plank_start);
        bestText = findViewById(R.id.txt_plank_bestrecord);
        timeText = findViewById(R.id.txt_plank_time);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textLayout.setVisibility(View.INVISIBLE);
                timeLayout.setVisibility(View.VISIBLE);
                startButton.setText("پایان");
                if (firstStart) {
                    handler = new Handler();
                    tensSec = 0; unitMin = 0; tensMin = 0; unitSec = 0;
                    // An anonymous class can only capture effectively final locals, so the counter
                    // lives in a mutable holder. Trace: runs show 3, 2 and 1, each reposting after
                    // a second while getAndDecrement returns at least 1. The fourth run sets 0,
                    // but getAndDecrement returns 0, so the same call replaces the text and starts
                    // the timer, and 0 is never seen.
                    AtomicInteger i = new AtomicInteger(3);

                    countdownRunnable = new Runnable() {
                        @Override
                        public void run() {
                            timeText.setText(Integer.toString(i.get()));
                            if (i.getAndDecrement() >= 1) {
                                handler.postDelayed(this, 1000);
                            } else {
                                tensSec = 0;
                                unitMin = 0;
                                tensMin = 0;
                                unitSec = 0;
                                timeText.setText("برو");
                                timer = new Timer();
                                // The Timer runs on its own thread, so each tick hops to the UI
                                // thread before touching the view or the digit fields. Ticks run
                                // at a fixed rate, with a one-second delay and a one-second
                                // period.
                                timer.scheduleAtFixedRate(new TimerTask() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                // The text is written before the increment, so the
                                                // tick at n seconds shows n minus one, and the first
                                                // tick shows 00:00.
                                                timeText.setText("" + tensMin + unitMin + ":" + tensSec + unitSec);
                                                unitSec += 1;
                                                if (unitSec > 9) {
                                                    unitSec = 0;
                                                    tensSec += 1;
                                                    if (tensSec > 5) {
                                                        unitMin += 1;
                                                        tensSec = 0;
                                                        if (unitMin > 9) {
                                                            tensMin += 1;
                                                            unitMin = 0;
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }, 1000, 1000);
                            }
                        }
                    };
                    // The countdown begins 200 ms after the press. firstStart is cleared at once,
                    // so a press before the timer starts goes to the finish branch with all digits
                    // at zero, giving 00:00.
                    handler.postDelayed(countdownRunnable, 200);
                    firstStart = false;
                } else {
                    lastRecord = "" + tensMin + unitMin + ":" + tensSec + unitSec;
                    // Example: 02:05 is 0*600 + 2*60 + 0*10 + 5 = 125 seconds. Only a strictly
                    // larger total replaces the saved best.
                    totalSeconds = tensMin * 10 * 60 + unitMin * 60 + tensSec * 10 + unitSec;
                    if (totalSeconds > bestTotal) {
                        bestRecord = "" + tensMin + unitMin + ":" + tensSec + unitSec;
                        bestTotal = totalSeconds;
                        prefs = getSharedPreferences("challenge", 0);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("best_record_strPlank", bestRecord);
                        editor.putInt("best_record_intPlank", bestTotal);
                        editor.apply();
                        bestText.setText(bestRecord);
                    }
                    // The timer keeps running until onPause cancels it, which happens as
                    // Challenge_Result comes to the front.
                    Intent intent = new Intent(Plank.this, Challenge_Result.class);
                    intent.putExtra("str_record", lastRecord);
                    intent.putExtra("type", "plank");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // countdownRunnable is set only by a first press, so handler is non-null whenever this
        // check passes. A cancelled Timer cannot be restarted, which is why each start builds a
        // new one.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
