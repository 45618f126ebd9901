/*
 * Opens Cook2 for the row at the bound position, passing that item's database id as the idContent
 * extra.
 */
package app.cooking.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.cooking.Cook2;

/** Opens the detail screen for a content item. */
public class OpenCookListener implements View.OnClickListener {

    public final CookAdapter adapter;
    public final int position;

    public OpenCookListener(CookAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent inte = new Intent(adapter.context, Cook2.class);
        // The adapter's context may not be an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
        inte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        inte.putExtra("idContent", adapter.items.get(position).id);
        adapter.context.startActivity(inte);
    }
}
