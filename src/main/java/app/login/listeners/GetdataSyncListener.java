/*
 * Handles the Getdata submit click by sending a SettingsRequest to completeUserDataUrl through
 * Volley, but only after a chain of gates: an activity level must be chosen, a selected user must
 * exist, a saved token must be present and a network must be active. Each failed gate ends on its
 * own path: a denial toast, a call to loadUserData, a jump to the Sabtenammm screen, or a toast
 * plus a retry label on enterText. The reply and any error go to GetdataResponseListener and
 * NoInternetErrorListener, and both receive the same Getdata instance.
 */
package app.login.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;
import com.example.jazireh.login.Sabtenammm;

import app.util.UiHelpers;
import com.android.volley.toolbox.Volley;

public class GetdataSyncListener implements View.OnClickListener {
    public final Getdata getdata;

    @Override
    public void onClick(View v) {
        // An activityLevel of 0 or below means nothing has been picked yet, so only the denial
        // toast in the else branch runs and stepPage stays unchanged.
        if(getdata.activityLevel > 0) {
            // stepPage becomes 6 before the remaining checks, so it holds 6 even on the offline,
            // sign-up and loadUserData paths.
            getdata.stepPage = 6;
            if (getdata.selectedUser != null) {
                // The progress bar takes the place of enterText while the request is pending; the
                // offline branch swaps them back.
                getdata.progressBar.setVisibility(View.VISIBLE);
                getdata.enterText.setVisibility(View.GONE);
                String url = getdata.completeUserDataUrl;
                String token;
                getdata.tokenStorage = getdata.getSharedPreferences("token", Context.MODE_PRIVATE);
                // This reads the token saved by the login handler under "token". If it was never
                // saved (or onPause wiped it), the default "" sends the user back to sign-up.
                token = getdata.tokenStorage.getString("token", "");
                if (!token.equals("")) {
                    ConnectivityManager cm = (ConnectivityManager) getdata.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Connectivity is judged only by whether an active network exists, not by
                    // whether the server can be reached.
                    boolean isConnected = cm.getActiveNetworkInfo() != null;

                    if (isConnected) {
                        // Method 1 is POST in Volley; the saved token is passed to SettingsRequest
                        // along with the Getdata instance.
                        SettingsRequest personRequest = new SettingsRequest(
                                getdata,
                                1,
                                url,
                                new GetdataResponseListener(getdata),
                                new NoInternetErrorListener(getdata),
                                token
                        );
                        // A fresh request queue is built from the application context on each
                        // click.
                        Volley.newRequestQueue(getdata.getApplicationContext()).add(personRequest);
                    } else {
                        LayoutInflater inflater = (LayoutInflater) getdata.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(getdata);
                        toast.setView(layout);
                        TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                        String toastText = "لطفا به اینترنت متصل شوید";
                        UiHelpers.showToastWithText(textView, toastText, toast, Toast.LENGTH_SHORT);
                        getdata.progressBar.setVisibility(View.GONE);
                        getdata.enterText.setVisibility(View.VISIBLE);
                        getdata.enterText.setText("تلاش مجدد");
                    }
                } else {
                    Intent intent = new Intent(getdata, Sabtenammm.class);
                    getdata.startActivity(intent);
                }
            } else {
                // With no selected user no request is sent on this click; loadUserData is called
                // instead.
                getdata.loadUserData();
            }
        } else {
            LayoutInflater inflater = (LayoutInflater) getdata.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(getdata);
            toast.setView(layout);
            TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            String toastText = "لطفا یک گزینه را انتخاب کنید";
            UiHelpers.showToastWithText(textView, toastText, toast, Toast.LENGTH_SHORT);
        }
    }

    public GetdataSyncListener(Getdata getdata) {
        this.getdata = getdata;
    }
}
