package com.example.jazireh.Regime;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.example.jazireh.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.database.UserDatabaseHelper;
import app.model.FoodPortion;
import app.model.FruitProfile;
import app.model.SpeciesNames;
import app.model.UserProfile;
import app.nutrition.DateFormatter;
import app.nutrition.LoadCallback;
import app.regime.ui.AmountTextWatcher2;
import app.regime.ui.CancelDialogListener;
import app.regime.ui.CloseDialogListener;
import app.regime.ui.ConfirmIllnessClickListener;
import app.regime.ui.DietAdapter;
import app.regime.ui.DietEntry;
import app.regime.ui.DietFragment;
import app.regime.ui.NoIllnessClickListener;
import app.regime.ui.PlanCallback;
import app.regime.ui.PortionSpinnerListener;
import app.regime.ui.RegimeFragment;
import app.regime.ui.RegimeListener;
import app.regime.ui.SaveRegimeClickListener;
import app.regime.ui.SwitchViewClickListener;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.database.UserDatabaseHelper;
import app.model.FoodItem;
import app.model.FoodPortion;
import app.model.FruitProfile;
import app.model.SpeciesNames;
import app.nutrition.DateFormatter;
import app.nutrition.LoadCallback;
import app.regime.ui.DietEntry;
import app.regime.ui.PlanCallback;
import app.regime.ui.RegimeDatabase;
import app.regime.ui.RegimeListener;
import app.regime.ui.ValuePickListener;
import app.util.UiHelpers;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.database.CalorieDbHelper;
import app.database.FoodDatabase;
import app.model.FoodItem;
import app.model.FruitDetails;
import app.model.FruitProfile;
import app.model.PlantSummary;
import app.model.SpeciesNames;
import app.nutrition.LoadCallback;
import app.nutrition.PromoBanner;
import app.database.DietDb;
import app.regime.ui.ImageClickListener;
import app.regime.ui.PlanCallback;
import app.regime.ui.RegimeCloseListener;
import app.regime.ui.RegimeListener;
import app.regime.ui.ValuePickListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import app.database.UserDatabaseHelper;
import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.nutrition.DateFormatter;
import app.model.FoodPortion;
import app.model.SpeciesNames;
import app.model.FoodItem;
import app.nutrition.LoadCallback;
import app.regime.ui.RegimeListener;
import app.regime.ui.PlanCallback;
import app.regime.ui.ValuePickListener;
import app.regime.ui.DietEntry;
import app.util.UiHelpers;
import java.util.ArrayList;
import java.util.List;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.database.CalorieDbHelper;
import app.database.FoodDatabase;
import app.model.FoodPortion;
import app.model.FruitProfile;
import app.model.SpeciesNames;
import app.model.UserProfile;
import app.nutrition.LoadCallback;
import app.regime.ui.DietEntry;
import app.regime.ui.PlanCallback;
import app.regime.ui.RegimeListener;
import app.regime.ui.ValuePickListener;
import java.util.ArrayList;
import java.util.List;

import android.content.ContentValues;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import app.util.UiHelpers;
import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.model.FoodItem;
import app.model.FruitDetails;
import app.model.FruitProfile;
import app.model.PlantSummary;
import app.nutrition.LoadCallback;
import app.regime.ui.DietEntry;
import app.regime.ui.RegimeAdapter2;
import app.regime.ui.RegimeAdapter3;
import app.regime.ui.RegimeAdapter5;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.database.UserDatabaseHelper;
import app.model.FruitDetails;
import app.model.FruitProfile;
import app.model.FoodItem;
import app.model.SpeciesNames;
import app.model.UserProfile;
import app.nutrition.BazaarLauncher;
import app.nutrition.DateFormatter;
import app.nutrition.LoadCallback;
import app.nutrition.PromoBanner;
import app.regime.ui.ClearRegimeClickListener;
import app.regime.ui.DietEntry;
import app.regime.ui.FetchRegimeClickListener;
import app.regime.ui.Miyanvade1ButtonListener;
import app.regime.ui.NaharButtonListener;
import app.regime.ui.PlanCallback;
import app.regime.ui.RefreshListClickListener;
import app.regime.ui.RegimeHelpClickListener;
import app.regime.ui.RegimeListener;
import app.regime.ui.RegimeSwitchClick;
import app.regime.ui.RegimeTabOneClick;
import app.regime.ui.RegimeTabThreeClick;
import app.regime.ui.RegimeTabTwoClick;
import app.regime.ui.ResetRegimeClickListener;
import app.regime.ui.SaveDietClickListener;
import app.regime.ui.ShamButtonListener;
import app.regime.ui.SyncRegimeClickListener;
import app.regime.ui.ValuePickListener;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import java.util.ArrayList;
import java.util.List;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import app.nutrition.LoadCallback;
import app.database.FoodDatabase;
import app.model.FoodItem;
import app.model.FoodPortion;
import app.model.SpeciesNames;
import app.model.PlantSummary;
import app.regime.ui.DietEntry;
import app.regime.ui.RegimeListener;
import app.regime.ui.PlanCallback;
import app.regime.ui.ValuePickListener;
import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.nutrition.LoadCallback;
import app.regime.ui.PlanCallback;
import app.regime.ui.RegimeListener;
import app.regime.ui.ValuePickListener;

import com.android.volley.toolbox.Volley;
import app.regime.ui.RegimePresenter;

// Screen for the daily diet plan (regime): meal lists, calorie targets per meal and the tabs.
public class Regime_getdata extends AppCompatActivity implements
        ValuePickListener,
        PlanCallback,
        RegimeListener,
        LoadCallback {

    /**
     * currentMeal is static, so the selected meal outlives this activity and is shared by every
     * instance of it.
     * This is the meal key passed to every calculatePortion call. It is static, so every instance
     * and caller shares and changes the same value.
     */
    public static String currentMeal = "sob";
    /**
     * Despite its name this holds the suggested-calorie label of the first snack. onCreate fills
     * it with 9 percent of baseValue, so a profile with 2000 daily calories shows 180.
     */
    public TextView dayText;
    public CardView regimeCard;
    /**
     * Spinner of the download panel. It is shown while the Volley request in loadRegimeData runs
     * and hidden again on each failure or offline path.
     */
    public ProgressBar progressBar;
    public CardView foodsCard;
    /**
     * Retry card of the download panel. loadRegimeData hides it while a request is running and
     * shows it again after a failure or when offline; its click listener starts another fetch.
     */
    public CardView calorieCountCard;
    public CardView companionCard;
    public TextView dateText;
    public TextView putDateText;
    public TextView consumedCaloriesText;
    public ProgressBar calorieProgressBar;
    public String lastCategory;
    public UserDatabaseHelper userDbHelper;
    public FoodDatabase foodDatabase;
    /**
     * Status line of the download panel. loadRegimeData writes the progress, failure and offline
     * messages here.
     */
    public TextView netStatusText;
    public DietDb dietDb;
    public TextView restartText;
    public CalorieDbHelper calorieDbHelper;
    public TextView priceText;
    public TextView nameText;
    public RelativeLayout syncLayout;
    public TextView calorieText;
    public RelativeLayout refreshLayout;
    /**
     * onCreate writes (int) baseValue here. updateMealViews later overwrites it with baseValue
     * plus the absolute sum of negative calorie rows.
     */
    public TextView allowedCaloriesText;
    /**
     * Like the other bonus texts, this shows the meal's summed calories when the meal has rows, or
     * its suggested eating time when it has none. Snack 1 uses nameText for the same purpose.
     */
    public TextView breakfastBonusText;
    public TextView snack1BonusText;
    public TextView lunchBonusText;
    public TextView snack2BonusText;
    /**
     * Banner image handed to PromoBanner. Its click and close listeners are attached only in the
     * branch of loadRegimeData that shows the main panel without an update prompt.
     */
    public ImageView handlerImage;
    public TextView dinnerBonusText;
    public ImageView handlerCloseImage;
    public RelativeLayout regimeMainLayout;
    /**
     * Breakfast row, one of five horizontal lists. Snack 1 and snack 2 are drawn in recyclerSearch
     * and recyclerAdd.
     */
    public RecyclerView breakfastList;
    public FloatingActionButton addBreakfastButton;
    public RecyclerView snack1List;
    public FloatingActionButton addSnack1Button;
    public RecyclerView lunchList;
    public FloatingActionButton addLunchButton;
    public RecyclerView snack2List;
    public FloatingActionButton addSnack2Button;
    public RecyclerView dinnerList;
    public FloatingActionButton addDinnerButton;
    public LinearLayout regimeListLayout;
    /**
     * Support FragmentManager set in onCreate. showList pushes tab fragments onto its back stack,
     * and onBackPressed pops that whole stack.
     */
    public FragmentManager fragmentManager;
    public ImageView foodsTabIcon;
    public ImageView regimeTabIcon;
    public ImageView companionTabIcon;
    public TextView foodTabText;
    public TextView regimeTabText;
    public TextView companionTabText;
    public TextView breakfastOfferText;
    public TextView snack1OfferText;
    public TextView lunchOfferText;
    /**
     * One shared field that many methods point at different preference files ("token", "update",
     * "buyInfo", "regime_getdata", "new_food") just before reading. A maintainer must reload it
     * before use rather than assume which file it currently holds.
     */
    public SharedPreferences prefs;
    public TextView snack2OfferText;
    /**
     * "bimari" boolean from the "regime_getdata" file. When true, checkIllness skips the illness
     * question and goes straight to loading the regime.
     */
    public Boolean bimariFlag;
    public TextView dinnerOfferText;
    public RelativeLayout bimariLayout;
    public TextView messageText;
    public TextView descriptionText;
    public TextView dayCountText;
    public TextView diseaseYesText;
    public TextView diseaseNoText;
    public RelativeLayout headerLayout;
    /**
     * Used as the URL of the Volley request in loadRegimeData. onCreate sets it from decryptToken
     * before calling checkIllness, so it is filled before the first request can be built;
     * decryptToken yields an empty string on failure.
     */
    public String searchText = "";
    /**
     * Diet catalogue rows (id, food names, food ids, meal, percents). They are loaded from
     * RegimeDatabase or rebuilt from the server response, and their count decides whether a
     * download is needed.
     */
    public List<DietEntry> foodList = new ArrayList<>();
    /**
     * Catalogue detail rows. scientificName holds comma-separated food ids and localName the unit
     * ids at matching positions; englishName holds a quantity and familyName the name
     * calculatePortion looks them up by.
     */
    public List<SpeciesNames> regimeItems = new ArrayList<>();
    public List<?> dataItems = new ArrayList<>();
    public DateFormatter dateFormatter;
    /**
     * Daily calories of the selected profile, set in the second profile loop of onCreate. The
     * "base" shares of calculatePortion and the allowed-calorie total derive from it, and it stays
     * 0 until that assignment.
     */
    public float baseValue;
    /**
     * "lock" flag read from "buyInfo". When true, three add buttons get the add icon; when false,
     * they get the lock icon.
     */
    public boolean isLoading;
    /**
     * Count read in onCreate. When lastCategory is "no", it decides how many trailing diet rows
     * are deleted.
     */
    public int lastFoodId;
    public boolean isFavorite;

    public UserDatabaseHelper dbHelper;
    /**
     * Calorie log of FruitProfile rows. stock is the meal code 0 to 4 and soilMoisture the
     * calories; label is "regime", "hamrah" or "azad", and titles of plan items start with "*".
     */
    public CalorieDbHelper dietRepository;
    /**
     * DietDb holding "dietuser" rows (FruitDetails). description is the meal code, name the food
     * id or "-1", season the percent, and count the id of the linked calorie row, written as
     * usercaloryid.
     */
    public DietDb companionRepository;
    public FoodDatabase foodDao;
    public LinearLayout contentLayout;
    /**
     * Loads the "regime" promo banner. onBackPressed cancels its requests unless onFinished has
     * reported true.
     */
    public PromoBanner handlerHelper;
    /**
     * recyclerSearch holds snack 1 (meal code 3) and recyclerAdd holds snack 2 (meal code 4). They
     * are set up and filled like the other three meal lists.
     */
    public RecyclerView recyclerSearch, recyclerAdd;
    public TextView afternoonSnackOfferText;
    public FloatingActionButton addButton;
    public RelativeLayout asliLayout;
    public CardView cardSecond;
    public ProgressBar progressBar2;
    /**
     * True while a tab fragment replaces the main panel. onBackPressed then returns to the main
     * panel instead of leaving, and onValuePicked resets it to false.
     */
    public boolean isCompanionTab;
    /**
     * Id of the profile with userSelected 1, or 0 when none is selected. Every calorie-log and
     * dietuser query and insert uses it as the user key.
     */
    public int regimeType=0;
    /**
     * Set only by onFinished. onBackPressed cancels banner requests while it is false.
     */
    public boolean handlerActive=false;
    public BazaarLauncher listAdapter2;
    /**
     * The selected profile. The "regime" shares of calculatePortion use its calorieinday, so when
     * no profile is selected they come from this fresh UserProfile.
     */
    public UserProfile regimeInfo = new UserProfile();
    /**
     * companionList, foodItems and regimeList are scratch lists reused by both edit dialogs, and
     * each dialog clears and replaces them. The listeners of showEditDialog read the regimeList
     * field itself, so opening another dialog before saving changes what the first one saves.
     */
    public List<FruitDetails> companionList = new ArrayList<>();
    public List<FoodItem> foodItems = new ArrayList<>();
    public List<FruitProfile> regimeList = new ArrayList<>();
    /**
     * DateFormatter whose currentDate() onCreate compares with MainActivity.currentDate to decide
     * whether to show the "viewing another date" cards.
     */
    public DateFormatter dialog = new DateFormatter() ;
    public TextView noteText;
    public FloatingActionButton addFab;
    public static String prefix = "sob";
    public float baseCalorie;
    public ProgressBar pb_loading;
    public UserDatabaseHelper userHelper;
    public FoodDatabase mDb;
    public DietDb etelaatDb;
    public FloatingActionButton addFather;
    public Boolean isIllness;
    public RelativeLayout nodiseas_layout;
    public String searchSTR = "";
    public List<DietEntry> nutrition = new ArrayList<>();
    public List<SpeciesNames> speciesItems;
    public DateFormatter ps;
    public TextView textCount, textLabel, textFoodName, dateShowText, putDateShowText, textQuestion;
    public FloatingActionButton actionButton;
    public RelativeLayout updateLayout, hamgamsaziLayout;
    public ImageView imageTabRegime;
    public CardView cardTitle, cardRegime;
    /**
     * Catalogue store of diets (the "diet" table) and their detail rows. loadRegimeData fills it,
     * and calculatePortion, buildPlantList and onValuePicked read it.
     */
    public RegimeDatabase regimeDb;
    // "datDare": first character a digit, the rest digits or '.'; "datNdare": digits only.
    public static boolean isValidNumber(Regime_getdata activity, String mode, String value) {
        // Both tables list the digits in the same order, so indices 0 to 9 match. The
        // first-character loop stops at 10, which leaves the dot out for the first position.
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] digitsAndDot = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        if (mode.equals("datDare")) {
            char[] chars = value.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (i == 0) {
                    boolean match = false;
                    for (int j = 0; j < 10; j++) {
                        if (digits[j].equals(String.valueOf(chars[i]))) {
                            match = true;
                            break;
                        }
                    }
                    if (!match) {
                        return false;
                    }
                } else {
                    boolean match = false;
                    for (int j = 0; j < 11; j++) {
                        if (digitsAndDot[j].equals(String.valueOf(chars[i]))) {
                            match = true;
                            break;
                        }
                    }
                    if (!match) {
                        return false;
                    }
                }
            }
        } else if (mode.equals("datNdare")) {
            // Here both the first and later characters are compared against the same ten digits,
            // so one rule covers the whole string.
            char[] chars = value.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (i == 0) {
                    boolean match = false;
                    for (int j = 0; j < 10; j++) {
                        if (digits[j].charAt(0) == chars[i]) {
                            match = true;
                            break;
                        }
                    }
                    if (!match) {
                        return false;
                    }
                } else {
                    boolean match = false;
                    for (int j = 0; j < 10; j++) {
                        if (digits[j].charAt(0) == chars[i]) {
                            match = true;
                            break;
                        }
                    }
                    if (!match) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Does nothing when show is false. It never restores asliLayout.
     */
    public static void showList(Regime_getdata activity, boolean show, String type) {
        // With show true, the main panel is hidden and the fragment container shown, and
        // isCompanionTab is set so the next back press returns to the main panel instead of
        // leaving.
        if (show) {
            activity.asliLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.isCompanionTab = true;
            activity.imageTabRegime.setVisibility(View.VISIBLE);
            activity.foodsTabIcon.setBackgroundColor(activity.getResources()
                    .getColor(R.color.transparent));
            FragmentTransaction transaction;
            Fragment fragment;
            // "food" opens a DietFragment built with the type. "regim" recolours the tabs (regime
            // tab green, the others transparent or grey) and opens a RegimeFragment. Any other
            // type returns after the panel switch without adding a fragment.
            if (type.equals("food")) {
                transaction = activity.fragmentManager.beginTransaction();
                fragment = new DietFragment(type);
            } else {
                if (!type.equals("regim")) {
                    return;
                }
                activity.imageTabRegime.setBackgroundColor(activity.getResources()
                        .getColor(R.color.green_new));
                activity.priceText.setTextColor(activity.getResources()
                        .getColor(R.color.colorBLACK));
                activity.companionTabIcon.setBackgroundColor(activity.getResources()
                        .getColor(R.color.transparent));
                activity.companionTabText.setTextColor(activity.getResources()
                        .getColor(R.color.grey_500));
                activity.foodsTabIcon.setBackgroundColor(activity.getResources()
                        .getColor(R.color.transparent));
                activity.foodTabText.setTextColor(activity.getResources()
                        .getColor(R.color.grey_500));
                transaction = activity.fragmentManager.beginTransaction();
                fragment = new RegimeFragment();
            }
            // The fragment replaces whatever is in ln_regime_list_regime, the container held by
            // contentLayout. Adding it to the back stack lets onBackPressed remove it with a
            // single pop.
            transaction.replace(R.id.ln_regime_list_regime, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public static void saveNewFood(Regime_getdata activity, int lastId, String status) {
        // The chained assignment points the shared prefs field at "new_food" before editing.
        // Status goes under "movafagh" and the count under "last_id_food"; loadRegimeData passes
        // the downloaded diet count with "ok". apply writes asynchronously.
        SharedPreferences.Editor editor = (activity.prefs = activity.getSharedPreferences("new_food", 0)).edit();
        editor.putString("movafagh", status);
        editor.putInt("last_id_food", lastId);
        editor.apply();
    }

    /**
     * With openDetails true, the food name goes to showEditDialog, which edits a calorie-log row
     * found by name. Otherwise a bottom sheet edits the dietuser entry whose id is entryId.
     */
    public void onFoodItemClick(int entryId, boolean openDetails, String name) {
        if (openDetails) {
            showFoodDetails(name);
        } else {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(R.layout.regim_bottomsheet_eddit);
            TextView titleText = (TextView) dialog.findViewById(R.id.txt_regimeBottomSheet_title);
            CardView titleCard = (CardView) dialog.findViewById(R.id.cv_regimeBotoomSheet_title);
            TextView gramText = (TextView) dialog.findViewById(R.id.txt_bottomSheet_gram);
            TextView unitText = (TextView) dialog.findViewById(R.id.txt_bottomSheet_vahed);
            TextView caloryText = (TextView) dialog.findViewById(R.id.txt_bottomSheet_calory);
            TextView newValueText = (TextView) dialog.findViewById(R.id.txt_bottomSheet_newValueText);
            TextView saveText = (TextView) dialog.findViewById(R.id.txt_bottomSheet_sabt);
            Spinner unitSpinner = (Spinner) dialog.findViewById(R.id.sp_bottomSheet_unitsShow);
            EditText valueEdit = (EditText) dialog.findViewById(R.id.edt_bottomSheet_value);
            CardView saveCard = (CardView) dialog.findViewById(R.id.cv_bottomSheet_sabt);
            // Both cancel views are CardViews held as FrameLayout, the class CardView extends, so
            // only setOnClickListener is used on them.
            FrameLayout cancelButton2 = (CardView) dialog.findViewById(R.id.cv_bottomSheet_cancell2);
            CardView editCard = (CardView) dialog.findViewById(R.id.cv_bottomSheet_virayesh);
            FrameLayout cancelButton1 = (CardView) dialog.findViewById(R.id.cv_bottomSheet_cancell1);
            LinearLayout mainLayout = (LinearLayout) dialog.findViewById(R.id.ln_bottomSheetRegime_main);
            LinearLayout editLayout = (LinearLayout) dialog.findViewById(R.id.ln_bottomSheetRegime_virayesh);
            // The scratch lists are cleared and then replaced by fresh query results. Anything a
            // previous dialog left in them is dropped.
            companionList.clear();
            foodItems.clear();
            regimeList.clear();
            companionList = companionRepository.getEntriesById("" + entryId);
            // The sheet is filled and shown only when the dietuser id matches a row. Otherwise
            // only the two cancel listeners are attached and nothing appears.
            if (companionList.size() > 0) {
                // description holds the meal code "0" to "4", which picks the card colour. name
                // holds the food id as text, so Integer.parseInt throws on a non-numeric value;
                // "-1" parses.
                String mealType = companionList.get(0).description;
                foodItems = foodDao.getFoodById(Integer.parseInt(companionList.get(0).name));
                // count is the usercaloryid link to the calorie-log row. That row is looked up
                // here so the save listener can rewrite it.
                regimeList = dietRepository.getById("" + companionList.get(0).count);
                StringBuilder builder;
                // the card colour follows the meal of the entry
                if (mealType.equals("0")) {
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.pink_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.pink_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.pink_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(companionList.get(0).latinName).toString());
                } else if (mealType.equals("1")) {
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(companionList.get(0).latinName).toString());
                } else if (mealType.equals("2")) {
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.brown_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.brown_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.brown_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(companionList.get(0).latinName).toString());
                } else if (mealType.equals("3")) {
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.indigo_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.indigo_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.indigo_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(companionList.get(0).latinName).toString());
                } else if (mealType.equals("4")) {
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.orange_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.orange_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.orange_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(companionList.get(0).latinName).toString());
                }
                // thumbnail holds the saved unit phrase and imageName the saved grams; score is
                // the calorie figure shown with the calorie suffix.
                unitText.setText(companionList.get(0).thumbnail);
                gramText.setText(companionList.get(0).imageName + " \u06af\u0631\u0645 ");
                UiHelpers.appendFloatText(new StringBuilder(), companionList.get(0).score, " \u06a9\u0627\u0644\u0631\u06cc ", caloryText);
                int foodId = Integer.parseInt(companionList.get(0).name);
                List<FoodPortion> portions = foodDao.getFoodUnitsByFoodId(foodId);
                ArrayList<String> unitNames = new ArrayList<>();
                int size = portions.size();
                // Grams is always the first spinner choice, so spinner position i + 1 refers to
                // portions.get(i). With no stored portions, grams is the only choice.
                unitNames.add("\u06af\u0631\u0645");
                if (size > 0) {
                    for (int i = 0; i < portions.size(); i++) {
                        unitNames.add(portions.get(i).getUnitName());
                    }
                }
                // The spinner uses the platform item layout for the closed view and
                // R.layout.spinner_profile for the drop-down rows.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, unitNames);
                adapter.setDropDownViewResource(R.layout.spinner_profile);
                unitSpinner.setAdapter(adapter);
                // The gram text is parsed here before any listener is attached. A non-numeric
                // imageName therefore throws NumberFormatException before the sheet is shown.
                Float.parseFloat(companionList.get(0).imageName);
                // The spinner listener, text watcher and both card listeners are separate classes;
                // each receives this activity plus the views it updates.
                unitSpinner.setOnItemSelectedListener(new PortionSpinnerListener(this, saveText, newValueText, unitNames));
                valueEdit.addTextChangedListener(new AmountTextWatcher2(this, unitNames, unitSpinner, saveText, portions));
                // The edit card switches from the summary layout to the edit layout. The save card
                // receives the value field and the dialog so it can read the amount and close the
                // sheet.
                editCard.setOnClickListener(new SwitchViewClickListener(this, mainLayout, editLayout));
                saveCard.setOnClickListener(new SaveRegimeClickListener(this, valueEdit, dialog));
                dialog.show();
            }
            // Attached even when no entry was found, so both cancel views stay wired whether or
            // not the sheet was shown.
            cancelButton2.setOnClickListener(new CancelDialogListener(this, dialog));
            cancelButton1.setOnClickListener(new CloseDialogListener(this, dialog));
        }
    }

    /**
     * Decrypts a hex-encoded RSA ciphertext with the PKCS#8 private key stored Base64-encoded
     * under "tokenp" in the "token" preferences. An empty stored key, or any exception during
     * decoding or decryption, yields an empty string.
     */
    public final String decryptToken(String str) {
        new File(UiHelpers.appendStoragePath(new StringBuilder(), "/db"), "temp");

        getResources().getString(R.string.name20);
        getResources().getString(R.string.name21);
        getResources().getString(R.string.name22);
        getResources().getString(R.string.name23);

        // The shared prefs field is repointed at "token" here, so callers that read prefs
        // afterwards must set it again.
        prefs = getSharedPreferences("token", 0);
        String privateKeyPEM = prefs.getString("tokenp", "");

        // Without a stored key, nothing is attempted and the method falls through to the empty
        // result.
        if (!privateKeyPEM.equals("")) {
            try {
                // تبدیل رشته BigInteger به بایت‌ها
                byte[] encryptedBytes = new BigInteger(str, 16).toByteArray();

                // تبدیل رشته Base64 به بایت‌ها
                byte[] privateKeyBytes = Base64.decode(privateKeyPEM, Base64.DEFAULT);

                // ایجاد کلید از بایت‌های خصوصی
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
                // The same algorithm name feeds the KeyFactory and, through getAlgorithm(), the
                // Cipher, so the cipher uses the platform's default mode and padding for RSA.
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

                // دیکریپت کردن داده‌ها
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                // doFinal decrypts in one step. The result becomes a String with the platform
                // default charset.
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

                // تبدیل بایت‌ها به رشته
                return new String(decryptedBytes);
            } catch (Exception e) {
                // Any failure (bad hex, bad key, bad padding) is only printed, and the method
                // returns the empty string.
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * Reads "bimari" from "regime_getdata". A true value goes through updateLayout to
     * loadRegimeData; otherwise the illness question panel is shown and the yes and no answers are
     * left to their listener classes.
     */
    public final void checkIllness() {
        prefs = getSharedPreferences("regime_getdata", 0);
        bimariFlag = prefs.getBoolean("bimari", false);

        // Boolean.TRUE.equals also treats a null flag as false.
        if (Boolean.TRUE.equals(bimariFlag)) {
            updateLayout();
        } else {
            showMode("bimari");
            descriptionText.setText("ایا شما بیماری پیش زمینه ای و یا به بیماری خاصی مبتلا هستید ؟");
            diseaseYesText.setText("بله");
            diseaseNoText.setText("خیر");

            diseaseYesText.setOnClickListener(new ConfirmIllnessClickListener(this));

            diseaseNoText.setOnClickListener(new NoIllnessClickListener(this));
        }
    }

    /**
     * Edits a calorie-log row found by its Persian food name. The entered amount in grams or in a
     * portion unit is turned into calories and nutrients, and on save they are written back with
     * updateWorkout.
     */
    public final void showEditDialog(final String foodName)
    {

        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(com.example.jazireh.R.layout.regim_bottomsheet_eddit);

        TextView txt_title = (TextView) bottomSheet.findViewById(com.example.jazireh.R.id.txt_regimeBottomSheet_title);
        CardView cv_title = (CardView) bottomSheet.findViewById(com.example.jazireh.R.id.cv_regimeBotoomSheet_title);
        final TextView txt_gram = (TextView) bottomSheet.findViewById(com.example.jazireh.R.id.txt_bottomSheet_gram);
        final TextView txt_vahed = (TextView) bottomSheet.findViewById(com.example.jazireh.R.id.txt_bottomSheet_vahed);
        final TextView txt_calory = (TextView) bottomSheet.findViewById(com.example.jazireh.R.id.txt_bottomSheet_calory);
        final TextView txt_new = (TextView) bottomSheet.findViewById(com.example.jazireh.R.id.txt_bottomSheet_newValueText);
        final TextView txt_sabt = (TextView) bottomSheet.findViewById(com.example.jazireh.R.id.txt_bottomSheet_sabt);
        final Spinner sp_unit = (Spinner) bottomSheet.findViewById(com.example.jazireh.R.id.sp_bottomSheet_unitsShow);
        final EditText edt_value = (EditText) bottomSheet.findViewById(com.example.jazireh.R.id.edt_bottomSheet_value);
        CardView cv_sabt = (CardView) bottomSheet.findViewById(com.example.jazireh.R.id.cv_bottomSheet_sabt);
        CardView cv_cancel2 = (CardView) bottomSheet.findViewById(com.example.jazireh.R.id.cv_bottomSheet_cancell2);
        CardView cv_virayesh = (CardView) bottomSheet.findViewById(com.example.jazireh.R.id.cv_bottomSheet_virayesh);
        CardView cv_cancel1 = (CardView) bottomSheet.findViewById(com.example.jazireh.R.id.cv_bottomSheet_cancell1);
        final LinearLayout ln_main = (LinearLayout) bottomSheet.findViewById(com.example.jazireh.R.id.ln_bottomSheetRegime_main);
        final LinearLayout ln_virayesh = (LinearLayout) bottomSheet.findViewById(com.example.jazireh.R.id.ln_bottomSheetRegime_virayesh);
        float  cal = 0;

        regimeList.clear();
        foodItems.clear();
        // The first calorie row with this name is the one edited. Its title then finds the food in
        // the food database.
        regimeList = dietRepository.getByFoodName(foodName);
        // The sheet is filled and shown only when both the calorie row and the food are found.
        // Otherwise only the cancel listeners are attached.
        if(regimeList.size() > 0)
        {
            foodItems = foodDao.getFoodsByNameFa(regimeList.get(0).title);
            if(foodItems.size() > 0)
            {
                if(foodItems.size() > 0)
                {

                    // stock is the meal code 0 to 4 and picks the card colour. Any other code
                    // leaves the default colours and no title text.
                    if (regimeList.get(0).stock == 0) {
                        if (cv_title != null && cv_sabt != null && cv_virayesh != null) {
                            cv_title.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.pink_50));
                            cv_sabt.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.pink_50));
                            cv_virayesh.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.pink_50));
                        }
                        txt_title.setText(UiHelpers.newBuilderWith("ویرایش مقدار مصرفی ").append(regimeList.get(0).title).toString());
                    }
                    else  if (regimeList.get(0).stock == 1) {
                        if (cv_title != null && cv_sabt != null && cv_virayesh != null) {
                            cv_title.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.green_50));
                            cv_sabt.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.green_50));
                            cv_virayesh.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.green_50));
                        }
                        txt_title.setText(UiHelpers.newBuilderWith("ویرایش مقدار مصرفی ").append(regimeList.get(0).title).toString());
                    }
                    else  if (regimeList.get(0).stock == 2) {
                        if (cv_title != null && cv_sabt != null && cv_virayesh != null) {
                            cv_title.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.brown_50));
                            cv_sabt.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.brown_50));
                            cv_virayesh.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.brown_50));
                        }
                        txt_title.setText(UiHelpers.newBuilderWith("ویرایش مقدار مصرفی ").append(regimeList.get(0).title).toString());
                    }
                    else  if (regimeList.get(0).stock == 3) {
                        if (cv_title != null && cv_sabt != null && cv_virayesh != null) {
                            cv_title.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.miyanVade));
                            cv_sabt.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.miyanVade));
                            cv_virayesh.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.miyanVade));
                        }

                        txt_title.setText(UiHelpers.newBuilderWith("ویرایش مقدار مصرفی ").append(regimeList.get(0).title).toString());
                    }
                    else  if (regimeList.get(0).stock == 4) {
                        if (cv_title != null && cv_sabt != null && cv_virayesh != null) {
                            cv_title.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.orange_50));
                            cv_sabt.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.orange_50));
                            cv_virayesh.setCardBackgroundColor(ContextCompat.getColor(Regime_getdata.this, com.example.jazireh.R.color.orange_50));
                        }

                        txt_title.setText(UiHelpers.newBuilderWith("ویرایش مقدار مصرفی ").append(regimeList.get(0).title).toString());
                    }

                    // Rows edited here are shown with the "outside the regime" label in the unit
                    // field.
                    txt_vahed.setText("خارج از رژیم");

                    // totalCalorie is kcal per 100 g, so cal is kcal per gram. For example,
                    // totalCalorie "250" gives 2.5, and 500 stored calories show as 200 grams.
                    cal = Float.parseFloat(foodItems.get(0).totalCalorie);
                    cal = cal / 100;
                    txt_gram.setText((regimeList.get(0).soilMoisture / cal) + " گرم ");

                    // The per-gram value is copied to a final local so the anonymous text watcher
                    // can use it.
                    final float finalCal = cal;

                    txt_calory.setText(""+ regimeList.get(0).soilMoisture + " کالری ");
                    final List<FoodPortion> list = foodDao.getFoodUnitsByFoodId(foodItems.get(0).id);
                    int listSize = list.size();
                    final ArrayList<String> categories = new ArrayList<String>();
                    categories.add("گرم");

                    if(listSize > 0)
                    {
                        for(int i = 0 ; i < list.size(); i ++)
                        {
                            categories.add(list.get(i).getUnitName());
                        }
                    }

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

                    dataAdapter.setDropDownViewResource(com.example.jazireh.R.layout.spinner_food_meal);

                    sp_unit.setAdapter(dataAdapter);
                    // Changing the unit only rewrites the prompt and the confirm button from the
                    // calories currently stored in regimeList. Calories are recalculated only when
                    // the amount text changes.
                    sp_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            float total = regimeList.get(0).soilMoisture;
                            UiHelpers.appendIntText(UiHelpers.newBuilderWith("  تایید ( "),(int) total, " کالری  )  ", txt_sabt);
                            UiHelpers.setConcatText(UiHelpers.newBuilderWith(" چند "), categories.get(position)  , " میل میکنید ؟ ", txt_new);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Each keystroke recalculates the row held in the regimeList field, so the
                    // save button writes whatever the last valid positive entry produced.
                    edt_value.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            if(charSequence.toString().length() > 0)
                            {
                                // A value that does not parse as a float leaves the previous
                                // calculation in place.
                                try {
                                    Float.parseFloat(charSequence.toString());
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Zero and negative amounts are ignored, so the earlier value
                                // stays.
                                if(Float.parseFloat(charSequence.toString()) > 0)
                                {
                                    float total = 0;
                                    String item = categories.get(sp_unit.getSelectedItemPosition());
                                    // In grams, the calories are grams times kcal per gram; 80 g
                                    // at 2.5 kcal/g gives 200. Only the calorie field changes in
                                    // this branch, and the nutrient fields keep their stored
                                    // values.
                                    if(item.equals("گرم"))
                                    {
                                        total = finalCal * Float.parseFloat(charSequence.toString());
                                        regimeList.get(0).soilMoisture = total;
                                        UiHelpers.appendIntText(new StringBuilder().append("  تایید ( "),(int) total, " کالری  )  ", txt_sabt);

                                    }else {

                                        // The chosen unit is matched by name among the food's
                                        // portions; with repeated names, the last match wins. When
                                        // no portion matches, nothing is recalculated.
                                        FoodPortion foodPortion = null;
                                        for(int j = 0 ; j < list.size(); j++)
                                        {
                                            if(list.get(j).getUnitName().equals(item))
                                            {
                                                foodPortion = list.get(j);
                                            }
                                        }

                                        if(foodPortion == null)
                                        {
                                            return;
                                        }

                                        // p is the entered count times the unit weight in grams.
                                        // For example, 2 units of 30 g give 60 g.
                                        float g = Float.parseFloat(foodPortion.getUnitWeight());
                                        float k = Float.parseFloat(charSequence.toString());
                                        float p = Float.parseFloat(foodPortion.getUnitWeight()) * k;
                                        float pp = p / g;
                                        int ppInt = (int) pp;

                                        if(pp != 0)
                                        {
                                            if(ppInt == 0)
                                            {
                                                if(pp <= 0.1 || (pp > 0.1 && pp <= 0.15) || (pp > 0.15 && pp <= 0.22) || (pp > 0.22 && pp <= 0.28) || (pp > 0.28 && pp <= 0.31) || (pp > 0.31 && pp <= 0.37) || (pp > 0.37 && pp <= 0.45) || (pp > 0.45 && pp <= 0.55) || (pp > 0.55 && pp <= 0.63) || (pp > 0.63 && pp <= 0.68) || (pp > 0.68 && pp <= 0.72) || (pp > 0.72 && pp <= 0.78) || (pp > 0.78 && pp <= 0.85) || pp > 0.85 && pp < 0.95){
                                                }
                                                else if(pp == 0.95)
                                                {
                                                }
                                                else if(pp > 0.95)
                                                {
                                                }
                                            }
                                            else
                                            {
                                                if(pp <= ppInt + 0.05)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.05 && pp <= ppInt + 0.15)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.15 && pp <= ppInt + 0.22)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.22 && pp <= ppInt + 0.28)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.28 && pp <= ppInt + 0.31)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.31 && pp <= ppInt + 0.37)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.37 && pp <= ppInt + 0.45)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.45 && pp <= ppInt + 0.55)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.55 && pp <= ppInt + 0.63)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.63 && pp <= ppInt + 0.68)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.68 && pp <= ppInt + 0.72)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.72 && pp <= ppInt + 0.78)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.78 && pp <= ppInt + 0.85)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.85 && pp <= ppInt + 0.95)
                                                {
                                                    indexToPersianDigits(ppInt);
                                                }
                                                else if(pp > ppInt + 0.95)
                                                {
                                                    indexToPersianDigits((int) (pp + 1.0F));
                                                }

                                            }
                                        }


                                        // Calories for p grams at the per-gram rate; 60 g at 2.5
                                        // kcal/g gives 150.
                                        total = finalCal * p;

                                        // Scale the food's stored values by the amount entered
                                        if(regimeList.size() > 0)
                                        {
                                            // Each per-100 g food value is scaled to p grams with
                                            // UiHelpers.parseScaledBoxed. The result is stored in
                                            // the row field that updateWorkout later sends in the
                                            // same position, so field order here must match the
                                            // save call.
                                            regimeList.get(0).soilMoisture = total;
                                            regimeList.get(0).nitrogen = UiHelpers.parseScaledBoxed(foodItems.get(0).totalProtein , p , 100.0F);
                                            regimeList.get(0).phosphorus = UiHelpers.parseScaledBoxed(foodItems.get(0).totalCarb , p , 100.0F);
                                            regimeList.get(0).potassium = UiHelpers.parseScaledBoxed(foodItems.get(0).fiber , p , 100.0F);
                                            regimeList.get(0).calcium = UiHelpers.parseScaledBoxed(foodItems.get(0).totalFat , p , 100.0F);
                                            regimeList.get(0).magnesium = UiHelpers.parseScaledBoxed(foodItems.get(0).sugar , p , 100.0F);
                                            // Sodium divided by 1000 goes into the salt slot, and
                                            // the plain sodium value goes into the sodium slot two
                                            // lines below, as in the other writers.
                                            regimeList.get(0).sulfur = UiHelpers.parseScaledBoxed(foodItems.get(0).sodium , p , 100.0F) / 1000f;
                                            regimeList.get(0).iron = UiHelpers.parseScaledBoxed(foodItems.get(0).cholesterol , p , 100.0F);
                                            regimeList.get(0).zinc = UiHelpers.parseScaledBoxed(foodItems.get(0).sodium , p , 100.0F);
                                            regimeList.get(0).boron = UiHelpers.parseScaledBoxed(foodItems.get(0).potassium , p , 100.0F);

                                            regimeList.get(0).manganese = UiHelpers.parseScaledBoxed(foodItems.get(0).phosphorus , p , 100.0F);
                                            regimeList.get(0).copper = UiHelpers.parseScaledBoxed(foodItems.get(0).iron , p , 100.0F);
                                            regimeList.get(0).chlorine = UiHelpers.parseScaledBoxed(foodItems.get(0).calcium , p , 100.0F);
                                            regimeList.get(0).molybdenum = UiHelpers.parseScaledBoxed(foodItems.get(0).magnesium , p , 100.0F);
                                            regimeList.get(0).cobalt = UiHelpers.parseScaledBoxed(foodItems.get(0).copper , p , 100.0F);
                                            regimeList.get(0).sodium = UiHelpers.parseScaledBoxed(foodItems.get(0).zinc , p , 100.0F);
                                            regimeList.get(0).nickel = UiHelpers.parseScaledBoxed(foodItems.get(0).selenium , p , 100.0F);
                                            regimeList.get(0).silicon = UiHelpers.parseScaledBoxed(foodItems.get(0).vitaminC , p , 100.0F);
                                            regimeList.get(0).minTemp = UiHelpers.parseScaledBoxed(foodItems.get(0).biotin , p , 100.0F);
                                            regimeList.get(0).maxTemp = UiHelpers.parseScaledBoxed(foodItems.get(0).folicAcid , p , 100.0F);

                                            regimeList.get(0).avgTemp = UiHelpers.parseScaledBoxed(foodItems.get(0).pantothenicAcid , p , 100.0F);
                                            regimeList.get(0).minHumidity = UiHelpers.parseScaledBoxed(foodItems.get(0).b1, p , 100.0F);
                                            regimeList.get(0).maxHumidity = UiHelpers.parseScaledBoxed(foodItems.get(0).b2 , p , 100.0F);
                                            regimeList.get(0).pH = UiHelpers.parseScaledBoxed(foodItems.get(0).b3 , p , 100.0F);
                                            regimeList.get(0).rainfall = UiHelpers.parseScaledBoxed(foodItems.get(0).b6 , p , 100.0F);
                                            regimeList.get(0).sunlight = UiHelpers.parseScaledBoxed(foodItems.get(0).b12 , p , 100.0F);
                                            regimeList.get(0).depth = UiHelpers.parseScaledBoxed(foodItems.get(0).vitaminA , p , 100.0F);
                                            regimeList.get(0).spacing = UiHelpers.parseScaledBoxed(foodItems.get(0).vitaminD , p , 100.0F);
                                            regimeList.get(0).vitaminE = UiHelpers.parseScaledBoxed(foodItems.get(0).vitaminE , p , 100.0F);

                                            regimeList.get(0).weight = UiHelpers.parseScaledBoxed(foodItems.get(0).vitaminK , p , 100.0F);


                                        }
                                        UiHelpers.appendIntText(new StringBuilder().append("  تایید ( "),(int) total, " کالری  )  ", txt_sabt);
                                    }
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // The edit card only swaps the summary layout for the edit layout. Nothing is
                    // recalculated here.
                    cv_virayesh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ln_main.setVisibility(View.GONE);
                            ln_virayesh.setVisibility(View.VISIBLE);
                        }
                    });

                    // Save needs non-empty amount text and a loaded calorie row. It writes the
                    // values last set by the text watcher, not the current text.
                    cv_sabt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(edt_value.getText().toString().length() > 0)
                            {
                                if(regimeList.size() > 0)
                                {

                                    // The thirty values go out in the order the row fields were
                                    // filled, followed by the row id.
                                    dietRepository.updateWorkout(regimeList.get(0).soilMoisture,  regimeList.get(0).nitrogen,  regimeList.get(0).phosphorus,  regimeList.get(0).potassium,  regimeList.get(0).calcium,
                                            regimeList.get(0).magnesium,  regimeList.get(0).sulfur,  regimeList.get(0).iron,  regimeList.get(0).zinc,  regimeList.get(0).boron,  regimeList.get(0).manganese,
                                            regimeList.get(0).copper,  regimeList.get(0).chlorine,  regimeList.get(0).molybdenum,  regimeList.get(0).cobalt,  regimeList.get(0).sodium,
                                            regimeList.get(0).nickel,  regimeList.get(0).silicon,  regimeList.get(0).minTemp,  regimeList.get(0).maxTemp,  regimeList.get(0).avgTemp,
                                            regimeList.get(0).minHumidity,  regimeList.get(0).maxHumidity,  regimeList.get(0).pH,  regimeList.get(0).rainfall,  regimeList.get(0).sunlight,  regimeList.get(0).depth,
                                            regimeList.get(0).spacing,  regimeList.get(0).vitaminE, regimeList.get(0).weight,regimeList.get(0).id);

                                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                    View layout = inflater.inflate(com.example.jazireh.R.layout.toast_custom, null);
                                    Toast toast = new Toast(Regime_getdata.this);
                                    toast.setView(layout);
                                    TextView v = toast.getView().findViewById(com.example.jazireh.R.id.txt_customToast);
                                    UiHelpers.showToastWithText(v, "با موفقیت ویرایش شد" , toast, Toast.LENGTH_SHORT);

                                    // reloadFoods redraws the five lists and the calorie totals,
                                    // so the edited amount is visible before the sheet closes.
                                    reloadFoods();
                                    bottomSheet.dismiss();
                                }
                            }
                            else
                            {
                                // An empty amount shows a refusal toast and leaves the sheet open.
                                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(com.example.jazireh.R.layout.toast_custom_deny, null);
                                Toast toast = new Toast(Regime_getdata.this);
                                toast.setView(layout);
                                TextView v = toast.getView().findViewById(com.example.jazireh.R.id.txt_customToastDeny);
                                UiHelpers.showToastWithText(v, "لطفا یک مقدار وارد کنید" , toast, Toast.LENGTH_SHORT);
                            }
                        }
                    });

                    // The sheet is shown only after every listener is attached.
                    bottomSheet.show();
                }

            }
        }
        // Attached whether or not the sheet was filled, so both cancel views always close it.
        cv_cancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();

            }
        });
        cv_cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();

            }
        });
    }

    /**
     * Ensures the local diet catalogue exists, fetching it from the server when needed, then
     * decides which panel to show and redraws the meals. It calls itself again after a successful
     * download so the stored tables are checked once more.
     */
    public final void loadRegimeData() {
        // The stored lists are read before any wipe below, so the size check further down uses the
        // counts from before the clear.
        foodList = regimeDb.getAllDiet();
        regimeItems = regimeDb.getAllDetails();

        prefs = getSharedPreferences("update", Context.MODE_PRIVATE);
        boolean refreshed = prefs.getBoolean("regimeRefreshDatabase", false);

        // اگر refresh رخ نداده بود، دیتابیس را پاک کن
        if (!refreshed) {
            regimeDb.clearDiet();
            regimeDb.clearDetails();
        }

        // Fewer than 100 diets or fewer than 14 detail rows counts as incomplete and starts a
        // download.
        if (foodList.size() < 100 || regimeItems.size() < 14) {
            showMode("net");
            // Offline, only a message is shown and the retry card comes back; nothing is fetched.
            if (isNetworkAvailable()) {
                netStatusText.setText("در حال دریافت اطلاعات رژیم از سرور جزیره");
                progressBar.setVisibility(View.VISIBLE);
                calorieCountCard.setVisibility(View.GONE);
                updateLayout.setVisibility(View.GONE);

                // The saved token is captured in a final local because the request's getParams
                // runs later, when Volley builds the body.
                prefs = getSharedPreferences("token", MODE_PRIVATE);
                final String token = prefs.getString("token", "");

                // Method 1 is Volley's POST, and searchText is the URL. The response and error
                // listeners run on the main thread, so they can touch views directly.
                StringRequest request = new StringRequest(
                        1,
                        searchText,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    // A status other than "ok", or any JSON parse failure, shows
                                    // the failure message and brings back the retry card.
                                    JSONObject object = new JSONObject(response);
                                    if (object.getString("status").equals("ok")) {
                                        JSONArray foodArray = object.getJSONArray("FoodRegime");
                                        JSONArray detailsArray = object.getJSONArray("FoodRegimeDetails");

                                        // The in-memory lists are emptied before rebuilding, so
                                        // they end up holding exactly the server's rows.
                                        foodList.clear();
                                        regimeItems.clear();

                                        // Each server diet maps id, foodnames, foodids, meal and
                                        // percent onto a DietEntry field by field.
                                        for (int i = 0; i < foodArray.length(); i++) {
                                            JSONObject foodObj = foodArray.getJSONObject(i);
                                            DietEntry food = new DietEntry();
                                            food.dietId = foodObj.getInt("id");
                                            food.foodNames = foodObj.getString("foodnames");
                                            food.foodIds = foodObj.getString("foodids");
                                            food.meal = foodObj.getString("meal");
                                            food.percent = foodObj.getString("percent");

                                            foodList.add(food);
                                        }

                                        // Each detail maps name to familyName, foodsid to
                                        // scientificName, bestunitid to localName and value to
                                        // englishName. Later code relies on this mapping.
                                        for (int i = 0; i < detailsArray.length(); i++) {
                                            JSONObject detailObj = detailsArray.getJSONObject(i);
                                            SpeciesNames item = new SpeciesNames();
                                            item.familyName = detailObj.getString("name");
                                            item.scientificName = detailObj.getString("foodsid");
                                            item.localName = detailObj.getString("bestunitid");
                                            item.englishName = detailObj.getString("value");

                                            regimeItems.add(item);
                                        }

                                        // Existing diet rows are cleared before inserting the
                                        // downloaded ones, so the table is not appended to twice.
                                        List<DietEntry> dietList = new ArrayList<DietEntry>();
                                        dietList = regimeDb.getAllDiet();
                                        if (dietList.size() > 0) {
                                            regimeDb.clearDiet();
                                        }
                                        for (int i = 0; i < foodList.size(); i++) {
                                            regimeDb.insertDiet(foodList.get(i));
                                        }

                                        List<SpeciesNames> detailList = new ArrayList<SpeciesNames>();
                                        detailList = regimeDb.getAllDetails();
                                        if (detailList.size() > 0) {
                                            regimeDb.clearDetails();
                                        }
                                        for (int i = 0; i < regimeItems.size(); i++) {
                                            regimeDb.insertDetail(regimeItems.get(i));
                                        }
                                        // The number of diets received is saved with the "ok"
                                        // status through saveLastFood.
                                        saveLastFood(Regime_getdata.this, foodList.size(), "ok");
                                        prefs = getSharedPreferences("update", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        // Setting this flag stops the next call from wiping the
                                        // tables at its start.
                                        editor.putBoolean("regimeRefreshDatabase", true);
                                        editor.apply();
                                        // The recursive call re-reads the tables. It reaches the
                                        // display branch only when the stored counts now reach 100
                                        // and 14.
                                        loadRegimeData();
                                    } else {
                                        netStatusText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
                                        progressBar.setVisibility(View.GONE);
                                        calorieCountCard.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    netStatusText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
                                    progressBar.setVisibility(View.GONE);
                                    calorieCountCard.setVisibility(View.VISIBLE);
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                netStatusText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
                                progressBar.setVisibility(View.GONE);
                                calorieCountCard.setVisibility(View.VISIBLE);
                                volleyError.printStackTrace();
                            }
                        }
                ) {
                    // The parameter map is a field of the request, so repeated getParams calls put
                    // the same keys into one map.
                    public Map<String, String> params = new HashMap<>();

                    // The key and value of the first parameter are stored encoded in resources
                    @Override
                    public Map<String, String> getParams() {
                        String mynumbers = getResources().getString(R.string.name12);
                        String myNum = currentMeal;
                        params.put(decryptToken(mynumbers), decryptToken(getResources().getString(R.string.name13)));
                        // The saved token is sent with the two resource-derived values.
                        params.put("token", token);
                        return params;
                    }
                };

                // A new request queue is created for each download.
                Volley.newRequestQueue(Regime_getdata.this).add(request);

            } else {
                // This path needs a one-time connection; the retry card lets the user try again.
                netStatusText.setText("برای استفاده از این بخش لازم است یک بار به اینترنت متصل شوید");
                progressBar.setVisibility(View.GONE);
                calorieCountCard.setVisibility(View.VISIBLE);
            }
        } else {
            prefs = getSharedPreferences("update", Context.MODE_PRIVATE);
            // Until runRegimeSync has succeeded once, it runs before the normal display.
            boolean flag = prefs.getBoolean("regimeHamgamsazi", false);
            if (!flag) {
                runRegimeSync();
            } else {
                int lastFoodSize = foodList.size();
                int targetFoodSize = MainActivity.regimeItemCount;

                // Only a positive shortfall counts. For example, 130 items known to MainActivity
                // against 100 stored gives 30, which is above 15 and leads to the update prompt.
                int compare = targetFoodSize > lastFoodSize ? targetFoodSize - lastFoodSize : 0;

                if (compare > 15) {
                    if (isNetworkAvailable()) {
                        prefs = getSharedPreferences("update", MODE_PRIVATE);
                        // rememberDiet is a millisecond timestamp; the update prompt appears only
                        // after it has passed, and otherwise the main panel is shown.
                        long rememberDate = prefs.getLong("rememberDiet", 0);
                        if (System.currentTimeMillis() > rememberDate) {
                            String message = compare + " آیتم به رژیم شما اضافه شده است ایا تمایل دارید اضافه کنید؟";
                            textCount.setText(message);
                            showMode("update");
                        } else {
                            showMode("asli");
                        }
                    } else {
                        showMode("asli");
                    }
                } else {
                    // Only this branch loads the banner and wires its image and close listeners.
                    Log.i("regime_log", "Come: ");
                    showMode("asli");
                    handlerHelper.loadBanner("regime");
                    handlerImage.setOnClickListener(new ImageClickListener(this));
                    handlerCloseImage.setOnClickListener(new RegimeCloseListener(this));
                }
            }
            // Runs after every display branch, including right after runRegimeSync, so the lists
            // are drawn whichever panel is chosen.
            updateMealViews();
        }
    }

    /**
     * Builds five per-meal lists from today's dietuser rows and from user calorie rows, draws each
     * with its own adapter and the meal's base share, then computes the allowed, consumed and
     * remaining calories from all of today's calorie rows.
     */
    public final void updateMealViews() {
        List<PlantSummary> breakfast = new ArrayList<PlantSummary>();
        List<PlantSummary> lunch = new ArrayList<PlantSummary>();
        List<PlantSummary> dinner = new ArrayList<PlantSummary>();
        List<PlantSummary> snack = new ArrayList<PlantSummary>();
        List<PlantSummary> snack2 = new ArrayList<PlantSummary>();

        // Meal codes: 0 breakfast, 1 lunch, 2 dinner, 3 and 4 snacks
        List<FruitDetails> dietList = new ArrayList<FruitDetails>();
        // Rows are filtered by MainActivity.currentDate and the selected profile id.
        dietList = companionRepository.getEntriesByDateAndUser(MainActivity.currentDate, regimeType);
        for (int i = 0; i < dietList.size(); i++) {
            // Each dietuser row becomes a PlantSummary: id to name, food id to scientific, food
            // name to family, calories to height, grams to region, unit phrase to origin, percent
            // to rank, with habit "diet". The adapters read these fields.
            if (dietList.get(i).description.equals("0")) {
                PlantSummary plant = new PlantSummary();
                plant.name = String.valueOf(dietList.get(i).id);
                plant.scientific = dietList.get(i).name;
                plant.family = dietList.get(i).latinName;
                plant.height = dietList.get(i).score;
                plant.region = dietList.get(i).imageName;
                plant.origin = dietList.get(i).thumbnail;
                plant.rank = dietList.get(i).season;
                plant.habit = "diet";
                breakfast.add(plant);
            } else if (dietList.get(i).description.equals("1")) {
                PlantSummary plant = new PlantSummary();
                plant.name = String.valueOf(dietList.get(i).id);
                plant.scientific = dietList.get(i).name;
                plant.family = dietList.get(i).latinName;
                plant.height = dietList.get(i).score;
                plant.region = dietList.get(i).imageName;
                plant.origin = dietList.get(i).thumbnail;
                plant.rank = dietList.get(i).season;
                plant.habit = "diet";
                lunch.add(plant);
            } else if (dietList.get(i).description.equals("2")) {
                PlantSummary plant = new PlantSummary();
                plant.name = String.valueOf(dietList.get(i).id);
                plant.scientific = dietList.get(i).name;
                plant.family = dietList.get(i).latinName;
                plant.height = dietList.get(i).score;
                plant.region = dietList.get(i).imageName;
                plant.origin = dietList.get(i).thumbnail;
                plant.rank = dietList.get(i).season;
                plant.habit = "diet";
                dinner.add(plant);
            } else if (dietList.get(i).description.equals("3")) {
                PlantSummary plant = new PlantSummary();
                plant.name = String.valueOf(dietList.get(i).id);
                plant.scientific = dietList.get(i).name;
                plant.family = dietList.get(i).latinName;
                plant.height = dietList.get(i).score;
                plant.region = dietList.get(i).imageName;
                plant.origin = dietList.get(i).thumbnail;
                plant.rank = dietList.get(i).season;
                plant.habit = "diet";
                snack.add(plant);
            } else if (dietList.get(i).description.equals("4")) {
                PlantSummary plant = new PlantSummary();
                plant.name = String.valueOf(dietList.get(i).id);
                plant.scientific = dietList.get(i).name;
                plant.family = dietList.get(i).latinName;
                plant.height = dietList.get(i).score;
                plant.region = dietList.get(i).imageName;
                plant.origin = dietList.get(i).thumbnail;
                plant.rank = dietList.get(i).season;
                plant.habit = "diet";
                snack2.add(plant);
            }
        }

        List<FruitProfile> logList = new ArrayList<FruitProfile>();
        // Calorie rows added by the user join the same meal lists after the dietuser rows.
        logList = dietRepository.getByDateAndUser(MainActivity.currentDate, regimeType);
        if (logList.size() > 0) {
            for (int i = 0; i < logList.size(); i++) {
                PlantSummary plant = new PlantSummary();
                // Rows titled with "*" are plan and companion items already drawn from dietuser,
                // so they are skipped here to avoid showing them twice.
                if (!logList.get(i).title.contains("*")) {
                    // Only rows with positive calories are listed; rows with zero or negative
                    // calories only affect the totals at the end.
                    if (logList.get(i).soilMoisture > 0) {
                        plant.height = logList.get(i).soilMoisture;
                        plant.name = String.valueOf(logList.get(i).id);
                        List<FoodItem> items = new ArrayList<FoodItem>();
                        // "azad" rows have no food-table entry, so they get the food id "10000"
                        // and zero grams without a lookup.
                        if (logList.get(i).label.equals("azad")) {
                            plant.scientific = "10000";
                            plant.family = logList.get(i).title;
                            plant.rank = 0;
                            plant.origin = "0";
                            plant.habit = "user";
                            plant.region = "0";
                            plant.note = "azad";
                        } else {
                            // Other rows are looked up by Persian name. When no food matches, the
                            // row is still added with only its id and calories set.
                            items = foodDao.getFoodsByNameFa(logList.get(i).title);
                            if (items.size() > 0) {
                                plant.scientific = items.get(0).id + "";
                                plant.family = logList.get(i).title;
                                plant.rank = 0;
                                plant.origin = "0";
                                plant.habit = "user";

                                // Grams come from calories times 100 over kcal per 100 g. For
                                // example, 150 kcal of a 300 kcal/100 g food gives 50 g.
                                int trueWeight = (int) ((plant.height * 100) / Float.parseFloat(items.get(0).totalCalorie));
                                plant.region = trueWeight + "";
                            }
                        }
                        // stock picks the meal list. A code outside 0 to 4 leaves the row out.
                        if (logList.get(i).stock == 0) {
                            breakfast.add(plant);
                        } else if (logList.get(i).stock == 1) {
                            lunch.add(plant);
                        } else if (logList.get(i).stock == 2) {
                            dinner.add(plant);
                        } else if (logList.get(i).stock == 3) {
                            snack.add(plant);
                        } else if (logList.get(i).stock == 4) {
                            snack2.add(plant);
                        }
                    }
                }
            }
        }

        // The header shows the truncated sum of the listed calories. For example, 250.6 and 120.7
        // give 371.
        if (breakfast.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < breakfast.size(); j++) {
                bonus = bonus + breakfast.get(j).height;
            }
            breakfastBonusText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            breakfastList.setVisibility(View.VISIBLE);
            // The breakfast adapter gets 20 percent of baseValue, for example 400 of 2000.
            float percent = calculatePortion("sob", "base", 0);
            DietAdapter regimeAdapter = new DietAdapter(this, breakfast, this, this, regimeType, percent);
            breakfastList.setAdapter(regimeAdapter);
        } else {
            breakfastList.setVisibility(View.GONE);
            // An empty meal hides its list and shows the suggested time instead of a total.
            breakfastBonusText.setText("زمان مناسب : ۸ تا ۱۰");
        }

        if (lunch.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < lunch.size(); j++) {
                bonus = bonus + lunch.get(j).height;
            }
            lunchBonusText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            lunchList.setVisibility(View.VISIBLE);
            float percent = calculatePortion("nahar", "base", 0);
            RegimePresenter adapterLunch = new RegimePresenter(this, lunch, this, this, regimeType, percent);
            lunchList.setAdapter(adapterLunch);
        } else {
            lunchList.setVisibility(View.GONE);
            lunchBonusText.setText("زمان مناسب : ۱۴ تا ۱۵");
        }

        if (dinner.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < dinner.size(); j++) {
                bonus = bonus + dinner.get(j).height;
            }
            dinnerBonusText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            dinnerList.setVisibility(View.VISIBLE);
            float percent = calculatePortion("sham", "base", 0);
            RegimeAdapter5 regimeAdapter = new RegimeAdapter5(this, dinner, this, this, regimeType, percent);
            dinnerList.setAdapter(regimeAdapter);
        } else {
            dinnerList.setVisibility(View.GONE);
            dinnerBonusText.setText("زمان مناسب : ۲۰ تا ۲۲");
        }

        if (snack.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < snack.size(); j++) {
                bonus = bonus + snack.get(j).height;
            }
            nameText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            // Snack 1 is drawn in recyclerSearch, and nameText is its total or time label.
            recyclerSearch.setVisibility(View.VISIBLE);
            float percent = calculatePortion("miyanvade1", "base", 0);
            RegimeAdapter2 regimeAdapter2 = new RegimeAdapter2(this, snack, this, this, regimeType, percent);
            recyclerSearch.setAdapter(regimeAdapter2);
        } else {
            recyclerSearch.setVisibility(View.GONE);
            nameText.setText("زمان مناسب : ۱۱ تا ۱۳");
        }

        if (snack2.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < snack2.size(); j++) {
                bonus = bonus + snack2.get(j).height;
            }
            snack2BonusText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            recyclerAdd.setVisibility(View.VISIBLE);
            float percent = calculatePortion("miyanvade2", "base", 0);
            RegimeAdapter3 regimeAdapter2 = new RegimeAdapter3(this, snack2, this, this, regimeType, percent);
            recyclerAdd.setAdapter(regimeAdapter2);
        } else {
            recyclerAdd.setVisibility(View.GONE);
            snack2BonusText.setText("زمان مناسب : ۱۶ تا ۱۸");
        }

        // Negative calorie rows raise the allowance, and positive ones count as consumed.
        List<FruitProfile> logSumList = new ArrayList<FruitProfile>();
        logSumList = dietRepository.getByDateAndUser(MainActivity.currentDate, regimeType);
        float negative = 0;
        float positive = 0;
        for (int i = 0; i < logSumList.size(); i++) {
            if (logSumList.get(i).soilMoisture < 0) {
                negative = negative + logSumList.get(i).soilMoisture;
            } else if (logSumList.get(i).soilMoisture > 0) {
                positive = positive + logSumList.get(i).soilMoisture;
            }
        }
        // Allowed calories are baseValue plus the negative sum, with the negative cast to int
        // before negating. For example, 2000 with -300.7 gives 2300; with 1500.4 consumed this
        // shows 1500 and 800 left.
        int toman = ((int) negative * -1) + (int) baseValue;
        int advice = (int) positive;
        int sum = toman - advice;
        allowedCaloriesText.setText(toman + "");
        consumedCaloriesText.setText(advice >= 0 ? advice + "" : "( " + advice * -1 + " - ) ");
        // A negative remainder is shown as its magnitude followed by a minus sign, for example 120
        // and then "-".
        calorieText.setText(sum >= 0 ? sum + "" : (sum * -1) + "-");
    }

    // When the meal's calories exceed its base allowance, asks whether the side dishes'
    // calories should be taken off the regime items and rescales those items if so.
    public final void recalculateRegime() {
        // arrayList collects this meal's companion ("hamrah") rows, and arrayList3 its plan
        // ("regime") rows.
        List<FruitProfile> arrayList = new ArrayList<>();
        List<FruitProfile> arrayList3 = new ArrayList<>();
        // Base calorie allowance for the meal named by currentMeal. Both the trigger check and the
        // rescale are measured against it.
        float calculatePortion = calculatePortion(currentMeal, "base", 0);
        // All of today's calorie rows for the selected profile are read, and the loop keeps only
        // those of the current meal.
        List<FruitProfile> entries = dietRepository.getByDateAndUser(MainActivity.currentDate, regimeType);
        float totalCalories = 0;
        // Only rows whose mealType matches currentMeal count. Rows from any other source are ignored
        // and never enter the total.
        for (int i2 = 0; i2 < entries.size(); i2++) {
            if (entries.get(i2).stock == modeToIndex(currentMeal)) {
                if (entries.get(i2).label.equals("regime")) {
                    arrayList3.add(entries.get(i2));
                    totalCalories += entries.get(i2).soilMoisture;
                } else if (entries.get(i2).label.equals("hamrah")) {
                    arrayList.add(entries.get(i2));
                    totalCalories += entries.get(i2).soilMoisture;
                }

            }
        }

        // Clearing entries does not affect the two filtered lists, which hold their own
        // references.
        entries.clear();
        // The dialog appears only when the meal exceeds its share by more than 5 calories and has
        // at least one plan row. For example, with a 400 share, 380 of plan plus 100 of companion
        // gives 480, which is above 405.
        if (totalCalories > calculatePortion + 5 && arrayList3.size() > 0) {

                // setCancelable(false) makes the two buttons the only ways out of the dialog.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow();
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.regime_dialog_confirmeddite);
                TextView txt_Regime_getData = (TextView) dialog.findViewById(R.id.txt_Regime_getData_DialogtextShow);
                Button btn_Regime_getData_Dialog_Den = (Button) dialog.findViewById(R.id.btn_Regime_getData_DialogDen);
                Button btn_Regime_getData_Dialog_acc = (Button) dialog.findViewById(R.id.btn_Regime_getData_Dialogacc);
                txt_Regime_getData.setText("کالری همراهیات غذای شما از لیست رژیمتون کسر شود یا خیر ؟");
                // "No" leaves every row unchanged; it only shows a success toast and closes the
                // dialog.
                btn_Regime_getData_Dialog_Den.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("regimeDebug", "onClick: No");
                        Context context = Regime_getdata.this;
                        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                        View customToastroot = inflater.inflate(R.layout.toast_custom, null);
                        android.widget.Toast customtoast = new android.widget.Toast(context);
                        customtoast.setView(customToastroot);
                        TextView textView = (TextView) customtoast.getView().findViewById(R.id.txt_customToast);
                        UiHelpers.showToast(textView, "با موفقیت اضافه شد .", customtoast, 0);
                        dialog.dismiss();
                    }
                });
                // "Yes" rescales the plan rows so that they and the companions together fit the
                // meal share, then redraws. With no companion rows, it only closes the dialog.
                btn_Regime_getData_Dialog_acc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (arrayList.size() > 0) {
                            float hamrahCalories = 0;
                            for (int i = 0; i < arrayList.size(); i++) {
                                hamrahCalories += arrayList.get(i).soilMoisture;
                            }
                            // The share left for plan items is the meal share minus the companion
                            // calories. When companions sum to zero, nothing is rescaled, but the
                            // lists are still redrawn.
                            if (hamrahCalories > 0) {
                                float firstValue = calculatePortion(currentMeal, "base", 0);
                                List<FruitDetails> Nutritions = new ArrayList<>();
                                // The cast requires the repository to return an ArrayList; any
                                // other List type throws ClassCastException here.
                                ArrayList<FruitDetails> etelaatlist = (ArrayList<FruitDetails>) companionRepository.getEntriesByDateAndUser(MainActivity.currentDate, regimeType);
                                for (int i = 0; i < etelaatlist.size(); i++) {
                                    for (int j = 0; j < arrayList3.size(); j++) {
                                        // A diet-user row is tied to a nutrition entry through
                                        // usercaloryid (count). Each row is added once per matching regime
                                        // entry.
                                        if (etelaatlist.get(i).count == arrayList3.get(j).id) {
                                            Nutritions.add(etelaatlist.get(i));
                                        }
                                    }
                                }
                                // The filtered rows replace the full list, so the loop below
                                // touches only dietuser rows of plan items.
                                etelaatlist.clear();
                                etelaatlist.addAll(Nutritions);
                                Nutritions.clear();
                                int num = etelaatlist.size();
                                for (int i = 0; i < num; ++i) {
                                    ArrayList<FoodItem> foods = new ArrayList<>();
                                    foods = (ArrayList<FoodItem>) foodDao.getFoodById(Integer.parseInt(etelaatlist.get(i).name));
                                    if (foods.size() > 0) {
                                        Log.i("regimeDebug", "onClick: come4");
                                        // season holds the item's percent of the plan. That
                                        // percent is applied to the calories left after
                                        // companions.
                                        int sharePercent = etelaatlist.get(i).season;
                                        // Despite its name, this holds calories: the share minus
                                        // companion calories, truncated. For example, 400 - 100 =
                                        // 300.
                                        int portionGram = (int) (firstValue - hamrahCalories);
                                        // An index of 0 means no specific unit was found in the
                                        // details. The food's first unit is then used.
                                        int index = 0;
                                        // localName and scientificName hold parallel
                                        // comma-separated lists. A food id found at position pos
                                        // in scientificName selects the unit id at the same position in
                                        // localName.
                                        for (int k = 0; k < regimeItems.size(); ++k) {
                                            String[] idd = (regimeItems.get(k).scientificName).split(",");
                                            int pos = 0;
                                            while (pos < idd.length) {
                                                if (idd[pos].equals("" + etelaatlist.get(i).name)) {
                                                    String[] ids = (regimeItems.get(k).localName).split(",");
                                                    index = Integer.parseInt(ids[pos]);
                                                    // Setting k and pos past their limits leaves both
                                                    // loops after the first match, so the first detail
                                                    // row listing the food wins.
                                                    k = regimeItems.size();
                                                    pos = idd.length;
                                                }
                                                pos++;
                                            }
                                        }
                                        List<FoodPortion> foodUnits;
                                        if (index == 0) {
                                            foodUnits = foodDao.getFoodUnitsByFoodId(Integer.parseInt(etelaatlist.get(i).name));
                                        } else {
                                            foodUnits = foodDao.getFoodUnitById(index);
                                        }
                                        String offers = "0";
                                        if (foodUnits.size() > 0) {
                                            Log.i("regimeDebug", "onClick: come5");
                                            // This is integer arithmetic: the product is truncated
                                            // by the division. For example, 301 × 33 = 9933, which
                                            // gives 99.
                                            float proteinCalories = portionGram * sharePercent / 100;
                                            // totalCalorie is kcal per 100 g, so the share is divided
                                            // by that fraction. Example: 99 / (50 / 100) = 198.
                                            float totalGrams = proteinCalories / (Float.parseFloat(foods.get(0).totalCalorie) / 100.0F);
                                            // Unit count is grams over the unit weight. For
                                            // example, 198 g with a 60 g unit gives 3.3 units and
                                            // 3 whole units.
                                            float unitCount = totalGrams / Float.parseFloat(foodUnits.get(0).getUnitWeight());
                                            int wholeUnits = (int) unitCount;

                                            // break fraction is reached only when exact fails
                                            // every comparison, as NaN does, and it leaves offers
                                            // at "0".
                                            fraction:
                                            {
                                                if (unitCount == 0.0F) {
                                                    offers = "0";
                                                } else {
                                                    double exact = unitCount;
                                                    // Below one unit, fixed bands map the amount to a
                                                    // phrase: tenths, a quarter, a third, a half, two
                                                    // thirds, three quarters or nearly one. For example,
                                                    // 0.5 reads as about half a unit.
                                                    if (wholeUnits == 0) {
                                                        String part;
                                                        if (exact <= 0.1) {
                                                            part = "تقریبا ۱۰ درصد ";
                                                        } else if (exact > 0.1 && exact <= 0.15) {
                                                            part = " تقریبا ۱۰ درصد ";
                                                        } else if (exact > 0.15 && exact <= 0.22) {
                                                            part = " تقریبا ۲۰ درصد ";
                                                        } else if (exact > 0.22 && exact <= 0.28) {
                                                            part = " تقریبا ربع ";
                                                        } else if (exact > 0.28 && exact <= 0.31) {
                                                            part = " تقریبا ۳۰ درصد ";
                                                        } else if (exact > 0.31 && exact <= 0.37) {
                                                            part = " تقریبا ۱/۳  ";
                                                        } else if (exact > 0.37 && exact <= 0.45) {
                                                            part = " تقریبا ۴۰ درصد ";
                                                        } else if (exact > 0.45 && exact <= 0.55) {
                                                            part = " تقریبا نصف  ";
                                                        } else if (exact > 0.55 && exact <= 0.63) {
                                                            part = " تقریبا ۶۰ درصد  ";
                                                        } else if (exact > 0.63 && exact <= 0.68) {
                                                            part = " تقریبا ۲/۳  ";
                                                        } else if (exact > 0.68 && exact <= 0.72) {
                                                            part = " تقریبا ۷۰ درصد  ";
                                                        } else if (exact > 0.72 && exact <= 0.78) {
                                                            part = " تقریبا ۳/۴ ";
                                                        } else if (exact > 0.78 && exact <= 0.85) {
                                                            part = " تقریبا ۸۰ درصد ";
                                                        } else if (exact > 0.85 && exact <= 0.95) {
                                                            part = " تقریبا ۹۰ درصد ";
                                                        } else {
                                                            if (!(exact > 0.95)) {
                                                                break fraction;
                                                            }
                                                            part = " تقریبا یک  ";
                                                        }
                                                        offers = UiHelpers.newBuilderWith(part).append(foodUnits.get(0).unitName)
                                                                .toString();
                                                    } else {
                                                        // From one unit up, the whole count is shown alone
                                                        // within 0.05 above it. Above that, the disjoint
                                                        // bands add a fraction; for example, 3.3 falls in
                                                        // (3.28, 3.31] and reads as three plus 30 percent.
                                                        double whole = wholeUnits;
                                                        double nearlyWhole = whole + 0.05;
                                                        if (exact <= nearlyWhole) {
                                                            offers = indexToPersianDigits(wholeUnits) + " " + foodUnits.get(0).unitName;
                                                        }
                                                        if (exact > nearlyWhole && exact <= whole + 0.15) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۱۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.15 && exact <= whole + 0.22) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۲۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.22 && exact <= whole + 0.28) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ربع  ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.28 && exact <= whole + 0.31) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۳۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.31 && exact <= whole + 0.37) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۱/۳ ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.37 && exact <= whole + 0.45) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۴۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.45 && exact <= whole + 0.55) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  نصف ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.55 && exact <= whole + 0.63) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۶۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.63 && exact <= whole + 0.68) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۲/۳ ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.68 && exact <= whole + 0.72) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۷۰ درصد  ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.72 && exact <= whole + 0.78) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۳/۴ ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.78 && exact <= whole + 0.85) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۸۰ درصد  ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.85 && exact <= whole + 0.95) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۹۰ درصد  ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        // More than 0.95 above the whole count rounds up.
                                                        // For example, 3.97 gives (int) 4.97, which is 4.
                                                        if (exact > whole + 0.95) {
                                                            offers = indexToPersianDigits((int) (unitCount + 1.0F)) + " " + foodUnits.get(0).unitName;
                                                        }
                                                    }
                                                }
                                            }

                                            // Each per-100 g food value is scaled to totalGrams
                                            // through UiHelpers.parseScaled with the divisor 100.
                                            float protein = UiHelpers.parseScaled(foods.get(0).totalProtein, totalGrams, 100.0F);
                                            float carb = UiHelpers.parseScaled(foods.get(0).totalCarb, totalGrams, 100.0F);
                                            float fiber = UiHelpers.parseScaled(foods.get(0).fiber, totalGrams, 100.0F);
                                            float fat = UiHelpers.parseScaled(foods.get(0).totalFat, totalGrams, 100.0F);
                                            float sugar = UiHelpers.parseScaled(foods.get(0).sugar, totalGrams, 100.0F);
                                            float salt = UiHelpers.parseScaled(foods.get(0).sodium, totalGrams, 100.0F);
                                            float cholesterol = UiHelpers.parseScaled(foods.get(0).cholesterol, totalGrams, 100.0F);
                                            float sodium = UiHelpers.parseScaled(foods.get(0).sodium, totalGrams, 100.0F);
                                            float potassium = UiHelpers.parseScaled(foods.get(0).potassium, totalGrams, 100.0F);
                                            float phosphorus = UiHelpers.parseScaled(foods.get(0).phosphorus, totalGrams, 100.0F);
                                            float iron = UiHelpers.parseScaled(foods.get(0).iron, totalGrams, 100.0F);
                                            float calcium = UiHelpers.parseScaled(foods.get(0).calcium, totalGrams, 100.0F);
                                            float magnesium = UiHelpers.parseScaled(foods.get(0).magnesium, totalGrams, 100.0F);
                                            float copper = UiHelpers.parseScaled(foods.get(0).copper, totalGrams, 100.0F);
                                            float zinc = UiHelpers.parseScaled(foods.get(0).zinc, totalGrams, 100.0F);
                                            float selenium = UiHelpers.parseScaled(foods.get(0).selenium, totalGrams, 100.0F);
                                            float vitaminC = UiHelpers.parseScaled(foods.get(0).vitaminC, totalGrams, 100.0F);
                                            float biotin = UiHelpers.parseScaled(foods.get(0).biotin, totalGrams, 100.0F);
                                            float folicAcid = UiHelpers.parseScaled(foods.get(0).folicAcid, totalGrams, 100.0F);
                                            float pantothenicAcid = UiHelpers.parseScaled(foods.get(0).pantothenicAcid, totalGrams, 100.0F);
                                            float b1 = UiHelpers.parseScaled(foods.get(0).b1, totalGrams, 100.0F);
                                            float b2 = UiHelpers.parseScaled(foods.get(0).b2, totalGrams, 100.0F);
                                            float b3 = UiHelpers.parseScaled(foods.get(0).b3, totalGrams, 100.0F);
                                            float b6 = UiHelpers.parseScaled(foods.get(0).b6, totalGrams, 100.0F);
                                            float b12 = UiHelpers.parseScaled(foods.get(0).b12, totalGrams, 100.0F);
                                            float vitaminA = UiHelpers.parseScaled(foods.get(0).vitaminA, totalGrams, 100.0F);
                                            float vitaminD = UiHelpers.parseScaled(foods.get(0).vitaminD, totalGrams, 100.0F);
                                            float vitaminE = UiHelpers.parseScaled(foods.get(0).vitaminE, totalGrams, 100.0F);
                                            float vitaminK = UiHelpers.parseScaled(foods.get(0).vitaminK, totalGrams, 100.0F);

                                            // The nutrition entry is updated with the new calories
                                            // and nutrient amounts, keyed by the diet-user row's
                                            // usercaloryid. The salt value is passed divided by
                                            // 1000.
                                            dietRepository.updateWorkout(proteinCalories, protein, carb, fiber, fat, sugar, salt / 1000.0F, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, b1, b2, b3, b6, b12, vitaminA, vitaminD, vitaminE, vitaminK, etelaatlist.get(i).count);
                                            // The dietuser row is updated directly through the
                                            // helper's writable database. It gets the rounded
                                            // grams (197.6 becomes "198"), the unit phrase and the
                                            // new calories, and it is found by its own id, not by
                                            // usercaloryid.
                                            SQLiteOpenHelper helper = companionRepository;
                                            String rowId = UiHelpers.buildString(new StringBuilder(), etelaatlist.get(i).id, "");
                                            String gramText = "" + Math.round(totalGrams);
                                            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                                            ContentValues values = UiHelpers.contentValuesOf("grameat", gramText, "vahedeat", offers);
                                            values.put("calory", Float.valueOf(proteinCalories));
                                            writableDatabase.update("dietuser", values, "id =? ", new String[]{rowId});
                                            Log.i("test", "makeRefreshingAllValue: ");

                                        }
                                    }
                                }


                                // The confirmation toast is shown once after all rows are
                                // rescaled, not once per row.
                                LayoutInflater inflater2 = ((LayoutInflater) getSystemService("layout_inflater"));
                                View layout = inflater2.inflate(R.layout.toast_custom, null);
                                Toast toast = new Toast(Regime_getdata.this);
                                toast.setView(layout);
                                TextView toastText = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                                UiHelpers.showToast(toastText, "مغادیر رژیم ویرایش شد", toast, 0);

                            }
                            // Redraws the meal lists and totals so the rescaled amounts show after
                            // "Yes".
                            reloadDietList();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }


    }

    // Share of the daily amount for a meal period, or the amount of a saved diet item for "hamrah"
    public final float calculatePortion(String period, String source, int portion) {
        // "regime" and "base" return the meal's share of the daily calories: 20, 32, 30, 9 and 9
        // percent, which sum to 100. For 2000 that is 400, 640, 600, 180 and 180. "hamrah" returns
        // a saved item's quantity times its unit weight. Anything unmatched returns 0.
        ArrayList<DietEntry> savedDiets;
        ArrayList<SpeciesNames> foodUnit;
        // "regime" uses regimeInfo.calorieinday, while "base" below uses baseValue. onCreate takes
        // both from the selected profile.
        if(source.equals("regime")) {
            float AFood = regimeInfo.calorieinday;
            if (period.equals("sob")) {
                return (float) (0.2 * AFood);
            } else if (period.equals("nahar")) {
                return (float) (0.32 * AFood);
            } else if (period.equals("sham")) {
                return (float) (0.3 * AFood);
            } else if (period.equals("miyanvade1")) {
                return (float) (0.09 * AFood);
            } else if (period.equals("miyanvade2")) {
                return (float) (0.09 * AFood);
            }
        }else if(source.equals("hamrah")){
            // For "hamrah", the portion argument is a diet id in the catalogue.
            savedDiets = new ArrayList<>();
            savedDiets = (ArrayList<DietEntry>) regimeDb.getDietById(portion + "");
            if (savedDiets.size() > 0) {
                // A food id of "-1" has no unit data, so it falls through to the 0 result.
                if (savedDiets.get(0).foodIds.equals("-1")) {

                } else {
                    String name2 = savedDiets.get(0).foodNames;
                    foodUnit = new ArrayList<>();
                    // The detail row is found by the diet's food names. englishName is the
                    // quantity and localName the unit id, both parsed with Integer.parseInt, which
                    // throws on non-integers.
                    foodUnit = (ArrayList<SpeciesNames>) regimeDb.getDetailsByName(name2);
                    if ( foodUnit.size() > 0) {
                        int quantity = Integer.parseInt(foodUnit.get(0).englishName);
                        int unitId = Integer.parseInt(foodUnit.get(0).localName);
                        List<FoodPortion> fUnit = new ArrayList<>();
                        // Unit id 0 means the food's first listed unit; otherwise that exact unit
                        // is fetched.
                        if (unitId == 0) {
                            fUnit = foodDao.getFoodUnitsByFoodId(Integer.parseInt(savedDiets.get(0).foodIds));
                        } else {
                            fUnit = foodDao.getFoodUnitById(unitId);
                        }
                        if (fUnit.size() > 0) {
                            float unitValue = Float.parseFloat(fUnit.get(0).getUnitWeight());
                            // For example, quantity 2 with a 30 g unit returns 60.
                            return quantity * unitValue;
                        }
                    }

                }

            }
        }else if(source.equals("base")) {
           if (period.equals("sob")) {
                return (float) (0.2 * baseValue);
            } else if (period.equals("nahar")) {
                return (float) (0.32 * baseValue);
            } else if (period.equals("sham")) {
                return (float) (0.3 * baseValue);
            } else if (period.equals("miyanvade1")) {
                return (float) (0.09 * baseValue);
            } else if (period.equals("miyanvade2")) {
                return (float) (0.09 * baseValue);
            }

        }
        // Unknown periods or sources, and lookups that find nothing, return 0. Callers then get
        // zero shares and zero amounts.
        return 0f;
    }
    /**
     * Labels every "*" calorie row that has no label as "regime", marks the sync as done in the
     * "update" preferences and shows the main panel. loadRegimeData calls it until that flag is
     * set.
     */
    public final void runRegimeSync() {
         showMode("hamgamsazi");
        List<FruitProfile> profiles = new ArrayList<>();
        profiles = dietRepository.getAll();
        if (profiles.size() > 0) {
            int counterSync=0;
            for (int i = 0; i < profiles.size(); i++) {
                // Entries marked with "*" and without a regime type are set to "regime"
                if (profiles.get(i).title.contains("*")) {
                    // Both a null and an empty label count as missing. Rows that already have a
                    // label keep it.
                    if (profiles.get(i).label == null) {
                        dietRepository.updateRegimType(profiles.get(i).id + "", "regime");
                    } else if (profiles.get(i).label.equals("")) {
                        dietRepository.updateRegimType(profiles.get(i).id + "", "regime");
                    }
                }
            // counterSync is raised once per row, whether or not that row was relabelled.
            counterSync++;
            }
            if (counterSync!=profiles.size()){
                progressBar2.setVisibility(View.GONE);
                cardSecond.setVisibility(View.VISIBLE);
                messageText.setText("\u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f . \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                return;
            }
        }
        // Setting regimeHamgamsazi stops loadRegimeData from running the sync again on later
        // visits.
        SharedPreferences.Editor prefUpdate;
        prefs = getSharedPreferences("update", MODE_PRIVATE);
        prefUpdate = prefs.edit();
        prefUpdate.putBoolean("regimeHamgamsazi",true);
        prefUpdate.apply();
        showMode("asli");

    }

    @Override
    public void onValuePicked(int value, String listName) {
        // The main panel returns and the tab flag is cleared before the pick is processed,
        // whichever list it came from.
        showMode("asli");
        isCompanionTab = false;
        if (listName.equals("regime")) {
        
            final List<PlantSummary> dietList = new ArrayList<>();
            // The picked value is a diet id. get(0) throws when the catalogue has no such row.
            List<DietEntry> regimeEntry = (regimeDb.getDietById(value+""));
            dietList.addAll(getDietItems(regimeEntry.get(0)));
            // currentMeal is converted to the meal code stored in stock and in the dietuser meal
            // column.
            int currentMealType = modeToIndex(currentMeal);
            
            // حذف رکوردهای قبلی رژیم این وعده برای کاربر
            final List<FruitProfile> existingEntries = new ArrayList<>();
            existingEntries.addAll(dietRepository.getByDateAndUser(MainActivity.currentDate, regimeType));
            if (existingEntries.size() > 0) {
                for (int userDelete = 0; userDelete < existingEntries.size(); userDelete++) {
                    // A new plan pick replaces the old one: every "*" row of this meal whose count
                    // equals regimeType is deleted, which covers companion rows as well as plan
                    // rows.
                    if (existingEntries.get(userDelete).title.contains("*") && existingEntries.get(userDelete).stock == currentMealType && regimeType == existingEntries.get(userDelete).count) {
                        dietRepository.deleteById(existingEntries.get(userDelete).getId());
                        final List<FruitDetails> companionDelRes = new ArrayList<>();
                        // Only the first dietuser row linked to the deleted calorie row is
                        // removed.
                        companionDelRes.addAll(companionRepository.getEntriesByCalorieId(existingEntries.get(userDelete).getId() + ""));
                        if (companionDelRes.size() > 0) {
                            companionRepository.deleteEntry(companionDelRes.get(0).getId());
                        }
                    }
                }


            }
            for (int plantSaver = 0; plantSaver < dietList.size(); plantSaver++) {

                // "-1" marks an item with no food row. It is stored with its calories and zero
                // nutrients.
                if (!dietList.get(plantSaver).scientific.equals("-1")) {
                    // جستجوی غذا در جدول
                    final List<FoodItem> resultFood = new ArrayList<>();
                    resultFood.addAll(foodDao.getFoodById(Integer.parseInt(dietList.get(plantSaver).scientific)));
                    if (resultFood.size() > 0) {
                        // مقدار گرمی غذایدر لیست
                        float vahed = Float.parseFloat(dietList.get(plantSaver).region);
                        float protein = UiHelpers.parseScaled(resultFood.get(0).totalProtein, vahed, 100);
                        float caffein = UiHelpers.parseScaled(resultFood.get(0).totalCarb, vahed, 100);
                        float fiber = UiHelpers.parseScaled(resultFood.get(0).fiber, vahed, 100);
                        float water = UiHelpers.parseScaled(resultFood.get(0).totalFat, vahed, 100);
                        float mineral = UiHelpers.parseScaled(resultFood.get(0).sugar, vahed, 100);
                        float salt = UiHelpers.parseScaled(resultFood.get(0).sodium, vahed, 100);
                        float calcium = UiHelpers.parseScaled(resultFood.get(0).calcium, vahed, 100);
                        float sodium = UiHelpers.parseScaled(resultFood.get(0).sodium, vahed, 100);
                        float iron = UiHelpers.parseScaled(resultFood.get(0).iron, vahed, 100);
                        float magnesium = UiHelpers.parseScaled(resultFood.get(0).magnesium, vahed, 100);
                        float phosphorus = UiHelpers.parseScaled(resultFood.get(0).phosphorus, vahed, 100);
                        float potasium = UiHelpers.parseScaled(resultFood.get(0).potassium, vahed, 100);
                        float zink = UiHelpers.parseScaled(resultFood.get(0).zinc, vahed, 100);
                        float copper = UiHelpers.parseScaled(resultFood.get(0).copper, vahed, 100);
                        float vitamina = UiHelpers.parseScaled(resultFood.get(0).vitaminA, vahed, 100);
                        float ash = UiHelpers.parseScaled(resultFood.get(0).selenium, vahed, 100);
                        float ascorbicAcid = UiHelpers.parseScaled(resultFood.get(0).vitaminC, vahed, 100);
                        float thiamin = UiHelpers.parseScaled(resultFood.get(0).biotin, vahed, 100);
                        float riboflavin = UiHelpers.parseScaled(resultFood.get(0).folicAcid, vahed, 100);
                        float niacin = UiHelpers.parseScaled(resultFood.get(0).pantothenicAcid, vahed, 100);
                        float vitaminb6 = UiHelpers.parseScaled(resultFood.get(0).b1, vahed, 100);
                        float follicAcid = UiHelpers.parseScaled(resultFood.get(0).b2, vahed, 100);
                        float vitaminB12 = UiHelpers.parseScaled(resultFood.get(0).b3, vahed, 100);
                        float vitaminD = UiHelpers.parseScaled(resultFood.get(0).vitaminD, vahed, 100);
                        float vitaminE = UiHelpers.parseScaled(resultFood.get(0).vitaminE, vahed, 100);
                        float vitaminK = UiHelpers.parseScaled(resultFood.get(0).vitaminK, vahed, 100);
                        float cholesterol = UiHelpers.parseScaled(resultFood.get(0).cholesterol, vahed, 100);
                        float fatSaturated = UiHelpers.parseScaled(resultFood.get(0).saturatedFat, vahed, 100);
                        float sugar = UiHelpers.parseScaled(resultFood.get(0).sugar, vahed, 100);
                        // The title gets the "*" prefix that marks plan items elsewhere. The
                        // returned row id becomes usercaloryid in the dietuser row below, the link
                        // that edits and rescaling follow.
                        long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(resultFood.get(0).name).toString(), 15, currentMealType, dietList.get(plantSaver).height, protein, caffein, fiber, water, mineral, salt / 1000, calcium, sodium, iron, magnesium, phosphorus, potasium, zink, copper, vitamina, ash, ascorbicAcid, thiamin, riboflavin, niacin, vitaminb6, follicAcid, vitaminB12, vitaminD, vitaminE, vitaminK, cholesterol, fatSaturated, sugar, regimeType, MainActivity.currentDate, getCurrentTime(), "regime");

                        // The dietuser row copies the food id, name, meal code, percent, calories,
                        // grams and unit phrase. It is tied to the calorie row by usercaloryid and
                        // to the user by userId.
                        ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(plantSaver).scientific, "foodnames", dietList.get(plantSaver).family);
                        values.put("meal", UiHelpers.concat(currentMealType, ""));
                        values.put("percent", dietList.get(plantSaver).rank);
                        values.put("calory", dietList.get(plantSaver).height);
                        values.put("date", MainActivity.currentDate);
                        values.put("time", getCurrentTime());
                        values.put("grameat", UiHelpers.appendToString(new StringBuilder(), dietList.get(plantSaver).region, ""));
                        values.put("vahedeat", dietList.get(plantSaver).origin);
                        values.put("userId", regimeType);
                        values.put("usercaloryid", (int) lastId);
                        companionRepository.getWritableDatabase().insert("dietuser", null, values);
    
                    } else {
                        // When the food id is not in the food table, the item is stored under its
                        // catalogue name with zero nutrients.
                        long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(dietList.get(plantSaver).family).toString(), 15, currentMealType, dietList.get(plantSaver).height, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, regimeType, MainActivity.currentDate, getCurrentTime(), "regime");
                        ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(plantSaver).scientific, "foodnames", dietList.get(plantSaver).family);
                        values.put("meal", UiHelpers.concat(currentMealType, ""));
                        values.put("percent", dietList.get(plantSaver).rank);
                        values.put("calory", dietList.get(plantSaver).height);
                        values.put("date", MainActivity.currentDate);
                        values.put("time", getCurrentTime());
                        values.put("grameat", UiHelpers.appendToString(new StringBuilder(), dietList.get(plantSaver).region, ""));
                        values.put("vahedeat", dietList.get(plantSaver).origin);
                        values.put("userId", regimeType);
                        values.put("usercaloryid", (int) lastId);
                        companionRepository.getWritableDatabase().insert("dietuser", null, values);
                    }
                } else {
                    long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(dietList.get(plantSaver).family).toString(), 15, currentMealType, dietList.get(plantSaver).height, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, regimeType, MainActivity.currentDate, getCurrentTime(), "regime");
                    ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(plantSaver).scientific, "foodnames", dietList.get(plantSaver).family);
                    values.put("meal", UiHelpers.concat(currentMealType, ""));
                    values.put("percent", dietList.get(plantSaver).rank);
                    values.put("calory", dietList.get(plantSaver).height);
                    values.put("date", MainActivity.currentDate);
                    values.put("time", getCurrentTime());
                    values.put("grameat", UiHelpers.appendToString(new StringBuilder(), dietList.get(plantSaver).region, ""));
                    values.put("vahedeat", dietList.get(plantSaver).origin);
                    values.put("userId", regimeType);
                    values.put("usercaloryid", (int) lastId);
                    companionRepository.getWritableDatabase().insert("dietuser", null, values);
                }
            }

            // The picked meal's list is shown at once with the new rows. reloadLists at the end
            // then redraws all five lists from the database.
            if (currentMealType == 0) {
    
                breakfastList.setVisibility(View.VISIBLE);
                DietAdapter adapter1 = new DietAdapter(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("sob", "base", 0));
                breakfastList.setAdapter(adapter1);
    
            } else if (currentMealType == 1) {
                lunchList.setVisibility(View.VISIBLE);
                RegimePresenter adapter4 = new RegimePresenter(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("nahar", "base", 0));
                lunchList.setAdapter(adapter4);
            } else if (currentMealType == 2) {
                dinnerList.setVisibility(View.VISIBLE);
                RegimeAdapter5 adapter5 = new RegimeAdapter5(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("sham", "base", 0));
                dinnerList.setAdapter(adapter5);
            } else if (currentMealType == 3) {
                recyclerSearch.setVisibility(View.VISIBLE);
                RegimeAdapter2 adapter2 = new RegimeAdapter2(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("miyanvade1", "base", 0));
                recyclerSearch.setAdapter(adapter2);
            } else if (currentMealType == 4) {
                recyclerAdd.setVisibility(View.VISIBLE);
                RegimeAdapter3 adapter3 = new RegimeAdapter3(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("miyanvade2", "base", 0));
                recyclerAdd.setAdapter(adapter3);
            }
        } else if (listName.equals("hamrah")) {
          
            // ۰: مجاز، ۱: نوع غذا تعیین نشده، ۲: موردی از رژیم انتخاب نشده
            int dateCheck = 0, mealCurrentType = modeToIndex(currentMeal);
            final List<FruitDetails> listDate = new ArrayList<>();
            listDate.addAll(companionRepository.getEntriesByDateAndUser(MainActivity.currentDate, regimeType));
            if (listDate.size() > 0) {
                for (int checkDate = 0; checkDate < listDate.size(); checkDate++) {
                    // A dietuser row of this meal whose food id is "-1" means its food type has
                    // not been chosen yet, so companions are refused.
                    if (listDate.get(checkDate).description.equals(mealCurrentType + "") && listDate.get(checkDate).name.equals("-1")) {
                        dateCheck = 1;
                    }
                }
            } else {
                // No dietuser rows at all for the date means no plan item was picked, so a
                // companion cannot be added.
                dateCheck = 2;
            }
            if (dateCheck == 1) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View Viewlayout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(this);
                toast.setView(Viewlayout);
                TextView txt_gift = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                String text = "لطفا ابتدا نوع غذاها را تعیین کنید";
                UiHelpers.showToastWithText(txt_gift, text, toast, Toast.LENGTH_SHORT);
            } else if(dateCheck == 2) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View Viewlayout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(this);
                toast.setView(Viewlayout);
                TextView txt_gift = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                String text = "لطفا ابتدا از لیست رژیم یک مورد را انتخاب کنید";
                UiHelpers.showToastWithText(txt_gift, text, toast, Toast.LENGTH_SHORT);
            
            }else {
                final List<PlantSummary> dietList = new ArrayList<>();
                List<DietEntry> regimeEntry = (regimeDb.getDietById(value+""));
                dietList.addAll(getDietItems(regimeEntry.get(0)));
                if (dietList.size() > 0) {

                    // The cast applies to the share before the integer halving. For example, a
                    // 400.6 share gives 400 and a limit of 200.
                    int portion2 = (int) calculatePortion(currentMeal, "regime", 0) / 2;
                    final List<FruitProfile> complementList = new ArrayList<>();
                    complementList.addAll(dietRepository.getByDateUserRegimMeal(MainActivity.currentDate, regimeType, "hamrah", modeToIndex(currentMeal)));
                    // The companion's own amount comes from calculatePortion with the diet id.
                    float complementInputValue = calculatePortion(currentMeal, "hamrah", regimeEntry.get(0).dietId);
                    int complementCondition = 0;
                    // A companion alone must stay below the limit plus 10. With a limit of 200,
                    // 150 passes and 215 is refused.
                    if (complementInputValue - 10 < portion2) {
                        complementCondition = 1;
                        if (complementList.size() > 0) {
                            for (int complementChecker = 0; complementChecker < complementList.size(); complementChecker++) {
                                // The existing companion rows of this meal are folded into the
                                // value one by one through UiHelpers.addI. The total must not
                                // exceed the limit.
                                complementInputValue = UiHelpers.addI(complementList.get(complementChecker), complementInputValue);
                            }
                            if (complementInputValue > portion2) {
                                complementCondition = 0;
                            } else {
                                complementCondition = 1;
                            }
                        } else {
                            complementCondition = 1;
                        }
                    }
                    // Only the first item of the diet is stored as the companion, labelled
                    // "hamrah", with the same link to a new dietuser row as plan items.
                    if (complementCondition == 1) {
                        if (!dietList.get(0).scientific.equals("-1")) {
                            final List<FoodItem> resultFood = new ArrayList<>();
                            resultFood.addAll(foodDao.getFoodById(Integer.parseInt(dietList.get(0).getScientific())));
                            if (resultFood.size() > 0) {
                                float vahed = Float.parseFloat(dietList.get(0).getRegion());
                                // Each nutrient is passed in the position of its own column, in
                                // the order insertFood lists them (protein, carbohydrate,
                                // fiber, fat, sugar, salt, cholesterol, sodium, ...). Only the
                                // salt, the sodium taken from milligrams to grams, is divided by
                                // 1000.
                                long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(resultFood.get(0).getName()).toString(), 15, mealCurrentType, dietList.get(0).getHeight(),
                                        UiHelpers.parseScaled(resultFood.get(0).totalProtein, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).totalCarb, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).fiber, vahed, 100),
                                        UiHelpers.parseScaled(resultFood.get(0).totalFat, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).sugar, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).sodium, vahed, 100) / 1000,
                                        UiHelpers.parseScaled(resultFood.get(0).cholesterol, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).sodium, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).potassium, vahed, 100),
                                        UiHelpers.parseScaled(resultFood.get(0).phosphorus, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).iron, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).calcium, vahed, 100),
                                        UiHelpers.parseScaled(resultFood.get(0).magnesium, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).copper, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).zinc, vahed, 100),
                                        UiHelpers.parseScaled(resultFood.get(0).selenium, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).vitaminC, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).biotin, vahed, 100),
                                        UiHelpers.parseScaled(resultFood.get(0).folicAcid, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).pantothenicAcid, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).b1, vahed, 100),
                                        UiHelpers.parseScaled(resultFood.get(0).b2, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).b3, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).b6, vahed, 100),
                                        UiHelpers.parseScaled(resultFood.get(0).b12, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).vitaminA, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).vitaminD, vahed, 100),
                                        UiHelpers.parseScaled(resultFood.get(0).vitaminE, vahed, 100), UiHelpers.parseScaled(resultFood.get(0).vitaminK, vahed, 100),
                                        regimeType, MainActivity.currentDate, getCurrentTime(), "hamrah");
    
                                ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(0).getScientific(), "foodnames", dietList.get(0).getFamily());
                                values.put("meal", UiHelpers.concat(mealCurrentType, ""));
                                values.put("percent", dietList.get(0).getRank());
                                values.put("calory", dietList.get(0).getHeight());
                                values.put("date", MainActivity.currentDate);
                                values.put("time", getCurrentTime());
                                values.put("grameat", "" + dietList.get(0).getRegion());
                                values.put("vahedeat", dietList.get(0).getOrigin());
                                values.put("userId", regimeType);
                                values.put("usercaloryid", (int) lastId);
                                companionRepository.getWritableDatabase().insert("dietuser", null, values);
    
    
                            } else {
                                // A food id missing from the food table stores the companion by
                                // name with zero nutrients.
                                long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(dietList.get(0).getFamily()).toString(), 15, mealCurrentType, dietList.get(0).getHeight(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, regimeType, MainActivity.currentDate, getCurrentTime(), "hamrah");
    
                                Log.i("dev_user", "id: " + lastId);
                                ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(0).getScientific(), "foodnames", dietList.get(0).getFamily());
                                values.put("meal", UiHelpers.concat(mealCurrentType, ""));
                                values.put("percent", dietList.get(0).getRank());
                                values.put("calory", dietList.get(0).getHeight());
                                values.put("date", MainActivity.currentDate);
                                values.put("time", getCurrentTime());
                                values.put("grameat", "" + dietList.get(0).getRegion());
                                values.put("vahedeat", dietList.get(0).getOrigin());
                                values.put("userId", regimeType);
                                values.put("usercaloryid", (int) lastId);
                                companionRepository.getWritableDatabase().insert("dietuser", null, values);
                            }
                        } else {
                            long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(dietList.get(0).family).toString(), 15, mealCurrentType, dietList.get(0).height, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, regimeType, MainActivity.currentDate, getCurrentTime(), "hamrah");
                            ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(0).scientific, "foodnames", dietList.get(0).getFamily());
                            values.put("meal", UiHelpers.concat(mealCurrentType, ""));
                            values.put("percent", dietList.get(0).getRank());
                            values.put("calory", dietList.get(0).getHeight());
                            values.put("date", MainActivity.currentDate);
                            values.put("time", getCurrentTime());
                            values.put("grameat", "" + dietList.get(0).getRegion());
                            values.put("vahedeat", dietList.get(0).getOrigin());
                            values.put("userId", regimeType);
                            values.put("usercaloryid", (int) lastId);
                            companionRepository.getWritableDatabase().insert("dietuser", null, values);
    
                        }
                        // reloadCompanionList runs recalculateRegime. It may ask whether to take
                        // the new companion calories off the plan items.
                        reloadCompanionList();
                    } else {
                        // A refusal leaves the database untouched and only shows the 50-percent
                        // message.
                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View Viewlayout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(this);
                        toast.setView(Viewlayout);
                        TextView txt_gift = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                        String text = "همراهیات غذا نمیتوانید بیشتر از ۵۰ درصد کالری وعده استفاده کنید !";
                        UiHelpers.showToastWithText(txt_gift, text, toast, Toast.LENGTH_SHORT);
                    }
                }
            }

        }
        // Runs for every list name, so the lists and totals are redrawn after each pick or
        // refusal.
        reloadLists();
    }

    @Override
    public void onBackPressed() {
        // With a tab open, back only returns to the main panel and redraws the meals; the activity
        // stays open.
        if (this.isCompanionTab) {
            this.isCompanionTab = false;
            this.showMode("asli");
            this.refreshRegime();
            return;
        }
        // pop the fragment back stack when it is not empty
        int backStack = this.fragmentManager.getBackStackEntryCount();
        if (backStack > 0) {
            FragmentManager manager = this.fragmentManager;
            // POP_BACK_STACK_INCLUSIVE with a null name pops every fragment the tabs pushed.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Banner requests are cancelled unless onFinished has set handlerActive.
        if (!this.handlerActive) {
            this.handlerHelper.cancelRequests();
        }
        // After the cleanup, back handling continues with the default behaviour.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        int n;
        super.onCreate(bundle);
        setContentView(R.layout.activity_regime_getdata);
        // The databases must exist before checkIllness, because loadRegimeData and updateMealViews
        // use them right away.
        this.listAdapter2 = new BazaarLauncher(this);
        this.regimeDb = new RegimeDatabase(this);
        this.dbHelper = new UserDatabaseHelper(this);
        this.dbHelper.incrementTrackerCount("COL_REGIMECOUNT");
        this.foodDao = new FoodDatabase(this);
        this.dietRepository = new CalorieDbHelper(this);
        this.companionRepository = new DietDb(this);

        // The first profile with userSelected 1 supplies regimeType and regimeInfo. With none,
        // both keep their defaults and regimeType is 0.
        List list = this.dbHelper.loadProfiles();
        int activeId = 0;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); ++i) {
                if (((UserProfile) list.get(i)).userSelected != 1) continue;
                this.regimeType = ((UserProfile) list.get(i)).id;
                this.regimeInfo = (UserProfile) list.get(i);
                activeId = ((UserProfile) list.get(i)).id;
                break;
            }
        }
        this.regimeType = activeId;
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is
        // FLAG_TRANSLUCENT_STATUS. Drawing bar backgrounds without translucency lets
        // setStatusBarColor apply, which needs API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }
        this.fragmentManager = this.getSupportFragmentManager();
        this.bimariLayout = (RelativeLayout)this.findViewById(R.id.rl_regime_getdata_bimari);
        this.descriptionText = (TextView)this.findViewById(R.id.txt_regimegetdata_bimari);
        this.diseaseYesText = (TextView)this.findViewById(R.id.txt_regimegetdata_bimari_yes);
        this.diseaseNoText = (TextView)this.findViewById(R.id.txt_regimegetdata_bimari_no);
        this.headerLayout = (RelativeLayout)this.findViewById(R.id.rl_regime_getdata_net);
        this.netStatusText = (TextView)this.findViewById(R.id.txt_getdata_net);
        this.progressBar = (ProgressBar)this.findViewById(R.id.pb_regime_getdata_net);
        this.calorieCountCard = (CardView)this.findViewById(R.id.cv_regime_getdata_talashemojadad);
        this.allowedCaloriesText = (TextView)this.findViewById(R.id.txt_Refim_Calory_mojaz);
        this.consumedCaloriesText = (TextView)this.findViewById(R.id.txt_Refim_Calory_masrafi);
        this.calorieText = (TextView)this.findViewById(R.id.txt_Refim_Calory_barayand);
        this.breakfastOfferText = (TextView)this.findViewById(R.id.txt_Refim_offer_sob);
        this.lunchOfferText = (TextView)this.findViewById(R.id.txt_Refim_offer_nahar);
        this.dinnerOfferText = (TextView)this.findViewById(R.id.txt_Refim_offer_sham);
        this.dayText = (TextView)this.findViewById(R.id.txt_Refim_offer_miyanvadeSob);
        this.afternoonSnackOfferText = (TextView)this.findViewById(R.id.txt_Refim_offer_miyanvadeAsr);
        this.asliLayout = (RelativeLayout)this.findViewById(R.id.rl_regime_page_asli);
        this.actionButton = (FloatingActionButton)this.findViewById(R.id.fb_regime_getdata_add_sob);
        this.breakfastList = (RecyclerView)this.findViewById(R.id.recyclerview_regime_sob);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so this list and the other four scroll
        // sideways.
        this.breakfastList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.lunchList = (RecyclerView)this.findViewById(R.id.recyclerview_regime_nahar);
        this.addLunchButton = (FloatingActionButton)this.findViewById(R.id.fb_regime_getdata_add_nahar);
        this.lunchList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.dinnerList = (RecyclerView)this.findViewById(R.id.recyclerview_regime_sham);
        this.addButton = (FloatingActionButton)this.findViewById(R.id.fb_regime_getdata_add_sham);
        this.dinnerList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.recyclerSearch = (RecyclerView)this.findViewById(R.id.recyclerview_regime_miyanvade);
        this.addSnack1Button = (FloatingActionButton)this.findViewById(R.id.fb_regime_getdata_add_miyanvade);
        this.recyclerSearch.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.recyclerAdd = (RecyclerView)this.findViewById(R.id.recyclerview_regime_miyanvade2);
        this.addFab = (FloatingActionButton)this.findViewById(R.id.fb_regime_getdata_add_miyanvade2);
        this.recyclerAdd.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.contentLayout = (LinearLayout)this.findViewById(R.id.ln_regime_list_regime);
        this.foodsTabIcon = (ImageView)this.findViewById(R.id.img_regim_tab_foods);
        this.imageTabRegime = (ImageView)this.findViewById(R.id.img_regim_tab_regim);
        this.companionTabIcon = (ImageView)this.findViewById(R.id.img_regim_tab_regimHamrah);
        this.priceText = (TextView)this.findViewById(R.id.txt_regim_tab_regim);
        this.foodTabText = (TextView)this.findViewById(R.id.txt_regim_tab_food);
        this.companionTabText = (TextView)this.findViewById(R.id.txt_regim_tab_regimHamrah);
        this.snack2BonusText = (TextView)this.findViewById(R.id.txt_Refim_PluseCalory_miyanvade2);
        this.nameText = (TextView)this.findViewById(R.id.txt_Refim_PluseCalory_miyanvade1);
        this.dinnerBonusText = (TextView)this.findViewById(R.id.txt_Refim_PluseCalory_sham);
        this.lunchBonusText = (TextView)this.findViewById(R.id.txt_Refim_PluseCalory_nahar);
        this.breakfastBonusText = (TextView)this.findViewById(R.id.txt_Refim_PluseCalory_sob);
        this.textQuestion = (TextView)this.findViewById(R.id.txt_regime_video);
        this.restartText = (TextView)this.findViewById(R.id.txt_regime_restart);
        this.cardTitle = (CardView)this.findViewById(R.id.cv_regime_dateShow);
        this.cardRegime = (CardView)this.findViewById(R.id.cv_regimePut_dateShow);
        this.dateShowText = (TextView)this.findViewById(R.id.txt_cv_regime);
        this.putDateShowText = (TextView)this.findViewById(R.id.txt_cv_regimePut);
        this.cardSecond = (CardView)this.findViewById(R.id.cv_regime_hamgamsazi_tryAgain);
        this.messageText = (TextView)this.findViewById(R.id.txt_regime_hamgamsazi);
        this.progressBar2 = (ProgressBar)this.findViewById(R.id.pb_regime_hamgamsazi);
        this.updateLayout = (RelativeLayout)this.findViewById(R.id.rl_regime_getdata_update);
        this.hamgamsaziLayout = (RelativeLayout)this.findViewById(R.id.rl_regime_hamgamsazi);
        this.textFoodName = (TextView) this.findViewById(R.id.txt_regimegetdata_update_yes);
        this.textLabel = (TextView)this.findViewById(R.id.txt_regimegetdata_update_no);
        this.textCount = (TextView)this.findViewById(R.id.txt_regimegetdata_update);
        this.handlerImage = (ImageView)this.findViewById(R.id.img_handler_imageShow);
        this.handlerCloseImage = (ImageView)this.findViewById(R.id.img_handler_close);
        // The banner helper gets the image, the close icon and this activity as the callback that
        // reports through onFinished.
        this.handlerHelper = new PromoBanner(this, "regime", handlerImage, handlerCloseImage, this);
        // When the app is viewing a date other than the one DateFormatter reports as current, both
        // date cards show that date.
        if (!MainActivity.currentDate.equals(dialog.currentDate())) {
            this.cardTitle.setVisibility(View.VISIBLE);
            this.dateShowText.setText(" شما در تاریخ "+ MainActivity.currentDate +" هستید ");
            this.cardRegime.setVisibility(View.VISIBLE);
            this.putDateShowText.setText(" شما در تاریخ "+ MainActivity.currentDate +" هستید ");
        }else {
            this.cardTitle.setVisibility(View.GONE);
            this.cardRegime.setVisibility(View.GONE);
        }
        // Only the lunch, dinner and snack-2 buttons switch between the add and lock icons;
        // breakfast keeps its own.
        this.prefs = this.getSharedPreferences("buyInfo", 0);
        this.isLoading = this.prefs.getBoolean("lock", false);
        if (this.isLoading) {
            this.addLunchButton.setImageResource(R.drawable.ic_add_white);
            this.addButton.setImageResource(R.drawable.ic_add_white);
            this.addFab.setImageResource(R.drawable.ic_add_white);
        } else {
            this.addLunchButton.setImageResource(R.drawable.ic_lock_yellow);
            this.addButton.setImageResource(R.drawable.ic_lock_yellow);
            this.addFab.setImageResource(R.drawable.ic_lock_yellow);
        }
        // The URL has to be set before checkIllness, because that call can start the download in
        // loadRegimeData.
        this.searchText = this.decryptToken(this.getResources().getString(R.string.name49));
        // This can redraw the meals before baseValue is set further down. refreshRegime at the end
        // redraws them with the real value.
        this.checkIllness();
        this.calorieCountCard.setOnClickListener(new FetchRegimeClickListener(this));
        this.actionButton.setOnClickListener(new ResetRegimeClickListener(this));
        this.addLunchButton.setOnClickListener(new NaharButtonListener(this));
        this.addButton.setOnClickListener(new ShamButtonListener(this));
        this.addSnack1Button.setOnClickListener(new Miyanvade1ButtonListener(this));
        this.addFab.setOnClickListener(new RegimeSwitchClick(this));
        this.priceText.setOnClickListener(new RegimeTabOneClick(this));
        this.foodTabText.setOnClickListener(new RegimeTabTwoClick(this));
        this.companionTabText.setOnClickListener(new RegimeTabThreeClick(this));
        this.textQuestion.setOnClickListener(new RegimeHelpClickListener(this));
        this.restartText.setOnClickListener(new RefreshListClickListener(this));
        this.textFoodName.setOnClickListener(new ClearRegimeClickListener(this));
        this.textLabel.setOnClickListener(new SaveDietClickListener(this));
        this.cardSecond.setOnClickListener(new SyncRegimeClickListener(this));
        /// calculate
        List list2 = this.dbHelper.loadProfiles();
        if (list2.size() > 0) {
            int iii = 0;
            while (iii < list2.size()) {
                // For 2000 daily calories the labels read 400, 640, 600, 180 and 180, the same
                // shares calculatePortion uses.
                if (((UserProfile)list2.get(iii)).userSelected == 1) {
                    this.baseValue = ((UserProfile)list2.get(iii)).calorieinday;
                    this.regimeType = ((UserProfile) list2.get(iii)).id;
                    TextView breakfastView = this.breakfastOfferText;
                    StringBuilder breakfastBuilder = new StringBuilder();
                    breakfastBuilder.append("کالری پیشنهادی = ");
                    double d = this.baseValue;
                    breakfastBuilder.append((int) (float) (d * 0.2));
                    breakfastView.setText(breakfastBuilder.toString());
                    TextView lunchView = this.lunchOfferText;
                    StringBuilder lunchBuilder = new StringBuilder();
                    lunchBuilder.append("کالری پیشنهادی = ");
                    double d2 = this.baseValue;
                    lunchBuilder.append((int) (float) (d2 * 0.32));
                    lunchView.setText(lunchBuilder.toString());
                    TextView dinnerView = this.dinnerOfferText;
                    StringBuilder dinnerBuilder = new StringBuilder();
                    dinnerBuilder.append("کالری پیشنهادی = ");
                    double d3 = this.baseValue;
                    dinnerBuilder.append((int) (float) (d3 * 0.3));
                    dinnerView.setText(dinnerBuilder.toString());
                    TextView morningSnackView = this.dayText;
                    StringBuilder morningSnackBuilder = new StringBuilder();
                    morningSnackBuilder.append("کالری پیشنهادی = ");
                    double d4 = this.baseValue;
                    morningSnackBuilder.append((int) (float) (d4 * 0.09));
                    morningSnackView.setText(morningSnackBuilder.toString());
                    TextView afternoonSnackView = this.afternoonSnackOfferText;
                    StringBuilder afternoonSnackBuilder = new StringBuilder();
                    afternoonSnackBuilder.append("کالری پیشنهادی = ");
                    double d5 = this.baseValue;
                    afternoonSnackBuilder.append((int) (float) (d5 * 0.09));
                    afternoonSnackView.setText(afternoonSnackBuilder.toString());
                    TextView allowedView = this.allowedCaloriesText;
                    StringBuilder allowedBuilder = new StringBuilder();
                    allowedBuilder.append((int) this.baseValue);
                    allowedBuilder.append("");
                    allowedView.setText(allowedBuilder.toString());
                }
                ++iii;
            }
        }
        // Redraws the meals now that baseValue and regimeType are both set.
        this.refreshRegime();
        // The count and status are read from the "token" preferences into lastFoodId and
        // lastCategory.
        this.lastFoodId = (this.prefs = this.getSharedPreferences("token", 0)).getInt("last_id_food", 0);
        this.lastCategory = this.prefs.getString("movafagh", "");
        // drop the last saved foods when the previous save was not completed
        if (this.lastCategory.equals("no")) {
            // Ids from size minus the saved count up to size minus one are deleted. For example,
            // 120 stored diets and 20 saved gives ids 100 through 119.
            n = this.foodList.size() - this.lastFoodId;
            while (n < this.foodList.size()) {
                this.regimeDb.getWritableDatabase().delete("diet", "id = ?", new String[]{String.valueOf(n)});
                ++n;
            }
        }
    }

    /**
     * Reports true whenever an active network exists. It does not check that the network actually
     * reaches the internet.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    /**
     * The text comes from UiHelpers.encodeText("time") and is stored in the time columns of new
     * rows.
     */
    public final String getCurrentTime() {
        return UiHelpers.encodeText("time");
    }

    /**
     * The static currentMeal is changed before anything is redrawn. In "hamrah" mode the meal is
     * first re-balanced against its companions.
     */
    public void onMealSelected(boolean selected, String mealName, String mode) {
        if (selected) {
            currentMeal = mealName;
            if (mode.equals("hamrah")) {
                this.refreshCompanionRegime();
            }
            this.refreshRegime();
        }
    }

    /**
     * Static entry point for listeners to turn a count into Persian digits.
     */
    public static String getMealLabel(Regime_getdata activity, int value) {
        return activity.indexToPersianDigits(value);
    }

    // Builds the rows of one diet entry; amounts are also described in portion units,
    // rounded to common fractions of the unit.
    public final List<PlantSummary> buildPlantList(DietEntry item){
        // "ham" marks a companion entry, which is looked up by its food id; plan entries pass 0.
        String fromWho="regime";
        List<PlantSummary> list=new ArrayList<>();
        int foodID;
        if(item.getSource().equals("ham")){
            fromWho="hamrah";
            foodID=item.getFoodId();
        }else {
            fromWho="regime";
            foodID=0;
        }

        // A ";" marks a multi-item diet. foodIds, foodNames and percents are parallel
        // ";"-separated lists read at the same index i.
        if(item.getFoodIds().contains(";")) {
            // The meal share is computed once and reused for every item of the diet.
            float weight=calculatePortion(currentMeal,fromWho,foodID);
            String[] plants = item.getFoodIds().split(";");
            if (plants.length > 0) {
                for (int i = 0; i < plants.length; i++) {

                    PlantSummary newPlant = new PlantSummary();
                    // An item without a food row takes its percent of the share as its calories,
                    // with grams and unit text left at "0".
                    if (plants[i].trim().equals("-1")) {

                        String[] nams = item.getFoodNames().split(";");
                        if (nams.length > 0) {

                            String name = nams[i];
                            String[] percent = item.getPercents().split(";");
                            if (percent.length > 0) {
                                try {
                                    int perNum = Integer.parseInt(percent[i]);
                                    newPlant.setRank(perNum);
                                    // For example, 25 percent of a 400 share gives 100 calories.
                                    float volume = ((perNum * weight) / 100);
                                    newPlant.setHeight(volume);
                                    newPlant.setFamily(name);
                                    newPlant.setScientific(plants[i].trim());
                                    newPlant.setRegion("0");
                                    newPlant.setOrigin("0");
                                    list.add(newPlant);
                                } catch (Exception er) {
                                    er.printStackTrace();
                                }
                            }
                        }
                    } else {
                        try {

                            // Each item has its own try, so a bad id or percent drops only that
                            // item.
                            int id_c = Integer.parseInt(plants[i].trim());
                            ArrayList<FoodItem> list_foods = new ArrayList<>();
                            list_foods = (ArrayList<FoodItem>) foodDao.getFoodById(id_c);
                            if (list_foods.size() > 0) {
                                String[] valuess = item.getPercents().split(";");
                                if (valuess.length > 0) {
                                    try {
                                        int value_is = Integer.parseInt(valuess[i]);

                                        // Calories are the percent of the share; grams are
                                        // calories over kcal per gram. For example, 100 kcal of a
                                        // 250 kcal/100 g food gives 40 g.
                                        float result_val = ((value_is * weight) / 100);
                                        float caloriesPerGram = (Float.parseFloat(list_foods.get(0).getCalories()) / 100);
                                        float res = result_val / caloriesPerGram;
                                        int wholeGrams = (int) res;

                                        ArrayList<FoodPortion> list_mahzons = new ArrayList<>();
                                        list_mahzons = (ArrayList<FoodPortion>) foodDao.getFoodUnitsByFoodId(id_c);
                                        String portions;
                                        if (list_mahzons.size() > 0) {
                                            // The unit count is grams over the first unit's
                                            // weight. For example, 40 g with a 30 g unit gives
                                            // 1.33 units and 1 whole unit.
                                            float unitWeight = Float.parseFloat(list_mahzons.get(0).getUnitWeight());
                                            float divi = res / unitWeight;
                                            int ellavale = (int) divi;

                                            // A zero amount is shown as "0". A food with no units
                                            // also gets "0".
                                            if (divi == 0) {
                                                portions = "0";
                                            } else {

                                                // Below one unit, the same bands as in
                                                // recalculateRegime pick a fraction phrase. For
                                                // example, 0.25 reads as about a quarter of the
                                                // unit.
                                                if (ellavale == 0) {
                                                    if (divi <= 0.1) {
                                                        portions = "تقریبا ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.1 && divi <= 0.15) {
                                                        portions = " تقریبا ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.15 && divi <= 0.22) {
                                                        portions = " تقریبا ۲۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.22 && divi <= 0.28) {
                                                        portions = " تقریبا ربع " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.28 && divi <= 0.31) {
                                                        portions = " تقریبا ۳۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.31 && divi <= 0.37) {
                                                        portions = " تقریبا ۱/۳  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.37 && divi <= 0.45) {
                                                        portions = " تقریبا ۴۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.45 && divi <= 0.55) {
                                                        portions = " تقریبا نصف  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.55 && divi <= 0.63) {
                                                        portions = " تقریبا ۶۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.63 && divi <= 0.68) {
                                                        portions = " تقریبا ۲/۳  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.68 && divi <= 0.72) {
                                                        portions = " تقریبا ۷۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.72 && divi <= 0.78) {
                                                        portions = " تقریبا ۳/۴ " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.78 && divi <= 0.85) {
                                                        portions = " تقریبا ۸۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.85 && divi <= 0.95) {
                                                        portions = " تقریبا ۹۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.95) {
                                                        portions = " تقریبا یک  " + list_mahzons.get(0).getUnitName();
                                                    } else {
                                                        portions = "0";
                                                    }
                                                } else {
                                                    // From one unit up, the first assignment covers
                                                    // amounts within 0.05 above the whole count, and the
                                                    // later ifs overwrite it for the bands above. For
                                                    // example, 1.33 falls in (1.31, 1.37] and reads as
                                                    // one plus a third.
                                                    if (divi <= ellavale + 0.05) {
                                                        portions = indexToPersianDigits(ellavale) + " " + list_mahzons.get(0).getUnitName();
                                                    } else {
                                                        portions = "0";
                                                    }
                                                    if (divi > ellavale + 0.05 && divi <= ellavale + 0.15) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.15 && divi <= ellavale + 0.22) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۲۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.22 && divi <= ellavale + 0.28) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ربع  " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.28 && divi <= ellavale + 0.31) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۳۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.31 && divi <= ellavale + 0.37) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۱/۳ " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.37 && divi <= ellavale + 0.45) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۴۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.45 && divi <= ellavale + 0.55) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  نصف " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.55 && divi <= ellavale + 0.63) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۶۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.63 && divi <= ellavale + 0.68) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۲/۳ " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.68 && divi <= ellavale + 0.72) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۷۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.72 && divi <= ellavale + 0.78) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۳/۴ " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.78 && divi <= ellavale + 0.85) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۸۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.85 && divi <= ellavale + 0.95) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۹۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    // Past 0.95 above the whole count, the amount rounds
                                                    // up. For example, 2.97 becomes 3.97, and (int)
                                                    // gives 3.
                                                    if (divi > ellavale + 0.95) {
                                                        divi = divi + 1;
                                                        ellavale = (int) divi;
                                                        portions = indexToPersianDigits(ellavale) + " " + list_mahzons.get(0).getUnitName();
                                                    }
                                                }
                                            }
                                        } else {
                                            portions = "0";
                                        }


                                        newPlant.setRank(value_is);
                                        newPlant.setHeight(result_val);
                                        newPlant.setFamily(list_foods.get(0).getName());
                                        newPlant.setScientific(plants[i].trim());

                                        // region keeps the truncated grams, so 40.8 is stored as
                                        // "40"; origin keeps the unit phrase.
                                        newPlant.setRegion(wholeGrams+"");
                                        newPlant.setOrigin(portions);
                                        list.add(newPlant);
                                    } catch (Exception er) {
                                        er.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception er) {
                            er.printStackTrace();
                        }
                    }
                }
            }
        }else {
            // A single-item diet uses one food id, name and percent without splitting.
            float weightt=calculatePortion(currentMeal,fromWho,foodID);
            String[] plants = new String[]{item.getFoodIds()};


            PlantSummary newPlant = new PlantSummary();
            if (fromWho.equals("regime")) {
                // A plan item without a food row stores its percent of the share as calories and
                // "0" for grams and unit.
                if (plants[0].equals("-1")) {
                    String valuess = item.getPercents().trim();
                    try {
                        int value_is = Integer.parseInt(valuess);

                        newPlant.setRank(value_is);
                        float weightchange = (value_is * weightt) / 100;
                        newPlant.setHeight(weightchange);
                        newPlant.setFamily(item.getFoodNames());
                        newPlant.setScientific(item.getFoodIds());
                        newPlant.setRegion("0");
                        newPlant.setOrigin("0");

                        list.add(newPlant);
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                } else {

                    try {
                        // Recomputed with the same arguments, so it equals weightt.
                        float weight_v=calculatePortion(currentMeal,fromWho,foodID);

                        String id_c = item.getFoodIds();

                        ArrayList<FoodItem> list_foods = new ArrayList<>();
                        list_foods = (ArrayList<FoodItem>) foodDao.getFoodById(Integer.parseInt(id_c.trim()));
                        if (list_foods.size() > 0) {
                            String valuess = item.getPercents().trim();

                            try {
                                int value_is = Integer.parseInt(valuess);
                                // For example, 50 percent of a 640 share gives 320 calories, and
                                // at 160 kcal/100 g that is 200 g.
                                float result_val = ((value_is * weight_v) / 100);
                                float caloriesPerGram = (Float.parseFloat(list_foods.get(0).getCalories()) / 100);
                                float res = result_val / caloriesPerGram;
                                int wholeGrams = (int) res;

                                String currentPortion;

                                ArrayList<FoodPortion> list_mahzons = new ArrayList<>();
                                list_mahzons = (ArrayList<FoodPortion>) foodDao.getFoodUnitsByFoodId(Integer.parseInt(item.getFoodIds().trim()));
                                if (list_mahzons.size() > 0) {
                                    float unitWeight = Float.parseFloat(list_mahzons.get(0).getUnitWeight());
                                    float divi = res / unitWeight;
                                    int ellavale = (int) divi;

                                    if (divi == 0) {
                                        currentPortion = "0";
                                    } else {

                                        if (ellavale == 0) {
                                            if (divi <= 0.1) {
                                                currentPortion = "تقریبا ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.1 && divi <= 0.15) {
                                                currentPortion = " تقریبا ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.15 && divi <= 0.22) {
                                                currentPortion = " تقریبا ۲۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.22 && divi <= 0.28) {
                                                currentPortion = " تقریبا ربع " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.28 && divi <= 0.31) {
                                                currentPortion = " تقریبا ۳۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.31 && divi <= 0.37) {
                                                currentPortion = " تقریبا ۱/۳  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.37 && divi <= 0.45) {
                                                currentPortion = " تقریبا ۴۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.45 && divi <= 0.55) {
                                                currentPortion = " تقریبا نصف  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.55 && divi <= 0.63) {
                                                currentPortion = " تقریبا ۶۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.63 && divi <= 0.68) {
                                                currentPortion = " تقریبا ۲/۳  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.68 && divi <= 0.72) {
                                                currentPortion = " تقریبا ۷۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.72 && divi <= 0.78) {
                                                currentPortion = " تقریبا ۳/۴ " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.78 && divi <= 0.85) {
                                                currentPortion = " تقریبا ۸۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.85 && divi <= 0.95) {
                                                currentPortion = " تقریبا ۹۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.95) {
                                                currentPortion = " تقریبا یک  " + list_mahzons.get(0).getUnitName();
                                            } else {
                                                currentPortion = "0";
                                            }
                                        } else {
                                            if (divi <= ellavale + 0.05) {
                                                currentPortion = indexToPersianDigits(ellavale) + " " + list_mahzons.get(0).getUnitName();
                                            } else {
                                                currentPortion = "0";
                                            }
                                            if (divi > ellavale + 0.05 && divi <= ellavale + 0.15) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.15 && divi <= ellavale + 0.22) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۲۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.22 && divi <= ellavale + 0.28) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ربع  " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.28 && divi <= ellavale + 0.31) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۳۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.31 && divi <= ellavale + 0.37) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۱/۳ " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.37 && divi <= ellavale + 0.45) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۴۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.45 && divi <= ellavale + 0.55) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  نصف " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.55 && divi <= ellavale + 0.63) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۶۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.63 && divi <= ellavale + 0.68) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۲/۳ " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.68 && divi <= ellavale + 0.72) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۷۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.72 && divi <= ellavale + 0.78) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۳/۴ " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.78 && divi <= ellavale + 0.85) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۸۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.85 && divi <= ellavale + 0.95) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۹۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.95) {
                                                divi = divi + 1;
                                                ellavale = (int) divi;
                                                currentPortion = indexToPersianDigits(ellavale) + " " + list_mahzons.get(0).getUnitName();
                                            }
                                        }
                                    }
                                } else {
                                    currentPortion = "0";
                                }


                                newPlant.setRank(value_is);
                                newPlant.setHeight(result_val);
                                newPlant.setFamily(list_foods.get(0).getName());
                                newPlant.setScientific(item.getFoodIds());

                                newPlant.setRegion(wholeGrams+"");
                                newPlant.setOrigin(currentPortion);
                                list.add(newPlant);
                            } catch (Exception er) {
                                er.printStackTrace();
                            }

                        }
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            } else {
                // A companion without a food row gets zero percent and zero calories, so it adds
                // nothing to the totals.
                if (plants[0].equals("-1")) {
                    newPlant.setRank(0);
                    newPlant.setHeight(0);
                    newPlant.setFamily(item.getFoodNames());
                    newPlant.setScientific(item.getFoodIds());
                    newPlant.setRegion("0");
                    newPlant.setOrigin("0");

                    list.add(newPlant);
                } else {

                    String family = item.getFoodNames();

                    ArrayList<SpeciesNames> list_species = new ArrayList<>();
                    List<FoodPortion> list_food = new ArrayList<>();
                    ArrayList<FoodItem> list_foods = new ArrayList<>();

                    // The companion's quantity and unit come from the detail row matching the
                    // diet's food names.
                    list_species = (ArrayList<SpeciesNames>) regimeDb.getDetailsByName(family);

                    list_foods = (ArrayList<FoodItem>) this.foodDao.getFoodById(Integer.parseInt(item.getFoodIds()));

                    if (list_species.size() > 0) {

                        // getCount is the quantity and getPortionId the unit id, both parsed with
                        // Integer.parseInt. A unit id of 0 means the food's first unit.
                        int specie_mahzon = Integer.parseInt(list_species.get(0).getCount());
                        int specie_portion = Integer.parseInt(list_species.get(0).getPortionId());
                        list_food = new ArrayList<>();
                        if (specie_portion == 0) {
                            list_food = this.foodDao.getFoodUnitsByFoodId(Integer.parseInt(item.getFoodIds()));
                        } else {
                            list_food = this.foodDao.getFoodUnitById(specie_portion);
                        }
                        if (list_food.size() > 0) {
                            if (list_foods.size() > 0) {
                                // For example, 2 units of 30 g give 60 g; at 200 kcal/100 g that
                                // is 120 calories, and against a 400 regime share the rank is 30.
                                float grams = (specie_mahzon * Float.parseFloat(list_food.get(0).getUnitWeight()));
                                float result_val = ((Float.parseFloat(list_foods.get(0).getCalories()) / 100) * grams);
                                newPlant.setRank((int) (((result_val / calculatePortion(currentMeal, "regime", 0)) * 100)));
                                newPlant.setHeight(result_val);
                                newPlant.setFamily(item.getFoodNames());
                                newPlant.setScientific(item.getFoodIds());
                                newPlant.setRegion(grams+"");


                                // origin holds the quantity text here, not a unit phrase.
                                newPlant.setOrigin(list_species.get(0).getCount());
                                list.add(newPlant);
                            }
                        }
                    }

                }
            }

        }

        // The list is empty when nothing could be parsed or found, and callers then draw an empty
        // meal.
        return list;
    }



    /**
     * Switches between the illness question, download, update prompt, sync and main panels by
     * visibility. The named modes hide contentLayout, except "regime", which shows only
     * contentLayout. An unknown mode changes nothing.
     */
    public final void showMode(String mode){

        if(mode.equals("asli")){
            bimariLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.GONE);
        }else if(mode.equals("bimari")){
            headerLayout.setVisibility(View.GONE);
            bimariLayout.setVisibility(View.VISIBLE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.GONE);
        }else if(mode.equals("net")){
            headerLayout.setVisibility(View.VISIBLE);
            bimariLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.GONE);
        }else if(mode.equals("regime")){
            headerLayout.setVisibility(View.GONE);
            bimariLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.GONE);
            // Returns early so the shared contentLayout hide at the end does not undo this.
            contentLayout.setVisibility(View.VISIBLE);
            return;
        }else if(mode.equals("update")){
            headerLayout.setVisibility(View.GONE);
            bimariLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.VISIBLE);
            hamgamsaziLayout.setVisibility(View.GONE);
        }else if(mode.equals("hamgamsazi")){
            headerLayout.setVisibility(View.GONE);
            bimariLayout.setVisibility(View.GONE);
            asliLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            hamgamsaziLayout.setVisibility(View.VISIBLE);
        }else{
            return;
        }
        contentLayout.setVisibility(View.GONE);
    }




    /**
     * Maps the meal keys to the codes 0 to 4 stored in stock and in the dietuser meal column. Any
     * other key gives 1000, which matches no stored row.
     */
    public final int modeToIndex(String code){
        if(code.equals("sob")){
            return 0;
        }else if(code.equals("nahar")){
            return 1;
        }else if(code.equals("sham")){
            return 2;
        }else if(code.equals("miyanvade1")){
            return 3;
        }else if(code.equals("miyanvade2")){
            return 4;
        }
        return 1000;
    }

    /**
     * A linear search over 0 to 90 returns the Persian-digit string at the same index. Negative
     * values and values above 90 return the empty string, so a phrase then shows no number.
     */
    public final String indexToPersianDigits(int index){
        int[] index_data={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90};
        String[] persian_digit={"۰","۱","۲","۳","۴","۵","۶","۷","۸","۹","۱۰","۱۱","۱۲","۱۳","۱۴","۱۵","۱۶","۱۷","۱۸","۱۹","۲۰","۲۱","۲۲","۲۳","۲۴","۲۵","۲۶","۲۷","۲۸","۲۹","۳۰","۳۱","۳۲","۳۳","۳۴","۳۵","۳۶","۳۷","۳۸","۳۹","۴۰","۴۱","۴۲","۴۳","۴۴","۴۵","۴۶","۴۷","۴۸","۴۹","۵۰","۵۱","۵۲","۵۳","۵۴","۵۵","۵۶","۵۷","۵۸","۵۹","۶۰","۶۱","۶۲","۶۳","۶۴","۶۵","۶۶","۶۷","۶۸","۶۹","۷۰","۷۱","۷۲","۷۳","۷۴","۷۵","۷۶","۷۷","۷۸","۷۹","۸۰","۸۱","۸۲","۸۳","۸۴","۸۵","۸۶","۸۷","۸۸","۸۹","۹۰"};
        for(int i=0;i<index_data.length;i++){
            if(index==index_data[i]){
                return persian_digit[i];
            }
        }
        return "";
    }

    @Override
    public void onFinished(boolean dieteReady) {
        handlerActive=dieteReady;
    }

    // The listeners and the other parts of this screen call the members above under these names.
    public static void showTab(Regime_getdata activity, boolean show, String type) {
        showList(activity, show, type);
    }

    public static boolean validateInput(Regime_getdata activity, String mode, String value) {
        return isValidNumber(activity, mode, value);
    }

    public static void saveLastFood(Regime_getdata activity, int lastId, String status) {
        saveNewFood(activity, lastId, status);
    }

    public final void showFoodDetails(String foodName) {
        showEditDialog(foodName);
    }

    @Override
    public void showEditDialog(int entryId, boolean openDetails, String name) {
        onFoodItemClick(entryId, openDetails, name);
    }

    public final void openRegimeItem(int entryId, boolean openDetails, String name) {
        onFoodItemClick(entryId, openDetails, name);
    }

    public final List<PlantSummary> getDietItems(DietEntry item) {
        return buildPlantList(item);
    }

    // Fetches the catalogue when it is incomplete, then shows the plan.
    public final void updateLayout() {
        // Named like the field updateLayout, but this method only runs loadRegimeData.
        loadRegimeData();
    }

    public final void reloadRegime() {
        loadRegimeData();
    }

    // Redraws the five meal lists and the calorie figures from the database.
    public final void refreshRegime() {
        // Each of these aliases redraws the meals and totals through updateMealViews.
        updateMealViews();
    }

    public final void reloadData() {
        updateMealViews();
    }

    public final void reloadLists() {
        updateMealViews();
    }

    public final void reloadFoods() {
        updateMealViews();
    }

    public final void reloadDietList() {
        updateMealViews();
    }

    // Re-balances the current meal against its companion ("hamrah") items.
    public final void refreshCompanionRegime() {
        // Both aliases run recalculateRegime, which may ask whether companion calories should be
        // taken off the current meal's plan items.
        recalculateRegime();
    }

    public final void reloadCompanionList() {
        recalculateRegime();
    }
}
