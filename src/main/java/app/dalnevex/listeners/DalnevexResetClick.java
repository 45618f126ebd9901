/*
 * Lets the user re-enter the pregnancy date, but only while a pregnancy is active. In that case
 * the spinners are reset and the date form replaces the main layout. Otherwise it shows a deny
 * toast asking the user to activate pregnancy mode first, and nothing else changes.
 */
package app.dalnevex.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.R;

public class DalnevexResetClick implements View.OnClickListener{
	
	public final Dalnevex_SafeAsli activity;
	
	public DalnevexResetClick(Dalnevex_SafeAsli activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.hasActivePregnancy){
			// The spinners are set up before the form becomes visible, so the form opens with
			// fresh selections.
			activity.setupSpinners();
			activity.dateLayout.setVisibility(View.VISIBLE);
			activity.safeAsliLayout.setVisibility(View.GONE);
			// Cleared here; DalnevexSaveClick sets it back to true when it creates a new record.
			activity.baz_shode = false;
		}else{
			// The deny toast is inflated from its own layout with no parent, and its text view is
			// found inside the toast's own view.
			LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout =inflate.inflate(R.layout.toast_custom_deny, null);
			Toast t = UiHelpers.makeDalnevexToast(activity, layout);                 
			TextView txt = (TextView) t.getView().findViewById(R.id.txt_customToastDeny);
			UiHelpers.showToastWithText(txt,"ابتدا حالت بارداری را برای خود فعال کنید", t,0); 
		}
	}

}
