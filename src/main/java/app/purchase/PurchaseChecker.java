/*
 * Asks a remote server whether a purchase code is valid and reports the outcome through a
 * fifteen-string callback. checkLicense first checks for an active network. It then picks one of
 * two endpoints by its boolean argument, records that choice in the status field as "ok" or "nok",
 * and posts a form with Volley. The endpoint and most form field names are stored in resources as
 * hex RSA ciphertexts and recovered by decryptRsa, whose private key comes from shared
 * preferences. The response listener reads the status field when the reply arrives, so the mode
 * decides which reply fields are forwarded.
 */
package app.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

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
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseChecker {
    public Context context;
    public PurchaseCallback2 callback;

    /**
     * Set by checkLicense to "ok" or "nok". It is sent as the "type" form field and checked by the
     * response listener.
     */
    public String status = "";
    public SharedPreferences prefs;

    public PurchaseChecker(Context context, PurchaseCallback2 callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Treats its argument as a hex RSA ciphertext, despite the parameter name. The PKCS#8 private
     * key is Base64 text stored under "tokenp" in the "token" preferences. Returns "" when that
     * key is absent or when parsing, key building or decryption throws.
     */
    public final String decryptRsa(String plainText) {
        String privateKey = "";
        String currentStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dbdFile=new File(currentStoragePath+"/db","temp");
        privateKey=context.getResources().getString(R.string.name20)+context.getResources().getString(R.string.name21)+context.getResources().getString(R.string.name22)+context.getResources().getString(R.string.name23);
        String myDecryptedString = "";
        prefs = context.getSharedPreferences("token",
                Context.MODE_PRIVATE);
        String tokenp=prefs.getString("tokenp","");
        if (!tokenp.equals("")) {
            try {
                // The hex digits become the big-endian bytes of the number. For example, "01ff" is
                // 511 and yields {0x01, 0xff}.
                byte[] ciphertext = (new BigInteger(plainText, 16)).toByteArray();
                byte[] keyBytes = Base64.decode(tokenp, Base64.DEFAULT);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
                KeyFactory fact = KeyFactory.getInstance("RSA");
                PrivateKey priv = fact.generatePrivate(keySpec);
                Cipher cipher = Cipher.getInstance(fact.getAlgorithm());
                cipher.init(Cipher.PRIVATE_KEY, priv);
                byte[] decryptedTextBytes = cipher.doFinal(ciphertext);
                // Decoded with the platform default charset.
                myDecryptedString = new String(decryptedTextBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return myDecryptedString;
    }

    /**
     * true selects the name56 endpoint and "ok" mode; false selects name35 and "nok" mode. code is
     * sent unchanged as the "code" field.
     */
    public void checkLicense(boolean status, final String code) {

        String urlReq;
        boolean isNetwork=false;
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only a null active network counts as offline; a network that exists but is not yet
        // connected goes on to send.
        if (conMgr.getActiveNetworkInfo() != null) {
            isNetwork = true;
        }
        if (!isNetwork){
            // The offline result is "netghate" with every other slot empty, and no request is
            // made.
            callback.onResult("netghate","","","","","","","","","","","","","","");
        }else{
        if (status) {
            this.status = "ok";
            urlReq=decryptRsa(context.getResources().getString(R.string.name56));
        } else {
            urlReq=decryptRsa(context.getResources().getString(R.string.name35));
            this.status = "nok";
        }

        final String key = decryptRsa(context.getResources().getString(R.string.name12));
        final String value = decryptRsa(context.getResources().getString(R.string.name13));
        prefs = context.getSharedPreferences("token",
                Context.MODE_PRIVATE);
        // The saved token goes into the form, or "" if none is saved.
        final String token = prefs.getString("token", "");
        // key, value, token and code are final so that the anonymous listeners and the
        // StringRequest subclass below can capture them.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlReq,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {

                        try {
                            JSONObject obj = new JSONObject(response);
                            // A reply that is not JSON or has no "status" goes to the outer catch
                            // and reports failure. A status other than "ok" or "nok" produces no
                            // callback at all.
                            String res = obj.getString("status");
                            if (res.equals("ok")){
                                // This reads the field's value when the reply arrives, so another
                                // checkLicense call made before then changes how this reply is
                                // handled.
                                if (PurchaseChecker.this.status.equals("ok")) {
                                    try {
                                        // When type is "ok", link5 fills the ninth slot; any other
                                        // type puts link4 there. All other slots are the same in
                                        // both branches.
                                        if (obj.getString("type").equals("ok")){
                                            PurchaseChecker.this.callback.onResult("ok", obj.getString("sku1"), obj.getString("sku2"), obj.getString("sku3"), obj.getString("sku4"), obj.getString("link1"), obj.getString("link2"), obj.getString("link3"), obj.getString("link5"), obj.getString("userId"),obj.getString("rsa"),obj.getString("type"),obj.getString("tokenOff"),obj.getString("imgSaleShow"),obj.getString("linkSale"));
                                        }else {
                                            PurchaseChecker.this.callback.onResult("ok", obj.getString("sku1"), obj.getString("sku2"), obj.getString("sku3"), obj.getString("sku4"), obj.getString("link1"), obj.getString("link2"), obj.getString("link3"), obj.getString("link4"), obj.getString("userId"),obj.getString("rsa"),obj.getString("type"),obj.getString("tokenOff"),obj.getString("imgSaleShow"),obj.getString("linkSale"));
                                        }
                                    }catch (JSONException e)
                                    {
                                        // A missing reply field in this branch ends here and
                                        // reports "nok".
                                        if (PurchaseChecker.this.status.equals("ok")){
                                            PurchaseChecker.this.callback.onResult("nok","","","","","","","","","","","nok","","","");
                                        }else {
                                            PurchaseChecker.this.callback.onResult("nok","","","","","","","","","","","","","","");
                                        }
                                    }
                                } else {
                                    // In "nok" mode, type and tokenOff are passed as "". A missing
                                    // field here throws to the outer catch.
                                    PurchaseChecker.this.callback.onResult("ok", obj.getString("sku1"), obj.getString("sku2"), obj.getString("sku3"), obj.getString("sku4"), obj.getString("link1"), obj.getString("link2"), obj.getString("link3"), obj.getString("link4"), obj.getString("userId"),obj.getString("rsa"),"","",obj.getString("imgSaleShow"),obj.getString("linkSale"));
                                }

                            } else if (res.equals("nok")) {
                                // The twelfth slot is "nok" when the check ran in "ok" mode and ""
                                // otherwise, the same as on the JSON-error paths.
                                if (PurchaseChecker.this.status.equals("ok")){
                                    PurchaseChecker.this.callback.onResult("nok","","","","","","","","","","","nok","","","");
                                }else {
                                    PurchaseChecker.this.callback.onResult("nok","","","","","","","","","","","","","","");
                                }
                            }
                        } catch (JSONException e)
                        {
                            if (PurchaseChecker.this.status.equals("ok")){
                                PurchaseChecker.this.callback.onResult("nok","","","","","","","","","","","nok","","","");
                            }else {
                                PurchaseChecker.this.callback.onResult("nok","","","","","","","","","","","","","","");
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors report failure with an empty twelfth slot in
                        // either mode.
                        PurchaseChecker.this.callback.onResult("nok","","","","","","","","","","","","","","");
                        Log.i("devtag", "error: " + error.toString());

                    }
                }) {
            // Volley calls getParams to build the form-encoded POST body. Because the map is a
            // field, repeated calls overwrite the same entries.
            public Map<String, String> params = new HashMap<>();

            @Override
            public Map<String, String> getParams() {
                params.put(key, value);
                params.put("wichMyket", "ba");
                params.put("type",PurchaseChecker.this.status);
                params.put("code",code);
                // name29 holds the hex ciphertext of the token field's name.
                String encryptedName = context.getResources().getString(R.string.name29);
                String currentStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                File dbdFile=new File(currentStoragePath+"/db","temp");
                // The token parameter name is decrypted with the key stored in resources
                String privateKey=context.getResources().getString(R.string.name20)+context.getResources().getString(R.string.name21)+context.getResources().getString(R.string.name22)+context.getResources().getString(R.string.name23);
                String tokenName;
                try {
                    // Same decryption steps as decryptRsa, but the key is the four resource
                    // strings joined together rather than the preference value.
                    byte[] ciphertext = (new BigInteger(encryptedName, 16)).toByteArray();
                    byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
                    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
                    KeyFactory fact = KeyFactory.getInstance("RSA");
                    PrivateKey priv = fact.generatePrivate(keySpec);
                    Cipher cipher = Cipher.getInstance(fact.getAlgorithm());
                    cipher.init(Cipher.PRIVATE_KEY, priv);
                    byte[] decryptedTextBytes = cipher.doFinal(ciphertext);
                    tokenName = new String(decryptedTextBytes);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If decryption fails, the token is sent under an empty field name and the
                    // request still goes out.
                    tokenName = "";
                }
                params.put(tokenName,token);
                return params;
            }
        };
        // Each call creates and starts a new request queue, then adds this request to it.
        com.android.volley.toolbox.Volley.newRequestQueue(context).add(stringRequest);
        }
    }
}
