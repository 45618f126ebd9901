/*
 * Opens a fixed Instagram profile URI in the Instagram app when the About_Us button is clicked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.jazireh.Main.About_Us;

public class InstagramOpenListener implements View.OnClickListener {
    private final About_Us aboutUs;

    public InstagramOpenListener(About_Us aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("http://instagram.com/_u/example_account");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        // setPackage sends the intent only to the Instagram app, so when that app is absent
        // startActivity throws, the catch swallows it, and nothing opens.
        likeIng.setPackage("com.instagram.android");
        try {
            aboutUs.startActivity(likeIng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
