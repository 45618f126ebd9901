/*
 * Closes a workout: plays a cheer sound, shows the session time and calories passed in through the
 * "time" and "calory" extras, and shows easy, normal and hard emoji images with finish and share
 * controls. onCreate also loads user profiles to find the selected one's id, or shows a custom
 * toast when the profile list is empty. The back key is ignored. onStop stops and frees the cheer
 * player if it is still playing, and onDestroy resets the DateFormatter session and parses the
 * time string.
 */
package com.example.jazireh.Exercises;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.exercise.listeners.FinishExerciseClick;
import app.exercise.listeners.ShareAppClick;
import app.model.UserProfile;
import app.nutrition.DateFormatter;
import app.nutrition.DateTokenResolver;

import java.util.ArrayList;
import java.util.List;

public class Page6_FinishExercise extends AppCompatActivity
{

    /**
     * Overwritten by the "time" extra in onCreate. onDestroy splits it on ':' and parses the first
     * two parts, so it must hold at least two numeric, colon-separated fields.
     */
    public String time = "00 : 00 : 00";
    /**
     * Calories from the "calory" extra, 0 when absent. Shown truncated, so 123.9 displays as 123.
     */
    public float Amount_Co = 0;
    public DateFormatter session;
    public MediaPlayer mp;
    public ImageView img_page6_easy, img_page6_middle, img_page6_hard;
    public TextView txt_page6_time, txt_page6_calori, btn_page6_finish;
    /**
     * Id of the selected profile. It stays 0 when no profile has userSelected == 1, and the last
     * selected one wins if several do.
     */
    public int lastId = 0;
    public UserDatabaseHelper workoutHelper;
    public List<UserProfile> list_current_profiles = new ArrayList<>();
    public CalorieDbHelper calorieDbHelper;
    public LinearLayout ln_ex_shareUs;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6__finish_exercise);

        session = new DateFormatter();
        workoutHelper = new UserDatabaseHelper(this);
        calorieDbHelper = new CalorieDbHelper(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        mp = MediaPlayer.create(this, R.raw.cheer);
        // The cheer plays once, since looping is not set, and starts as soon as the screen is
        // created.
        mp.start();

        ln_ex_shareUs = findViewById(R.id.ln_ex_shareUs);

        list_current_profiles = workoutHelper.loadProfiles();
        if(list_current_profiles.size() > 0)
        {
            for (int i = 0; i < list_current_profiles.size();i++)
            {
                if (list_current_profiles.get(i).userSelected == 1)
                {
                    lastId = list_current_profiles.get(i).id;
                }
            }

        }else
        {
            // Only an empty profile list reaches this toast; profiles with none selected just
            // leave lastId at 0.
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny,null);

            Toast toast = new Toast(Page6_FinishExercise.this);
            toast.setView(layout);

            TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            textView.setText("هیچ کاربری انتخاب نشده");
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }


        img_page6_easy = findViewById(R.id.img_page6_easy);
        img_page6_middle = findViewById(R.id.img_page6_normal);
        img_page6_hard = findViewById(R.id.img_page6_hard);
        txt_page6_time = findViewById(R.id.txt_page6_time);
        txt_page6_calori = findViewById(R.id.txt_page6_calori);
        btn_page6_finish = findViewById(R.id.btn_page6_finish);

        LinearLayout ln_page6_hard = findViewById(R.id.ln_page6_hard);
        LinearLayout ln_page6_easy = findViewById(R.id.ln_page6_easy);
        LinearLayout ln_page6_middle = findViewById(R.id.ln_page6_normal);


        time = getIntent().getStringExtra("time");
        Amount_Co = getIntent().getFloatExtra("calory", 0);
        getIntent().getIntExtra("lastId", 0);
        getIntent().getIntExtra("maxSize", 0);
        txt_page6_time.setText(time);
        txt_page6_calori.setText(String.valueOf((int) Amount_Co));

        Glide.with(this).load(R.drawable.img_happy_emoji).into(img_page6_easy);
        Glide.with(this).load(R.drawable.img_smile_emoji).into(img_page6_middle);
        Glide.with(this).load(R.drawable.img_sad_emoji).into(img_page6_hard);
        // Both the finish and share listeners are handed this activity.
        btn_page6_finish.setOnClickListener(new FinishExerciseClick(this));

        ln_ex_shareUs.setOnClickListener(new ShareAppClick(this));

    }

    /**
     * The back key is swallowed because super is not called, so back does not close this screen.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Parses time on teardown: "01 : 25 : 10" splits into "01 ", " 25 " and " 10", and trimming
     * gives 1.0 and 25.0. A non-numeric part makes parseFloat throw NumberFormatException.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        session.reset();

        new DateTokenResolver().resolveTemplateValue("time");

        String[] parts = time.split(":");
        float hour = Float.parseFloat(parts[0].trim());
        float min = Float.parseFloat(parts[1].trim());




    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops and releases only while the cheer is still playing, and nulls mp so a later onStop
        // skips it; a player that has already finished is left as is.
        if (mp != null)
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
                mp = null;
            }
    }


}
