/*
 * Drives the profile screen: it loads the stored profiles, shows the selected one's name, weight,
 * height, age, activity level, gender and five body measurements, and fills the number pickers and
 * hints used for editing. onCreate binds every view, gives each card, row and button its own
 * listener object built with this activity, selects the current user through checkUserData, reads
 * today's weight rows for that user and restores the profile picture chosen earlier from shared
 * preferences. Each onResume runs refreshViews, which rereads the user's target rows, sets the
 * dalnevex and shirdehi cards and reattaches the shirdehi card's click handler. That handler opens
 * BuyKotlin or one of two dialogs that start or end the shirdehi state, closing other active
 * targets first. Static helpers check numeric text, close size targets whose goal a measurement
 * has passed, and build the delete or exit dialog.
 */
package com.example.jazireh.login;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.database.WaterDatabase;
import app.database.WeightCalorieDb;
import app.database.WeightDatabase;
import app.tordevik.TordevikDbHelper;
import app.login.listeners.EmptyProfileClickListener;
import app.login.listeners.HideAgeEditClickListener;
import app.login.listeners.HideHeightEditClickListener;
import app.login.listeners.NoOpClickListener;
import app.login.listeners.OpenBackupListener;
import app.login.listeners.ProceedClickListener;
import app.login.listeners.ProfileAvatarManListener;
import app.login.listeners.ProfileAvatarWomanListener;
import app.login.listeners.ProfileBuyClickListener;
import app.login.listeners.ProfileDeleteClickListener;
import app.login.listeners.ProfileDismissClickListener;
import app.login.listeners.ProfileDismissClickListenerTwo;
import app.login.listeners.ProfileEditClickListener;
import app.login.listeners.ProfileEmptyClickListener;
import app.login.listeners.ProfileEmptyClickListener2;
import app.login.listeners.ProfileFirstActionListener;
import app.login.listeners.ProfileGoalListener;
import app.login.listeners.ProfileHideClickListener;
import app.login.listeners.ProfileHideClickListener2;
import app.login.listeners.ProfileHideEditListener;
import app.login.listeners.ProfileHideListener;
import app.login.listeners.ProfileHideNoteClickListener;
import app.login.listeners.ProfileHideOptionsListener;
import app.login.listeners.ProfileHidePanelListener;
import app.login.listeners.ProfileHideSaveListener;
import app.login.listeners.ProfileItemSelectedListener;
import app.login.listeners.ProfileLogoutClickListener;
import app.login.listeners.ProfileNextListener;
import app.login.listeners.ProfileNoOpClickListener;
import app.login.listeners.ProfileNoOpClickListener2;
import app.login.listeners.ProfileNoOpClickListenerThree;
import app.login.listeners.ProfileNoOpClickListenerTwo;
import app.login.listeners.ProfileNoopClickListener;
import app.login.listeners.ProfileNoopClickListener2;
import app.login.listeners.ProfileNoopSecondClickListener;
import app.login.listeners.ProfileNonZeroPickerListener;
import app.login.listeners.ProfilePickerListener;
import app.login.listeners.ProfilePickerListener2;
import app.login.listeners.ProfilePickerListener3;
import app.login.listeners.ProfilePictureDialogClickListener;
import app.login.listeners.ProfileRefreshClickListener;
import app.login.listeners.ProfileRefreshClickListener2;
import app.login.listeners.ProfileRenameClickListener;
import app.login.listeners.ProfileResetClickListener;
import app.login.listeners.ProfileResetViewsClickListener;
import app.login.listeners.ProfileSaveClickListener;
import app.login.listeners.ProfileSaveClickListener2;
import app.login.listeners.ProfileSaveClickListener3;
import app.login.listeners.ProfileSaveListener;
import app.login.listeners.ProfileSecondActionListener;
import app.login.listeners.ProfileShowClickListener;
import app.login.listeners.ProfileShowClickListener2;
import app.login.listeners.ProfileShowClickListener3;
import app.login.listeners.ProfileShowClickListener4;
import app.login.listeners.ProfileShowDivClickListener;
import app.login.listeners.ProfileShowEditListener;
import app.login.listeners.ProfileShowPanelClickListener;
import app.login.listeners.ProfileShowMClickListener;
import app.login.listeners.ProfileStartClickListener;
import app.login.listeners.ProfileSubmitClickListener;
import app.login.listeners.ProfileSubmitClickListener2;
import app.login.listeners.ShowButtonClickListener;
import app.login.listeners.ShowPanelClickListener;
import app.login.listeners.ShowSecondPanelClickListener;
import app.login.listeners.SubmitFirstSizeClickListener;
import app.login.listeners.SubmitSecondSizeClickListener;
import app.model.FruitProfile;
import app.model.PlantProfile;
import app.model.UserProfile;
import app.model.WeightEntry;
import app.nutrition.BazaarLauncher;
import app.nutrition.DateFormatter;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity that keeps all profile-screen state in public fields; the listener classes receive this
 * instance through their constructors, and the static helpers take it as their first argument.
 */
public class Profile extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;
    /**
     * userRepository always points at the same helper as userDatabase; the pair is reassigned
     * together in onCreate and again on each checkUserData call.
     */
    public UserDatabaseHelper userDatabase;
    public UserDatabaseHelper userRepository;
    /**
     * sessionHelper is the same CalorieDbHelper object as calorieDb, set once in onCreate.
     */
    public CalorieDbHelper calorieDb;
    public CalorieDbHelper sessionHelper;
    public EditText nameEdit, stomachEdit, buttEdit, legEdit, armEdit, chestEdit;
    /**
     * measureDao mirrors mSkinnyAsliDb; refreshViews replaces both with a new WeightCalorieDb, and
     * the shirdehi dialogs write their target changes through mSkinnyAsliDb.
     */
    public WeightCalorieDb mSkinnyAsliDb;
    public WeightCalorieDb measureDao;
    public MainActivity mainActivity;
    public MainActivity mainActivityRef;
    public BazaarLauncher basction;
    /**
     * Many views below are bound under two names, for example weightText and weightView; both
     * names hold the same view object, assigned side by side in onCreate.
     */
    public TextView nameText, genderText, heightText, weightText, ageText, activeText, backSizeText, buttSizeText,
            legSizeText, armSizeText, chestSizeText, versionTxt, txt_dalnevex, txt_shirdehi;
    public TextView weightView;
    public TextView shirdehiStatus;
    public TextView nameView;
    public TextView legSizeView;
    public TextView heightView;
    public TextView dalnevexStatus;
    public TextView chestSizeView;
    public TextView buttSizeView;
    public TextView backSizeView;
    public TextView armSizeView;
    public TextView ageView;
    public TextView activeView;
    /**
     * pickerDigit and weightDecimalPicker are the same picker; it holds the tenths digit of the
     * weight, 0 to 9, while weightPicker holds the whole part.
     */
    public NumberPicker weightPicker, heightPicker, agePicker, pickerDigit;
    public NumberPicker weightDecimalPicker;
    public ImageView genderImage, activityImage;
    public LinearLayout editNameLay, editWeightLay, editHeightLay, editGenderLay, editAgeLay, editActivityLay,
            editStomachLay, editButtLay, editLegLay, editArmLay, editChestLay,
            editBackLay, editButtLay2, editLegLay2, editArmLay2, editChestLay2, ln_delete, ln_loadingpics;
    public LinearLayout loadingLayout;
    public LinearLayout editChestLayout2;
    public LinearLayout editArmLayout2;
    public LinearLayout editLegLayout2;
    public LinearLayout editButtLayout2;
    public LinearLayout editBackLayout;
    public LinearLayout editWeightLayout;
    public LinearLayout editNameLayout;
    public LinearLayout editHeightLayout;
    public LinearLayout editGenderLayout;
    public LinearLayout editAgeLayout;
    public LinearLayout editActivityLayout;
    public RelativeLayout editVeryWeakLay, editWeakLay, editMiddelLay, editStrongLay, editVeryStrongLay;
    public RelativeLayout veryStrongLayout;
    public RelativeLayout strongLayout;
    public RelativeLayout middleLayout;
    public RelativeLayout weakLayout;
    public RelativeLayout veryWeakLayout;
    public CardView weightCardView, heightCardView, genderCardView, ageCardView, activityCardView, sizeCardView, nameCardView, newUserCardView;
    public CardView newUserCard;
    public Spinner nameSpinne;
    public ImageView veryWeakImg, weakImg, middelImg, strongImg, veryStrongImg, profileImg, manGenderImg, womanGenderImg, picImg
            ,img_cardDalnevex;
    public ImageView womanGenderImage;
    public ImageView manGenderImage;
    public Button saveHeightBut, saveWeightBut, saveAgeBut, saveActivityBut, saveGenderBut, cancelGenderBut,
            saveStomackBut, saveButtBut, saveLegBut, saveArmBut, saveChestBut, cancelWeightBut,
            cancelHeightBut, cancelAgeBut, cancelBackBut, cancelButtBut, cancelLegBut,
            cancelArmBut, cancelChestBut, cancelActivityBut, saveNameBut, cancelNameBut, btn_exit;
    public Button exitButton;
    public ImageView deleteImg;
    public ImageView deleteImage;
    public Dialog dialog;
    /**
     * Views of the delete or exit dialog; showDeleteDialog rebinds all of them each time it builds
     * a new dialog, so they always belong to the latest one.
     */
    public Button buttonYes, buttonNo, btn_dialogsabt, btn_dialog_exit, btn_enseraf;
    public LinearLayout ln_exit;
    public UserProfile user;
    public UserProfile currentUser;
    /**
     * userList starts as the same list object as nameList; checkUserData replaces nameList with
     * the loaded profiles and reassigns userList right after, so the two keep matching.
     */
    public List<UserProfile> nameList = new ArrayList<>();
    public List<UserProfile> userList = nameList;
    public List<FruitProfile> itemList = new ArrayList<>();
    /**
     * spinnerNames is the same list object as userNamesList, which checkUserData clears and
     * refills in place before handing it to a new spinner adapter.
     */
    public List<String> userNamesList = new ArrayList<>();
    public List<String> spinnerNames = userNamesList;
    public WeightDatabase weightDb;
    public WeightDatabase recordStore;
    /**
     * infoButtSettings reads the buyInfo file; PicInfoSettings and picPrefs read the pic file that
     * records which profile picture to show and, for a gallery picture, its path.
     */
    public SharedPreferences infoButtSettings, settingsPrefs, PicInfoSettings;
    public SharedPreferences picPrefs;
    /**
     * Today's weight rows for the current user; records is set equal to dataAtempList after each
     * reload in onCreate and in loadUserSpinner.
     */
    public List<WeightEntry> dataAtempList = new ArrayList<>();
    public List<WeightEntry> records = dataAtempList;

    public int pendingIndex = 0;
    public boolean pendingFlag = false;
    public WeightEntry selectedRecord;

    /**
     * Source of the date text used for the weight query, for closed targets and for new shirdehi
     * rows.
     */
    public DateFormatter dateFormatter = new DateFormatter();

    /**
     * Read from the lock key of buyInfo in onCreate; acceesLock becomes 0 when the key is true and
     * 1 otherwise, and a value of 1 sends a tap on the shirdehi card to BuyKotlin instead of a
     * dialog.
     */
    public boolean isLocked;
    public Integer acceesLock = 1;
    /**
     * accessLevel copies the Integer held by acceesLock; it is set again after the lock key has
     * been read.
     */
    public Integer accessLevel = acceesLock;
    public CardView cv_dalnevex, cv_shirdehiViews;
    public CardView shirdehiCard;
    public CardView dalnevexCard;

    /**
     * targetList holds the rows loaded by checkSizeGoal; measureList_dalnevex_ holds the rows
     * loaded by refreshViews or by the shirdehi end dialog, and the setup dialog edits it in
     * memory as it closes and adds rows.
     */
    public List<PlantProfile> targetList = new ArrayList<>();
    public List<PlantProfile> measureList_dalnevex_ = new ArrayList<>();
    /**
     * Set by checkSizeGoal when its most recent run closed at least one size target.
     */
    public boolean sizeGoalReached = false;
    /**
     * Rank of the last active shirdehi row found; lactationSetId is a separate int copy, so every
     * assignment in this class updates both by hand.
     */
    public int shirdehiLastId = 0;
    public int lactationSetId = shirdehiLastId;
    /**
     * Rank of the last active dalnevex row found by refreshViews, copied into dalnevexSetId at the
     * same moment.
     */
    public int dalnevexLastId = 0;
    public int dalnevexSetId = dalnevexLastId;
    /**
     * Choice in the shirdehi setup dialog: 1, 2 or 3 for the first, second or third checkbox;
     * reset to 1 each time that dialog opens.
     */
    public int typeShirdehi = 1;
    public boolean genderFixed = false;
    /**
     * shirdehiShow is true while an active shirdehi row exists and decides which dialog a tap on
     * the card opens; dalnevexShow is true while an active dalnevex row exists, and dalnevexActive
     * is a separate boolean copy kept in step with it.
     */
    public boolean shirdehiShow = false;
    public boolean dalnevexShow = false;
    public boolean dalnevexActive = dalnevexShow;
    /**
     * Latest measurements that checkSizeGoal compares with size targets, one per body part; a
     * caller stores the new value in the matching field before calling it.
     */
    public int stomachValue, buttValue, thighValue, armValue, chestValue;

    public Profile() {
        new Handler();
    }

    /**
     * Order matters here: views must be bound before any listener is set and before checkUserData
     * writes into them, and checkUserData must pick the user before today's weight rows are read
     * with user.id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        userDatabase = new UserDatabaseHelper(this);
        userRepository = userDatabase;
        calorieDb = new CalorieDbHelper(this);
        sessionHelper = calorieDb;
        new WaterDatabase(this);
        new TordevikDbHelper(this);
        mainActivity = new MainActivity();
        mainActivityRef = mainActivity;
        basction = new BazaarLauncher(this);
        mSkinnyAsliDb = new WeightCalorieDb(this);
        measureDao = mSkinnyAsliDb;
        // Placeholder user kept until checkUserData finds a selected profile; if none is marked
        // selected it stays, and later reads use its default field values.
        user = new UserProfile();
        currentUser = user;
        // setStatusBarColor has an effect only when the window draws system bar backgrounds and
        // the status bar is not translucent, so both flags change before the colour is set; the
        // layout flags let the content extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.main_library_backgroundghamshomar));
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // Every view is bound before any listener or data method touches it; checkUserData, called
        // further down, writes into most of these.
        genderText = findViewById(R.id.txt_profile_gender);
        heightText = findViewById(R.id.txt_profile_height);
        heightView = heightText;
        weightText = findViewById(R.id.txt_profile_weight);
        weightView = weightText;
        ageText = findViewById(R.id.txt_profile_age);
        ageView = ageText;
        activeText = findViewById(R.id.txt_profile_active);
        activeView = activeText;
        backSizeText = findViewById(R.id.txt_profile_backsize);
        backSizeView = backSizeText;
        buttSizeText = findViewById(R.id.txt_profile_buttsize);
        buttSizeView = buttSizeText;
        legSizeText = findViewById(R.id.txt_profile_legsize);
        legSizeView = legSizeText;
        armSizeText = findViewById(R.id.txt_profile_armsize);
        armSizeView = armSizeText;
        chestSizeText = findViewById(R.id.txt_profile_chestsize);
        chestSizeView = chestSizeText;
        nameText = findViewById(R.id.txt_profile_name);
        nameView = nameText;
        genderImage = findViewById(R.id.img_profile_gender);
        activityImage = findViewById(R.id.img_profile_activity);
        womanGenderImg = findViewById(R.id.img_profile_editgenderw);
        womanGenderImage = womanGenderImg;
        manGenderImg = findViewById(R.id.img_profile_editgenderm);
        manGenderImage = manGenderImg;
        weightCardView = findViewById(R.id.cv_weight);
        heightCardView = findViewById(R.id.cv_height);
        genderCardView = findViewById(R.id.cv_gender);
        ageCardView = findViewById(R.id.cv_age);
        activityCardView = findViewById(R.id.cv_activity);
        sizeCardView = findViewById(R.id.cv_size);
        nameCardView = findViewById(R.id.cv_profile_Name);
        newUserCardView = findViewById(R.id.cv_profile_sabtnewuser);
        newUserCard = newUserCardView;
        editNameLay = findViewById(R.id.ln_profile_editname);
        editNameLayout = editNameLay;
        editWeightLay = findViewById(R.id.ln_profile_editweight);
        editWeightLayout = editWeightLay;
        editHeightLay = findViewById(R.id.ln_profile_editheight);
        editHeightLayout = editHeightLay;
        editGenderLay = findViewById(R.id.ln_profile_editgender);
        editGenderLayout = editGenderLay;
        editAgeLay = findViewById(R.id.ln_profile_editage);
        editAgeLayout = editAgeLay;
        editActivityLay = findViewById(R.id.ln_profile_editactivity);
        editActivityLayout = editActivityLay;
        editVeryWeakLay = findViewById(R.id.rl_profile_workoutveryweak);
        veryWeakLayout = editVeryWeakLay;
        editWeakLay = findViewById(R.id.rl_profile_workoutweak);
        weakLayout = editWeakLay;
        editMiddelLay = findViewById(R.id.rl_profile_workoutmiddel);
        middleLayout = editMiddelLay;
        editStrongLay = findViewById(R.id.rl_profile_workoutstrong);
        strongLayout = editStrongLay;
        editVeryStrongLay = findViewById(R.id.rl_profile_workoutverystrong);
        veryStrongLayout = editVeryStrongLay;
        editStomachLay = findViewById(R.id.ln_profile_editstomacksize);
        editButtLay = findViewById(R.id.ln_profile_editbuttsize);
        editLegLay = findViewById(R.id.ln_profile_editlegsize);
        editArmLay = findViewById(R.id.ln_profile_editarmsize);
        editChestLay = findViewById(R.id.ln_profile_editchestsize);
        editBackLay = findViewById(R.id.ln_profile_editbacksize2);
        editBackLayout = editBackLay;
        editButtLay2 = findViewById(R.id.ln_profile_editbuttsize2);
        editButtLayout2 = editButtLay2;
        editLegLay2 = findViewById(R.id.ln_profile_editlegsize2);
        editLegLayout2 = editLegLay2;
        editArmLay2 = findViewById(R.id.ln_profile_editarmsize2);
        editArmLayout2 = editArmLay2;
        editChestLay2 = findViewById(R.id.ln_profile_editchestsize2);
        editChestLayout2 = editChestLay2;
        nameSpinne = findViewById(R.id.sp_profile_name);
        ScrollView scrollViw = findViewById(R.id.sc_profile);
        weightPicker = findViewById(R.id.np_weight);
        pickerDigit = findViewById(R.id.np_weightAshar);
        weightDecimalPicker = pickerDigit;
        heightPicker = findViewById(R.id.np_height);
        agePicker = findViewById(R.id.np_age);
        veryWeakImg = findViewById(R.id.img_profile_workoutveryweak);
        weakImg = findViewById(R.id.img_profile_workoutweak);
        middelImg = findViewById(R.id.img_profile_workoutmiddel);
        strongImg = findViewById(R.id.img_profile_workoutstrong);
        veryStrongImg = findViewById(R.id.img_profile_workoutverystrong);
        profileImg = findViewById(R.id.img_profile);
        saveHeightBut = findViewById(R.id.btn_profile_sabtheight);
        saveWeightBut = findViewById(R.id.btn_profile_sabtweight);
        saveAgeBut = findViewById(R.id.btn_profile_sabtage);
        saveActivityBut = findViewById(R.id.btn_profile_sabtactivity);
        saveGenderBut = findViewById(R.id.btn_profile_sabtgender);
        cancelGenderBut = findViewById(R.id.btn_profile_laghvgender);
        saveStomackBut = findViewById(R.id.btn_profile_sabtstomacksize);
        saveButtBut = findViewById(R.id.btn_profile_sabtbuttsize);
        saveLegBut = findViewById(R.id.btn_profile_sabtlegsize);
        saveArmBut = findViewById(R.id.btn_profile_sabtarmsize);
        saveChestBut = findViewById(R.id.btn_profile_sabtchestsize);
        deleteImg = findViewById(R.id.img_profile_delete);
        deleteImage = deleteImg;
        nameEdit = findViewById(R.id.edt_profile_name);
        cancelWeightBut = findViewById(R.id.btn_profile_laghvweight);
        cancelHeightBut = findViewById(R.id.btn_profile_laghvheight);
        cancelAgeBut = findViewById(R.id.btn_profile_laghvage);
        cancelBackBut = findViewById(R.id.btn_profile_laghvbacksize);
        cancelButtBut = findViewById(R.id.btn_profile_laghvbuttsize);
        cancelLegBut = findViewById(R.id.btn_profile_laghvlegsize);
        cancelArmBut = findViewById(R.id.btn_profile_laghvarmsize);
        cancelChestBut = findViewById(R.id.btn_profile_laghvchestsize);
        cancelActivityBut = findViewById(R.id.btn_profile_laghvactivity);
        saveNameBut = findViewById(R.id.btn_profile_sabtname);
        cancelNameBut = findViewById(R.id.btn_profile_laghvname);
        ln_loadingpics = findViewById(R.id.ln_profile_loading);
        loadingLayout = ln_loadingpics;
        picImg = findViewById(R.id.img_profile_picture);
        stomachEdit = findViewById(R.id.edt_seekbar_profile_stomack);
        buttEdit = findViewById(R.id.edt_seekbar_profile_butt);
        legEdit = findViewById(R.id.edt_seekbar_profile_leg);
        armEdit = findViewById(R.id.edt_seekbar_profile_arm);
        chestEdit = findViewById(R.id.edt_seekbar_profile_chest);
        btn_exit = findViewById(R.id.btn_profile_exit);
        exitButton = btn_exit;

        versionTxt = findViewById(R.id.txt_profile_version);
        versionTxt.setText("\u0646\u0633\u062e\u0647 1.5.1");

        // The lock flag is read only here, so a change to the stored flag reaches the shirdehi
        // card handler only after the activity is created again.
        infoButtSettings = getSharedPreferences("buyInfo", MODE_PRIVATE);
        isLocked = infoButtSettings.getBoolean("lock", false);
        if (!isLocked) {
            acceesLock = 1;
            accessLevel = acceesLock;
        }else acceesLock=0;
        accessLevel = acceesLock;

        cv_dalnevex=findViewById(R.id.cv_dalnevex_profile);
        dalnevexCard = cv_dalnevex;
        cv_shirdehiViews=findViewById(R.id.cv_shirdehi_profile);
        shirdehiCard = cv_shirdehiViews;
        txt_dalnevex=findViewById(R.id.txt_profile_dalnevex);
        dalnevexStatus = txt_dalnevex;
        txt_shirdehi=findViewById(R.id.txt_profile_shirdehi);
        shirdehiStatus = txt_shirdehi;
        img_cardDalnevex=findViewById(R.id.img_profile_dalnevex);

        // Each activity row, card, edit panel and cancel button gets its own listener object,
        // constructed with this activity.
        editVeryWeakLay.setOnClickListener(new ProfileStartClickListener(this));
        editWeakLay.setOnClickListener(new ProfileRefreshClickListener(this));
        editMiddelLay.setOnClickListener(new ProceedClickListener(this));
        editStrongLay.setOnClickListener(new ProfileResetClickListener(this));
        editVeryStrongLay.setOnClickListener(new ProfileRefreshClickListener2(this));
        weightCardView.setOnClickListener(new ShowButtonClickListener(this));
        editWeightLay.setOnClickListener(new ProfileNoOpClickListener2(this));
        heightCardView.setOnClickListener(new ProfileShowDivClickListener(this));
        editHeightLay.setOnClickListener(new ProfileEmptyClickListener(this));
        genderCardView.setOnClickListener(new ProfileShowClickListener(this));
        editGenderLay.setOnClickListener(new ProfileNoopClickListener(this));
        cancelGenderBut.setOnClickListener(new ProfileHideEditListener(this));
        ageCardView.setOnClickListener(new ProfileShowEditListener(this));
        editAgeLay.setOnClickListener(new ProfileNoOpClickListener(this));
        activityCardView.setOnClickListener(new ProfileShowClickListener2(this));
        editActivityLay.setOnClickListener(new ProfileNoOpClickListenerTwo(this));
        sizeCardView.setOnClickListener(new ProfileNoOpClickListenerThree(this));
        editStomachLay.setOnClickListener(new ProfileShowMClickListener(this));
        editBackLay.setOnClickListener(new ProfileNoopClickListener2(this));
        editButtLay.setOnClickListener(new ProfileShowClickListener3(this));
        editButtLay2.setOnClickListener(new ProfileNoopSecondClickListener(this));
        editLegLay.setOnClickListener(new ShowPanelClickListener(this));
        editLegLay2.setOnClickListener(new EmptyProfileClickListener(this));
        editArmLay.setOnClickListener(new ShowSecondPanelClickListener(this));
        editArmLay2.setOnClickListener(new NoOpClickListener(this));
        editChestLay.setOnClickListener(new ProfileShowClickListener4(this));
        editChestLay2.setOnClickListener(new ProfileEmptyClickListener2(this));
        newUserCardView.setOnClickListener(new ProfileSubmitClickListener2(this));
        manGenderImg.setOnClickListener(new ProfileAvatarManListener(this));
        womanGenderImg.setOnClickListener(new ProfileAvatarWomanListener(this));
        cancelWeightBut.setOnClickListener(new ProfileHideListener(this));
        cancelHeightBut.setOnClickListener(new HideHeightEditClickListener(this));
        cancelAgeBut.setOnClickListener(new HideAgeEditClickListener(this));
        cancelBackBut.setOnClickListener(new ProfileHideClickListener(this));
        cancelButtBut.setOnClickListener(new ProfileHideNoteClickListener(this));
        cancelLegBut.setOnClickListener(new ProfileHideOptionsListener(this));
        cancelArmBut.setOnClickListener(new ProfileHidePanelListener(this));
        cancelChestBut.setOnClickListener(new ProfileHideSaveListener(this));
        cancelActivityBut.setOnClickListener(new ProfileHideClickListener2(this));
        nameCardView.setOnClickListener(new ProfileShowPanelClickListener(this));
        cancelNameBut.setOnClickListener(new ProfileResetViewsClickListener(this));
        deleteImg.setOnClickListener(new ProfileFirstActionListener(this));
        picImg.setOnClickListener(new ProfilePictureDialogClickListener(this));
        btn_exit.setOnClickListener(new ProfileSecondActionListener(this));
        // Only the dalnevex card is wired here; the shirdehi card's handler is attached, and
        // reattached, by refreshViews.
        cv_dalnevex.setOnClickListener(new ProfileBuyClickListener(this));
        // Selects the current user and fills the spinner before the spinner's selection listener
        // is attached below.
        checkUserData();
        nameSpinne.setOnItemSelectedListener(new ProfileItemSelectedListener(this));
        // loadPictures fills the fixed icons; the profile picture itself is restored at the end by
        // loadPender.
        loadPictures();
        // Needs the user chosen by checkUserData: the rows are filtered by user.id and by today's
        // date text from getDate.
        weightDb = new WeightDatabase(this);
        recordStore = weightDb;
        dataAtempList = weightDb.getUserData(user.id, getDate());
        records = dataAtempList;
        Log.i("sam", "updatedata: " + dataAtempList.size());

        // The save buttons and the pickers are wired after the user and the day's rows are loaded.
        saveWeightBut.setOnClickListener(new ProfileSaveClickListener3(this));
        saveHeightBut.setOnClickListener(new ProfileSubmitClickListener(this));
        saveAgeBut.setOnClickListener(new ProfileEditClickListener(this));
        // The value-change listeners are attached after showUserData has already set each picker's
        // range and starting value.
        weightPicker.setOnValueChangedListener(new ProfilePickerListener(this));
        pickerDigit.setOnValueChangedListener(new ProfilePickerListener2(this));
        heightPicker.setOnValueChangedListener(new ProfileNonZeroPickerListener(this));
        agePicker.setOnValueChangedListener(new ProfilePickerListener3(this));
        saveActivityBut.setOnClickListener(new ProfileNextListener(this));
        saveGenderBut.setOnClickListener(new ProfileGoalListener(this));
        saveStomackBut.setOnClickListener(new ProfileSaveListener(this));
        saveButtBut.setOnClickListener(new SubmitFirstSizeClickListener(this));
        saveLegBut.setOnClickListener(new SubmitSecondSizeClickListener(this));
        saveArmBut.setOnClickListener(new ProfileSaveClickListener(this));
        saveChestBut.setOnClickListener(new ProfileSaveClickListener2(this));
        saveNameBut.setOnClickListener(new ProfileRenameClickListener(this));
        // Restores the profile picture chosen earlier, from the pic preferences.
        loadPender();
    }

/**
 * Loads the fixed drawables into the five activity rows, the profile header image and the dalnevex
 * card icon; Glide loads each one asynchronously into its view.
 */
private  void loadPictures(){
    Log.i("alex", "loadPictures: ");
    Glide.with(this).load(R.drawable.ic_workout_very_weak).into(veryWeakImg);
    Glide.with(this).load(R.drawable.ic_workout_weak).into(weakImg);
    Glide.with(this).load(R.drawable.ic_workout_midlle).into(middelImg);
    Glide.with(this).load(R.drawable.ic_workout_strong).into(strongImg);
    Glide.with(this).load(R.drawable.ic_workout_verystrong).into(veryStrongImg);
    Glide.with(this).load(R.drawable.img_leaf2).into(profileImg);
    Glide.with(this).load(R.drawable.icon_pragnent2).into(img_cardDalnevex);
}
    /**
     * Restores the profile picture from the pic preferences: whichOne picks the source, and
     * picFile holds a file path that is used only when whichOne is 4.
     */
    public final void loadPender() {
        PicInfoSettings = getSharedPreferences("pic", MODE_PRIVATE);
        picPrefs = PicInfoSettings;

        String Pic = PicInfoSettings.getString("whichOne", "");
        String strFile = PicInfoSettings.getString("picFile", "");
        // No stored choice gives the camera icon, shown without the circle crop that every chosen
        // picture gets.
        if (Pic.equals("")) {
            Glide.with(this)
                    .load(R.drawable.ic_camera)
                    .into(picImg);
        } else if (Pic.equals("1")) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .load(R.drawable.img_boy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .skipMemoryCache(true))
                    .circleCrop())
                    .into(picImg);
        } else if (Pic.equals("2")) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .load(R.drawable.img_girl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .skipMemoryCache(true))
                    .circleCrop())
                    .into(picImg);
        } else if (Pic.equals("3")) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .load(R.drawable.img_babyboy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .skipMemoryCache(true))
                    .circleCrop())
                    .into(picImg);
        } else if (Pic.equals("4")) {
            // Caching is switched off for the three bundled pictures and for the file, so each
            // call decodes from the source again and a file replaced at the same path shows its
            // new content. An empty path leaves the current image, and a whichOne value other than
            // empty or 1 to 4 changes nothing.
            if (strFile.length() > 0) {
                File imgFile = new File(strFile);
                // Clears the old picture before the new load starts, so nothing stale stays
                // visible while the file decodes.
                picImg.setImageDrawable(null);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                        .asDrawable()
                        .load(imgFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .skipMemoryCache(true))
                        .circleCrop())
                        .into(picImg);
            }
        }
    }

    /**
     * Reloads every profile, shows and adopts the one marked selected, and rebuilds the spinner
     * names. When several are marked selected, each is shown in turn and the last becomes user;
     * when none is, user keeps its previous value.
     */
    public final void checkUserData() {
        // The old list is cleared before being replaced; userList is reassigned right after, so
        // both names point at the new list.
        nameList.clear();
        // A new helper is made on every call, and userRepository is moved to it as well.
        userDatabase = new UserDatabaseHelper(this);
        userRepository = userDatabase;
        nameList = userDatabase.loadProfiles();
        userList = nameList;

        // An empty table gives the deny toast; the spinner is still built below, holding only the
        // + entry.
        if (nameList.size() > 0) {
            for (int i = 0; i < nameList.size(); i++) {
                if (nameList.get(i).userSelected == 1) {
                    // showUserData reads only its argument, so calling it before user changes
                    // gives the same screen.
                    showUserData(nameList.get(i));
                    user = nameList.get(i);
                    currentUser = user;
                }
            }
        } else {
            Toast toast = new Toast(this);
            toast.setView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText("\u0647\u06cc\u0686 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647");
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
        // Refilled in place, so spinnerNames, which is the same list object, follows without
        // reassignment.
        userNamesList.clear();

        // the selected user comes first in the spinner
        for (int i = 0; i < nameList.size(); i++) {
            if (nameList.get(i).userSelected == 1)
                userNamesList.add(nameList.get(i).name);
        }
        // Profiles whose userSelected is neither 0 nor 1 get no entry. Example: A(0), B(1), C(0)
        // gives the order B, A, C, +.
        for (int i = 0; i < nameList.size(); i++) {
            if (nameList.get(i).userSelected == 0)
                userNamesList.add(nameList.get(i).name);
        }
        // The + entry is added after every real name, so it is always the last item.
        userNamesList.add("+");
        // spinner_profile_up styles the closed spinner and spinner_profile the rows of the
        // drop-down.
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(this, R.layout.spinner_profile_up, userNamesList);
        mAdapter.setDropDownViewResource(R.layout.spinner_profile);
        nameSpinne.setAdapter(mAdapter);
    }

    /**
     * Checks each character of text against a fixed set and returns false at the first miss; only
     * characters are checked, not length or magnitude. An empty text, and any type other than
     * datDare or datNdare, return true.
     */
    public static boolean isValidInput(Profile profile, String type, String text) {
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] decimalChars = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        if (type.equals("datDare")) {
            // first character must be a digit, the others a digit or a point
            char[] chars = text.toCharArray();
            // datDare examples: 7.5 and 1..2 pass, since any number of points is allowed after the
            // first character; .5 fails at its first character and 7,5 fails at the comma.
            for (int i = 0; i < chars.length; i++) {
                boolean found = false;
                if (i == 0) {
                    for (int j = 0; j < digits.length; j++) {
                        if (digits[j].equals(String.valueOf(chars[i]))) {
                            found = true;
                            break;
                        }
                    }
                } else {
                    for (int j = 0; j < decimalChars.length; j++) {
                        if (decimalChars[j].equals(String.valueOf(chars[i]))) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    return false;
                }
            }
        } else if (type.equals("datNdare")) {
            // every character must be a digit
            char[] chars = text.toCharArray();
            // datNdare examples: 250 passes, while -3 and 2.5 fail at the sign and the point; a
            // digit run of any length passes, however large the number it spells.
            for (int i = 0; i < chars.length; i++) {
                boolean found = false;
                for (int j = 0; j < digits.length; j++) {
                    if (digits[j].charAt(0) == chars[i]) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Closes every active size target for part whose goal the stored measurement has reached,
     * saves each closing through finishTarget, copies the same values onto the loaded row, then
     * shows one toast if anything was closed.
     */
    public static void checkSizeGoal(Profile profile, String part) {
        // A fresh helper is built per call and the user's targets are reloaded into targetList;
        // sizeGoalReached is cleared next so that it describes only this run.
        WeightCalorieDb targetDb = new WeightCalorieDb(profile);
        profile.targetList = targetDb.getTargets(profile.user.id);
        profile.sizeGoalReached = false;
        for (int i = 0; i < profile.targetList.size(); i++) {
            PlantProfile target = profile.targetList.get(i);
            // Only rows whose body contains the fixed marker text and whose status is 1, still
            // active, are checked further.
            if (!target.body.contains("\u0633\u0627\u06cc\u0632") || target.status != 1) {
                continue;
            }
            int size;
            // part must equal one of five fixed texts; the row's body must contain that same text,
            // and the matching measurement field becomes size. A part matching none of the five
            // skips every row.
            if (part.equals("\u0634\u06a9\u0645")) {
                if (!target.body.contains("\u0634\u06a9\u0645")) {
                    continue;
                }
                size = profile.stomachValue;
            } else if (part.equals("\u0633\u06cc\u0646\u0647")) {
                if (!target.body.contains("\u0633\u06cc\u0646\u0647")) {
                    continue;
                }
                size = profile.chestValue;
            } else if (part.equals("\u0628\u0627\u0632\u0648")) {
                if (!target.body.contains("\u0628\u0627\u0632\u0648")) {
                    continue;
                }
                size = profile.armValue;
            } else if (part.equals("\u0628\u0627\u0633\u0646")) {
                if (!target.body.contains("\u0628\u0627\u0633\u0646")) {
                    continue;
                }
                size = profile.buttValue;
            } else {
                if (!part.equals("\u0631\u0627\u0646") || !target.body.contains("\u0631\u0627\u0646")) {
                    continue;
                }
                size = profile.thighValue;
            }
            // score is the goal and ratio the value the target started from; when the two are
            // equal, the target never counts as reached.
            float score = target.score;
            float ratio = target.ratio;
            // the goal is reached once the size has passed the goal in the direction it started from
            boolean reached = ratio < score ? size >= score : ratio > score && size <= score;
            // Example: ratio 90, score 80, size 79 gives 90 > 80 and 79 <= 80, so the target
            // closes; with size 81 it stays active. A growth target with ratio 30, score 35 closes
            // from size 35 upward.
            if (!reached) {
                continue;
            }
            // Saves the closing with status 0, code 1 and the size reached, plus date, time and
            // milliseconds; the lines after it copy the same values onto the loaded row.
            targetDb.finishTarget(target.rank, 0, 1, size, profile.getDate(), profile.getTimeString(), System.currentTimeMillis());
            target.status = 0;
            target.code = 1;
            target.width = size;
            target.header = profile.getDate();
            target.subtitle = profile.getTimeString();
            target.updatedAt = System.currentTimeMillis();
            profile.sizeGoalReached = true;
        }
        // A single toast, however many targets were closed in this run.
        if (profile.sizeGoalReached) {
            Toast toast = new Toast(profile);
            toast.setView(((LayoutInflater) profile.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
            ((TextView) toast.getView().findViewById(R.id.txt_customToast)).setText("\u062a\u0628\u0631\u06cc\u06a9 \u060c \u0634\u0645\u0627 \u0628\u0647 \u0647\u062f\u0641 \u062f\u0648\u0631 \u0633\u0627\u06cc\u0632 \u062e\u0648\u062f \u0631\u0633\u06cc\u062f\u0647 \u0627\u06cc\u062f");
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Builds and shows a fresh dialog on each call and stores it and its views in the profile's
     * public fields, replacing earlier ones. An int of 0 shows the delete section and any other
     * value the exit section, while all buttons get their listeners either way.
     */
    public static void showDeleteDialog(final Profile profile, int dialog) {
        profile.dialog = new Dialog(profile);
        profile.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = profile.dialog.getWindow();
        profile.dialog.setContentView(R.layout.dialog_profile_delete);
        // setLayout is applied after setContentView, and with a transparent window background only
        // the layout's own drawing is visible.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        profile.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        profile.buttonYes = profile.dialog.findViewById(R.id.btn_dialog_profileyes);
        profile.buttonNo = profile.dialog.findViewById(R.id.btn_dialog_profileno);
        profile.btn_dialogsabt = profile.dialog.findViewById(R.id.btn_profile_backup);
        profile.btn_dialog_exit = profile.dialog.findViewById(R.id.btn_profile_dialogexit);
        profile.btn_enseraf = profile.dialog.findViewById(R.id.btn_profile_enseraf);
        profile.ln_exit = profile.dialog.findViewById(R.id.ln_profile_exit);
        profile.ln_delete = profile.dialog.findViewById(R.id.ln_profile_delete);
        // Cancelable, so the back key closes it without any of the button listeners running.
        profile.dialog.setCancelable(true);
        profile.btn_dialog_exit.setOnClickListener(new ProfileLogoutClickListener(profile));
        if (dialog == 0) {
            profile.ln_delete.setVisibility(View.VISIBLE);
            profile.ln_exit.setVisibility(View.GONE);
        } else {
            profile.ln_delete.setVisibility(View.GONE);
            profile.ln_exit.setVisibility(View.VISIBLE);
        }

        // Every listener is attached before show and receives the profile, not the dialog itself.
        profile.buttonYes.setOnClickListener(new ProfileDeleteClickListener(profile));

        profile.buttonNo.setOnClickListener(new ProfileDismissClickListener(profile));
        profile.btn_enseraf.setOnClickListener(new ProfileDismissClickListenerTwo(profile));
        profile.btn_dialogsabt.setOnClickListener(new OpenBackupListener(profile));
        profile.dialog.show();
    }

    /**
     * Maps stored activity level 1 to 5 onto its label, icon and highlighted row; any other value
     * leaves all three unchanged, so the raw number that showUserData wrote stays in the label.
     */
    public final void updateActivity(int act) {
        if (act == 1) {
            activeText.setText("\u062e\u06cc\u0644\u06cc \u06a9\u0645");
            Glide.with(this)
                    .load(R.drawable.ic_workout_very_weak)
                    .into(activityImage);
            selectActivity(editVeryWeakLay);
        } else if (act == 2) {
            activeText.setText("\u06a9\u0645");
            Glide.with(this)
                    .load(R.drawable.ic_workout_weak)
                    .into(activityImage);
            selectActivity(editWeakLay);
        } else if (act == 3) {
            activeText.setText("\u0645\u062a\u0648\u0633\u0637");
            Glide.with(this)
                    .load(R.drawable.ic_workout_midlle)
                    .into(activityImage);
            selectActivity(editMiddelLay);
        } else if (act == 4) {
            activeText.setText("\u0632\u06cc\u0627\u062f");
            Glide.with(this)
                    .load(R.drawable.ic_workout_strong)
                    .into(activityImage);
            selectActivity(editStrongLay);
        } else if (act == 5) {
            activeText.setText("\u062e\u06cc\u0644\u06cc \u0632\u06cc\u0627\u062f");
            Glide.with(this)
                    .load(R.drawable.ic_workout_verystrong)
                    .into(activityImage);
            selectActivity(editVeryStrongLay);
        }
    }

    /**
     * Resets all five rows to the plain background first, then highlights layout; without the
     * reset the previously highlighted row would keep its highlight.
     */
    public final void selectActivity(RelativeLayout layout) {
        Log.i("alex", "btnsLoadBackground: ");
        editVeryWeakLay.setBackground(ContextCompat.getDrawable(this, R.drawable.background_click_main2));
        editWeakLay.setBackground(ContextCompat.getDrawable(this, R.drawable.background_click_main2));
        editMiddelLay.setBackground(ContextCompat.getDrawable(this, R.drawable.background_click_main2));
        editStrongLay.setBackground(ContextCompat.getDrawable(this, R.drawable.background_click_main2));
        editVeryStrongLay.setBackground(ContextCompat.getDrawable(this, R.drawable.background_click_main2));
        layout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_challenge_pushup));
    }

    /**
     * Gender 0 loads gender1, img_man and img_woman2 and hides both cards; gender 1 loads gender2,
     * img_woman and img_man2. Any other value changes nothing on screen.
     */
    public final void updateGender(int gender) {
        if (gender == 0) {
            genderText.setText("\u0645\u0631\u062f");
            Glide.with(this)
                    .load(R.drawable.gender1)
                    .into(genderImage);
            Glide.with(this)
                    .load(R.drawable.img_man)
                    .into(manGenderImg);
            Glide.with(this)
                    .load(R.drawable.img_woman2)
                    .into(womanGenderImg);
            cv_dalnevex.setVisibility(View.GONE);
            cv_shirdehiViews.setVisibility(View.GONE);
        } else if (gender == 1) {
            genderText.setText("\u0632\u0646");
            Glide.with(this)
                    .load(R.drawable.gender2)
                    .into(genderImage);
            Glide.with(this)
                    .load(R.drawable.img_woman)
                    .into(womanGenderImg);
            Glide.with(this)
                    .load(R.drawable.img_man2)
                    .into(manGenderImg);
            // The two cards are shown only when genderFixed is false.
            if (!genderFixed) {
                cv_dalnevex.setVisibility(View.VISIBLE);
                cv_shirdehiViews.setVisibility(View.VISIBLE);
            } else {
                cv_dalnevex.setVisibility(View.GONE);
                cv_shirdehiViews.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Copies one profile into the labels, pickers, hints and the gender and activity fields,
     * appending a fixed unit text to heights and sizes. It ends by calling updateActivity and
     * updateGender, so it also moves the highlighted activity row and sets the card visibility.
     */
    public final void showUserData(UserProfile userProfile) {
        nameText.setText(userProfile.name);
        heightText.setText(userProfile.height + "\u0633\u0627\u0646\u062a\u06cc\u0645\u062a\u0631");
        weightText.setText(userProfile.weight + "\u06a9\u06cc\u0644\u0648\u06af\u0631\u0645");
        ageText.setText(userProfile.age + "");
        backSizeText.setText(userProfile.doreKamar + "\u0633\u0627\u0646\u062a\u06cc\u0645\u062a\u0631");
        buttSizeText.setText(userProfile.doreBasan + "\u0633\u0627\u0646\u062a\u06cc\u0645\u062a\u0631");
        legSizeText.setText(userProfile.doreRan + "\u0633\u0627\u0646\u062a\u06cc\u0645\u062a\u0631");
        armSizeText.setText(userProfile.doreBazo + "\u0633\u0627\u0646\u062a\u06cc\u0645\u062a\u0631");
        chestSizeText.setText(userProfile.doreGardan + "\u0633\u0627\u0646\u062a\u06cc\u0645\u062a\u0631");
        // The raw number goes in first; updateActivity below replaces it with the label for levels
        // 1 to 5.
        activeText.setText(userProfile.activity + "");

        // Splits the weight into whole part and tenths digit. Example: 72.36 gives software 72;
        // (72.36 - 72) * 10 = 3.6 rounds to 4, and 4 / 10 * 10 gives number 4.
        float f = userProfile.weight;
        int software = (int) f;
        int number = (int) (float) ((double) Math.round((double) (f - software) * 10.0) / 10.0 * 10.0);// baghi mande

        int one = userProfile.height;
        int two = userProfile.age;
        Log.i("alex", "numberr: ");
        // Each picker is set up only if it was bound; ranges are 10 to 250 for the whole weight, 0
        // to 9 for the tenths, 50 to 300 for height and 5 to 100 for age.
        if (weightPicker != null) {
            weightPicker.setMinValue(10);
            weightPicker.setMaxValue(250);
            weightPicker.setValue(software);
            weightPicker.setWrapSelectorWheel(true);
        }
        if (pickerDigit != null) {
            pickerDigit.setMinValue(0);
            pickerDigit.setMaxValue(9);
            pickerDigit.setValue(number);
            pickerDigit.setWrapSelectorWheel(true);

        }
        if (heightPicker != null) {
            heightPicker.setMinValue(50);
            heightPicker.setMaxValue(300);
            heightPicker.setValue(one);
            heightPicker.setWrapSelectorWheel(true);
        }
        if (agePicker != null) {
            agePicker.setMinValue(5);
            agePicker.setMaxValue(100);
            agePicker.setValue(two);
            agePicker.setWrapSelectorWheel(true);
        }
        // activity and activityLevel hold the same value, as do gender and genderValue; each pair
        // is assigned together here.
        activity = userProfile.activity;
        activityLevel = activity;
        updateActivity(activity);
        gender = userProfile.jensiyat;
        genderValue = gender;
        updateGender(gender);
        // Hints show the stored sizes, so an empty size field still displays the current value.
        stomachEdit.setHint("" + userProfile.doreKamar);
        buttEdit.setHint("" + userProfile.doreBasan);
        legEdit.setHint("" + userProfile.doreRan);
        armEdit.setHint("" + userProfile.doreBazo);
        chestEdit.setHint("" + userProfile.doreGardan);
    }

    /**
     * Activity level and gender of the profile on screen, copied in by showUserData.
     */
    public int gender, activity;
    public int genderValue;
    public int activityLevel;
    /**
     * One request code shared by the gallery pick and the permission request, so onActivityResult
     * and onRequestPermissionsResult both test for it.
     */
    private static final int DIALOG_REQUEST = 10005;

    /**
     * Opens the system picker over external images; the chosen item comes back through
     * onActivityResult under DIALOG_REQUEST.
     */
    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, DIALOG_REQUEST);
    }

    /**
     * Today's date text from DateFormatter; the same text keys the weight query and is written on
     * closed targets and new shirdehi rows.
     */
    public final String getDate() {
        return dateFormatter.getCurrentDate();
    }

    /**
     * Weight bucket stored in the "reng" column, the same one the onboarding wizard computes: up to
     * 60 kg gives 1, up to 75 gives 2, below 93 gives 3, and 93 or more gives 4.
     */
    public final int getCalorieRestrictionLevel(int weight) {
        // Example: 60 gives 1 and 61 gives 2 because the first tests use <=, while 92 gives 3 and
        // 93 already gives 4 because the last test uses <.
        return weight <= 60 ? 1 : weight <= 75 ? 2 : weight < 93 ? 3 : 4;
    }

    // The edit listeners call these methods by the names below.
    public final String getDateString() {
        return getDate();
    }

    public final void loadUserSpinner() {
        // Runs first so that a spinner change has already moved user before user.id is used in the
        // query below.
        checkUserData();
        // Each save calls this before it looks at today's rows, so a row inserted by an earlier save
        // of this visit is updated instead of a second row being added.
        dataAtempList = weightDb.getUserData(user.id, getDate());
        records = dataAtempList;
    }

    public final void loadPicture() {
        loadPender();
    }

    public final void applyActivity(int act) {
        updateActivity(act);
    }

    public final void applyGender(int gender) {
        updateGender(gender);
    }

    public final void highlightActivity(RelativeLayout layout) {
        selectActivity(layout);
    }

    public final void showUser(UserProfile userProfile) {
        showUserData(userProfile);
    }

    public final void refreshLactationState() {
        // Rereads the target rows and resets both cards and the shirdehi click handler.
        refreshViews();
    }

    public static void applyMeasureChange(Profile profile, String part) {
        checkSizeGoal(profile, part);
    }

    public final String getTimeString() {
        // Locale.US keeps the digits ASCII whatever the device language; HH gives 24-hour time,
        // for example 14:05:09.
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
        Log.i("time", time);
        return time;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick for DIALOG_REQUEST with data is handled here; resultCode -1 is
        // Activity.RESULT_OK, and everything else goes to the superclass.
        if (requestCode == DIALOG_REQUEST && resultCode == -1 && data != null) {
            Uri selectedImage = data.getData();
            // Asks MediaStore for the file path behind the picked content URI through its DATA
            // column.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // moveToFirst positions the cursor on the result row before the path is read from it.
            cursor.moveToFirst();
            int sampleImg = cursor.getColumnIndex(filePathColumn[0]);
            String strFile = cursor.getString(sampleImg);
            if (strFile != null) {
                // A non-empty path is stored with whichOne 4, so loadPender shows the same file on
                // the next create; apply writes the preferences in the background.
                if (strFile.length() > 0) {
                    PicInfoSettings = getSharedPreferences("pic", MODE_PRIVATE);
                    picPrefs = PicInfoSettings;
                    SharedPreferences.Editor editor = PicInfoSettings.edit();
                    editor.putString("picFile", strFile);
                    editor.putString("whichOne", "4");
                    editor.apply();
                }

                // The picture is shown at once with the same uncached, circle-cropped load that
                // loadPender uses for a file.
                File imgFile = new File(strFile);
                picImg.setImageDrawable(null);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                        .asDrawable()
                        .load(imgFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .skipMemoryCache(true))
                        .circleCrop())
                        .into(picImg);
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, an empty result, or any other request code shows the deny toast instead of
        // opening the gallery.
        if (requestCode == DIALOG_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            Toast toast = new Toast(this);
            toast.setView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText("\u062c\u0632\u06cc\u0631\u0647 \u0628\u0631\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0639\u06a9\u0633,\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0641\u0627\u06cc\u0644 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u0647");
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onResume() {
        // Every return to the foreground rereads the target rows through refreshViews, so the card
        // labels and flags follow changes made while another screen was open.
        super.onResume();
        refreshViews();
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity and hands 10
        // to the caller as the result code.
        setResult(10);
        super.onBackPressed();
    }

    /**
     * Recomputes the dalnevex and shirdehi state from the user's target rows and reattaches the
     * shirdehi card's click handler. It starts from the inactive text and false flags, so with no
     * active row both cards read inactive.
     */
    public final void refreshViews() {
        txt_dalnevex.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
        dalnevexShow = false;
        dalnevexActive = dalnevexShow;
        shirdehiShow = false;
        // Card visibility here depends only on gender and overrides the genderFixed choice made
        // in updateGender.
        if (user.jensiyat == 0) {
            cv_dalnevex.setVisibility(View.GONE);
            cv_shirdehiViews.setVisibility(View.GONE);
        } else {
            cv_dalnevex.setVisibility(View.VISIBLE);
            cv_shirdehiViews.setVisibility(View.VISIBLE);
        }
        // The old list is cleared, then replaced by one loaded through a new helper, which also
        // becomes mSkinnyAsliDb for the writes the dialogs make.
        measureList_dalnevex_.clear();
        mSkinnyAsliDb = new WeightCalorieDb(this);
        measureDao = mSkinnyAsliDb;
        measureList_dalnevex_ = mSkinnyAsliDb.getTargets(user.id);
        int typeShidehi = 0;
        // Only active rows (status 1) count; when several rows of one kind are active, the last
        // one in list order sets the rank.
        if (measureList_dalnevex_.size() > 0) {
            for (int i = 0; i < measureList_dalnevex_.size(); i++) {
                if (measureList_dalnevex_.get(i).status == 1) {
                    if (measureList_dalnevex_.get(i).body.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc")) {
                        dalnevexLastId = measureList_dalnevex_.get(i).rank;
                        dalnevexSetId = dalnevexLastId;
                        txt_dalnevex.setText("\u0641\u0639\u0627\u0644");
                        dalnevexShow = true;
                        dalnevexActive = dalnevexShow;
                    } else if (measureList_dalnevex_.get(i).body.equals("\u0634\u06cc\u0631\u062f\u0647\u06cc")) {
                        shirdehiLastId = measureList_dalnevex_.get(i).rank;
                        lactationSetId = shirdehiLastId;
                        shirdehiShow = true;
                        // The shirdehi row's level picks the label below: 250, 500 or anything
                        // else.
                        typeShidehi = measureList_dalnevex_.get(i).level;
                    }
                }
            }
        }
        if (!shirdehiShow) {
            txt_shirdehi.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
        } else {
            // Example: a row saved from the second checkbox has level 250 and gets the first
            // active text, one from the first checkbox has 500 and gets the second, and a manual
            // amount such as 300 gets the third; a manual 250 or 500 reads like a default mode.
            if (typeShidehi == 250) {
                txt_shirdehi.setText("\u0641\u0639\u0627\u0644 ( \u062d\u0627\u0644\u062a \u067e\u06cc\u0634 \u0641\u0631\u0636 \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u06a9\u0645\u06a9 \u063a\u0630\u0627 )");
            } else if (typeShidehi == 500) {
                txt_shirdehi.setText("\u0641\u0639\u0627\u0644 ( \u062d\u0627\u0644\u062a \u067e\u06cc\u0634 \u0641\u0631\u0636 )");
            } else {
                txt_shirdehi.setText("\u0641\u0639\u0627\u0644 ( \u062d\u0627\u0644\u062a \u062f\u0633\u062a\u06cc )");
            }
        }

        // A new listener replaces the previous one on every call, and it reads shirdehiShow and
        // acceesLock when tapped, not when attached.
        cv_shirdehiViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // acceesLock 1 opens BuyKotlin and does nothing else.
                if (acceesLock == 1) {
                    Context context = Profile.this;
                    context.startActivity(new Intent(context, BuyKotlin.class));
                    return;
                }
                // An active shirdehi state offers the end dialog; otherwise the setup dialog
                // opens.
                if (shirdehiShow) {
                    final Dialog shirdehiExitDialog = new Dialog(Profile.this);
                    shirdehiExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = shirdehiExitDialog.getWindow();
                    shirdehiExitDialog.setContentView(R.layout.dialog_dalnevex_safe_asli_calery);
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    shirdehiExitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Not cancelable, so only laghv or taeed closes it.
                    shirdehiExitDialog.setCancelable(false);
                    LinearLayout firstLayout = shirdehiExitDialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli1);
                    LinearLayout secondLayout = shirdehiExitDialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli2);
                    LinearLayout thirdLayout = shirdehiExitDialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli3);
                    LinearLayout shirdehiExitLayout = shirdehiExitDialog.findViewById(R.id.ll_dialog_shirdehi_laghv);

                    // The shared layout holds four sections; only the end section is shown here.
                    firstLayout.setVisibility(View.GONE);
                    secondLayout.setVisibility(View.GONE);
                    thirdLayout.setVisibility(View.GONE);
                    shirdehiExitLayout.setVisibility(View.VISIBLE);

                    TextView laghvTxt = shirdehiExitDialog.findViewById(R.id.txt_dialog_shirdehi2_laghv);
                    TextView taeedTxt = shirdehiExitDialog.findViewById(R.id.txt_dialog_shirdehi2_taeed);
                    laghvTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shirdehiExitDialog.dismiss();
                        }
                    });

                    taeedTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reloads the rows rather than using the list from the last refresh,
                            // then deactivates the last active shirdehi row found, by rank.
                            measureList_dalnevex_.clear();
                            WeightCalorieDb targetDb = new WeightCalorieDb(Profile.this);
                            measureList_dalnevex_ = targetDb.getTargets(user.id);
                            boolean shirdehiTrue = false;
                            if (measureList_dalnevex_.size() > 0) {
                                for (int i = 0; i < measureList_dalnevex_.size(); i++) {
                                    if (measureList_dalnevex_.get(i).status == 1 && measureList_dalnevex_.get(i).body.equals("\u0634\u06cc\u0631\u062f\u0647\u06cc")) {
                                        shirdehiLastId = measureList_dalnevex_.get(i).rank;
                                        lactationSetId = shirdehiLastId;
                                        shirdehiTrue = true;
                                    }
                                }
                            }
                            // No active row means no write and no toast, but the label and the
                            // flag are still set to inactive.
                            if (shirdehiTrue) {
                                mSkinnyAsliDb.updateStatus(shirdehiLastId, 0, "", "", "");
                                Toast toast = new Toast(Profile.this);
                                toast.setView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                                ((TextView) toast.getView().findViewById(R.id.txt_customToast)).setText("\u062d\u0627\u0644\u062a \u0634\u06cc\u0631\u062f\u0647\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f");
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                            }
                            txt_shirdehi.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
                            // dalnevexShow and the dalnevex label are left as they were.
                            shirdehiShow = false;
                            shirdehiExitDialog.dismiss();
                        }
                    });
                    shirdehiExitDialog.show();


                } else {
                    final Dialog shirdehiDialog = new Dialog(Profile.this);
                    shirdehiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = shirdehiDialog.getWindow();
                    shirdehiDialog.setContentView(R.layout.dialog_dalnevex_safe_asli_calery);
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    shirdehiDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Not cancelable; only sabt or laghv closes it.
                    shirdehiDialog.setCancelable(false);

                    LinearLayout firstLayout = shirdehiDialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli1);
                    LinearLayout secondLayout = shirdehiDialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli2);
                    LinearLayout thirdLayout = shirdehiDialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli3);
                    firstLayout.setVisibility(View.GONE);
                    secondLayout.setVisibility(View.GONE);
                    // Only the third section, holding the three choices and the manual field, is
                    // shown.
                    thirdLayout.setVisibility(View.VISIBLE);

                    final CheckBox radiobuttonFirst = shirdehiDialog.findViewById(R.id.checkbox_dialog_dalnevex_1);
                    final CheckBox radiobuttonSecond = shirdehiDialog.findViewById(R.id.checkbox_dialog_dalnevex_2);
                    final CheckBox radiobuttonThird = shirdehiDialog.findViewById(R.id.checkbox_dialog_dalnevex_3);
                    final EditText handEdit = shirdehiDialog.findViewById(R.id.edt_dialog_shirdehi_halate_dasti);
                    final TextView explainTxt = shirdehiDialog.findViewById(R.id.txt_dialog_dalnevex_tozihate_bishtar);
                    TextView sabtTxt = shirdehiDialog.findViewById(R.id.txt_dialog_shirdehi_sabt);
                    TextView shirdehiLaghv = shirdehiDialog.findViewById(R.id.txt_dialog_shirdehi_laghv);
                    // Each opening starts on the first choice with the manual field and its
                    // explanation hidden.
                    radiobuttonFirst.setChecked(true);
                    typeShirdehi = 1;
                    handEdit.setVisibility(View.GONE);
                    explainTxt.setVisibility(View.GONE);
                    // The three checkboxes act as one radio group: checking one unchecks the other
                    // two and sets typeShirdehi, and unchecking the only checked box re-checks it,
                    // so exactly one stays checked.
                    radiobuttonFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                radiobuttonSecond.setChecked(false);
                                radiobuttonThird.setChecked(false);
                                typeShirdehi = 1;
                                handEdit.setVisibility(View.GONE);
                                explainTxt.setVisibility(View.GONE);
                            } else {
                                // Trace: a tap on the checked first box unchecks it, this branch
                                // finds the others unchecked and checks it again, so the tap has
                                // no effect. When the second box is checked, its listener unchecks
                                // this one, and this branch sees the second box checked and leaves
                                // it.
                                if (!radiobuttonSecond.isChecked() && !radiobuttonThird.isChecked()) {
                                    radiobuttonFirst.setChecked(true);
                                }
                            }
                        }
                    });
                    radiobuttonSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                radiobuttonFirst.setChecked(false);
                                radiobuttonThird.setChecked(false);
                                typeShirdehi = 2;
                                handEdit.setVisibility(View.GONE);
                                explainTxt.setVisibility(View.GONE);
                            } else {
                                if (!radiobuttonFirst.isChecked() && !radiobuttonThird.isChecked()) {
                                    radiobuttonSecond.setChecked(true);
                                }
                            }
                        }
                    });
                    // Only the third choice shows the manual amount field and its explanation
                    // text.
                    radiobuttonThird.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                radiobuttonFirst.setChecked(false);
                                radiobuttonSecond.setChecked(false);
                                typeShirdehi = 3;
                                handEdit.setVisibility(View.VISIBLE);
                                explainTxt.setVisibility(View.VISIBLE);
                            } else {
                                if (!radiobuttonFirst.isChecked() && !radiobuttonSecond.isChecked()) {
                                    radiobuttonThird.setChecked(true);
                                }
                            }
                        }
                    });
                    sabtTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Manual mode needs a non-empty, all-digit amount; each failure shows
                            // a deny toast and returns with the dialog still open.
                            if (typeShirdehi == 3) {
                                if (handEdit.getText().toString().equals("")) {
                                    Toast toast = new Toast(Profile.this);
                                    toast.setView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                                    ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText("\u0647\u06cc\u0686 \u0645\u0642\u062f\u0627\u0631\u06cc \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f");
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    return;

                                }
                                if (!isValidInput(Profile.this, "datNdare", handEdit.getText().toString().trim())) {
                                    Toast toast = new Toast(Profile.this);
                                    toast.setView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                                    ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText("\u0644\u0637\u0641\u0627 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    return;
                                }
                                // Only digits reach this line, so the parsed amount is zero or
                                // more.
                                int manual = Integer.parseInt(handEdit.getText().toString().trim());
                                // Before the new row is added, every active target in the list
                                // from the last refreshViews is closed, without reloading it:
                                // weight targets get a result code, and the two other kinds are
                                // only deactivated.
                                for (int i = 0; i < measureList_dalnevex_.size(); i++) {
                                    if (measureList_dalnevex_.get(i).body.equals("\u0648\u0632\u0646")) {
                                        if (measureList_dalnevex_.get(i).status == 1) {
                                            float score = measureList_dalnevex_.get(i).score;
                                            float ratio = measureList_dalnevex_.get(i).ratio;
                                            float comment = user.weight;
                                            int f = measureList_dalnevex_.get(i).level;
                                            boolean finish;
                                            // The sign of level gives the goal's direction: above
                                            // 0 finishes when the weight is at or above score, 0
                                            // when it lies in [score - 1, score + 1), below 0 when
                                            // it is at or below score. Example: score 60, level 0,
                                            // weight 60.5 gives 59 <= 60.5 < 61, so code 1.
                                            if (f > 0) {
                                                finish = score <= comment;
                                            } else if (f == 0) {
                                                finish = ((score - 1) <= comment && comment < (score + 1));
                                            } else {
                                                finish = score >= comment;
                                            }
                                            int codeFinish = 0;
                                            if (finish) {
                                                codeFinish = 1;
                                            }

                                            // The weight target is closed either way; codeFinish
                                            // records whether its goal was reached, and the
                                            // current weight is stored with it.
                                            mSkinnyAsliDb.finishTarget(measureList_dalnevex_.get(i).rank,
                                                    0, codeFinish, comment, getDate(), getTimeString(), System.currentTimeMillis());
                                            measureList_dalnevex_.get(i).status = 0;
                                            measureList_dalnevex_.get(i).code = codeFinish;
                                            measureList_dalnevex_.get(i).width = comment;
                                            measureList_dalnevex_.get(i).header = getDate();
                                            measureList_dalnevex_.get(i).subtitle = getTimeString();
                                            measureList_dalnevex_.get(i).updatedAt = System.currentTimeMillis();
                                        }
                                    } else if (measureList_dalnevex_.get(i).body.equals("\u0648\u0631\u0632\u0634")) {
                                        if (measureList_dalnevex_.get(i).status == 1) {
                                            // Deactivated without a result: status 0 and empty
                                            // texts, mirrored on the loaded row.
                                            mSkinnyAsliDb.updateStatus(measureList_dalnevex_.get(i).rank, 0, "", "", "");
                                            measureList_dalnevex_.get(i).status = 0;
                                            measureList_dalnevex_.get(i).header = "";
                                            measureList_dalnevex_.get(i).subtitle = "";
                                            measureList_dalnevex_.get(i).titleText = "";
                                        }
                                    } else if (measureList_dalnevex_.get(i).body.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc")) {
                                        if (measureList_dalnevex_.get(i).status == 1) {
                                            mSkinnyAsliDb.updateStatus(measureList_dalnevex_.get(i).rank, 0, "", "", "");
                                            measureList_dalnevex_.get(i).status = 0;
                                            measureList_dalnevex_.get(i).header = "";
                                            measureList_dalnevex_.get(i).subtitle = "";
                                            measureList_dalnevex_.get(i).titleText = "";
                                        }
                                    }
                                }

                                // New active shirdehi row for this user with the manual amount as
                                // level; label holds the date, summary the time, and the other
                                // fields start empty or zero.
                                PlantProfile shirdehi = new PlantProfile();
                                shirdehi.id = user.id;
                                shirdehi.ratio = 0.0F;
                                shirdehi.width = 0.0F;
                                shirdehi.score = 0.0F;
                                shirdehi.level = manual;
                                shirdehi.label = getDate();
                                shirdehi.header = "";
                                shirdehi.image = "";
                                shirdehi.timestamp = System.currentTimeMillis();
                                shirdehi.updatedAt = 0;
                                shirdehi.date = 0;
                                shirdehi.summary = getTimeString();
                                shirdehi.subtitle = "";
                                shirdehi.body = "\u0634\u06cc\u0631\u062f\u0647\u06cc";
                                shirdehi.status = 1;
                                shirdehi.code = 0;
                                shirdehi.titleText = "";
                                shirdehi.subtitleText = "";
                                shirdehi.footer = "";
                                shirdehi.flags = 0;
                                shirdehi.count = 0;
                                shirdehi.limit = 0;
                                shirdehi.pitch = 0.0F;
                                shirdehi.yaw = 0.0F;
                                shirdehi.roll = 0.0F;
                                // Written to the database and appended to the loaded list, so the
                                // list matches the stored rows.
                                mSkinnyAsliDb.insertTarget(shirdehi);
                                measureList_dalnevex_.add(shirdehi);
                                Toast toast = new Toast(Profile.this);
                                toast.setView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                                ((TextView) toast.getView().findViewById(R.id.txt_customToast)).setText("\u062d\u0627\u0644\u062a \u0634\u06cc\u0631\u062f\u0647\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0641\u0639\u0627\u0644 \u0634\u062f");
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                // Labels are set directly here rather than through refreshViews;
                                // the dalnevex card reads inactive because its active rows were
                                // just closed.
                                txt_shirdehi.setText("\u0641\u0639\u0627\u0644 ( \u062d\u0627\u0644\u062a \u062f\u0633\u062a\u06cc )");
                                txt_dalnevex.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
                                shirdehiShow = true;

                            } else {
                                // The first and second choices store 500 and 250 as level;
                                // refreshViews later turns those values back into the matching
                                // labels.
                                int loss;
                                if (typeShirdehi == 1) {
                                    loss = 500;
                                } else if (typeShirdehi == 2) {
                                    loss = 250;
                                } else {
                                    loss = 500;
                                }

                                // Same closing pass as in manual mode, over the same list.
                                for (int i = 0; i < measureList_dalnevex_.size(); i++) {
                                    if (measureList_dalnevex_.get(i).body.equals("\u0648\u0632\u0646")) {
                                        if (measureList_dalnevex_.get(i).status == 1) {
                                            float score = measureList_dalnevex_.get(i).score;
                                            float ratio = measureList_dalnevex_.get(i).ratio;
                                            float comment = user.weight;
                                            int f = measureList_dalnevex_.get(i).level;
                                            boolean finish;
                                            if (f > 0) {
                                                finish = score <= comment;
                                            } else if (f == 0) {
                                                finish = ((score - 1) <= comment && comment < (score + 1));
                                            } else {
                                                finish = score >= comment;
                                            }
                                            int codeFinish = 0;
                                            if (finish) {
                                                codeFinish = 1;
                                            }

                                            mSkinnyAsliDb.finishTarget(measureList_dalnevex_.get(i).rank,
                                                    0, codeFinish, comment, getDate(), getTimeString(), System.currentTimeMillis());
                                            measureList_dalnevex_.get(i).status = 0;
                                            measureList_dalnevex_.get(i).code = codeFinish;
                                            measureList_dalnevex_.get(i).width = comment;
                                            measureList_dalnevex_.get(i).header = getDate();
                                            measureList_dalnevex_.get(i).subtitle = getTimeString();
                                            measureList_dalnevex_.get(i).updatedAt = System.currentTimeMillis();
                                        }
                                    } else if (measureList_dalnevex_.get(i).body.equals("\u0648\u0631\u0632\u0634")) {
                                        if (measureList_dalnevex_.get(i).status == 1) {
                                            mSkinnyAsliDb.updateStatus(measureList_dalnevex_.get(i).rank, 0, "", "", "");
                                            measureList_dalnevex_.get(i).status = 0;
                                            measureList_dalnevex_.get(i).header = "";
                                            measureList_dalnevex_.get(i).subtitle = "";
                                            measureList_dalnevex_.get(i).titleText = "";
                                        }
                                    } else if (measureList_dalnevex_.get(i).body.equals("\u0628\u0627\u0631\u062f\u0627\u0631\u06cc")) {
                                        if (measureList_dalnevex_.get(i).status == 1) {
                                            mSkinnyAsliDb.updateStatus(measureList_dalnevex_.get(i).rank, 0, "", "", "");
                                            measureList_dalnevex_.get(i).status = 0;
                                            measureList_dalnevex_.get(i).header = "";
                                            measureList_dalnevex_.get(i).subtitle = "";
                                            measureList_dalnevex_.get(i).titleText = "";
                                        }
                                    }
                                }

                                PlantProfile shirdehi = new PlantProfile();
                                shirdehi.id = user.id;
                                shirdehi.ratio = 0.0F;
                                shirdehi.width = 0.0F;
                                shirdehi.score = 0.0F;
                                shirdehi.level = loss;
                                shirdehi.label = getDate();
                                shirdehi.header = "";
                                shirdehi.image = "";
                                shirdehi.timestamp = System.currentTimeMillis();
                                shirdehi.updatedAt = 0;
                                shirdehi.date = 0;
                                shirdehi.summary = getTimeString();
                                shirdehi.subtitle = "";
                                shirdehi.body = "\u0634\u06cc\u0631\u062f\u0647\u06cc";
                                shirdehi.status = 1;
                                shirdehi.code = 0;
                                shirdehi.titleText = "";
                                shirdehi.subtitleText = "";
                                shirdehi.footer = "";
                                shirdehi.flags = 0;
                                shirdehi.count = 0;
                                shirdehi.limit = 0;
                                shirdehi.pitch = 0.0F;
                                shirdehi.yaw = 0.0F;
                                shirdehi.roll = 0.0F;
                                mSkinnyAsliDb.insertTarget(shirdehi);
                                measureList_dalnevex_.add(shirdehi);
                                Toast toast = new Toast(Profile.this);
                                toast.setView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                                ((TextView) toast.getView().findViewById(R.id.txt_customToast)).setText("\u062d\u0627\u0644\u062a \u0634\u06cc\u0631\u062f\u0647\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0641\u0639\u0627\u0644 \u0634\u062f");
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                // The label is chosen with the same mapping that refreshViews uses
                                // for a stored level.
                                if (loss == 250) {
                                    txt_shirdehi.setText("\u0641\u0639\u0627\u0644 ( \u062d\u0627\u0644\u062a \u067e\u06cc\u0634 \u0641\u0631\u0636 \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u06a9\u0645\u06a9 \u063a\u0630\u0627 )");
                                } else if (loss == 500) {
                                    txt_shirdehi.setText("\u0641\u0639\u0627\u0644 ( \u062d\u0627\u0644\u062a \u067e\u06cc\u0634 \u0641\u0631\u0636 )");
                                } else {
                                    txt_shirdehi.setText("\u0641\u0639\u0627\u0644 ( \u062d\u0627\u0644\u062a \u062f\u0633\u062a\u06cc )");
                                }
                                txt_dalnevex.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
                                // onResume reruns refreshViews, which rereads the rows and
                                // rebuilds the labels, the flags and this card's listener.
                                onResume();
                            }
                            // Reached only after a save; the failed manual checks have already
                            // returned with the dialog open.
                            shirdehiDialog.dismiss();
                        }
                    });
                    // laghv writes nothing to the database; it only sets the label and the flag to
                    // inactive and closes the dialog.
                    shirdehiLaghv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            txt_shirdehi.setText("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644");
                            shirdehiShow = false;
                            shirdehiDialog.dismiss();
                        }
                    });
                    shirdehiDialog.show();
                }
            }
        });


    }

}
