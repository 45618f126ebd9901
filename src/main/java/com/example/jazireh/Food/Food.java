/*
 * Runs a food-search screen in a nutrition app. It loads foods, serving units and barcode rows
 * from local SQLite databases, lets the user browse them by category tile, search or barcode scan,
 * and shows one food's nutrients in a bottom sheet scaled to the entered amount and unit. Control
 * goes from onCreate through loadFoods to listener objects that call back into the public fields
 * and static helpers here. A chosen food reaches the sheet through selectedFood, set by
 * getFoodIndex or handleResult before showBottomSheet and then showFoodDetails run. New foods are
 * fetched with Volley in requestFoodAction and inserted locally between a "nok" and an "ok" marker
 * in the "new_food" preferences, which onCreate reads to delete the rows of an insert that did not
 * finish.
 */
package com.example.jazireh.Food;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.Result;

import app.database.CalorieDbHelper;
import app.database.FoodDatabase;
import app.database.QrDatabase;
import app.database.UserDatabaseHelper;
import app.food.input.AddFoodClickListener;
import app.food.input.Button10Listener;
import app.food.input.Button11Listener;
import app.food.input.Button12Listener;
import app.food.input.Button13Listener;
import app.food.input.Button5Listener;
import app.food.input.Button6Listener;
import app.food.input.Button7Listener;
import app.food.input.Button8Listener;
import app.food.input.Button9Listener;
import app.food.input.CloseClickListener;
import app.food.input.CursorVisibleClickListener;
import app.food.input.DialogDismissListener;
import app.food.input.FoodCallback;
import app.food.input.FoodConfirmClickListener;
import app.food.input.FoodListAdapter;
import app.food.input.ImageClickListener;
import app.food.input.Option1ClickListener;
import app.food.input.Option20ClickListener;
import app.food.input.Option21ClickListener;
import app.food.input.Option23ClickListener;
import app.food.input.Option25ClickListener;
import app.food.input.Option26ClickListener;
import app.food.input.Option28ClickListener;
import app.food.input.Option29ClickListener;
import app.food.input.Option2ClickListener;
import app.food.input.Option30ClickListener;
import app.food.input.Option31ClickListener;
import app.food.input.Option32ClickListener;
import app.food.input.Option3ClickListener;
import app.food.input.Option4ClickListener;
import app.food.input.PortionTextWatcher;
import app.food.input.RefreshFoodListener;
import app.food.input.RememberDialogListener;
import app.food.input.ResetListener;
import app.food.input.SaveFoodClickListener;
import app.food.input.SearchTextWatcher;
import app.food.input.ShowBottomSheetListener;
import app.food.input.SubmitValuesListener;
import app.food.input.SyncClickListener;
import app.model.EmptyMarker;
import app.model.FoodItem;
import app.model.FoodPortion;
import app.model.ItemInfo;
import app.model.UserProfile;
import app.model2.ValueHolder;
import app.nutrition.DateFormatter;
import app.nutrition.DateTokenResolver;
import app.nutrition.LoadCallback;
import app.nutrition.PromoBanner;
import app.util.UiHelpers;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three callbacks: FoodCallback delivers list taps to getFoodIndex, the ZXing
 * ResultHandler delivers scans to handleResult, and LoadCallback lets the promo banner report back
 * through onFinished.
 */
public class Food extends AppCompatActivity implements FoodCallback, ZXingScannerView.ResultHandler, LoadCallback {
    public static final int ZERO = 0;
    /**
     * Slice colors in entry order. showFoodDetails adds fat, protein, then carbohydrate, so the
     * first color marks fat, the second protein and the third carbohydrate; the data set reuses
     * the colors cyclically if more entries are given.
     */
    public int[] pieColors = {
            Color.rgb(255, 241, 118),
            Color.rgb(255, 183, 77),
            Color.rgb(161, 136, 127)
    };
    public TextView txt_cv_food, txtNewfoodYes, txtNewfoodNo, txtNewfoodMessage, txtNewfoodOk, txtShare, txtShareYes, txtShareNo;

    public LinearLayout lnFoodFruit, lnFoodVegtable, lnFoodMeat, lnFoodDairy, lnFoodBread, lnFoodHobobat, lnFoodSweet,
            lnFoodAjil, lnFoodOil, lnFoodDrink, lnFoodFastfood, lnFoodFood, lnFoodTanagholat, lnFoodAdviyeh, lnFoodSous,
            lnFoodTorshi, lnFoodSoup, lnFoodSalad, lnFoodBaby, lnFoodChini, lnFoodElse, lnFoodNew;

    public LinearLayout lnDialogNewfood1, lnDialogNewfood2, lnDialogNewfood3, lnDialogNewfoodProgress, lnDialogNewfoodLoad;

    public ImageView imgFoodBarcode, imgFoodHeart, imgFoodAdd, imgFoodMyfood, imgFoodNew;

    /**
     * searchEdit lives in the activity layout; the other EditTexts here belong to editFoodDialog
     * and are bound once in onCreate.
     */
    public EditText searchEdit, edtFiber, edtSugar, edtSalt, edtPureCarb, edtFat, edtProtein, edtSaturatedFat, edtUnsaturatedFat, edtAddFoodSalt;
    public LinearLayout lnFoodAzad, lnFoodHeart, lnFoodBarcode;
    public ImageView imgFoodAzad;
    public String serverUrl = "";
    public SharedPreferences prefs;
    public LinearLayout lnFoodAdd;
    public LinearLayout lnFoodMyfood;
    public RecyclerView foodRecycler;
    public QrDatabase qrDatabase;
    /**
     * Every food row. loadFoods and the favorites branch of filterByCategory replace it wholesale,
     * and the "nok" cleanup in onCreate deletes by positions in it.
     */
    public List<FoodItem> foodList = new ArrayList<>();
    public List<EmptyMarker> foodItemList = new ArrayList<>();
    /**
     * All serving-unit rows; its size feeds the unit counts in requestFoodAction and the unit
     * cleanup in onCreate.
     */
    public List<FoodPortion> unitList = new ArrayList<>();
    /**
     * The rows the list currently shows. getFoodIndex reads a tapped position from it, so it must
     * stay the same list object the adapter was built with; filterByCategory only changes its
     * contents.
     */
    public List<FoodItem> filteredFoods = new ArrayList<>();
    public List<FoodItem> categoryFoods = new ArrayList<>();
    public List<FoodItem> fruitFoods = new ArrayList<>();
    /**
     * Row count of foodList after loadFoods; requestFoodAction reuses it as a running count of
     * foods that did not come from the user.
     */
    public int foodCount;
    /**
     * newFoodDialog is rebuilt by every showNewFoodDialog call, while editFoodDialog is built once
     * in onCreate and reused.
     */
    public Dialog newFoodDialog, editFoodDialog;
    /**
     * Parsed foods of one "get" response; cleared before parsing and again after inserting.
     */
    public List<FoodItem> newFoods = new ArrayList<>();
    public List<FoodPortion> newUnits = new ArrayList<>();
    /**
     * Food names in the same order as foodList, rebuilt on each loadFoods.
     */
    public List<String> foodNames = new ArrayList<>();
    public ImageView imgFoodFruit, imgFoodVegtable, imgFoodMeat, imgFoodDairy, imgFoodBread, imgFoodHobobat, imgFoodSweet,
            imgFoodAjil, imgFoodOil, imgFoodDrink, imgFoodFastfood, imgFoodFood, imgFoodTanagholat, imgFoodAdviyeh,
            imgFoodSous, imgFoodTorshi, imgFoodSoup, imgFoodSalad, imgFoodBaby, imgFoodChini, imgFoodElse, addFoodTimeImage;
    /**
     * Apart from newFoodCountText, the activity's new-food badge, these are sheet views rebound by
     * each showBottomSheet call.
     */
    public TextView newFoodCountText, foodNameText, txtFiber, txtPureCarb, txtSugar, txtSalt, txtSaturatedFat, txtUnsaturatedFat,
            txtCalorie, txtFat, txtProtein, txtCarbPercent, txtProteinPercent, txtFatPercent;
    public BottomSheetDialog freeSheetDialog, bottomSheet, bottomSheetDialog;
    public DateFormatter dateHelper;
    public Spinner categorySpinner, spinner, measureSpinner, mealSpinner;
    public EditText measureEdit;
    public LinearLayout extraMoreInfo;
    public Button saveButton, submitButton, sendButton, editCancelButton, editSaveButton;
    public float fatVaule = 0, crabVaule = 0, proteinVaule = 0, sugarVaule = 0, saltVaule = 0, fibrVaule = 0, caleryVaule = 0, waterVaule = 0;
    public List<String> measureNames = new ArrayList<>();
    public EditText calorieEdit, nameEdit, changeRateEdit, saltEdit, sugarEdit, localUnitEdit, fibreEdit,
            pureCarbEdit, fatEdit, proteinEdit, charbiEshbaEdit, charbiGheyrEshbaEdit, freeNameEdit;
    public EditText amountEdit;
    public static int sessionCounter;
    /**
     * Current meal label. It starts as the first entry of the meal spinner, and the meal spinner's
     * listener overwrites it with the chosen item.
     */
    public String selectedMeal = "صبحانه";
    public String noDataText = "";
    public ImageView timeImage;
    public PieChart nutritionPieChart;
    public ViewGroup contentParent;
    public UserDatabaseHelper settingsStore;
    public CalorieDbHelper calorieDbHelper;
    public String mealName = "";
    public FoodDatabase foodDatabase;
    public ZXingScannerView scannerView;
    /**
     * Barcode rows from the qr_qr table: count holds the id of the food a code maps to and label
     * holds the code text, as handleResult uses them.
     */
    public List<ItemInfo> qrList = new ArrayList<>();
    /**
     * True while the scanner view is on screen. startScanner sets it; handleResult on a miss and
     * onBackPressed clear it.
     */
    public boolean isCameraActive = false;
    /**
     * Whether the camera was active when onPause ran, so onResume restarts only a camera it
     * stopped.
     */
    public boolean cameraPaused = false;
    public boolean flag = false;
    public FrameLayout content_frame;
    public LinearLayout mainLayout;
    public ImageView imageView_handler_close, imageView_handler_imageShow;
    // The foods and units the shipped kingassetsnew1.db holds (its sample rows): the base set the server's new foods follow.
    public int foodLimit = 3, unitCount = 0, unitLimit = 2;
    /**
     * The promo banner, created in onCreate with this activity as its LoadCallback.
     */
    public PromoBanner fieldNotInitialized;
    /**
     * Holds the hasInternet value passed to onFinished; onBackPressed cancels banner requests only
     * while it is false.
     */
    public boolean isScanning = false;
    /**
     * userToken is read from the "token" preferences in requestFoodAction; lastMovafagh holds the
     * "movafagh" marker read in onCreate.
     */
    public String userToken, lastMovafagh;
    /**
     * Food and unit list sizes stored by saveNewFoodState before an insert; when the marker is
     * "nok", onCreate deletes rows from these positions on.
     */
    public int lastFoodId = 0, lastUnitId = 0;
    public CardView cv_food_dateShow;
    public LinearLayout loading;
    public List<UserProfile> settingsList = new ArrayList<>();
    /**
     * Holds the id of the profile marked userSelected, not its position in settingsList.
     */
    public int selectedIndex = 0;
    /**
     * The food shown in the bottom sheet. startScanner clears it, and showFoodDetails and
     * showEditDialog need it set.
     */
    public FoodItem selectedFood;
    public float ratio = 0;
    /**
     * Server new-food count copied from MainActivity in onCreate. It is shown on the badge and in
     * the dialog text and reset to 0 after a successful download.
     */
    public int newFoodCount = 0;

    /**
     * Lifecycle entry point: builds UI, loads data, and wires click listeners.
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);

        dateHelper = new DateFormatter();

        settingsStore = new UserDatabaseHelper(this);

        // Increments the COL_FOODSCOUNT tracker in the user database each time the activity is
        // created.
        settingsStore.incrementTrackerCount("COL_FOODSCOUNT");

        foodDatabase = new FoodDatabase(this);
        qrDatabase = new QrDatabase(this);
        // Both values are decrypted from string resources with the key held in the "token"
        // preferences. decryptToken returns an empty string when that key is absent or decryption
        // fails, so serverUrl can be empty.
        mealName = decryptToken(getResources().getString(R.string.name8));

        serverUrl = decryptToken(getResources().getString(R.string.name48));

        newFoodCount = MainActivity.newFoodsCount;
        // Status bar coloring uses window APIs present from API level 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.new_grey));
        }

        foodRecycler = (RecyclerView) findViewById(R.id.re);
        foodRecycler.setLayoutManager(new LinearLayoutManager(Food.this,LinearLayoutManager.VERTICAL,false));

        lnFoodFruit = findViewById(R.id.ln_Food_fruit);
        lnFoodVegtable = findViewById(R.id.ln_Food_vegtable);
        lnFoodMeat = findViewById(R.id.ln_Food_meat);
        lnFoodDairy = findViewById(R.id.ln_Food_dairy);
        lnFoodBread = findViewById(R.id.ln_Food_bread);
        lnFoodHobobat = findViewById(R.id.ln_Food_hobobat);
        lnFoodSweet = findViewById(R.id.ln_Food_sweet);
        lnFoodAjil = findViewById(R.id.ln_Food_ajil);
        lnFoodOil = findViewById(R.id.ln_Food_oil);
        lnFoodDrink = findViewById(R.id.ln_Food_drink);
        lnFoodFastfood = findViewById(R.id.ln_Food_fastfood);
        lnFoodFood = findViewById(R.id.ln_Food_food);
        lnFoodTanagholat = findViewById(R.id.ln_Food_tanagholat);
        lnFoodAdviyeh = findViewById(R.id.ln_Food_adviyeh);
        lnFoodSous = findViewById(R.id.ln_Food_sous);
        lnFoodTorshi = findViewById(R.id.ln_Food_torshi);
        lnFoodSoup = findViewById(R.id.ln_Food_soup);
        lnFoodSalad = findViewById(R.id.ln_Food_salad);
        lnFoodBaby = findViewById(R.id.ln_Food_baby);
        lnFoodChini = findViewById(R.id.ln_Food_chini);
        lnFoodElse = findViewById(R.id.ln_Food_else);
        lnFoodNew = findViewById(R.id.ln_Food_new);
        searchEdit = findViewById(R.id.edt_food_search);
        lnFoodAzad = findViewById(R.id.ln_Food_azad);
        imgFoodAzad = findViewById(R.id.img_Food_azad);
        lnFoodBarcode = findViewById(R.id.ln_food_barcode);
        lnFoodHeart = findViewById(R.id.ln_food_heart2);
        lnFoodAdd = findViewById(R.id.ln_food_add);

        imgFoodFruit = findViewById(R.id.img_Food_fruit);
        imgFoodVegtable = findViewById(R.id.img_Food_vegtable);
        imgFoodMeat = findViewById(R.id.img_Food_meat);
        imgFoodDairy = findViewById(R.id.img_Food_dairy);
        imgFoodBread = findViewById(R.id.img_Food_bread);
        imgFoodHobobat = findViewById(R.id.img_Food_hobobat);
        imgFoodSweet = findViewById(R.id.img_Food_sweet);
        imgFoodAjil = findViewById(R.id.img_Food_ajil);
        imgFoodOil = findViewById(R.id.img_Food_oil);
        imgFoodDrink = findViewById(R.id.img_Food_drink);
        imgFoodFastfood = findViewById(R.id.img_Food_fastfood);
        imgFoodFood = findViewById(R.id.img_Food_food);
        imgFoodTanagholat = findViewById(R.id.img_Food_tanagholat);
        imgFoodAdviyeh = findViewById(R.id.img_Food_adviyeh);
        imgFoodSous = findViewById(R.id.img_Food_sous);
        imgFoodTorshi = findViewById(R.id.img_Food_torshi);
        imgFoodSoup = findViewById(R.id.img_Food_soup);
        imgFoodSalad = findViewById(R.id.img_Food_salad);
        imgFoodBaby = findViewById(R.id.img_Food_baby);
        imgFoodChini = findViewById(R.id.img_Food_chini);
        imgFoodElse = findViewById(R.id.img_Food_else);
        imgFoodNew = findViewById(R.id.img_Food_new);
        newFoodCountText = (TextView) findViewById(R.id.txt_new_food);

        imgFoodBarcode = findViewById(R.id.img_food_barcode);
        imgFoodHeart = findViewById(R.id.img_food_heart2);
        imgFoodAdd = findViewById(R.id.img_food_add);
        imgFoodMyfood = findViewById(R.id.img_food_myfood);
        lnFoodMyfood = findViewById(R.id.ln_food_myfood);

        imageView_handler_imageShow = (ImageView) findViewById(R.id.img_handler_imageShow);
        imageView_handler_close = (ImageView) findViewById(R.id.img_handler_close);

        // The edit dialog is built once here and reused by showEditDialog. Its nutrient EditTexts
        // are filled by the measure spinner listener in showFoodDetails, so they hold the values
        // of the last portion computed.
        editFoodDialog = new Dialog(this);
        editFoodDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window8 = editFoodDialog.getWindow();
        editFoodDialog.setContentView(R.layout.dialog_edit_food);
        window8.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        editFoodDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        edtSugar = editFoodDialog.findViewById(R.id.edt_fragment_bottom_suger);
        edtAddFoodSalt = editFoodDialog.findViewById(R.id.edt_fragment_addfood_salt);
        edtFiber = editFoodDialog.findViewById(R.id.edt_fragment_bottom_fibr);
        edtSalt = editFoodDialog.findViewById(R.id.edt_fragment_bottom_salt);

        edtPureCarb = editFoodDialog.findViewById(R.id.edt_bottomcsheet_pure_carb);
        edtFat = editFoodDialog.findViewById(R.id.edt_fragment_bottom_fat);
        edtProtein = editFoodDialog.findViewById(R.id.edt_fragment_bottom_protein);
        edtSaturatedFat = editFoodDialog.findViewById(R.id.edt_fragment_bottom_charbi_eshba);
        edtUnsaturatedFat = editFoodDialog.findViewById(R.id.edt_fragment_bottom_charbi_gheyr_eshba);
        editSaveButton = editFoodDialog.findViewById(R.id.btn_dialogEdit_sabt);
        editCancelButton = editFoodDialog.findViewById(R.id.btn_dialogEdit_cancel);


        mainLayout = (LinearLayout) findViewById(R.id.ln_food_main);
        content_frame = findViewById(R.id.content_framee);
        // One scanner view per activity. startScanner adds it to content_framee; handleResult on a
        // miss and onBackPressed remove it.
        scannerView = new ZXingScannerView(this);

        loading = findViewById(R.id.ln_food_loading);
        txt_cv_food = findViewById(R.id.txt_cv_food);
        cv_food_dateShow = (CardView) findViewById(R.id.cv_food_dateShow);

        calorieDbHelper = new CalorieDbHelper(this);

        // Passing this activity as the LoadCallback routes the banner's result to onFinished,
        // which sets isScanning.
        fieldNotInitialized = new PromoBanner(this, "food", imageView_handler_imageShow, imageView_handler_close, this);

        // The date card appears only when the date chosen on the main screen differs from today's,
        // and then shows that date.
        String today = dateHelper.getToday();
        String shop = MainActivity.currentDate;
        if (!shop.equals(today)) {
            cv_food_dateShow.setVisibility(View.VISIBLE);
            txt_cv_food.setText(" شما در تاریخ "+shop+" هستید ");
        } else {
            cv_food_dateShow.setVisibility(View.GONE);
        }


        // Must run before the "nok" cleanup below, which deletes rows by their positions in the
        // foodList and unitList filled here.
        loadFoods();



        Glide.with(Food.this).load(R.drawable.apple_vector)
                .into(imgFoodAzad);

        Glide.with(Food.this).load(R.drawable.img_fruit2).into(imgFoodFruit);

        Glide.with(Food.this).load(R.drawable.img_vegtable2)
                .into(imgFoodVegtable);


        Glide.with(Food.this).load(R.drawable.img_meat2)
                .into(imgFoodMeat);


        Glide.with(Food.this).load(R.drawable.img_milk)
                .into(imgFoodDairy);


        Glide.with(Food.this).load(R.drawable.img_bread2)
                .into(imgFoodBread);


        // imgFoodHobobat is loaded again further down; Glide cancels an earlier request for the
        // same target, so the later image is the one shown.
        Glide.with(Food.this).load(R.drawable.img_milk)
                .into(imgFoodHobobat);


        Glide.with(Food.this).load(R.drawable.img_candy).into(imgFoodSweet);


        Glide.with(Food.this).load(R.drawable.img_ajil)
                .into(imgFoodAjil);


        Glide.with(Food.this).load(R.drawable.img_oil)
                .into(imgFoodOil);


        Glide.with(Food.this).load(R.drawable.img_juice)
                .into(imgFoodDrink);


        Glide.with(Food.this).load(R.drawable.img_hamburger)
                .into(imgFoodFastfood);


        Glide.with(Food.this).load(R.drawable.img_food2)
                .into(imgFoodFood);


        Glide.with(Food.this).load(R.drawable.img_pickls)
                .into(imgFoodTorshi);


        Glide.with(Food.this).load(R.drawable.img_adviyeh)
                .into(imgFoodAdviyeh);


        Glide.with(Food.this).load(R.drawable.img_chips)
                .into(imgFoodTanagholat);


        Glide.with(Food.this).load(R.drawable.img_chini)
                .into(imgFoodChini);


        Glide.with(Food.this).load(R.drawable.img_hobobat)
                .into(imgFoodHobobat);


        Glide.with(Food.this).load(R.drawable.img_sauce2)
                .into(imgFoodSous);


        Glide.with(Food.this).load(R.drawable.img_babyfood)
                .into(imgFoodBaby);


        Glide.with(Food.this).load(R.drawable.img_salad2)
                .into(imgFoodSalad);


        Glide.with(Food.this).load(R.drawable.img_soup2)
                .into(imgFoodSoup);


        Glide.with(Food.this).load(R.drawable.img_else)
                .into(imgFoodElse);

        Glide.with(Food.this).load(R.drawable.ic_heart_1)
                .into(imgFoodHeart);

        Glide.with(Food.this).load(R.drawable.ic_add)
                .into(imgFoodAdd);

        Glide.with(Food.this).load(R.drawable.img_barcode)
                .into(imgFoodBarcode);

        Glide.with(Food.this).load(R.drawable.img_chef)
                .into(imgFoodMyfood);

        Glide.with(Food.this).load(R.drawable.img_new_food)
                .into(imgFoodNew);


        // Reads the "new_food" preferences, where saveNewFoodState writes, because decryptToken and loadFoods may have
        // pointed it elsewhere.
        prefs = getSharedPreferences("new_food", MODE_PRIVATE);
        lastFoodId = prefs.getInt("last_id_food", 0);
        lastUnitId = prefs.getInt("last_id_units", 0);
        lastMovafagh = prefs.getString("movafagh", "");

        // A "nok" marker means an earlier insert did not finish. The rows past the sizes stored
        // before it (table order) are deleted.
        if (lastMovafagh.equals("nok")) {
            // For example, 2400 foods with last_id_food 2370 deletes the rows at positions 2370 to 2399.
            for (int j = lastFoodId; j < foodList.size(); j++) {
                // Rows at and beyond the stored sizes are the ones the unfinished insert appended.
                // The marker stays "nok" until saveNewFoodState writes "ok", so this runs on each
                // creation, but once the lists shrink to the stored sizes later passes delete
                // nothing.
                foodDatabase.deleteFood(foodList.get(j).id);
            }

            // Unit rows are deleted directly from the foodUnits table by id, from the stored unit
            // count onward.
            for (int j = lastUnitId; j < unitList.size(); j++) {
                foodDatabase.getWritableDatabase().delete(
                        "foodUnits",
                        "id = ? ",
                        new String[]{String.valueOf(unitList.get(j).id)});
            }

            // unitList stays empty until loadFoods next refills it.
            unitList.clear();
        }

        // Tapping the search box goes to CursorVisibleClickListener, and typing to the
        // SearchTextWatcher added further down.
        searchEdit.setOnClickListener(new CursorVisibleClickListener(this));

        // Each tile gets a listener constructed with this activity, so the listener can reach
        // every public field and helper here.
        lnFoodAdd.setOnClickListener(new AddFoodClickListener(this));
        lnFoodFruit.setOnClickListener(new Option1ClickListener(this));

        lnFoodVegtable.setOnClickListener(new Option2ClickListener(this));

        lnFoodMeat.setOnClickListener(new Option3ClickListener(this));

        lnFoodDairy.setOnClickListener(new Option4ClickListener(this));

        lnFoodBread.setOnClickListener(new Button5Listener(this));

        lnFoodHobobat.setOnClickListener(new Button6Listener(this));

        lnFoodSweet.setOnClickListener(new Button7Listener(this));

        lnFoodAjil.setOnClickListener(new Button8Listener(this));

        lnFoodOil.setOnClickListener(new Button9Listener(this));

        lnFoodDrink.setOnClickListener(new Button10Listener(this));

        lnFoodFastfood.setOnClickListener(new Button11Listener(this));


        lnFoodFood.setOnClickListener(new Button12Listener(this));

        lnFoodTanagholat.setOnClickListener(new Button13Listener(this));

        lnFoodAdviyeh.setOnClickListener(new Option20ClickListener(this));

        lnFoodSous.setOnClickListener(new Option21ClickListener(this));

        lnFoodTorshi.setOnClickListener(new Option23ClickListener(this));

        lnFoodSoup.setOnClickListener(new Option25ClickListener(this));

        lnFoodSalad.setOnClickListener(new Option26ClickListener(this));

        lnFoodBaby.setOnClickListener(new Option28ClickListener(this));

        lnFoodChini.setOnClickListener(new Option29ClickListener(this));

        lnFoodElse.setOnClickListener(new Option30ClickListener(this));

        lnFoodNew.setOnClickListener(new FoodConfirmClickListener(this));
        // The scan itself starts in startScanner, which onRequestPermissionsResult calls once the
        // camera permission is granted for request code 150.
        lnFoodBarcode.setOnClickListener(new SyncClickListener(this));

        lnFoodHeart.setOnClickListener(new Option31ClickListener(this));

        lnFoodMyfood.setOnClickListener(new Option32ClickListener(this));

        lnFoodAzad.setOnClickListener(new ShowBottomSheetListener(this));


        // No adapter is set here, so the recycler stays empty until filterByCategory or another
        // caller attaches one.
        filteredFoods.clear();


        //search corner

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        // Loads the banner for the "food" placement; its image and close views get their listeners
        // next.
        fieldNotInitialized.loadBanner("food");
        imageView_handler_imageShow.setOnClickListener(new ImageClickListener(this));

        imageView_handler_close.setOnClickListener(new CloseClickListener(this));

    }

    /**
     * Loads foods/units/QR items from databases and updates UI counters/states.
     */
    public void loadFoods() {
        foodList.clear();
        foodItemList.clear();
        unitList.clear();
        // Each getter returns a fresh list that replaces the field; code still holding the old
        // list object keeps the cleared one.
        foodList = foodDatabase.getAllFoods();
        foodItemList = foodDatabase.getAllFoodCategories();
        unitList = foodDatabase.getAllFoodUnits();

        ArrayList<ItemInfo> itemInfoList;
        // Columns are read by position: 0 is the row id, 1 the food id stored as count, and 2 the
        // code text stored as label.
        Cursor cursor = qrDatabase.getReadableDatabase().rawQuery("SELECT*FROM qr_qr", null);
        itemInfoList = (ArrayList<ItemInfo>) UiHelpers.emptyListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.id = cursor.getInt(0);
            itemInfo.count = cursor.getInt(1);
            itemInfo.label = cursor.getString(2);
            itemInfoList.add(itemInfo);
            cursor.moveToNext();
        }
        cursor.close();
        qrList = itemInfoList;

        // requestFoodAction later reassigns foodCount to a count without user foods before calling
        // loadFoods again.
        foodCount = foodList.size();
        foodNames.clear();
        for (int i = 0; i < foodList.size(); i++) {
            foodNames.add(foodList.get(i).name);
        }
        // If several profiles are marked userSelected, the last one in list order wins; with none,
        // selectedIndex keeps its previous value, 0 at start.
        settingsList = settingsStore.loadProfiles();
        if (settingsList.size() > 0) {
            for (int d = 0; d < settingsList.size(); d++) {
                if(settingsList.get(d).userSelected==1){
                    UserProfile profile = settingsList.get(d);
                    selectedIndex = settingsList.get(d).id;
                }
            }
        }
        // countNewFoods estimates how many server foods are missing locally. For example, 25 takes
        // the first branch and 5 the second.
        int newFood = countNewFoods();

        // Above 20 the badge shows the server's count. When a network exists, the dialog appears
        // only once the current time passes the "rememberFood" timestamp in the "update"
        // preferences; that timestamp defaults to 0, so the first check passes.
        if (newFood > 20) {
            newFoodCountText.setText("" + newFoodCount);
            if (isNetworkAvailable()) {
                // Reassigns prefs to "update"; onCreate points it back at "new_food" after
                // loadFoods returns.
                prefs = getSharedPreferences("update", MODE_PRIVATE);

                long timeRemember = prefs.getLong("rememberFood", 0);
                long now = System.currentTimeMillis();

                if (now > timeRemember) {
                    // showNewFoodDialog(0) builds a new dialog and binds txtNewfoodMessage and the
                    // yes and no views, so their text and listeners can only be set after it.
                    showNewFoodDialog(0);
                    txtNewfoodMessage.setText(newFoodCount + "غذای جدید اضافه شده است، آیا تمایل دارید به غذاهای خود اضافه کنید");
                    newFoodDialog.show();

                    // Both answers get listeners holding this activity: ResetListener for yes and
                    // RememberDialogListener for no.
                    txtNewfoodYes.setOnClickListener(new ResetListener(this));

                    txtNewfoodNo.setOnClickListener(new RememberDialogListener(this));

                }
            }
        } else if (20 > newFood && newFood > 0) {
            // From 1 to 19 the badge shows the computed count rather than the server's.
            newFoodCountText.setText("" + newFood);
        } else if (newFoodCount <= 0) {
            // Clears the badge when the server count is zero or below.
            newFoodCountText.setText("");
        }
    }

    /**
     * Builds the PieChart sector configuration and animation.
     */
    public final void setupPieChart(List<String> nutritionName, List<ValueHolder> nutritionValue) {
        // noDataText starts empty, so by default the center text and the data set label are blank.
        nutritionPieChart.setCenterText(noDataText);
        nutritionPieChart.setCenterTextSize(8f);
        nutritionPieChart.setCenterTextColor(Color.parseColor("#212121"));

        // Both axes animate over 1500 ms.
        nutritionPieChart.animateXY(1500, 1500);
        nutritionPieChart.getCenterCircleBox();
        nutritionPieChart.getAbsoluteAngles();

        nutritionPieChart.getDescription().setEnabled(false);


        List<PieEntry> entries = new ArrayList<>();
        // Each entry takes the label at the same index, so nutritionName must be at least as long
        // as nutritionValue; with no values the chart gets an empty data set.
        if (nutritionValue.size() > 0) {
            for (int i = 0; i < nutritionValue.size(); i++) {
                entries.add(new PieEntry(nutritionValue.get(i).value, nutritionName.get(i)));
            }
        }


        PieDataSet dataSet = new PieDataSet(entries, noDataText);
        dataSet.setValueTextSize(8);
        dataSet.setColors(pieColors);


        PieData data = new PieData(dataSet);
        // Slice values are hidden; the percentages appear in the three TextViews set by
        // showFoodDetails.
        data.setDrawValues(false);

        nutritionPieChart.setData(data);

        nutritionPieChart.invalidate();
    }
    /**
     * Opens the food bottom sheet and binds its views.
     */
    public final void showBottomSheet() {
        // A new sheet is inflated on every call and every sheet field is rebound to its views, so
        // showFoodDetails must run after this to write into the sheet on screen.
        bottomSheet = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_food, null);
        bottomSheet.setContentView(view);


        mealSpinner = (Spinner) bottomSheet.findViewById(R.id.sp_Food_meal);
        measureSpinner = (Spinner) bottomSheet.findViewById(R.id.sp_Food_measure);
        LinearLayout btnMoreInfo = (LinearLayout) bottomSheet.findViewById(R.id.ln_Fragment_bottom_food_more);
        extraMoreInfo = (LinearLayout) bottomSheet.findViewById(R.id.ln_Fragment_bottom_food_more2);
        foodNameText = (TextView) bottomSheet.findViewById(R.id.txt_fragment_bottom_food_name);
        txtCalorie = (TextView) bottomSheet.findViewById(R.id.txt_bottomcsheet_calery);
        txtSugar = (TextView) bottomSheet.findViewById(R.id.txt_fragment_bottom_suger);
        txtFiber = (TextView) bottomSheet.findViewById(R.id.txt_fragment_bottom_fibr);
        txtSalt = (TextView) bottomSheet.findViewById(R.id.txt_fragment_bottom_salt);
        txtPureCarb = (TextView) bottomSheet.findViewById(R.id.txt_bottomcsheet_pure_carb);
        txtProtein = (TextView) bottomSheet.findViewById(R.id.txt_fragment_bottom_protein);
        txtFat = (TextView) bottomSheet.findViewById(R.id.txt_fragment_bottom_fat);
        nutritionPieChart = (PieChart) bottomSheet.findViewById(R.id.pc_bottomsheet);
        txtSaturatedFat = (TextView) bottomSheet.findViewById(R.id.txt_fragment_bottom_charbi_eshba);
        txtUnsaturatedFat = (TextView) bottomSheet.findViewById(R.id.txt_fragment_bottom_charbi_gheyr_eshba);
        txtFatPercent = (TextView) bottomSheet.findViewById(R.id.txt_bottomsheet_fatrpercent);
        txtProteinPercent = (TextView) bottomSheet.findViewById(R.id.txt_bottomsheet_proteinpercent);
        txtCarbPercent = (TextView) bottomSheet.findViewById(R.id.txt_bottomsheet_crabpercent);
        measureEdit = (EditText) bottomSheet.findViewById(R.id.edt_food_measure);
        saveButton = (Button) bottomSheet.findViewById(R.id.btn_fragment_bottom_food_sabt);
        timeImage = (ImageView) bottomSheet.findViewById(R.id.img_bottomsheet_time);



        // Meal labels in spinner order. setMealIcon maps items 0 and 3 to ic_sun, 1 to ic_sunshin,
        // 4 to ic_afternoon and 2 to ic_moon.
        ArrayList<String> spinnerArrayList2 = new ArrayList<String>();
        spinnerArrayList2.add("صبحانه");
        spinnerArrayList2.add("ناهار");
        spinnerArrayList2.add("شام");
        spinnerArrayList2.add("میان وعده صبح");
        spinnerArrayList2.add("میان وعده عصر");

        ArrayAdapter<String> arrayadapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerArrayList2);
        arrayadapter2.setDropDownViewResource(R.layout.spinner_food_meal);
        mealSpinner.setAdapter(arrayadapter2);
        // Both expansion listeners have empty bodies; expanding and collapsing is handled by the
        // layout.
        ExpansionLayout expansionLayout = (ExpansionLayout) bottomSheet.findViewById(R.id.expansionLayout1);
        expansionLayout.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {

            }
        });
        ExpansionLayout expansionLayout2 = (ExpansionLayout) bottomSheet.findViewById(R.id.expansionLayout2);
        expansionLayout2.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout2, boolean expanded) {

            }
        });


        // The sheet's container exists only after setContentView; clearing its background lets the
        // inflated layout's own background show.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        bottomSheet.show();
    }
    /**
     * Opens the QR scan flow and camera preview.
     */
    public final void startScanner() {
        selectedFood = null;

        // Swaps the food list for the camera frame; handleResult on a miss and onBackPressed swap
        // them back.
        mainLayout.setVisibility(View.GONE);

        content_frame.setVisibility(View.VISIBLE);

        // isCameraActive is set here, so onPause stops this camera and onResume restarts it.
        isCameraActive = true;

        scannerView.startCamera();

        scannerView.setResultHandler(this);
        // content_framee is the same frame as content_frame. The scanner view is added on each
        // call and removed only in handleResult on a miss or in onBackPressed.
        contentParent = (ViewGroup) findViewById(R.id.content_framee);
        contentParent.addView(scannerView);


    }
    /**
     * Handles barcode scan results by searching the local QR table.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void handleResult(Result result) {
        // startScanner clears the food chosen before, so every scan looks its code up.
        if (selectedFood == null) {
            // If no specific food is selected, try to find it by the scanned barcode or food id
            String scan = "";
            // scanInt stays 0 when the text is not a whole number, because the empty catch
            // swallows the NumberFormatException.
            int scanInt = 0;

            try {
                scan = result.getText();
                scanInt = Integer.parseInt(scan);
            } catch (Exception e) {
            }

            // found records a hit in either pass; reached ends the current pass at its first hit.
            boolean found = false;
            boolean reached = false;

            // First pass: search by barcode value
            for (int i = 0; i < qrList.size() && !reached; i++) {
                // A code equal to a row's label selects the food whose id is that row's count;
                // get(0) takes the first food the lookup returns.
                if (qrList.get(i).label.equals(scan)) {
                    selectedFood = foodDatabase.getFoodById(qrList.get(i).count).get(0);
                    found = true;
                    reached = true;
                }
            }

            // Second pass: search by numeric food id
            reached = false;
            // The second pass also runs after a first-pass hit and replaces selectedFood if a
            // row's count equals scanInt. For example, scanning "12" first matches label "12" and
            // then any row whose count is 12; non-numeric text leaves scanInt at 0 and so matches
            // a row whose count is 0.
            for (int i = 0; i < qrList.size() && !reached; i++) {
                if (qrList.get(i).count == scanInt) {
                    selectedFood = foodDatabase.getFoodById(qrList.get(i).count).get(0);
                    found = true;
                    reached = true;
                }
            }

            // On a miss the scanner is torn down with the same steps as onBackPressed, a toast
            // asks the user to try again, and selectedFood stays null.
            if (!found) {
                // No food detected from barcode; restore UI and notify user
                mainLayout.setVisibility(View.VISIBLE);
                content_frame.setVisibility(View.GONE);
                isCameraActive = false;

                // Remove the scanner view from content and release camera
                contentParent.removeView(scannerView);
                scannerView.stopCamera();

                Toast toast = UiHelpers.makeFoodToast(Food.this,
                        ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.toast_custom_deny, null));
                UiHelpers.showToastWithText(
                        (TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                        "شیء موردنظر پیدا نشد دوباره تلاش کنید",
                        toast,
                        0
                );
                return;
            }
        }

        // If a valid food was found: show its details
        showBottomSheet();
        // On a hit the camera frame stays on screen behind the sheet and isCameraActive stays
        // true, so a back press closes the scanner.
        showFoodDetails();
    }

    /**
     * A tap on row position of the list: opens the food's sheet and fills it, as the diet screen does.
     */
    @Override
    public void getFoodIndex(int position) {
        // position must index filteredFoods as the adapter shows it; an out-of-range position
        // makes List.get throw IndexOutOfBoundsException.
        selectedFood = filteredFoods.get(position);
        if (selectedFood != null) {
            showBottomSheet();
            showFoodDetails();
        }
    }

    /**
     * Needs showBottomSheet to have run for the current sheet and selectedFood to be set. It fills
     * the sheet's name, unit spinner and pie chart, then installs the listeners that recompute the
     * nutrients.
     */
    public final void showFoodDetails() {
        foodNameText.setText(selectedFood.name);
        measureNames.clear();

        // Position 0 is grams; a position i above 0 stands for units.get(i - 1), which the measure
        // listener relies on.
        measureNames.add("گرم");
        int foodId = selectedFood.id;

        final List<FoodPortion> units = foodDatabase.getFoodUnitsByFoodId(foodId);

        for (int a = 0; a < units.size(); a++) {
            measureNames.add(units.get(a).unitName);
        }

        ArrayAdapter<String> arrayadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, measureNames);
        arrayadapter.setDropDownViewResource(R.layout.spinner_food_measure);

        measureSpinner.setAdapter(arrayadapter);
        final FoodItem food = selectedFood;

        // Macronutrients are stored as strings; Float.parseFloat throws NumberFormatException on
        // an empty or non-numeric value.
        float fatPercent = Float.parseFloat(food.totalFat);
        float carbPercent = Float.parseFloat(selectedFood.totalCarb);
        float proteinPercent = Float.parseFloat(selectedFood.totalProtein);
        float total = fatPercent + carbPercent + proteinPercent;

        // Each share is its part of fat + carb + protein, rounded. For example, fat 10, carb 30
        // and protein 10 give a total of 50 and 20%, 60% and 20%. Values of 1, 1, 1 give 33% each,
        // so the three need not add to 100. When all are 0, 0/0 is NaN and Math.round(NaN) is 0.
        int fatPercentOfFood = Math.round(fatPercent * 100 / total);
        int carbPercentOfFood = Math.round(carbPercent * 100 / total);
        int proteinPercentOfFood = Math.round(proteinPercent * 100 / total);

        ((UiHelpers) null).setIntText(fatPercentOfFood, "%", txtFatPercent);
        ((UiHelpers) null).setIntText(proteinPercentOfFood, "%", txtProteinPercent);
        txtCarbPercent.setText(carbPercentOfFood + "%");

        List<String> nutritionName = new ArrayList<String>();
        List<ValueHolder> nutritionValue = new ArrayList<ValueHolder>();


        // Empty labels leave the slices unlabeled; only the three values are drawn.
        nutritionName.add("");
        nutritionName.add("");
        nutritionName.add("");

        // Added as fat, protein, carb so the slices line up with the pieColors order.
        ValueHolder f1 = new ValueHolder();
        f1.value = fatPercentOfFood;
        nutritionValue.add(f1);

        ValueHolder f2 = new ValueHolder();
        f2.value = (proteinPercentOfFood);
        nutritionValue.add(f2);

        ValueHolder f3 = new ValueHolder();
        f3.value = (carbPercentOfFood);
        nutritionValue.add(f3);


        setupPieChart(nutritionName, nutritionValue);



        // On each unit choice with a non-negative amount in measureEdit, the amount is turned into
        // grams and every nutrient is rescaled. The sheet texts, the edit dialog fields and the
        // save button are then refreshed.
        measureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i >= 0) {

                    FoodItem item = food;
                    List<FoodPortion> units2 = units;

                    String enteredAmount = measureEdit.getText().toString();

                    // With an empty amount nothing is recalculated, and saveButton keeps whatever
                    // listener it had before.
                    if (enteredAmount.length() > 0) {
                        // -1 marks an amount that failed to parse, which the check below rejects.
                        float userAmount = -1;
                        try {
                            userAmount = Float.parseFloat(enteredAmount);
                        } catch (NumberFormatException e) {
                        }

                        if (userAmount >= 0) {

                            float weightInGrams;

                            // Grams are taken as entered; any other unit multiplies the amount by
                            // that unit's factor. For example, 2 of a unit with factor "150" gives
                            // 300 g.
                            if (measureNames.get(i).equals("گرم")) {

                                weightInGrams = userAmount;
                            } else {

                                // factor is a string from the units table; an unparsable value
                                // throws here.
                                float unitWeight = Float.parseFloat(units2.get(i - 1).factor);

                                weightInGrams = userAmount * unitWeight;
                            }

                            // Each nutrient string is passed to parseScaled with the gram weight
                            // and 100f.
                            float fiber = ((UiHelpers) null).parseScaled(item.fiber, weightInGrams, 100f);
                            float fat = ((UiHelpers) null).parseScaled(item.totalFat, weightInGrams, 100f);
                            float carbs = ((UiHelpers) null).parseScaled(item.totalCarb, weightInGrams, 100f);
                            float protein = ((UiHelpers) null).parseScaled(item.totalProtein, weightInGrams, 100f);

                            // Carbohydrate minus fiber; txtPureCarb and edtPureCarb show this
                            // value.
                            float pureCarbs = carbs - fiber;
                            float calorie = ((UiHelpers) null).parseScaled(item.totalCalorie, weightInGrams, 100f);

                            // salt here and sodium below are both scaled from the same sodium
                            // column.
                            float salt = ((UiHelpers) null).parseScaled(item.sodium, weightInGrams, 100f);

                            float saturatedFat = ((UiHelpers) null).parseScaled(item.saturatedFat, weightInGrams, 100f);
                            float transFat = ((UiHelpers) null).parseScaled(item.transFat, weightInGrams, 100f);
                            float sugar = ((UiHelpers) null).parseScaled(item.sugar, weightInGrams, 100f);
                            float cholesterol = ((UiHelpers) null).parseScaled(item.cholesterol, weightInGrams, 100f);

                            float sodium = ((UiHelpers) null).parseScaled(item.sodium, weightInGrams, 100f);
                            float potassium = ((UiHelpers) null).parseScaled(item.potassium, weightInGrams, 100f);
                            float phosphorus = ((UiHelpers) null).parseScaled(item.phosphorus, weightInGrams, 100f);
                            float iron = ((UiHelpers) null).parseScaled(item.iron, weightInGrams, 100f);
                            float calcium = ((UiHelpers) null).parseScaled(item.calcium, weightInGrams, 100f);
                            float magnesium = ((UiHelpers) null).parseScaled(item.magnesium, weightInGrams, 100f);
                            float copper = ((UiHelpers) null).parseScaled(item.copper, weightInGrams, 100f);
                            float zinc = ((UiHelpers) null).parseScaled(item.zinc, weightInGrams, 100f);
                            float selenium = ((UiHelpers) null).parseScaled(item.selenium, weightInGrams, 100f);

                            float vitaminC = ((UiHelpers) null).parseScaled(item.vitaminC, weightInGrams, 100f);
                            float biotin = ((UiHelpers) null).parseScaled(item.biotin, weightInGrams, 100f);
                            float folicAcid = ((UiHelpers) null).parseScaled(item.folicAcid, weightInGrams, 100f);
                            float pantothenicAcid = ((UiHelpers) null).parseScaled(item.pantothenicAcid, weightInGrams, 100f);
                            float vitaminB1 = ((UiHelpers) null).parseScaled(item.b1, weightInGrams, 100f);
                            float vitaminB2 = ((UiHelpers) null).parseScaled(item.b2, weightInGrams, 100f);
                            float vitaminB3 = ((UiHelpers) null).parseScaled(item.b3, weightInGrams, 100f);
                            float vitaminB6 = ((UiHelpers) null).parseScaled(item.b6, weightInGrams, 100f);
                            float vitaminB12 = ((UiHelpers) null).parseScaled(item.b12, weightInGrams, 100f);
                            float vitaminA = ((UiHelpers) null).parseScaled(item.vitaminA, weightInGrams, 100f);
                            float vitaminD = ((UiHelpers) null).parseScaled(item.vitaminD, weightInGrams, 100f);
                            float vitaminE = ((UiHelpers) null).parseScaled(item.vitaminE, weightInGrams, 100f);
                            float vitaminK = ((UiHelpers) null).parseScaled(item.vitaminK, weightInGrams, 100f);

                            ((UiHelpers) null).setFoodTextView(Food.this, salt, new StringBuilder(), "mg", txtSalt);

                            ((UiHelpers) null).setFoodTextView(Food.this, sugar, new StringBuilder(), "gr", txtSugar);

                            ((UiHelpers) null).setFoodTextView(Food.this, saturatedFat, new StringBuilder(), "gr", txtSaturatedFat);

                            ((UiHelpers) null).setFoodTextView(Food.this, transFat, new StringBuilder(), "gr", txtUnsaturatedFat);

                            ((UiHelpers) null).setFoodTextView(Food.this, fiber, new StringBuilder(), "", txtFiber);

                            ((UiHelpers) null).setFoodTextView(Food.this, calorie, new StringBuilder(), " کالری ", txtCalorie);

                            ((UiHelpers) null).setFoodTextView(Food.this, fat, new StringBuilder(), "gr", txtFat);

                            ((UiHelpers) null).setFoodTextView(Food.this, pureCarbs, new StringBuilder(), "gr", txtPureCarb);

                            ((UiHelpers) null).setFoodTextView(Food.this, protein, new StringBuilder(), "gr", txtProtein);

                            ((UiHelpers) null).setFoodEditText(Food.this, fiber, new StringBuilder(), "", edtFiber);

                            // edtSalt gets the float's plain string form, while the other dialog
                            // fields go through setFoodEditText.
                            edtSalt.setText("" + salt);

                            ((UiHelpers) null).setFoodEditText(Food.this, pureCarbs, new StringBuilder(), "", edtPureCarb);

                            ((UiHelpers) null).setFoodEditText(Food.this, fat, new StringBuilder(), "", edtFat);

                            ((UiHelpers) null).setFoodEditText(Food.this, protein, new StringBuilder(), "", edtProtein);

                            ((UiHelpers) null).setFoodEditText(Food.this, sugar, new StringBuilder(), "", edtSugar);

                            ((UiHelpers) null).setFoodEditText(Food.this, saturatedFat, new StringBuilder(), "", edtSaturatedFat);

                            ((UiHelpers) null).setFoodEditText(Food.this, transFat, new StringBuilder(), "", edtUnsaturatedFat);

                            // Any tap on the more-info area goes to RefreshFoodListener.
                            extraMoreInfo.setOnClickListener(new RefreshFoodListener(Food.this));

                            // ذخیره غذا در لیست غذا های روزانه کاربر
                            saveButton.setOnClickListener(new SaveFoodClickListener(Food.this, item, calorie, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, vitaminB1, vitaminB2, vitaminB3, vitaminB6, vitaminB12, vitaminA, vitaminD, vitaminE, vitaminK));
                        }
                    }
                    // addTextChangedListener adds rather than replaces, so each unit choice
                    // attaches one more PortionTextWatcher bound to that position and food, even
                    // when the amount was empty or invalid.
                    measureEdit.addTextChangedListener(new PortionTextWatcher(Food.this, i, units2, item));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Copies the chosen meal into selectedMeal and redraws its icon; when nothing is selected,
        // the icon is redrawn for the meal already stored.
        mealSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedMeal = mealSpinner.getSelectedItem().toString();
                setMealIcon(Food.this, selectedMeal);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                setMealIcon(Food.this, selectedMeal);
            }
        });
    }


    /**
     * Checks that the input holds only digits ("datNdare") or digits with a dot after the first character ("datDare").
     */
    public static boolean isDecimalInput(Food food, String mode, String input) {
        // The ten digits are allowed at every position; "." is allowed after the first character
        // in "datDare" mode only.
        String[] resault = new String[10];
        resault[0] = "0";
        resault[1] = "1";
        resault[2] = "2";
        resault[3] = "3";
        resault[4] = "4";
        resault[5] = "5";
        resault[6] = "6";
        resault[7] = "7";
        resault[8] = "8";
        resault[9] = "9";


        String[] resault2 = new String[11];
        resault2[0] = "0";
        resault2[1] = "1";
        resault2[2] = "2";
        resault2[3] = "3";
        resault2[4] = "4";
        resault2[5] = "5";
        resault2[6] = "6";
        resault2[7] = "7";
        resault2[8] = "8";
        resault2[9] = "9";
        resault2[10] = ".";

        // Examples: "12.5" passes in "datDare" but fails in "datNdare"; ".5" fails both because
        // the first character must be a digit; "1.2.3" passes "datDare" because the number of dots
        // is not limited.
        if (mode.equals("datDare")) {
            char[] charResault = input.toCharArray();
            for (int i = 0; i < charResault.length; i++) {
                if (i == 0) {
                    boolean error2 = false;
                    for (int h = 0; h < 10; h++) {
                        if (resault[h].equals(String.valueOf(charResault[i]))) {
                            // Setting h to the loop bound ends the inner search after a match.
                            h = 10;
                            error2 = true;
                        }
                    }
                    if (error2 == false) {
                        return false;
                    }
                } else {
                    boolean error2 = false;
                    for (int h = 0; h < 11; h++) {
                        if (resault2[h].equals(String.valueOf(charResault[i]))) {
                            h = 11;
                            error2 = true;
                        }
                    }
                    if (error2 == false) {
                        return false;
                    }
                }
            }
        } else if (mode.equals("datNdare")) {
            // In this mode every character, first or not, must be one of the ten digits.
            char[] charResault = input.toCharArray();
            for (int i = 0; i < charResault.length; i++) {
                if (i == 0) {
                    boolean error2 = false;
                    for (int h = 0; h < 10; h++) {
                        if (resault[h].charAt(0) == (charResault[i])) {
                            error2 = true;
                            h = 10;
                        }
                    }
                    if (error2 == false) {
                        return false;
                    }
                } else {
                    boolean error2 = false;
                    for (int h = 0; h < 10; h++) {
                        if (resault[h].charAt(0) == (charResault[i])) {
                            h = 10;
                            error2 = true;
                        }
                    }
                    if (error2 == false) {
                        return false;
                    }
                }
            }
        }
        // Empty input, or a mode other than the two above, falls through to true.
        return true;
    }

    /**
     * Stores the progress of adding new foods and units.
     */
    public static void saveNewFoodState(Food food, int foodId, int unitId, String movafagh) {
        // Also repoints food.prefs at "new_food". apply updates the in-memory values at once and
        // writes them to disk asynchronously.
        food.prefs = food.getSharedPreferences("new_food", MODE_PRIVATE);
        SharedPreferences.Editor editor = food.prefs.edit();
        // The marker and both sizes go in one edit, so onCreate reads them as a matching set.
        editor.putString("movafagh", movafagh);
        editor.putInt("last_id_food", foodId);
        editor.putInt("last_id_units", unitId);
        editor.apply();
    }

    /**
     * Shows the meal icon of the food bottom sheet.
     */
    public static void setMealIcon(Food food, String meal) {
        RequestManager requestManager;
        int iconRes;
        // The first and fourth meal labels share ic_sun; any label outside the five returns
        // without touching timeImage.
        if (!meal.equals("صبحانه") && !meal.equals("میان وعده صبح")) {
            if (meal.equals("ناهار")) {
                requestManager = Glide.with(food);
                iconRes = R.drawable.ic_sunshin;
            } else if (meal.equals("میان وعده عصر")) {
                requestManager = Glide.with(food);
                iconRes = R.drawable.ic_afternoon;
            } else {
                if (!meal.equals("شام")) {
                    return;
                }
                requestManager = Glide.with(food);
                iconRes = R.drawable.ic_moon;
            }
        } else {
            requestManager = Glide.with(food);
            iconRes = R.drawable.ic_sun;
        }
        // timeImage is bound by showBottomSheet, so a sheet must have been opened first.
        requestManager.load(iconRes).into(food.timeImage);
    }

    public static void showEditDialog(Food food) {
        // Does nothing while no food is selected. Otherwise it rewires both buttons on each call
        // and shows the dialog built in onCreate.
        if (food.selectedFood != null) {
            food.editFoodDialog.setCancelable(true);
            food.editSaveButton.setOnClickListener(new SubmitValuesListener(food));
            food.editCancelButton.setOnClickListener(new DialogDismissListener(food));
            food.editFoodDialog.show();
        }
    }

    public static String getTimeToken(Food food) {
        return new DateTokenResolver().resolve("time");
    }

    public static Float parseFloatOrZero(Food food, String value) {
        // Blank or whitespace-only text gives 0. Otherwise the untrimmed value is parsed, and
        // Float.parseFloat ignores surrounding whitespace, so " 2.5 " gives 2.5. Non-numeric text
        // throws NumberFormatException, and a null value throws NullPointerException at trim.
        return Float.parseFloat(value.trim().equals("") ? "0" : value);
    }

    /**
     * Shows the meal icon of the add-food sheet.
     */
    public static void setAddFoodMealIcon(Food food, String meal) {
        RequestManager requestManager;
        int iconRes;
        // Same mapping as setMealIcon, drawn into addFoodTimeImage instead of timeImage.
        if (!meal.equals("صبحانه") && !meal.equals("میان وعده صبح")) {
            if (meal.equals("ناهار")) {
                requestManager = Glide.with(food);
                iconRes = R.drawable.ic_sunshin;
            } else if (meal.equals("میان وعده عصر")) {
                requestManager = Glide.with(food);
                iconRes = R.drawable.ic_afternoon;
            } else {
                if (!meal.equals("شام")) {
                    return;
                }
                requestManager = Glide.with(food);
                iconRes = R.drawable.ic_moon;
            }
        } else {
            requestManager = Glide.with(food);
            iconRes = R.drawable.ic_sun;
        }
        requestManager.load(iconRes).into(food.addFoodTimeImage);
    }

    /**
     * Fills the list with the foods of a category ("31": favorites, "32": own foods, "33": empty) and shows it.
     */
    public static void filterByCategory(Food food, String category) {
        // Codes 1 to 13 and 20, 21, 23, 25, 26, 28, 29 and 30 keep the foods whose categoryId
        // equals the code; each branch clears filteredFoods first.
        if (category.equals("1")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 1) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("2")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 2) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("3")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 3) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("4")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 4) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("5")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 5) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("6")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 6) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("7")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 7) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("8")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 8) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("9")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 9) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("10")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 10) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("11")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 11) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("12")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 12) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("13")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 13) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("20")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 20) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("21")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 21) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("23")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 23) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("25")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 25) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("26")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 26) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("28")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 28) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("29")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 29) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("30")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).categoryId == 30) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
        } else if (category.equals("31")) {
            // Favorites reload foodList from the database first, so a favorite flag changed there
            // since the last load counts. A toast shows when no food has favorite equal to 1.
            food.filteredFoods.clear();
            food.foodList.clear();
            food.foodList = food.foodDatabase.getAllFoods();
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).favorite == 1) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
            if (food.filteredFoods.size() < 1) {
                Toast toast = UiHelpers.makeFoodToast(food,
                        ((LayoutInflater) food.getSystemService(LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.toast_custom_deny, null));
                UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                        "\u0647\u0646\u0648\u0632 \u0647\u06cc\u0686 \u063a\u0630\u0627\u06cc\u06cc \u0631\u0627 \u0644\u0627\u06cc\u06a9 \u0646\u06a9\u0631\u062f\u06cc\u062f",
                        toast, 0);
            }
        } else if (category.equals("32")) {
            food.filteredFoods.clear();
            for (int i = 0; i < food.foodList.size(); i++) {
                // A created_at of "1" marks a food the user added, the same test countNewFoods and
                // requestFoodAction use; the null check skips rows without a value.
                if (food.foodList.get(i).createdAt != null && food.foodList.get(i).createdAt.equals("1")) {
                    food.filteredFoods.add(food.foodList.get(i));
                }
            }
            if (food.filteredFoods.size() < 1) {
                Toast toast = UiHelpers.makeFoodToast(food,
                        ((LayoutInflater) food.getSystemService(LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.toast_custom_deny, null));
                UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                        "\u0647\u0646\u0648\u0632 \u0647\u06cc\u0686 \u063a\u0630\u0627\u06cc\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u06cc\u062f",
                        toast, 0);
            }
        } else if (category.equals("33")) {
            // "33" empties the list.
            food.filteredFoods.clear();
        }
        // A code with no branch leaves filteredFoods as it was; only the search box and the
        // adapter are reset.
        food.searchEdit.setText("");
        food.searchEdit.setCursorVisible(false);
        // A new adapter over filteredFoods is set each time, with this activity as the
        // FoodCallback that receives taps.
        FoodListAdapter adapter = new FoodListAdapter(food, food.filteredFoods, food);
        food.foodRecycler.setAdapter(adapter);
    }

    /**
     * Resets all category backgrounds and highlights the chosen one.
     */
    public static void highlightCategory(Food food, LinearLayout layout) {
        // Every category tile gets the default background, and the heart, own-food and barcode
        // tiles get the grey color, before the chosen layout is marked. This leaves only that
        // layout highlighted.
        food.lnFoodFruit.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodAzad.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodVegtable.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodMeat.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodDairy.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodBread.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodHobobat.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodSweet.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodAjil.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodOil.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodDrink.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodFastfood.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodFood.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodTanagholat.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodAdviyeh.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodSous.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodTorshi.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodSoup.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodSalad.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodBaby.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodChini.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodElse.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodNew.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food));
        food.lnFoodHeart.setBackgroundColor(ContextCompat.getColor(food, R.color.grey_200));
        food.lnFoodMyfood.setBackgroundColor(ContextCompat.getColor(food, R.color.grey_200));
        food.lnFoodBarcode.setBackgroundDrawable(ContextCompat.getDrawable(food, R.color.grey_200));
        // The chosen layout is styled last, so even one of the three grey tiles ends up
        // highlighted.
        layout.setBackground(ContextCompat.getDrawable(food, R.drawable.background_title_food_click));
    }

    /**
     * Decrypts a hex encoded value with the RSA private key stored in the preferences.
     */
    public final String decryptToken(String hex) {
        new File(UiHelpers.appendText(new StringBuilder(), "/db"), "temp");
        String name = getResources().getString(R.string.name20)
                + getResources().getString(R.string.name21)
                + getResources().getString(R.string.name22)
                + getResources().getString(R.string.name23);
        // Side effect: prefs now points at the "token" file, so callers that need another file
        // must reassign it afterward.
        SharedPreferences preferences = prefs = getSharedPreferences("token", MODE_PRIVATE);
        String result = "";
        String key = preferences.getString("tokenp", "");
        // Without a stored "tokenp" key nothing is decrypted and "" is returned.
        if (!key.equals("")) {
            try {
                // The hex string is read as one non-negative number and its two's-complement bytes
                // become the ciphertext; non-hex input throws NumberFormatException, caught below.
                byte[] data = new BigInteger(hex, 16).toByteArray();
                // The stored key is the Base64 form of a PKCS#8-encoded RSA private key.
                byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(spec);
                // Cipher.getInstance("RSA") uses the provider's default mode and padding.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decrypted = cipher.doFinal(data);
                // The plaintext is decoded with the platform default charset, UTF-8 on Android.
                result = new String(decrypted);
            } catch (Exception e) {
                // Any failure is printed and leaves result as "".
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns how many server foods are not yet added locally.
     */
    public final int countNewFoods() {
        // size counts every local food, user ones included; serverCount is the figure MainActivity
        // stored.
        int size = foodList.size();
        int serverCount = MainActivity.newFoodsCount;
        // Only user-created rows, those with created_at "1", are read. Columns are taken by
        // position, so this order must match the foods table.
        Cursor cursor = foodDatabase.getReadableDatabase().rawQuery(" SELECT*FROM foods WHERE created_at =? ", new String[]{"1"});
        ArrayList<FoodItem> list = (ArrayList<FoodItem>) UiHelpers.emptyListFromCursor(cursor);
        while (!cursor.isAfterLast()) {
            FoodItem item = new FoodItem();
            item.id = cursor.getInt(0);
            item.favorite = cursor.getInt(1);
            item.name = cursor.getString(2);
            item.nameAr = cursor.getString(3);
            item.nameEn = cursor.getString(4);
            item.totalCalorie = cursor.getString(5);
            item.moisture = cursor.getString(6);
            item.totalCarb = cursor.getString(7);
            item.totalFat = cursor.getString(8);
            item.totalProtein = cursor.getString(9);
            item.saturatedFat = cursor.getString(10);
            item.transFat = cursor.getString(11);
            item.cholesterol = cursor.getString(12);
            item.sugar = cursor.getString(13);
            item.fructose = cursor.getString(14);
            item.fiber = cursor.getString(15);
            item.sodium = cursor.getString(16);
            item.potassium = cursor.getString(17);
            item.phosphorus = cursor.getString(18);
            item.iron = cursor.getString(19);
            item.calcium = cursor.getString(20);
            item.magnesium = cursor.getString(21);
            item.copper = cursor.getString(22);
            item.zinc = cursor.getString(23);
            item.selenium = cursor.getString(24);
            item.vitaminC = cursor.getString(25);
            item.biotin = cursor.getString(26);
            item.folicAcid = cursor.getString(27);
            item.pantothenicAcid = cursor.getString(28);
            item.b1 = cursor.getString(29);
            item.b2 = cursor.getString(30);
            item.b3 = cursor.getString(31);
            item.b6 = cursor.getString(32);
            item.b12 = cursor.getString(33);
            item.vitaminA = cursor.getString(34);
            item.betaCarotene = cursor.getString(35);
            item.vitaminD = cursor.getString(36);
            item.vitaminE = cursor.getString(37);
            item.vitaminK = cursor.getString(38);
            item.createdAt = cursor.getString(39);
            item.updatedAt = cursor.getString(40);
            item.deletedAt = cursor.getString(41);
            item.categoryId = cursor.getInt(42);
            list.add(item);
            cursor.moveToNext();
        }
        cursor.close();
        // Only the count of user foods is used; the list is cleared right after.
        int userFoodCount = list.size();
        list.clear();
        // The first foodLimit rows are taken as the bundled base set and the user's own foods are
        // subtracted out. For example, a base of 2300 and 2350 foods with 10 user-created give 40; a
        // server count of 55 then returns 15, and a server count of 40 or less returns 0.
        int difference = size - (userFoodCount + foodLimit);
        if (serverCount > difference) {
            return serverCount - difference;
        }
        return 0;
    }

    public final void showNewFoodDialog(int mode) {
        // A new dialog is built on every call and every dialog view field is rebound to it, so
        // listeners set on an earlier dialog's views do not carry over.
        newFoodDialog = new Dialog(this);
        newFoodDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window6 = newFoodDialog.getWindow();
        newFoodDialog.setContentView(R.layout.dialog_newfood);
        window6.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        newFoodDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        newFoodDialog.setCancelable(true);
        LinearLayout dialogRoot = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialog_newfood);
        txtNewfoodMessage = (TextView) newFoodDialog.findViewById(R.id.txt_dialog_newfood);
        txtNewfoodYes = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_yes);
        txtNewfoodNo = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_no);
        txtNewfoodOk = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_bashe);
        lnDialogNewfood1 = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialogNewfood_1);
        lnDialogNewfood2 = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialogNewfood_2);
        lnDialogNewfood3 = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialogNewfood_3);
        lnDialogNewfoodProgress = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialognewfood_progress);
        lnDialogNewfoodLoad = (LinearLayout) newFoodDialog.findViewById(R.id.ln_dialognewFood_load);
        txtShareYes = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_shareYes);
        txtShareNo = (TextView) newFoodDialog.findViewById(R.id.txt_dialogNewfood_shareNo);
        txtShare = (TextView) newFoodDialog.findViewById(R.id.txt_dialognewfood_share);
        ProgressBar pro = (ProgressBar) newFoodDialog.findViewById(R.id.prb_dialognewFood_load);

        // Mode 0 shows the first page and the dialog. Modes 1 and 3 only switch pages and leave
        // showing the dialog to the caller; any other mode keeps the pages as inflated.
        if (mode == 0) {
            lnDialogNewfood1.setVisibility(View.VISIBLE);
            lnDialogNewfood2.setVisibility(View.GONE);
            lnDialogNewfood3.setVisibility(View.GONE);
            lnDialogNewfoodLoad.setVisibility(View.GONE);
            newFoodDialog.show();
        } else if (mode == 1) {
            lnDialogNewfood1.setVisibility(View.GONE);
            lnDialogNewfood2.setVisibility(View.VISIBLE);
            lnDialogNewfood3.setVisibility(View.GONE);
            lnDialogNewfoodLoad.setVisibility(View.GONE);
        } else if (mode == 3) {
            lnDialogNewfood3.setVisibility(View.VISIBLE);
            lnDialogNewfood1.setVisibility(View.GONE);
            lnDialogNewfood2.setVisibility(View.GONE);
            lnDialogNewfoodLoad.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a food to the server ("send") or downloads and stores the new foods and units ("get").
     */
    public final int requestFoodAction(String url, final String type, final FoodItem food, final FoodPortion unit) {
        // The session token is read when the request is built and sent as "token"; prefs now
        // points at the "token" file.
        prefs = getSharedPreferences("token", MODE_PRIVATE);
        userToken = prefs.getString("token", null);
        // Volley delivers responses on the main thread, so both handlers touch views directly.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // "send" posts one food with one unit; any other type is handled as the download
                // of new foods.
                if (type.equals("send")) {
                    try {
                        JSONObject object = new JSONObject(response);
                        String status1 = object.getString("status1");
                        String status2 = object.getString("status2");
                        // Either status equal to "ok" counts as accepted; otherwise the dialog
                        // stays as it is.
                        if (status1.equals("ok") || status2.equals("ok")) {
                            newFoodDialog.setCancelable(true);
                            newFoodDialog.dismiss();
                            Toast.makeText(Food.this,
                                    "\u0633\u067e\u0627\u0633\u060c \u063a\u0630\u0627\u06cc \u0634\u0645\u0627 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0634\u062a\u0647 \u0645\u06cc \u0634\u0648\u062f",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // JSON that cannot be read switches the share page to a retry prompt: its
                        // three texts are replaced, the loader is hidden and the progress area is
                        // shown.
                        txtShare.setText("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                        txtShareYes.setText("\u062f\u0648\u0628\u0627\u0631\u0647");
                        txtShareNo.setText("\u0627\u0646\u0635\u0631\u0627\u0641");
                        lnDialogNewfoodLoad.setVisibility(View.GONE);
                        lnDialogNewfoodProgress.setVisibility(View.VISIBLE);
                    }
                } else {
                    try {
                        JSONObject object = new JSONObject(response);
                        String message;
                        if (object.getString("status").equals("ok")) {
                            // Both lists are cleared first so a second download does not add to
                            // the first.
                            newFoods.clear();
                            newUnits.clear();
                            // Each food and unit is copied field by field; a missing key throws
                            // JSONException, which abandons the whole download.
                            JSONArray foodsArray = object.getJSONArray("newfood");
                            for (int i = 0; i < foodsArray.length(); i++) {
                                JSONObject jsonObject = foodsArray.getJSONObject(i);
                                FoodItem item = new FoodItem();
                                // The server id stays on the item; the repointing loop below
                                // matches it against each unit's food_id.
                                item.id = jsonObject.getInt("id");
                                item.favorite = jsonObject.getInt("favorite");
                                item.name = jsonObject.getString("name_fa");
                                item.nameAr = jsonObject.getString("name_ar");
                                item.nameEn = jsonObject.getString("name_en");
                                item.totalCalorie = jsonObject.getString("total_calorie");
                                item.moisture = jsonObject.getString("moisture");
                                item.totalCarb = jsonObject.getString("total_carb");
                                item.totalFat = jsonObject.getString("total_fat");
                                item.totalProtein = jsonObject.getString("total_protein");
                                item.saturatedFat = jsonObject.getString("saturated_fat");
                                item.transFat = jsonObject.getString("trans_fat");
                                item.cholesterol = jsonObject.getString("cholesterol");
                                item.sugar = jsonObject.getString("sugar");
                                item.fructose = jsonObject.getString("fructose");
                                item.fiber = jsonObject.getString("fiber");
                                item.sodium = jsonObject.getString("sodium");
                                item.potassium = jsonObject.getString("potassium");
                                item.phosphorus = jsonObject.getString("phosphorus");
                                item.iron = jsonObject.getString("iron");
                                item.calcium = jsonObject.getString("calcium");
                                item.magnesium = jsonObject.getString("magnesium");
                                item.copper = jsonObject.getString("copper");
                                item.zinc = jsonObject.getString("zinc");
                                item.selenium = jsonObject.getString("selenium");
                                item.vitaminC = jsonObject.getString("vitamin_c");
                                item.biotin = jsonObject.getString("biotin");
                                item.folicAcid = jsonObject.getString("folic_acid");
                                item.pantothenicAcid = jsonObject.getString("pantothenic_acid");
                                item.b1 = jsonObject.getString("b1");
                                item.b2 = jsonObject.getString("b2");
                                item.b3 = jsonObject.getString("b3");
                                item.b6 = jsonObject.getString("b6");
                                item.b12 = jsonObject.getString("b12");
                                item.vitaminA = jsonObject.getString("vitamin_a");
                                item.betaCarotene = jsonObject.getString("beta_carotene");
                                item.vitaminD = jsonObject.getString("vitamin_d");
                                item.vitaminE = jsonObject.getString("vitamin_e");
                                item.vitaminK = jsonObject.getString("vitamin_k");
                                item.createdAt = jsonObject.getString("created_at");
                                item.updatedAt = jsonObject.getString("updated_at");
                                item.deletedAt = jsonObject.getString("deleted_at");
                                item.categoryId = jsonObject.getInt("category_id");
                                newFoods.add(item);
                            }
                            JSONArray unitsArray = object.getJSONArray("newunits");
                            for (int i = 0; i < unitsArray.length(); i++) {
                                JSONObject jsonObject = unitsArray.getJSONObject(i);
                                FoodPortion portion = new FoodPortion();
                                portion.id = jsonObject.getInt("id");
                                portion.unitName = jsonObject.getString("name_fa");
                                portion.nameAr = jsonObject.getString("name_ar");
                                portion.nameEn = jsonObject.getString("name_en");
                                portion.factor = jsonObject.getString("factor");
                                portion.foodId = jsonObject.getInt("food_id");
                                portion.unitId = jsonObject.getInt("unit_id");
                                newUnits.add(portion);
                            }
                            // The local totals minus the user's own foods and their units leave
                            // counts of rows that came with the app or from the server.
                            unitCount = unitList.size();
                            foodCount = foodList.size();
                            // Foods created by the user are not part of the server list
                            for (int i = 0; i < foodList.size(); i++) {
                                if (foodList.get(i).createdAt != null && foodList.get(i).createdAt.equals("1")) {
                                    List<FoodPortion> userUnits = foodDatabase.getFoodUnitsByFoodId(foodList.get(i).id);
                                    foodCount--;
                                    unitCount -= userUnits.size();
                                }
                            }
                            int size = newFoods.size();
                            // Example: 50 local foods, 5 of them user-created, give a foodCount of
                            // 45, so with foodLimit 3 the first 42 server foods count as present.
                            // A list of 50 then leaves 8 to add, while a list of 44 or fewer
                            // leaves 2 or less, and the method returns with no insert, toast or
                            // dismissal.
                            if (size - (foodCount - foodLimit) <= 2) {
                                return;
                            }
                            // "nok" with the sizes before the insert is saved before any row is
                            // written; if the process stops midway, the next onCreate deletes rows
                            // from those positions on.
                            saveNewFoodState(Food.this, foodList.size(), unitList.size(), "nok");
                            boolean[] repointed = new boolean[newUnits.size()];
                            // Foods are inserted from index foodCount - foodLimit, which relies on
                            // the server list starting with the foods the device already has, in
                            // the same order.
                            for (int i = foodCount - foodLimit; i < newFoods.size(); i++) {
                                // The local row id can differ from the server id. Every pending
                                // unit that points at this server food is repointed, once, to the
                                // inserted id before any unit is written.
                                long insertedId = foodDatabase.insertFood(newFoods.get(i));
                                for (int j = 0; j < newUnits.size(); j++) {
                                    if (!repointed[j] && newUnits.get(j).foodId == newFoods.get(i).id) {
                                        newUnits.get(j).foodId = (int) insertedId;
                                        repointed[j] = true;
                                    }
                                }
                            }
                            // Units use the same offset rule with unitLimit. For example, 30 local
                            // units with 4 on user foods give 26, so units from index 24 on are
                            // inserted.
                            for (int i = unitCount - unitLimit; i < newUnits.size(); i++) {
                                foodDatabase.insertUnit(newUnits.get(i));
                            }
                            // "ok" is saved with the same sizes as before the insert, which turns
                            // off the cleanup in onCreate.
                            saveNewFoodState(Food.this, foodList.size(), unitList.size(), "ok");
                            newFoods.clear();
                            newUnits.clear();
                            newFoodCountText.setText("");
                            newFoodDialog.dismiss();
                            // Reloading refreshes foodList, unitList and the badge from the new
                            // rows.
                            loadFoods();
                            newFoodCount = 0;
                            message = "\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f";
                        } else {
                            // A status other than "ok" writes nothing and shows an error toast.
                            message = "error";
                        }
                        Toast.makeText(Food.this, message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error is only logged; the dialog stays as it was.
                Log.i("food_request", "onErrorResponse: ");
            }
        }) {
            // Volley calls getParams when it builds the request body, and this map is filled on
            // that call.
            public Map<String, String> params = new HashMap<>();

            @Override
            public Map<String, String> getParams() {
                // Every request carries the type, a fixed pass_Android value and the token.
                params.put("type", type);
                params.put("pass_Android", "YOUR_API_PASSWORD");
                params.put("token", userToken);
                // Only "send" reads food and unit, so "get" may pass null for both, as fetchFoods
                // does.
                if (type.equals("send")) {
                    // Integer fields go through UiHelpers.putIntParam; the rest are sent as stored
                    // strings.
                    UiHelpers.putIntParam(new StringBuilder(), food.favorite, "", params, "favorite");
                    params.put("name_fa", food.name);
                    params.put("name_ar", food.nameAr);
                    params.put("name_en", food.nameEn);
                    params.put("total_calorie", food.totalCalorie);
                    params.put("moisture", food.moisture);
                    params.put("total_carb", food.totalCarb);
                    params.put("total_fat", food.totalFat);
                    params.put("total_protein", food.totalProtein);
                    params.put("saturated_fat", food.saturatedFat);
                    params.put("trans_fat", food.transFat);
                    params.put("cholesterol", food.cholesterol);
                    params.put("sugar", food.sugar);
                    params.put("fructose", food.fructose);
                    params.put("fiber", food.fiber);
                    params.put("sodium", food.sodium);
                    params.put("potassium", food.potassium);
                    params.put("phosphorus", food.phosphorus);
                    params.put("iron", food.iron);
                    params.put("calcium", food.calcium);
                    params.put("magnesium", food.magnesium);
                    params.put("copper", food.copper);
                    params.put("zinc", food.zinc);
                    params.put("selenium", food.selenium);
                    params.put("vitamin_c", food.vitaminC);
                    params.put("biotin", food.biotin);
                    params.put("folic_acid", food.folicAcid);
                    params.put("pantothenic_acid", food.pantothenicAcid);
                    params.put("b1", food.b1);
                    params.put("b2", food.b2);
                    params.put("b3", food.b3);
                    params.put("b6", food.b6);
                    params.put("b12", food.b12);
                    params.put("vitamin_a", food.vitaminA);
                    params.put("beta_carotene", food.betaCarotene);
                    params.put("vitamin_d", food.vitaminD);
                    params.put("vitamin_e", food.vitaminE);
                    params.put("vitamin_k", food.vitaminK);
                    params.put("created_at", food.createdAt);
                    params.put("updated_at", food.updatedAt);
                    params.put("deleted_at", food.deletedAt);
                    UiHelpers.putIntParam(new StringBuilder(), food.categoryId, "", params, "category_id");
                    // Unit names use keys ending in 2 so they do not collide with the food's name
                    // keys.
                    params.put("name_fa2", unit.unitName);
                    params.put("name_ar2", unit.nameAr);
                    params.put("name_en2", unit.nameEn);
                    params.put("factor", unit.factor);
                    UiHelpers.putIntParam(new StringBuilder(), unit.foodId, "", params, "food_id");
                    UiHelpers.putIntParam(new StringBuilder(), unit.unitId, "", params, "unit_id");
                }
                return params;
            }
        };
        // A new request queue is created for every call.
        Volley.newRequestQueue(getApplicationContext()).add(request);
        // The result is always 0; outcomes arrive only through the listeners above.
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records whether the camera was running and stops it while the activity is paused.
        cameraPaused = isCameraActive;
        if (isCameraActive) {
            scannerView.stopCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a camera that onPause stopped is started again: a scanner opened while paused
        // (after the permission request) has started its own.
        if (cameraPaused && isCameraActive) {
            // The result handler is set again before the camera restarts.
            scannerView.setResultHandler(this);
            scannerView.startCamera();
        }
    }

    @Override
    public void onBackPressed() {

        // While the scanner shows, back closes it with the same steps as a failed scan and the
        // activity stays open.
        if (isCameraActive) {
            contentParent.removeView(scannerView);
            scannerView.stopCamera();
            mainLayout.setVisibility(View.VISIBLE);
            content_frame.setVisibility(View.GONE);
            isCameraActive = false;
        } else {

            // Banner requests are cancelled only when isScanning, set by onFinished, is false.
            if (!isScanning) {
                fieldNotInitialized.cancelRequests();

            }
            super.onBackPressed();
        }



    }

    /**
     * Checks whether an internet connection is available.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Any active network counts, connected or not yet; getActiveNetworkInfo returns null when
        // there is none.
        return activeNetworkInfo != null;
    }

    /**
     * Requests the new foods from the server.
     */
    public void fetchFoods() {
        // Uses the decrypted serverUrl; the reply is handled in the download branch of
        // requestFoodAction.
        requestFoodAction(serverUrl, "get", null, null);

    }

    public final double roundTwo(float value) {
        double number = value;
        // Rounds half up at two decimals: 1.236f becomes 123.6, then 124, giving 1.24, while
        // 1.234f gives 1.23.
        double rounded = Math.round(number * 100.0);
        return rounded / 100.0;
    }

    /**
     * Starts the scanner when the camera permission is granted, otherwise explains why it is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 150 with the first permission granted starts the scanner; a denial, an
        // empty result or any other request code shows the camera toast.
        if (requestCode == 150 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanner();
        } else {
            Toast toast = UiHelpers.makeFoodToast(Food.this, ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null));
            UiHelpers.showToastWithText(
                    (TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                    "جزیره برای خواندن بارکد,دسترسی به دوربین نیاز داره",
                    toast,
                    0
            );
        }
    }

    /**
     * Remembers the state reported by the promo banner.
     */
    @Override
    public void onFinished(boolean hasInternet) {
        // Stores the banner's hasInternet flag, which onBackPressed reads.
        isScanning = hasInternet;
    }

    // The same methods under the names the listeners call.
    public static void filterFoodsByCategory(Food food, String category) { filterByCategory(food, category); }
    public static String getTimeText(Food food) { return getTimeToken(food); }
    public final double roundToTwoDecimals(float value) { return roundTwo(value); }
    public static void saveFoodState(Food food, int foodId, int unitId, String movafagh) { saveNewFoodState(food, foodId, unitId, movafagh); }
    public static void setMealIconSecond(Food food, String meal) { setAddFoodMealIcon(food, meal); }
    public final int sendRequest(String url, String type, FoodItem food, FoodPortion unit) { return requestFoodAction(url, type, food, unit); }
}
