/*
 * Handles a server reply on the Register screen. The reply is a JSON object whose four key names
 * come from decrypting string resources; one field holds the status, which is checked for ok, nok
 * or ghalat. On ok, a token string split on five semicolons is stored in the private "token"
 * preferences. The entered email then picks the next screen: SplashActivitySecend if a saved
 * profile has it, otherwise Auto_BackUp, or Getdata after a local user is added, depending on a
 * second field. A JSON error, including a token with fewer than three parts, shows a retry toast
 * and restores the create-account button.
 */
package app.login.listeners;

import com.android.volley.Response;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Auto_BackUp;
import com.example.jazireh.login.Getdata;
import com.example.jazireh.login.Register;
import com.example.jazireh.login.SplashActivitySecend;

import app.util.UiHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterResponseHandler implements Response.Listener<String> {

    public final Register register;

    public RegisterResponseHandler(Register register) {
        this.register = register;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsnobject = new JSONObject(response);
            // The key names are not literals: each one comes from register.decrypt on a string
            // resource, so a key missing from the reply throws JSONException and ends in the catch
            // block.
            String nam = jsnobject.getString(register.decrypt(register.getResources().getString(R.string.name27)));
            int initialValue = Register.initialValue;
            String zendegi = jsnobject.getString(register.decrypt(register.getResources().getString(R.string.name28)));
            String Doreh = jsnobject.getString(register.decrypt(register.getResources().getString(R.string.name29)));
            String msg = jsnobject.getString(register.decrypt(register.getResources().getString(R.string.name26)));

            // The placeholder "khali" in this field is replaced by a generic Persian greeting
            // before it is shown or stored.
            if (msg.equals("khali")) {
                msg = "کاربر عزیز";
            }
            if (nam.equals("ok")) {
                String Sharedpreferances;
                String[] parts;
                Sharedpreferances = Doreh;
                // The field holds three values joined by ";;;;;". For example,
                // "abc;;;;;123;;;;;xyz" gives token abc, tokenp 123 and tokenr xyz.
                parts = Sharedpreferances.split(";;;;;");
                String tokenpart = "";
                String timepart = "";
                String tokenr = "";
                // A reply with fewer than three parts is a bad reply: the retry path below.
                if (parts.length < 3) throw new JSONException("token parts: " + parts.length);
                // This is always true after the length check above, so indexes 1 and 2 exist.
                if (parts.length > 0) {
                    tokenpart = parts[0];
                    timepart = parts[1];
                    tokenr = parts[2];
                }
                // The values are trimmed before storing. apply updates the in-memory preferences
                // at once and writes to disk in the background.
                register.prefs = register.getSharedPreferences("token", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = register.prefs.edit();
                editor.putString("token", tokenpart.trim());
                editor.putString("tokenp", timepart.trim());
                editor.putString("tokenr", tokenr.trim());
                editor.apply();
                // Saved profiles are reloaded on each reply, so the email match uses the current
                // local data.
                register.items = register.sessionStore.loadProfiles();
                if (register.items.size() > 0) {
                    // The loop compares each profile's email with the trimmed input and only ever
                    // sets busy to true; it never clears it here.
                    for (int t = 0; t < register.items.size(); t++) {
                        if (register.items.get(t).email.equals(register.emailEdit2.getText().toString().trim())) {
                            register.busy = Boolean.valueOf(true);
                        }
                    }
                    if (register.busy) {
                        // A known email skips registration: the splash screen starts and a welcome
                        // toast shows.
                        Intent intent = new Intent(register, SplashActivitySecend.class);
                        register.startActivity(intent);
                        LayoutInflater inflater = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);
                        Toast toast = new Toast(register);
                        toast.setView(layout);
                        TextView text = toast.getView().findViewById(R.id.txt_customToast);
                        text.setText("خوش امدید");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    } else {
                        // A value of "hast" opens Auto_BackUp with the email and a "khali" phone;
                        // "nist" adds a local user; any other value returns without touching the
                        // UI.
                        if (zendegi.trim().equals("hast")) {
                            Intent intent = new Intent(register, Auto_BackUp.class);
                            intent.putExtra("email", register.emailEdit2.getText().toString());
                            intent.putExtra("phone", "khali");
                            register.startActivity(intent);
                            return;
                        }
                        if (zendegi.trim().equals("nist")) {
                            // The new local user starts from fixed default values and the greeting
                            // name; a result of -1 from addUser counts as failure.
                            long result = register.sessionStore.addUser(msg, "khali", register.emailEdit2.getText().toString(), 1, 20, 60.0F, 160, 1, 0, 0, 0, 0, 0, 0, 1, 0);
                            if (result != -1) {
                                Intent intent = new Intent(register, Getdata.class);
                                // The name extra passes the greeting on to Getdata.
                                intent.putExtra("name", "" + msg);
                                register.startActivity(intent);
                                LayoutInflater inflater = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.toast_custom, null);
                                Toast toast = new Toast(register);
                                toast.setView(layout);
                                TextView text = toast.getView().findViewById(R.id.txt_customToast);
                                text.setText("ثبت نام با موفقیت انجام شد");
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                return;
                            } else {
                                // On insert failure only a retry toast shows; control then falls
                                // through to relabel the create-account button.
                                LayoutInflater inflater2 = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
                                View layout2 = inflater2.inflate(R.layout.toast_custom_deny, null);
                                Toast toast2 = new Toast(register);
                                toast2.setView(layout2);
                                TextView text2 = toast2.getView().findViewById(R.id.txt_customToastDeny);
                                text2.setText("دوباره تلاش کنید");
                                toast2.setDuration(Toast.LENGTH_SHORT);
                                toast2.show();
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    // With no saved profiles, the same hast/nist split runs without the email
                    // match.
                    if (zendegi.trim().equals("hast")) {
                        Intent intent = new Intent(register, Auto_BackUp.class);
                        intent.putExtra("email", register.emailEdit2.getText().toString());
                        intent.putExtra("phone", "khali");
                        register.startActivity(intent);
                        return;
                    }
                    if (zendegi.trim().equals("nist")) {
                        long result = register.sessionStore.addUser(msg, "khali", register.emailEdit2.getText().toString(), 1, 20, 60.0F, 160, 1, 0, 0, 0, 0, 0, 0, 1, 0);
                        if (result != -1) {
                            Intent intent = new Intent(register, Getdata.class);
                            intent.putExtra("name", "" + msg);
                            register.startActivity(intent);
                            LayoutInflater inflater = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom, null);
                            Toast toast = new Toast(register);
                            toast.setView(layout);
                            TextView text = toast.getView().findViewById(R.id.txt_customToast);
                            text.setText("ثبت نام با موفقیت انجام شد");
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                            return;
                        } else {
                            LayoutInflater inflater2 = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
                            View layout2 = inflater2.inflate(R.layout.toast_custom_deny, null);
                            Toast toast2 = new Toast(register);
                            toast2.setView(layout2);
                            TextView text2 = toast2.getView().findViewById(R.id.txt_customToastDeny);
                            text2.setText("دوباره تلاش کنید");
                            toast2.setDuration(Toast.LENGTH_SHORT);
                            toast2.show();
                        }
                    } else {
                        return;
                    }
                }

            } else if (nam.equals("nok")) {
                // The nok and ghalat branches both show a deny toast, hide the progress bar and
                // show the create-account button again; they differ only in the message.
                LayoutInflater inflater = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(register);
                toast.setView(layout);
                TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                text.setText("لطفا دوباره تلاش کنید");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                register.progressBar.setVisibility(View.GONE);
                register.createAccountView.setVisibility(View.VISIBLE);

            } else if (nam.equals("ghalat")) {
                LayoutInflater inflater = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(register);
                toast.setView(layout);
                TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                text.setText("پستورد شما اشتباه است");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                register.progressBar.setVisibility(View.GONE);
                register.createAccountView.setVisibility(View.VISIBLE);

            } else {
                // An unknown status returns early and leaves the progress bar and button as they
                // are.
                return;
            }
            // This is reached after nok, ghalat or a failed local insert, and relabels the button
            // for a retry.
            register.createAccountView.setText("تلاش مجدد");

        } catch (JSONException e) {
            // A parse failure, a missing key or a short token string ends here, and the button is
            // reset for a retry.
            LayoutInflater inflater = (LayoutInflater) register.getSystemService(register.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(register);
            toast.setView(layout);
            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "اشکال در پردازش لطفا دوباره تلاش کنید", toast, Toast.LENGTH_SHORT);
            register.progressBar.setVisibility(View.GONE);
            register.createAccountView.setVisibility(View.VISIBLE);
            register.createAccountView.setText("تلاش مجدد");
            e.printStackTrace();
        }
    }
}
