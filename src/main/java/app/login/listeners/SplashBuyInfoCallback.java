/*
 * Handles the purchase-list response on the splash screen. The JSON array is parsed into
 * PurchaseRecord objects in decryptedKeyUnused, and those whose vaziyat equals "fayal" are copied
 * into buyRecordsBackup. When any match, buyDatabaseHelper.c() runs and each match is inserted
 * into BuyDatabase. The buyInfo lock is set to whether any matched, lastCheck is reset to 0, and
 * routeToNextScreen follows. A parsing or database exception instead leads to checkLockAndProceed
 * with "error".
 */
package app.login.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.example.jazireh.login.SplashActivity;

import app.model.PurchaseRecord;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashBuyInfoCallback implements Response.Listener<String> {
    public final SplashActivity activity;

    public SplashBuyInfoCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        try {
            JSONArray jsonArray = new JSONArray(s);
            // Both lists are cleared first, so that a repeated response replaces earlier records
            // instead of appending to them.
            activity.decryptedKeyUnused.clear();
            activity.buyRecordsBackup.clear();
            for (int l = 0; l < jsonArray.length(); l++) {
                JSONObject jsonObject = jsonArray.getJSONObject(l);
                PurchaseRecord record = new PurchaseRecord();
                // Every key must be present with a matching type. Otherwise a getter throws
                // JSONException, the catch runs, and records parsed before that point stay in the
                // list.
                record.id = jsonObject.getInt("id");
                record.buyToken = jsonObject.getString("buyToken");
                record.sku = jsonObject.getString("sku");
                record.buyTime = jsonObject.getLong("buyDate");
                record.expireTime = jsonObject.getLong("expire");
                record.whichMyket = jsonObject.getString("whichMyket");
                record.vaziyat = jsonObject.getString("vaziyat");
                record.rozBagiMande = jsonObject.getInt("rozBagiMande");
                record.bazarTime = jsonObject.getString("buyTimeBazar");
                activity.decryptedKeyUnused.add(record);
            }
            boolean Keyfound = false;
            for (int l = 0; l < activity.decryptedKeyUnused.size(); l++) {
                // The comparison is exact and case-sensitive, and a null vaziyat would throw into
                // the catch.
                if (activity.decryptedKeyUnused.get(l).vaziyat.equals("fayal")) {
                    activity.buyRecordsBackup.add(activity.decryptedKeyUnused.get(l));
                    Keyfound = true;
                }
            }
            if (Keyfound) {
                activity.buyDatabaseHelper.c();
                for (int l = 0; l < activity.buyRecordsBackup.size(); l++) {
                    String buytoken = activity.buyRecordsBackup.get(l).buyToken;
                    String sku = activity.buyRecordsBackup.get(l).sku;
                    int buyExpire = activity.buyRecordsBackup.get(l).rozBagiMande;
                    String buytimeBazar = activity.buyRecordsBackup.get(l).bazarTime;
                    String storeStr = activity.buyRecordsBackup.get(l).whichMyket;
                    String condition = activity.buyRecordsBackup.get(l).vaziyat;
                    int okBackupDaysExpire = activity.buyRecordsBackup.get(l).rozBagiMande;
                    // The stored buy time is the moment of this insert, not the buyDate from the
                    // response.
                    long buyTime = System.currentTimeMillis();
                    // The expire time is rozBagiMande days from now. The long cast stops the
                    // product overflowing an int: 30 days is 30 × 86,400,000 = 2,592,000,000 ms,
                    // which is beyond the int maximum.
                    long expireTime5 = ((long) okBackupDaysExpire) * 24 * 60 * 60 * 1000 + System.currentTimeMillis();
                    ContentValues values = new ContentValues();
                    values.put("buytoken", buytoken);
                    values.put("sku", sku);
                    values.put("sendtoserver", "1");
                    values.put("whichmyket", storeStr);
                    values.put("buytime", Long.valueOf(buyTime));
                    values.put("expiretime", Long.valueOf(expireTime5));
                    values.put("bazartime", buytimeBazar);
                    activity.buyDatabaseHelper.getWritableDatabase().insert("BuyDatabase", null, values);
                }
                // lock is true here and false in the else branch, and both paths reset lastCheck
                // to 0 before moving on.
                activity.prefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putBoolean("lock", true);
                editor.putInt("lastCheck", 0);
                editor.apply();
                activity.routeToNextScreen();
            } else {
                activity.prefs = activity.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putBoolean("lock", false);
                editor.putInt("lastCheck", 0);
                editor.apply();
                activity.routeToNextScreen();
            }
        } catch (Exception e) {
            int code = SplashActivity.defaultIndex;
            // A malformed body takes the same path as a network failure in SplashErrorCallback.
            activity.checkLockAndProceed("error");
            e.printStackTrace();
        }
    }
}
