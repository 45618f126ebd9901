/*
 * Tests the public message list (Show_chat) and the support chat (Poshtibani) against the server
 * reached through NetworkApp's helpers. Show_chat is built directly from an Intent. Poshtibani is
 * reached through the main drawer's contact item and then the contact screen's link, and the
 * intent started by each step is used to build the next activity. Offline handling is checked
 * through visible error views and toasts, and support polling is driven by advancing the main
 * looper's clock. The last test binds ChatAdapter rows by hand to check that a reused holder loses
 * the private message's expanded styling.
 */
package com.example.jazireh.network;

import static com.example.jazireh.network.NetworkApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.jazireh.Chat_with_user.Show_chat;
import com.example.jazireh.Main.Contact_Us;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Poshtibani.Poshtibani;
import com.example.jazireh.R;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.chat.ui.ChatAdapter;

/** The public messages list and the support chat (from Contact_Us) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void publicMessagesAreListedAndOfflineOffersRetry() throws Exception {
        signedIn("chat-reader@example.com");
        // The network is turned off before the screen is built, so the first load fails and shows
        // txt_error together with the cv_sms retry card.
        online(false);
        // nothing in the app opens this screen; it is started the way an Intent would
        Show_chat chat = Robolectric.buildActivity(Show_chat.class, new Intent(app(), Show_chat.class)).setup().get();
        assertEquals(View.VISIBLE, chat.txt_error.getVisibility());
        assertEquals(View.VISIBLE, chat.cv_sms.getVisibility());

        online(true);
        // The retry reloads the list; once chatRecycler is visible the retry card is hidden.
        chat.txt_talash_mojadad.performClick();
        waitFor(() -> chat.chatRecycler.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chat.cv_sms.getVisibility());
        assertEquals(1, chat.chatRecycler.getAdapter().getItemCount());
        assertEquals("نمونه: پیام عمومی", chat.model_chat.get(0).name);
        // number_sms holds 1, matching the single message that was listed.
        assertEquals(1, chat.getSharedPreferences("number_sms", 0).getInt("number_sms", 0));
    }

    @Test
    public void supportChatGetsSendsAndPollsEveryTwentySeconds() throws Exception {
        signedIn("chat-support@example.com");
        MainActivity main = main();
        ((NavigationView) main.findViewById(R.id.nav_main)).getMenu().performIdentifierAction(R.id.nav_main_contact, 0);
        Contact_Us contact = Robolectric.buildActivity(Contact_Us.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent intent = click(contact, contact.findViewById(R.id.rl_contactUs_whatsup));
        Poshtibani support = Robolectric.buildActivity(Poshtibani.class, intent).setup().get();
        waitFor(() -> support.rc_Message.getAdapter() != null);
        // The adapter is set once the first fetch returns, and it starts with no messages.
        assertEquals(0, support.rc_Message.getAdapter().getItemCount());

        online(false);
        support.edt_message.setText("سلام");
        support.img_send.performClick();
        assertEquals("پیام ارسال نشد. لطفا اتصال به اینترنت را بررسی نمایید", ShadowToast.getTextOfLatestToast());
        // Removing pollingRunnable and clearing pollingActive cancels any poll already pending, so
        // the only poll in the clock advance below is the one scheduled after the successful send.
        support.handler.removeCallbacks(support.pollingRunnable);
        support.pollingActive = false;

        online(true);
        support.edt_message.setText("سلام، یک سوال دارم");
        support.img_send.performClick();
        // The input box is emptied once the send has gone through, which is the signal to check
        // the list.
        waitFor(() -> support.edt_message.getText().length() == 0);
        assertEquals(1, support.rc_Message.getAdapter().getItemCount());
        assertEquals("سلام، یک سوال دارم", support.messageList.get(0).text);

        // a second message arrives at the server (from the user's other device); the poll 20 s after the send fetches it
        Map<String, String> send = new HashMap<>();
        send.put("token", token);
        send.put("getorsend", "send");
        send.put("message", "از دستگاه دیگر");
        // Sending straight to the server's /chat/support handler with the same token adds a
        // message that the screen has not fetched yet.
        server().handle("/chat/support", send);
        // After 19 s the list still holds one message; one more second reaches the 20 s poll,
        // which brings in the second message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(1, support.rc_Message.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> support.rc_Message.getAdapter().getItemCount() == 2);
        assertEquals("از دستگاه دیگر", support.messageList.get(1).text);
    }

    @Test
    public void aPublicMessageShownInTheRowOfAnExpandedPrivateOneIsPlainAndCollapsed() throws Exception {
        signedIn("chat-private@example.com");
        Show_chat chat = Robolectric.buildActivity(Show_chat.class, new Intent(app(), Show_chat.class)).setup().get();
        waitFor(() -> chat.chatRecycler.getAdapter() != null);
        ChatAdapter adapter = (ChatAdapter) chat.chatRecycler.getAdapter();
        assertEquals(2, adapter.getItemCount());   // newest first: the private message, then the public one
        // One holder is created and bound to position 0, so that binding it to position 1 below
        // imitates a row being reused by RecyclerView.
        ChatAdapter.DataViewHolder holder = (ChatAdapter.DataViewHolder) adapter.onCreateViewHolder(chat.chatRecycler, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.privateText.getVisibility());
        // Tapping the row expands it, which hides moreText.
        holder.chatLayout.performClick();
        assertEquals(View.GONE, holder.moreText.getVisibility());

        // Rebound to the public message, the holder hides privateText, drops the background, goes
        // back to three title lines and shows moreText again, so nothing from the expanded private
        // row carries over.
        adapter.onBindViewHolder(holder, 1);   // the row scrolled out and reused
        assertEquals(View.GONE, holder.privateText.getVisibility());
        assertNull(holder.chatLayout.getBackground());
        assertEquals(3, holder.titleText.getMaxLines());
        assertEquals(View.VISIBLE, holder.moreText.getVisibility());
    }
}
