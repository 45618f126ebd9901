/*
 * Keeps purchase records in step between a local PurchaseDatabase, SharedPreferences and a remote
 * server reached through Volley POST requests. savePurchase finds or inserts a local record keyed
 * by purchase time in seconds, then calls submitPurchase. The server's status reply decides the
 * row's send flag, the "lock" preference, retries and whether fetchPurchases runs next.
 * fetchPurchases downloads the full list, rebuilds the purchases and fayalPurchases lists,
 * replaces local rows when any record is "fayal", and reports plan items to the PlansCallback. The
 * server URL and several parameter names come from decryptToken, which needs an RSA key stored
 * under "tokenp" before the constructor runs.
 */
package app.purchase;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.R;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONObject;

import app.database.PurchaseDatabase;
import app.model.PurchaseRecord;
import app.nutrition.BazaarLauncher;
import network.requests.RequestQueueSingleton;

public class PurchaseManager {
    /**
     * Preference file holding the auth token under "token" and the Base64 RSA private key under
     * "tokenp".
     */
    private static final String PREFS_TOKEN = "token";
    /**
     * Preference file holding the "lock" flag and the "lastCheck" counter that server responses
     * rewrite.
     */
    private static final String PREFS_BUY_INFO = "buyInfo";
    public Context context;
    public PurchaseDatabase database;
    public PurchaseCallback callback;
    public PlansCallback listener;
    /**
     * Plan items rebuilt by fetchPurchases and handed to listener.
     */
    public List<BuyPlanItem> items = new ArrayList<>();
    public SharedPreferences prefs;
    /**
     * Every record from the last successful fetchPurchases parse; fayalPurchases holds the subset
     * whose vaziyat is "fayal".
     */
    public List<PurchaseRecord> purchases = new ArrayList<>();
    public List<PurchaseRecord> fayalPurchases = new ArrayList<>();
    public String serverUrl = "";
    /**
     * Holds the last per-SKU label chosen in fetchPurchases, or an error text after a failed
     * fetch.
     */
    public String statusText = "";
    /**
     * Shared by every submitPurchase call on this instance and incremented by all three failure
     * paths; nothing in this class resets it, so the budget of three retries is per manager, not
     * per purchase.
     */
    public int retryCount = 0;
    public BazaarLauncher helper;

    public PurchaseManager(Context context, PurchaseCallback callback, PlansCallback listener) {
        this.context = context;
        decryptToken(context.getResources().getString(R.string.name12));
        decryptToken(context.getResources().getString(R.string.name13));
        decryptToken(context.getResources().getString(R.string.name34));
        // decryptToken yields "" when no "tokenp" key is stored or decryption throws, which leaves
        // serverUrl empty for every later request from this instance.
        serverUrl = decryptToken(context.getResources().getString(R.string.name46));
        database = new PurchaseDatabase(context);
        this.callback = callback;
        this.listener = listener;
        helper=new BazaarLauncher(context);
    }
    /**
     * Counts any active network as available; it does not check that the server is reachable.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Posts a "listAll" request. On success it rebuilds the lists, rewrites local rows and the
     * lock preference, and reports plans. from is only compared with "buy" to decide whether
     * ExitSubscriptionDialog opens. When offline it returns without sending anything and without
     * notifying listener.
     */
    public void fetchPurchases(String from) {
        if (!isNetworkAvailable()) return;

        StringRequest request = new StringRequest(Request.Method.POST, serverUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String re=response;
                        try{
                            // Parsing happens before the lists are cleared, so a body that is not
                            // a JSON array keeps the previous lists. It falls into the catch
                            // below, which shows a toast and never calls listener.
                            JSONArray jsonMainNode = new JSONArray ( re );
                            purchases.clear();
                            fayalPurchases.clear();

                            for(int i=0; i<jsonMainNode.length();i++) {
                                JSONObject nodeTmp = jsonMainNode.getJSONObject(i);
                                PurchaseRecord rec = new PurchaseRecord();
                                // Every field is required. A missing key or wrong type in any
                                // element throws midway, leaving purchases partly filled and
                                // skipping the database and preference updates.
                                rec.id = nodeTmp.getInt("id");
                                rec.buyToken = nodeTmp.getString("buyToken");
                                rec.sku = nodeTmp.getString("sku");
                                rec.buyTime = nodeTmp.getLong("buyDate");
                                rec.expireTime = nodeTmp.getLong("expire");
                                rec.whichMyket = nodeTmp.getString("whichMyket");
                                rec.vaziyat = nodeTmp.getString("vaziyat");
                                rec.rozBagiMande = nodeTmp.getInt("rozBagiMande");
                                rec.bazarTime = nodeTmp.getString("buyTimeBazar");
                                purchases.add(rec);
                            }

                            // del turns true when at least one record has vaziyat "fayal"; only
                            // then are all local rows cleared and replaced.
                            boolean del = false;
                            for (int i = 0; i < purchases.size(); i++) {
                                if (purchases.get(i).vaziyat.equals("fayal")) {
                                    fayalPurchases.add(purchases.get(i));
                                    del = true;
                                }
                            }
                            SharedPreferences.Editor editor;
                            if (del) {
                                // replace the local purchases with the active ones from the server
                                database.clearPurchases();
                                for (int i = 0; i < fayalPurchases.size(); i++) {
                                    String buyToken = fayalPurchases.get(i).buyToken;
                                    String sku = fayalPurchases.get(i).sku;
                                    String whichMyket = fayalPurchases.get(i).whichMyket;
                                    int rozBagiMande = fayalPurchases.get(i).rozBagiMande;
                                    String buyTimeBazar = fayalPurchases.get(i).bazarTime;
                                    String vaziyat = fayalPurchases.get(i).vaziyat;
                                    int z = fayalPurchases.get(i).rozBagiMande;
                                    // Local buy and expiry times are recomputed from now, not
                                    // taken from the server. Expiry is now plus rozBagiMande days
                                    // in long arithmetic; for example, 30 days adds
                                    // 1000*60*60*24*30 = 2592000000 ms.
                                    long buyDate = System.currentTimeMillis();
                                    long Expire = System.currentTimeMillis();
                                    long rozBagiMande2 = 1000L * 60 * 60 * 24 * z;
                                    Expire += rozBagiMande2;
                                    ContentValues content = new ContentValues();
                                    content.put("buytoken", buyToken);
                                    content.put("sku", sku);
                                    content.put("sendtoserver", "1");
                                    content.put("whichmyket", whichMyket);
                                    content.put("buytime", buyDate);
                                    content.put("expiretime", Expire);
                                    content.put("bazartime", buyTimeBazar);
                                    // Inserts straight into the BuyDatabase table with
                                    // sendtoserver "1", so savePurchase will not resubmit these
                                    // rows. The other columns are copied from the server record.
                                    database.getWritableDatabase().insert("BuyDatabase", null, content);
                                }
                                // Only a fetch started with "buy" opens ExitSubscriptionDialog;
                                // submitPurchase always passes "retry".
                                if (from.equals("buy")) {
                                    new ExitSubscriptionDialog(context, callback);
                                }
                                // lock ends up true exactly when the server reported at least one
                                // fayal record; lastCheck is reset to 0 in both branches.
                                prefs = context.getSharedPreferences(PREFS_BUY_INFO, Context.MODE_PRIVATE);
                                editor = prefs.edit();
                                editor.putBoolean("lock", true);
                                editor.putInt("lastCheck", 0);

                            } else {
                                prefs = context.getSharedPreferences(PREFS_BUY_INFO, Context.MODE_PRIVATE);
                                editor = prefs.edit();
                                editor.putBoolean("lock", false);
                                editor.putInt("lastCheck", 0);
                            }
                            // Commits, asynchronously, the editor from whichever branch ran.
                            editor.apply();
                            // Builds one BuyPlanItem per fayal record; listener receives null
                            // rather than an empty list when there are none.
                            if (fayalPurchases.size() > 0) {

                                items = new ArrayList<>();
                                statusText = "";
                                for (int i = 0; i < fayalPurchases.size(); i++) {
                                    BuyPlanItem item = new BuyPlanItem();
                                    // statusText is not reset inside the loop, so a SKU that
                                    // matches no case reuses the previous item's label, or "" for
                                    // the first item.
                                    switch (fayalPurchases.get(i).sku) {
                                        case "jazireMahane":
                                            statusText="اشتراک ماهانه";
                                            break;
                                        case "jazireSemahe":
                                            statusText="اشتراک سه ماه";
                                            break;
                                        case "jaziresheshmahe":
                                            statusText="اشتراک شش ماه";
                                            break;
                                        case "jazireYear":
                                            statusText="اشتراک سالانه";
                                            break;
                                        case "jazireYearT":
                                            statusText="اشتراک سالانه";
                                            break;
                                    }
                                    item.title= statusText;
                                    // date carries the remaining-day count as text; for example,
                                    // rozBagiMande 12 becomes "12".
                                    item.date= ""+fayalPurchases.get(i).rozBagiMande;
                                    items.add(item);
                                }
                                listener.onPlansLoaded(items);
                            } else {
                                listener.onPlansLoaded(null);
                            }
                        }catch (Exception e){
                            // statusText is set to an error text, but listener is not notified on
                            // this path.
                            statusText="عدم ارتباط با سرور";
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                            Toast toastCustom = new Toast(context);
                            toastCustom.setView(layout);
                            TextView text = layout.findViewById(R.id.txt_customToastDeny);
                            text.setText("متاسفانه مشکلی پیش امده لطفا دوباره تلاش کنید");
                            toastCustom.setDuration(Toast.LENGTH_SHORT);
                            toastCustom.show();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure shows a connectivity toast and leaves the lists,
                        // database rows and preferences as they were; listener is not called.
                        statusText="عدم ارتباط با سرور";
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toastCustom = new Toast(context);
                        toastCustom.setView(layout);
                        TextView text = layout.findViewById(R.id.txt_customToastDeny);
                        text.setText("لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید");
                        toastCustom.setDuration(Toast.LENGTH_SHORT);
                        toastCustom.show();
                    }
                }) {
            // The map is a field of this request, so if Volley calls getParams more than once, the
            // same keys are overwritten rather than duplicated.
            public Map<String, String> params = new HashMap<>();
            @Override
            public Map<String, String> getParams() {
                // Reassigns the shared prefs field to the "token" file as a side effect.
                prefs  =context.getSharedPreferences(PREFS_TOKEN,Context.MODE_PRIVATE);
                // Parameter names and one value are decrypted from resources on every call. The
                // auth token is read from the "token" preference and is null if it was never
                // saved.
                params.put(decryptToken(context.getResources().getString(R.string.name12)), decryptToken(context.getResources().getString(R.string.name13)));
                params.put(decryptToken(context.getResources().getString(R.string.name14)), prefs.getString("token", null));
                params.put("type", "listAll");
                return params;
            }
        };
        RequestQueueSingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Sends one purchase with type "addOrStatus". whichmyket is always "ba", and buyTime travels
     * as bazarTime. The id is only used to update the local row's send flag from the response.
     */
    public void submitPurchase(String buyToken, String sku, int id, String buyTime) {
        StringRequest request = new StringRequest(Request.Method.POST, serverUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String status=jsonObject.getString("status");
                    // sabtshod and tekrari are handled the same way. Any status outside the four
                    // cases does nothing: no flag change, no toast and no retry.
                    switch (status){
                        case "sabtshod":
                            // Marking the row "1" stops savePurchase from resubmitting it later.
                            database.updateSendStatus(id, "1");
                            prefs = context.getSharedPreferences(PREFS_BUY_INFO, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean("lock", true);
                            editor.putInt("lastCheck", 0);
                            editor.apply();
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom, null);
                            Toast toast = new Toast(context);
                            toast.setView(layout);
                            TextView text = toast.getView().findViewById(R.id.txt_customToast);
                            text.setText("اطلاعات خرید شما دریافت شد");
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                            // Passing "retry" refreshes plans without opening
                            // ExitSubscriptionDialog.
                            fetchPurchases("retry");
                            break;
                        case "tekrari":
                            database.updateSendStatus(id, "1");
                            prefs = context.getSharedPreferences(PREFS_BUY_INFO, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = prefs.edit();
                            editor1.putBoolean("lock", true);
                            editor1.putInt("lastCheck", 0);
                            editor1.apply();
                            LayoutInflater inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout1 = inflater1.inflate(R.layout.toast_custom, null);
                            Toast toast1 = new Toast(context);
                            toast1.setView(layout1);
                            TextView text1 = toast1.getView().findViewById(R.id.txt_customToast);
                            text1.setText("اطلاعات خرید شما دریافت شد");
                            toast1.setDuration(Toast.LENGTH_SHORT);
                            toast1.show();
                            fetchPurchases("retry");
                            break;
                        case "sabtNashod":
                            // The row stays or becomes unsent, so a later savePurchase with the
                            // same purchase seconds submits it again.
                            database.updateSendStatus(id, "0");
                            // retry up to three times before giving up
                            if (retryCount < 3) {
                                // Each retry sends a fresh request through submitPurchase. Because
                                // retryCount is shared with the catch and error-listener paths,
                                // one sabtNashod followed by two network errors already exhausts
                                // the three retries.
                                retryCount++;
                                submitPurchase(buyToken, sku, id, buyTime);
                            }
                            else {
                                // With retries exhausted, the lock is cleared while lastCheck is
                                // left unchanged.
                                prefs = context.getSharedPreferences(PREFS_BUY_INFO, Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = prefs.edit();
                                editor2.putBoolean("lock", false);
                                editor2.apply();
                                LayoutInflater inflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View layout2 = inflater2.inflate(R.layout.toast_custom_deny, null);
                                Toast toast2 = new Toast(context);
                                toast2.setView(layout2);
                                TextView text2 = layout2.findViewById(R.id.txt_customToastDeny);
                                text2.setText( " نرم افزار را به طور کامل ببندید و دوباره باز کنید");
                                toast2.setDuration(Toast.LENGTH_SHORT);
                                toast2.show();
                            }
                            break;
                        case "wrongToken":
                            // wrongToken clears the lock without changing the row's send flag and
                            // without retrying.
                            prefs = context.getSharedPreferences(PREFS_BUY_INFO, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor3 = prefs.edit();
                            editor3.putBoolean("lock", false);
                            editor3.apply();
                            LayoutInflater inflater3 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout3 = inflater3.inflate(R.layout.toast_custom_deny, null);
                            Toast toast3 = new Toast(context);
                            toast3.setView(layout3);
                            TextView text3 = toast3.getView().findViewById(R.id.txt_customToastDeny);
                            text3.setText("توکن امنیتی نا معتبر است . برنامه را به طور کامل ببندید و دوباره تلاش کنید");
                            toast3.setDuration(Toast.LENGTH_SHORT);
                            toast3.show();
                            break;
                    }
                }catch (Exception e){
                    // A body that is not JSON or lacks "status" is retried like a network error
                    // and draws on the same retryCount.
                    if (retryCount < 3) {
                        retryCount++;
                        submitPurchase(buyToken, sku, id, buyTime);
                    }
                    else {
                        prefs = context.getSharedPreferences(PREFS_BUY_INFO, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor4 = prefs.edit();
                        editor4.putBoolean("lock", false);
                        editor4.apply();
                        LayoutInflater inflater4 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout4 = inflater4.inflate(R.layout.toast_custom_deny, null);
                        Toast toastCustom = new Toast(context);
                        toastCustom.setView(layout4);
                        TextView text = layout4.findViewById(R.id.txt_customToastDeny);
                        text.setText("مطمین شوید اینترنت وصل است . نرم افزار را به طور کامل ببندید و دوباره باز کنید");
                        toastCustom.setDuration(Toast.LENGTH_SHORT);
                        toastCustom.show();
                    }
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network-level failures retry by building a new request; the chain ends
                        // once retryCount reaches 3.
                        if (retryCount < 3) {
                            retryCount++;
                            submitPurchase(buyToken, sku, id, buyTime);
                        }
                        else {
                            prefs = context.getSharedPreferences(PREFS_BUY_INFO, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor5 = prefs.edit();
                            editor5.putBoolean("lock", false);
                            editor5.apply();
                            LayoutInflater inflater5 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout5 = inflater5.inflate(R.layout.toast_custom_deny, null);
                            Toast toastCustom = new Toast(context);
                            toastCustom.setView(layout5);
                            TextView text = layout5.findViewById(R.id.txt_customToastDeny);
                            text.setText("مطمین شوید اینترنت وصل است . نرم افزار را به طور کامل ببندید و دوباره باز کنید");
                            toastCustom.setDuration(Toast.LENGTH_SHORT);
                            toastCustom.show();
                        }
                    }
                }) {
            public Map<String, String> params = new HashMap<>();
            @Override
            public Map<String, String> getParams() {
                prefs  =context.getSharedPreferences(PREFS_TOKEN,Context.MODE_PRIVATE);
                params.put(decryptToken(context.getResources().getString(R.string.name12)), decryptToken(context.getResources().getString(R.string.name13)));
                params.put(decryptToken(context.getResources().getString(R.string.name14)), prefs.getString("token", null));
                params.put("sku1", sku);
                params.put("whichmyket", "ba");
                params.put("type", "addOrStatus");
                // buyTime is the string the caller passed; savePurchase builds it from
                // milliseconds.
                params.put("bazarTime", buyTime);
                params.put("buyToken1", buyToken);
                Log.i("appdev","sku1:"+sku+"/whichmyket:ba/bazarTime:"+buyTime);
                return params;
            }
        };
        RequestQueueSingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Looks up a record by whichMyket "ba" and the purchase time in whole seconds. If a match
     * exists and is unsent, it is resubmitted. Otherwise a new record is inserted and submitted
     * when online. The method returns true on every path.
     */
    public boolean savePurchase(long timeMillis, String buyToken, String sku) {
        ArrayList<PurchaseRecord> retrievedPurchases = new ArrayList<>();

        // Long division runs before widening to double, so seconds is already whole: for example,
        // 12345678 ms gives 12345.0, and the text form is "12345.0". Values of 10^7 seconds or
        // more print in E notation, such as "1.0E7". The lookup key and the stored bazarTime use
        // the same string form.
        double seconds = timeMillis / 1000L;
        // The cast requires findPurchases to return an ArrayList instance; otherwise a
        // ClassCastException propagates to the caller.
        retrievedPurchases = (ArrayList<PurchaseRecord>) database.findPurchases("ba", "", "" + Math.floor(seconds));

        if (retrievedPurchases.size() > 0) {
            // Only the first match is checked; a record already marked "1" leads to no request at
            // all.
            if (retrievedPurchases.get(0).sendToServer.equals("0")) {
                // The stored record's id, token and SKU are sent rather than the method arguments,
                // with timeMillis as bazarTime.
                submitPurchase(retrievedPurchases.get(0).buyToken, retrievedPurchases.get(0).sku, retrievedPurchases.get(0).id, timeMillis + "");
            }
        } else {
            PurchaseRecord purchaseRecord = new PurchaseRecord();
            purchaseRecord.sku = sku;                //product ID
            purchaseRecord.buyToken = buyToken;         //purchase token
            purchaseRecord.sendToServer = "0";             //not yet sent to server
            purchaseRecord.whichMyket = "ba";
            // buyTime is stored in seconds, floored.
            purchaseRecord.buyTime = (long) Math.floor(seconds);          //BuyDate
            long rozBagiMande = 0L;
            long Expire = System.currentTimeMillis();
            // subscription length in milliseconds
            switch (sku) {
                // These lengths are 31, 93, 186 and 365 days; for example, 2678400000 / 86400000 =
                // 31. Any other SKU, jazireYearT included, keeps 0, so its expireTime equals the
                // current time.
                case "jazireMahane":
                    rozBagiMande = (2678400000L);
                    break;
                case "jazireSemahe":
                    rozBagiMande = (8035200000L);
                    break;
                case "jaziresheshmahe":
                    rozBagiMande = (16070400000L);
                    break;
                case "jazireYear":
                    rozBagiMande = (31536000000L);
                    break;
            }
            // Expiry counts from the moment of saving, not from timeMillis.
            purchaseRecord.expireTime = Expire + rozBagiMande;
            purchaseRecord.bazarTime = "" + Math.floor(seconds);      //buyTimeBazar
            purchaseRecord.vaziyat = "fayal";
            // The returned row id is narrowed to int for submitPurchase. The row keeps
            // sendToServer "0" until a sabtshod or tekrari reply updates it.
            long id = database.insertPurchase(purchaseRecord);


            // When offline, the record stays local and unsent; a later savePurchase call with the
            // same seconds value finds it and submits it.
            if (isNetworkAvailable()) {

                submitPurchase(purchaseRecord.buyToken, purchaseRecord.sku, (int) id, timeMillis + "");
            }
        }
        return true;
    }

    // Decrypts a hex-encoded value with the RSA private key stored in preferences
    public final String decryptToken(String encryptedToken) {
        File database = new File(Environment.getExternalStorageDirectory().getPath() + "/db", "temp");
        String password = context.getResources().getString(R.string.name20) + context.getResources().getString(R.string.name21) + context.getResources().getString(R.string.name22) + context.getResources().getString(R.string.name23);
        String tmpToken = "";
        PrivateKey privateKey;
        // Also reassigns the shared prefs field. With no "tokenp" key stored, no decryption is
        // attempted and "" is returned.
        prefs = context.getSharedPreferences(PREFS_TOKEN, Context.MODE_PRIVATE);
        String rsaPrivate = prefs.getString("tokenp", "");
        if (!rsaPrivate.equals("")) {
            try {
                // The input is read as a base-16 number, so the byte array is its two's-complement
                // form rather than the literal hex digits. For example, "ff01" gives bytes 00 ff
                // 01, and leading zero digits are dropped.
                BigInteger big1 = new BigInteger(encryptedToken, 16);
                byte[] encryp = big1.toByteArray();
                byte[] privKey = Base64.decode(rsaPrivate, Base64.DEFAULT);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privKey);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                privateKey = kf.generatePrivate(keySpec);

                // Cipher.getInstance("RSA") uses the provider's default mode and padding for RSA.
                final Cipher cipher = Cipher.getInstance(kf.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decryptedData = cipher.doFinal(encryp);
                // Bytes are decoded with the platform default charset. Bad hex, a bad key or a
                // padding failure is only logged, and "" is returned.
                tmpToken = new String(decryptedData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tmpToken;
    }
}
