/*
 * Asks for confirmation before deleting one goal row of HadafReportAdapter. On confirm it removes
 * the goal from the adapter's items, from the hadaf_weight_calorie table and from the allGoals
 * list of the adapter's callback. The listener holds the position it was bound with. Both dialog
 * buttons share the one dialog instance: the no button only dismisses it, and the yes button does
 * all three removals and dismisses it.
 */
package app.report.ui;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.model.SeasonList;

import com.example.jazireh.R;
import com.example.jazireh.Reports.ReportDatabaseHadafWeightCalorie;

import java.util.ArrayList;
import java.util.List;

public class DeleteHadafClickListener implements View.OnClickListener {

    public final HadafReportAdapter adapter;
    public final int position;

    public DeleteHadafClickListener(HadafReportAdapter a, int pos) {
        this.adapter = a;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        // The dialog reuses the dialog_profile_delete layout, and the transparent background and
        // WRAP_CONTENT size are applied through its window before show.
        Dialog dialogProfileDelete = new Dialog(adapter.context);
        dialogProfileDelete.setContentView(R.layout.dialog_profile_delete);
        Window w = dialogProfileDelete.getWindow();
        dialogProfileDelete.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        w.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView dialogTxt = (TextView) dialogProfileDelete.findViewById(R.id.txt_dialogProfile_txt);
        String text = "\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0647\u062f\u0641 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u061f \u0627\u0645\u06a9\u0627\u0646 \u0628\u0627\u0632\u06af\u0634\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f";
        dialogTxt.setText(text);
        Button yes = (Button) dialogProfileDelete.findViewById(R.id.btn_dialog_profileyes);
        Button no = (Button) dialogProfileDelete.findViewById(R.id.btn_dialog_profileno);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogProfileDelete.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read before the item leaves the list, because both the SQL delete and
                // the allGoals filter below need it.
                int idx = adapter.items.get(position).id;

                adapter.items.remove(position);
                SQLiteDatabase db = adapter.database.getWritableDatabase();
                // The id is passed as a bound argument, so only rows whose id column equals this
                // goal's id are deleted.
                db.delete("hadaf_weight_calorie", "id = ?", new String[]{String.valueOf(idx)});
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
                dialogProfileDelete.dismiss();
                // The adapter's callback must be a ReportDatabaseHadafWeightCalorie, or this cast
                // throws ClassCastException.
                ReportDatabaseHadafWeightCalorie goalReport = (ReportDatabaseHadafWeightCalorie) adapter.callback;
                List<SeasonList> userGoalList = new ArrayList<>();
                // Rebuilds allGoals without any entry whose id equals idx and keeps the rest in
                // order, e.g. ids 3, 7, 3 with idx 3 leave only 7.
                for (int i = 0; i < goalReport.allGoals.size(); i++) {

                    if (idx != goalReport.allGoals.get(i).id) {

                        userGoalList.add(goalReport.allGoals.get(i));
                    }
                }
                goalReport.allGoals.clear();
                goalReport.allGoals.addAll(userGoalList);
                userGoalList.clear();


            }
        });

        dialogProfileDelete.show();
    }
}
