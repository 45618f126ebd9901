/*
 * Sets up the about screen. On Lollipop and later it replaces the translucent status bar with a
 * solid color. It then binds the header, title and three footer images, loads the office picture
 * into the header with Glide, and gives each footer image its own click listener. Last, it
 * installs the toolbar without a title and attaches a ToolbarOffsetListener that reacts to the app
 * bar collapsing.
 */
package com.example.jazireh.Main;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.listeners.InstagramOpenListener;
import app.ui.listeners.WhatsAppContactListener;
import app.ui.listeners.AboutFooterThirdListener;
import app.ui.listeners.ToolbarOffsetListener;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class About_Us extends AppCompatActivity {

    public TextView txt_title_aboutus;
    /**
     * The three footer images each receive a different click listener in onCreate.
     */
    public ImageView img_about_us_img,img_aboutus_paeensafe_1,img_aboutus_paeensafe_2,img_aboutus_paeensafe_3;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public AppBarLayout appBarLayout;
    /** The same views under the names ToolbarOffsetListener reads. */
    public CollapsingToolbarLayout collapsingToolbar;
    public TextView titleText;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);

        // لغو اشتفاف بستر با سایدبار و تایم
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }

        img_about_us_img = findViewById(R.id.img_about_us_img);
        img_aboutus_paeensafe_1 = findViewById(R.id.img_aboutus_paeensafe_1);
        img_aboutus_paeensafe_2 = findViewById(R.id.img_aboutus_paeensafe_2);
        img_aboutus_paeensafe_3 = findViewById(R.id.img_aboutus_paeensafe_3);
        txt_title_aboutus = findViewById(R.id.txt_title_aboutus);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_us);
        appBarLayout = findViewById(R.id.app_bar_layout);
        // These aliases refer to the same view objects bound above, not copies, so the offset
        // listener acts on the views that are on screen.
        collapsingToolbar = collapsingToolbarLayout;
        titleText = txt_title_aboutus;


        // Passing the activity to Glide ties the image load to the activity's lifecycle.
        Glide.with(About_Us.this).load(R.drawable.office).into(img_about_us_img);
        img_aboutus_paeensafe_2.setOnClickListener(new WhatsAppContactListener(this));
        img_aboutus_paeensafe_1.setOnClickListener(new InstagramOpenListener(this));
        img_aboutus_paeensafe_3.setOnClickListener(new AboutFooterThirdListener(this));



        Toolbar toolbar_about_us = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar_about_us);
        getSupportActionBar().setTitle(null);

        // Registered last so every field the listener reads on `this`, including the aliases, is
        // already assigned.
        appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(this));
    }


}
