/*
 * Makes a view on the Rules screen act like the system back key by calling the screen's
 * onBackPressed.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Rules;

public class RulesBackClickListener implements View.OnClickListener {
    public final Rules rules;
    public RulesBackClickListener(Rules rules) { this.rules = rules; }

    @Override
    public void onClick(View v) {
        rules.onBackPressed();
    }
}
