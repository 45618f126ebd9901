/*
 * Runs the subscription screen. onCreate binds the views, hands each click listener this activity,
 * then starts three loads: the plan info from PurchaseChecker, the active subscriptions from
 * PurchaseManager, and a Bazaar connection. The helpers report back through the two onResult
 * methods and onPlansLoaded, which fill the plan cards and the public fields the listeners read
 * through this activity, such as the four links, selectedPlan, discountCode and subscriptions. The
 * helpers and prefs must exist before those loads start, since their answers write straight into
 * this state.
 */
package com.example.jazireh.Buy;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

import app.purchase.BuyDiscountCodeClickListener;
import app.purchase.BuyDiscountHintClickListener;
import app.purchase.BuyErrorHandler;
import app.purchase.BuyHideClickListener;
import app.purchase.BuyMonthlyClickListener;
import app.purchase.BuyNoopCallback;
import app.purchase.BuyPaymentClickListener;
import app.purchase.BuyPlanItem;
import app.purchase.BuyShowListClickListener;
import app.purchase.BuySixMonthClickListener;
import app.purchase.BuyThreeMonthClickListener;
import app.purchase.BuyYearlyClickListener;
import app.purchase.ConnectBlock;
import app.purchase.LaunchPurchaseAction;
import app.purchase.PlansCallback;
import app.purchase.PurchaseCallback;
import app.purchase.PurchaseCallback2;
import app.purchase.PurchaseChecker;
import app.purchase.PurchaseManager;
import ir.cafebazaar.poolakey.Payment;
import ir.cafebazaar.poolakey.callback.ConnectionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The subscription screen: loads the four plans and their Bazaar product ids from the server (PurchaseChecker),
 * lists the active subscriptions (PurchaseManager), takes a discount code for the yearly plan and buys the chosen
 * plan through Bazaar. A purchase is written to prefs buyInfo/lock by PurchaseSuccessHandler and PurchaseManager.
 */
public class BuyKotlin extends AppCompatActivity implements PurchaseCallback, PlansCallback, PurchaseCallback2 {

    /**
     * Static, so one value is shared by every instance and survives the screen being recreated
     * within the process.
     */
    public static int initialState;

    public EditText edtBuMyketOff;
    public TextView txtBuyCvClickText;
    public TextView txtBuyTitleOff;
    public RelativeLayout rlBuMyketOff;
    public ImageView imgDialogTakhfifTop;

    public boolean bazaarInstalled;
    /**
     * Set to "" once the plans load, to "retry" after a failed load, and to a plan value through
     * setSelectedPlan.
     */
    public String selectedPlan = "";
    /**
     * The four links come from link1 to link4 in card order: monthly, three-month, six-month and
     * yearly. An accepted discount code replaces only salaneLink.
     */
    public String mahaneLink = "";
    public String semaheLink = "";
    public String sishmaheLink = "";
    public String salaneLink = "";
    public String mobile = "";
    /**
     * Holds tokenOff, and only after the server accepts the code.
     */
    public String discountCode = "";
    /**
     * True from onCreate until the plan-info answer arrives, whether that answer succeeds or
     * fails.
     */
    public boolean loaded;
    /**
     * Never null after onPlansLoaded, which swaps a null list for an empty one.
     */
    public List<BuyPlanItem> subscriptions = new ArrayList<>();
    public boolean paymentConnected;

    public PurchaseChecker buyInfoHelper;
    public PurchaseManager linksHelper;
    public SharedPreferences buyPrefs;

    private TextView txtBuyBuy, txtBuyLoadingFaild, txtBuyEshterakShow;
    private TextView txtMahane, txtSemahe, txtSishmahe, txtSalane;
    private ProgressBar pbBuy;
    private LinearLayout lnBuyLoadInfo;
    private CardView cvBuyMahane, cvBuySemahe, cvBuySishmahe, cvBuySalane;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_kotlin);

        txtBuyBuy = findViewById(R.id.txt_buy_buy);
        txtBuyLoadingFaild = findViewById(R.id.txt_buy_loadingFaild);
        txtBuyEshterakShow = findViewById(R.id.txt_buy_eshterakShow);
        pbBuy = findViewById(R.id.pb_buy);
        lnBuyLoadInfo = findViewById(R.id.ln_buy_loadInfo);
        cvBuyMahane = findViewById(R.id.cv_buy_mahane);
        cvBuySemahe = findViewById(R.id.cv_buy_semahe);
        cvBuySishmahe = findViewById(R.id.cv_buy_sishmahe);
        cvBuySalane = findViewById(R.id.cv_buy_salane);
        txtMahane = findViewById(R.id.txt_buy_mahane);
        txtSemahe = findViewById(R.id.txt_buy_semahe);
        txtSishmahe = findViewById(R.id.txt_buy_sishmahe);
        txtSalane = findViewById(R.id.txt_buy_salane);
        edtBuMyketOff = findViewById(R.id.edt_buMyketOff);
        txtBuyCvClickText = findViewById(R.id.txt_buy_cvClickText);
        txtBuyTitleOff = findViewById(R.id.txt_buy_titleOff);
        rlBuMyketOff = findViewById(R.id.rl_buMyketOff);
        imgDialogTakhfifTop = findViewById(R.id.img_dialogTakhfifTop);

        // Mode 0 is Context.MODE_PRIVATE.
        buyPrefs = getSharedPreferences("buyInfo", 0);
        // Checked once, at creation. Installing Bazaar while this screen is open does not change
        // the value.
        bazaarInstalled = isBazaarInstalled();
        // Both helpers get this activity as context and as callback, so their answers arrive in
        // the onResult and onPlansLoaded methods below.
        buyInfoHelper = new PurchaseChecker(this, this);
        linksHelper = new PurchaseManager(this, this, this);

        // Each listener keeps this activity so it can read and write the public fields and use the
        // getters.
        cvBuyMahane.setOnClickListener(new BuyMonthlyClickListener(this));
        cvBuySemahe.setOnClickListener(new BuyThreeMonthClickListener(this));
        cvBuySishmahe.setOnClickListener(new BuySixMonthClickListener(this));
        cvBuySalane.setOnClickListener(new BuyYearlyClickListener(this));
        txtBuyBuy.setOnClickListener(new BuyPaymentClickListener(this));
        txtBuyEshterakShow.setOnClickListener(new BuyShowListClickListener(this));
        findViewById(R.id.txt_buy_discountHint).setOnClickListener(new BuyDiscountHintClickListener(this));
        txtBuyCvClickText.setOnClickListener(new BuyDiscountCodeClickListener(this));
        rlBuMyketOff.setOnClickListener(new BuyHideClickListener(this));

        // the plans from the server, the user's active subscriptions, and the ones Bazaar knows of
        loaded = true;
        // Its answer comes back through onResult. An empty type there means plan info, which fills
        // the four cards.
        buyInfoHelper.checkLicense(false, "");
        linksHelper.fetchPurchases("buy");
        // This Payment instance is separate from the ones startPaymentConnection creates.
        // ConnectBlock gets both this activity and this instance.
        Payment payment = new Payment(getApplicationContext());
        payment.connect(new ConnectBlock(this, payment));
    }

    public boolean isBazaarInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException when the store package is absent, which
            // gives false.
            getPackageManager().getPackageInfo(Payment.STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public TextView getTxtBuyBuy() {
        return txtBuyBuy;
    }

    public TextView getTxtBuyLoadingFaild() {
        return txtBuyLoadingFaild;
    }

    public TextView getTxtBuyEshterakShow() {
        return txtBuyEshterakShow;
    }

    public ProgressBar getPbBuy() {
        return pbBuy;
    }

    public LinearLayout getLnBuyLoadInfo() {
        return lnBuyLoadInfo;
    }

    public CardView getCvBuyMahane() {
        return cvBuyMahane;
    }

    public CardView getCvBuySemahe() {
        return cvBuySemahe;
    }

    public CardView getCvBuySishmahe() {
        return cvBuySishmahe;
    }

    public CardView getCvBuySalane() {
        return cvBuySalane;
    }

    public void setSelectedPlan(String plan) {
        selectedPlan = plan;
    }

    public void highlightSelectedPlan(CardView selected) {
        // The cards are compared by reference. Passing a card that is not among these four, or
        // null, turns all four white.
        CardView[] cards = {cvBuyMahane, cvBuySemahe, cvBuySishmahe, cvBuySalane};
        for (CardView card : cards) {
            card.setCardBackgroundColor(ContextCompat.getColor(this, card == selected ? R.color.green_100 : R.color.white));
        }
    }

    /**
     * Connects to Bazaar and, once connected, starts the subscription flow for the product.
     */
    public void startPaymentConnection(String productId, String developerPayload, String dynamicPriceToken) {
        // A new Payment and a new connection are made on every call, so each tap connects afresh.
        Payment payment = new Payment(getApplicationContext());
        payment.connect((Function1<ConnectionCallback, Unit>) connection -> {
            // The handlers are registered inside connect's builder lambda. Success launches the
            // subscription with the product id, payload and price token, failure goes to
            // BuyErrorHandler, and a disconnect is ignored.
            connection.connectionSucceed(new LaunchPurchaseAction(productId, developerPayload, dynamicPriceToken, payment, this));
            connection.connectionFailed(new BuyErrorHandler(this));
            connection.disconnected(BuyNoopCallback.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    /**
     * PurchaseChecker's answer: the plan info (type "") or the discount code's check (type set).
     */
    @Override
    public void onResult(String status, String sku1, String sku2, String sku3, String sku4,
                         String link1, String link2, String link3, String link4, String userId,
                         String rsa, String type, String tokenOff, String imgSaleShow, String linkSale) {
        // The discount branch returns before the loading views are touched, so loaded, the
        // progress bar and the buy button keep their state.
        if (!type.equals("")) {
            // Both fields must be "ok". For example, status "ok" with type "no" takes the
            // invalid-code branch.
            if (status.equals("ok") && type.equals("ok")) {
                discountCode = tokenOff;
                // Only the yearly link and price are replaced. The other three cards keep the
                // values from the first load.
                salaneLink = link4;
                txtSalane.setText(sku4);
                txtBuyTitleOff.setText("کد تخفیف ثبت شد. اشتراک سالانه را انتخاب کنید");
                txtBuyCvClickText.setText("باشه");
            } else {
                txtBuyTitleOff.setText("کد تخفیف معتبر نیست");
                txtBuyCvClickText.setText("تلاش دوباره");
            }
            return;
        }
        // Both outcomes hide the progress bar and show the buy button. Only the button text and
        // selectedPlan tell the two outcomes apart.
        loaded = false;
        pbBuy.setVisibility(View.GONE);
        lnBuyLoadInfo.setVisibility(View.GONE);
        txtBuyBuy.setVisibility(View.VISIBLE);
        if (status.equals("ok")) {
            txtMahane.setText(sku1);
            txtSemahe.setText(sku2);
            txtSishmahe.setText(sku3);
            txtSalane.setText(sku4);
            mahaneLink = link1;
            semaheLink = link2;
            sishmaheLink = link3;
            salaneLink = link4;
            mobile = userId;
            // Clears any earlier choice, so a "retry" left by a failed load becomes "" and the
            // user must pick a plan again.
            selectedPlan = "";
            txtBuyBuy.setText("خرید اشتراک");
            txtBuyLoadingFaild.setVisibility(View.GONE);
        } else {
            // After a failed load, the buy button reads "try again" and the failure text is shown.
            selectedPlan = "retry";
            txtBuyBuy.setText("تلاش دوباره");
            txtBuyLoadingFaild.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The user's active subscriptions from the server (null when there are none).
     */
    @Override
    public void onPlansLoaded(List<BuyPlanItem> names) {
        // With null swapped for an empty list, isEmpty here and later reads of subscriptions need
        // no null check.
        subscriptions = names == null ? new ArrayList<>() : names;
        // An empty list blanks the label. Otherwise it reads "you have an active subscription
        // (show)".
        txtBuyEshterakShow.setText(subscriptions.isEmpty() ? "" : "اشتراک فعال دارید (نمایش)");
    }

    /**
     * "Yes" in the renewal question: the user stays here to renew.
     */
    @Override
    public void onResult(boolean renew) {
        // false closes the screen; true keeps it open so the user can renew.
        if (!renew) {
            finish();
        }
    }
}
