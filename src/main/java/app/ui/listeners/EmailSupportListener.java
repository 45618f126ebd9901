package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.jazireh.Main.Contact_Us;

/**
 * Opens the mail app with a new message to support (the email row of Contact_Us).
 */
public class EmailSupportListener implements View.OnClickListener {
    public final Contact_Us contactScreen;

    public EmailSupportListener(Contact_Us contactScreen) {
        this.contactScreen = contactScreen;
    }

    @Override
    public void onClick(View view) {
        // ACTION_SENDTO with a mailto: URI lets only mail apps answer the intent.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "پشتیبانی");
        // Without a mail app startActivity throws; the catch keeps the tap from crashing.
        try {
            contactScreen.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
