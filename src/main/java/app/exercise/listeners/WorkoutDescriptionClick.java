/*
 * Shows a detail dialog for one row of a WorkoutListAdapter. The row's listener is created at bind
 * time with the adapter and the row position. On click it reads that item from adapter.items and
 * fills a title-less dialog with the item's title, text and drawable, then wires the close label
 * to dismiss the dialog.
 */
package app.exercise.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jazireh.R;

import com.bumptech.glide.Glide;

public class WorkoutDescriptionClick implements View.OnClickListener {

    /**
     * Row index captured when the row was bound. It is used as-is to look up adapter.items on each
     * click.
     */
    public final int position;
    public final WorkoutListAdapter adapter; // Reference to your adapter

    // Constructor
    public WorkoutDescriptionClick(WorkoutListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the adapter's context, so that context must be one that can host
        // a dialog.
        final Dialog dialog = new Dialog(adapter.context); // Use adapter's context
        // A window feature has to be requested before setContentView adds content, so this call
        // must stay ahead of the next lines.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.dialog_workout_description);
        // Sizes the window to its content instead of the default dialog width.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final TextView txtName = dialog.findViewById(R.id.txt_name);
        final TextView txtDesc = dialog.findViewById(R.id.txt_matn_workout);
        TextView txtBastan = dialog.findViewById(R.id.txt_bastan);
        final ImageView imgDialog = dialog.findViewById(R.id.img_workout_Dialog);

        // Access the item from the adapter
        txtName.setText(adapter.items.get(position).title);
        // The body text comes from the item's imageName field, while the subtitle field names the
        // image resource below.
        txtDesc.setText(adapter.items.get(position).imageName);

        // The subtitle is resolved as a drawable name in this app's package. getIdentifier returns
        // 0 when no drawable has that name.
        Glide.with(adapter.context)
                .load(adapter.context.getResources().getIdentifier(adapter.items.get(position).subtitle, "drawable", adapter.context.getPackageName()))
                .into(imgDialog);

        // Only the close label dismisses the dialog from code. Other dismissals depend on the
        // dialog's default behaviour.
        txtBastan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
