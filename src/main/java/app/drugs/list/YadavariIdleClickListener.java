/*
 * Ignores clicks: the constructor discards its activity argument and onClick does nothing.
 */
package app.drugs.list;

import android.view.View;

import com.example.jazireh.DrugsDb1.DrugYadavari;

public class YadavariIdleClickListener implements View.OnClickListener {
    public YadavariIdleClickListener(DrugYadavari activity) {
    }

    @Override
    public void onClick(View v) {
        // No-op
    }
}
