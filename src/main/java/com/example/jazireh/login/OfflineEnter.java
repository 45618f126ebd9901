/*
 * Shows a two-choice screen. btn_ok is handled by ConfirmExitClickListener and btn_vorod by
 * OfflineEnterClickListener, and each is handed this activity. onBackPressed is overridden with an
 * empty body, so the system back button does not finish the activity and the user has to pick one
 * of the two actions.
 */
package com.example.jazireh.login;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.login.listeners.ConfirmExitClickListener;
import app.login.listeners.OfflineEnterClickListener;

public class OfflineEnter extends AppCompatActivity {
    public TextView btn_ok,btn_vorod;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_enter);

        // Colours the status bar grey on API 21 and above. Below that the window keeps its theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.grey_200));
        }


        btn_ok = findViewById(R.id.txt_taeed_v_khoroj);
        btn_vorod = findViewById(R.id.txt_vorod_ba_ghofl);

        // Both listeners get the activity itself, so they can finish it or start other screens
        // from it.
        btn_ok.setOnClickListener(new ConfirmExitClickListener(this));

        btn_vorod.setOnClickListener(new OfflineEnterClickListener(this));

    }

    @Override
    public void onBackPressed() {
        // back presses are ignored on this screen
    }
}
