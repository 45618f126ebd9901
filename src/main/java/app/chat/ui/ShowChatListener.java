/*
 * Starts reloading the chat list on click: it hides the list and the error text, shows the
 * progress bar, then calls get_allMsg on the activity.
 */
package app.chat.ui;

import android.view.View;

import com.example.jazireh.Chat_with_user.Show_chat;

public class ShowChatListener implements View.OnClickListener {

    public final Show_chat activity;

    public ShowChatListener(Show_chat activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chatRecycler.setVisibility(View.GONE);
        activity.txt_error.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.get_allMsg();
    }

}
