/*
 * Handles the server reply to the request sent from Sabtenammm. The reply is a JSON string whose
 * field names are kept encrypted in string resources and passed through activity.decrypt before
 * lookup. On an "ok" message the three tokens are saved to the "token" preferences. The next
 * screen is then chosen from two inputs: whether a locally stored profile already has the typed
 * phone, and the server's oldOrNew value ("hast" or "nist"). A "nok" message or any JSONException
 * shows a denial toast and turns the enter button back into a retry control.
 */
package app.login.listeners;

import com.android.volley.Response;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Auto_BackUp;
import com.example.jazireh.login.Getdata;
import com.example.jazireh.login.Sabtenammm;
import com.example.jazireh.login.SplashActivitySecend;

import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseHandler implements Response.Listener {
    public final Sabtenammm activity;

    @Override
    public void onResponse(Object response2) {
        // The listener is raw, so the body arrives as Object and is cast to String before parsing.
        String response = (String) response2;
        try {
            JSONObject obj = new JSONObject(response);
            // getString throws JSONException when a field is absent, so all four fields must be
            // present even on a "nok" reply; otherwise the catch's retry path runs.
            String mssg = obj.getString(activity.decrypt(activity.getResources().getString(R.string.name27)));
            String oldOrNew = obj.getString(activity.decrypt(activity.getResources().getString(R.string.name28)));
            String token = obj.getString(activity.decrypt(activity.getResources().getString(R.string.name29)));
            String name = obj.getString(activity.decrypt(activity.getResources().getString(R.string.name26)));

            if (mssg.equals("ok")) {
                // Profiles are reloaded from sessionStore on each "ok" reply, so the phone match
                // below sees the current list.
                activity.items = activity.sessionStore.loadProfiles();
                // the token field carries three tokens separated by ";;;;;"
                String[] tokens = token.split(";;;;;");
                String tokenWPms = "";
                String tokenWAds = "";
                String tokenGift = "";
                // A reply with fewer than three parts is a bad reply: the retry path below.
                if (tokens.length < 3) throw new JSONException("token parts: " + tokens.length);
                if (tokens.length > 0) {
                    tokenWPms = tokens[0];
                    tokenWAds = tokens[1];
                    tokenGift = tokens[2];
                }
                activity.tokenPrefs = activity.getSharedPreferences("token", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = activity.tokenPrefs.edit();
                // The three parts are trimmed and stored under token, tokenp and tokenr. apply
                // updates the in-memory preferences at once and writes to disk in the background.
                edit.putString("token", tokenWPms.trim());
                edit.putString("tokenp", tokenWAds.trim());
                edit.putString("tokenr", tokenGift.trim());
                edit.apply();
                // When profiles are stored, the typed phone is compared against each one; when
                // none are, the else branch below decides from oldOrNew alone.
                int size = activity.items.size();
                if (size > 0) {
                    Intent intent;
                    for (int i = 0; i < activity.items.size(); i++) {
                        Log.i("devlog", "tell: " + activity.items.get(i).phoneno);
                        // A match on any profile sets rulesAccepted. The loop keeps scanning, but
                        // later entries cannot clear the flag.
                        if ((activity.items.get(i).phoneno).equals(activity.phoneEdit.getText().toString().trim())) {
                            activity.rulesAccepted = true;

                        }
                    }
                    // rulesAccepted is a field on the activity, so a true value set by an earlier
                    // reply also sends this reply to SplashActivitySecend.
                    if (activity.rulesAccepted) {
                        intent = new Intent(activity, SplashActivitySecend.class);
                    } else {
                        // For a phone with no local match, "hast" opens Auto_BackUp with the phone
                        // and the literal "khali" as email, while "nist" first stores a new local
                        // user.
                        if (oldOrNew.trim().equals("hast")) {
                            intent = new Intent(activity, Auto_BackUp.class);
                            intent.putExtra("phone", activity.phoneEdit.getText().toString());
                            intent.putExtra("email", "khali");
                        } else if (oldOrNew.trim().equals("nist")) {
                            // addUser receives the server's name, the typed phone, "khali" and
                            // fixed starting numbers. A return of -1 is treated as failure; any
                            // other value lets Getdata open with the name.
                            long idReg = activity.sessionStore.addUser(
                                    name,
                                    activity.phoneEdit.getText().toString(),
                                    "khali",
                                    1,
                                    20,
                                    60.0f,
                                    160,
                                    1,
                                    0,
                                    0, 0, 0, 0, 0,
                                    1, 0);
                            if(idReg != -1) {
                                intent = new Intent(activity, Getdata.class);
                                intent.putExtra("name", "" + name);
                            }else{
                                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                                Toast toast = new Toast(activity);
                                toast.setView(layout);
                                TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                                String toastText = "دوباره تلاش کنید";
                                textView.setText(toastText);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                // Returning here skips startActivity, since intent was never
                                // assigned on this path.
                                return;
                            }
                        } else {
                            // Any oldOrNew value other than "hast" or "nist" leaves the user on
                            // this screen with nothing shown.
                            return;
                        }
                    }
                    activity.startActivity(intent);
                } else {
                    // With no stored profiles the same hast/nist choice is made, but each branch
                    // starts its own activity, and an unknown oldOrNew does nothing.
                    if (oldOrNew.trim().equals("hast")) {
                        Intent intent = new Intent(activity, Auto_BackUp.class);
                        intent.putExtra("phone", activity.phoneEdit.getText().toString());
                        intent.putExtra("email", "khali");
                        activity.startActivity(intent);
                    } else if (oldOrNew.trim().equals("nist")) {
                        long idReg =
                                activity.sessionStore.addUser(
                                    name,
                                    activity.phoneEdit.getText().toString(),
                                    "khali",
                                    1,
                                    20,
                                    60.0f,
                                    160,
                                    1,
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    1,
                                    0);
                        if(idReg != -1) {
                            Intent intent = new Intent(activity, Getdata.class);
                            intent.putExtra("name", "" + name);
                            activity.startActivity(intent);
                        }else{
                            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                            Toast toast = new Toast(activity);
                            toast.setView(layout);
                            TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                            String toastText = "دوباره تلاش کنید";
                            textView.setText(toastText);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                }


            } else if (mssg.equals("nok")) {
                // A "nok" reply shows the toast, re-enables the enter button, colours it green,
                // labels it for retry and hides the progress bar. Any message other than "ok" or
                // "nok" changes nothing.
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(activity);
                toast.setView(layout);
                TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                String toastText = "اشکال در پردازش لطفا دوباره تلاش کنید!";
                textView.setText(toastText);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                activity.enterButtonView2.setVisibility(View.VISIBLE);
                activity.enterButtonView2.setBackgroundColor(ContextCompat.getColor(activity, R.color.green_new));

                activity.enterButtonView2.setClickable(true);
                activity.progressBar2.setVisibility(View.GONE);
                activity.enterButtonView2.setText("تلاش مجدد");
            }
        } catch (JSONException e) {
            // Reached on a malformed body, a missing field, or fewer than three token parts; the
            // UI is reset exactly as for "nok".
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(activity);
            toast.setView(layout);
            TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            String toastText = "اشکال در پردازش لطفا دوباره تلاش کنید!";
            textView.setText(toastText);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            Log.i("devlog", "JSONException: " + e.toString());
            activity.enterButtonView2.setVisibility(View.VISIBLE);
            activity.enterButtonView2.setBackgroundColor(ContextCompat.getColor(activity, R.color.green_new));

            activity.enterButtonView2.setClickable(true);
            activity.progressBar2.setVisibility(View.GONE);
            activity.enterButtonView2.setText("تلاش مجدد");
            e.printStackTrace();
        }
    }

    public LoginResponseHandler(Sabtenammm sabtenammm) {
        this.activity = sabtenammm;
    }
}
