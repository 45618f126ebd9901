/*
 * Ends an active pregnancy through a small dialog, or shows a deny toast when none is active. The
 * dialog opens on the current timer text and offers two exits. etmamText ends the pregnancy in one
 * tap. zayemanText needs two taps: the first swaps the dialog texts, and the second ends the
 * pregnancy and also saves a new record. Both exits update the target calorie row, reset "vorod",
 * flip hasActivePregnancy and hasEndedPregnancy, show a toast, refresh the activity and dismiss
 * the dialog.
 */
package app.dalnevex.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.model.PlantProfile;
import app.util.UiHelpers;
import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.R;

public class DalnevexSafeDialogClick implements View.OnClickListener{
	
	public final Dalnevex_SafeAsli activity;
	public DalnevexSafeDialogClick(Dalnevex_SafeAsli activity) {
super();this.activity = activity;
}

	@Override
	public void onClick(View v) {
		if (activity.hasActivePregnancy){
			final Dialog dialog =new Dialog(activity);
			// requestWindowFeature must come before setContentView, as Android requires. The
			// wrap-content size and transparent window background let only the custom layout's own
			// shape show.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Window window = dialog.getWindow();
			dialog.setContentView(R.layout.dialog_dalnevex_safe_asli_calery);
			window.setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			final LinearLayout ll1 =(LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli1);
			final LinearLayout ll2 =(LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli2);
			final LinearLayout ll3 =(LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli3);
		
			// Of the layout's three sections, only the second is shown in this dialog.
			ll1.setVisibility(View.GONE);
			ll2.setVisibility(View.VISIBLE);
			ll3.setVisibility(View.GONE);
		
			final TextView dateText=(TextView) dialog.findViewById(R.id.txt_dialog_dalnevex_date);
			final TextView zayemanText=(TextView) dialog.findViewById(R.id.txt_dialog_dalnevex_zayeman);
			final TextView etmamText=(TextView) dialog.findViewById(R.id.txt_dialog_dalnevex_etmam_dalnevex);
			// The date line copies timerText when it is non-empty; otherwise it falls back to
			// titleText.
			TextView tv =activity.titleText;
			if (activity.timerText.getText().toString().equals("")==false){
				tv=activity.timerText;
			}
			dateText.setText(tv.getText().toString());
			zayemanText.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					// zayemanText acts as a two-step button keyed on its own label. The first tap
					// only rewrites the three texts. The commit happens only when the label is the
					// second text, and any other label makes the tap do nothing.
					if (zayemanText.getText().toString().equals("زایمان")){
						dateText.setText("تولد فرشته کوچکتان مبارک ، جزیره مثل همیشه همراه شماست و می توانید حالت شیردهی را برای خود فعال کنید");
						zayemanText.setText("حالت شیردهی");
						etmamText.setText("فعلا نه");
					}else if (zayemanText.getText().toString().equals("حالت شیردهی")){
						// The target calorie row is updated with id_barardari, caleri, 0, the
						// current time and the selected date, the same call the etmam path makes.
						activity.pregnancyDbHelper.setTargetCalorie(activity.id_barardari, activity.caleri, 0,System.currentTimeMillis(), activity.getSelectedDate(activity));
						// A fresh record replaces selectedRecord. It takes the first selected
						// user's id, so selectedUsers must hold at least one entry or get(0)
						// throws.
						activity.selectedRecord = new PlantProfile();
						activity.selectedRecord.id = activity.selectedUsers.get(0).id;
						activity.selectedRecord.ratio = 0;
						activity.selectedRecord.width = 0;
						activity.selectedRecord.score = 0;
						// This record always gets level 500 and status 1. Status 1 marks an active
						// entry, which is the value DalnevexSaveClick checks when it closes
						// entries.
						activity.selectedRecord.level = 500;
						// label holds the selected date and summary holds the time setting, the
						// same slots DalnevexSaveClick fills for a new pregnancy record.
						activity.selectedRecord.label = activity.getSelectedDate(activity);
						activity.selectedRecord.header =  "";
						activity.selectedRecord.image =  "";
						activity.selectedRecord.timestamp = System.currentTimeMillis();
						activity.selectedRecord.updatedAt = 0;
						activity.selectedRecord.date =  0;
						activity.selectedRecord.summary =  activity.getTimeSetting(activity);
						activity.selectedRecord.subtitle =  "";
						activity.selectedRecord.body =  "شیردهی";
						activity.selectedRecord.status =  1;
						activity.selectedRecord.code =  0;    
						activity.selectedRecord.titleText =  "";
						activity.selectedRecord.subtitleText =  "";
						activity.selectedRecord.footer =  "";
						activity.selectedRecord.flags =  0;
						activity.selectedRecord.count =  0;
						activity.selectedRecord.limit =  0;
						activity.selectedRecord.pitch =  0;
						activity.selectedRecord.yaw =  0;
						activity.selectedRecord.roll =  0; 
						activity.pregnancyDbHelper.saveRecord(activity.selectedRecord);
						// Resetting "vorod" to 0 in the "dalnevex" preferences matches what the
						// plain-end branch and DalnevexActivateClick do.
						activity.prefs =activity. getSharedPreferences("dalnevex",activity.MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor = activity.prefs.edit();
						prefsEditor.putInt("vorod", 0);
						prefsEditor.apply();
						// Both flags are flipped before refreshPregnancyState, so the refresh runs
						// with the pregnancy marked ended.
						activity.hasActivePregnancy=false;
						activity.hasEndedPregnancy =true;
						LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						View layout =inflate.inflate(R.layout.toast_custom, null);
						Toast t = UiHelpers.makeDalnevexToast(activity, layout);                 
						TextView txt = (TextView) t.getView().findViewById(R.id.txt_customToast);
						UiHelpers.showToastWithText(txt,"حالت بارداری غیر فعال و حالت شیردهی با موفقیت ثبت شد", t,0); 
						activity. refreshPregnancyState ();
						// The dialog closes only after the database, preferences and flags have
						// all been written.
						dialog.dismiss();
					}
				}
			});
			// This exit ends the pregnancy without saving a new record. Otherwise it repeats the
			// steps of the second zayemanText tap, with a different toast text.
			etmamText.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					activity.pregnancyDbHelper.setTargetCalorie(activity.id_barardari, activity.caleri, 0,System.currentTimeMillis(),activity. getSelectedDate(activity));
					activity.prefs = activity.getSharedPreferences("dalnevex",activity.MODE_PRIVATE);
					SharedPreferences.Editor prefsEditor =activity. prefs.edit();
					prefsEditor.putInt("vorod", 0);
					prefsEditor.apply();
					activity.hasActivePregnancy=false;
					activity.hasEndedPregnancy =true;
					LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View layout =inflate.inflate(R.layout.toast_custom, null);
					Toast t = UiHelpers.makeDalnevexToast(activity, layout);                 
					TextView txt = (TextView) t.getView().findViewById(R.id.txt_customToast);
					UiHelpers.showToastWithText(txt,"حالت بارداری با موفقیت غیر فعلا شد", t,0); 
					activity. refreshPregnancyState ();
					dialog.dismiss();
					
				}
			});
			
			// The dialog is shown only after both listeners are attached.
			dialog.show();
		}else {
			// Same deny toast as DalnevexResetClick: nothing changes unless a pregnancy is active.
			LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout =inflate.inflate(R.layout.toast_custom_deny, null);
			Toast t = UiHelpers.makeDalnevexToast(activity, layout);                 
			TextView txt = (TextView) t.getView().findViewById(R.id.txt_customToastDeny);
			UiHelpers.showToastWithText(txt,"ابتدا حالت بارداری را برای خود فعال کنید", t,0); 
		}
		
	
	}

	
}
