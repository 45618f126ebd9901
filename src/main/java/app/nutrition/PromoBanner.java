/*
 * Loads a promotional banner from a server and handles taps on it. The constructor takes an
 * encrypted endpoint from resources and decrypts it with decryptRsa. loadBanner posts a "where"
 * value, a fixed decrypted pair and the stored token, then copies the response flags into fields
 * and either loads the image with Glide or hides both views. handleAction reads those flags later,
 * and the LoadCallback is told the load finished on every outcome.
 */
package app.nutrition;

import app.util.UiHelpers;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.VolleyError;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jazireh.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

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

public class PromoBanner{

    public Context context;
    public ImageView bannerImage, secondaryView;
    /**
     * All of these start as empty strings, so the equals checks in handleAction fail until a
     * response arrives. The constructor replaces url with the decrypted endpoint.
     */
    public String url = "", clickable = "", clickableMessage = "",clickableMessageShow="",intentToBuy="",gotoInsta="",gotoSite="";
    /**
     * The queue is created on the first loadBanner and then reused; until then cancelRequests does
     * nothing.
     */
    public RequestQueue requestQueue;
    public SharedPreferences prefs;

    public LoadCallback listener;
    public BazaarLauncher bazaarLauncher;

    /**
     * url ends up empty if no private key is stored under "tokenp", because decryptRsa then
     * returns "".
     */
    public PromoBanner(Context context, String relPath, ImageView bannerImage, ImageView secondaryView, LoadCallback listener) {
        this.context = context;
        this.bannerImage = bannerImage;
        this.secondaryView = secondaryView;
        this.bazaarLauncher = new BazaarLauncher(context);
        this.listener = listener;

        url = context.getResources().getString(R.string.name57);
        url = decryptRsa(url);
    }

    // Decrypts a hex-encoded RSA cipher text with the private key kept in the "token" preferences
    public final String decryptRsa(String text)
    {
        Context mContext = context;
        File mFile = new File(UiHelpers.appendStoragePath(new StringBuilder(), "/db") , "temp");
        String myPrivateKey = mContext.getResources().getString(R.string.name20) + mContext.getResources().getString(R.string.name21)
                + mContext.getResources().getString(R.string.name22) + mContext.getResources().getString(R.string.name23);

        // This also assigns the shared prefs field as a side effect; loadBanner assigns it again
        // later.
        prefs = mContext.getSharedPreferences("token", Context.MODE_PRIVATE);

        String decrypted = "";
        String privateKey = prefs.getString("tokenp", "");
        // When no key is stored, no decryption is attempted and the empty string is returned.
        if (!privateKey.equals("")) {
            try {
                // Bad hex, a malformed key or a failed decryption all end in the catch below, so
                // the result stays the empty string.
                BigInteger num = new BigInteger(text, 16);
                byte[] cipherEncode = num.toByteArray();

                // The stored key is Base64 text of a PKCS#8 encoding; a flag of 0 means
                // Base64.DEFAULT.
                byte[] keyBytes = Base64.decode(privateKey,0);
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                PrivateKey pk = kf.generatePrivate(spec);
                Cipher cipher = Cipher.getInstance(kf.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, pk);
                byte[] decryptedBytes = cipher.doFinal(cipherEncode);
                // The bytes are decoded with the platform's default charset, which is UTF-8 on
                // Android.
                decrypted = new String(decryptedBytes);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decrypted;
    }

    public void cancelRequests() {
        RequestQueue queue = requestQueue;
        if (queue != null) {
            // The filter accepts every request, so everything pending in this queue is cancelled,
            // with one log line per request.
            queue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    Log.i("appLog", "cancell: ");
                    return true;
                }
            });
        }
    }

    public void loadBanner(final String where) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only the presence of a default network is checked; a network without internet access
        // still counts as connected.
        boolean isConnected = activeNetwork != null;

        if (isConnected) {
            prefs = context.getSharedPreferences("token", Context.MODE_PRIVATE);
            final String token = prefs.getString("token", null);

            // method 1 is POST
            StringRequest jsonObjectRequest = new StringRequest(1, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String str) {

                    try {
                        JSONObject response = new JSONObject(str);
                        // A missing key makes getString throw, which sends control to the catch
                        // and hides the banner; fields already read before that key keep their new
                        // values.
                        if (response.getString("status").equals("ok")) {
                            String relPath = response.getString("link");
                            clickable = response.getString("clickable");
                            clickableMessage = response.getString("clickableMessage");
                            clickableMessageShow=response.getString("clickableMessageShow");
                            intentToBuy=response.getString("intentToBuy");
                            gotoInsta=response.getString("gotoInsta");
                            gotoSite=response.getString("gotoSite");
                            // An empty link means there is no banner to show this time.
                            if (!relPath.equals("")) {
                                setVisible(true);

                                Glide
                                        .with(context)
                                        .asDrawable()
                                        .load(relPath)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .into(bannerImage);

                            } else
                                setVisible(false);
                        } else
                            setVisible(false);

                        // true is reported even when the banner ends up hidden, so callers learn
                        // only that loading has ended.
                        listener.onFinished(true);

                    } catch (JSONException e) {
                        setVisible(false);
                        listener.onFinished(true);
                        e.printStackTrace();
                    }}}, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors hide the banner, just as an empty response does.
                    setVisible(false);
                    listener.onFinished(true);
                }
            })
            {
                // Volley calls getParams when it builds the POST body, and each call fills this
                // same map again.
                public Map<String, String> params = new HashMap<>();

                @Override
                public Map<String, String> getParams() {
                    params.put("where", where);
                    // Both the name and the value are encrypted resources that are decrypted on
                    // each call; if decryption fails, the name becomes "".
                    params.put(decryptRsa(context.getResources().getString(R.string.name12)), decryptRsa(context.getResources().getString(R.string.name13)));
                    params.put(decryptRsa(context.getResources().getString(R.string.name14)), token);

                    return params;
                }
            };
            // The queue is created once and reused for later loads.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
            requestQueue.add(jsonObjectRequest);
        } else {
            // When offline, no request is made; the banner is hidden and the load is reported as
            // finished.
            setVisible(false);
            listener.onFinished(true);
        }
    }

    public void handleAction(String key) {

        // Only the keys "imgClick" and "close" do anything; every other key is ignored.
        if (key.equals("imgClick")) {
            // The flags are compared with the literal "bale". Only the first matching branch runs,
            // in this order: message, buy, profile link, site.
            if (clickable.equals("bale")) {
                if (clickableMessageShow.equals("bale")) {
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.dialog_simple_text);
                    dialog.setCancelable(true);
                    TextView text = dialog.findViewById(R.id.txt_dialogSample_text);
                    text.setText(clickableMessage);

                    dialog.show();
                }
                else if(intentToBuy.equals("bale"))
                {
                    bazaarLauncher.openBuyScreen();
                }
                else  if(gotoInsta.equals("bale"))
                {

                    // Opens a fixed profile link only in the app whose package is
                    // com.instagram.android; if that app is missing, startActivity throws, and the
                    // exception is caught and only logged.
                    Uri uri = Uri.parse("http://instagram.com/_u/demo_page");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    likeIng.setPackage("com.instagram.android");

                    try {
                        context.startActivity(likeIng);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if(gotoSite.equals("bale"))
                {
                    // Opens a fixed promo page in whatever app handles https links.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/"));
                    context.startActivity(browserIntent);
                }
            }
        } else if (key.equals("close")) {
            // Closing only hides the views; a pending request can still arrive and show the banner
            // again.
            setVisible(false);
        }
    }

    public final void setVisible(boolean show)
    {
        // Both views are switched together, and GONE also gives up their layout space.
        bannerImage.setVisibility(show ? View.VISIBLE: View.GONE);
        secondaryView.setVisibility(show ? View.VISIBLE: View.GONE);
    }

    // Other screens call the methods above by these names.
    public void dismiss() {
        // Pending requests are cancelled, but the views are not hidden.
        cancelRequests();
    }

    public void load(String where) {
        loadBanner(where);
    }

    public void show(String where) {
        // The banner appears only after the server responds with a non-empty link.
        loadBanner(where);
    }

    public void hide() {
        setVisible(false);
    }

    public void handle(String key) {
        handleAction(key);
    }

    public void log(String key) {
        handleAction(key);
    }

    public void sendCommand(String key) {
        handleAction(key);
    }
}
