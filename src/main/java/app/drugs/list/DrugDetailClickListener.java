/*
 * Starts InDrugsdb1 for the tapped row, passing the row's drug code as the String extra "Cod".
 */
package app.drugs.list;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.DrugsDb1.InDrugsdb1;

/** Opens the per-drug detail screen ({@link InDrugsdb1}) when a list row is tapped. */
public class DrugDetailClickListener implements View.OnClickListener {

    public final DrugsAdapter adapter;
    /**
     * List index in adapter.items, unlike the drug code the alarm listeners receive.
     */
    public final int position;

    public DrugDetailClickListener(DrugsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, InDrugsdb1.class);
        // NEW_TASK lets startActivity work when the adapter's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Cod", "" + adapter.items.get(position).drugCode);
        adapter.context.startActivity(intent);
    }
}
