package com.example.jazireh.login;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.jazireh.R;

import app.database.UserDatabaseHelper;
import app.login.listeners.LoadSettingsClickListener;
import app.login.listeners.SaveSettingsClickListener;
import app.login.listeners.SettingsSeekBarListener;
import app.login.listeners.TanzimatBmiSeekListener;
import app.login.listeners.TanzimatHeightSeekListener;
import app.login.listeners.TanzimatWeightSeekListener;
import app.login.listeners.TanzimatWeightSeekListener2;
import app.login.listeners.TanzimatWidthSeekListener;
import app.model.UserProfile;

import java.util.List;

/**
 * Daily nutrient goals of the selected user, one bar each in grams: first = protein, second =
 * carbohydrate, third = fiber, fourth = fat, fifth = salt, sixth = sugar (the order
 * UserDatabaseHelper.updateNutrients stores them in). The bars start at the stored goals; the
 * "recommended" button loads the values app.nutrition.UserProfile computes from the user's body
 * data, and save writes either those or the bars.
 */
public class Tanzimat_BMR extends AppCompatActivity {
    /**
     * Bars and labels are paired by position, first to sixth, in the nutrient order given above.
     */
    public SeekBar firstNutrientBar, secondNutrientBar, thirdNutrientBar, fourthNutrientBar, fifthNutrientBar, sixthNutrientBar;
    public TextView firstNutrientText, secondNutrientText, thirdNutrientText, fourthNutrientText, fifthNutrientText, sixthNutrientText;
    public TextView recommendedButton, saveButton;
    /** The bar listeners read bars two to five, and the sixth bar's label, under these names. */
    public SeekBar bmiSeekBar, heightSeekBar, weightSeekBar, widthSeekBar;
    public TextView bmiText, heightText, weightText, widthText, weightValueView;
    /**
     * Per-nutrient values in the same first-to-sixth order as the bars.
     */
    public int firstNutrientValue, secondNutrientValue, thirdNutrientValue, fourthNutrientValue, fifthNutrientValue, sixthNutrientValue;
    public app.nutrition.UserProfile recommendedValues;
    /** True while the bars hold the recommended values loaded by the button, until a bar moves. */
    public boolean usingRecommended = false;
    /** Cleared by the first save, so one visit saves once. */
    public boolean saveEnabled = true;
    public UserDatabaseHelper database;
    public int profileId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tanzimat_bmr);
        database = new UserDatabaseHelper(this);
        UserProfile user = new UserProfile();
        List<UserProfile> users = database.loadProfiles();
        // If no profile has userSelected == 1, the fresh UserProfile made above is used. If
        // several do, the last one in the list wins.
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).userSelected == 1)
                user = users.get(i);
        }
        profileId = user.id;
        // Recommended values come from the selected user's body data, read once per visit. Later
        // profile edits show only when the screen is opened again.
        recommendedValues = new app.nutrition.UserProfile(user.jensiyat, user.weight, user.height, user.age, user.activity);

        firstNutrientBar = findViewById(R.id.sb_tanzimat_first);
        secondNutrientBar = findViewById(R.id.sb_tanzimat_second);
        thirdNutrientBar = findViewById(R.id.sb_tanzimat_third);
        fourthNutrientBar = findViewById(R.id.sb_tanzimat_fourth);
        fifthNutrientBar = findViewById(R.id.sb_tanzimat_fifth);
        sixthNutrientBar = findViewById(R.id.sb_tanzimat_sixth);
        firstNutrientText = findViewById(R.id.txt_tanzimat_first);
        secondNutrientText = findViewById(R.id.txt_tanzimat_second);
        thirdNutrientText = findViewById(R.id.txt_tanzimat_third);
        fourthNutrientText = findViewById(R.id.txt_tanzimat_fourth);
        fifthNutrientText = findViewById(R.id.txt_tanzimat_fifth);
        sixthNutrientText = findViewById(R.id.txt_tanzimat_sixth);
        // These are the same SeekBar and TextView objects under second names, not copies. They
        // must be assigned after the findViewById calls above, or they would hold null.
        bmiSeekBar = secondNutrientBar;
        heightSeekBar = thirdNutrientBar;
        weightSeekBar = fourthNutrientBar;
        widthSeekBar = fifthNutrientBar;
        bmiText = secondNutrientText;
        heightText = thirdNutrientText;
        weightText = fourthNutrientText;
        widthText = fifthNutrientText;
        weightValueView = sixthNutrientText;
        recommendedButton = findViewById(R.id.txt_tanzimat_recommended);
        saveButton = findViewById(R.id.txt_tanzimat_save);

        // Each bar reaches twice its recommended value (at least 10 g), or its stored goal if higher.
        setupBar(firstNutrientBar, user.protein, recommendedValues.getProteinGrams());
        setupBar(secondNutrientBar, user.carb, recommendedValues.getPotassiumMg());
        setupBar(thirdNutrientBar, user.fiber, recommendedValues.getWaterIntake());
        setupBar(fourthNutrientBar, user.fat, recommendedValues.getCarbGrams());
        setupBar(fifthNutrientBar, user.salt, recommendedValues.getGrowthFactor());
        setupBar(sixthNutrientBar, user.suger, recommendedValues.getSugarGrams());

        firstNutrientBar.setOnSeekBarChangeListener(new SettingsSeekBarListener(this));
        secondNutrientBar.setOnSeekBarChangeListener(new TanzimatBmiSeekListener(this));
        thirdNutrientBar.setOnSeekBarChangeListener(new TanzimatHeightSeekListener(this));
        fourthNutrientBar.setOnSeekBarChangeListener(new TanzimatWeightSeekListener(this));
        fifthNutrientBar.setOnSeekBarChangeListener(new TanzimatWidthSeekListener(this));
        sixthNutrientBar.setOnSeekBarChangeListener(new TanzimatWeightSeekListener2(this));
        // setProgress before the listeners are set shows no text, so the labels are filled once here.
        firstNutrientText.setText(firstNutrientBar.getProgress() + " گرم ");
        secondNutrientText.setText(secondNutrientBar.getProgress() + " گرم ");
        thirdNutrientText.setText(thirdNutrientBar.getProgress() + " گرم ");
        fourthNutrientText.setText(fourthNutrientBar.getProgress() + " گرم ");
        fifthNutrientText.setText(fifthNutrientBar.getProgress() + " گرم ");
        sixthNutrientText.setText(sixthNutrientBar.getProgress() + " گرم ");

        // The buttons are wired last, once the bars, labels and recommended values exist for their
        // listeners to read.
        recommendedButton.setOnClickListener(new LoadSettingsClickListener(this));
        saveButton.setOnClickListener(new SaveSettingsClickListener(this));
    }

    /**
     * Sets the range before the progress, so a stored goal above the old maximum is not clamped.
     * The maximum is the largest of 10, 2 × recommended and stored. Example: recommended 60 and
     * stored 50 give max 120 and progress 50. Recommended 3 and stored 0 give max 10. Stored 150
     * and recommended 60 give max 150. Both values are truncated to int, so 50.7 shows as 50.
     */
    private void setupBar(SeekBar bar, float stored, float recommended) {
        bar.setMax((int) Math.max(Math.max(10, 2 * recommended), stored));
        bar.setProgress((int) stored);
    }
}
