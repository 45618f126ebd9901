/*
 * Shows a screen of eighteen exercise-program images under a header image, each given its own
 * click listener constructed with this activity, plus fifteen lock overlays driven by the "lock"
 * flag in the "buyInfo" preferences. onCreate binds every view, sets the overlays, attaches the
 * listeners, and installs the toolbar with an app bar offset listener, but loads no images.
 * onResume loads all nineteen drawables with Glide, so the images are applied again every time the
 * screen returns to the foreground. The overlay state, by contrast, is read only once at creation
 * and is not checked again on resume. onResume therefore depends on onCreate having bound every
 * image field first.
 */
package com.example.jazireh.Exercises;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;
import com.google.android.material.appbar.AppBarLayout;

import app.nutrition.BazaarLauncher;
import app.exercise.listeners.WomanFullBodyListener;
import app.exercise.listeners.WomanTypeLevel2ClickListener;
import app.exercise.listeners.WomanTypeLevel8ClickListener;
import app.exercise.listeners.WomanTypeLevel3ClickListener;
import app.exercise.listeners.WomanLevelOpenClickListener;
import app.exercise.listeners.WomanLevel11ClickListener;
import app.exercise.listeners.WomanLevel12ClickListener;
import app.exercise.listeners.WomanLevel21ClickListener;
import app.exercise.listeners.WomanExerciseClick;
import app.exercise.listeners.Page2WomanLevel24Listener;
import app.exercise.listeners.Page2WomanLevel25Listener;
import app.exercise.listeners.WomanLevel10Click;
import app.exercise.listeners.WomanLevel28Click;
import app.exercise.listeners.WomanLevelDialogClick;
import app.exercise.listeners.WomanToWomenPeriodClick;
import app.exercise.listeners.WomanMuscleBuildClick;
import app.exercise.listeners.WomanThighHipClick;
import app.exercise.listeners.WomanBellyFatClick;
import app.exercise.listeners.AppBarOffsetListener;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * The fields are public and set in onCreate; the image fields are also the targets of the Glide
 * loads in onResume, which runs only after onCreate.
 */
public class Page2_woman extends AppCompatActivity {

    /**
     * Header image; bound after the eighteen program images, loaded in onResume, and given no
     * click listener.
     */
    public ImageView topImage;
    /**
     * Each of the eighteen program images below gets exactly one listener in onCreate and one
     * drawable in onResume.
     */
    public ImageView morningImage;
    public ImageView stretchFullBodyImage;
    public ImageView sleepyStretchImage;
    public ImageView image180;
    public ImageView days14Image;
    public ImageView reliefNeckImage;
    public ImageView reliefBackImage;
    public ImageView reliefKneeImage;
    public ImageView bowLegsImage;
    public ImageView knockLegsImage;
    public ImageView stretchBack7Image;
    public ImageView stretchBack12Image;
    public ImageView stretchNeckImage;
    public ImageView stretchUpperBodyImage;
    public ImageView keepFitImage;
    public ImageView buildMuscleImage;
    public ImageView buttLiftImage;
    public ImageView loseBellyFatImage;

    /**
     * All fifteen overlays are switched together by one flag, so this class never shows some and
     * hides others.
     */
    public LinearLayout lockLayout1;
    public LinearLayout lockLayout2;
    public LinearLayout lockLayout3;
    public LinearLayout lockLayout4;
    public LinearLayout lockLayout5;
    public LinearLayout lockLayout6;
    public LinearLayout lockLayout7;
    public LinearLayout lockLayout8;
    public LinearLayout lockLayout9;
    public LinearLayout lockLayout10;
    public LinearLayout lockLayout11;
    public LinearLayout lockLayout12;
    public LinearLayout lockLayout13;
    public LinearLayout lockLayout14;
    public LinearLayout lockLayout15;

    /**
     * Bound in onCreate; appBar and toolbar are then used to install the toolbar and register the
     * offset listener.
     */
    public AppBarLayout appBar;
    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;
    public TextView titleText;

    /**
     * Opened once in onCreate; "lock" is the only key read from it.
     */
    public SharedPreferences buyPrefs;
    /**
     * Snapshot of "lock" at creation, false if the key is missing; a change to that key while this
     * activity lives is not reflected until it is created again, since onResume does not read it.
     */
    public Boolean locked;
    /**
     * Created at the start of onCreate, before any view is bound, with this activity as its
     * argument.
     */
    public BazaarLauncher appHelper;

    @Override
    public void onBackPressed() {

        // Routes the press through the dispatcher so any enabled OnBackPressedCallback handles it
        // first; with none enabled, the dispatcher falls back to the activity's default handling.
        getOnBackPressedDispatcher().onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_page2_woman);

        appHelper = new BazaarLauncher(this);

        // color status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color applies only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared, and these window calls need API 21, hence the
            // check.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }

        // These fields must be bound here, before onResume, because every Glide load there uses
        // them as its target, and a null target would make that load fail.
        morningImage = (ImageView) findViewById(R.id.img_page2_woman_morning);
        stretchFullBodyImage = (ImageView) findViewById(R.id.img_page2_woman_strechFullBody);
        sleepyStretchImage = (ImageView) findViewById(R.id.img_page2_woman_sleepyStretch);
        image180 = (ImageView) findViewById(R.id.img_page2_woman_180);
        days14Image = (ImageView) findViewById(R.id.img_page2_woman_14days);
        reliefNeckImage = (ImageView) findViewById(R.id.img_page2_woman_relief_neck);
        reliefBackImage = (ImageView) findViewById(R.id.img_page2_woman_relief_back);
        reliefKneeImage = (ImageView) findViewById(R.id.img_page2_woman_reliefknee);
        bowLegsImage = (ImageView) findViewById(R.id.img_page2_woman_bowLegs);
        knockLegsImage = (ImageView) findViewById(R.id.img_page2_woman_knockLegs);
        stretchBack7Image = (ImageView) findViewById(R.id.img_page2_woman_stretchback7);
        stretchBack12Image = (ImageView) findViewById(R.id.img_page2_woman_stretchback12);
        stretchNeckImage = (ImageView) findViewById(R.id.img_page2_woman_stretchneck);
        stretchUpperBodyImage = (ImageView) findViewById(R.id.img_page2_woman_stretchUpperbody);
        keepFitImage = (ImageView) findViewById(R.id.img_page2_woman_keepFit);
        buildMuscleImage = (ImageView) findViewById(R.id.img_page2_woman_buildMuscle);
        buttLiftImage = (ImageView) findViewById(R.id.img_page2_buttLift);
        loseBellyFatImage = (ImageView) findViewById(R.id.img_page2_woman_loseBellyFat);

        // The top image is looked up after the others, but only binding before onResume matters,
        // since it gets no listener here.
        topImage = (ImageView) findViewById(R.id.img_page2_woman_top);

        appBar = (AppBarLayout) findViewById(R.id.appbar_p2);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_p2);
        toolbar = (Toolbar) findViewById(R.id.toolbar_p2);
        titleText = (TextView) findViewById(R.id.txt_p2_titr);

        // The casts assume each id is a LinearLayout in activity_page2_woman; an absent id leaves
        // the field null, and the setVisibility calls below would throw.
        lockLayout1 = (LinearLayout) findViewById(R.id.ll_Page2_lock1);
        lockLayout2 = (LinearLayout) findViewById(R.id.ll_Page2_lock2);
        lockLayout3 = (LinearLayout) findViewById(R.id.ll_Page2_lock3);
        lockLayout4 = (LinearLayout) findViewById(R.id.ll_Page2_lock4);
        lockLayout5 = (LinearLayout) findViewById(R.id.ll_Page2_lock5);
        lockLayout6 = (LinearLayout) findViewById(R.id.ll_Page2_lock6);
        lockLayout7 = (LinearLayout) findViewById(R.id.ll_Page2_lock7);
        lockLayout8 = (LinearLayout) findViewById(R.id.ll_Page2_lock8);
        lockLayout9 = (LinearLayout) findViewById(R.id.ll_Page2_lock9);
        lockLayout10 = (LinearLayout) findViewById(R.id.ll_Page2_lock10);
        lockLayout11 = (LinearLayout) findViewById(R.id.ll_Page2_lock11);
        lockLayout12 = (LinearLayout) findViewById(R.id.ll_Page2_lock12);
        lockLayout13 = (LinearLayout) findViewById(R.id.ll_Page2_lock13);
        lockLayout14 = (LinearLayout) findViewById(R.id.ll_Page2_lock14);
        lockLayout15 = (LinearLayout) findViewById(R.id.ll_Page2_lock15);

        buyPrefs = getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        // Read once per creation; getBoolean returns false when "lock" has never been stored.
        locked = buyPrefs.getBoolean("lock", false);
        // A missing or false "lock" shows all fifteen overlays; on a first launch with no stored
        // key, the default false makes every overlay VISIBLE.
        if (locked == false) {
            lockLayout1.setVisibility(View.VISIBLE);
            lockLayout2.setVisibility(View.VISIBLE);
            lockLayout3.setVisibility(View.VISIBLE);
            lockLayout4.setVisibility(View.VISIBLE);
            lockLayout5.setVisibility(View.VISIBLE);
            lockLayout6.setVisibility(View.VISIBLE);
            lockLayout7.setVisibility(View.VISIBLE);
            lockLayout8.setVisibility(View.VISIBLE);
            lockLayout9.setVisibility(View.VISIBLE);
            lockLayout10.setVisibility(View.VISIBLE);
            lockLayout11.setVisibility(View.VISIBLE);
            lockLayout12.setVisibility(View.VISIBLE);
            lockLayout13.setVisibility(View.VISIBLE);
            lockLayout14.setVisibility(View.VISIBLE);
            lockLayout15.setVisibility(View.VISIBLE);
        } else {
            // True removes every overlay with GONE, so none of them keeps layout space.
            lockLayout1.setVisibility(View.GONE);
            lockLayout2.setVisibility(View.GONE);
            lockLayout3.setVisibility(View.GONE);
            lockLayout4.setVisibility(View.GONE);
            lockLayout5.setVisibility(View.GONE);
            lockLayout6.setVisibility(View.GONE);
            lockLayout7.setVisibility(View.GONE);
            lockLayout8.setVisibility(View.GONE);
            lockLayout9.setVisibility(View.GONE);
            lockLayout10.setVisibility(View.GONE);
            lockLayout11.setVisibility(View.GONE);
            lockLayout12.setVisibility(View.GONE);
            lockLayout13.setVisibility(View.GONE);
            lockLayout14.setVisibility(View.GONE);
            lockLayout15.setVisibility(View.GONE);
        }

        // There are eighteen listeners, one per program image, each a separate class constructed
        // with this activity; each call sets only its own view's listener, so their order does not
        // matter.
        days14Image.setOnClickListener(new WomanFullBodyListener(this));
        morningImage.setOnClickListener(new WomanTypeLevel2ClickListener(this));
        stretchFullBodyImage.setOnClickListener(new WomanTypeLevel8ClickListener(this));
        sleepyStretchImage.setOnClickListener(new WomanTypeLevel3ClickListener(this));
        reliefNeckImage.setOnClickListener(new WomanLevelOpenClickListener(this));
        reliefBackImage.setOnClickListener(new WomanLevel11ClickListener(this));
        reliefKneeImage.setOnClickListener(new WomanLevel12ClickListener(this));
        bowLegsImage.setOnClickListener(new WomanLevel21ClickListener(this));
        knockLegsImage.setOnClickListener(new WomanExerciseClick(this));
        stretchBack7Image.setOnClickListener(new Page2WomanLevel24Listener(this));
        stretchBack12Image.setOnClickListener(new Page2WomanLevel25Listener(this));
        stretchNeckImage.setOnClickListener(new WomanLevel10Click(this));
        stretchUpperBodyImage.setOnClickListener(new WomanLevel28Click(this));
        // image180 is bound to its listener out of field order; its listener is
        // WomanLevelDialogClick.
        image180.setOnClickListener(new WomanLevelDialogClick(this));
        keepFitImage.setOnClickListener(new WomanToWomenPeriodClick(this));
        buildMuscleImage.setOnClickListener(new WomanMuscleBuildClick(this));
        buttLiftImage.setOnClickListener(new WomanThighHipClick(this));
        loseBellyFatImage.setOnClickListener(new WomanBellyFatClick(this));

        // Installs the toolbar as the action bar; getSupportActionBar on the next line depends on
        // this having run.
        setSupportActionBar(toolbar);
        // A null title keeps the toolbar from showing the activity label.
        getSupportActionBar().setTitle(null);
        // Registered after the toolbar is installed; the app bar calls it with each change of its
        // vertical offset, and it receives this activity.
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

    }

    @Override
    public void onResume() {

        // Runs on the first start after onCreate and again on every return to the foreground, so
        // all nineteen loads repeat each time; Glide's into() replaces any earlier request on the
        // same view, and Glide.with binds each load to this activity's lifecycle.
        Glide.with(Page2_woman.this)
                .load(R.drawable.img_top_woman)
                .into(topImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_morning)
                .into(morningImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_stretchfull)
                .into(stretchFullBodyImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_sleep)
                .into(sleepyStretchImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_180)
                .into(image180);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_14)
                .into(days14Image);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_reliefneck)
                .into(reliefNeckImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_releifback)
                .into(reliefBackImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_releifknee)
                .into(reliefKneeImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_bowlegs)
                .into(bowLegsImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_knock)
                .into(knockLegsImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_7)
                .into(stretchBack7Image);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_12)
                .into(stretchBack12Image);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_stretchneck)
                .into(stretchNeckImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_woman_upper)
                .into(stretchUpperBodyImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_muscle)
                .into(keepFitImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_keepfit)
                .into(buildMuscleImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_butt_lift)
                .into(buttLiftImage);

        Glide.with(Page2_woman.this)
                .load(R.drawable.img_losebellyfat)
                .into(loseBellyFatImage);

        // Android requires only that super.onResume be called, not that it come first, so calling
        // it after the loads are issued is allowed.
        super.onResume();
    }
}
