package com.example.jazireh.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.jazireh.R;

import app.login.listeners.RulesBackClickListener;

/**
 * Terms screen opened from the sign-up page: shows the rules text, and its back control returns
 * to sign-up.
 */
public class Rules extends AppCompatActivity {
    /**
     * Public because the back listener lives in another package and is handed only this activity.
     */
    public TextView rulesText, back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, which find nothing without it.
        setContentView(R.layout.activity_rules);
        rulesText = findViewById(R.id.txt_rules_text);
        back = findViewById(R.id.txt_rules_back);
        back.setOnClickListener(new RulesBackClickListener(this));
    }
}
