/*
 * Handles the save button on the NemodarVazniDalnevex screen and writes one weight value for the
 * day chosen in its spinner. An empty input or one that fails validateInput only shows a deny
 * toast. Otherwise the screen's record list is reloaded from its database helper and searched for
 * an entry whose unit equals the selected day position. That entry is updated, or a new row goes
 * into the weightbardari table. The screen is then reset through showStep, setMode and reloadList
 * before a success toast.
 */
package app.dalnevex.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Madaran.NemodarVazniDalnevex;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class WeightSaveListener2 implements View.OnClickListener {
    /**
     * Screen whose input field, spinner, record list, hadaf data and database helper this listener
     * reads and changes; it is held by reference.
     */
    private final NemodarVazniDalnevex weightScreen;

    @Override
    public void onClick(View v) {
        // An empty field stops here with a deny toast and no database access.
        if (UiHelpers.textEquals(weightScreen.weightInput, "")) {
            LayoutInflater inflater = (LayoutInflater) weightScreen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny,
                    null);
            Toast toast = new Toast(weightScreen);
            toast.setView(layout);
            TextView text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "هیچ مقداری وارد نکرده اید", toast, 0);
        } else {
            // Nothing is saved unless gender equals this exact string; any other value makes a
            // non-empty click do nothing.
            if (weightScreen.gender.equals("جنین")) {
                // The trimmed text is checked against the key passed here, and a failed check
                // falls to the deny toast in the else branch.
                if (NemodarVazniDalnevex.validateInput(weightScreen, "datNdare", weightScreen.weightInput.getText().toString().trim())) {
                    // The spinner position acts as the day key: it is compared with each stored
                    // record's unit and, for a new row, becomes the timebardari value.
                    int selectedDay = weightScreen.daySpinner.getSelectedItemPosition();
                    int weightId = 0;
                    boolean exists = false;
                    {
                        // The list is refilled by a fresh query on the first hadafList entry's id
                        // and the screen's hadafId, so hadafList must not be empty or get(0)
                        // throws.
                        weightScreen.records.clear();
                        weightScreen.records = weightScreen.dbHelper.queryRecords(weightScreen.hadafList.get(0).id, weightScreen.hadafId);
                        if (weightScreen.records.size() > 0) {
                            // The loop does not break, so if several records share the day the
                            // last one wins; for example, selected day 3 with units "1", "3", "3"
                            // takes the third record's count. A unit that is not an integer makes
                            // parseInt throw NumberFormatException.
                            for (int i = 0; i < weightScreen.records.size(); i++)
                                if (Integer.parseInt(weightScreen.records.get(i).unit) == selectedDay) {
                                    // count is the value handed to updateRecord to pick the row to
                                    // overwrite.
                                    weightId = weightScreen.records.get(i).count;
                                    exists = true;
                                }
                        }
                        // A matching day overwrites that row with the raw input text; otherwise a
                        // new row is built below.
                        if (exists)
                            weightScreen.dbHelper.updateRecord(weightId, weightScreen.weightInput.getText().toString());
                        else {
                            int userId = weightScreen.hadafList.get(0).id;
                            int hadafId = weightScreen.hadafId;
                            String time = UiHelpers.concatIntString(selectedDay, "");
                            // The day column takes dayProvider's current day, separate from the
                            // selected spinner position stored as time.
                            String day = weightScreen.dayProvider.currentDay();
                            String value = weightScreen.weightInput.getText().toString();
                            SQLiteOpenHelper helper = weightScreen.dbHelper;
                            ContentValues values = new ContentValues();
                            // These keys must match the weightbardari columns; the second and
                            // third value columns stay empty for this entry type.
                            values.put("user_idbardari", userId);
                            values.put("hadaf_idbardari", hadafId);
                            values.put("typebardari", "وزن جنین");
                            values.put("valuebardari1", value);
                            values.put("valuebardari2", "");
                            values.put("valuebardari3", "");
                            values.put("timebardari", time);
                            values.put("daybardari", day);
                            helper.getWritableDatabase().insert("weightbardari", null, values);
                        }
                        // Both the update and the insert reach this reset: step 1, mode 0, a list
                        // reload so the new value shows, and a cleared input before the success
                        // toast.
                        weightScreen.showStep(1);
                        weightScreen.setMode(0);
                        weightScreen.reloadList();
                        weightScreen.weightInput.setText("");
                        LayoutInflater inflater2 = (LayoutInflater) weightScreen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout2 = inflater2.inflate(R.layout.toast_custom,
                                null);
                        Toast toast2 = new Toast(weightScreen);
                        toast2.setView(layout2);
                        TextView text2 = (TextView) toast2.getView().findViewById(R.id.txt_customToast);
                        UiHelpers.showToastWithText(text2, "با موفقیت ثبت شد", toast2, 0);
                    }
                } else {
                    // Input that fails validateInput is rejected here with a deny toast, and
                    // nothing is written.
                    LayoutInflater inflater = (LayoutInflater) weightScreen.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny,
                            null);
                    Toast toast = new Toast(weightScreen);
                    toast.setView(layout);
                    TextView text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    UiHelpers.showToastWithText(text, "لطفا مقادیر صحیح وارد نمایید", toast, 0);
                }
            }
        }
    }

    public WeightSaveListener2(NemodarVazniDalnevex screen) {
        this.weightScreen = screen;
    }
}
