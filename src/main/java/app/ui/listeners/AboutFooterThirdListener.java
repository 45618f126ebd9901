package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.jazireh.Main.About_Us;

/**
 * Opens the app's web site (the one the promo banner links to) in the browser.
 */
public class AboutFooterThirdListener implements View.OnClickListener {
    private final About_Us aboutUs;

    public AboutFooterThirdListener(About_Us aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://promo.example/"));
        // startActivity throws when no app can open the link; catching it keeps the tap from
        // crashing the About screen.
        try {
            aboutUs.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
