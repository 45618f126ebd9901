package app.dralato;

import android.content.Intent;
import android.view.View;

import app.util.UiHelpers;

import com.example.jazireh.Dralato.Dralato_Detail;

/**
 * Handles click events on dralato items in the RecyclerView.
 * This click listener opens the Dralato_Detail activity when a dralato item is clicked.
 * It extracts the unique itemId associated with the dralato (disease/illness)
 * and passes it to the detail activity for displaying detailed information.
 */
public class DralatoClickListener implements View.OnClickListener {

    /**
     * Index into adapter.items fixed at bind time; the listener reads the item only on click, so a
     * list change after binding can shift or invalidate it.
     */
    public final int position;
    public final DralatoAdapter adapter;


    /**
     * Constructs a DralatoClickListener with the adapter and item position.
     *
     * @param adapter  The DralatoAdapter instance
     * @param position The position of the clicked item in the list
     */
    public DralatoClickListener(DralatoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    /**
     * Called when a dralato item is clicked.
     * Creates an intent to open Dralato_Detail and passes the item's unique id
     * so the detail screen can load more information about the selected dralato.
     *
     * @param v The view that was clicked
     */
    @Override
    public void onClick(View v) {
        // Create intent to open the detail screen for a single Dralato item.
        Intent intent = new Intent(
                /* packageContext = */ this.adapter.context,
                /* cls            = */ Dralato_Detail.class
        );

        // Ensure the activity is launched as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Attach the item's id, converted to text, as the "id" extra.
        UiHelpers.putIntentExtraBuilt(new StringBuilder().append(""),
                this.adapter.items.get(this.position).itemId,
                intent,
                "id");

        // Start the Dralato_Detail activity with the provided intent.
        this.adapter.context.startActivity(intent);
    }
}
