/*
 * Forwards a click on its view to the Show_chat activity's back handling, as if the system back
 * key were pressed.
 */
package app.chat.ui;

import android.view.View;

import com.example.jazireh.Chat_with_user.Show_chat;

public class BackPressListener implements View.OnClickListener {
    public final Show_chat activity;

    public BackPressListener(Show_chat activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
