package app.support.chat;

import android.os.Handler;
import android.view.View;

import com.example.jazireh.Poshtibani.Poshtibani;

/**
 * Adds the typed text as a user message, sends it, and starts polling once.
 */
public class SendMessageClickListener implements View.OnClickListener {
    public final Poshtibani poshtibani;

    public SendMessageClickListener(Poshtibani poshtibani) {
        this.poshtibani = poshtibani;
    }

    @Override
    public void onClick(View view) {
        poshtibani.currentMessage = new ChatMessage();
        poshtibani.currentMessage.text = poshtibani.messageInput.getText().toString();
        // Type 1 makes the adapter draw this message on the user side.
        poshtibani.currentMessage.type = 1;
        poshtibani.messages.add(poshtibani.currentMessage);
        // The send button is disabled and hidden until something shows it again.
        poshtibani.sendButton.setClickable(false);
        poshtibani.sendButton.setVisibility(View.GONE);
        poshtibani.sendRequest(poshtibani.apiUrl, poshtibani.currentMessage, "send");
        // The flag stops a second send from scheduling a second polling chain.
        if (!poshtibani.pollingActive) {
            poshtibani.pollingActive = true;
            poshtibani.pollingHandler = new Handler();
            poshtibani.pollingRunnable = new PollingRunnable(poshtibani);
            poshtibani.pollingHandler.postDelayed(poshtibani.pollingRunnable, 20000L);
        }
    }

}
