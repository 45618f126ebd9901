/*
 * Opens a dialog listing the khon entries for the date shown in the activity, or an empty-state
 * text when there are none. The entries are filtered in memory from activity.records; nothing is
 * read from the database here. Closing the dialog makes the activity recompute its averages before
 * it is dismissed.
 */
package app.tordevik;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Tordevik.TordevikActivity;
import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

public class ShowKhonListDialogListener implements View.OnClickListener {
    final TordevikActivity activity;

    public ShowKhonListDialogListener(final TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_rv);
        final Window window = dialog.getWindow();
        // dialog.getWindow() returns the same Window held in window, so both calls style one
        // object.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside touches do not close the dialog; only the close button does,
        // which guarantees that updateAverages runs.
        dialog.setCancelable(false);
        final RecyclerView recyclerView = dialog.findViewById(R.id.rv_dialogRv);
        final Button closeButton = dialog.findViewById(R.id.btn_dialogRv_close);
        final TextView emptyText = dialog.findViewById(R.id.txt_dialogRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Holds the same entry objects as activity.records, so amounts confirmed through
        // KhonAdapter also change the activity's entries.
        final List<TordevikEntry> today = new ArrayList<>();
        final String viewDateString = activity.dateView.getText().toString().trim();
        for (int i = 0; i < activity.records.size(); i++) {
            // The date must equal the trimmed dateView text exactly, and the type must be exactly
            // "khon"; entries of other types on that date are left out.
            if (activity.records.get(i).date.equals(viewDateString) && activity.records.get(i).type.equals("khon")) {
                today.add(activity.records.get(i));
            }
        }
        // With no matches no adapter is set; the RecyclerView is hidden and the empty text is
        // shown instead.
        if (today.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(new KhonAdapter(activity, today));
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Averages are recomputed before dismissal, so edits made in this dialog appear on
                // the main screen.
                activity.updateAverages();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
