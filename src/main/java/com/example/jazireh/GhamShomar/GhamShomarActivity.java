/*
 * Runs the step counter screen: it loads stored user profiles, takes the one flagged as selected,
 * and reads the saved step count and settings from the "ghamshomar" preferences to show steps, a
 * derived distance and an energy figure. Every clickable view gets its own listener class built
 * with this activity, so views and data are kept in public fields those classes can reach. The
 * static helpers showPanel and showSettingFields switch which layouts are visible, and
 * isValidInput checks typed digits. A PromoBanner guide is shown on start, and the flag it reports
 * through onFinished decides whether a back press hides it.
 */
package com.example.jazireh.GhamShomar;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.model.UserProfile;
import app.nutrition.DateFormatter;
import app.nutrition.LoadCallback;
import app.nutrition.PromoBanner;
import app.stepcounter.ui.CloseListener;
import app.stepcounter.ui.ConfirmCountListener;
import app.stepcounter.ui.HidePanelListener;
import app.stepcounter.ui.HidePanelListener2;
import app.stepcounter.ui.ImageClickListener;
import app.stepcounter.ui.OpenGhamListener;
import app.stepcounter.ui.OpenGoulListener;
import app.stepcounter.ui.OpenMainActivityListener;
import app.stepcounter.ui.OpenMainListener;
import app.stepcounter.ui.OpenSettingsListener;
import app.stepcounter.ui.ResetCounterDialogListener;
import app.stepcounter.ui.SaveValueListener;
import app.stepcounter.ui.SensitivityLevel100Listener;
import app.stepcounter.ui.SensitivityLevel20Listener;
import app.stepcounter.ui.SensitivityLevel200Listener;
import app.stepcounter.ui.SensitivityLevel400Listener;
import app.stepcounter.ui.SensitivityLevel50Listener;
import app.stepcounter.ui.SensitivityScreenOpenListener;
import app.stepcounter.ui.ShowPanelListener;
import app.stepcounter.ui.StepLengthSaveListener;
import app.stepcounter.ui.StrideLengthSaveListener;
import app.stepcounter.ui.TypeSelectionHidePanelListener;
import app.stepcounter.ui.TypeSelectionListener;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LoadCallback so the activity can pass itself to the PromoBanner constructor and
 * receive onFinished.
 */
public class GhamShomarActivity extends AppCompatActivity implements LoadCallback {
    //---- data variables
    public List<UserProfile> stepRecords = new ArrayList<>();
    /**
     * Starts as a freshly constructed profile and is replaced in onCreate only when some loaded
     * profile has userSelected equal to 1, so loadSettings always has a record to read a weight
     * from.
     */
    public UserProfile currentRecord = new UserProfile();
    /**
     * Written by loadSettings from the same value shown in energyText, kept as a float on the
     * activity for code that holds a reference to it.
     */
    public float calculatedEnergy = 0;
    public DateFormatter stepTracker;
    public UserDatabaseHelper recordStore;
    public CalorieDbHelper sensorTracker;
    //---- guid variables
    public PromoBanner guideHelper;
    /** The same banner, under the name its image and close listeners use. */
    public PromoBanner actionHandler;
    /**
     * Holds the last value passed to onFinished; while false, onBackPressed asks the guide banner
     * to hide before leaving.
     */
    public boolean dialogShown = false;
    public ImageView handlerImage,handlerCloseImage;
    //---- content variables
    public TextView countText,distanceText,energyText,zeroText, saveText,settingText,goulText,
            sensitivText,changeTypeText,explainText,veryLowText ,lowText
            ,mediumText, highText,veryHighText;
    public EditText editInput,settingEdit,goulEdit;
    public Button editButton,cancelButton,settingButton,goulButton;
    public ImageView backImage,settingImage,backImage2,example2Image,example1Image,topImage;
    //---- layout variables
    public LinearLayout editLayout2, editLayout,sensitivLayout,dialogLayout;
    /** The list of sensor types with their example pictures in the type panel. */
    public LinearLayout examplesLayout;
    public RelativeLayout stepDetectorLayout,stepCountLayout,shetabLayout,settingLayout,mainLayout
            ,dialogMainLayout;
    public FrameLayout typeLayout;
    public ImageView dialogBackImage,dialogImage;
    public CardView explainCard;
    /**
     * Assigned only in loadSettings, so it is null until onCreate has reached that call.
     */
    public SharedPreferences preferences;

    /**
     * Hides the guide banner unless onFinished has already reported it done. Navigation then goes
     * back as usual.
     */
    @Override
    public void onBackPressed() {
        if(!dialogShown){
            guideHelper.hide();
        }
        super.onBackPressed();
    }

    /**
     * The order matters: views are bound and the guide banner built before any listener is
     * attached, profiles are loaded before loadSettings so the energy figure uses the selected
     * user's weight, and the banner is shown only after everything it touches exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gham_shomar);

        // instantiating objects
        this.recordStore = new UserDatabaseHelper(this);
        // Runs on every onCreate, so the stored counter also rises each time Android recreates the
        // activity, for example after a configuration change.
        this.recordStore.incrementTrackerCount("COL_GHAMSHOMARCOUNT");
        this.sensorTracker = new CalorieDbHelper(this);
        this.stepTracker = new DateFormatter();

        // Window.setStatusBarColor exists only from API 21, so the status bar styling is skipped
        // on older devices.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.main_library_backgroundghamshomar));
            // These flags let the layout draw behind the status bar while keeping insets stable as
            // system bars change.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        //==================||GUI part||==================\\
        countText = (TextView)findViewById(R.id.txt_ghamshomar_ghamshomar);
        distanceText = (TextView)findViewById(R.id.txt_ghamshomar_Distance);
        energyText = (TextView)findViewById(R.id.txt_ghamshomar_EnergyLoose);
        zeroText = (TextView)findViewById(R.id.btn_ghamshomar_makeZero);
        saveText = (TextView)findViewById(R.id.btn_ghamshomar_sabt);
        backImage = (ImageView)findViewById(R.id.img__ghamshomar_back);
        settingImage = (ImageView)findViewById(R.id.img_ghamshomar_setting);
        //---- edit menu
        ImageView ghamEdit = (ImageView)findViewById(R.id.img_ghamshomarActivity_eddit);
        editInput = (EditText)findViewById(R.id.edt_ghamshomarActivity_eddit);
        editButton = (Button)findViewById(R.id.btn_ghamshomarActivity_eddit);
        editLayout2 = (LinearLayout)findViewById(R.id.ln_gamshomar_edit2);
        editLayout = (LinearLayout)findViewById(R.id.ln_gamshomar_edit);
        cancelButton = (Button)findViewById(R.id.btn_ghamshomarActivity_laghv);
        //---- setting menu
        mainLayout = (RelativeLayout)findViewById(R.id.rl_gamshomar);
        topImage = (ImageView)findViewById(R.id.img_gamshomar_top);
        settingText = (TextView)findViewById(R.id.txt_gham_setting_setting);
        goulText = (TextView)findViewById(R.id.txt_gham_setting_goul);
        sensitivText = (TextView)findViewById(R.id.txt_gham_setting_sensitiv);
        changeTypeText = (TextView)findViewById(R.id.txt_gham_setting_changeType);
        settingEdit = (EditText)findViewById(R.id.edt_gham_setting_setting);
        goulEdit = (EditText)findViewById(R.id.edt_gham_setting_goul);
        settingButton = (Button)findViewById(R.id.btn_gham_setting_setting);
        goulButton = (Button)findViewById(R.id.btn_gham_setting_goul);
        sensitivLayout = (LinearLayout)findViewById(R.id.ln_gham_setting_sensitiv);
        settingLayout = (RelativeLayout)findViewById(R.id.rl_ghamActivity_setting);
        typeLayout = (FrameLayout)findViewById(R.id.fm_ghamshomar);
        //---- dialog layout
        LinearLayout dialogTanzimatLayout = (LinearLayout)findViewById(R.id.ll_ghamshomar_tanzimat);
        // The settings list layout is kept under a second name so code using examplesLayout
        // reaches the same view.
        examplesLayout = dialogTanzimatLayout;
        dialogMainLayout = (RelativeLayout)findViewById(R.id.rl_dialog_ghamshomarMain_main);
        stepCountLayout = (RelativeLayout)findViewById(R.id.ln_dialog_gham_StepCount);
        stepDetectorLayout = (RelativeLayout)findViewById(R.id.ln_dialog_gham_stepDetector);
        dialogLayout = (LinearLayout)findViewById(R.id.ln_dialog_gham_main);
        shetabLayout = (RelativeLayout)findViewById(R.id.ln_dialog_gham_shetab);
        //---- dialog contents
        dialogImage= (ImageView)findViewById(R.id.imageView);
        example1Image = (ImageView)findViewById(R.id.img_dialog_gham_ex1);
        dialogBackImage = (ImageView)findViewById(R.id.img_dialog_gham_back);
        example2Image = (ImageView)findViewById(R.id.img_dialog_gham_ex2);
        explainText =(TextView) findViewById(R.id.txt_dialog_gham_explain);
        //---- setting radio button
        veryLowText = (TextView)findViewById(R.id.cv_gham_khailiKam);
        lowText = (TextView)findViewById(R.id.cv_gham_kam);
        mediumText = (TextView)findViewById(R.id.cv_gham_motevaset);
        highText = (TextView)findViewById(R.id.cv_gham_ziyad);
        veryHighText = (TextView)findViewById(R.id.cv_gham_khailiZiyad);
        explainCard = (CardView)findViewById(R.id.txt_tozihat_ghamshorha);
        backImage2 = (ImageView)findViewById(R.id.img__ghamshomar_back2);
        //=============================||End|GUI part||================================\\
        //=======================||start guid part||========================\
        handlerImage= (ImageView)findViewById(R.id.img_handler_imageShow);
        handlerCloseImage = (ImageView)findViewById(R.id.img_handler_close);
        // The activity is passed twice, once as the context and once as the callback that receives
        // onFinished.
        guideHelper = new PromoBanner(GhamShomarActivity.this,"ghamshomar",handlerImage,handlerCloseImage,GhamShomarActivity.this);
        actionHandler = guideHelper;
        //=======================||END|start guid part||========================\

        //=======================================►event listener{{{================================//
        // clear button
        zeroText.setOnClickListener(new ResetCounterDialogListener(GhamShomarActivity.this));
        // save button
        saveText.setOnClickListener(new ConfirmCountListener(GhamShomarActivity.this));
        // back button
        backImage.setOnClickListener(new OpenMainActivityListener(GhamShomarActivity.this));
        // setting img button
        settingImage.setOnClickListener(new OpenSettingsListener(GhamShomarActivity.this));
        // open menu button
        editLayout.setOnClickListener(new ShowPanelListener(GhamShomarActivity.this));
        // hide menu button
        editLayout2.setOnClickListener(new HidePanelListener2(GhamShomarActivity.this));
        // save value button
        editButton.setOnClickListener(new SaveValueListener(GhamShomarActivity.this));
        // open setting panel (gham) button
        settingText.setOnClickListener(new OpenGhamListener(GhamShomarActivity.this));
        // open setting panel (goul) button
        goulText.setOnClickListener(new OpenGoulListener(GhamShomarActivity.this));
        // open setting panel (sensitiv) button
        sensitivText.setOnClickListener(new SensitivityScreenOpenListener(GhamShomarActivity.this));
        // Save setting (stepLength) button
        settingButton.setOnClickListener(new StrideLengthSaveListener(GhamShomarActivity.this));
        // Save setting (goul) button
        goulButton.setOnClickListener(new StepLengthSaveListener(GhamShomarActivity.this));
        // cancel button
        cancelButton.setOnClickListener(new HidePanelListener(GhamShomarActivity.this));
        // change type button
        changeTypeText.setOnClickListener(new TypeSelectionListener(GhamShomarActivity.this));
        // Tapping the explanation card uses the type-selection listener that hides the panel, the
        // counterpart to changeTypeText opening it.
        explainCard.setOnClickListener(new TypeSelectionHidePanelListener(GhamShomarActivity.this));
        //--- set sensitiv
        veryLowText.setOnClickListener(new SensitivityLevel400Listener(GhamShomarActivity.this));
        lowText.setOnClickListener(new SensitivityLevel200Listener(GhamShomarActivity.this));
        mediumText.setOnClickListener(new SensitivityLevel100Listener(GhamShomarActivity.this));
        highText.setOnClickListener(new SensitivityLevel50Listener(GhamShomarActivity.this));
        veryHighText.setOnClickListener(new SensitivityLevel20Listener(GhamShomarActivity.this));
        backImage2.setOnClickListener(new OpenMainListener(GhamShomarActivity.this));

        //======================================►event listener}}}===================================//
        this.stepRecords = this.recordStore.loadProfiles();
        int index = 0;
        if (this.stepRecords.size() > 0) {
            while (index < stepRecords.size()) {
                if (this.stepRecords.get(index).userSelected == 1) {
                    this.currentRecord = this.stepRecords.get(index);
                }
                index++;
            }
        }  else {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE; the inflated view
            // is the custom toast body shown when no profiles exist at all.
            View dialogNoselected = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
            Toast take = UiHelpers.makeGhamToast(this, dialogNoselected);
            UiHelpers.showToastWithText((TextView) take.getView().findViewById(R.id.txt_customToastDeny), "\u0647\u06cc\u0686 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647", take, 0);
        }
        // Called only after currentRecord is settled, because the energy step reads its weight.
        loadSettings();
        //---- -ui setting
        Glide.with(GhamShomarActivity.this).load(R.drawable.img_top_run).into(topImage);
        //=======================||GUID BUTTON||=====================
        //---- --guid
        guideHelper.show("ghamshomar");
        // The guide's image and close taps are wired after show is called, through listeners that
        // reach the banner via actionHandler.
        handlerImage.setOnClickListener(new ImageClickListener(GhamShomarActivity.this));
        handlerCloseImage.setOnClickListener(new CloseListener(GhamShomarActivity.this));
        //=======================||END|GUID BUTTON||=====================
    }

    /**
     * Reads the stored step count and settings, fills the settings fields, highlights the saved
     * sensitivity level, and derives distance and energy from the step count. It must run after
     * all views are bound.
     */
    public final void loadSettings() {
        // Mode 0 is Context.MODE_PRIVATE; the defaults below apply when a key was never written,
        // giving 0 steps, 53 for "leanth" and 100 for "sensitiv".
        preferences = getSharedPreferences("ghamshomar", 0);
        int ghamshomarHearth = preferences.getInt("userVal", 0);

        countText.setText(" "+ghamshomarHearth+" \u0642\u062f\u0645 ");
        int strideLeanth = preferences.getInt("leanth",53),gol = preferences.getInt("ghadam",0),sensitiviteInt = preferences.getInt("sensitiv", 100);
        preferences.getString("type","stepcount");
        settingEdit.setText(""+strideLeanth);
        // A goal of 0 means none was saved, so goulEdit keeps whatever the layout gave it instead
        // of showing "0".
        if(gol != 0){
            goulEdit.setText(""+gol);
        }

        // Only the five listed values pick a level; any other stored number leaves all five
        // backgrounds as the layout set them.
        if (sensitiviteInt == 400){
            highlightLevel(veryLowText);
        }else if (sensitiviteInt == 200){
            highlightLevel(lowText);
        }else if (sensitiviteInt == 100){
            highlightLevel(mediumText);
        }else if (sensitiviteInt == 50){
            highlightLevel(highText);
        }else if (sensitiviteInt == 20){
            highlightLevel(veryHighText);
        }
        // Integer arithmetic truncates: with "leanth" 53 and 1000 steps, 53000 / 100 gives 530;
        // with 1 step, 53 / 100 gives 0.
        int meter = (strideLeanth*ghamshomarHearth)/100;
        // energy per step depends on the weight of the selected user
        double energy = 0.0f;
        // Each weight band or exact weight maps to a factor per step. For example, weight 70 falls
        // in the open range between 64 and 73, so 1000 steps give 0.037 * 1000 = 37.0. The ranges
        // are open at both ends and the boundary weights have their own branches, so every non-NaN
        // weight reaches exactly one factor; 45 and below share the lowest factor, and 125 and
        // above the highest.
        if (this.currentRecord.weight <= 45.0f){
            energy = 0.025 * ghamshomarHearth;
        }else if (this.currentRecord.weight == 55.0f){
            energy = 0.03 * ghamshomarHearth;
        }else if (this.currentRecord.weight < 55.0f && this.currentRecord.weight > 45.0f){
            energy = 0.027 * ghamshomarHearth;
        }else if (this.currentRecord.weight > 55.0f && this.currentRecord.weight < 64.0f){
            energy = 0.032 * ghamshomarHearth;
        }else if (this.currentRecord.weight == 64.0f){
            energy = 0.035 * ghamshomarHearth;
        }else if (this.currentRecord.weight == 73.0f){
            energy = 0.04 * ghamshomarHearth;
        }else if (this.currentRecord.weight < 73.0f && this.currentRecord.weight > 64.0f){
            energy = 0.037 * ghamshomarHearth;
        }else if (this.currentRecord.weight < 82.0f && this.currentRecord.weight > 73.0f){
            energy = 0.042 * ghamshomarHearth;
        }else if (this.currentRecord.weight == 82.0f){
            energy = 0.045 * ghamshomarHearth;
        }else if (this.currentRecord.weight == 91.0f){
            energy = 0.05 * ghamshomarHearth;
        }else if (this.currentRecord.weight < 91.0f && this.currentRecord.weight > 82.0f){
            energy = 0.047 * ghamshomarHearth;
        }else if (this.currentRecord.weight < 100.0f && this.currentRecord.weight > 91.0f){
            energy = 0.052 * ghamshomarHearth;
        }else if (this.currentRecord.weight == 100.0f){
            energy = 0.055 * ghamshomarHearth;
        }else if (this.currentRecord.weight == 114.0f){
            energy = 0.06 * ghamshomarHearth;
        }else if (this.currentRecord.weight < 114.0f && this.currentRecord.weight > 100.0f){
            energy = 0.057 * ghamshomarHearth;
        }else if (this.currentRecord.weight < 125.0f && this.currentRecord.weight > 114.0f){
            energy = 0.062 * ghamshomarHearth;
        }else if (this.currentRecord.weight >= 125.0f){
            energy = 0.065 * ghamshomarHearth;
        }
        this.calculatedEnergy = (float) energy;
        // String.format uses the device's default locale, so the decimal separator and digits
        // follow that locale; 37.0 is shown with one decimal place.
        String formattedEnergy = String.format("%.1f", energy);
        energyText.setText(""+formattedEnergy);
        //----  convert agrument to string and print it
        UiHelpers.setIntText(meter," \u0645\u062a\u0631 ",distanceText);
    }

    /**
     * Hides both the main and the setting layout, then shows the one named by state; any other
     * string leaves both hidden. The comparison calls equals on state, so a null state throws.
     */
    public static void showPanel(GhamShomarActivity ghamShomarActivity, String state) {
        ghamShomarActivity.mainLayout.setVisibility(View.GONE);
        ghamShomarActivity.settingLayout.setVisibility(View.GONE);
        if (state.equals("main")) {
            ghamShomarActivity.mainLayout.setVisibility(View.VISIBLE);
        } else if (state.equals("setting")) {
            ghamShomarActivity.settingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false on the first character that breaks the rule for the tag and true otherwise, so
     * an empty string, or any tag other than the two handled, is accepted. The activity argument
     * is not read.
     */
    public static boolean isValidInput(GhamShomarActivity ghamShomarActivity, String tag, String str) {
        String[] datDare = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] datNdare = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        boolean ds = true ,mSt = false;
        if(tag.equals("datDare")){
            // first character must be a digit, the rest digits or a point
            char[] strNum = str.toCharArray();
            // With "datDare", "12.5" and "3." pass, while ".5" fails at the first character. A
            // point is accepted at any later position, as often as it appears.
            for (int i= 0 ; i < strNum.length ; i++){
                if(i == 0){
                    ds = false;
                    for (int j=0 ; j<10 ; j++){
                        if ((datDare[j]).equals(""+strNum[i])){
                            ds = true;
                            // Setting j past the last index ends the inner search as soon as a
                            // match is found.
                            j=10;
                        }
                    }
                    if(!ds){
                        return false;
                    }
                }else {
                    mSt = false;
                    for (int j=0 ; j<11 ; j++){
                        if ((datNdare[j]).equals(""+strNum[i])){
                            mSt = true;
                            j=11;
                        }
                    }
                    if(!mSt){
                        return false;
                    }
                }
            }
        }else if(tag.equals("datNdare")){
            // every character must be a digit
            char[] strNum = str.toCharArray();
            // With "datNdare", "120" passes and "12.0" fails at the point, since only the ten
            // digits are compared here.
            for (int i= 0 ; i < strNum.length ; i++){
                if(i == 0){
                    ds = false;
                    for (int j=0 ; j<10 ; j++){
                        if ((datDare[j]).charAt(0) == strNum[i]){
                            ds = true;
                            j=10;
                        }
                    }
                    if(!ds){
                        return false;
                    }
                }else {
                    mSt = false;
                    for (int j=0 ; j<10 ; j++){
                        if ((datDare[j]).charAt(0) == strNum[i]){
                            mSt = true;
                            j=10;
                        }
                    }
                    if(!mSt){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Hides every settings input, button and sub-panel, then shows only the pair or panel named by
     * fieldName: "gham" shows the stride field, "goul" the goal field, and "sensitiv" and "type"
     * their panels. Any other name leaves the whole area hidden.
     */
    public static void showSettingFields(GhamShomarActivity ghamShomarActivity, String fieldName) {
        ghamShomarActivity.settingEdit.setVisibility(View.GONE);
        ghamShomarActivity.goulEdit.setVisibility(View.GONE);
        ghamShomarActivity.settingButton.setVisibility(View.GONE);
        ghamShomarActivity.goulButton.setVisibility(View.GONE);
        ghamShomarActivity.sensitivLayout.setVisibility(View.GONE);
        ghamShomarActivity.typeLayout.setVisibility(View.GONE);
        if(fieldName.equals("gham")){
            ghamShomarActivity.settingEdit.setVisibility(View.VISIBLE);
            ghamShomarActivity.settingButton.setVisibility(View.VISIBLE);
        }else if(fieldName.equals("goul")){
            ghamShomarActivity.goulEdit.setVisibility(View.VISIBLE);
            ghamShomarActivity.goulButton.setVisibility(View.VISIBLE);
        }else if(fieldName.equals("sensitiv")){
            ghamShomarActivity.sensitivLayout.setVisibility(View.VISIBLE);
        }else if(fieldName.equals("type")){
            ghamShomarActivity.typeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets all five level views to white before marking the chosen one, so exactly one stays
     * highlighted after each call. The view passed in should be one of those five; any other view
     * would be marked while all five turn white.
     */
    public final void highlightLevel(TextView i){
        veryLowText.setBackgroundColor(Color.WHITE);
        lowText.setBackgroundColor(Color.WHITE);
        mediumText.setBackgroundColor(Color.WHITE);
        highText.setBackgroundColor(Color.WHITE);
        veryHighText.setBackgroundColor(Color.WHITE);
        // The colour resource is loaded as a drawable and set as the background, so it replaces
        // the plain white colour set above.
        i.setBackground(ContextCompat.getDrawable(this,R.color.green_new));
    }
    //=======================||start guid part||========================\
    @Override
    public void onFinished(boolean finished) {
        // onBackPressed reads this value, so once the banner reports true, back presses no longer
        // call hide.
        this.dialogShown = finished;
    }
}
