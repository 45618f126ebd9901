package app.nutrition;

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

import f.c.c.n;
import f.c.c.o;
import f.c.c.p;
import f.c.c.t;
import f.c.c.v.h_2;
import f.e.a.m.s.k_2;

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

/**
 * Loads a remote promotional banner, shows or hides its two views, and handles taps on it.
 */
public class PromoBanner{

    public Context context;
    public ImageView bannerImage, secondaryView;
    public String url = "", clickable = "", clickableMessage = "",clickableMessageShow="",intentToBuy="",gotoInsta="",gotoSite="";
    public o requestQueue;
    public SharedPreferences prefs;

    public LoadCallback listener;
    public BazaarLauncher bazaarLauncher;

    public PromoBanner(Context context, String relPath, ImageView bannerImage, ImageView secondaryView, LoadCallback listener) {
        this.context = context;
        this.bannerImage = bannerImage;
        this.secondaryView = secondaryView;
        this.bazaarLauncher = new BazaarLauncher(context);
        this.listener = listener;

        url = context.getResources().getString(R.string.name57);
        // The endpoint is stored encrypted; if no key is in prefs yet the url stays empty.
        url = decryptRsa(url);
    }

    // Decrypts a hex-encoded RSA cipher text with the private key kept in the "token" preferences
    public final String decryptRsa(String text)
    {
        Context mContext = context;
        File mFile = new File(f.c.a.a.a.O(new StringBuilder(), "/db") , "temp");
        String myPrivateKey = mContext.getResources().getString(R.string.name20) + mContext.getResources().getString(R.string.name21)
                + mContext.getResources().getString(R.string.name22) + mContext.getResources().getString(R.string.name23);

        prefs = mContext.getSharedPreferences("token", Context.MODE_PRIVATE);

        String decrypted = "";
        // Without a stored key nothing is decrypted and "" is returned.
        String privateKey = prefs.getString("tokenp", "");
        if (!privateKey.equals("")) {
            try {
                BigInteger num = new BigInteger(text, 16);
                // toByteArray may add a leading zero byte for a positive value; Cipher accepts it
                // as long as the length fits the key.
                byte[] cipherEncode = num.toByteArray();

                byte[] keyBytes = Base64.decode(privateKey,0);
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                PrivateKey pk = kf.generatePrivate(spec);
                Cipher cipher = Cipher.getInstance(kf.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, pk);
                byte[] decryptedBytes = cipher.doFinal(cipherEncode);
                decrypted = new String(decryptedBytes);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decrypted;
    }

    public void cancelRequests() {
        o queue = requestQueue;
        if (queue != null) {
            // Iterating the queue's request set under its own lock keeps it from changing during
            // cancellation.
            synchronized (queue.b) {
                for (n request : queue.b) {
                    Log.i("appLog", "cancell: ");
                    request.b();
                }
            }
        }
    }

    public void loadBanner(final String where) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;

        if (isConnected) {
            prefs = context.getSharedPreferences("token", Context.MODE_PRIVATE);
            // token may be null when none was saved; it is sent as the parameter value as is.
            final String token = prefs.getString("token", null);

            // method 1 is POST
            h_2 jsonObjectRequest = new h_2(1, url, new p.b_2<String>() {
                @Override
                public void a(String str) {

                    try {
                        JSONObject response = new JSONObject(str);
                        if (response.getString("status").equals("ok")) {
                            String relPath = response.getString("link");
                            clickable = response.getString("clickable");
                            clickableMessage = response.getString("clickableMessage");
                            clickableMessageShow=response.getString("clickableMessageShow");
                            intentToBuy=response.getString("intentToBuy");
                            gotoInsta=response.getString("gotoInsta");
                            gotoSite=response.getString("gotoSite");
                            // An empty link means no banner for this placement, so both views are
                            // hidden.
                            if (!relPath.equals("")) {
                                setVisible(true);

                                f.e.a.b_2
                                        .e(context)
                                        .m()
                                        .z(relPath)
                                        .e(k_2.a_4)
                                        .m(true)
                                        .x(bannerImage);

                            } else
                                setVisible(false);
                        } else
                            setVisible(false);

                        // Every path, including parse and network errors, reports true, so
                        // listeners only learn that loading ended.
                        listener.onFinished(true);

                    } catch (JSONException e) {
                        setVisible(false);
                        listener.onFinished(true);
                        e.printStackTrace();
                    }}}, new p.a() {
                @Override
                public void a(t error) {
                    setVisible(false);
                    listener.onFinished(true);
                }
            })
            {
                public Map<String, String> params = new HashMap<>();

                @Override
                public Map<String, String> i() {
                    params.put("where", where);
                    params.put(decryptRsa(context.getResources().getString(R.string.name12)), decryptRsa(context.getResources().getString(R.string.name13)));
                    params.put(decryptRsa(context.getResources().getString(R.string.name14)), token);

                    return params;
                }
            };
            // Keeps the queue so cancelRequests can reach pending requests.
            requestQueue = e.p.d0.a.r(context);
            requestQueue.a(jsonObjectRequest);
        } else {
            setVisible(false);
            listener.onFinished(true);
        }
    }

    /**
     * Only the first matching action among message, purchase, Instagram and site runs, in that
     * order.
     */
    public void handleAction(String key) {

        if (key.equals("imgClick")) {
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

                    Uri uri = Uri.parse("http://instagram.com/_u/demo_page");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                    // Restricting to the Instagram package makes startActivity throw when it is
                    // missing; the exception is only logged.
                    likeIng.setPackage("com.instagram.android");

                    try {
                        context.startActivity(likeIng);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if(gotoSite.equals("bale"))
                {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/"));
                    // No handler check here, so a device without a browser throws.
                    context.startActivity(browserIntent);
                }
            }
        } else if (key.equals("close")) {
            setVisible(false);
        }
    }

    public final void setVisible(boolean show)
    {
        bannerImage.setVisibility(show ? View.VISIBLE: View.GONE);
        secondaryView.setVisibility(show ? View.VISIBLE: View.GONE);
    }
}
