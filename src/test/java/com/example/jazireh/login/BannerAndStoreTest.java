/*
 * Checks two ways into the purchase screen and the store-update path, all by driving Robolectric
 * activities and reading the intents they start. The banner test signs a phone up through
 * LoginTestSupport, follows main's food link into Food, waits until the banner is shown and
 * expects its click to open BuyKotlin. The second test seeds a profile and tokens locally, clicks
 * a locked card, and expects the subscription prompt's buy button to open BuyKotlin. It then taps
 * the update popup twice: before the store package is installed a notice dialog appears, and after
 * installing it the tap starts a view intent aimed at that package.
 */
package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The promo banner (food screen's placement, from the stand-in server) and the store links of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class BannerAndStoreTest {
    @Test
    public void bannerClickOpensTheBuyScreen() throws Exception {
        LoginTestSupport.signUpByPhone("09123334455");
        // Built after the sign-up so MainActivity reads the profile and tokens the sign-up stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.txt_main_addFood).performClick();
        // Food gets the exact intent main started, so any extras main put on it reach the food
        // screen.
        Food food = Robolectric.buildActivity(Food.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View banner = food.findViewById(R.id.img_handler_imageShow);
        // The banner becomes visible only after an asynchronous reply; waitFor pumps the main
        // looper for at most 200 rounds of 50 ms and then returns even if it never shows.
        LoginTestSupport.waitFor(() -> banner.getVisibility() == View.VISIBLE);
        // the stand-in's food banner asks to buy (intentToBuy "bale")
        banner.performClick();
        assertEquals(BuyKotlin.class.getName(), shadowOf(food).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockedMainScreenSendsToBuyScreenAndUpdateToStore() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds one profile row and, below, both tokens directly instead of signing up, so this
        // test never waits on the server.
        new app.database.UserDatabaseHelper(app).addUser("Sara", "09120000001", "khali", 1, 30, 70f, 165, 1, 0, 0, 0, 0, 0, 0, 1, 3);
        // commit() writes synchronously, so the tokens are in place before MainActivity is set up
        // on the next line.
        app.getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.txt_main_protein).performClick();
        // The prompt showing proves the seeded profile is treated as unsubscribed.
        assertTrue(main.subscriptionPrompt.isShowing());
        main.subscriptionPrompt.findViewById(R.id.btn_dialog_subscription_buy).performClick();
        assertEquals(BuyKotlin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the update offer: without the store app a notice, with it the app's store page
        main.popup.show();
        // getLatestDialog is the popup just shown, so its update button is the one clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_popup_update).performClick();
        // With no store package installed, the click opens a new dialog, which is now the latest
        // one.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertNotNull(notice.findViewById(R.id.btn_Dialog_pardakht_marhaleakhar));
        // Installing the package into the shadow package manager makes the app see the store app
        // as present.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        shadowOf(app.getPackageManager()).installPackage(store);
        // Shown again because the notice is now the latest dialog and the popup's button has to be
        // found on the latest one.
        main.popup.show();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_popup_update).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        // The intent carries the app's own id in the details URI and is limited to the store
        // package by setPackage.
        assertEquals("bazaar://details?id=com.example.jazireh", page.getDataString());
        assertEquals("com.farsitel.bazaar", page.getPackage());
    }
}
