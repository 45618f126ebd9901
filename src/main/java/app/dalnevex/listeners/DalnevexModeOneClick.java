/*
 * Selects mode 1 and recomputes the due-date status from the date the three spinners now show. A
 * ParseException from showDueDateStatus is only printed, so the form keeps whatever it showed
 * before.
 */
package app.dalnevex.listeners;

import android.view.View;

import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.R;

import java.text.ParseException;

/**
 * Selects mode 1 (delivery-date based entry). It mirrors DalnevexModeZeroClick except for the
 * highlighted button and the mode value.
 */
public class DalnevexModeOneClick implements View.OnClickListener{
	
	public final Dalnevex_SafeAsli activity;
	
	public DalnevexModeOneClick(Dalnevex_SafeAsli activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
			// Both backgrounds are cleared first, so only zayemanLayout ends up highlighted
			// whichever mode was active before.
			activity.periodLayout.setBackgroundResource(0);
			activity.zayemanLayout.setBackgroundResource(0);
			activity.zayemanLayout.setBackgroundResource(R.drawable.background_simple_brown);
			activity.setTextColors(activity,activity. zayemanText);
			activity.mode =1;
			// The spinners are set up for the new mode before their selections are read below.
			activity.setupSpinners();
			// Each selected position indexes that spinner's string list, and the entry must parse
			// as an int or NumberFormatException is thrown.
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
