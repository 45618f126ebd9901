/*
 * Robolectric tests of the screens reached from the main screen's help tile and navigation drawer
 * (Help, About_Us and Contact_Us), plus TestAct's log output. Each Intent is captured from the
 * shadow of the activity that sent it and then started through RefApp.start. This checks every
 * screen against exactly the Intent its caller built. The help test signs in on the local
 * StandInServer first, because the video path is expected to point at 127.0.0.1.
 */
package com.example.jazireh.ref;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.jazireh.Help;
import com.example.jazireh.Main.About_Us;
import com.example.jazireh.Main.Contact_Us;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.TestAct;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Fires a drawer menu item as if it were tapped and idles the main looper so the item's
     * handler finishes. It then returns the Intent that was started, or null if none was.
     */
    private static Intent drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_main)).getMenu().performIdentifierAction(item, 0);
        RefApp.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void helpPlaysTheVideoAndIsNotShownAgain() throws Exception {
        // Signing in writes the token prefs the help tile relies on. The Intent carries "where" =
        // "main" so Help can tell which screen sent it.
        RefApp.signIn();
        Intent i = RefApp.open(R.id.txt_main_help);
        assertEquals("main", i.getStringExtra("where"));
        Help help = RefApp.start(Help.class, i);
        String path = shadowOf((VideoView) help.findViewById(R.id.videoView)).getVideoPath();
        assertTrue(path, path.startsWith("http://127.0.0.1"));
        // After starting the video, Help stores "gone" under "amouzesh" in the "update" prefs;
        // this is the flag meaning the help is not offered again.
        assertEquals("gone", help.getSharedPreferences("update", Context.MODE_PRIVATE).getString("amouzesh", ""));
    }

    @Test
    public void helpOffline() {
        MainActivity main = RefApp.main();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline. The tile then starts
        // nothing, and RefApp.toast reads the text of the custom toast instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(RefApp.click(main, R.id.txt_main_help));
        assertEquals("لطفا اتصال به اینترنت را بررسی کنید", RefApp.toast());
    }

    @Test
    public void aboutUsFooterLinks() {
        Intent i = drawer(RefApp.main(), R.id.nav_main_about);
        About_Us about = RefApp.start(About_Us.class, i);
        // The three footer images each send a view intent. The first targets a fixed app package
        // and the second a web URL with a phone query; for the third only the action is checked.
        about.img_aboutus_paeensafe_1.performClick();
        Intent insta = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, insta.getAction());
        assertEquals("com.instagram.android", insta.getPackage());
        about.img_aboutus_paeensafe_2.performClick();
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send?phone="));
        about.img_aboutus_paeensafe_3.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
    }

    @Test
    public void contactUsFaqSupportAndEmail() {
        Intent i = drawer(RefApp.main(), R.id.nav_main_contact);
        Contact_Us contact = RefApp.start(Contact_Us.class, i);
        assertEquals("چرا نمیتوانم اشتراک تهیه کنم ؟", ((TextView) contact.findViewById(R.id.txt_question1)).getText().toString());
        // The first FAQ question is fixed text, while the third answer only has to be non-empty.
        assertFalse(contact.answer3Text.getText().toString().isEmpty());
        contact.whatsappLayout.performClick();
        // The support row opens the Poshtibani activity, compared by its class name as a string.
        assertEquals("com.example.jazireh.Poshtibani.Poshtibani", shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
        contact.emailLayout.performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        // Email uses ACTION_SENDTO with a mailto URI, so only apps that handle mail can answer it.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void testActLogsItsNumbers() {
        // setup() runs create, start and resume. The button click then writes two entries under
        // the "sampleuser" tag, which are read back from ShadowLog in order.
        TestAct t = Robolectric.buildActivity(TestAct.class).setup().get();
        t.findViewById(R.id.btnnnnnn).performClick();
        assertEquals("long11673616576999", ShadowLog.getLogsForTag("sampleuser").get(0).msg);
        assertEquals("long21673616576", ShadowLog.getLogsForTag("sampleuser").get(1).msg);
    }
}
