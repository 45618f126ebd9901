/*
 * Runs a recipe-browsing screen. It binds a header image, twenty category cards with images and
 * labels, eighteen lock views, a search box, a favorites heart and a vertical list, then fills the
 * list on a background thread. A boolean saved under "lock" in the "buyInfo" preferences picks one
 * of two setups: either the category cards get their opening listeners and the lock views are
 * hidden, or the lock views stay visible and open a purchase screen when tapped. Every load
 * follows the same order: setViewState("load") hides the list and sort strip, then a new thread
 * running ContentLoader or LoadContentsTask is stored in loadThread and started. The fields are
 * public and the helpers are static and take the activity, so listener and loader classes given
 * the activity can read and change its views, lists and pendingCategory directly.
 */
package com.example.jazireh.cooking;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.jazireh.R;
import app.database.UserDatabaseHelper;
import app.database.AshpaziDatabase;
import app.nutrition.BazaarLauncher;
import app.cooking.listeners.ContentItem;
import app.cooking.listeners.CookOption1Listener;
import app.cooking.listeners.CookOption7Listener;
import app.cooking.listeners.CookOption8Listener;
import app.cooking.listeners.CookOption9Listener;
import app.cooking.listeners.CookOption10Listener;
import app.cooking.listeners.CookOption11Listener;
import app.cooking.listeners.CookOption12Listener;
import app.cooking.listeners.CookOption13Listener;
import app.cooking.listeners.CookOption14Listener;
import app.cooking.listeners.CookOption15Listener;
import app.cooking.listeners.CookOption16Listener;
import app.cooking.listeners.CookOption17Listener;
import app.cooking.listeners.CookOption18Listener;
import app.cooking.listeners.CookOption19Listener;
import app.cooking.listeners.CookOption20Listener;
import app.cooking.listeners.Tab1ClickListener;
import app.cooking.listeners.Tab3ClickListener;
import app.cooking.listeners.Tab4ClickListener;
import app.cooking.listeners.Tab5ClickListener;
import app.cooking.listeners.Tab6ClickListener;
import app.cooking.listeners.ContentSearchClickListener;
import app.cooking.listeners.ContentLoader;
import app.cooking.listeners.Tab2ClickListener;
import app.cooking.listeners.FavoriteFilterClickListener;
import app.cooking.listeners.LoadContentsTask;

import java.util.ArrayList;
import java.util.List;

public class Cook1 extends AppCompatActivity {

    /**
     * These lists start empty and nothing in this class adds to them; the loader and listener
     * objects constructed with this activity can reach them through the public fields.
     */
    public List<ContentItem> cooks = new ArrayList<>();
    public List<String> cookNames = new ArrayList<>();
    public AshpaziDatabase dataHelper;
    public UserDatabaseHelper tracker;
    public BazaarLauncher lockHelper;
    public CardView ashCard,poloCard,sonatiCard,kababCard,khoreshtCard,kokoCard,makaraniCard,pizzaCard,goshtiCard,gharchiCard,saladCard,
            noshidaniCard,torshiCard,keykCard,bastaniCard,deserCard,damnooshCard,daryayiCard,morghCard,ramezanCard;
    /**
     * headerImage is the only image changed after creation, through loadCategoryImage; the
     * per-category images are filled once in onCreate.
     */
    public ImageView headerImage,heartImage, ashImage,sonatiImage,poloImage,kababImage,khoreshtImage,kokoImage,makaraniImage,pizzaImage,
            goshtiImage,gharchiImage,saladImage,noshidaniImage,torshiImage,bastaniImage,keykImage,deserImage,
            damnooshImage,daryayiImage,morghImage,ramezanImage;
    public LinearLayout heartLayout;
    public RelativeLayout lockLayout1,lockLayout2,lockLayout3,lockLayout4,lockLayout5,lockLayout6,lockLayout7,lockLayout8,lockLayout9,lockLayout10,lockLayout11,lockLayout12,lockLayout13,lockLayout14,lockLayout15,lockLayout16,lockLayout17,lockLayout18;
    public TextView ashLabel,poloLabel,sonatiLabel,kababLabel,khoreshtLabel,kokoLabel,makaraniLabel,pizzaLabel,goshtiLabel,gharchiLabel,saladLabel,
            noshidaniLabel,torshiLabel,bastaniLabel,keykLabel,deserLabel,damnooshLabel,daryayiLabel,morghLabel,ramezanLabel;
    public AutoCompleteTextView searchBox;
    public RecyclerView cookList;
    public FrameLayout loadingLayout;
    public HorizontalScrollView sortScroll;
    public List<ContentItem> filteredCooks = new ArrayList<>();
    /**
     * Created during construction of the activity, which happens on the main thread, so it is
     * bound to the main looper and can run work posted to it from the loading threads on the UI
     * thread.
     */
    public Handler handler = new Handler();
    public SharedPreferences prefs;
    /**
     * Holds only the most recently started loading thread; starting a new one replaces the
     * reference without stopping the previous thread, so two loads can be running at once.
     */
    public Thread loadThread;
    /**
     * Copy of the "lock" preference, read once in onCreate and not reread in onResume, so a change
     * to the preference only shows when the activity is created again.
     */
    public boolean locked;
    /**
     * Zero means there is no category to reload; onResume starts LoadContentsTask only for a
     * nonzero value. Nothing in this class writes it, so it stays 0 unless another object holding
     * the activity sets it.
     */
    public int pendingCategory = 0;

    /**
     * Maps a category number from 0 to 20 to its drawable and loads it into headerImage through
     * Glide; 0 gives the same img_chef3 picture that onCreate shows. Example: category 4 builds a
     * request for img_kababb. Because it writes into headerImage, it may only be called after
     * onCreate has bound that view.
     */
    public static void loadCategoryImage(Cook1 activity,int category){
        RequestBuilder<Drawable> requestBuilder = null;
        if (category == 0){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_chef3);
        }
        else if (category == 1){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_ash);
        }
        else if (category == 2){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_ghorme);
        }
        else if (category == 3){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_polo);
        }
        else if (category == 4){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_kababb);
        }
        else if (category == 5){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_khoresht);
        }
        else if (category == 6){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_koko);
        }
        else if (category == 7){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_makarani);
        }
        else if (category == 8){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_pizza);
        }
        else if (category == 9){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_gooshti);
        }
        else if (category == 10){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_gharch);
        }
        else if (category == 11){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_salad);
        }
        else if (category == 12){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_nooshidani);
        }
        else if (category == 13){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_torshi);
        }
        else if (category == 14){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_icecream);
        }
        else if (category == 15){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_realcake);
        }
        else if (category == 16){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_desser);
        }
        else if (category == 17){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_melnerix);
        }
        else if (category == 18){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_seafood);
        }
        else if (category == 19){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_morgh);
        }
        else if (category == 20){
            requestBuilder = Glide.with(activity).asDrawable().load(R.drawable.img_ramezan);
        }
        // Any value outside 0 to 20, for example -1 or 21, leaves requestBuilder null; this check
        // skips the load so the header keeps its current picture instead of throwing
        // NullPointerException.
        if (requestBuilder != null){
            requestBuilder.into(activity.headerImage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; called earlier, they
        // would return null.
        setContentView(R.layout.activity_cook1);
        // The helpers are built before any listener is attached, so setLockClickListener and the
        // listener classes find them non-null.
        dataHelper = new AshpaziDatabase(this);
        lockHelper = new BazaarLauncher(this);
        tracker = new UserDatabaseHelper(this);
        // Increments the COL_ASHPAZICOUNT counter once per run of onCreate, not once per resume.
        tracker.incrementTrackerCount("COL_ASHPAZICOUNT");

        // setStatusBarColor exists only from API 21 (LOLLIPOP), so older devices keep the theme's
        // status bar. For the colour to apply, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added and
        // FLAG_TRANSLUCENT_STATUS cleared.
        final int SDK_INT = Build.VERSION.SDK_INT;
        if(SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.white_shafaf));
        }

        // All view fields are bound here; the static helpers and listener classes read these
        // fields, so none of them may run before onCreate reaches this point.
        headerImage = findViewById(R.id.img_top_p1cook);
        ashImage = findViewById(R.id.img_cook1_ash);
        sonatiImage = findViewById(R.id.img_cook1_sonati);
        poloImage = findViewById(R.id.img_cook1_polo);
        kababImage = findViewById(R.id.img_cook1_kabab);
        khoreshtImage = findViewById(R.id.img_cook1_khoresht);
        kokoImage = findViewById(R.id.img_cook1_koko);
        makaraniImage = findViewById(R.id.img_cook1_makarani);
        pizzaImage = findViewById(R.id.img_cook1_pizza);
        goshtiImage = findViewById(R.id.img_cook1_goshti);
        gharchiImage = findViewById(R.id.img_cook1_gharchi);
        saladImage = findViewById(R.id.img_cook1_salad);
        noshidaniImage = findViewById(R.id.img_cook1_noshidani);
        torshiImage = findViewById(R.id.img_cook1_torshi);
        bastaniImage = findViewById(R.id.img_cook1_bastani);
        keykImage = findViewById(R.id.img_cook1_keyk);
        deserImage = findViewById(R.id.img_cook1_deser);
        damnooshImage = findViewById(R.id.img_cook1_damnoosh);
        daryayiImage = findViewById(R.id.img_cook1_daryayi);
        morghImage = findViewById(R.id.img_cook1_morgh);
        ramezanImage = findViewById(R.id.img_cook1_ramezan);

        ashCard = findViewById(R.id.cv_cook1_ash);
        poloCard = findViewById(R.id.cv_cook1_polo);
        sonatiCard = findViewById(R.id.cv_cook1_sonati);
        kababCard = findViewById(R.id.cv_cook1_kabab);
        khoreshtCard = findViewById(R.id.cv_cook1_khoresht);
        kokoCard = findViewById(R.id.cv_cook1_koko);
        makaraniCard = findViewById(R.id.cv_cook1_makarani);
        pizzaCard = findViewById(R.id.cv_cook1_pizza);
        goshtiCard = findViewById(R.id.cv_cook1_goshti);
        gharchiCard = findViewById(R.id.cv_cook1_gharchi);
        saladCard = findViewById(R.id.cv_cook1_salad);
        noshidaniCard = findViewById(R.id.cv_cook1_noshidani);
        torshiCard = findViewById(R.id.cv_cook1_torshi);
        bastaniCard = findViewById(R.id.cv_cook1_bastani);
        keykCard = findViewById(R.id.cv_cook1_keyk);
        deserCard = findViewById(R.id.cv_cook1_deser);
        damnooshCard = findViewById(R.id.cv_cook1_damnoosh);
        daryayiCard = findViewById(R.id.cv_cook1_daryayi);
        morghCard = findViewById(R.id.cv_cook1_morgh);
        ramezanCard = findViewById(R.id.cv_cook1_ramezan);

        heartLayout = findViewById(R.id.ln_cook1_heart);
        ashLabel = findViewById(R.id.txt_cook1_ash);
        poloLabel = findViewById(R.id.txt_cook1_polo);
        sonatiLabel = findViewById(R.id.txt_cook1_sonati);
        kababLabel = findViewById(R.id.txt_cook1_kabab);
        khoreshtLabel = findViewById(R.id.txt_cook1_khoresht);
        kokoLabel = findViewById(R.id.txt_cook1_koko);
        makaraniLabel = findViewById(R.id.txt_cook1_makarani);
        pizzaLabel = findViewById(R.id.txt_cook1_pizza);
        goshtiLabel = findViewById(R.id.txt_cook1_goshti);
        gharchiLabel = findViewById(R.id.txt_cook1_gharchi);
        saladLabel = findViewById(R.id.txt_cook1_salad);
        noshidaniLabel = findViewById(R.id.txt_cook1_noshidani);
        torshiLabel = findViewById(R.id.txt_cook1_torshi);
        bastaniLabel = findViewById(R.id.txt_cook1_bastani);
        keykLabel = findViewById(R.id.txt_cook1_keyk);
        deserLabel = findViewById(R.id.txt_cook1_deser);
        damnooshLabel = findViewById(R.id.txt_cook1_damnoosh);
        daryayiLabel = findViewById(R.id.txt_cook1_daryayi);
        morghLabel = findViewById(R.id.txt_cook1_morgh);
        ramezanLabel = findViewById(R.id.txt_cook1_ramezan);

        heartImage = findViewById(R.id.img_cook1_heart);
        searchBox = findViewById(R.id.atc_cook_search);
        lockLayout1 = findViewById(R.id.rv_lock1);
        lockLayout2 = findViewById(R.id.rv_lock2);
        lockLayout3 = findViewById(R.id.rv_lock3);
        lockLayout4 = findViewById(R.id.rv_lock4);
        lockLayout5 = findViewById(R.id.rv_lock5);
        lockLayout6 = findViewById(R.id.rv_lock6);
        lockLayout7 = findViewById(R.id.rv_lock7);
        lockLayout8 = findViewById(R.id.rv_lock8);
        lockLayout9 = findViewById(R.id.rv_lock9);
        lockLayout10 = findViewById(R.id.rv_lock10);
        lockLayout11 = findViewById(R.id.rv_lock11);
        lockLayout12 = findViewById(R.id.rv_lock12);
        lockLayout13 = findViewById(R.id.rv_lock13);
        lockLayout14 = findViewById(R.id.rv_lock14);
        lockLayout15 = findViewById(R.id.rv_lock15);
        lockLayout16 = findViewById(R.id.rv_lock16);
        lockLayout17 = findViewById(R.id.rv_lock17);
        lockLayout18 = findViewById(R.id.rv_lock18);
        cookList = findViewById(R.id.rv_cookList);
        loadingLayout = findViewById(R.id.fm_cook_loading);
        sortScroll = findViewById(R.id.ln_cookSort);

        // A RecyclerView shows no items until it has a layout manager; this one is vertical and
        // not reversed, so item 0 sits at the top.
        cookList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        final String buyInfoPrefs = "buyInfo";
        // Private preference file; a missing "lock" key reads as false, so a fresh install takes
        // the else branch with the lock views visible.
        prefs = getSharedPreferences(buyInfoPrefs, MODE_PRIVATE);

        locked = prefs.getBoolean("lock", false);
        // When the "lock" flag is set, every category opens directly and the lock overlays are hidden
        if (locked){
            ashCard.setOnClickListener(new Tab1ClickListener(this));
            sonatiCard.setOnClickListener(new Tab2ClickListener(this));
            poloCard.setOnClickListener(new Tab3ClickListener(this));
            kababCard.setOnClickListener(new Tab4ClickListener(this));
            khoreshtCard.setOnClickListener(new Tab5ClickListener(this));
            kokoCard.setOnClickListener(new Tab6ClickListener(this));
            makaraniCard.setOnClickListener(new CookOption7Listener(this));
            pizzaCard.setOnClickListener(new CookOption8Listener(this));
            goshtiCard.setOnClickListener(new CookOption9Listener(this));
            gharchiCard.setOnClickListener(new CookOption10Listener(this));
            saladCard.setOnClickListener(new CookOption11Listener(this));
            noshidaniCard.setOnClickListener(new CookOption12Listener(this));
            torshiCard.setOnClickListener(new CookOption13Listener(this));
            bastaniCard.setOnClickListener(new CookOption14Listener(this));
            keykCard.setOnClickListener(new CookOption15Listener(this));
            deserCard.setOnClickListener(new CookOption16Listener(this));
            damnooshCard.setOnClickListener(new CookOption17Listener(this));
            daryayiCard.setOnClickListener(new CookOption18Listener(this));
            morghCard.setOnClickListener(new CookOption19Listener(this));
            ramezanCard.setOnClickListener(new CookOption20Listener(this));

            lockLayout1.setVisibility(RelativeLayout.GONE);
            lockLayout2.setVisibility(RelativeLayout.GONE);
            lockLayout3.setVisibility(RelativeLayout.GONE);
            lockLayout4.setVisibility(RelativeLayout.GONE);
            lockLayout5.setVisibility(RelativeLayout.GONE);
            lockLayout6.setVisibility(RelativeLayout.GONE);
            lockLayout7.setVisibility(RelativeLayout.GONE);
            lockLayout8.setVisibility(RelativeLayout.GONE);
            lockLayout9.setVisibility(RelativeLayout.GONE);
            lockLayout10.setVisibility(RelativeLayout.GONE);
            lockLayout11.setVisibility(RelativeLayout.GONE);
            lockLayout12.setVisibility(RelativeLayout.GONE);
            lockLayout13.setVisibility(RelativeLayout.GONE);
            lockLayout14.setVisibility(RelativeLayout.GONE);
            lockLayout15.setVisibility(RelativeLayout.GONE);
            lockLayout16.setVisibility(RelativeLayout.GONE);
            lockLayout17.setVisibility(RelativeLayout.GONE);
            lockLayout18.setVisibility(RelativeLayout.GONE);
        }
        else{
            // With the flag off, the lock views are shown and each opens the buy screen on tap;
            // apart from ash and sonati, which are set after this block, the cards get no click
            // listener from this method.
            lockLayout1.setVisibility(RelativeLayout.VISIBLE);
            lockLayout2.setVisibility(RelativeLayout.VISIBLE);
            lockLayout3.setVisibility(RelativeLayout.VISIBLE);
            lockLayout4.setVisibility(RelativeLayout.VISIBLE);
            lockLayout5.setVisibility(RelativeLayout.VISIBLE);
            lockLayout6.setVisibility(RelativeLayout.VISIBLE);
            lockLayout7.setVisibility(RelativeLayout.VISIBLE);
            lockLayout8.setVisibility(RelativeLayout.VISIBLE);
            lockLayout9.setVisibility(RelativeLayout.VISIBLE);
            lockLayout10.setVisibility(RelativeLayout.VISIBLE);
            lockLayout11.setVisibility(RelativeLayout.VISIBLE);
            lockLayout12.setVisibility(RelativeLayout.VISIBLE);
            lockLayout13.setVisibility(RelativeLayout.VISIBLE);
            lockLayout14.setVisibility(RelativeLayout.VISIBLE);
            lockLayout15.setVisibility(RelativeLayout.VISIBLE);
            lockLayout16.setVisibility(RelativeLayout.VISIBLE);
            lockLayout17.setVisibility(RelativeLayout.VISIBLE);
            lockLayout18.setVisibility(RelativeLayout.VISIBLE);
            // Each call gives the view its own anonymous listener, but all of them call the same
            // lockHelper.
            setLockClickListener(lockLayout1);
            setLockClickListener(lockLayout2);
            setLockClickListener(lockLayout3);
            setLockClickListener(lockLayout4);
            setLockClickListener(lockLayout5);
            setLockClickListener(lockLayout6);
            setLockClickListener(lockLayout7);
            setLockClickListener(lockLayout8);
            setLockClickListener(lockLayout9);
            setLockClickListener(lockLayout10);
            setLockClickListener(lockLayout11);
            setLockClickListener(lockLayout12);
            setLockClickListener(lockLayout13);
            setLockClickListener(lockLayout14);
            setLockClickListener(lockLayout15);
            setLockClickListener(lockLayout16);
            setLockClickListener(lockLayout17);
            setLockClickListener(lockLayout18);
        }

        // Same picture as loadCategoryImage uses for category 0, so the header starts in the
        // no-category state.
        Glide.with(this).asDrawable().load(R.drawable.img_chef3).into(headerImage);
        // The loading frame is shown and the list and sort strip are hidden before the worker
        // starts, so the screen is already in its loading state when content arrives.
        setViewState("load");
        // ContentLoader receives only the activity and no category, unlike the LoadContentsTask
        // used by onResume and loadCookList.
        loadThread = new Thread(new ContentLoader(Cook1.this));
        loadThread.start();

        // Glide.with(this) ties each request to this activity's lifecycle, so pending loads are
        // dropped when the activity is destroyed.
        Glide.with(this).asDrawable().load(R.drawable.img_ash).into(ashImage);
        Glide.with(this).asDrawable().load(R.drawable.img_ghorme).into(sonatiImage);
        Glide.with(this).asDrawable().load(R.drawable.img_polo).into(poloImage);
        Glide.with(this).asDrawable().load(R.drawable.img_kababb).into(kababImage);
        Glide.with(this).asDrawable().load(R.drawable.img_khoresht).into(khoreshtImage);
        Glide.with(this).asDrawable().load(R.drawable.img_koko).into(kokoImage);
        Glide.with(this).asDrawable().load(R.drawable.img_makarani).into(makaraniImage);
        Glide.with(this).asDrawable().load(R.drawable.img_pizza).into(pizzaImage);
        Glide.with(this).asDrawable().load(R.drawable.img_gooshti).into(goshtiImage);
        Glide.with(this).asDrawable().load(R.drawable.img_gharch).into(gharchiImage);
        Glide.with(this).asDrawable().load(R.drawable.img_salad).into(saladImage);
        Glide.with(this).asDrawable().load(R.drawable.img_nooshidani).into(noshidaniImage);
        Glide.with(this).asDrawable().load(R.drawable.img_torshi).into(torshiImage);
        Glide.with(this).asDrawable().load(R.drawable.img_icecream).into(bastaniImage);
        Glide.with(this).asDrawable().load(R.drawable.img_realcake).into(keykImage);
        Glide.with(this).asDrawable().load(R.drawable.img_desser).into(deserImage);
        Glide.with(this).asDrawable().load(R.drawable.img_melnerix).into(damnooshImage);
        Glide.with(this).asDrawable().load(R.drawable.img_seafood).into(daryayiImage);
        Glide.with(this).asDrawable().load(R.drawable.img_morgh).into(morghImage);
        Glide.with(this).asDrawable().load(R.drawable.img_ramezan).into(ramezanImage);
        Glide.with(this).asDrawable().load(R.drawable.ic_heart_orange).into(heartImage);

        // This replaces the Tab1ClickListener set above when the lock flag is on, because a view
        // keeps only its last click listener, so the ash card always ends up with
        // CookOption1Listener.
        ashCard.setOnClickListener(new CookOption1Listener(this));
        // This likewise replaces the Tab2ClickListener from the locked branch, so the sonati
        // card always ends up with Tab2ClickListener whatever the lock flag says.
        sonatiCard.setOnClickListener(new Tab2ClickListener(this));
        // Both the heart and search listeners are attached whatever the lock flag says.
        heartLayout.setOnClickListener(new FavoriteFilterClickListener(this));
        searchBox.setOnItemClickListener(new ContentSearchClickListener(this));
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate; at that point pendingCategory still holds its
        // initial 0, so only the ContentLoader thread from onCreate is loading.
        super.onResume();
        if (pendingCategory != 0){
            setViewState("load");
            // Reloads the stored category behind the loading frame. For example, pendingCategory 7
            // starts LoadContentsTask for 7. The field is not reset here, so each later resume
            // reloads the same category again.
            loadThread = new Thread(new LoadContentsTask(Cook1.this,pendingCategory));
            loadThread.start();
        }
    }

    /**
     * Every tap on a lock view goes to lockHelper.openBuyScreen(), which needs the BazaarLauncher
     * created in onCreate.
     */
    public final void setLockClickListener(RelativeLayout layout){
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lockHelper.openBuyScreen();
            }
        });
    }

    /**
     * Only "main" and "load" change anything: "main" shows the list and sort strip and hides the
     * loading frame, and "load" does the reverse. Any other string leaves visibility unchanged,
     * and null throws NullPointerException because equals is called on state. RelativeLayout.GONE
     * and FrameLayout.GONE are the same inherited View constants, so the class used to name them
     * makes no difference.
     */
    public final void setViewState(String state){
        if (state.equals("main")){
            cookList.setVisibility(RecyclerView.VISIBLE);
            sortScroll.setVisibility(HorizontalScrollView.VISIBLE);
            loadingLayout.setVisibility(FrameLayout.GONE);
        }
        else if (state.equals("load")){
            cookList.setVisibility(RelativeLayout.GONE);
            sortScroll.setVisibility(RelativeLayout.GONE);
            loadingLayout.setVisibility(FrameLayout.VISIBLE);
        }
    }

    /**
     * Resets every category label's background and clears the heart layout, then paints only
     * selectedLabel orange. The selected label must be set last, or the reset would overwrite it.
     * Example: passing activity.kababLabel leaves kabab as the only orange label. A null
     * selectedLabel throws only after all the resets have been applied.
     */
    public static void highlightCategory(Cook1 activity, TextView selectedLabel){
        // Reloads the same orange heart icon that onCreate sets, so a highlight always shows the
        // plain heart.
        Glide.with(activity).asDrawable().load(R.drawable.ic_heart_orange).into(activity.heartImage);
        activity.ashLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.sonatiLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.poloLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.kababLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.khoreshtLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.kokoLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.makaraniLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.pizzaLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.goshtiLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.gharchiLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.saladLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.noshidaniLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.torshiLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.bastaniLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.keykLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white));
        activity.deserLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white));
        activity.damnooshLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.daryayiLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.morghLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        activity.ramezanLabel.setBackground(ContextCompat.getDrawable(activity,R.color.white_shafaf));
        // Removes whatever background the heart layout had, so it never stays marked alongside a
        // highlighted category label.
        activity.heartLayout.setBackgroundDrawable(ContextCompat.getDrawable(activity,R.color.transparent));
        selectedLabel.setBackground(ContextCompat.getDrawable(activity,R.color.orange_400));
    }

    /**
     * Runs the same sequence as the onResume branch, but for the given category and without
     * writing pendingCategory. Each call starts a fresh thread and overwrites loadThread. It must
     * be called on the main thread, because setViewState changes view visibility.
     */
    public static void loadCookList(Cook1 activity,int category){
        activity.setViewState("load");
        activity.loadThread = new Thread(new LoadContentsTask(activity,category));
        activity.loadThread.start();
    }

}
