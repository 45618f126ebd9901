/*
 * Starts NemodarVazniDalnevex from the host activity with "جنین" under the "type" extra.
 */
package app.dalnevex.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.Madaran.NemodarVazniDalnevex;

/**
 * Opens the weight chart screen with the fetus type.
 */
public class OpenGirlListener implements View.OnClickListener{
    public final Dalnevex_SafeAsli activity;

    public OpenGirlListener(Dalnevex_SafeAsli activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, NemodarVazniDalnevex.class);
        intent.putExtra("type", "جنین");
        // The host stays on the back stack beneath the chart screen, since startActivity is called
        // without finishing it.
        activity.startActivity(intent);
    }
}
