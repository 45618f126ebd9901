/*
 * Opens DrugYadavari with the broadcast's "id" extra; a broadcast without that extra does nothing.
 */
package com.example.jazireh.DrugsDb1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DrugsBroadcastReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent1) {

        String id = intent1.getStringExtra("id");
        if(id != null){
            Intent intent = new Intent(context, DrugYadavari.class);
            intent.putExtra("id", id);
            // A receiver's context is not an activity, so starting an activity from it needs a new
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }
}
