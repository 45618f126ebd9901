/*
 * Accepts clicks without reacting: the activity passed to the constructor is dropped and onClick
 * has no effect.
 */
package app.drugs.list;

import android.view.View;

import com.example.jazireh.DrugsDb1.DrugYadavari;

public class YadavariPlaceholderClickListener implements View.OnClickListener {
    public YadavariPlaceholderClickListener(DrugYadavari activity) {
    }

    @Override
    public void onClick(View v) {
        // No-op
    }
}
