/*
 * Commits the date entered on the form. When isInDalnevex is false it only shows a deny toast.
 * Otherwise it walks pregnancyList and closes each active (status 1) entry of the weight label and
 * of two other labels, writing a result for each. For an active pregnancy entry it only records
 * its rank. If unusedFlag is set after the loop, that goal row gets periodStart and periodEnd; if
 * not, a new pregnancy record is saved and appended. Both cases then show the main layout and call
 * refreshPregnancyState.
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

import app.model.PlantProfile;
import app.util.UiHelpers;
import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.R;

public class DalnevexSaveClick implements View.OnClickListener{
	
	public final Dalnevex_SafeAsli activity;
	
		public DalnevexSaveClick(Dalnevex_SafeAsli activity) {
		super();
		this.activity = activity;
	}

		@Override
		public void onClick(View v) {
			// isInDalnevex false means the entered date was rejected, so nothing is saved.
			if (activity.isInDalnevex==false) {
				LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View layout =inflate.inflate(R.layout.toast_custom_deny, null);
				Toast t = UiHelpers.makeDalnevexToast(activity, layout);                 
				TextView txt = (TextView) t.getView().findViewById(R.id.txt_customToastDeny);
				UiHelpers.showToastWithText(txt,"لطفا تاریخ صحیح وارد کنید", t,0); 
			}else {
				// hadafId stays 0 unless the loop meets an active pregnancy entry; with several,
				// the last one's rank wins.
				int hadafId = 0;
				for (int i=0 ; i<activity.pregnancyList.size() ; i++){
					if (activity.pregnancyList.get(i).body.equals("وزن")){
						if (activity.pregnancyList.get(i).status == 1){
						// This id is always 0 and is passed as updateRecord's second argument.
						int id = 0;
						// Goal direction follows the sign of level: above 0 the goal is met when
						// the current weight reaches at least the target value; below 0 when it is
						// at most the target value; at 0 when it lies within 1 of it. Example:
						// target 60 and level 0 gives [59, 61).
						int riskLevel = activity.pregnancyList.get(i).level;
						float  targetValue=activity.pregnancyList.get(i).score;
						// The end value is the first selected user's current weight, so
						// selectedUsers must not be empty.
						float endValue  =    activity. selectedUsers.get(0).weight;
						boolean   hadafeComplete     =      false;
						// the sign of level decides in which direction the weight goal counts as reached
						if (riskLevel >0 ) {
							if (targetValue <= endValue) {
								hadafeComplete=true;
							}
						}else if (riskLevel ==0) {
							if ((targetValue-1 <= endValue) &&(endValue<targetValue+1)){
								hadafeComplete=true;
							}
						}else if (riskLevel <0) {
							if (targetValue >=endValue) {
								hadafeComplete=true;
							}
						}
						// The stored result carries the entry's rank, 1 or 0 for goal met, the end
						// weight, the selected date, the time setting and the current time.
						activity. pregnancyDbHelper.updateRecord(activity. pregnancyList.get(i).rank, id, hadafeComplete?1:0, 
								endValue, activity.getSelectedDate(activity), activity.getTimeSetting(activity), System.currentTimeMillis() );
					    // The in-memory entry is patched with the same values, so the list matches
					    // the database without a reload. Status 0 marks it closed, so a second
					    // save skips it.
					    activity.pregnancyList.get(i).status = 0;
					    activity.pregnancyList.get(i).code=hadafeComplete?1:0;
					    activity.pregnancyList.get(i).width =endValue;
					    activity.pregnancyList.get(i).header = activity.getSelectedDate(activity);
					    activity.pregnancyList.get(i).subtitle = activity.getTimeSetting(activity);
					    activity.pregnancyList.get(i).updatedAt = System.currentTimeMillis();
					}
				}else if (activity.pregnancyList.get(i).body.equals("ورزش")){
						if (activity.pregnancyList.get(i).status == 1){
							// Active entries of this label are closed by inserting a row keyed on
							// their rank and level, with 0, the current time and the selected
							// date. They are then marked status 0 in memory.
							activity.pregnancyDbHelper.insertRecord(activity.pregnancyList.get(i).rank, activity.pregnancyList.get(i).level, 0, System.currentTimeMillis(), activity.getSelectedDate(activity));
							activity.pregnancyList.get(i).status = 0;
							activity.pregnancyList.get(i).updatedAt=System.currentTimeMillis();
						}
				}else if (	activity.pregnancyList.get(i).body.equals("شیردهی")){	
					if (activity.pregnancyList.get(i).status == 1){
						// Same closing steps as the branch above, for the other label.
						activity.pregnancyDbHelper.insertRecord(activity.pregnancyList.get(i).rank, activity.pregnancyList.get(i).level, 0, System.currentTimeMillis(), activity.getSelectedDate(activity));
						activity.pregnancyList.get(i).status = 0;
						activity.pregnancyList.get(i).updatedAt=System.currentTimeMillis();
					}
				}
					
				else if (activity.pregnancyList.get(i).body.equals("بارداری")){
					if (activity.pregnancyList.get(i).status == 1){
						// An active pregnancy entry is not closed. It only sets unusedFlag and
						// keeps its rank, so its goal row can be updated after the loop.
						activity.unusedFlag=true;
						hadafId=activity.pregnancyList.get(i).rank;
						}
				}
				}
							// With an existing pregnancy entry, the new dates are written into its
							// row in place instead of creating a second record.
							if (activity.unusedFlag){
								SQLiteOpenHelper helper = activity.pregnancyDbHelper;
								long periodStart = activity.periodStart;
								long periodEnd = activity.periodEnd;
								// The update goes straight through the helper's writable database.
								// It sets start_daymillis and target_daymillis of row hadafId in
								// hadaf_weight_calorie; if no row has that id, nothing changes.
								SQLiteDatabase writableDatabase = helper.getWritableDatabase();
								ContentValues values = new ContentValues();
								values.put("start_daymillis", Long.valueOf(periodStart));
								values.put("target_daymillis", Long.valueOf(periodEnd));
								writableDatabase.update("hadaf_weight_calorie", values, "id =? ", new String[]{String.valueOf(hadafId)});
								LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View layout =inflate.inflate(R.layout.toast_custom, null);
								Toast t = UiHelpers.makeDalnevexToast(activity, layout);                 
								TextView txt = (TextView) t.getView().findViewById(R.id.txt_customToast);
								UiHelpers.showToastWithText(txt,"سن بارداری با موفقیت تغییر یافت", t,0); 
								activity.dateLayout.setVisibility(View.GONE);
								activity.safeAsliLayout.setVisibility(View.VISIBLE);
							}else{
								// New entry: timestamp holds periodStart, date holds periodEnd,
								// and status 1 marks it active. Appending it to pregnancyList lets
								// a later save in the same session find it through the loop above.
								activity.selectedRecord = new PlantProfile();
								activity.selectedRecord.id = activity.selectedUsers.get(0).id;
								activity.selectedRecord.ratio = 0;
								activity.selectedRecord.width = 0;
								activity.selectedRecord.score = 0;
								activity.selectedRecord.level = 0;
								activity.selectedRecord.label = activity.getSelectedDate(activity);
								activity.selectedRecord.header =  "";
								activity.selectedRecord.image =  "";
								activity.selectedRecord.timestamp = activity.periodStart;
								activity.selectedRecord.updatedAt = 0;
								activity.selectedRecord.date =  activity.periodEnd;
								activity.selectedRecord.summary =  activity.getTimeSetting(activity);
								activity.selectedRecord.subtitle =  "";
								activity.selectedRecord.body =  "بارداری";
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
								activity.pregnancyList.add(activity.selectedRecord);
								LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								View layout =inflate.inflate(R.layout.toast_custom, null);
								Toast t = UiHelpers.makeDalnevexToast(activity, layout);                 
								TextView txt = (TextView) t.getView().findViewById(R.id.txt_customToast);
								UiHelpers.showToastWithText(txt,"سن بارداری با موفقیت برای شما ثبت شد", t,0); 
								activity.dateLayout.setVisibility(View.GONE);
								activity.safeAsliLayout.setVisibility(View.VISIBLE);
								    activity.baz_shode = true;
							}
					   // refreshPregnancyState runs on both branches, after the database writes.
					   activity.refreshPregnancyState();
		}
		}
}
