/*
 * Exercises the buy activity against the server returned by server(), with BazaarStandIn answering
 * as the billing store. Each test signs in and drives the screen through clicks, waiting on the
 * main looper for network answers. Most tests reach the screen from the locked protein prompt on
 * the main screen. Results are read from the "lock" flag in the buyInfo preferences, from toasts
 * and dialogs, and from the local purchase database. The three tests cover a missing store app, an
 * offline retry with a discount code and then cancelled and paid purchases, and a subscription the
 * store still reports after app data is wiped.
 */
package com.example.jazireh.network;

import static com.example.jazireh.network.NetworkApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import ir.cafebazaar.poolakey.BazaarStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.database.PurchaseDatabase;

/** The buy screen (plans, discount code, payment through the billing stand-in) and the purchase checks behind the lock. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    /**
     * Runs after every test. payNextPurchase is armed through a static call on BazaarStandIn, so
     * resetting here keeps a payment queued by one test from being used by the next.
     */
    @After
    public void storeForgets() {
        BazaarStandIn.reset();
    }

    /**
     * These are the preferences the assertions read. Their boolean "lock" reads false when unset
     * and is true in these tests once a paid purchase is recorded.
     */
    private static SharedPreferences buyInfo() {
        return app().getSharedPreferences("buyInfo", 0);
    }

    private static BuyKotlin open(Intent intent) throws Exception {
        // setup takes the activity through create, start and resume. The screen then loads its
        // plans over the network, so the helper waits until buy.loaded reads false, giving up
        // after waitFor's 10 s cap.
        BuyKotlin buy = Robolectric.buildActivity(BuyKotlin.class, intent).setup().get();
        waitFor(() -> !buy.loaded);
        return buy;
    }

    private static void installStore() {
        // Registers a package under the store app's name with the shadow package manager. Without
        // it the buy button shows the install-the-store dialog instead of starting a payment, as
        // the first test checks.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        shadowOf(app().getPackageManager()).installPackage(store);
    }

    private static String text(BuyKotlin buy, int id) {
        return ((TextView) buy.findViewById(id)).getText().toString();
    }

    /** The main screen's locked protein info offers the subscription; its buy button opens the buy screen. */
    private static Intent fromMain() throws Exception {
        MainActivity main = main();
        main.dayPage.findViewById(R.id.txt_main_protein).performClick();
        // click idles the main looper and returns the Intent the main activity started; the first
        // test checks that it targets BuyKotlin.
        return click(main, main.subscriptionPrompt.findViewById(R.id.btn_dialog_subscription_buy));
    }

    @Test
    public void plansWithoutTheStoreShowThePaymentInfo() throws Exception {
        signedIn("buy-nostore@example.com");
        Intent intent = fromMain();
        assertEquals(BuyKotlin.class.getName(), intent.getComponent().getClassName());
        BuyKotlin buy = open(intent);
        assertEquals("نمونه: یک ماهه", text(buy, R.id.txt_buy_mahane));
        assertEquals("نمونه: یک ساله", text(buy, R.id.txt_buy_salane));
        assertEquals("jazireSemahe", buy.semaheLink);
        buy.getCvBuySemahe().performClick();
        assertEquals("semahe", buy.selectedPlan);
        // No store package is installed here, so buying shows an info dialog asking to install the
        // store app. Its button only closes the dialog, and the lock stays off.
        buy.getTxtBuyBuy().performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) info.findViewById(R.id.txt_Dialog_marhaleakhar_txt)).getText().toString().contains("بازار را نصب کنید"));
        info.findViewById(R.id.btn_Dialog_pardakht_marhaleakhar).performClick();
        assertFalse(info.isShowing());
        assertFalse(buyInfo().getBoolean("lock", false));
    }

    @Test
    public void discountCodeThenCancelledAndPaidPurchases() throws Exception {
        signedIn("buy-paid@example.com");
        installStore();
        Intent intent = fromMain();
        // Going offline after the Intent is built but before the screen opens makes the first load
        // fail. The failure text appears and the buy button turns into a retry button.
        online(false);
        BuyKotlin buy = open(intent);
        assertEquals(View.VISIBLE, buy.getTxtBuyLoadingFaild().getVisibility());
        assertEquals("تلاش دوباره", buy.getTxtBuyBuy().getText().toString());
        // Back online, the same button retries the load; once the load ends, the label returns to
        // the normal buy text.
        online(true);
        buy.getTxtBuyBuy().performClick();
        waitFor(() -> !buy.loaded);
        assertEquals("خرید اشتراک", buy.getTxtBuyBuy().getText().toString());

        // the discount code: its hint, an empty code, a wrong one, the sample one
        buy.findViewById(R.id.txt_buy_discountHint).performClick();
        // The hint reveals the discount panel. An empty code is refused with a toast. A wrong code
        // leaves an invalid-code title and turns the panel's button into retry.
        assertEquals(View.VISIBLE, buy.rlBuMyketOff.getVisibility());
        buy.txtBuyCvClickText.performClick();
        assertEquals("نمیتواند خالی باشد", toast());
        buy.edtBuMyketOff.setText("WRONG-CODE");
        buy.txtBuyCvClickText.performClick();
        waitFor(() -> buy.txtBuyTitleOff.getText().toString().equals("کد تخفیف معتبر نیست"));
        assertEquals("تلاش دوباره", buy.txtBuyCvClickText.getText().toString());
        // The sample code swaps the salane plan's link and stores the price token in discountCode.
        // The panel's button then reads OK, and one more click hides the panel.
        buy.edtBuMyketOff.setText("SAMPLE-CODE");
        buy.txtBuyCvClickText.performClick();
        waitFor(() -> buy.txtBuyCvClickText.getText().toString().equals("باشه"));
        assertEquals("jazireYearT", buy.salaneLink);
        assertEquals("sample-price-token", buy.discountCode);
        buy.txtBuyCvClickText.performClick();
        assertEquals(View.GONE, buy.rlBuMyketOff.getVisibility());

        // the user leaves the store's payment page: still locked
        buy.getCvBuySalane().performClick();
        // No payment is armed on BazaarStandIn yet, so this purchase of the salane plan ends with
        // the cancel toast and the lock stays off.
        buy.getTxtBuyBuy().performClick();
        waitFor(() -> "خرید کنسل شد".equals(toast()));
        assertEquals("خرید کنسل شد", toast());
        assertFalse(buyInfo().getBoolean("lock", false));

        // the user pays: unlocked, and the server has the purchase
        BazaarStandIn.payNextPurchase();
        // payNextPurchase makes the next purchase succeed. The success toast is awaited before
        // checking that the lock is on and that the first stored purchase has sendToServer "1".
        buy.getTxtBuyBuy().performClick();
        waitFor(() -> "اطلاعات خرید شما دریافت شد".equals(toast()));
        assertTrue(buyInfo().getBoolean("lock", false));
        assertEquals("1", new PurchaseDatabase(app()).getAllPurchases().get(0).sendToServer);

        // back on the buy screen: the renewal question and the active subscription's list
        BuyKotlin again = open(fromMain());
        waitFor(() -> again.getTxtBuyEshterakShow().getText().length() > 0);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_dialogexitMain_profileyes).performClick();
        assertFalse(exit.isShowing());
        assertFalse(again.isFinishing());
        again.getTxtBuyEshterakShow().performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialogRv_buy);
        View plan = row(list, 0);
        assertEquals("اشتراک سالانه", ((TextView) plan.findViewById(R.id.txt_rvbuy_name)).getText().toString());
        assertEquals("365", ((TextView) plan.findViewById(R.id.txt_rvbuy_date)).getText().toString());
    }

    @Test
    public void storesSubscriptionPaidOfflineUnlocksAFreshInstallWhenTheBuyScreenStarts() throws Exception {
        signedIn("buy-reinstall@example.com");
        installStore();
        Intent intent = fromMain();
        // Clearing buyInfo removes the "lock" key entirely, so the wait below detects the screen
        // writing it again at startup.
        buyInfo().edit().clear().commit();
        BuyKotlin buy = open(intent);
        waitFor(() -> buyInfo().contains("lock"));
        buy.getCvBuyMahane().performClick();
        // Offline with a payment armed, the purchase succeeds at the store and the lock turns on
        // locally. The server's listAll answer for this token is still an empty array.
        online(false);
        BazaarStandIn.payNextPurchase();
        buy.getTxtBuyBuy().performClick();
        waitFor(() -> buyInfo().getBoolean("lock", false));
        Map<String, String> list = new HashMap<>();
        list.put("token", token);
        list.put("type", "listAll");
        assertEquals("[]", server().handle("/buy/purchases", list));

        // a fresh install: the store still knows the subscription, the app and the server don't
        for (String db : app().databaseList()) app().deleteDatabase(db);
        // Wiping every database and buyInfo, then signing in again, leaves only BazaarStandIn
        // aware of the purchase, since its state lasts until the @After reset.
        buyInfo().edit().clear().commit();
        signedIn("buy-reinstall@example.com");
        // signedIn replaces the static token, so the query map is refreshed before asking the
        // server again.
        list.put("token", token);
        // Opening the buy screen directly is enough: at startup it restores the store's purchase,
        // turns the lock on, and sends it to the server. It also stores it locally with sku
        // jazireMahane.
        open(new Intent(app(), BuyKotlin.class));
        waitFor(() -> "اطلاعات خرید شما دریافت شد".equals(toast()));
        assertTrue(buyInfo().getBoolean("lock", false));
        assertTrue(server().handle("/buy/purchases", list).contains("\"sku\":\"jazireMahane\""));
        assertEquals("jazireMahane", new PurchaseDatabase(app()).getAllPurchases().get(0).sku);
    }
}
