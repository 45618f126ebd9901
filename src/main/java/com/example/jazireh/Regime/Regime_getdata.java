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
import androidx.recyclerview.widget.RecyclerView;
import com.example.jazireh.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.n.b.b0;
import e.n.b.q;

import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.database.UserDatabaseHelper;
import app.model.FoodPortion;
import app.model.FoodRecord;
import app.model.FruitProfile;
import app.model.RegimeFoodEntry;
import app.model.SpeciesNames;
import app.model.UserProfile;
import app.nutrition.DailyNutrition;
import app.nutrition.DateFormatter;
import app.nutrition.LoadCallback;
import app.nutrition.NutritionGoal;
import app.regime.ui.AmountTextWatcher2;
import app.regime.ui.CancelDialogListener;
import app.regime.ui.CloseDialogListener;
import app.regime.ui.ConfirmIllnessClickListener;
import app.regime.ui.DietDatabaseHelper;
import app.regime.ui.DietEntry;
import app.regime.ui.NoIllnessClickListener;
import app.regime.ui.PlanCallback;
import app.regime.ui.PortionSpinnerListener;
import app.regime.ui.RegimeFragment;
import app.regime.ui.RegimeFragmentListener;
import app.regime.ui.RegimeListener;
import app.regime.ui.ReturnFoodFragment;
import app.regime.ui.SaveRegimeClickListener;
import app.regime.ui.SwitchViewClickListener;
import support.text.string.builder.BuilderHelpers;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class Regime_getdata extends AppCompatActivity implements
        RegimeFragmentListener,
        PlanCallback,
        RegimeListener,
        LoadCallback {

    public static String currentMeal = "sob";
    public TextView dayText;
    public CardView regimeCard;
    public ProgressBar progressBar;
    public CardView foodsCard;
    public CardView calorieCountCard;
    public CardView companionCard;
    public TextView dateText;
    public TextView putDateText;
    public TextView consumedCaloriesText;
    public ProgressBar calorieProgressBar;
    public DietDatabaseHelper dataHelper;
    public String lastCategory;
    public UserDatabaseHelper userDbHelper;
    public FoodDatabase foodDatabase;
    public TextView netStatusText;
    public DietDb dietDb;
    public TextView restartText;
    public CalorieDbHelper calorieDbHelper;
    public TextView priceText;
    public TextView nameText;
    public RelativeLayout syncLayout;
    public TextView calorieText;
    public RelativeLayout refreshLayout;
    public TextView allowedCaloriesText;
    public TextView breakfastBonusText;
    public TextView snack1BonusText;
    public TextView lunchBonusText;
    public TextView snack2BonusText;
    public ImageView handlerImage;
    public TextView dinnerBonusText;
    public ImageView handlerCloseImage;
    public RelativeLayout regimeMainLayout;
    public DailyNutrition dailyNutrition;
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
    public b0 fragmentManager;
    public ImageView foodsTabIcon;
    public ImageView regimeTabIcon;
    public ImageView companionTabIcon;
    public TextView regimeTabText;
    public TextView foodTabText;
    public TextView companionTabText;
    public TextView breakfastOfferText;
    public TextView snack1OfferText;
    public TextView lunchOfferText;
    public SharedPreferences prefs;
    public TextView snack2OfferText;
    public Boolean bimariFlag;
    public TextView dinnerOfferText;
    public RelativeLayout bimariLayout;
    public TextView messageText;
    public TextView descriptionText;
    public TextView dayCountText;
    public TextView diseaseYesText;
    public TextView diseaseNoText;
    public RelativeLayout headerLayout;
    public NutritionGoal nutritionGoal;
    public String searchText = "";
    public List<DietEntry> foodList = new ArrayList<>();
    public List<SpeciesNames> regimeItems;
    public List<?> dataItems;
    public DateFormatter dateFormatter;
    public int regimeType;
    public boolean listShown;
    public float baseValue;
    public boolean isLoading;
    public int lastFoodId;
    public UserProfile regimeInfo;
    public List<RegimeFoodEntry> selectedEntries;
    public List<FoodRecord> foodRecords;
    public List<FruitProfile> groupItems;
    public boolean isFavorite;

    // "datDare": first character a digit, the rest digits or '.'; "datNdare": digits only.
    public static boolean isValidNumber(Regime_getdata activity, String mode, String value) {
        String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] digitsAndDot = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        // In this mode a dot may appear any number of times after the first character, so "1.2.3"
        // passes.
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
     * Does nothing when show is false. It never restores regimeMainLayout.
     */
    public static void showList(Regime_getdata activity, boolean show, String type) {
        if (show) {
            // The layouts are switched before the type is checked. A type other than "food" or
            // "regim" leaves the list layout visible with no fragment added.
            activity.regimeMainLayout.setVisibility(View.GONE);
            activity.regimeListLayout.setVisibility(View.VISIBLE);
            activity.listShown = true;
            activity.regimeTabIcon.setVisibility(View.VISIBLE);
            activity.foodsTabIcon.setBackgroundColor(activity.getResources()
                    .getColor(R.color.transparent));
            e.n.b.d_2 transaction;
            q fragment;
            // Only "food" and "regim" attach a fragment to ln_regime_list_regime. For "food" the
            // tab colours are left as they are, except foodsTabIcon, which was cleared above.
            if (type.equals("food")) {
                transaction = new e.n.b.d_2(activity.fragmentManager);
                fragment = new ReturnFoodFragment(type);
            } else {
                if (!type.equals("regim")) {
                    return;
                }
                activity.regimeTabIcon.setBackgroundColor(activity.getResources()
                        .getColor(R.color.green_new));
                activity.regimeTabText.setTextColor(activity.getResources()
                        .getColor(R.color.colorBLACK));
                activity.companionTabIcon.setBackgroundColor(activity.getResources()
                        .getColor(R.color.transparent));
                activity.companionTabText.setTextColor(activity.getResources()
                        .getColor(R.color.grey_500));
                activity.foodsTabIcon.setBackgroundColor(activity.getResources()
                        .getColor(R.color.transparent));
                activity.foodTabText.setTextColor(activity.getResources()
                        .getColor(R.color.grey_500));
                transaction = new e.n.b.d_2(activity.fragmentManager);
                fragment = new RegimeFragment();
            }
            transaction.e(R.id.ln_regime_list_regime, fragment);
            // The transaction goes on the back stack with a null name, so Back pops this fragment.
            transaction.c(null);
            transaction.g();
        }
    }

    public static void saveNewFood(Regime_getdata activity, int lastId, String status) {
        // The preference file is opened in private mode and also kept in prefs. Later reads of
        // prefs in this activity see this file until another method replaces it.
        SharedPreferences.Editor editor = (activity.prefs = activity.getSharedPreferences("new_food", 0)).edit();
        editor.putString("movafagh", status);
        editor.putInt("last_id_food", lastId);
        // apply writes asynchronously. A reader in another process or right after a crash may
        // still see the old values.
        editor.apply();
    }

    /**
     * openDetails true skips the bottom sheet entirely and hands only the name on.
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
            FrameLayout cancelButton2 = (CardView) dialog.findViewById(R.id.cv_bottomSheet_cancell2);
            CardView editCard = (CardView) dialog.findViewById(R.id.cv_bottomSheet_virayesh);
            FrameLayout cancelButton1 = (CardView) dialog.findViewById(R.id.cv_bottomSheet_cancell1);
            LinearLayout mainLayout = (LinearLayout) dialog.findViewById(R.id.ln_bottomSheetRegime_main);
            LinearLayout editLayout = (LinearLayout) dialog.findViewById(R.id.ln_bottomSheetRegime_virayesh);
            // The three lists are cleared and then replaced by new lists. Any adapter that still
            // holds the old list objects now sees them empty.
            selectedEntries.clear();
            foodRecords.clear();
            groupItems.clear();
            // If no entry has this id, the dialog is built but never shown. Only the cancel
            // listeners get attached.
            selectedEntries = dietDb.getEntries("" + entryId);
            if (selectedEntries.size() > 0) {
                String mealType = selectedEntries.get(0).mealType;
                // foodId is stored as text. A non-numeric value throws NumberFormatException here,
                // before the dialog appears.
                foodRecords = foodDatabase.getFoodRecords(Integer.parseInt(selectedEntries.get(0).foodId));
                groupItems = calorieDbHelper.getByGroup("" + selectedEntries.get(0).groupId);
                StringBuilder builder;
                // the card colour follows the meal of the entry
                if (mealType.equals("0")) {
                    // The colour is applied only when all three cards were found in the layout.
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.pink_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.pink_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.pink_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(selectedEntries.get(0).foodName).toString());
                } else if (mealType.equals("1")) {
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(selectedEntries.get(0).foodName).toString());
                } else if (mealType.equals("2")) {
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.brown_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.brown_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.brown_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(selectedEntries.get(0).foodName).toString());
                } else if (mealType.equals("3")) {
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.indigo_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.indigo_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.indigo_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(selectedEntries.get(0).foodName).toString());
                } else if (mealType.equals("4")) {
                    if (titleCard != null && saveCard != null && editCard != null) {
                        titleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.orange_300));
                        saveCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.orange_300));
                        editCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.orange_300));
                    }
                    builder = new StringBuilder();
                    titleText.setText(builder.append("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u0642\u062f\u0627\u0631 \u0645\u0635\u0631\u0641\u06cc ")
                            .append(selectedEntries.get(0).foodName).toString());
                }
                unitText.setText(selectedEntries.get(0).unitName);
                gramText.setText(selectedEntries.get(0).grams + " \u06af\u0631\u0645 ");
                BuilderHelpers.appendAndShow(new StringBuilder(), selectedEntries.get(0).calories, " \u06a9\u0627\u0644\u0631\u06cc ", caloryText);
                int foodId = Integer.parseInt(selectedEntries.get(0).foodId);
                List<FoodPortion> portions = foodDatabase.getPortions(foodId);
                ArrayList<String> unitNames = new ArrayList<>();
                int size = portions.size();
                // Grams are always option 0, so portion i sits at spinner position i + 1. The
                // listeners receive the same unitNames and portions and rely on this offset.
                unitNames.add("\u06af\u0631\u0645");
                if (size > 0) {
                    for (int i = 0; i < portions.size(); i++) {
                        unitNames.add(portions.get(i).name);
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, unitNames);
                adapter.setDropDownViewResource(R.layout.spinner_profile);
                unitSpinner.setAdapter(adapter);
                // The parsed value is discarded. Its only effect is a NumberFormatException when
                // grams is not a number.
                Float.parseFloat(selectedEntries.get(0).grams);
                unitSpinner.setOnItemSelectedListener(new PortionSpinnerListener(this, saveText, newValueText, unitNames));
                valueEdit.addTextChangedListener(new AmountTextWatcher2(this, unitNames, unitSpinner, saveText, portions));
                editCard.setOnClickListener(new SwitchViewClickListener(this, mainLayout, editLayout));
                saveCard.setOnClickListener(new SaveRegimeClickListener(this, valueEdit, dialog));
                dialog.show();
            }
            // These are attached whether or not an entry was found, so both buttons must exist in
            // the layout.
            cancelButton2.setOnClickListener(new CancelDialogListener(this, dialog));
            cancelButton1.setOnClickListener(new CloseDialogListener(this, dialog));
        }
    }

    /**
     * Returns "" both when no key is stored under "tokenp" and when any step throws, so callers
     * cannot tell a missing key from a failed decryption.
     */
    public final String decryptToken(String str) {
        new File(BuilderHelpers.appendAndGet(new StringBuilder(), "/db"), "temp");

        getResources().getString(R.string.name20);
        getResources().getString(R.string.name21);
        getResources().getString(R.string.name22);
        getResources().getString(R.string.name23);

        prefs = getSharedPreferences("token", 0);
        String privateKeyPEM = prefs.getString("tokenp", "");

        if (!privateKeyPEM.equals("")) {
            try {
                // تبدیل رشته BigInteger به بایت‌ها
                byte[] encryptedBytes = new BigInteger(str, 16).toByteArray();

                // تبدیل رشته Base64 به بایت‌ها
                byte[] privateKeyBytes = Base64.decode(privateKeyPEM, Base64.DEFAULT);

                // ایجاد کلید از بایت‌های خصوصی
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

                // دیکریپت کردن داده‌ها
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

                // تبدیل بایت‌ها به رشته
                return new String(decryptedBytes);
            } catch (Exception e) {
                // Failures are only logged, and the method falls through to the empty result.
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * A stored "bimari" true goes straight to updateLayout. Otherwise the illness question is
     * shown each time until a listener records an answer.
     */
    public final void checkIllness() {
        prefs = getSharedPreferences("regime_getdata", 0);
        bimariFlag = prefs.getBoolean("bimari", false);

        // Boolean.TRUE.equals keeps a null flag on the question path.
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

}
