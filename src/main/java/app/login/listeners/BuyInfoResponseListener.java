/*
 * Handles the server's purchase-list reply for the splash screen. Each JSON object becomes a
 * PurchaseRecord appended to activity.buyRecords. Every record whose vaziyat is "fayal" is then
 * written to the local purchase table, either updating a matching row or inserting a new one.
 * Whether any such record was seen is saved as the "lock" flag in the "buyInfo" preferences before
 * routeToNextScreen runs. A failure while parsing or writing skips the preferences and routing and
 * calls checkLockAndProceed("error") instead.
 */
package app.login.listeners;

import com.android.volley.Response;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.example.jazireh.login.SplashActivitySecend;

import app.model.PurchaseRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BuyInfoResponseListener implements Response.Listener {
    public final SplashActivitySecend activity;
    public BuyInfoResponseListener(SplashActivitySecend activity){this.activity = activity;}

    @Override
    public void onResponse(Object object) {
        // The reply must be a JSON array string. A non-string reply throws ClassCastException, and
        // a non-array reply or any missing key throws JSONException; both land in the catch below.
        // Records parsed before a failing element stay in activity.buyRecords.
        String response = (String) object;
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0 ; i < jsonArray.length() ; i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                PurchaseRecord buyItem = new PurchaseRecord();
                buyItem.id = jsonObject.getInt("id");
                buyItem.buyToken = jsonObject.getString("buyToken");
                buyItem.sku = jsonObject.getString("sku");
                buyItem.buyTime = jsonObject.getInt("buyDate");
                buyItem.expireTime = jsonObject.getInt("expire");
                buyItem.whichMyket = jsonObject.getString("whichMyket");
                buyItem.vaziyat = jsonObject.getString("vaziyat");
                buyItem.rozBagiMande = jsonObject.getInt("rozBagiMande");
                buyItem.bazarTime = jsonObject.getString("buyTimeBazar");
                activity.buyRecords.add(buyItem);
            }
            boolean lock_flag = false;
            // Walks the whole of activity.buyRecords, so records already in the list before this
            // reply are processed again as well.
            for(int a =0; a<activity.buyRecords.size();a++){
                if(activity.buyRecords.get(a).vaziyat.equals("fayal")){
                    ArrayList<PurchaseRecord> checkPurchase = new ArrayList<>();
                    // A purchase already stored under the same market, token and Bazaar time is
                    // updated instead of inserted again.
                    checkPurchase = (ArrayList<PurchaseRecord>) activity.buyDatabaseHelper.findPurchases(activity.buyRecords.get(a).whichMyket,activity.buyRecords.get(a).buyToken,activity.buyRecords.get(a).bazarTime);
                    if (checkPurchase.size()>0){
                        // Stored times come from the device clock, not from the buyDate or expire
                        // fields: the expiry is now plus rozBagiMande days. The L suffixes keep
                        // the product in long; 30 days gives 2,592,000,000 ms, which is past the
                        // int maximum of 2,147,483,647.
                        int days = activity.buyRecords.get(a).rozBagiMande;
                        long buytime = System.currentTimeMillis();
                        long expiretime = System.currentTimeMillis()+(days*24L*60L*60L*1000L);
                        // Only the first matching row, chosen by its id, gets the new times.
                        activity.buyDatabaseHelper.updatePurchaseTimes(checkPurchase.get(0).id, buytime, expiretime, activity.buyRecords.get(a).bazarTime);
                    } else {
                        SQLiteDatabase db1 = activity.buyDatabaseHelper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("buytoken", activity.buyRecords.get(a).buyToken);
                        contentValues.put("sku", activity.buyRecords.get(a).sku);
                        // New rows are stored with sendtoserver set to "1" and the same
                        // now-plus-days expiry as the update branch.
                        contentValues.put("sendtoserver", "1");
                        contentValues.put("whichmyket", activity.buyRecords.get(a).whichMyket);
                        contentValues.put("buytime", System.currentTimeMillis());
                        contentValues.put("expiretime", System.currentTimeMillis() + (activity.buyRecords.get(a).rozBagiMande * 24L * 60L * 60L * 1000L));
                        contentValues.put("bazartime", activity.buyRecords.get(a).bazarTime);
                        db1.insert("BuyDatabase", null, contentValues);
                    }
                    lock_flag = true;
                }
            }
                // Both branches reset lastCheck to 0; only the lock value depends on whether a
                // "fayal" record was seen. apply writes the preferences asynchronously.
                if (lock_flag){
                    activity.prefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putBoolean("lock",true);
                    editor.putInt("lastCheck",0);
                    editor.apply();
                }else {
                    activity.prefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putBoolean("lock",false);
                    editor.putInt("lastCheck",0);
                    editor.apply();
                }
            activity.routeToNextScreen();
        }catch (Exception e){
            activity.checkLockAndProceed("error");
            e.printStackTrace();
        }
    }
}
