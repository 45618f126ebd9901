/*
 * Retry action that shows the progress bar pb, then repeats a "get" request to Poshtibani's url
 * with its current chatMessage.
 */
package app.support.chat;

import android.view.View;

import com.example.jazireh.Poshtibani.Poshtibani;

public class RetryClickListener implements View.OnClickListener {
    public final Poshtibani poshtibani;

    public RetryClickListener(Poshtibani poshtibani) {
        this.poshtibani = poshtibani;
    }

    @Override
    public void onClick(View view) {
        poshtibani.pb.setVisibility(View.VISIBLE);
        poshtibani.sendRequest(poshtibani.url, poshtibani.chatMessage, "get");
    }

}
