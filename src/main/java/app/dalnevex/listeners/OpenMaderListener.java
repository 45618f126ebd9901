/*
 * Starts NemodarVazniDalnevex from the host activity with "مادر" under the "type" extra.
 */
package app.dalnevex.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.Madaran.NemodarVazniDalnevex;

/**
 * Opens the weight chart screen with the mother type.
 */
public class OpenMaderListener implements View.OnClickListener{
    public final Dalnevex_SafeAsli activity;

    public OpenMaderListener(Dalnevex_SafeAsli activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, NemodarVazniDalnevex.class);
        // This is the same string NemodarAdapter compares its type with to choose the kilogram
        // rows.
        intent.putExtra("type", "مادر");
        activity.startActivity(intent);
    }
}
