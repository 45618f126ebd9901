/*
 * Drives the coach screens through the NetworkApp helpers. The catalogue, reached from the main
 * screen's tools page, lists sports and then a chosen sport's courses. A course screen, started
 * with the Intent the catalogue produced, lists that course's videos. Those videos open the buy
 * screen until a paid purchase turns the buyInfo lock on; the idVideo extra on that Intent selects
 * the course.
 */
package com.example.jazireh.network;

import static com.example.jazireh.network.NetworkApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Coach.Page1_chooseCoach;
import com.example.jazireh.Coach.Page2_Coach;
import com.example.jazireh.R;

import ir.cafebazaar.poolakey.BazaarStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coach catalogue (sports, a sport's courses) and a course's videos, which stay behind the subscription. */
@RunWith(RobolectricTestRunner.class)
public class CoachTest {

    /**
     * BazaarStandIn is reset after each test, so the payment armed in the video test is not left
     * for another test.
     */
    @After
    public void storeForgets() {
        BazaarStandIn.reset();
    }

    private static Page1_chooseCoach catalogue(com.example.jazireh.Main.MainActivity main) throws Exception {
        // The wait ends when the sports list gets its adapter or when the retry text is filled, so
        // a failed load also returns before the 10 s cap.
        Intent intent = click(main, main.toolsPage.findViewById(R.id.txt_main_coach));
        Page1_chooseCoach coach = Robolectric.buildActivity(Page1_chooseCoach.class, intent).setup().get();
        waitFor(() -> coach.rv_sportType.getAdapter() != null || coach.againText.getText().length() > 0);
        return coach;
    }

    @Test
    public void catalogueListsSportsAndASportsCoursesWithCoachAndLevel() throws Exception {
        signedIn("coach-list@example.com");
        Page1_chooseCoach coach = catalogue(main());
        // The server's sample catalogue has two sports, and row 1 is the second. Clicking it fills
        // the course list with that sport's single course, whose coach and level labels carry
        // fixed prefixes.
        assertEquals(2, coach.rv_sportType.getAdapter().getItemCount());
        View sport = row(coach.rv_sportType, 1);
        assertEquals("نمونه: ورزش ۲", ((TextView) sport.findViewById(R.id.txt_rvSport_name)).getText().toString());
        sport.performClick();
        assertEquals(1, coach.rv_ostadha.getAdapter().getItemCount());
        View course = row(coach.rv_ostadha, 0);
        assertEquals("نمونه: دوره ۲", ((TextView) course.findViewById(R.id.txt_doreName)).getText().toString());
        assertEquals(" مربی: نمونه مربی ۲", ((TextView) course.findViewById(R.id.txt_coachName)).getText().toString());
        assertEquals("سطح دوره:متوسط", ((TextView) course.findViewById(R.id.txt_coachlevel)).getText().toString());
        // Clicking the course starts the video screen with 2 in its idVideo extra.
        assertEquals(2, click(coach, course).getIntExtra("idVideo", 0));
    }

    @Test
    public void courseVideosOpenTheBuyScreenUntilAPaidPurchaseThenPlay() throws Exception {
        signedIn("coach-videos@example.com");
        Page1_chooseCoach coach = catalogue(main());
        row(coach.rv_sportType, 0).performClick();
        Intent course = click(coach, row(coach.rv_ostadha, 0));
        Page2_Coach videos = Robolectric.buildActivity(Page2_Coach.class, course).setup().get();
        // The course's first video is loaded into the main player as soon as the list arrives,
        // before any row is clicked.
        waitFor(() -> videos.rv_videos.getAdapter() != null);
        String link = "http://127.0.0.1:18457/media/sample_course1_1.mp4";
        assertEquals(link, shadowOf(videos.mainVideoView).getVideoPath());
        View video = row(videos.rv_videos, 0);
        assertEquals("نمونه: جلسه ۱", ((TextView) video.findViewById(R.id.txt_levelName)).getText().toString());
        // Without a subscription a video row starts the buy screen, and the player panel stays
        // hidden.
        Intent buy = click(videos, video);
        assertEquals(BuyKotlin.class.getName(), buy.getComponent().getClassName());
        assertEquals(View.GONE, videos.ln_video.getVisibility());

        // the store app is there and the user pays: the purchase unlocks the videos
        PackageInfo store = new PackageInfo();
        // The store package is registered only at this point, so the buy screen below can take the
        // payment.
        store.packageName = "com.farsitel.bazaar";
        shadowOf(app().getPackageManager()).installPackage(store);
        BuyKotlin screen = Robolectric.buildActivity(BuyKotlin.class, buy).setup().get();
        waitFor(() -> !screen.loaded);
        screen.getCvBuyMahane().performClick();
        BazaarStandIn.payNextPurchase();
        screen.getTxtBuyBuy().performClick();
        waitFor(() -> "اطلاعات خرید شما دریافت شد".equals(toast()));
        waitFor(() -> !screen.subscriptions.isEmpty());   // the server's list after the purchase, not the opening one
        assertTrue(app().getSharedPreferences("buyInfo", 0).getBoolean("lock", false));

        // A fresh video screen built from the same Intent sees the unlocked state. Its first row
        // shows the player panel with the same link and starts no activity.
        Page2_Coach unlocked = Robolectric.buildActivity(Page2_Coach.class, course).setup().get();
        waitFor(() -> unlocked.rv_videos.getAdapter() != null);
        row(unlocked.rv_videos, 0).performClick();
        assertEquals(View.VISIBLE, unlocked.ln_video.getVisibility());
        assertEquals(link, shadowOf(unlocked.exampleVideo).getVideoPath());
        assertFalse(shadowOf(unlocked).getNextStartedActivity() != null);

        // a course the server has no videos for
        Page2_Coach empty = Robolectric.buildActivity(Page2_Coach.class, new Intent(course).putExtra("idVideo", 99)).setup().get();
        // idVideo 99 names a course the server has no videos for, so the wait watches the retry
        // text and its message is checked.
        waitFor(() -> empty.againText.getText().length() > 0);
        assertEquals("لطفا دوباره تلاش کنید", empty.againText.getText().toString());
    }
}
