/*
 * Polls every 20 seconds. Each run first posts the pollingRunnable stored on Poshtibani back onto
 * its handler, then sends a "get" request with the current chatMessage.
 */
package app.support.chat;

import android.util.Log;

import com.example.jazireh.Poshtibani.Poshtibani;

public class PollingRunnable implements Runnable {
    public final Poshtibani poshtibani;

    public PollingRunnable(Poshtibani poshtibani) {
        this.poshtibani = poshtibani;
    }

    @Override
    public void run() {
        poshtibani.handler.postDelayed(poshtibani.pollingRunnable, 20000L);
        Log.i("jdoe", "run:1 ");
        poshtibani.sendRequest(poshtibani.url, poshtibani.chatMessage, "get");
    }

}
