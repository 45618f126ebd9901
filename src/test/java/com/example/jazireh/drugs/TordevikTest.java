/*
 * Tests the blood sugar and insulin log opened from the tools page: adding entries through the
 * value fields and the date and time dialog, then listing, editing and deleting today's entries in
 * the list dialog, and opening the reports screen. Rows are read straight from the log's SQLite
 * table, so both what is stored and what the screen shows get checked. Each kind writes its value
 * into its own column (khon for blood sugar, kotahAsar and bolandAsar for the two insulins) and
 * leaves the other two at 0. The helpers rely on dialog() returning the latest dialog shown, so
 * their steps must follow the order in which the screen opens its dialogs.
 */
package com.example.jazireh.drugs;

import static com.example.jazireh.drugs.DrugsApp.app;
import static com.example.jazireh.drugs.DrugsApp.click;
import static com.example.jazireh.drugs.DrugsApp.dialog;
import static com.example.jazireh.drugs.DrugsApp.row;
import static com.example.jazireh.drugs.DrugsApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Reports.Reports;
import com.example.jazireh.Tordevik.TordevikActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.nutrition.DateFormatter;
import app.tordevik.TordevikDbHelper;

@RunWith(RobolectricTestRunner.class)
public class TordevikTest {
    /**
     * The date the dialog is expected to offer by default; stored dates and the today report are
     * compared with it.
     */
    private final String today = new DateFormatter().getCurrentDate();
    private int user;
    private MainActivity main;
    private TordevikActivity log;

    @Before
    public void open() {
        // The new user's id is the value every saved row is expected to carry in its user column.
        user = DrugsApp.signedUp();
        main = DrugsApp.start();
        log = DrugsApp.open(main, main.toolsPage.findViewById(R.id.txt_main_tordevik), TordevikActivity.class);
    }

    /** The log's rows: type|user|khon|kotahAsar|bolandAsar|date|time. */
    private static List<String> rows() {
        List<String> rows = new ArrayList<>();
        // SELECT * reads columns by position: column 0 is not read, 1 is the type and 2 to 7
        // follow the order in the comment above; the tests index the rows in the order they were
        // saved.
        try (Cursor c = new TordevikDbHelper(app()).getReadableDatabase().rawQuery("SELECT * FROM tordevikDb", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(1) + "|" + c.getInt(2) + "|" + c.getInt(3) + "|" + c.getInt(4) + "|" + c.getInt(5) + "|" + c.getString(6) + "|" + c.getString(7));
            }
        }
        return rows;
    }

    /** Picks three values in the open date (or time) picker and confirms. */
    private static void pick(int a, int b, int c) {
        // The time dialog reuses the same three picker ids for hour, minute and second, so this
        // helper serves both dialogs.
        Dialog picker = dialog();
        ((NumberPicker) picker.findViewById(R.id.dp_dialog_Year)).setValue(a);
        ((NumberPicker) picker.findViewById(R.id.dp_dialog_Month)).setValue(b);
        ((NumberPicker) picker.findViewById(R.id.dp_dialog_Day)).setValue(c);
        picker.findViewById(R.id.btn_dialog_DatePicker_confirm).performClick();
    }

    /** Types the value, presses the section's save button and saves it with the date and time the dialog offers. */
    private static void save(EditText field, View button, String value) {
        field.setText(value);
        button.performClick();
        // Confirms without touching the pickers, so the entry keeps today's date and the current
        // time.
        dialog().findViewById(R.id.cv_dialog_dateAndTime_sabt).performClick();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void addsBloodSugarAndInsulinWithDateAndTimeFromTheDialogs() {
        // The dialog shown before the refused attempts (null if there is none); finding it still
        // latest afterwards proves no dialog opened.
        Dialog shown = dialog();
        log.bloodCard.performClick();
        assertEquals(View.VISIBLE, log.bloodEditText.getVisibility());
        // blood sugar outside 20..700 or empty is refused, no dialog
        for (String wrong : new String[]{"19", "701"}) {
            log.bloodEditText.setText(wrong);
            log.bloodTestButton.performClick();
            assertEquals("مقدار وارد کرده ممکن نیست", toast());
        }
        log.bloodEditText.setText("");
        log.bloodTestButton.performClick();
        assertEquals("نمی تواند خالی باشد.", toast());
        // Still the same latest dialog, so no date and time dialog opened for the refused values.
        assertEquals(shown, dialog());

        log.bloodEditText.setText("120");
        log.bloodTestButton.performClick();
        Dialog when = dialog();
        TextView date = when.findViewById(R.id.txt_dialog_dateAndTime_date);
        assertEquals(today, text(date));
        when.findViewById(R.id.img_dialog_dateAndTime_date).performClick();
        pick(1403, 7, 5);
        when.findViewById(R.id.img_dialog_dateAndTime_time).performClick();
        pick(9, 5, 30);
        // Picked values are written zero-padded to two digits: month 7 becomes 07 and hour 9
        // becomes 09.
        assertEquals("1403/07/05", text(date));
        assertEquals("09/05/30", text((TextView) when.findViewById(R.id.txt_dialog_dateAndTime_time)));
        when.findViewById(R.id.cv_dialog_dateAndTime_sabt).performClick();
        assertEquals("آزمایش خون با موفقیت ثبت شد.", toast());
        // The blood sugar goes to the khon column; both insulin columns stay 0.
        assertEquals("khon|" + user + "|120|0|0|1403/07/05|09/05/30", rows().get(0));
        // With a single entry, the average equals that entry.
        assertEquals("120", text(log.sugarAverageView));

        // insulin doses above 60 are refused; the others are saved with today's date
        log.ansolinCard.performClick();
        // 61 is just over the insulin limit of 60.
        log.kotahAsarEditText.setText("61");
        log.kotahAsarButton.performClick();
        assertEquals("مقدار وارد کرده ممکن نیست", toast());
        save(log.kotahAsarEditText, log.kotahAsarButton, "10");
        save(log.bolandAsarEditText, log.bolandAsarButton, "24");
        assertEquals(3, rows().size());
        // Only the date is checked, since the time is the clock time at saving.
        assertTrue(rows().get(1).startsWith("kotahAsar|" + user + "|0|10|0|" + today + "|"));
        assertTrue(rows().get(2).startsWith("bolandAsar|" + user + "|0|0|24|" + today + "|"));
        assertEquals("10", text(log.kotahAsarAverageView));
        assertEquals("24", text(log.bolandAsarAverageView));

        // the averages are there again when the log is opened anew
        TordevikActivity again = DrugsApp.open(main, main.toolsPage.findViewById(R.id.txt_main_tordevik), TordevikActivity.class);
        // The averages come from stored rows, not from the fields of the earlier screen.
        assertEquals("120", text(again.sugarAverageView));
        assertEquals("10", text(again.kotahAsarAverageView));
    }

    /** The list dialog that VIEW opens, with its rows laid out. */
    private static RecyclerView list(View view) {
        view.performClick();
        // The list dialog becomes the latest dialog, and its RecyclerView is found there.
        return dialog().findViewById(R.id.rv_dialogRv);
    }

    /** Edits the row's amount to VALUE and confirms. */
    private static void edit(RecyclerView list, int position, String value) {
        View row = row(list, position).itemView;
        // The edit icon makes the row's amount editable; the confirm icon validates and stores it.
        row.findViewById(R.id.img_rvDialog_tordevik_eddit).performClick();
        ((EditText) row.findViewById(R.id.edt_rvDialog_tordevik_meghdar)).setText(value);
        row.findViewById(R.id.img_rvDialog_tordevik_confirm).performClick();
    }

    private static String amount(RecyclerView list, int position) {
        return text((TextView) row(list, position).itemView.findViewById(R.id.txt_rvDialog_tordevik_meghdar));
    }

    @Test
    public void todaysEntriesOfEachKindAreShownEditedAndDeleted() {
        save(log.bloodEditText, log.bloodTestButton, "100");
        save(log.bloodEditText, log.bloodTestButton, "200");
        RecyclerView blood = list(log.bloodTextView);
        // Both of today's blood sugar entries are listed, in the order they were saved.
        assertEquals(2, blood.getAdapter().getItemCount());
        assertEquals("100", amount(blood, 0));
        // an edited blood sugar keeps the range of new entries (20..700)
        edit(blood, 0, "10");
        assertEquals("مقدار وارد کرده ممکن نیست", toast());
        edit(blood, 0, "300");
        assertEquals("تغییرات با موفقیت انجام شد", toast());
        assertEquals("300", amount(blood, 0));
        // Deleting takes one click, with no confirmation, and removes the row from the list at
        // once.
        row(blood, 1).itemView.findViewById(R.id.img_rvDialog_tordevik_delete).performClick();
        assertEquals(1, blood.getAdapter().getItemCount());
        dialog().findViewById(R.id.btn_dialogRv_close).performClick();
        // After closing, the average is recomputed from what remains: only 300.
        assertEquals("300", text(log.sugarAverageView));

        save(log.kotahAsarEditText, log.kotahAsarButton, "10");
        save(log.kotahAsarEditText, log.kotahAsarButton, "30");
        RecyclerView shortActing = list(log.kotahAsarCard);
        // The title names the kind of entries listed.
        assertEquals("کوتا اثر های امروزت", text((TextView) dialog().findViewById(R.id.txt_rvDialog_tordevik_title)));
        edit(shortActing, 0, "61");
        assertEquals("مقدار وارد کرده ممکن نیست", toast());
        edit(shortActing, 0, "20");
        row(shortActing, 1).itemView.findViewById(R.id.img_rvDialog_tordevik_delete).performClick();
        dialog().findViewById(R.id.btn_dialogRv_close).performClick();
        // 10 was edited to 20 and 30 was deleted, so the average is 20.
        assertEquals("20", text(log.kotahAsarAverageView));

        save(log.bolandAsarEditText, log.bolandAsarButton, "40");
        RecyclerView longActing = list(log.bolandAsarCard);
        edit(longActing, 0, "50");
        assertEquals("50", amount(longActing, 0));
        // its success shows in the success toast, as the other kinds' edits do
        assertEquals("تغییرات با موفقیت انجام شد", text((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToast)));
        dialog().findViewById(R.id.btn_dialogRv_close).performClick();
        assertEquals("50", text(log.bolandAsarAverageView));
        List<String> rows = rows();
        // Deleted rows are gone from the table, and edited rows keep their kind, user and date.
        assertEquals(3, rows.size());
        assertTrue(rows.get(0).startsWith("khon|" + user + "|300|0|0|" + today));
        assertTrue(rows.get(1).startsWith("kotahAsar|" + user + "|0|20|0|" + today));
        assertTrue(rows.get(2).startsWith("bolandAsar|" + user + "|0|0|50|" + today));

        row(list(log.bolandAsarCard), 0).itemView.findViewById(R.id.img_rvDialog_tordevik_delete).performClick();
        dialog().findViewById(R.id.btn_dialogRv_close).performClick();
        // With no long-acting entries left, the average shows 0.
        assertEquals("0", text(log.bolandAsarAverageView));
        list(log.bolandAsarCard);
        // An empty list shows its empty-state view instead of rows.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.txt_dialogRv).getVisibility());
    }

    @Test
    public void opensTheReportsForTheLogTodayOrAPickedDay() {
        Intent reports = click(log, log.reportLayout);
        assertEquals(Reports.class.getName(), reports.getComponent().getClassName());
        // The where extra tells the reports screen it was opened from this log.
        assertEquals("tordevik", reports.getStringExtra("where"));
        // The reports screen sets isTordevik from that extra.
        assertTrue(Robolectric.buildActivity(Reports.class, reports).setup().get().isTordevik);

        // The today card passes today's date to the reports.
        assertEquals(today, click(log, log.todayCard).getStringExtra("date"));

        log.dayChooseCard.performClick();
        dialog().findViewById(R.id.btn_dialog_DatePicker_cancel).performClick();
        // Cancelling the date picker starts no screen.
        assertNull(org.robolectric.Shadows.shadowOf(log).getNextStartedActivity());
        log.dayChooseCard.performClick();
        pick(1403, 7, 5);
        // The picked date reaches the reports zero-padded, in the same form the date dialog shows.
        assertEquals("1403/07/05", org.robolectric.Shadows.shadowOf(log).getNextStartedActivity().getStringExtra("date"));
    }
}
