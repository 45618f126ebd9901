/*
 * Sends the typed text as a new user message of type 1. It appends the message to messageList,
 * disables and hides the send icon, and posts it with a "send" request. The first send also starts
 * polling every 20 seconds.
 */
package app.support.chat;

import android.os.Handler;
import android.view.View;

import com.example.jazireh.Poshtibani.Poshtibani;

public class SendMessageClickListener implements View.OnClickListener {
    public final Poshtibani poshtibani;

    public SendMessageClickListener(Poshtibani poshtibani) {
        this.poshtibani = poshtibani;
    }

    @Override
    public void onClick(View view) {
        // A new object on each click, also stored as chatMessage, which later poll and retry
        // requests send.
        poshtibani.chatMessage = new ChatMessage();
        poshtibani.chatMessage.text = poshtibani.edt_message.getText().toString();
        poshtibani.chatMessage.type = 1;
        poshtibani.messageList.add(poshtibani.chatMessage);
        poshtibani.img_send.setClickable(false);
        poshtibani.img_send.setVisibility(View.GONE);
        poshtibani.sendRequest(poshtibani.url, poshtibani.chatMessage, "send");
        // pollingActive keeps later sends from starting a second polling chain.
        if (!poshtibani.pollingActive) {
            poshtibani.pollingActive = true;
            poshtibani.handler = new Handler();
            poshtibani.pollingRunnable = new PollingRunnable(poshtibani);
            poshtibani.handler.postDelayed(poshtibani.pollingRunnable, 20000L);
        }
    }

}
