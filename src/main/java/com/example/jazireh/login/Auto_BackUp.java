/*
 * Asks whether automatic backup should be used. The yes text leads to OpenBackupClickListener and
 * the no text to AutoBackupCheckClickListener, and each is given this activity. phone and email
 * are taken from the launching intent so those listeners can read them, and sessionStore is the
 * same UserDatabaseHelper object as db.
 */
package com.example.jazireh.login;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.database.UserDatabaseHelper;
import app.login.listeners.AutoBackupCheckClickListener;
import app.login.listeners.OpenBackupClickListener;

public class Auto_BackUp extends AppCompatActivity {
    public TextView yes, no;
    /**
     * getStringExtra returns null for an absent extra, so once onCreate has run, a missing extra
     * leaves null here and not "khali".
     */
    public String phone="khali", email="khali";
    public UserDatabaseHelper db;
    public UserDatabaseHelper sessionStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_back_up);

        db = new UserDatabaseHelper(this);
        sessionStore = db;

        // setStatusBarColor exists only from API 21, and it takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent status flag cleared.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.new_grey));
        }

        yes=findViewById(R.id.txt_auto_backup_yes);
        no=findViewById(R.id.txt_auto_backup_no);

        yes.setOnClickListener(new OpenBackupClickListener(this));

        no.setOnClickListener(new AutoBackupCheckClickListener(this));

        // Click events are delivered only after onCreate returns, so the listeners attached above
        // always see these values.
        try {
            phone = getIntent().getStringExtra("phone");
            email = getIntent().getStringExtra("email");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
