/*
 * Kids exercise menu with four entries (easy, medium, hard, animals), each wired to its own
 * listener, plus a speaker image that toggles background music. Music and the click-sound pool
 * live only while the screen is in the foreground: onResume builds the SoundPool and calls
 * updateSound, and onPause releases both. updateSound reads the static soundState: "vasl" starts
 * the looping kids_first track with the on icon, and "ghat" shows the off icon and releases the
 * player. loadClickSound loads the click sample into the pool and can play it once loading
 * completes.
 */
package com.example.jazireh.Exercises;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.R;

import app.exercise.listeners.KidsAnimalListener;
import app.exercise.listeners.KidsEasyListener;
import app.exercise.listeners.KidsMediumAltListener;
import app.exercise.listeners.KidsMediumListener;
import app.exercise.listeners.ToggleKidsModeClick;

public class exercise_kids extends AppCompatActivity
{
    public ImageView sedaImage;
    public LinearLayout ln_ex_babyEasy, ln_ex_babyMiddle, ln_ex_babyHard, ln_ex_babyAnimal;
    public ImageView img_exkids_easy, img_exkids_middle, img_exkids_hard, img_exkids_animals;
    /**
     * Static, so the choice is shared by every instance and survives the activity being recreated.
     * updateSound acts only on "vasl" and "ghat"; any other value changes nothing.
     */
    public static String soundState = "vasl";
    public SoundPool soundPool;
    public MediaPlayer mp;
    /**
     * Holds the click sample id from the latest load. The load-complete callback plays this stored
     * id, not its sampleId argument.
     */
    public int[] soundId = new int[1];

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_kids);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.teal_100));
        }

        TextView txt_ex = findViewById(R.id.txt);
        ImageView img_ex_kids = findViewById(R.id.img);
        sedaImage = findViewById(R.id.img_ex_seda);
        ln_ex_babyEasy = findViewById(R.id.ln_ex_baby_easy);
        ln_ex_babyMiddle = findViewById(R.id.ln_ex_baby_motavaset);
        ln_ex_babyHard = findViewById(R.id.ln_ex_baby_hard);
        ln_ex_babyAnimal = findViewById(R.id.ln_ex_baby_animal);

        img_exkids_easy = findViewById(R.id.img_exkids_easy);
        img_exkids_middle = findViewById(R.id.img_exkids_middle);
        img_exkids_hard = findViewById(R.id.img_exkids_hard);
        img_exkids_animals = findViewById(R.id.img_exkids_animals);

        // The speaker image and the four entries each get a listener holding this activity.
        sedaImage.setOnClickListener(new ToggleKidsModeClick(this));
        ln_ex_babyEasy.setOnClickListener(new KidsEasyListener(this));
        ln_ex_babyMiddle.setOnClickListener(new KidsMediumListener(this));
        ln_ex_babyHard.setOnClickListener(new KidsMediumAltListener(this));
        ln_ex_babyAnimal.setOnClickListener(new KidsAnimalListener(this));

        Glide.with(this).load(R.drawable.img_kids_easy).into(img_exkids_easy);
        Glide.with(this).load(R.drawable.img_kids_medium).into(img_exkids_middle);
        Glide.with(this).load(R.drawable.img_kids_hard).into(img_exkids_hard);
        Glide.with(this).load(R.drawable.img_kids_animl).into(img_exkids_animals);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The pool built here serves loadClickSound until onPause releases it.
        if (soundPool == null)
        {
            // API 21 and up uses the builder with sonification attributes, and older versions use
            // the legacy constructor on the music stream. Both allow 6 streams at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

                soundPool = new SoundPool.Builder()
                        .setMaxStreams(6)
                        .setAudioAttributes(audioAttributes)
                        .build();
            } else
            {
                soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
            }
        }

        // Runs on every resume because onPause releases the player; with "vasl" this recreates and
        // restarts the music.
        updateSound();
    }

    /**
     * Brings the player and icon in line with soundState. Repeated "vasl" calls do not stack
     * players, because a new one is made only when mp is null.
     */
    public void updateSound()
    {
        if (soundState.equals("vasl"))
        {
            if (mp == null)
            {
                mp = MediaPlayer.create(exercise_kids.this, R.raw.kids_first);
                mp.setLooping(true);
                mp.start();
                sedaImage.setImageResource(R.drawable.ic_seda_24);
                // repeat(0) plays the 1000 ms pulse a single time.
                YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(0).playOn(sedaImage);
            }
        } else if (soundState.equals("ghat"))
        {
            sedaImage.setImageResource(R.drawable.ic_seda_off);
            YoYo.with(Techniques.Pulse)
                    .duration(1000)
                    .repeat(0).playOn(sedaImage);
            // The null check lets "ghat" be applied when no player exists, as right after onPause.
            if(mp != null)
            {
                mp.release();
                mp = null;
            }

        }
    }


    /**
     * Needs a live soundPool, so calls must fall between onResume and onPause, or
     * soundPool.setOnLoadCompleteListener throws NullPointerException. The listener is set before
     * load so the completion event is not missed. Each call loads the sample again and stores its
     * new id in soundId[0].
     */
    public void loadClickSound(int playClick)
    {
        //int playClick = 0 without play click sound when sound took...
        //int playClick = 1 with play click sound when sound took...
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
        {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status)
            {
                // Only 1 plays the click: full left and right volume, priority 0, no loop, normal
                // rate.
                if (playClick == 1)
                    soundPool.play(soundId[0], 1, 1, 0, 0, 1);
            }
        });

        soundId[0] = soundPool.load(this, R.raw.kids_click, 1);
    }

    @Override
    public void onPause()
    {
        Log.i("morgan", "onStop1: ");
        // Both audio objects are released and nulled before super.onPause, so the next onResume
        // finds them null and rebuilds them.
        if(soundPool !=null){
            soundPool.release();
            soundPool = null;
        }
       if(mp !=null){
            mp.release();
            mp = null;
        }

        super.onPause();
    }
}
