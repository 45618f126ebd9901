/*
 * Saves a new starting weight for the active pregnancy goal. The trimmed text must pass
 * isValidEntry and the value must lie strictly between 20 and 200. It then reloads the goal
 * records, finds the rank of the active pregnancy entry and writes the weight to start_value of
 * that row in hadaf_weight_calorie. Each failed check shows a deny toast with its own message.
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

import app.util.UiHelpers;
import com.example.jazireh.Madaran.NemodarVazniDalnevex;
import com.example.jazireh.R;

public class NemodarVazniSaveClick implements View.OnClickListener{
	
	public final NemodarVazniDalnevex activity;
	
	public NemodarVazniSaveClick(NemodarVazniDalnevex activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.isValidEntry(activity, "datDare",activity. etWeight.getText().toString().trim())) 
		{
			// Both bounds are exclusive: 20 and 200 are rejected, while 20.5 and 199.9 pass.
			if ((UiHelpers.readFloat(activity.etWeight) > 20) && (UiHelpers.readFloat(activity.etWeight) < 200)){
				// The goal records are reloaded before goalRecords is searched.
				activity.loadRecords(1);
				int id=0;
				// id stays 0 when no active pregnancy entry exists, so the update then targets row
				// id 0; with several active ones, the last rank wins.
				for (int i=0 ; i<activity.goalRecords.size() ; i++){
					if (activity.goalRecords.get(i).status ==1) {
						if (activity.goalRecords.get(i).body.equals("بارداری")){
							id =activity.	goalRecords.get(i).rank;
						}
					}
				}
				SQLiteOpenHelper helper = activity.goalDb;
				// The weight is read again from the field and written as a Float to start_value
				// only; no other column changes.
				float weight = UiHelpers.readFloat(activity.etWeight);
				SQLiteDatabase writableDatabase = helper.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("start_value", Float.valueOf(weight));
				writableDatabase.update("hadaf_weight_calorie", values, "id =? ", new String[]{String.valueOf(id)});
			}else {
				LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View layout =inflate.inflate(R.layout.toast_custom_deny, null);
				// These toasts are built directly with new Toast and setView, not through
				// makeDalnevexToast.
				Toast t =new Toast(activity);                
				t.setView(layout);
				TextView txt = (TextView) t.getView().findViewById(R.id.txt_customToastDeny);
				UiHelpers.showToastWithText(txt,"ثبت این مقدار امکان پذیر نیست", t,0);
			}
		
		}else{	
			LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout =inflate.inflate(R.layout.toast_custom_deny, null);
			Toast t =new Toast(activity);                
			t.setView(layout);
			TextView txt = (TextView) t.getView().findViewById(R.id.txt_customToastDeny);
			UiHelpers.showToastWithText(txt,"لطفا مقادیر درست وارد کنید", t,0); 
		}
	}

}
