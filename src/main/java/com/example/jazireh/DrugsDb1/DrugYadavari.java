/*
 * Shows an alarm screen for one drug, chosen by the "id" intent extra. It shows that drug's
 * columns 1 and 2 in the text view, keeps column 15 in nextDoseHours, shakes the icon and plays a
 * looping sound at the music stream's maximum volume. The two buttons get listeners that receive
 * this activity. The sound keeps playing until onDestroy releases the player.
 */
package com.example.jazireh.DrugsDb1;

import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.R;

import app.database.DrugDatabase;
import app.drugs.list.AlarmScheduleClickListener;
import app.drugs.list.DrugYadavariStopListener;
import app.drugs.list.YadavariIdleClickListener;
import app.drugs.list.YadavariPlaceholderClickListener;

public class DrugYadavari extends AppCompatActivity {

    public TextView infoText;
    public Button btnNever, btnAgain;
    public MediaPlayer mediaPlayer;
    public DrugDatabase database;
    public String drugId = "";
    public String nextDoseHours = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_yadavari);

        btnNever = findViewById(R.id.btn_DrugYadavari_never);
        btnAgain = findViewById(R.id.btn_DrugYadavari_again);
        ImageView alarmIcon = findViewById(R.id.img_DrugYadavari);
        infoText = findViewById(R.id.txt_DrugYadavari);

        database = new DrugDatabase(this);

        // repeat(-1) keeps the shake animation running as long as the view is shown, alongside the
        // looping sound below.
        YoYo.with(Techniques.Shake)
                .duration(1000)
                .repeat(-1)
                .playOn(findViewById(R.id.img_DrugYadavari));

        btnNever.setOnClickListener(new YadavariIdleClickListener(this));
        btnAgain.setOnClickListener(new YadavariPlaceholderClickListener(this));

        if (getIntent().getStringExtra("id") != null) {
            drugId = getIntent().getStringExtra("id");
        }

        // drugId stays empty when the intent has no "id" extra, and then the lookup is skipped; a
        // non-numeric id makes Integer.parseInt throw here.
        if (!drugId.trim().equals("")) {
            Cursor cursor = database.getDrugByCod(Integer.parseInt(drugId));
            cursor.moveToFirst();
            // Each matching row overwrites the text and nextDoseHours, so if several rows share
            // the code, the last one is kept.
            while (!cursor.isAfterLast()) {
                infoText.setText(new StringBuilder("وقت خوردن داروی :\n")
                        .append(cursor.getString(1)).append("\n").append(cursor.getString(2))
                        .append("").toString());
                nextDoseHours = cursor.getString(15);
                cursor.moveToNext();
            }
        }

        btnNever.setOnClickListener(new DrugYadavariStopListener(this));

        btnAgain.setOnClickListener(new AlarmScheduleClickListener(this));

        // Play alarm sound
        AudioManager audioManager = (AudioManager) getSystemService(android.content.Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Flag 0 sets the music stream to its maximum without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
        // Looping keeps the alarm sounding until the player is released in onDestroy.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        // Release stops the loop and frees the player; clearing the field means a later call finds
        // null and does not release it again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
