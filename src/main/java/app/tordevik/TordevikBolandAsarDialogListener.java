/*
 * Builds a list dialog for the date shown in the activity's dateView. Records whose date string
 * equals that text and whose type is "bolandAsar" are copied into a new list and shown through
 * TordevikListAdapter; otherwise the empty-state text appears. The dialog can only be closed by
 * its button, which first calls activity.updateAverages and then dismisses it.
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

/**
 * Opens a non-cancelable dialog listing the records for the displayed date whose type is
 * "bolandAsar", shown through TordevikListAdapter.
 */
public class TordevikBolandAsarDialogListener implements View.OnClickListener {
    public final TordevikActivity activity;

    @Override
    public void onClick(View v) {

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_rv);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show, and the window is
        // sized to its content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps do not close it, so closing goes through the close button
        // and its updateAverages call.
        dialog.setCancelable(false);

        RecyclerView rv_dialog = dialog.findViewById(R.id.rv_dialogRv);
        Button btn_close = dialog.findViewById(R.id.btn_dialogRv_close);
        TextView txt_null = dialog.findViewById(R.id.txt_dialogRv);
        TextView txt_title = dialog.findViewById(R.id.txt_rvDialog_tordevik_title);
        txt_title.setText("بلند اثر های امروزت");
        rv_dialog.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ArrayList<TordevikEntry> arrayList = new ArrayList<>();

        // Dates match as exact trimmed strings, so a record's date must be written in the same
        // format as the dateView text.
        String sDateNow = activity.dateView.getText().toString().trim();
        for (int i = 0; i < activity.records.size(); i++) {
            if (activity.records.get(i).date.equals(sDateNow)) {
                if (activity.records.get(i).type.equals("bolandAsar")) {
                    arrayList.add(activity.records.get(i));
                }
            }
        }
        // An empty match list hides the RecyclerView and shows txt_null.
        if (arrayList.size() > 0) {
            rv_dialog.setVisibility(View.VISIBLE);
            txt_null.setVisibility(View.GONE);
            TordevikListAdapter tordevikAdapter = new TordevikListAdapter(activity, arrayList);
            rv_dialog.setAdapter(tordevikAdapter);
        } else {
            rv_dialog.setVisibility(View.GONE);
            txt_null.setVisibility(View.VISIBLE);
        }
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.updateAverages();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    public TordevikBolandAsarDialogListener(TordevikActivity activity) {
        this.activity = activity;
    }
}
