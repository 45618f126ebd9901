/*
 * Runnable that loads the records stored for one date and lists the matching ones in the
 * burned-energy list of the Reports screen. The date is picked by position from dateLabels. The
 * query and the filtering happen in run, and the view changes are posted to reports.handler.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DaySelectionRunnable implements Runnable {
    public final Reports reports;
    public final int position;

    public DaySelectionRunnable(Reports r, int pos) {
        this.reports = r;
        this.position = pos;
    }

    @Override
    public void run() {
        // A dataList with fewer than 10 entries is cleared and rebuilt from currentDate() before
        // the labels are used.
        if (reports.dataList.size() < 10) {
            reports.dataList.clear();
            reports.dataList = reports.buildDataList(reports.dateHelper.currentDate());
        }

        reports.reportValues.clear();
        List<String> keysCopy = new ArrayList<>(reports.dateLabels);
        // position counts over the reversed labels, so position 0 picks the last entry of
        // dateLabels. With 5 or fewer labels the key stays empty and nothing below runs.
        Collections.reverse(keysCopy);
        String datekey = keysCopy.size() > 5 ? keysCopy.get(position) : "";

        if (!datekey.equals("")) {

            reports.reportValues = reports.appStateHelper.getByDate(datekey);

            reports.filteredValues.clear();
            for (int i = 0; i < reports.reportValues.size(); i++) {

                // Only the selected profile's rows, as in the day, week and month charts.
                if (reports.reportValues.get(i).soilMoisture < 0 && reports.reportValues.get(i).getCount() == reports.pageIndex) {
                    // soilMoisture must be strictly below 0, so a row at 0 is not listed.
                    reports.filteredValues.add(reports.reportValues.get(i));
                }
            }
            // Only filteredValues is kept; the adapter gets its own copy, as the other day list refills it.
            reports.reportValues.clear();

            if (reports.filteredValues.size() > 0) {
                reports.handler.post(new Runnable() {
                    @Override
                    public void run() {

                        reports.burnEnergyLogLayout.setVisibility(View.VISIBLE);
                        reports.burnEnergyMainLayout.setVisibility(View.VISIBLE);
                        reports.burnEnergyText.setText("\u0648\u0631\u0632\u0634 \u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0627\u0646\u062c\u0627\u0645 \u062f\u0627\u062f\u06cc");
                        BurnCalorieAdapter adapter = new BurnCalorieAdapter(reports, new ArrayList<>(reports.filteredValues));
                        reports.burnEnergyList.setAdapter(adapter);
                        reports.handler.removeCallbacks(this::run);
                    }
                });
            } else {
                reports.handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // With no matching rows only the log layout is hidden;
                        // burnEnergyMainLayout keeps whatever visibility it had.
                        reports.burnEnergyLogLayout.setVisibility(View.GONE);
                        reports.handler.removeCallbacks(this::run);
                    }
                });
            }
        }
    }
}
