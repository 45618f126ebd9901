/*
 * Shows a non-cancelable list dialog of the records whose date equals the trimmed dateView text
 * and whose type is "khon", using KhonAdapter, or the empty-state text when none match. Unlike the
 * other list dialogs it sets no title, so the title view keeps whatever dialog_rv defines. Its
 * close button calls activity.updateAverages before dismissing.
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

public class TordevikKhonListener implements View.OnClickListener {

    public final TordevikActivity activity;
    @Override
    public void onClick(View v) {

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_rv);
        Window window = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the close button dismisses the dialog, so every close runs updateAverages.
        dialog.setCancelable(false);

        RecyclerView rv_dialog = dialog.findViewById(R.id.rv_dialogRv);
        Button btn_close = dialog.findViewById(R.id.btn_dialogRv_close);
        TextView txt_null = dialog.findViewById(R.id.txt_dialogRv);

        rv_dialog.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ArrayList<TordevikEntry> arrayList = new ArrayList<>();

        String sDateNow = activity.dateView.getText().toString().trim();
        // records is read in order, so the matches keep the activity's record order.
        for (int i = 0; i < activity.records.size(); i++) {
            if (activity.records.get(i).date.equals(sDateNow)) {
                if (activity.records.get(i).type.equals("khon")) {
                    arrayList.add(activity.records.get(i));
                }
            }
        }
        // With no matches the list is hidden and txt_null is shown instead of an empty adapter.
        if (arrayList.size() > 0) {
            rv_dialog.setVisibility(View.VISIBLE);
            txt_null.setVisibility(View.GONE);
            KhonAdapter khonAdapter = new KhonAdapter(activity, arrayList);
            rv_dialog.setAdapter(khonAdapter);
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

    public TordevikKhonListener(TordevikActivity activity) {
        this.activity = activity;
    }
}
