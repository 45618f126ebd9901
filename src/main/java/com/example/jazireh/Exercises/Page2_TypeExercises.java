/*
 * Builds a screen of exercise-program images: a header image, one full-body image and fifteen more
 * in three numbered rows over five areas, each given its own click listener that is constructed
 * with this activity. All the work happens in onCreate, in a fixed order: inflate the layout, bind
 * the views, set the ten lock overlays from the "lock" flag in the "buyInfo" preferences, and read
 * the saved level. It then loads every drawable with Glide, attaches the listeners, and installs
 * the toolbar with an app bar offset listener. The views and values live in public fields that
 * onCreate fills before any tap can reach a listener.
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
import app.exercise.listeners.TypeDay1Click;
import app.exercise.listeners.TypeDay2Click;
import app.exercise.listeners.TypeDay3Click;
import app.exercise.listeners.RegimeCallback;
import app.exercise.listeners.TypeExercisesManDay5Listener;
import app.exercise.listeners.TypeExercisesManDay1Listener;
import app.exercise.listeners.TypeExercisesManDay2Listener;
import app.exercise.listeners.TypeManDay3ClickListener;
import app.exercise.listeners.TypeManDay4ClickListener;
import app.exercise.listeners.TypeManDay5ClickListener;
import app.exercise.listeners.AppBarOffsetVisibilityListener;
import app.exercise.listeners.Page2LevelDialogListener;
import app.exercise.listeners.Page2ManLevel11Listener;
import app.exercise.listeners.TypeManDay2Click;
import app.exercise.listeners.TypeManDay3Click;
import app.exercise.listeners.TypeManDay4Click;
import app.exercise.listeners.TypeManDay5Click;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Every field is public and null until onCreate assigns it; nothing in this class changes the
 * fields after onCreate returns.
 */
public class Page2_TypeExercises extends AppCompatActivity {

    /**
     * Header image; it gets a Glide load but no click listener, unlike every man field.
     */
    public ImageView top;
    //man

    public ImageView man1;
    /**
     * Each man image is bound, loaded and given its listener in onCreate and nowhere else.
     */
    public ImageView man2;
    public ImageView man3;
    public ImageView man4;
    public ImageView man5;
    public ImageView man6;
    public ImageView man7;
    public ImageView man8;
    public ImageView man9;
    public ImageView man10;
    public ImageView man11;
    public ImageView man12;
    public ImageView man13;
    public ImageView man14;
    public ImageView man15;
    public ImageView man16;

    // Appbar
    public AppBarLayout appbar;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Toolbar toolbar_typeExercise;
    public TextView txt_typeExerciseTitr;
    /**
     * All ten overlays are switched together by a single flag, so this class never shows one
     * without the others.
     */
    public LinearLayout ll_shekem_motevaset_lock;
    public LinearLayout ll_shekem_pishrafteh_lock;
    public LinearLayout ll_bazo_motevaset_lock;
    public LinearLayout ll_bazo_pishrafteh_lock;
    public LinearLayout ll_sineh_motevaset_lock;
    public LinearLayout ll_sineh_pishrafteh_lock;
    public LinearLayout ll_shaneh_motevaset_lock;
    public LinearLayout ll_shaneh_pishrafteh_lock;
    public LinearLayout ll_pa_motevaset_lock;
    public LinearLayout ll_pa_pishrafteh_lock;

    /**
     * Opened once in onCreate; its "lock" key is the only one read.
     */
    public SharedPreferences buy;
    /**
     * Snapshot of "lock" at creation, false when the key is missing; it is a Boolean boxed from
     * getBoolean's primitive result, so it is never null after onCreate.
     */
    public Boolean locked;

    /**
     * Preferences file "lvl"; its "lvl" key is read into level, the saved full-body level (0 = none yet).
     */
    public SharedPreferences levelPrefs;
    /**
     * Read only in onCreate and not refreshed on resume, so a value written to "lvl" later is not
     * seen here until the activity is created again.
     */
    public Integer level;

    /**
     * Created first in onCreate, before any view is bound, with this activity as its argument.
     */
    public BazaarLauncher appHelper;

    @Override
    public void onBackPressed() {

        // Passes the press to the dispatcher so any enabled OnBackPressedCallback handles it
        // first; with none enabled, the dispatcher falls back to the activity's default back
        // handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_page2_type_exercises);


        appHelper = new BazaarLauncher(this);

        // color status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
            // and FLAG_TRANSLUCENT_STATUS cleared, and these window calls need API 21, hence the
            // version check.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }

        //man

        man1 = (ImageView) findViewById(R.id.img_page2_TypeExercises_FullBody);

        // The ids ending in 1 fill man2 to man6 in the order shekam, sineh, bazo, pa, shaneh; the
        // rows ending in 2 and 3 repeat that order, so man(n), man(n+5) and man(n+10) share an
        // area, e.g. man4, man9 and man14 hold bazo1, bazo2 and bazo3.
        man2 = (ImageView) findViewById(R.id.img_page2_TypeExercises_shekam1);
        man3 = (ImageView) findViewById(R.id.img_page2_TypeExercises_sineh1);
        man4 = (ImageView) findViewById(R.id.img_page2_TypeExercises_bazo1);
        man5 = (ImageView) findViewById(R.id.img_page2_TypeExercises_pa1);
        man6 = (ImageView) findViewById(R.id.img_page2_TypeExercises_shaneh1);

        man7 = (ImageView) findViewById(R.id.img_page2_TypeExercises_shekam2);
        man8 = (ImageView) findViewById(R.id.img_page2_TypeExercises_sineh2);
        man9 = (ImageView) findViewById(R.id.img_page2_TypeExercises_bazo2);
        man10 = (ImageView) findViewById(R.id.img_page2_TypeExercises_pa2);
        man11 = (ImageView) findViewById(R.id.img_page2_TypeExercises_shaneh2);

        man12 = (ImageView) findViewById(R.id.img_page2_TypeExercises_shekam3);
        man13 = (ImageView) findViewById(R.id.img_page2_TypeExercises_sineh3);
        man14 = (ImageView) findViewById(R.id.img_page2_TypeExercises_bazo3);
        man15 = (ImageView) findViewById(R.id.img_page2_TypeExercises_pa3);
        man16 = (ImageView) findViewById(R.id.img_page2_TypeExercises_shaneh3);


        top = (ImageView) findViewById(R.id.img_page2_TypeExercises_top);

        // Each cast assumes the layout declares the id as a LinearLayout; an absent id leaves the
        // field null, and the setVisibility calls below would then throw.
        ll_shekem_motevaset_lock = (LinearLayout) findViewById(R.id.ll_shekam_motevaset_lock);
        ll_shekem_pishrafteh_lock = (LinearLayout) findViewById(R.id.ll_shekam_pishrafteh_lock);
        ll_bazo_motevaset_lock = (LinearLayout) findViewById(R.id.ll_bazo_motevaset_lock);
        ll_bazo_pishrafteh_lock = (LinearLayout) findViewById(R.id.ll_bazo_pishrafteh_lock);
        ll_sineh_motevaset_lock = (LinearLayout) findViewById(R.id.ll_sineh_motevaset_lock);
        ll_sineh_pishrafteh_lock = (LinearLayout) findViewById(R.id.ll_sineh_pishrafteh_lock);
        ll_shaneh_motevaset_lock = (LinearLayout) findViewById(R.id.ll_shaneh_motevaset_lock);
        ll_shaneh_pishrafteh_lock = (LinearLayout) findViewById(R.id.ll_shaneh_pishrafteh_lock);
        ll_pa_motevaset_lock = (LinearLayout) findViewById(R.id.ll_pa_motevaset_lock);
        ll_pa_pishrafteh_lock = (LinearLayout) findViewById(R.id.ll_pa_pishrafteh_lock);
        // Appbar
        appbar = (AppBarLayout) findViewById(R.id.appbar_typeexe);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_typeexe);
        toolbar_typeExercise = (Toolbar) findViewById(R.id.toolbar_typeexe);
        txt_typeExerciseTitr = (TextView) findViewById(R.id.txt_typeexe_titr);

        buy = getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        locked = buy.getBoolean("lock", false);
        // A missing or false "lock" shows all ten overlays, and true sets them to GONE so they
        // take no layout space; on a first launch with no stored key, the default false makes
        // every overlay VISIBLE.
        if (locked == false) {

            ll_shekem_motevaset_lock.setVisibility(View.VISIBLE);
            ll_shekem_pishrafteh_lock.setVisibility(View.VISIBLE);
            ll_bazo_motevaset_lock.setVisibility(View.VISIBLE);
            ll_bazo_pishrafteh_lock.setVisibility(View.VISIBLE);
            ll_sineh_motevaset_lock.setVisibility(View.VISIBLE);
            ll_sineh_pishrafteh_lock.setVisibility(View.VISIBLE);
            ll_shaneh_motevaset_lock.setVisibility(View.VISIBLE);
            ll_shaneh_pishrafteh_lock.setVisibility(View.VISIBLE);
            ll_pa_motevaset_lock.setVisibility(View.VISIBLE);
            ll_pa_pishrafteh_lock.setVisibility(View.VISIBLE);
        } else {
            ll_shekem_motevaset_lock.setVisibility(View.GONE);
            ll_shekem_pishrafteh_lock.setVisibility(View.GONE);
            ll_bazo_motevaset_lock.setVisibility(View.GONE);
            ll_bazo_pishrafteh_lock.setVisibility(View.GONE);
            ll_sineh_motevaset_lock.setVisibility(View.GONE);
            ll_sineh_pishrafteh_lock.setVisibility(View.GONE);
            ll_shaneh_motevaset_lock.setVisibility(View.GONE);
            ll_shaneh_pishrafteh_lock.setVisibility(View.GONE);
            ll_pa_motevaset_lock.setVisibility(View.GONE);
            ll_pa_pishrafteh_lock.setVisibility(View.GONE);
        }

        levelPrefs = getSharedPreferences("lvl", Context.MODE_PRIVATE);
        level = levelPrefs.getInt("lvl", 0);

        // The images load once, here, so they are
        // not refreshed on resume.
        Glide.with(this)
                .load(R.drawable.img_man_top)
                .into(top);


        // Glide.with(this) binds each request to this activity's lifecycle; the loads go by
        // drawable family rather than by field order.
        Glide.with(this)
                .load(R.drawable.img_man_full)
                .into(man1);


        // The stomach drawables 1 to 3 go to man2, man7 and man12, one per row, and each later
        // family follows the same step of five, e.g. the arm drawables go to man4, man9 and man14.
        Glide.with(this)
                .load(R.drawable.img_man_stomack1)
                .into(man2);


        Glide.with(this)
                .load(R.drawable.img_man_stomack2)
                .into(man7);


        Glide.with(this)
                .load(R.drawable.img_man_stomack3)
                .into(man12);


        Glide.with(this)
                .load(R.drawable.img_man_arm1)
                .into(man4);


        Glide.with(this)
                .load(R.drawable.img_man_arm2)
                .into(man9);


        Glide.with(this)
                .load(R.drawable.img_man_arm3)
                .into(man14);


        Glide.with(this)
                .load(R.drawable.img_man_chest1)
                .into(man3);


        Glide.with(this)
                .load(R.drawable.img_man_chest2)
                .into(man8);


        Glide.with(this)
                .load(R.drawable.img_man_chest3)
                .into(man13);


        Glide.with(this)
                .load(R.drawable.img_man_shoulder1)
                .into(man6);


        Glide.with(this)
                .load(R.drawable.img_man_shoulder2)
                .into(man11);


        Glide.with(this)
                .load(R.drawable.img_man_shoulder3)
                .into(man16);


        Glide.with(this)
                .load(R.drawable.img_man_leg1)
                .into(man5);


        Glide.with(this)
                .load(R.drawable.img_man_leg2)
                .into(man10);


        Glide.with(this)
                .load(R.drawable.img_man_leg3)
                .into(man15);


        // Each image gets a separate listener instance built with this activity, and the top image
        // gets none; taps can only be delivered after onCreate returns, so attaching the listeners
        // after the loads is harmless.
        man1.setOnClickListener(new Page2LevelDialogListener(this));
        man2.setOnClickListener(new Page2ManLevel11Listener(this));
        man3.setOnClickListener(new TypeManDay2Click(this));
        man4.setOnClickListener(new TypeManDay3Click(this));
        man5.setOnClickListener(new TypeManDay4Click(this));
        man6.setOnClickListener(new TypeManDay5Click(this));

        man7.setOnClickListener(new TypeDay1Click(this));
        man8.setOnClickListener(new TypeDay2Click(this));
        man9.setOnClickListener(new TypeDay3Click(this));
        // man10, the pa2 image, gets RegimeCallback, while the others in its row use TypeDay*Click
        // or TypeExercisesManDay5Listener.
        man10.setOnClickListener(new RegimeCallback(this));
        man11.setOnClickListener(new TypeExercisesManDay5Listener(this));

        man12.setOnClickListener(new TypeExercisesManDay1Listener(this));
        man13.setOnClickListener(new TypeExercisesManDay2Listener(this));
        man14.setOnClickListener(new TypeManDay3ClickListener(this));
        man15.setOnClickListener(new TypeManDay4ClickListener(this));
        man16.setOnClickListener(new TypeManDay5ClickListener(this));

        // Appbar
        setSupportActionBar(toolbar_typeExercise);
        // getSupportActionBar returns the toolbar's action bar only after setSupportActionBar has
        // run, so this call must follow it; a null title keeps the toolbar from showing the
        // activity label.
        getSupportActionBar().setTitle(null);
        // Registered last, once the toolbar is installed; the app bar calls it with each change of
        // its vertical offset, and it is given this activity.
        appbar.addOnOffsetChangedListener(new AppBarOffsetVisibilityListener(this));

    }

}
