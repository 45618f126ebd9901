/*
 * Click listener for the Sabtenammm screen that starts the Rules activity on each tap without
 * finishing Sabtenammm.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.login.Rules;
import com.example.jazireh.login.Sabtenammm;

public class SabtenammmRulesListener implements View.OnClickListener {

    public final Sabtenammm sabtenammm;

    public SabtenammmRulesListener(Sabtenammm sabtenammm) {
        this.sabtenammm = sabtenammm;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(sabtenammm, Rules.class);
        sabtenammm.startActivity(intent);
    }
}
