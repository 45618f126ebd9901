/*
 * Saves the note typed in the host's noteEdit as a new row of the weightbardari table, then
 * reloads the host's records. The row carries the first selected user's id, the type "نکات", the
 * note text and the date selected on the host. An empty field writes nothing and shows a deny
 * toast instead.
 */
package app.dalnevex.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.R;

import app.util.UiHelpers;

/**
 * SaveWeightListener stores the entered note text in the weightbardari table and reloads the records.
 */
public class SaveWeightListener implements View.OnClickListener{
    public final Dalnevex_SafeAsli activity;

    public SaveWeightListener(Dalnevex_SafeAsli activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!UiHelpers.textEquals(activity.noteEdit , "")) {
            // Uses the first selected user, so selectedUsers must not be empty when saving.
            int id = activity.selectedUsers.get(0).id;
            String day = Dalnevex_SafeAsli.getSelectedDate(activity);
            String value = activity.noteEdit.getText().toString();
            SQLiteOpenHelper dbHelper = activity.weightDbHelper;
            ContentValues cv = new ContentValues();
            cv.put("user_idbardari", id);
            // Only the note column and the date carry data; the goal id is fixed at 0, and the
            // other value and time columns are stored as empty strings.
            cv.put("hadaf_idbardari", 0);
            cv.put("typebardari", "نکات");
            cv.put("valuebardari1" , value);
            cv.put("valuebardari2" , "");
            cv.put("valuebardari3" , "");
            cv.put("timebardari" , "");
            cv.put("daybardari", day);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.insert("weightbardari" , null, cv);
            View toast = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
            Toast toastToast = UiHelpers.makeDalnevexToast(activity, toast);
            TextView textToast = toastToast.getView().findViewById(R.id.txt_customToast);
            UiHelpers.showToastWithText(textToast, "با موفقیت ثبت شد", toastToast, 0);
            // Clearing the field and reloading the records run after the insert, so the reload
            // already includes the new note.
            activity.noteEdit.setText("");
            activity.noteEdit.setHint("اینجا وارد کنید");
            activity.loadWeightRecords();
        } else {
            View toastDeny = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
            Toast toastToastDeny = UiHelpers.makeDalnevexToast(activity, toastDeny);
            TextView textToastDeny = toastToastDeny.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textToastDeny, "هیچ نوشته ای وارد نکرده اید", toastToastDeny, 0);
        }
    }
}
