/*
 * Selects mode 0 (period-based entry) and recomputes the due-date status from the year, month and
 * day selected in the spinners. A parse failure in showDueDateStatus is only printed.
 */
package app.dalnevex.listeners;

import android.view.View;

import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.R;

import java.text.ParseException;

public class DalnevexModeZeroClick implements View.OnClickListener{
	
	public final Dalnevex_SafeAsli activity;
	
	public DalnevexModeZeroClick(Dalnevex_SafeAsli activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.periodLayout.setBackgroundResource(0);
		activity.zayemanLayout.setBackgroundResource(0);
		// After both layouts are cleared, only periodLayout gets the highlight.
		activity.periodLayout.setBackgroundResource(R.drawable.background_simple_brown);
		activity.setTextColors(activity, activity.periodText);
		activity.mode =0;
		activity. setupSpinners();
		// Each spinner's selected position indexes its string list, and the entry must be numeric
		// for parseInt.
		int year = Integer.parseInt(activity.yearList.get(activity.yearSpinner.getSelectedItemPosition()));
		int month = Integer.parseInt(activity.monthList.get(activity.monthSpinner.getSelectedItemPosition()));
		int day = Integer.parseInt(activity.dayList.get(activity.daySpinner.getSelectedItemPosition()));
		try {
			activity.showDueDateStatus(year, month, day);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

}
