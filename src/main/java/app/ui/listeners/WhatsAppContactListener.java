/*
 * Opens a WhatsApp chat link for a fixed phone number, built by joining the api.whatsapp.com send
 * URL with the number.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.jazireh.Main.About_Us;

import app.util.UiHelpers;

public class WhatsAppContactListener implements View.OnClickListener {
    private final About_Us aboutUs;

    @Override
    public void onClick(View view) {
        String url = UiHelpers.concatStrings("https://api.whatsapp.com/send?phone=", "+980000000000");
        Intent i = new Intent(Intent.ACTION_VIEW);
        // No package is set, so any handler for https links, such as a browser or the WhatsApp
        // app, may receive this intent.
        i.setData(Uri.parse(url));
        aboutUs.startActivity(i);
    }



    public WhatsAppContactListener(About_Us aboutUs) {
        this.aboutUs = aboutUs;
    }
}
