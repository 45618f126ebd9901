/*
 * After a yes/no confirmation dialog, wipes the stored body-measurement history for the first
 * active profile and replaces it with one row holding that profile's current measurements. It then
 * shows a custom toast, redraws the chart for the report in wantedReport, and hides the value
 * card. The delete runs before the insert, so after a successful insert the user has one row in
 * weight_dorha.
 */
package app.report.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.Reports.ReportOfWeight_Dorha;

import app.nutrition.DateTokenResolver;
import app.util.UiHelpers;

public class ResetHadafClickListener implements View.OnClickListener {

    public final ReportOfWeight_Dorha dorha;

    public ResetHadafClickListener(ReportOfWeight_Dorha dorha) {
        this.dorha = dorha;
    }

    @Override
    public void onClick(View v) {
        // With no selected profile there is nothing to delete.
        if (dorha.activeUserList.isEmpty()) {
            return;
        }
        // The dialog is built on the dorha activity with no title bar, WRAP_CONTENT size and a
        // transparent background, so only the inflated layout shows.
        final Dialog dialog = new Dialog(dorha);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.dialog_reset_hadaf);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final TextView txt_dialog_no = dialog.findViewById(R.id.txt_dialog_hadaf_no);
        final TextView txt_dialog_yes = dialog.findViewById(R.id.txt_dialog_hadaf_yes);
        TextView txt_dialog_matn = dialog.findViewById(R.id.txt_matn_dialog_hadaf);
        // The message asks the user to confirm erasing all body-change data.
        txt_dialog_matn.setText("آیا مطمئن هستید که میخواهید تمام اطلاعات تغییرات بدن پاک شوند ؟");
        txt_dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SQLiteOpenHelper dbHelper = dorha.dbHelper;
                SQLiteDatabase db_del = dbHelper.getWritableDatabase();
                // This deletes every row whose user_id equals the first active profile's id, with
                // the id passed as a bound string argument. Only activeUserList.get(0) is used, so
                // other entries in that list are not touched.
                db_del.delete("weight_dorha", "user_id = ?", new String[]{String.valueOf(dorha.activeUserList.get(0).id)});
                int id_user = dorha.activeUserList.get(0).id;
                // time comes from DateTokenResolver's "time" template and day from
                // dorha.currentDate(), both read at the moment of the reset.
                String currentDateStr = new DateTokenResolver().resolveTemplateValue("time");
                String temp_day = dorha.currentDate();
                float weight = dorha.activeUserList.get(0).weight;
                float dore_basan = dorha.activeUserList.get(0).doreBasan;
                float dore_bazo = dorha.activeUserList.get(0).doreBazo;
                float dore_shekam = dorha.activeUserList.get(0).doreKamar;
                float dore_sine = dorha.activeUserList.get(0).doreGardan;
                float dore_ran = dorha.activeUserList.get(0).doreRan;
                SQLiteOpenHelper dbHelper2 = dorha.dbHelper;
                SQLiteDatabase sqLiteDatabase = dbHelper2.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("user_id", id_user);
                contentValues.put("weight", weight);
                contentValues.put("dore_basan", dore_basan);
                contentValues.put("dore_shekam", dore_shekam);
                contentValues.put("dore_sine", dore_sine);
                contentValues.put("dore_ran", dore_ran);
                contentValues.put("dore_bazo", dore_bazo);
                // addbyjazireh is stored as 0 for this new baseline row.
                contentValues.put("addbyjazireh", 0f);
                contentValues.put("time", currentDateStr);
                contentValues.put("day", temp_day);
                // Both getWritableDatabase calls use the same helper, and SQLiteOpenHelper keeps
                // one open database, so the delete and the insert go to the same database.
                sqLiteDatabase.insert("weight_dorha", null, contentValues);
                int TOAST_SAFTOKARBORD_CODE = 0;
                Context context = dorha;
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom, null);
                Toast toast = new Toast(context);
                toast.setView(layout);
                TextView txt = toast.getView().findViewById(R.id.txt_customToast);
                // The custom layout is inflated without a parent and attached to the toast before
                // its text view is looked up, so the message lands in that layout; 0 is passed as
                // the last argument.
                UiHelpers.showToastWithText(txt, "اطلاعات تغییرات بدن با موفقیت پاک شدند", toast, TOAST_SAFTOKARBORD_CODE);
                // The chart is redrawn for whichever of the six report keys is current, and an
                // unrecognised wantedReport skips the redraw.
                if (dorha.wantedReport.equals("weight")) {
                    ReportOfWeight_Dorha.updateChart(dorha, "weight");
                } else if (dorha.wantedReport.equals("dore_basan")) {
                    ReportOfWeight_Dorha.updateChart(dorha, "dore_basan");
                } else if (dorha.wantedReport.equals("dore_shekam")) {
                    ReportOfWeight_Dorha.updateChart(dorha, "dore_shekam");
                } else if (dorha.wantedReport.equals("dore_sine")) {
                    ReportOfWeight_Dorha.updateChart(dorha, "dore_sine");
                } else if (dorha.wantedReport.equals("dore_ran")) {
                    ReportOfWeight_Dorha.updateChart(dorha, "dore_ran");
                } else if (dorha.wantedReport.equals("dore_bazo")) {
                    ReportOfWeight_Dorha.updateChart(dorha, "dore_bazo");
                }
                // The value card is hidden because the point it showed may belong to the deleted
                // history.
                dorha.valueCard.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        txt_dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
