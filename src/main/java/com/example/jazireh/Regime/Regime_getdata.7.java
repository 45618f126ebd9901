package com.example.jazireh.Regime;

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
import app.main.base.regime.RegimeDatabase;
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

import e.b.c.j_2;
import e.n.b.b0;

import java.util.ArrayList;
import java.util.List;

// Screen for the daily diet plan (regime): meal lists, calorie targets per meal and the tabs.
public class Regime_getdata extends j_2 implements ValuePickListener, PlanCallback, RegimeListener, LoadCallback {
    public CalorieDbHelper dietRepository;
    public FoodDatabase foodDao;

    public DietDb companionRepository;
    public float baseValue = 0; public TextView textCount, nameText, textLabel, textFoodName;
    public int regimeType=0;
    public b0 fragmentManager;
    public boolean handlerActive=false;
    public BazaarLauncher listAdapter2;
    public ImageView imageTabRegime, foodsTabIcon, companionTabIcon,handlerCloseImage,handlerImage;
    public TextView allowedCaloriesText,consumedCaloriesText,calorieText, breakfastOfferText,lunchOfferText,dinnerOfferText,afternoonSnackOfferText,dayText;
    public CardView calorieCountCard,cardSecond,cardTitle,cardRegime;
    public TextView breakfastBonusText,lunchBonusText,dinnerBonusText,snack2BonusText, messageText,diseaseYesText,diseaseNoText,dateShowText,putDateShowText,netStatusText,textQuestion,restartText,priceText,foodTabText,companionTabText,descriptionText;
    public int lastFoodId;
    public boolean isLocked = false, isCompanionTab=false;
    public ProgressBar progressBar,progressBar2;
    public UserProfile regimeInfo = new UserProfile();
    public SharedPreferences prefs;
    public FloatingActionButton actionButton,addButton,addLunchButton,addFab,addSnack1Button;
    public RecyclerView breakfastList,lunchList,dinnerList,recyclerAdd,recyclerSearch;
    public List<?> dataItems = new ArrayList<>();
    public List<DietEntry> foodList = new ArrayList<>();
    public List<SpeciesNames> regimeItems = new ArrayList<>();
    public List<FruitDetails> companionList = new ArrayList<>();
    public List<FoodItem> foodItems = new ArrayList<>();
    public List<FruitProfile> regimeList = new ArrayList<>();
    public LinearLayout contentLayout;
    public RelativeLayout asliLayout,hamgamsaziLayout,bimariLayout,headerLayout,updateLayout;
    public DateFormatter dialog = new DateFormatter() ;
    public String searchText = "";
    /**
     * currentMeal is static, so the selected meal outlives this activity and is shared by every
     * instance of it.
     */
    public static String currentMeal="sob";
    public String lastCategory;
    public PromoBanner handlerHelper;
    public UserDatabaseHelper dbHelper;

    public RegimeDatabase dataHelper;

    @Override
    public void onBackPressed() {
        // From the companion tab, back returns to the main ("asli") view and reloads the plan
        // without leaving the screen.
        if (this.isCompanionTab) {
            this.isCompanionTab = false;
            this.showMode("asli");
            this.refreshRegime();
            return;
        }
        // pop the fragment back stack when it is not empty
        ArrayList backStack = this.fragmentManager.d;
        // A null back stack is treated as empty.
        if ((backStack != null ? backStack.size() : 0) > 0) {
            b0 manager = this.fragmentManager;
            manager.y(manager.new l_2(null, -1, 1), false);
        }
        // Pending banner requests are cancelled only when handlerActive is false.
        if (!this.handlerActive) {
            this.handlerHelper.cancelRequests();
        }
        this.j.a();
    }

    @Override
    public void onCreate(Bundle bundle) {
        int n;
        super.onCreate(bundle);
        setContentView(R.layout.activity_regime_getdata);
        this.listAdapter2 = new BazaarLauncher(this);
        this.dataHelper = new RegimeDatabase(this);
        this.dbHelper = new UserDatabaseHelper(this);
        // The open count is incremented on every creation, including recreation after a
        // configuration change.
        this.dbHelper.incrementTrackerCount("COL_REGIMECOUNT");
        this.foodDao = new FoodDatabase(this);
        this.dietRepository = new CalorieDbHelper(this);
        this.companionRepository = new DietDb(this);
        new ArrayList();

        List list = this.dbHelper.loadProfiles();
        int activeId = 0;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); ++i) {
                if (((UserProfile) list.get(i)).active != 1) continue;
                this.regimeType = ((UserProfile) list.get(i)).id;
                this.regimeInfo = (UserProfile) list.get(i);
                activeId = ((UserProfile) list.get(i)).id;
                break;
            }
        }
        // regimeType is set to 0 when no profile has active == 1. regimeInfo then stays as a fresh
        // UserProfile.
        this.regimeType = activeId;
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            // Integer.MIN_VALUE is the flag that draws system bar backgrounds, and 67108864 is
            // translucent status. Both are needed before setStatusBarColor takes effect, and
            // setStatusBarColor exists only from API 21 onward.
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }
        this.fragmentManager = this.t();
        this.bimariLayout = (RelativeLayout)this.findViewById(R.id.rl_regime_getdata_bimari);
        this.messageText = (TextView)this.findViewById(R.id.txt_regimegetdata_bimari);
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
        this.breakfastList.setLayoutManager(new LinearLayoutManager(0, false));
        this.lunchList = (RecyclerView)this.findViewById(R.id.recyclerview_regime_nahar);
        this.addLunchButton = (FloatingActionButton)this.findViewById(R.id.fb_regime_getdata_add_nahar);
        this.lunchList.setLayoutManager(new LinearLayoutManager(0, false));
        this.dinnerList = (RecyclerView)this.findViewById(R.id.recyclerview_regime_sham);
        this.addButton = (FloatingActionButton)this.findViewById(R.id.fb_regime_getdata_add_sham);
        this.dinnerList.setLayoutManager(new LinearLayoutManager(0, false));
        this.recyclerSearch = (RecyclerView)this.findViewById(R.id.recyclerview_regime_miyanvade);
        this.addSnack1Button = (FloatingActionButton)this.findViewById(R.id.fb_regime_getdata_add_miyanvade);
        this.recyclerSearch.setLayoutManager(new LinearLayoutManager(0, false));
        this.recyclerAdd = (RecyclerView)this.findViewById(R.id.recyclerview_regime_miyanvade2);
        this.addFab = (FloatingActionButton)this.findViewById(R.id.fb_regime_getdata_add_miyanvade2);
        this.recyclerAdd.setLayoutManager(new LinearLayoutManager(0, false));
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
        this.descriptionText = (TextView)this.findViewById(R.id.txt_regime_hamgamsazi);
        this.progressBar2 = (ProgressBar)this.findViewById(R.id.pb_regime_hamgamsazi);
        this.updateLayout = (RelativeLayout)this.findViewById(R.id.rl_regime_getdata_update);
        this.hamgamsaziLayout = (RelativeLayout)this.findViewById(R.id.rl_regime_hamgamsazi);
        this.textFoodName = (TextView) this.findViewById(R.id.txt_regimegetdata_update_yes);
        this.textLabel = (TextView)this.findViewById(R.id.txt_regimegetdata_update_no);
        this.textCount = (TextView)this.findViewById(R.id.txt_regimegetdata_update);
        this.handlerImage = (ImageView)this.findViewById(R.id.img_handler_imageShow);
        this.handlerCloseImage = (ImageView)this.findViewById(R.id.img_handler_close);
        this.handlerHelper = new PromoBanner(this, "regime", handlerImage, handlerCloseImage, this);
        // The date banners appear only when the date selected on the main screen differs from
        // today. They tell the user that entries apply to that other date.
        if (!MainActivity.selectedDate.equals(dialog.currentDate())) {
            this.cardTitle.setVisibility(View.VISIBLE);
            this.dateShowText.setText(" شما در تاریخ "+ MainActivity.selectedDate +" هستید ");
            this.cardRegime.setVisibility(View.VISIBLE);
            this.putDateShowText.setText(" شما در تاریخ "+ MainActivity.selectedDate +" هستید ");
        }else {
            this.cardTitle.setVisibility(View.GONE);
            this.cardRegime.setVisibility(View.GONE);
        }
        this.prefs = this.getSharedPreferences("buyInfo", 0);
        // The "lock" flag from "buyInfo" picks the icon for the lunch, dinner and second-snack
        // buttons. When it is true they show the add icon, and when it is false they show the lock
        // icon. The breakfast and first-snack buttons are left unchanged.
        this.isLocked = this.prefs.getBoolean("lock", false);
        if (this.isLocked) {
            this.addLunchButton.setImageResource(R.drawable.ic_add_white);
            this.addButton.setImageResource(R.drawable.ic_add_white);
            this.addFab.setImageResource(R.drawable.ic_add_white);
        } else {
            this.addLunchButton.setImageResource(R.drawable.ic_lock_yellow);
            this.addButton.setImageResource(R.drawable.ic_lock_yellow);
            this.addFab.setImageResource(R.drawable.ic_lock_yellow);
        }
        this.searchText = this.decryptToken(this.getResources().getString(R.string.name49));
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
        new ArrayList();
        List list2 = this.dbHelper.loadProfiles();
        // With no active profile, baseValue stays 0 and the offer texts keep their layout
        // defaults.
        if (list2.size() > 0) {
            int iii = 0;
            // There is no break here, so if more than one profile is marked active, the last
            // active one decides baseValue, regimeType and the texts. The loop in the first pass
            // stops at the first active profile instead.
            while (iii < list2.size()) {
                if (((UserProfile)list2.get(iii)).active == 1) {
                    this.baseValue = ((UserProfile)list2.get(iii)).calories;
                    this.regimeType = ((UserProfile) list2.get(iii)).id;
                    TextView breakfastView = this.breakfastOfferText;
                    StringBuilder breakfastBuilder = new StringBuilder();
                    breakfastBuilder.append("کالری پیشنهادی = ");
                    double d = this.baseValue;
                    Double.isNaN(d);
                    Double.isNaN(d);
                    // The per-meal suggestions are 20%, 32%, 30%, 9% and 9% of the daily calories,
                    // which add up to 100%. For 2000 calories that gives 400, 640, 600, 180 and
                    // 180. The value is truncated through float to int, so fractions are dropped,
                    // not rounded.
                    breakfastBuilder.append((int) (float) (d * 0.2));
                    breakfastView.setText(breakfastBuilder.toString());
                    TextView lunchView = this.lunchOfferText;
                    StringBuilder lunchBuilder = new StringBuilder();
                    lunchBuilder.append("کالری پیشنهادی = ");
                    double d2 = this.baseValue;
                    Double.isNaN(d2);
                    Double.isNaN(d2);
                    lunchBuilder.append((int) (float) (d2 * 0.32));
                    lunchView.setText(lunchBuilder.toString());
                    TextView dinnerView = this.dinnerOfferText;
                    StringBuilder dinnerBuilder = new StringBuilder();
                    dinnerBuilder.append("کالری پیشنهادی = ");
                    double d3 = this.baseValue;
                    Double.isNaN(d3);
                    Double.isNaN(d3);
                    dinnerBuilder.append((int) (float) (d3 * 0.3));
                    dinnerView.setText(dinnerBuilder.toString());
                    TextView morningSnackView = this.dayText;
                    StringBuilder morningSnackBuilder = new StringBuilder();
                    morningSnackBuilder.append("کالری پیشنهادی = ");
                    double d4 = this.baseValue;
                    Double.isNaN(d4);
                    Double.isNaN(d4);
                    morningSnackBuilder.append((int) (float) (d4 * 0.09));
                    morningSnackView.setText(morningSnackBuilder.toString());
                    TextView afternoonSnackView = this.afternoonSnackOfferText;
                    StringBuilder afternoonSnackBuilder = new StringBuilder();
                    afternoonSnackBuilder.append("کالری پیشنهادی = ");
                    double d5 = this.baseValue;
                    Double.isNaN(d5);
                    Double.isNaN(d5);
                    afternoonSnackBuilder.append((int) (float) (d5 * 0.09));
                    afternoonSnackView.setText(afternoonSnackBuilder.toString());
                    TextView allowedView = this.allowedCaloriesText;
                    StringBuilder allowedBuilder = new StringBuilder();
                    // The allowed total is truncated to an int, so 1999.9 shows as 1999.
                    allowedBuilder.append((int) this.baseValue);
                    allowedBuilder.append("");
                    allowedView.setText(allowedBuilder.toString());
                }
                ++iii;
            }
        }
        // This must run before the "no" check below, because that cleanup sizes its deletion range
        // from foodList, which refreshRegime fills.
        this.refreshRegime();
        // prefs is reassigned here from "buyInfo" to "token". Any later read through prefs sees
        // the "token" file, not the purchase flags read earlier.
        this.lastFoodId = (this.prefs = this.getSharedPreferences("token", 0)).getInt("last_id_food", 0);
        this.lastCategory = this.prefs.getString("movafagh", "");
        // drop the last saved foods when the previous save was not completed
        if (this.lastCategory.equals("no")) {
            // When the last save did not complete ("movafagh" is "no"), the trailing lastFoodId
            // rows are removed, counting down from the end of foodList. With foodList of 10
            // entries and lastFoodId 3, rows with id 7, 8 and 9 are deleted. This relies on row
            // ids matching list positions, and on foodList having been filled by refreshRegime
            // above.
            n = this.foodList.size() - this.lastFoodId;
            while (n < this.foodList.size()) {
                this.dataHelper.getWritableDatabase().delete("diet", "id = ?", new String[]{String.valueOf(n)});
                ++n;
            }
        }
    }

    public final boolean isNetworkAvailable() {
        // A non-null active network only means a network exists, not that the internet is
        // reachable. getActiveNetworkInfo can return null, and that case is reported as no
        // network.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    public final String getCurrentTime() {
        return f.c.a.a.a.G("time");
    }

    /**
     * The meal is switched only when selected is true. In "hamrah" mode the companion data is
     * reloaded before the main regime refresh.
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
     * This forwards to indexToPersianDigits on the given activity, so it can be called without an
     * instance reference.
     */
    public static String getMealLabel(Regime_getdata activity, int value) {
        return activity.indexToPersianDigits(value);
    }
}
