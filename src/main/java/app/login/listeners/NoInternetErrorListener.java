/*
 * A Volley error callback for requests started from Getdata. It logs the error and shows a short
 * custom deny toast with a fixed message asking for an internet connection.
 */
package app.login.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

import app.util.UiHelpers;

public class NoInternetErrorListener implements Response.ErrorListener {
    /**
     * Getdata supplies the Context used for both the layout inflater and the toast.
     */
    public final Getdata getdata;

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("nora", "onResponse: " + error);

        // The toast layout is inflated with no parent. Its TextView is then found through
        // toast.getView(), which works only after setView.
        LayoutInflater li = (LayoutInflater) getdata.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View layout = li.inflate(R.layout.toast_custom_deny, null);

        Toast toast = new Toast(getdata);
        toast.setView(layout);

        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا به اینترنت متصل شوید", toast, Toast.LENGTH_SHORT);
    }

    public NoInternetErrorListener(Getdata getdata) {
        this.getdata = getdata;
    }
}
