/*
 * Runs a session of kids' exercises. onCreate loads every entry from KidsDb and keeps those whose
 * size matches the "type" extra (easy 1, mediume 2, hard 3, animal 4). It shuffles them into
 * ExerciseItems and previews the first one. doTamrin switches to the rest screen and starts a
 * CountdownTask that reposts itself on the shared handler every second until tamrinSize runs out;
 * it then returns to the main layout and previews the item through doTamrin2. Looping background
 * music follows the static exercise_kids.soundState. A SoundPool for the click sound is built in
 * onResume and released in onPause, and onPause also stops the countdown, which onResume picks up
 * again.
 */
package com.example.jazireh.Exercises;

import android.media.AudioAttributes;
import com.bumptech.glide.Glide;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.database.KidsDb;
import app.exercise.listeners.AddTwentyTimeClickListener;
import app.exercise.listeners.ExerciseItem;
import app.exercise.listeners.KidsBackListener;
import app.exercise.listeners.KidsExerciseStepClickListener;
import app.exercise.listeners.ResetExerciseClickListener;
import app.exercise.listeners.ToggleStateClickListener;
import app.model.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are public, and the listeners set in onCreate receive this activity.
 */
public class Kids_doExercises extends AppCompatActivity {

    public CardView btnBack, cvStart, cvBtnSound;
    public TextView txtName, txtStartBtn, txtDar, esterahat, cheghadr, rad, txtNameTamrin;
    public TextRoundCornerProgressBar progresBar;
    public ImageView img, imgSound, imgExercise;
    public RelativeLayout mainLayout;
    public LinearLayout restLayout;

    public MediaPlayer back;
    public SoundPool mPlayer = null;

    public KidsDb database;
    /**
     * Holds the exercises in their shuffled order, built from model2 in onCreate.
     */
    public List<ExerciseItem> exerciseItems = new ArrayList<>();

    /**
     * model holds every row from KidsDb, and model2 holds only the rows whose size matches the
     * chosen type.
     */
    public List<Entry> model = new ArrayList<>();
    public List<Entry> model2 = new ArrayList<>();

    public Handler handler = new Handler();
    /**
     * Holds the sound id returned by SoundPool.load, which the load-complete callback reads.
     */
    public int[] mSoundId = new int[1];
    /**
     * Shown in cheghadr as "currentIndex / total", for example "0 / 12" for the first item of 12.
     */
    public int currentIndex = 0;
    /**
     * Holds the countdown seconds. It is set to 20 when a rest starts and back to 40 when a rest
     * ends.
     */
    public int tamrinSize = 40;
    /**
     * doTamrin sets this to "start". onResume restarts the countdown when the rest screen is
     * visible or when state is "end".
     */
    public String state = "start";
    public String Type = "easy";

    /**
     * Sets the progress bar's maximum to f and its progress to f2. For example, (40, 40) shows a
     * full bar.
     */
    public static void reset(Kids_doExercises kids_doExercises, float f, float f2) {
        kids_doExercises.progresBar.setMax(f);
        kids_doExercises.progresBar.setProgress(f2);
    }

    /** The listeners' name for reset. */
    public static void resetTimerBar(Kids_doExercises kids_doExercises, float f, float f2) {
        reset(kids_doExercises, f, f2);
    }

    /**
     * getIdentifier resolves the item's subtitle as a drawable name and returns 0 when no drawable
     * has that name. The label starts at "00 : 19" because the first tick drops tamrinSize from 20
     * to 19 right away.
     */
    public void doTamrin(ExerciseItem exerciseItem) {
        state = "start";
        restLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
        Glide.with(this)
                .load(getResources().getIdentifier(exerciseItem.subtitle, "drawable", getPackageName()))
                .into(imgExercise);
        cheghadr.setText(currentIndex + " / " + exerciseItems.size());
        txtNameTamrin.setText(exerciseItem.title);
        tamrinSize = 20;
        esterahat.setText("00 : 19");
        // Any pending countdown is removed first, so calling doTamrin again does not leave two
        // runnables both decrementing tamrinSize.
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.removeCallbacks(countdownTask);
        }
        CountdownTask countdownTask1 = new CountdownTask(exerciseItem);
        countdownTask = countdownTask1;
        // post runs the task on the next loop pass, and from then on the task reschedules itself.
        handler.post(countdownTask1);
    }

    public Runnable countdownTask;

    // Ticks once per second during the rest period, then shows the given exercise
    class CountdownTask implements Runnable {
        private final ExerciseItem exerciseItem;

        CountdownTask(ExerciseItem exerciseItem) {
            this.exerciseItem = exerciseItem;
        }

        @Override
        public void run() {
            // The next tick is always queued before the branch runs, and the else branch removes
            // it to end the loop. Starting from 20, ticks show "00 : 19" down to "00 : 00", and
            // the tick after that takes the else branch.
            handler.postDelayed(countdownTask, 1000);
            if (tamrinSize >= 1) {
                tamrinSize--;
                Log.i("zorvan", new StringBuilder("value").append(tamrinSize).toString());
                StringBuilder sb = new StringBuilder();
                sb.append("00 : ");
                // Values below 10 get a leading zero, so 9 is shown as "00 : 09".
                sb.append(tamrinSize < 10 ? new StringBuilder("0").append(tamrinSize) : tamrinSize + "");
                esterahat.setText(sb.toString());
            } else{
                // When the rest ends, the bar is refilled to 40 of 40, the main layout is shown
                // again, the item is previewed, and the self-posted tick is cancelled.
                tamrinSize = 40;
                Log.i("zorvan", new StringBuilder("value").append(tamrinSize).toString());
                reset(Kids_doExercises.this, 40.0f, 40.0f);
                restLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                doTamrin2(exerciseItem);
                Kids_doExercises.this.handler.removeCallbacks(countdownTask);
            }
        }
    }

    /** The listeners' name for doTamrin. */
    public void beginExercise(ExerciseItem exerciseItem) {
        doTamrin(exerciseItem);
    }

    /** The listeners' name for doTamrin2. */
    public void showItemPreview(ExerciseItem exerciseItem) {
        doTamrin2(exerciseItem);
    }

    /**
     * Does nothing for null. Otherwise it shows the item's image and name and sets the start
     * button label, without touching the countdown.
     */
    public final void doTamrin2(ExerciseItem exerciseItem) {
        if (exerciseItem != null) {
            Glide.with(this).load(getResources().getIdentifier(exerciseItem.subtitle, "drawable", getPackageName())).into(img);
            txtStartBtn.setText("شروع");
            txtName.setText(exerciseItem.title);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_do_exercises);
        database = new KidsDb(this);
        btnBack = (CardView) findViewById(R.id.cv_kidsDoExercises_back);
        cvStart = (CardView) findViewById(R.id.cv_kidsDoExercises_start);
        TextView txtNumberTop = (TextView) findViewById(R.id.txt_kidsDoExercises_numberTop);
        txtName = (TextView) findViewById(R.id.txt_kidsDoExercises_name);
        txtStartBtn = (TextView) findViewById(R.id.txt_kidsDoExercises_btn);
        progresBar = (TextRoundCornerProgressBar) findViewById(R.id.pbp_kidsDoExercises_time);
        img = (ImageView) findViewById(R.id.img_kidsDoExercises_pics);
        imgSound = (ImageView) findViewById(R.id.img_kidsDoExercises_sound);
        cvBtnSound = (CardView) findViewById(R.id.cv_kidsDoExercises_sound);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_KidsExercises_main);
        restLayout = (LinearLayout) findViewById(R.id.ll_kidsExercises_rest);
        esterahat = (TextView) findViewById(R.id.txt_kidsExercises_zamanbaraxs);
        txtDar = (TextView) findViewById(R.id.txt_kidsExercises_esterahat);
        cheghadr = (TextView) findViewById(R.id.txt_kidsExercises_chandazchand);
        rad = (TextView) findViewById(R.id.txt_kidsExercises_radKardane);
        txtNameTamrin = (TextView) findViewById(R.id.txt_kidsExercises_nameTamrin);
        imgExercise = (ImageView) findViewById(R.id.img_kidsExercises_tamrinbadi);

        btnBack.setOnClickListener(new KidsBackListener(this));
        cvStart.setOnClickListener(new KidsExerciseStepClickListener(this));
        cvBtnSound.setOnClickListener(new ToggleStateClickListener(this));
        rad.setOnClickListener(new ResetExerciseClickListener(this));
        txtDar.setOnClickListener(new AddTwentyTimeClickListener(this));
        // The key here is lowercase "type". Any value other than the four handled below leaves
        // model2 empty, so no item is shown.
        Type = getIntent().getStringExtra("type");
        model = database.getKids();
        Log.i("zorvan", "getData : ");
        if (model.size() > 0) {
            if (Type.equals("easy")) {
                model2.clear();
                for (int i = 0; i < model.size(); i++) {
                    if (model.get(i).size == 1) {
                        model2.add(model.get(i));
                    }
                }
            } else if (Type.equals("mediume")) {
                model2.clear();
                for (int i2 = 0; i2 < model.size(); i2++) {
                    if (model.get(i2).size == 2) {
                        model2.add(model.get(i2));
                    }
                }
            } else if (Type.equals("hard")) {
                model2.clear();
                for (int i3 = 0; i3 < model.size(); i3++) {
                    if (model.get(i3).size == 3) {
                        model2.add(model.get(i3));
                    }
                }
            } else if (Type.equals("animal")) {
                model2.clear();
                for (int i4 = 0; i4 < model.size(); i4++) {
                    if (model.get(i4).size == 4) {
                        model2.add(model.get(i4));
                    }
                }
            }
            // Shuffling gives a different order on each opening. Entry.title becomes subtitle,
            // which is used as the drawable name; kind becomes title and color becomes imageName.
            // Every item gets an amount of 15 and zero duration and calories.
            if (model2.size() > 0) {
                Collections.shuffle(model2);
                exerciseItems.clear();
                for (int i5 = 0; i5 < model2.size(); i5++) {
                    ExerciseItem exerciseItem = new ExerciseItem();
                    exerciseItem.subtitle = model2.get(i5).title;
                    exerciseItem.title = model2.get(i5).kind;
                    exerciseItem.imageName = model2.get(i5).color;
                    exerciseItem.duration = 0;
                    exerciseItem.calorie = 0.0f;
                    exerciseItem.amount = 15;
                    exerciseItems.add(exerciseItem);
                }
                // Only the first item is previewed here. No rest countdown starts until doTamrin
                // is called.
                doTamrin2(exerciseItems.get(0));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Music is started or stopped on every resume, according to exercise_kids.soundState.
        updateSoundState();
        if (this.mPlayer == null) {
            // From API 21 on, the pool uses sonification usage and content type (13 and 4) with
            // six streams. Older versions use the legacy constructor with six streams on the music
            // stream type (3).
            if (Build.VERSION.SDK_INT >= 21) {
                AudioAttributes build = new AudioAttributes.Builder().setUsage(13).setContentType(4).build();
                this.mPlayer = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(build).build();
            } else {
                this.mPlayer = new SoundPool(6, 3, 0);
            }
        }
        // The rest or exercise countdown that onPause removed goes on.
        if (countdownTask != null && (restLayout.getVisibility() == View.VISIBLE || state.equals("end"))) {
            handler.removeCallbacks(countdownTask);
            handler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * "vasl" creates and starts a new looping MediaPlayer on each call. "ghat" releases the player
     * only if it is currently playing. Any other value changes nothing.
     */
    public void updateSoundState() {
        if (exercise_kids.soundState.equals("vasl")) {
            MediaPlayer create = MediaPlayer.create(this, R.raw.kids_workout);
            back = create;
            create.setLooping(true);
            back.start();
            imgSound.setImageResource(R.drawable.ic_seda_24);
            YoYo.with(Techniques.Pulse).duration(1000).repeat(0).playOn(imgSound);
        } else if (exercise_kids.soundState.equals("ghat")) {
            imgSound.setImageResource(R.drawable.ic_seda_off);
            YoYo.with(Techniques.Pulse).duration(1000).repeat(0).playOn(imgSound);
            MediaPlayer mediaPlayer = back;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                back.release();
                back = null;
            }
        }
    }

    /**
     * Registers the load listener before calling load, so the completion callback is in place when
     * loading finishes. When playNow is 1, the click plays once at full volume with no loop and
     * normal rate; any other value only preloads it. Does nothing while mPlayer is null, such as
     * between onPause and onResume.
     */
    public void loadClickSound(final int playNow) {
        SoundPool soundPool = mPlayer;
        if (soundPool != null) {
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int i, int i2) {
                    if (playNow == 1) {
                        SoundPool soundPool2 = soundPool;
                        int i3 = mSoundId[0];
                        soundPool2.play(i3, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
            });
            mSoundId[0] = this.mPlayer.load(this, R.raw.kids_click, 1);
        }
    }

    @Override
    public void onPause() {
        // The SoundPool is released and set to null here so that onResume builds a new one.
        SoundPool soundPool = mPlayer;
        if (soundPool != null) {
            soundPool.release();
            mPlayer = null;
        }
        MediaPlayer mediaPlayer = back;
        if (mediaPlayer != null) {
            if (exercise_kids.soundState.equals("vasl") && mediaPlayer.isPlaying()) {
                back.stop();
                back.release();
            }
            back.release();
            back = null;
        }
        // Removing the pending tick pauses the countdown while the activity is in the background,
        // and onResume reposts it.
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.removeCallbacks(countdownTask);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
