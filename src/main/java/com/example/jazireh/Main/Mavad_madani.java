/*
 * Shows, for the selected user profile and the date held in MainActivity.currentDate, how much of
 * each nutrient the logged rows add up to, next to a daily goal, both as text and as
 * rounded-corner progress bars. onCreate binds the views and picks the profile flagged as
 * selected. It then builds a calculator from that profile's jensiyat, weight, height, age and
 * activity, and applies the stored purchase flag to the lock icons and the nutrient rows. Last, it
 * calls refreshNutritionTotals with the selected profile's id. That method posts a load pass to
 * the activity's Handler, which reloads the rows from CalorieDbHelper, zeroes and re-sums every
 * total field, then posts a view pass that derives the goals, formats the "total / goal" strings
 * and writes them into the views. The totals, display strings and pendingUpdate are fields shared
 * by these steps, so both passes work on the same state rather than passing values to each other.
 */
package com.example.jazireh.Main;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.model.FruitProfile;
import app.model.UserProfile;
import app.nutrition.BazaarLauncher;
import app.nutrition.DateFormatter;
import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.example.jazireh.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class Mavad_madani extends AppCompatActivity {
    /**
     * Supplies today's date string; onCreate compares it with MainActivity.currentDate to decide
     * whether the date banner is shown.
     */
    public DateFormatter dateStore = new DateFormatter();
    /**
     * Rows for the shown date and user, replaced by each load pass and read by its summing loop on
     * the handler's thread.
     */
    public List<FruitProfile> roshd_jadval = new ArrayList<>();
    /**
     * Starts as a fresh UserProfile. If no loaded profile has userSelected equal to 1, the
     * calculator and the stored goals come from this default object.
     */
    public UserProfile roshd_motkhab = new UserProfile();
    /**
     * Every profile returned by loadProfiles; it is scanned once in onCreate to find the selected
     * one.
     */
    public List<UserProfile> roshd_lijd = new ArrayList<>();
    /**
     * Copy of the "lock" flag from the "buyInfo" preferences. True hides the lock icons and shows
     * the 25 gated rows. False, which is also the result when the key is absent, does the reverse
     * and wires the icons to the buy screen.
     */
    public Boolean locked;
    /**
     * Built once in onCreate from the selected profile and queried in each view pass for most
     * goals; its age field also picks the phosphorus and vitamin D goal brackets.
     */
    public app.nutrition.UserProfile calculator;
    /**
     * Holds the id of the selected profile, not its position in roshd_lijd. It stays 0 when no
     * profile is flagged, and it is the value passed to refreshNutritionTotals.
     */
    public int selectedIndex = 0;
    /**
     * Opened in onCreate and read only for the "lock" key.
     */
    public SharedPreferences prefs;
    /**
     * Created first in onCreate, before any lock icon listener can fire, and used by every
     * listener to open the buy screen.
     */
    public BazaarLauncher purchaseHelper;

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * bound to that thread's Looper; both the load pass and the view pass run on it, one after the
     * other.
     */
    public Handler uiHandler = new Handler();
    /**
     * The most recently built load pass. It is kept so that a new refresh can cancel a pass still
     * waiting in the queue, and so that the view pass can remove queued runs of it.
     */
    public Runnable pendingUpdate;

    /**
     * One label per nutrient showing "total / goal" plus a unit label; dateText is the banner text
     * inside dateCard.
     */
    public TextView
            energyText,
            carbText,
            fatText,
            fiberText,
            proteinText,
            saltText,
            sugarText,
            cholesterolText,
            potassiumText,
            phosphorusText,
            ironText,
            calciumText,
            magnesiumText,
            royText,
            mesText,
            seleniumText,
            vitaminCText,
            biotinText,
            pantothenicText,
            vitaminB1Text,
            vitaminB2Text,
            vitaminB9Text,
            niacinText,
            vitaminB6Text,
            vitaminB12Text,
            vitaminAText,
            vitaminDText,
            vitaminEText,
            vitaminKText,
            dateText;

    /**
     * Twenty-five padlock images, one for each row the purchase flag gates. onCreate always gives
     * them the opposite visibility of the gated texts and bars.
     */
    public ImageView
            lockIcon1, lockIcon2, lockIcon3, lockIcon4, lockIcon5,
            lockIcon6, lockIcon7, lockIcon8, lockIcon9, lockIcon10,
            lockIcon11, lockIcon12, lockIcon13, lockIcon14, lockIcon15,
            lockIcon16, lockIcon17, lockIcon18, lockIcon19, lockIcon20,
            lockIcon21, lockIcon22, lockIcon23, lockIcon24, lockIcon25;

    /**
     * Each bar gets the rounded goal of its row as max and the unrounded total as progress.
     */
    public TextRoundCornerProgressBar
            energyBar,
            fatBar,
            saltBar,
            sugarBar,
            carbBar,
            fiberBar,
            proteinBar,
            cholesterolBar,
            potassiumBar,
            phosphorusBar,
            ironBar,
            calciumBar,
            magnesiumBar,
            royBar,
            mesBar,
            seleniumBar,
            vitaminCBar,
            biotinBar,
            vitaminB9Bar,
            pantothenicBar,
            vitaminB1Bar,
            vitaminB2Bar,
            niacinBar,
            vitaminB6Bar,
            vitaminB12Bar,
            vitaminABar,
            vitaminDBar,
            vitaminEBar,
            vitaminKBar;

    /**
     * Banner that is shown only when the date being viewed differs from today's date.
     */
    public CardView dateCard;

    /**
     * Sum of the non-negative soilMoisture values for the date. Negative values go to plES
     * instead, so they never lower this total.
     */
    public float energyTotal = 0;
    /**
     * Sum of the negative soilMoisture values, so it is zero or below; subtracting it from a
     * stored calorie goal raises that goal.
     */
    public float plES = 0;
    public float proteinTotal = 0;
    public float carbTotal = 0;
    public float fiberTotal = 0;
    public float fatTotal = 0;
    public float sugarTotal = 0;
    public float saltTotal = 0;
    public float cholesterolTotal = 0;
    /**
     * Summed from each row's zinc field in the same loop as the other totals.
     */
    public float otherTotal = 0;
    public float potassiumTotal = 0;
    public float phosphorusTotal = 0;
    public float ironTotal = 0;
    public float calciumTotal = 0;
    public float magnesiumTotal = 0;
    public float royTotal = 0;
    public float mesTotal = 0;
    public float seleniumTotal = 0;
    public float vitaminCTotal = 0;
    public float biotinTotal = 0;
    public float vitaminB9Total = 0;
    public float pantothenicTotal = 0;
    /**
     * Sum of each row's minHumidity; it feeds the vitamin B1 text and bar.
     */
    public float vitaminAmountTotal = 0;
    /**
     * Sum of each row's maxHumidity; it feeds the vitamin B2 text and bar.
     */
    public float vitaminBTotal = 0;
    public float niacinTotal = 0;
    public float vitaminB6Total = 0;
    public float vitaminB12Total = 0;
    public float vitaminATotal = 0;
    public float vitaminDTotal = 0;
    public float vitaminETotal = 0;
    public float vitaminKTotal = 0;

    /**
     * Built in the view pass as the one-decimal total, " / " and the goal. energyMax holds the
     * energy goal as text and is parsed back into a float for the energy bar's max.
     */
    public String
            energyDisplay,
            carbDisplay,
            fatDisplay,
            fiberDisplay,
            proteinDisplay,
            saltDisplay,
            sugarDisplay,
            cholesterolDisplay,
            potassiumDisplay,
            phosphorusDisplay,
            ironDisplay,
            calciumDisplay,
            magnesiumDisplay,
            royDisplay,
            mesDisplay,
            seleniumDisplay,
            vitaminCDisplay,
            biotinDisplay,
            pantothenicDisplay,
            vitaminB1Display,
            vitaminB2Display,
            niacinDisplay,
            vitaminB6Display,
            vitaminB12Display,
            vitaminADisplay,
            vitaminDDisplay,
            vitaminEDisplay,
            vitaminKDisplay,
            vitaminB9Display,
            energyMax;

    /**
     * Assigned near the end of onCreate, just before the first refresh. The load pass reads it
     * only when it runs later, so it is set by then.
     */
    public CalorieDbHelper foodRepository;
    /**
     * Used in onCreate to bump a counter and to load the profiles.
     */
    public UserDatabaseHelper madaniDatabase;

    /**
     * Rounds to one decimal by scaling by ten, rounding to the nearest whole number and scaling
     * back: 2.46 becomes 24.6, then 25, then 2.5. The result is a double, so string concatenation
     * prints whole numbers with a trailing .0, for example 3.0.
     */
    public static double roundToOneDecimal(Mavad_madani mavad, float value) {
        return Math.round(value * 10.0) / 10.0;
    }


    /**
     * Sets the screen up in a fixed order: counter, status bar, view lookups, profile choice,
     * calculator, lock state, date banner, repository, then the first refresh. The lookups must
     * come before the lock block and the refresh, because both dereference every view field.
     */
    @Override
    public void onCreate(Bundle z) {
        super.onCreate(z);
        setContentView(R.layout.activity_mavad_madani);
        purchaseHelper = new BazaarLauncher(this);

        madaniDatabase = new UserDatabaseHelper(this);
        // Runs on every creation of the activity, including recreation after a configuration
        // change, so each of those adds one to the counter stored under this column name.
        madaniDatabase.incrementTrackerCount("COL_MADANICOUNT");

        // status bar color
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, and FLAG_TRANSLUCENT_STATUS cleared,
            // for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.grey_200));
        }


        // Each field is bound to the layout id on its line. The rest of the class uses only the
        // field, so if a layout id is renamed, only this line has to change.
        energyText = findViewById(R.id.txt_mavad_energyused);
        carbText = findViewById(R.id.txt_mavad_carbused);
        fatText = findViewById(R.id.txt_mavad_fatused);
        fiberText = findViewById(R.id.txt_mavad_fibrused);
        proteinText = findViewById(R.id.txt_mavad_proteinused);
        saltText = findViewById(R.id.txt_mavad_saltused);
        sugarText = findViewById(R.id.txt_mavad_sugerused);
        cholesterolText = findViewById(R.id.txt_mavad_colostrolused);
        potassiumText = findViewById(R.id.txt_mavad_potasiumused);
        phosphorusText = findViewById(R.id.txt_mavad_phosphorused);
        ironText = findViewById(R.id.txt_mavad_ironused);
        calciumText = findViewById(R.id.txt_mavad_calsiumused);
        magnesiumText = findViewById(R.id.txt_mavad_manyasiumused);
        royText = findViewById(R.id.txt_mavad_royused);
        mesText = findViewById(R.id.txt_mavad_mesused);
        seleniumText = findViewById(R.id.txt_mavad_seleniumused);
        vitaminCText = findViewById(R.id.txt_mavad_Cused);
        biotinText = findViewById(R.id.txt_mavad_biotinused);
        pantothenicText = findViewById(R.id.txt_mavad_pantonicused);
        vitaminB1Text = findViewById(R.id.txt_mavad_b1used);
        vitaminB2Text = findViewById(R.id.txt_mavad_b2used);
        niacinText = findViewById(R.id.txt_mavad_niyasinused);
        vitaminB6Text = findViewById(R.id.txt_mavad_b6used);
        vitaminB12Text = findViewById(R.id.txt_mavad_b12used);
        vitaminAText = findViewById(R.id.txt_mavad_Aused);
        vitaminDText = findViewById(R.id.txt_mavad_Dused);
        vitaminEText = findViewById(R.id.txt_mavad_Eused);
        vitaminKText = findViewById(R.id.txt_mavad_Kused);
        vitaminB9Text = findViewById(R.id.txt_mavad_b9used);

        // Lock Icons
        lockIcon1 = findViewById(R.id.img_lock1);
        // Icons are bound by number. Which icon sits beside which nutrient row is decided by the
        // layout, not here.
        lockIcon2 = findViewById(R.id.img_lock2);
        lockIcon3 = findViewById(R.id.img_lock3);
        lockIcon4 = findViewById(R.id.img_lock4);
        lockIcon5 = findViewById(R.id.img_lock5);
        lockIcon6 = findViewById(R.id.img_lock6);
        lockIcon7 = findViewById(R.id.img_lock7);
        lockIcon8 = findViewById(R.id.img_lock8);
        lockIcon9 = findViewById(R.id.img_lock9);
        lockIcon10 = findViewById(R.id.img_lock10);
        lockIcon11 = findViewById(R.id.img_lock11);
        lockIcon12 = findViewById(R.id.img_lock12);
        lockIcon13 = findViewById(R.id.img_lock13);
        lockIcon14 = findViewById(R.id.img_lock14);
        lockIcon15 = findViewById(R.id.img_lock15);
        lockIcon16 = findViewById(R.id.img_lock16);
        lockIcon17 = findViewById(R.id.img_lock17);
        lockIcon18 = findViewById(R.id.img_lock18);
        lockIcon19 = findViewById(R.id.img_lock19);
        lockIcon20 = findViewById(R.id.img_lock20);
        lockIcon21 = findViewById(R.id.img_lock21);
        lockIcon22 = findViewById(R.id.img_lock22);
        lockIcon23 = findViewById(R.id.img_lock23);
        lockIcon24 = findViewById(R.id.img_lock24);
        lockIcon25 = findViewById(R.id.img_lock25);

        // Bars are bound here and shaped in each view pass; the bar a field names must match the
        // total and goal that the view pass writes into it.
        energyBar = findViewById(R.id.pbp_mavadmadani_energy);
        fatBar = findViewById(R.id.pbp_mavadmadani_charbi);
        saltBar = findViewById(R.id.pbp_mavadmadani_namak);
        sugarBar = findViewById(R.id.pbp_mavadmadani_shekar);
        carbBar = findViewById(R.id.pbp_mavadmadani_carb);
        fiberBar = findViewById(R.id.pbp_mavadmadani_fibr);
        proteinBar = findViewById(R.id.pbp_mavadmadani_protein);
        cholesterolBar = findViewById(R.id.pbp_mavadmadani_colostrol);
        potassiumBar = findViewById(R.id.pbp_mavadmadani_potasium);
        phosphorusBar = findViewById(R.id.pbp_mavadmadani_phosphor);
        ironBar = findViewById(R.id.pbp_mavadmadani_iron);
        calciumBar = findViewById(R.id.pbp_mavadmadani_calsium);
        magnesiumBar = findViewById(R.id.pbp_mavadmadani_manyasium);
        royBar = findViewById(R.id.pbp_mavadmadani_roy);
        mesBar = findViewById(R.id.pbp_mavadmadani_mes);
        seleniumBar = findViewById(R.id.pbp_mavadmadani_selenium);
        vitaminCBar = findViewById(R.id.pbp_mavadmadani_Cused);
        vitaminB1Bar = findViewById(R.id.pbp_mavadmadani_b1);
        vitaminB2Bar = findViewById(R.id.pbp_mavadmadani_b2);
        niacinBar = findViewById(R.id.pbp_mavadmadani_niyasin);
        pantothenicBar = findViewById(R.id.pbp_mavadmadani_pantonic);
        vitaminB6Bar = findViewById(R.id.pbp_mavadmadani_b6);
        biotinBar = findViewById(R.id.pbp_mavadmadani_biotin);
        vitaminB9Bar = findViewById(R.id.pbp_mavadmadani_b9);
        vitaminB12Bar = findViewById(R.id.pbp_mavadmadani_b12);
        vitaminABar = findViewById(R.id.pbp_mavadmadani_A);
        vitaminDBar = findViewById(R.id.pbp_mavadmadani_D);
        vitaminEBar = findViewById(R.id.pbp_mavadmadani_E);
        vitaminKBar = findViewById(R.id.pbp_mavadmadani_K);

        ///////////////// moshakhasat karbar
        roshd_lijd = madaniDatabase.loadProfiles();
        // Takes the first profile with userSelected equal to 1 and stops, so any later flagged
        // profile is ignored. The toast appears only when no profiles exist at all; a non-empty
        // list with none flagged leaves roshd_motkhab and selectedIndex at their defaults without
        // any notice.
        if (roshd_lijd.size() > 0) {
            for (int i = 0; i < roshd_lijd.size(); i++) {
                if (roshd_lijd.get(i).userSelected == 1) {
                    roshd_motkhab = roshd_lijd.get(i);
                    // The profile's id is stored rather than i, because the refresh passes this
                    // value to the query as the user.
                    selectedIndex = roshd_lijd.get(i).id;
                    break;
                }
            }
        } else {
            // A toast only: onCreate goes on with the default profile, so the screen still loads.
            Toasty.normal(this, "هیچ کاربری انتخاب نشده").show();
        }

        // The calculator is fixed when the activity is created; profile changes made elsewhere
        // reach this screen only when the activity is created again.
        calculator = new app.nutrition.UserProfile(
                roshd_motkhab.jensiyat,
                roshd_motkhab.weight,
                roshd_motkhab.height,
                roshd_motkhab.age,
                roshd_motkhab.activity
        );
        // shared pref code
        prefs = getSharedPreferences("buyInfo", MODE_PRIVATE);
        // getBoolean returns a primitive that is boxed into locked, so it is never null here. A
        // missing key reads as false and leads to the branch that shows the icons.
        locked = prefs.getBoolean("lock", false);
        // lock function
        if (locked) {
            // In this branch every gated row is shown. Energy, fat, salt and sugar are not touched
            // in either branch and keep the visibility given by the layout.
            lockIcon1.setVisibility(View.GONE);
            lockIcon2.setVisibility(View.GONE);
            lockIcon3.setVisibility(View.GONE);
            lockIcon4.setVisibility(View.GONE);
            lockIcon5.setVisibility(View.GONE);
            lockIcon6.setVisibility(View.GONE);
            lockIcon7.setVisibility(View.GONE);
            lockIcon8.setVisibility(View.GONE);
            lockIcon9.setVisibility(View.GONE);
            lockIcon10.setVisibility(View.GONE);
            lockIcon11.setVisibility(View.GONE);
            lockIcon12.setVisibility(View.GONE);
            lockIcon13.setVisibility(View.GONE);
            lockIcon14.setVisibility(View.GONE);
            lockIcon15.setVisibility(View.GONE);
            lockIcon16.setVisibility(View.GONE);
            lockIcon17.setVisibility(View.GONE);
            lockIcon18.setVisibility(View.GONE);
            lockIcon19.setVisibility(View.GONE);
            lockIcon20.setVisibility(View.GONE);
            lockIcon21.setVisibility(View.GONE);
            lockIcon22.setVisibility(View.GONE);
            lockIcon23.setVisibility(View.GONE);
            lockIcon24.setVisibility(View.GONE);
            lockIcon25.setVisibility(View.GONE);

            carbText.setVisibility(View.VISIBLE);
            fiberText.setVisibility(View.VISIBLE);
            proteinText.setVisibility(View.VISIBLE);
            cholesterolText.setVisibility(View.VISIBLE);
            potassiumText.setVisibility(View.VISIBLE);
            phosphorusText.setVisibility(View.VISIBLE);
            ironText.setVisibility(View.VISIBLE);
            calciumText.setVisibility(View.VISIBLE);
            magnesiumText.setVisibility(View.VISIBLE);
            royText.setVisibility(View.VISIBLE);
            mesText.setVisibility(View.VISIBLE);
            seleniumText.setVisibility(View.VISIBLE);
            vitaminCText.setVisibility(View.VISIBLE);
            biotinText.setVisibility(View.VISIBLE);
            pantothenicText.setVisibility(View.VISIBLE);
            vitaminB1Text.setVisibility(View.VISIBLE);
            vitaminB2Text.setVisibility(View.VISIBLE);
            vitaminB9Text.setVisibility(View.VISIBLE);
            niacinText.setVisibility(View.VISIBLE);
            vitaminB6Text.setVisibility(View.VISIBLE);
            vitaminB12Text.setVisibility(View.VISIBLE);
            vitaminAText.setVisibility(View.VISIBLE);
            vitaminDText.setVisibility(View.VISIBLE);
            vitaminEText.setVisibility(View.VISIBLE);
            vitaminKText.setVisibility(View.VISIBLE);

            // Bars are revealed together with their texts, so the two always match.
            carbBar.setVisibility(View.VISIBLE);
            fiberBar.setVisibility(View.VISIBLE);
            proteinBar.setVisibility(View.VISIBLE);
            cholesterolBar.setVisibility(View.VISIBLE);
            potassiumBar.setVisibility(View.VISIBLE);
            phosphorusBar.setVisibility(View.VISIBLE);
            ironBar.setVisibility(View.VISIBLE);
            calciumBar.setVisibility(View.VISIBLE);
            magnesiumBar.setVisibility(View.VISIBLE);
            royBar.setVisibility(View.VISIBLE);
            mesBar.setVisibility(View.VISIBLE);
            seleniumBar.setVisibility(View.VISIBLE);
            vitaminCBar.setVisibility(View.VISIBLE);
            vitaminB1Bar.setVisibility(View.VISIBLE);
            vitaminB2Bar.setVisibility(View.VISIBLE);
            niacinBar.setVisibility(View.VISIBLE);
            pantothenicBar.setVisibility(View.VISIBLE);
            vitaminB6Bar.setVisibility(View.VISIBLE);
            biotinBar.setVisibility(View.VISIBLE);
            vitaminB9Bar.setVisibility(View.VISIBLE);
            vitaminB12Bar.setVisibility(View.VISIBLE);
            vitaminABar.setVisibility(View.VISIBLE);
            vitaminDBar.setVisibility(View.VISIBLE);
            vitaminEBar.setVisibility(View.VISIBLE);
            vitaminKBar.setVisibility(View.VISIBLE);

        } else {

            // The default branch shows the 25 icons and sets the same 25 texts and bars to GONE,
            // so those rows take no space in the layout.
            lockIcon1.setVisibility(View.VISIBLE);
            lockIcon2.setVisibility(View.VISIBLE);
            lockIcon3.setVisibility(View.VISIBLE);
            lockIcon4.setVisibility(View.VISIBLE);
            lockIcon5.setVisibility(View.VISIBLE);
            lockIcon6.setVisibility(View.VISIBLE);
            lockIcon7.setVisibility(View.VISIBLE);
            lockIcon8.setVisibility(View.VISIBLE);
            lockIcon9.setVisibility(View.VISIBLE);
            lockIcon10.setVisibility(View.VISIBLE);
            lockIcon11.setVisibility(View.VISIBLE);
            lockIcon12.setVisibility(View.VISIBLE);
            lockIcon13.setVisibility(View.VISIBLE);
            lockIcon14.setVisibility(View.VISIBLE);
            lockIcon15.setVisibility(View.VISIBLE);
            lockIcon16.setVisibility(View.VISIBLE);
            lockIcon17.setVisibility(View.VISIBLE);
            lockIcon18.setVisibility(View.VISIBLE);
            lockIcon19.setVisibility(View.VISIBLE);
            lockIcon20.setVisibility(View.VISIBLE);
            lockIcon21.setVisibility(View.VISIBLE);
            lockIcon22.setVisibility(View.VISIBLE);
            lockIcon23.setVisibility(View.VISIBLE);
            lockIcon24.setVisibility(View.VISIBLE);
            lockIcon25.setVisibility(View.VISIBLE);

            carbText.setVisibility(View.GONE);
            fiberText.setVisibility(View.GONE);
            proteinText.setVisibility(View.GONE);
            cholesterolText.setVisibility(View.GONE);
            potassiumText.setVisibility(View.GONE);
            phosphorusText.setVisibility(View.GONE);
            ironText.setVisibility(View.GONE);
            calciumText.setVisibility(View.GONE);
            magnesiumText.setVisibility(View.GONE);
            royText.setVisibility(View.GONE);
            mesText.setVisibility(View.GONE);
            seleniumText.setVisibility(View.GONE);
            vitaminCText.setVisibility(View.GONE);
            biotinText.setVisibility(View.GONE);
            pantothenicText.setVisibility(View.GONE);
            vitaminB1Text.setVisibility(View.GONE);
            vitaminB2Text.setVisibility(View.GONE);
            niacinText.setVisibility(View.GONE);
            vitaminB6Text.setVisibility(View.GONE);
            vitaminB12Text.setVisibility(View.GONE);
            vitaminB9Text.setVisibility(View.GONE);
            vitaminAText.setVisibility(View.GONE);
            vitaminDText.setVisibility(View.GONE);
            vitaminEText.setVisibility(View.GONE);
            vitaminKText.setVisibility(View.GONE);
            // Carbohydrate's bar is hidden with the other gated bars; only the blank line after it
            // breaks the run.
            carbBar.setVisibility(View.GONE);

            fiberBar.setVisibility(View.GONE);
            proteinBar.setVisibility(View.GONE);
            cholesterolBar.setVisibility(View.GONE);
            potassiumBar.setVisibility(View.GONE);
            phosphorusBar.setVisibility(View.GONE);
            ironBar.setVisibility(View.GONE);
            calciumBar.setVisibility(View.GONE);
            magnesiumBar.setVisibility(View.GONE);
            royBar.setVisibility(View.GONE);
            mesBar.setVisibility(View.GONE);
            seleniumBar.setVisibility(View.GONE);
            vitaminCBar.setVisibility(View.GONE);
            vitaminB1Bar.setVisibility(View.GONE);
            vitaminB2Bar.setVisibility(View.GONE);
            niacinBar.setVisibility(View.GONE);
            pantothenicBar.setVisibility(View.GONE);
            vitaminB6Bar.setVisibility(View.GONE);
            biotinBar.setVisibility(View.GONE);
            vitaminB9Bar.setVisibility(View.GONE);
            vitaminB12Bar.setVisibility(View.GONE);
            vitaminABar.setVisibility(View.GONE);
            vitaminDBar.setVisibility(View.GONE);
            vitaminEBar.setVisibility(View.GONE);
            vitaminKBar.setVisibility(View.GONE);

            // Add click listeners for all lock icons
            setLockClickListener(lockIcon1);
            // Listeners are attached only in this branch. In the other branch the icons are GONE
            // and get none.
            setLockClickListener(lockIcon2);
            setLockClickListener(lockIcon3);
            setLockClickListener(lockIcon4);
            setLockClickListener(lockIcon5);
            setLockClickListener(lockIcon6);
            setLockClickListener(lockIcon7);
            setLockClickListener(lockIcon8);
            setLockClickListener(lockIcon9);
            setLockClickListener(lockIcon10);
            setLockClickListener(lockIcon11);
            setLockClickListener(lockIcon12);
            setLockClickListener(lockIcon13);
            setLockClickListener(lockIcon14);
            setLockClickListener(lockIcon15);
            setLockClickListener(lockIcon16);
            setLockClickListener(lockIcon17);
            setLockClickListener(lockIcon18);
            setLockClickListener(lockIcon19);
            setLockClickListener(lockIcon20);
            setLockClickListener(lockIcon21);
            setLockClickListener(lockIcon22);
            setLockClickListener(lockIcon23);
            setLockClickListener(lockIcon24);
            setLockClickListener(lockIcon25);

        }

        // Date banner: it tells the user that the screen shows a date other than today.
        dateCard = findViewById(R.id.cv_mavad_madani_dateShow);
        dateText = findViewById(R.id.txt_mavad_madani_dateShow);
        String shamsi_date = dateStore.getTodayDate();
        // Equal strings mean the viewed date is today, so the banner is hidden; any other value
        // shows it with that date in the text. The comparison is an exact string match, so both
        // sides must use the same date format.
        if (MainActivity.currentDate.equals(shamsi_date)) {
            dateCard.setVisibility(View.GONE);
        } else {
            dateCard.setVisibility(View.VISIBLE);
            dateText.setText(" شما در تاریخ " + MainActivity.currentDate + " هستید ");
        }

        // Must be assigned before the first load pass runs. That pass is posted rather than run
        // inline, so assigning it here, before the call below, is enough.
        foodRepository = new CalorieDbHelper(this);
        dateStore.getTodayDate();

        // Passes the selected profile's id, which is 0 when no profile was flagged.
        refreshNutritionTotals(selectedIndex);

    }

    /**
     * Every icon gets the same action. The tapped view is not passed on, so the buy screen is
     * opened the same way whichever row was tapped.
     */
    public final void setLockClickListener(ImageView lockIcon) {
        lockIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseHelper.openBuyScreen();
            }
        });
    }

    /**
     * Reloads and redraws in two posted steps on uiHandler. A previous load pass that has not run
     * yet is removed first, so several calls in a row end in one load. The parameter goes to the
     * query as its second argument, and onCreate passes the profile id.
     */
    public final void refreshNutritionTotals(int isExact) {
        if (uiHandler != null) {
            uiHandler.removeCallbacks(pendingUpdate);
        }
        // A new Runnable is built on each call and stored in the field, so the removeCallbacks
        // calls, here and at the end of the view pass, target this instance.
        pendingUpdate = new Runnable() {
            @Override
            public void run() {
                roshd_jadval.clear();
                // Only rows for MainActivity.currentDate and this user id are read, and the date
                // is read when the runnable runs, not when it is built. The old list is cleared
                // before the field is replaced with the new one.
                roshd_jadval = foodRepository.getByDateAndUser(MainActivity.currentDate, isExact);

                // Reset totals
                energyTotal = 0;
                // Every accumulator is zeroed because they are fields that still hold the last
                // pass's sums; leaving one out would add this pass's rows on top of the previous
                // ones.
                plES = 0;
                proteinTotal = 0;
                carbTotal = 0;
                fiberTotal = 0;
                fatTotal = 0;
                sugarTotal = 0;
                saltTotal = 0;
                cholesterolTotal = 0;
                otherTotal = 0;
                potassiumTotal = 0;
                phosphorusTotal = 0;
                ironTotal = 0;
                calciumTotal = 0;
                magnesiumTotal = 0;
                royTotal = 0;
                mesTotal = 0;
                seleniumTotal = 0;
                vitaminCTotal = 0;
                biotinTotal = 0;
                vitaminB9Total = 0;
                pantothenicTotal = 0;
                vitaminAmountTotal = 0;
                vitaminBTotal = 0;
                niacinTotal = 0;
                vitaminB6Total = 0;
                vitaminB12Total = 0;
                vitaminATotal = 0;
                vitaminDTotal = 0;
                vitaminETotal = 0;
                vitaminKTotal = 0;


                // An empty result leaves every total at 0, so each text reads 0.0 over its goal.
                for (int i = 0; i < roshd_jadval.size(); i++) {

                    // negative entries (burned energy) are summed separately
                    if (roshd_jadval.get(i).soilMoisture < 0) {
                        // Example: rows with 450, -200 and 300 give an energyTotal of 750 and a
                        // plES of -200.
                        plES += roshd_jadval.get(i).soilMoisture;
                    } else
                        energyTotal = energyTotal + roshd_jadval.get(i).soilMoisture;
                    // Each total adds the FruitProfile field on its own line. The pairing is fixed
                    // by these lines, not by matching names: proteinTotal takes nitrogen,
                    // carbTotal phosphorus and fiberTotal potassium.
                    proteinTotal = proteinTotal + roshd_jadval.get(i).nitrogen;
                    carbTotal = carbTotal + roshd_jadval.get(i).phosphorus;
                    fiberTotal = fiberTotal + roshd_jadval.get(i).potassium;

                    // fatTotal, sugarTotal, saltTotal and cholesterolTotal take calcium,
                    // magnesium, sulfur and iron in that order.
                    fatTotal = fatTotal + roshd_jadval.get(i).calcium;
                    sugarTotal = sugarTotal + roshd_jadval.get(i).magnesium;
                    saltTotal = saltTotal + roshd_jadval.get(i).sulfur;
                    cholesterolTotal = cholesterolTotal + roshd_jadval.get(i).iron;
                    otherTotal = otherTotal + roshd_jadval.get(i).zinc;
                    potassiumTotal = potassiumTotal + roshd_jadval.get(i).boron;
                    phosphorusTotal = phosphorusTotal + roshd_jadval.get(i).manganese;
                    ironTotal = ironTotal + roshd_jadval.get(i).copper;
                    calciumTotal = calciumTotal + roshd_jadval.get(i).chlorine;
                    magnesiumTotal = magnesiumTotal + roshd_jadval.get(i).molybdenum;
                    // mesTotal takes cobalt and royTotal takes sodium; the text and bar each total
                    // feeds are set in the view pass.
                    mesTotal = mesTotal + roshd_jadval.get(i).cobalt;
                    royTotal = royTotal + roshd_jadval.get(i).sodium;
                    seleniumTotal = seleniumTotal + roshd_jadval.get(i).nickel;
                    vitaminCTotal = vitaminCTotal + roshd_jadval.get(i).silicon;
                    // biotinTotal, vitaminB9Total and pantothenicTotal take minTemp, maxTemp and
                    // avgTemp.
                    biotinTotal = biotinTotal + roshd_jadval.get(i).minTemp;
                    vitaminB9Total = vitaminB9Total + roshd_jadval.get(i).maxTemp;
                    pantothenicTotal = pantothenicTotal + roshd_jadval.get(i).avgTemp;
                    vitaminAmountTotal = vitaminAmountTotal + roshd_jadval.get(i).minHumidity;
                    vitaminBTotal = vitaminBTotal + roshd_jadval.get(i).maxHumidity;
                    // niacinTotal, vitaminB6Total and vitaminB12Total take pH, rainfall and
                    // sunlight.
                    niacinTotal = niacinTotal + roshd_jadval.get(i).pH;
                    vitaminB6Total = vitaminB6Total + roshd_jadval.get(i).rainfall;
                    vitaminB12Total = vitaminB12Total + roshd_jadval.get(i).sunlight;
                    // vitaminATotal takes depth and vitaminDTotal takes spacing.
                    vitaminATotal = vitaminATotal + roshd_jadval.get(i).depth;
                    vitaminDTotal = vitaminDTotal + roshd_jadval.get(i).spacing;
                    vitaminETotal = vitaminETotal + roshd_jadval.get(i).vitaminE;
                    // vitaminKTotal sums each row's weight field.
                    vitaminKTotal = vitaminKTotal + roshd_jadval.get(i).weight;
                }

                // The view pass is posted rather than run inline, so it runs after anything
                // already queued on uiHandler and reads the total fields as they stand at that
                // moment.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The six macronutrient goals come straight from the stored profile, while
                        // cholesterol uses a fixed 300 below.
                        float fatGoal = roshd_motkhab.fat;
                        float carbGoal = roshd_motkhab.carb;
                        float proteinGoal = roshd_motkhab.protein;
                        float fiberGoal = roshd_motkhab.fiber;
                        float sugarGoal = roshd_motkhab.suger;
                        float saltGoal = roshd_motkhab.salt;
                        double cholesterolGoal = 300;
                        // From here most goals come from the calculator, which was built from the
                        // same profile.
                        double potassiumGoal = calculator.getPotassiumMg();
                        double phosphorusGoal = 0;
                        // Age brackets: 4 to 8 gives 500, 9 to 18 gives 1250, 19 and over gives
                        // 700, and under 4 keeps 0. The single & evaluates both sides, which gives
                        // the same result as && for booleans. Example: age 12 fails the first test
                        // and passes the second, so the goal is 1250.
                        if (4 <= calculator.age & calculator.age <= 8) {
                            phosphorusGoal = 500;
                        } else if (9 <= calculator.age & calculator.age <= 18) {
                            phosphorusGoal = 1250;
                        } else if (19 <= calculator.age) {
                            phosphorusGoal = 700;
                        }

                        // Each goal takes the calculator method called on its own line; for
                        // example, ironGoal comes from getFatGrams and mesGoal from getIronMg. To
                        // change what a row's goal shows, change the call, not the variable name.
                        double ironGoal = calculator.getFatGrams();
                        double calciumGoal = calculator.getCalciumMg();
                        double magnesiumGoal = calculator.getVitaminEMilligrams();
                        double mesGoal = calculator.getIronMg();
                        double royGoal = calculator.getManganeseMg();
                        double seleniumGoal = calculator.getSeleniumMicrograms();
                        double vitaminCGoal = calculator.getVitaminCMilligrams();
                        double biotinGoal = calculator.getVitaminKMicrograms();
                        calculator.getIodineMicrograms();
                        double pantothenicGoal = calculator.getCopperMg();
                        double vitaminB1Goal = calculator.getThiaminMg();
                        double vitaminB2Goal = calculator.getNiacinMg();
                        double niacinGoal = calculator.getZincMg();
                        double vitaminB6Goal = calculator.getPhosphorusMg();
                        double vitaminB9Goal = calculator.getIodineMicrograms();
                        double vitaminB12Goal = calculator.getRiboflavinMg();
                        // Stored as a float, so Math.round on it returns an int, while the double
                        // goals round to a long; both print as whole numbers.
                        float vitaminAGoal = calculator.getFolateMicrograms();
                        float vitaminDGoal = 0;

                        // Age brackets: 1 to 70 gives 600, 71 and over gives 800, and under 1
                        // keeps 0. Example: age 75 fails the first test and passes the second, so
                        // the goal is 800.
                        if (1 <= calculator.age & calculator.age <= 70) {
                            vitaminDGoal = 600;
                        } else if (71 <= calculator.age) {
                            vitaminDGoal = 800;
                        }
                        // Both float goals come from the calculator methods on their lines.
                        float vitaminEGoal = calculator.getVitaminB5Milligrams();
                        float vitaminKGoal = calculator.getHydrationPercent();

                        // Casting to int drops any fraction of the stored daily calories, so
                        // 1999.7 becomes 1999.
                        int energyMaxi = (int) roshd_motkhab.calorieinday;
                        int energyMax2 = (int) calculator.dailyCalories();

                        // without a stored goal the calculated daily calories are used,
                        // otherwise burned energy raises the goal
                        if (energyMaxi == 0) {
                            // Example: a stored 2000 with a plES of -450 gives 2000 - (-450), a
                            // float, so energyMax becomes "2450.0"; with no stored goal and a
                            // calculated 2100.6, energyMax becomes "2100".
                            energyMax = energyMax2 + "";
                        } else energyMax = (energyMaxi - plES) + "";
                        // Only the energy row prints its goal as energyMax text; the other rows
                        // round the goal to a whole number. Totals are rounded to one decimal, so
                        // 12.34 grams shows as 12.3.
                        energyDisplay = roundToOneDecimal(Mavad_madani.this, energyTotal) + " / " + energyMax;
                        carbDisplay = roundToOneDecimal(Mavad_madani.this, carbTotal) + " / " + Math.round(carbGoal);
                        fatDisplay = roundToOneDecimal(Mavad_madani.this, fatTotal) + " / " + Math.round(fatGoal);
                        fiberDisplay = roundToOneDecimal(Mavad_madani.this, fiberTotal) + " / " + Math.round(fiberGoal);
                        proteinDisplay = roundToOneDecimal(Mavad_madani.this, proteinTotal) + " / " + Math.round(proteinGoal);
                        saltDisplay = roundToOneDecimal(Mavad_madani.this, saltTotal) + " / " + Math.round(saltGoal);
                        sugarDisplay = roundToOneDecimal(Mavad_madani.this, sugarTotal) + " / " + Math.round(sugarGoal);
                        cholesterolDisplay = roundToOneDecimal(Mavad_madani.this, cholesterolTotal) + " / " + Math.round(cholesterolGoal);
                        potassiumDisplay = roundToOneDecimal(Mavad_madani.this, potassiumTotal) + " / " + Math.round(potassiumGoal);
                        phosphorusDisplay = roundToOneDecimal(Mavad_madani.this, phosphorusTotal) + " / " + Math.round(phosphorusGoal);
                        ironDisplay = roundToOneDecimal(Mavad_madani.this, ironTotal) + " / " + Math.round(ironGoal);
                        calciumDisplay = roundToOneDecimal(Mavad_madani.this, calciumTotal) + " / " + Math.round(calciumGoal);
                        magnesiumDisplay = roundToOneDecimal(Mavad_madani.this, magnesiumTotal) + " / " + Math.round(magnesiumGoal);
                        royDisplay = roundToOneDecimal(Mavad_madani.this, royTotal) + " / " + Math.round(royGoal);
                        mesDisplay = roundToOneDecimal(Mavad_madani.this, mesTotal) + " / " + Math.round(mesGoal);
                        seleniumDisplay = roundToOneDecimal(Mavad_madani.this, seleniumTotal) + " / " + Math.round(seleniumGoal);
                        vitaminCDisplay = roundToOneDecimal(Mavad_madani.this, vitaminCTotal) + " / " + Math.round(vitaminCGoal);
                        biotinDisplay = roundToOneDecimal(Mavad_madani.this, biotinTotal) + " / " + Math.round(biotinGoal);
                        pantothenicDisplay = roundToOneDecimal(Mavad_madani.this, pantothenicTotal) + " / " + Math.round(pantothenicGoal);
                        // The B1 and B2 strings are built from vitaminAmountTotal and
                        // vitaminBTotal.
                        vitaminB1Display = roundToOneDecimal(Mavad_madani.this, vitaminAmountTotal) + " / " + Math.round(vitaminB1Goal);
                        vitaminB2Display = roundToOneDecimal(Mavad_madani.this, vitaminBTotal) + " / " + Math.round(vitaminB2Goal);
                        niacinDisplay = roundToOneDecimal(Mavad_madani.this, niacinTotal) + " / " + Math.round(niacinGoal);
                        vitaminB6Display = roundToOneDecimal(Mavad_madani.this, vitaminB6Total) + " / " + Math.round(vitaminB6Goal);
                        vitaminB12Display = roundToOneDecimal(Mavad_madani.this, vitaminB12Total) + " / " + Math.round(vitaminB12Goal);
                        vitaminADisplay = roundToOneDecimal(Mavad_madani.this, vitaminATotal) + " / " + Math.round(vitaminAGoal);
                        vitaminDDisplay = roundToOneDecimal(Mavad_madani.this, vitaminDTotal) + " / " + Math.round(vitaminDGoal);
                        vitaminEDisplay = roundToOneDecimal(Mavad_madani.this, vitaminETotal) + " / " + Math.round(vitaminEGoal);
                        vitaminKDisplay = roundToOneDecimal(Mavad_madani.this, vitaminKTotal) + " / " + Math.round(vitaminKGoal);
                        // Built last but written into its own row's text below, so the order of
                        // these lines does not affect the screen.
                        vitaminB9Display = roundToOneDecimal(Mavad_madani.this, vitaminB9Total) + " / " + Math.round(vitaminB9Goal);

                        // Each text appends a fixed unit label chosen here; the goal sources do
                        // not supply units.
                        energyText.setText(energyDisplay + " کالری ");
                        carbText.setText(carbDisplay + " گرم ");
                        fatText.setText(fatDisplay + " گرم ");
                        fiberText.setText(fiberDisplay + " گرم ");
                        proteinText.setText(proteinDisplay + " گرم ");
                        saltText.setText(saltDisplay + " گرم ");
                        sugarText.setText(sugarDisplay + " گرم ");
                        cholesterolText.setText(cholesterolDisplay + " میلی گرم ");
                        potassiumText.setText(potassiumDisplay + " میلی گرم ");
                        phosphorusText.setText(phosphorusDisplay + " میلی گرم ");
                        ironText.setText(ironDisplay + "  میلی گرم ");
                        calciumText.setText(calciumDisplay + " میلی گرم ");
                        magnesiumText.setText(magnesiumDisplay + " میلی گرم ");
                        royText.setText(royDisplay + " میکرو گرم ");
                        mesText.setText(mesDisplay + " میلی گرم ");
                        seleniumText.setText(seleniumDisplay + " میکرو گرم");
                        vitaminCText.setText(vitaminCDisplay + "  میلی گرم ");
                        biotinText.setText(biotinDisplay + " میکرو گرم ");
                        pantothenicText.setText(pantothenicDisplay + " میلی گرم ");
                        vitaminB1Text.setText(vitaminB1Display + "  میلی گرم ");
                        vitaminB2Text.setText(vitaminB2Display + "  میلی گرم ");
                        niacinText.setText(niacinDisplay + " میلی گرم ");
                        vitaminB6Text.setText(vitaminB6Display + " میلی گرم ");
                        vitaminB12Text.setText(vitaminB12Display + " میکرو گرم ");
                        vitaminAText.setText(vitaminADisplay + " میکرو گرم ");
                        // The vitamin E row is the only one labelled IU.
                        vitaminEText.setText(vitaminEDisplay + " IU");
                        vitaminKText.setText(vitaminKDisplay + " میلی گرم ");
                        vitaminB9Text.setText(vitaminB9Display + " میکرو گرم ");
                        vitaminDText.setText(vitaminDDisplay + " میکرو گرم ");

                        // energyMax is parsed back from text, and parseFloat accepts both the
                        // "2100" and the "2450.0" forms.
                        energyBar.setMax(Float.parseFloat(energyMax));
                        // The bar gets energyTotal, which leaves out negative entries, against a
                        // goal that those entries have already raised.
                        energyBar.setProgress(energyTotal);

                        // From here on each bar takes its rounded goal as max and its unrounded
                        // total as progress.
                        fatBar.setMax(Math.round(fatGoal));
                        fatBar.setProgress(fatTotal);

                        saltBar.setMax(Math.round(saltGoal));
                        saltBar.setProgress(saltTotal);

                        sugarBar.setMax(Math.round(sugarGoal));
                        sugarBar.setProgress(sugarTotal);

                        carbBar.setMax(Math.round(carbGoal));
                        carbBar.setProgress(carbTotal);

                        fiberBar.setMax(Math.round(fiberGoal));
                        fiberBar.setProgress(fiberTotal);

                        proteinBar.setMax(Math.round(proteinGoal));
                        proteinBar.setProgress(proteinTotal);

                        cholesterolBar.setMax(Math.round(cholesterolGoal));
                        cholesterolBar.setProgress(cholesterolTotal);

                        potassiumBar.setMax(Math.round(potassiumGoal));
                        potassiumBar.setProgress(potassiumTotal);

                        // For ages under 4 the phosphorus goal is 0, so this bar's max is 0.
                        phosphorusBar.setMax(Math.round(phosphorusGoal));
                        phosphorusBar.setProgress(phosphorusTotal);

                        ironBar.setMax(Math.round(ironGoal));
                        ironBar.setProgress(ironTotal);

                        calciumBar.setMax(Math.round(calciumGoal));
                        calciumBar.setProgress(calciumTotal);

                        magnesiumBar.setMax(Math.round(magnesiumGoal));
                        magnesiumBar.setProgress(magnesiumTotal);

                        royBar.setMax(Math.round(royGoal));
                        royBar.setProgress(royTotal);

                        mesBar.setMax(Math.round(mesGoal));
                        mesBar.setProgress(mesTotal);

                        seleniumBar.setMax(Math.round(seleniumGoal));
                        seleniumBar.setProgress(seleniumTotal);

                        vitaminCBar.setMax(Math.round(vitaminCGoal));
                        vitaminCBar.setProgress(vitaminCTotal);

                        // The B1 and B2 bars show the same totals as their texts,
                        // vitaminAmountTotal and vitaminBTotal.
                        vitaminB1Bar.setMax(Math.round(vitaminB1Goal));
                        vitaminB1Bar.setProgress(vitaminAmountTotal);

                        vitaminB2Bar.setMax(Math.round(vitaminB2Goal));
                        vitaminB2Bar.setProgress(vitaminBTotal);

                        niacinBar.setMax(Math.round(niacinGoal));
                        niacinBar.setProgress(niacinTotal);

                        pantothenicBar.setMax(Math.round(pantothenicGoal));
                        pantothenicBar.setProgress(pantothenicTotal);

                        vitaminB6Bar.setMax(Math.round(vitaminB6Goal));
                        vitaminB6Bar.setProgress(vitaminB6Total);

                        biotinBar.setMax(Math.round(biotinGoal));
                        biotinBar.setProgress(biotinTotal);

                        vitaminB9Bar.setMax(Math.round(vitaminB9Goal));
                        vitaminB9Bar.setProgress(vitaminB9Total);

                        vitaminB12Bar.setMax(Math.round(vitaminB12Goal));
                        vitaminB12Bar.setProgress(vitaminB12Total);

                        vitaminABar.setMax(Math.round(vitaminAGoal));
                        vitaminABar.setProgress(vitaminATotal);

                        // For ages under 1 the vitamin D goal stays 0, so this bar's max is 0.
                        vitaminDBar.setMax(Math.round(vitaminDGoal));
                        vitaminDBar.setProgress(vitaminDTotal);

                        vitaminEBar.setMax(Math.round(vitaminEGoal));
                        vitaminEBar.setProgress(vitaminETotal);

                        vitaminKBar.setMax(Math.round(vitaminKGoal));
                        vitaminKBar.setProgress(vitaminKTotal);

                        // Removes any queued run of the Runnable currently held in pendingUpdate.
                        uiHandler.removeCallbacks(pendingUpdate);
                    }
                });
            }

        };

        // Queues the load pass instead of running it, so onCreate returns before the query and the
        // summing run.
        uiHandler.post(pendingUpdate);
    }
}
