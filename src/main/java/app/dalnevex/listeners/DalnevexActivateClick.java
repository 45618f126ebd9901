/*
 * Reopens the pregnancy date form, but only when dateZayemanText shows exactly the inactive-mode
 * prompt. It then shows dateLayout, hides safeAsliLayout, empties activePregnancyList and writes 0
 * under "vorod" in the private "dalnevex" preferences.
 */
package app.dalnevex.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Madaran.Dalnevex_SafeAsli;

public class DalnevexActivateClick implements View.OnClickListener{
	
	public final Dalnevex_SafeAsli activity;
	
	public DalnevexActivateClick(Dalnevex_SafeAsli activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public  void onClick(View v) {
		// Any other text makes the click a no-op, so the prompt must match character for
		// character.
		if (activity.dateZayemanText.getText().toString().equals("حالت بارداری برای شما غیر فعال است برای فعال سازی اینجا کلیک کنید")) {
			  activity.dateLayout.setVisibility(View.VISIBLE);
			  activity.safeAsliLayout.setVisibility(View.GONE);
			  activity.activePregnancyList.clear();
			  activity.prefs =activity. getSharedPreferences("dalnevex",activity.MODE_PRIVATE);
				SharedPreferences.Editor prefsEditor = activity.prefs.edit();
		       prefsEditor.putInt("vorod", 0);
		        prefsEditor.apply();
		}
	}
}
