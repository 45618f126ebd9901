/*
 * Lets the user browse foods by category and open a bottom sheet that shows one food's fat,
 * protein and carbohydrate split, with a prepared dialog for editing its values, all tied to the
 * meal key given to the constructor. onAttach stores the context and the meal key, and
 * onCreateView then builds the database helpers, binds the category rows and icons, prepares the
 * edit dialog and schedules a DataLoadTask. filterFoods turns a category code into a subset of
 * allFoods and gives it to a new FoodListAdapter on rvFoods. showFoodSheet creates the sheet and
 * stores its views in public fields, which bindFoodSheet then fills from selectedFood, so the
 * sheet must be shown before it is bound. The static methods take the fragment as an argument and
 * read and write its public fields, which the listener classes built here also receive.
 */
package app.regime.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.database.CalorieDbHelper;
import app.database.FoodDatabase;
import app.database.UserDatabaseHelper;
import app.food.input.FoodListAdapter;
import app.model.EmptyMarker;
import app.model.FoodItem;
import app.model.FoodPortion;
import app.model.UserProfile;
import app.model2.ValueHolder;
import app.nutrition.DateTokenResolver;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its state in public fields so the static helpers below and the separate listener classes,
 * each handed this fragment, can read and set the same values.
 */
public class DietFragment extends Fragment {
    public ImageView imgBaby;
    public TextView txtCrabPercentBottom;
    public ImageView imgChini;
    public TextView proteinText;
    public ImageView imgElse;
    public TextView fatText;
    public ImageView imgAzad;
    public ImageView imgNew;
    /**
     * Replaced by a new sheet on every showFoodSheet call, so it always refers to the sheet most
     * recently opened.
     */
    public BottomSheetDialog bottomDialog;
    public LinearLayout lnFruit;
    public PieChart bottomPc;
    public LinearLayout lnVegetable;
    public EditText measureEdit;
    public LinearLayout lnMeat;
    /**
     * Food the sheet describes; it must be set before bindFoodSheet runs, while showEditfoodDailog
     * simply does nothing when it is null.
     */
    public FoodItem selectedFood;
    public LinearLayout lnDairy;
    public CalorieDbHelper foodStore;
    public LinearLayout lnBread;
    /**
     * Built once per view in onCreateView and only shown later by showEditfoodDailog, so its
     * fields and buttons exist before any show.
     */
    public Dialog editDailog;
    public LinearLayout lnHobobat;
    public EditText sugarEdit;
    public LinearLayout lnSweet;
    public EditText fiberEdit;
    public LinearLayout lnAjil;
    public EditText saltEdit;
    public LinearLayout lnOil;
    public EditText pureCarbEdit;
    public LinearLayout lnDrink;
    public EditText fatEdit;
    public LinearLayout lnFastFood;
    public EditText proteinEdit;
    public LinearLayout lnRegime;
    public EditText saturatedFatEdit;
    public LinearLayout lnTanagholat;
    public EditText unsaturatedFatEdit;
    public LinearLayout lnAdviyeh;
    public Button dialogSaveBtn;
    public LinearLayout lnSauce;
    public Button dialogCancelBtn;
    public LinearLayout lnTorshi;
    public LinearLayout lnSoup;
    public LinearLayout lnSalad;
    public BottomSheetDialog freeFoodDialog;
    /**
     * Set in onAttach and used for every helper, dialog, adapter and drawable built in this class.
     */
    public Context context;
    public LinearLayout lnBaby;
    public Button freeFoodSaveButton;
    public LinearLayout lnChini;
    public EditText freeFoodNameEdit;
    public LinearLayout lnElse;
    public EditText freeFoodCalorieEdit;
    public RecyclerView rvFoods;
    public Spinner freeFoodMealSpinner;
    /**
     * The data-load task last posted by onCreateView, kept so the next onCreateView can remove it
     * before posting another.
     */
    public Runnable myRunable;
    public FoodDatabase foodDatabase;
    public AutoCompleteTextView autoFragmentFood;
    public UserDatabaseHelper userDatabase;
    public ImageView imgFruit;
    public ImageView imgVegetable;
    public ImageView imgMeat;
    public ImageView imgDairy;
    public Spinner sp_measureFood;
    public ImageView imgBread;
    public Spinner sp_mealFood;
    public ImageView imgHobobat;
    public Button btn_sabtfood;
    public ImageView imgSweet;
    public LinearLayout lnMore2;
    public ImageView imgAjil;
    public LinearLayout lnAzad;
    public ImageView imgOil;
    public TextView txtbottomFoodName;
    public ImageView imgDrink;
    public TextView sugarText;
    public ImageView imgFastFood;
    public TextView fiberText;
    public ImageView imgRegime;
    public TextView saltText;
    public ImageView imgTanagholat;
    public TextView pureCarbText;
    public ImageView imgAdviyeh;
    public TextView saturatedFatText;
    public ImageView imgSauce;
    public TextView unsaturatedFatText;
    public ImageView imgTorshi;
    public TextView calorieText;
    public ImageView imgSoup;
    public TextView txtFatPercentBottom;
    public ImageView imgSalad;
    public TextView txtProteinPercentBottom;
    /**
     * Full food list that every category filter reads; code "31" swaps it for a fresh list read
     * from the database.
     */
    public List<FoodItem> allFoods = new ArrayList<>();
    public List<EmptyMarker> markerList = new ArrayList<>();
    public List<FoodPortion> portions = new ArrayList<>();
    /**
     * Result of the last filter; filterFoods only clears and refills this same list object and
     * never assigns a new one.
     */
    public List<FoodItem> filteredFoods = new ArrayList<>();
    public List<String> foodNames = new ArrayList<>();
    public List<UserProfile> profiles = new ArrayList<>();
    public int selectedPosition = 0;
    /**
     * Created along with the fragment; it runs the delayed load task and the tasks that
     * filterFoods posts when a filter finds nothing.
     */
    public Handler myHandler = new Handler();
    public float spareFloat1 = 0.0F;
    public float spareFloat2 = 0.0F;
    public float spareFloat3 = 0.0F;
    public float spareFloat4 = 0.0F;
    public float spareFloat5 = 0.0F;
    public float spareFloat6 = 0.0F;
    public float spareFloat7 = 0.0F;
    public float spareFloat8 = 0.0F;
    /**
     * Labels for the measure spinner, rebuilt by bindFoodSheet for each food: one fixed first
     * label, then that food's unit names.
     */
    public List<String> measureName = new ArrayList<>();
    public float spareFloat9 = 0.0F;
    public boolean spareFlag = false;
    /**
     * Meal key that showFoodSheet compares with sob, nahar, sham, miyanvade1 and miyanvade2 to
     * pick the meal spinner position; this default stays when nothing else sets it.
     */
    public String mealId = "sob";
    /**
     * Slice colours, applied by bindFoodSheet in entry order: the first to fat, the second to
     * protein, the third to carbohydrate.
     */
    public int[] colorsRgd = {Color.rgb(255, 241, 118), Color.rgb(255, 183, 77), Color.rgb(161, 136, 127)};

    public static void showFoodSheet(DietFragment fragment) {
        // A new dialog each call, so every view field assigned below points into the sheet that is
        // about to be shown.
        fragment.bottomDialog = new BottomSheetDialog(fragment.context);
        LayoutInflater inflater = fragment.getLayoutInflater();
        View view = inflater
                .inflate(R.layout.fragment_bottom_sheet_food, null);
        fragment.bottomDialog.setContentView(view);
        // Found through the dialog, which searches the content view set just above; bindFoodSheet
        // relies on these fields, so it can only run after this method.
        fragment.sp_mealFood = (Spinner) fragment.bottomDialog.findViewById(R.id.sp_Food_meal);
        fragment.sp_measureFood = (Spinner) fragment.bottomDialog.findViewById(R.id.sp_Food_measure);
        fragment.txtbottomFoodName = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_food_name);
        fragment.lnMore2 = (LinearLayout) fragment.bottomDialog.findViewById(R.id.ln_Fragment_bottom_food_more2);
        fragment.calorieText = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomcsheet_calery);
        fragment.sugarText = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_suger);
        fragment.fiberText = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_fibr);
        fragment.saltText = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_salt);
        fragment.pureCarbText = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomcsheet_pure_carb);
        fragment.proteinText = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_protein);
        fragment.fatText = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_fat);
        fragment.bottomPc = (PieChart) fragment.bottomDialog.findViewById(R.id.pc_bottomsheet);
        fragment.saturatedFatText = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_charbi_eshba);
        fragment.unsaturatedFatText = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_charbi_gheyr_eshba);
        fragment.txtFatPercentBottom = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomsheet_fatrpercent);
        fragment.txtProteinPercentBottom = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomsheet_proteinpercent);
        fragment.txtCrabPercentBottom = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomsheet_crabpercent);
        fragment.measureEdit = (EditText) fragment.bottomDialog.findViewById(R.id.edt_food_measure);
        fragment.btn_sabtfood = (Button) fragment.bottomDialog.findViewById(R.id.btn_fragment_bottom_food_sabt);
        // Five meal labels whose order matches positions 0 to 4 used by the mealId checks below.
        ArrayList<String> meals = new ArrayList<>();
        meals.add("\u0635\u0628\u062d\u0627\u0646\u0647");
        meals.add("\u0646\u0627\u0647\u0627\u0631");
        meals.add("\u0634\u0627\u0645");
        meals.add("\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0635\u0628\u062d");
        meals.add("\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0639\u0635\u0631");
        // Closed spinner uses the platform item layout, while the open drop-down rows use
        // spinner_food_meal.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.context, android.R.layout.simple_spinner_item, meals);
        adapter.setDropDownViewResource(R.layout.spinner_food_meal);
        fragment.sp_mealFood.setAdapter(adapter);
        // preselect the meal this fragment was opened for
        if (fragment.mealId.equals("sob")) {
            // Position 0 is also what the spinner keeps when mealId matches none of the five keys,
            // since no branch runs then.
            fragment.sp_mealFood.setSelection(0);
        } else if (fragment.mealId.equals("nahar")) {
            fragment.sp_mealFood.setSelection(1);
        } else if (fragment.mealId.equals("sham")) {
            fragment.sp_mealFood.setSelection(2);
        } else if (fragment.mealId.equals("miyanvade1")) {
            fragment.sp_mealFood.setSelection(3);
        } else if (fragment.mealId.equals("miyanvade2")) {
            fragment.sp_mealFood.setSelection(4);
        }
        ((ExpansionLayout) fragment.bottomDialog.findViewById(R.id.expansionLayout1)).addListener(new FoodPanelListener(fragment));
        ((ExpansionLayout) fragment.bottomDialog.findViewById(R.id.expansionLayout2)).addListener(new RegimePanelListener(fragment));
        ((View) view.getParent()).setBackgroundColor(fragment.getResources().getColor(android.R.color.transparent));
        // The panel listeners and the transparent background on the sheet's container are all set
        // before show, so the sheet opens already configured.
        fragment.bottomDialog.show();
    }

    /**
     * Fills the open sheet from selectedFood: the food name, a measure spinner of units, three
     * macro percentages and a pie chart of them, then attaches the calculator listener. It
     * requires showFoodSheet to have bound the sheet's views and selectedFood to be set; each call
     * rebuilds measureName and the chart data from scratch.
     */
    public static void bindFoodSheet(DietFragment fragment) {
        fragment.txtbottomFoodName.setText(fragment.selectedFood.name);
        // Position 0 is a fixed label and the unit names follow in database order, so spinner
        // position p above 0 lines up with foodPortions index p minus 1.
        fragment.measureName.clear();
        fragment.measureName.add("\u06af\u0631\u0645");
        int foodId = fragment.selectedFood.id;
        new ArrayList<>().clear();
        // Units for this food id; the same list is passed to CalculatorItemListener at the end,
        // which keeps spinner positions and portions in step.
        List<FoodPortion> foodPortions = fragment.foodDatabase.getFoodUnitsByFoodId(foodId);
        for (int i = 0; i < foodPortions.size(); i++) {
            fragment.measureName.add(foodPortions.get(i).getUnitName());
        }
        // The adapter wraps measureName itself, so the list must be complete before the spinner is
        // given this adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.context, android.R.layout.simple_spinner_item, fragment.measureName);
        adapter.setDropDownViewResource(R.layout.spinner_food_measure);
        fragment.sp_measureFood.setAdapter(adapter);
        FoodItem food = fragment.selectedFood;
        // The three totals are stored as text and parsed here; text that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        float fat = Float.parseFloat(food.totalFat);
        float carb = Float.parseFloat(fragment.selectedFood.totalCarb);
        float protein = Float.parseFloat(fragment.selectedFood.totalProtein);
        float total = fat + carb + protein;
        // Each share is value times 100 over the sum, rounded: fat 10, carb 30, protein 10 gives a
        // total of 50 and 20%, 60%, 20%. Rounding can leave the sum away from 100, as 1, 1, 1
        // gives 33% each. If all three are 0, each division is 0/0, which is NaN in float
        // arithmetic, and Math.round(NaN) returns 0.
        int fatPercent = Math.round(fat * 100.0F / total);
        int carbPercent = Math.round(carb * 100.0F / total);
        int proteinPercent = Math.round(protein * 100.0F / total);
        UiHelpers.setTextWithSuffix(fatPercent, "%", fragment.txtFatPercentBottom);
        UiHelpers.setTextWithSuffix(proteinPercent, "%", fragment.txtProteinPercentBottom);
        fragment.txtCrabPercentBottom.setText(carbPercent + "%");
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<ValueHolder> values = new ArrayList<>();
        // Three empty labels, one per slice, so no names are written on the chart; the percentages
        // appear in the text views above instead.
        labels.add("");
        labels.add("");
        labels.add("");
        // Values go in as fat, protein, carbohydrate; this order decides which colour from
        // colorsRgd each slice receives.
        ValueHolder fatValue = new ValueHolder();
        fatValue.value = fatPercent;
        values.add(fatValue);
        ValueHolder proteinValue = new ValueHolder();
        proteinValue.value = proteinPercent;
        values.add(proteinValue);
        ValueHolder carbValue = new ValueHolder();
        carbValue.value = carbPercent;
        values.add(carbValue);
        // Center text is empty, so the middle of the chart shows nothing even with a size and
        // colour set.
        fragment.bottomPc.setCenterText("");
        fragment.bottomPc.setCenterTextSize(8.0F);
        fragment.bottomPc.setCenterTextColor(Color.parseColor("#212121"));
        // Plays a 1500 ms animation on both axes each time the sheet is bound.
        fragment.bottomPc.animateXY(1500, 1500);
        fragment.bottomPc.getCenterCircleBox();
        fragment.bottomPc.getAbsoluteAngles();
        fragment.bottomPc.getDescription().setEnabled(false);
        ArrayList<PieEntry> entries = new ArrayList<>();
        if (values.size() > 0) {
            for (int i = 0; i < values.size(); i++) {
                // Entry i pairs values at i with labels at i, so both lists must keep the same
                // length.
                entries.add(new PieEntry(values.get(i).value, labels.get(i)));
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setValueTextSize(8.0F);
        dataSet.setColors(fragment.colorsRgd);
        PieData data = new PieData(dataSet);
        // Numbers are not drawn on the slices.
        data.setDrawValues(false);
        fragment.bottomPc.setData(data);
        // Redraws the chart with the new data.
        fragment.bottomPc.invalidate();
        // Set last, once the adapter and the food's portions are in place, so the listener gets
        // the same portion list the spinner labels were built from.
        fragment.sp_measureFood.setOnItemSelectedListener(new CalculatorItemListener(fragment, food, foodPortions));
    }

    /**
     * Resets all 22 category rows to the normal background, then gives the passed layout the
     * clicked background, so when layout is one of those rows it is the only one highlighted.
     */
    public static void highlightCategory(DietFragment fragment, LinearLayout layout) {
        fragment.lnFruit.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnAzad.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnVegetable.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnMeat.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnDairy.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnBread.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnHobobat.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnSweet.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnAjil.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnOil.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnDrink.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnFastFood.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnRegime.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnTanagholat.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnAdviyeh.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnSauce.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnTorshi.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnSoup.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnSalad.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnBaby.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnChini.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        fragment.lnElse.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food));
        // Must come after the resets; otherwise resetting that same row would undo the highlight.
        layout.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.background_title_food_click));
    }

    /**
     * Maps a category code string to a filter over allFoods and shows the result in rvFoods
     * through a new adapter. Codes 1 to 13 and 20, 21, 23, 25, 26, 28, 29 and 30 keep foods whose
     * categoryId equals that number; for example "7" keeps every food with categoryId 7, in
     * allFoods order. Any other code apart from 31 and 32 leaves filteredFoods as it was, and the
     * adapter is still rebuilt around it.
     */
    public static void filterFoods(DietFragment fragment, String category) {
        boolean equals = category.equals("1");
        // One counter serves whichever loop runs, since only one branch executes per call.
        int i = 0;
        if (equals) {
            // Each branch clears the list first, so results never mix with the previous category.
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 1) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("2")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 2) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("3")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 3) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("4")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 4) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("5")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 5) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("6")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 6) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("7")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 7) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("8")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 8) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("9")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 9) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("10")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 10) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("11")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 11) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("12")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 12) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("13")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 13) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("20")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 20) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("21")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 21) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("23")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 23) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("25")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 25) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("26")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 26) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("28")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 28) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("29")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 29) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else if (category.equals("30")) {
            fragment.filteredFoods.clear();
            for (; i < fragment.allFoods.size(); i++) {
                if (fragment.allFoods.get(i).categoryId == 30) {
                    fragment.filteredFoods.add(fragment.allFoods.get(i));
                }
            }
        } else {
            Handler handler;
            Runnable runnable;
            if (category.equals("31")) {
                // reload all foods from the database before filtering
                fragment.filteredFoods.clear();
                // The old list object is emptied before the field is pointed at the fresh database
                // list, so later codes filter the fresh list.
                fragment.allFoods.clear();
                fragment.allFoods = fragment.foodDatabase.getAllFoods();
                for (; i < fragment.allFoods.size(); i++) {
                    // Code 31 keeps foods whose createdAt text equals "1"; calling equals on the
                    // literal means a null createdAt simply fails the test.
                    if ("1".equals(fragment.allFoods.get(i).createdAt)) {
                        fragment.filteredFoods.add(fragment.allFoods.get(i));
                    }
                }
                // With no match, a CallbackCleanupTask is posted to run later on the handler's
                // thread rather than inside this call; the empty adapter is still set below.
                if (fragment.filteredFoods.size() < 1) {
                    handler = fragment.myHandler;
                    runnable = new CallbackCleanupTask(fragment);
                    handler.post(runnable);
                }
            } else if (category.equals("32")) {
                fragment.filteredFoods.clear();
                for (; i < fragment.allFoods.size(); i++) {
                    // "32" keeps the favourites, the foods whose favorite flag is 1.
                    if (fragment.allFoods.get(i).favorite == 1) {
                        fragment.filteredFoods.add(fragment.allFoods.get(i));
                    }
                }
                // Same pattern for favourites: an empty result posts an EmptyRunnable on the
                // handler.
                if (fragment.filteredFoods.size() < 1) {
                    handler = fragment.myHandler;
                    runnable = new EmptyRunnable(fragment);
                    handler.post(runnable);
                }
            }
        }
        // Built anew on every call, wrapping filteredFoods and an ItemSelectHandler that holds
        // this fragment, then replaces whatever adapter rvFoods had.
        FoodListAdapter adapter = new FoodListAdapter(fragment.context, fragment.filteredFoods, new ItemSelectHandler(fragment));
        fragment.rvFoods.setAdapter(adapter);
    }

    /**
     * Shows the prepared edit dialog only when a food is selected; with selectedFood null it
     * returns without doing anything. onCreateView must already have built editDailog and found
     * its buttons.
     */
    public static void showEditfoodDailog(DietFragment fragment) {
        if (fragment.selectedFood != null) {
            fragment.editDailog.setCancelable(true);
            // setOnClickListener replaces the listeners from earlier shows rather than adding to
            // them, so each button keeps exactly one.
            fragment.dialogSaveBtn.setOnClickListener(new ConfirmClickListener(fragment));
            fragment.dialogCancelBtn.setOnClickListener(new DismissClickListener(fragment));
            fragment.editDailog.show();
        }
    }

    /**
     * Ignores the fragment argument and returns whatever DateTokenResolver gives for the key
     * "time".
     */
    public static String getTime(DietFragment fragment) {
        return new DateTokenResolver().resolveTemplateValue("time");
    }

    // "datDare": digits with a decimal point allowed after the first character; "datNdare": digits only
    public static boolean checkNumber(DietFragment fragment, String mode, String text) {
        String[] digits = new String[10];
        boolean valid = false;
        digits[0] = "0";
        digits[1] = "1";
        digits[2] = "2";
        digits[3] = "3";
        digits[4] = "4";
        digits[5] = "5";
        digits[6] = "6";
        digits[7] = "7";
        digits[8] = "8";
        digits[9] = "9";
        // The same ten digits plus the decimal point, checked only from the second character on in
        // datDare mode.
        String[] decimalChars = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        if (mode.equals("datDare")) {
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (i == 0) {
                    int found = 0;
                    for (int j = 0; j < 10; j++) {
                        if (digits[j].equals(String.valueOf(chars[i]))) {
                            // Pushing j to the bound ends the inner loop at the first match.
                            j = 10;
                            found = 1;
                        }
                    }
                    if (found == 0) {
                        return valid;
                    }
                } else {
                    int found = 0;
                    for (int j = 0; j < 11; j++) {
                        if (decimalChars[j].equals(String.valueOf(chars[i]))) {
                            j = 11;
                            found = 1;
                        }
                    }
                    if (found == 0) {
                        return valid;
                    }
                }
            }
        } else if (mode.equals("datNdare")) {
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (i == 0) {
                    int found = 0;
                    for (int j = 0; j < 10; j++) {
                        // Compares characters directly, where the datDare branch compares
                        // one-character strings; both test against the same ten digits.
                        if (digits[j].charAt(0) == chars[i]) {
                            found = 1;
                            j = 10;
                        }
                    }
                    if (found == 0) {
                        return valid;
                    }
                } else {
                    // Later characters in datNdare use the same digit set as the first, so a
                    // decimal point is rejected anywhere in the text.
                    int found = 0;
                    for (int j = 0; j < 10; j++) {
                        if (digits[j].charAt(0) == chars[i]) {
                            j = 10;
                            found = 1;
                        }
                    }
                    if (found == 0) {
                        return valid;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Inflates the food-picking layout, opens the three database helpers, looks up every category
     * row and icon, and prepares the edit dialog ahead of time. All of these depend on context,
     * which D must already have set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.returnfoodfragment_layout, group, false);
        // Built from the context stored in onAttach; each call of onCreateView creates new helper
        // instances.
        userDatabase = new UserDatabaseHelper(context);
        foodDatabase = new FoodDatabase(context);
        foodStore = new CalorieDbHelper(context);
        lnFruit = (LinearLayout) view.findViewById(R.id.ln_Regime_fruit);
        lnVegetable = (LinearLayout) view.findViewById(R.id.ln_Regime_vegtable);
        lnMeat = (LinearLayout) view.findViewById(R.id.ln_Regime_meat);
        lnDairy = (LinearLayout) view.findViewById(R.id.ln_Regime_dairy);
        lnBread = (LinearLayout) view.findViewById(R.id.ln_Regime_bread);
        lnHobobat = (LinearLayout) view.findViewById(R.id.ln_Regime_hobobat);
        lnSweet = (LinearLayout) view.findViewById(R.id.ln_Regime_sweet);
        lnAjil = (LinearLayout) view.findViewById(R.id.ln_Regime_ajil);
        lnOil = (LinearLayout) view.findViewById(R.id.ln_Regime_oil);
        lnDrink = (LinearLayout) view.findViewById(R.id.ln_Regime_drink);
        lnFastFood = (LinearLayout) view.findViewById(R.id.ln_Regime_fastRegime);
        lnRegime = (LinearLayout) view.findViewById(R.id.ln_Regime_Regime);
        lnTanagholat = (LinearLayout) view.findViewById(R.id.ln_Regime_tanagholat);
        lnAdviyeh = (LinearLayout) view.findViewById(R.id.ln_Regime_adviyeh);
        lnSauce = (LinearLayout) view.findViewById(R.id.ln_Regime_sous);
        lnTorshi = (LinearLayout) view.findViewById(R.id.ln_Regime_torshi);
        lnSoup = (LinearLayout) view.findViewById(R.id.ln_Regime_soup);
        lnSalad = (LinearLayout) view.findViewById(R.id.ln_Regime_salad);
        lnBaby = (LinearLayout) view.findViewById(R.id.ln_Regime_baby);
        lnChini = (LinearLayout) view.findViewById(R.id.ln_Regime_chini);
        lnElse = (LinearLayout) view.findViewById(R.id.ln_Regime_else);
        lnAzad = (LinearLayout) view.findViewById(R.id.ln_Regime_azad);
        imgFruit = (ImageView) view.findViewById(R.id.img_Regime_fruit);
        imgVegetable = (ImageView) view.findViewById(R.id.img_Regime_vegtable);
        imgMeat = (ImageView) view.findViewById(R.id.img_Regime_meat);
        imgDairy = (ImageView) view.findViewById(R.id.img_Regime_dairy);
        imgBread = (ImageView) view.findViewById(R.id.img_Regime_bread);
        imgHobobat = (ImageView) view.findViewById(R.id.img_Regime_hobobat);
        imgSweet = (ImageView) view.findViewById(R.id.img_Regime_sweet);
        imgAjil = (ImageView) view.findViewById(R.id.img_Regime_ajil);
        imgOil = (ImageView) view.findViewById(R.id.img_Regime_oil);
        imgDrink = (ImageView) view.findViewById(R.id.img_Regime_drink);
        imgFastFood = (ImageView) view.findViewById(R.id.img_Regime_fastRegime);
        imgRegime = (ImageView) view.findViewById(R.id.img_Regime_Regime);
        imgTanagholat = (ImageView) view.findViewById(R.id.img_Regime_tanagholat);
        imgAdviyeh = (ImageView) view.findViewById(R.id.img_Regime_adviyeh);
        imgSauce = (ImageView) view.findViewById(R.id.img_Regime_sous);
        imgTorshi = (ImageView) view.findViewById(R.id.img_Regime_torshi);
        imgSoup = (ImageView) view.findViewById(R.id.img_Regime_soup);
        imgSalad = (ImageView) view.findViewById(R.id.img_Regime_salad);
        imgBaby = (ImageView) view.findViewById(R.id.img_Regime_baby);
        imgChini = (ImageView) view.findViewById(R.id.img_Regime_chini);
        imgElse = (ImageView) view.findViewById(R.id.img_Regime_else);
        imgAzad = (ImageView) view.findViewById(R.id.img_Regime_azad);
        imgNew = (ImageView) view.findViewById(R.id.img_Regime_new);
        (editDailog = new Dialog(context)).requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = editDailog.getWindow();
        editDailog.setContentView(R.layout.dialog_edit_food);
        // The dialog sizes itself to its content. This call comes after setContentView.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These edit fields live in the dialog's own layout, so they are found through editDailog
        // rather than through view.
        sugarEdit = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_suger);
        fiberEdit = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_fibr);
        saltEdit = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_salt);
        pureCarbEdit = (EditText) editDailog.findViewById(R.id.edt_bottomcsheet_pure_carb);
        fatEdit = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_fat);
        proteinEdit = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_protein);
        saturatedFatEdit = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_charbi_eshba);
        unsaturatedFatEdit = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_charbi_gheyr_eshba);
        dialogSaveBtn = (Button) editDailog.findViewById(R.id.btn_dialogEdit_sabt);
        dialogCancelBtn = (Button) editDailog.findViewById(R.id.btn_dialogEdit_cancel);
        autoFragmentFood = (AutoCompleteTextView) view.findViewById(R.id.ac_fragmentFood);
        (rvFoods = (RecyclerView) view.findViewById(R.id.rv_fragmentRegime_vade))
                .setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Each of the 22 category rows gets its own listener object holding this fragment.
        lnFruit.setOnClickListener(new FirstSlotClickListener(this));
        lnVegetable.setOnClickListener(new MealOption2ClickListener(this));
        lnMeat.setOnClickListener(new MealOption3ClickListener(this));
        lnDairy.setOnClickListener(new MealOption4ClickListener(this));
        lnBread.setOnClickListener(new MealOption5ClickListener(this));
        lnHobobat.setOnClickListener(new NextClickListener(this));
        lnSweet.setOnClickListener(new BreakfastSlotClickListener(this));
        lnAjil.setOnClickListener(new LunchSlotClickListener(this));
        lnOil.setOnClickListener(new DinnerSlotClickListener(this));
        lnDrink.setOnClickListener(new SnackSlotClickListener(this));
        lnFastFood.setOnClickListener(new MealOption11ClickListener(this));
        lnRegime.setOnClickListener(new MealOption12ClickListener(this));
        lnTanagholat.setOnClickListener(new MealOption13ClickListener(this));
        lnAdviyeh.setOnClickListener(new MealOption20ClickListener(this));
        lnSauce.setOnClickListener(new MealOption21ClickListener(this));
        lnTorshi.setOnClickListener(new PrimaryClickListener(this));
        lnSoup.setOnClickListener(new SecondaryClickListener(this));
        lnSalad.setOnClickListener(new DietOptionListener26(this));
        lnBaby.setOnClickListener(new DietOptionListener28(this));
        lnChini.setOnClickListener(new DietOptionListener29(this));
        lnElse.setOnClickListener(new DietOptionListener30(this));
        lnAzad.setOnClickListener(new FoodFreeSheetListener(this));
        autoFragmentFood.setOnItemClickListener(new FoodSuggestionClickListener(this));
        // Any load still waiting from an earlier view is removed first, so recreating the view
        // queues one load, not two.
        Handler handler = this.myHandler;
        if (handler != null) {
            handler.removeCallbacks(myRunable);
        }
        // The task is stored in myRunable before posting so the next onCreateView can cancel it;
        // it runs about 100 ms later on the handler's thread, after this method has returned the
        // view.
        DataLoadTask loadTask = (DataLoadTask) (myRunable = new DataLoadTask(this));
        this.myHandler.postDelayed(loadTask, 100L);
        // Glide.with(this) ties each image request to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.apple_vector).into(imgAzad);
        Glide.with(this).load(R.drawable.img_fruit2).into(imgFruit);
        Glide.with(this).load(R.drawable.img_vegtable2).into(imgVegetable);
        Glide.with(this).load(R.drawable.img_meat2).into(imgMeat);
        RequestManager requestManager = Glide.with(this);
        Integer milkImage = R.drawable.img_milk;
        requestManager.load(milkImage).into(imgDairy);
        Glide.with(this).load(R.drawable.img_bread2).into(imgBread);
        Glide.with(this).load(milkImage).into(imgHobobat);
        Glide.with(this).load(R.drawable.img_candy).into(imgSweet);
        Glide.with(this).load(R.drawable.img_ajil).into(imgAjil);
        Glide.with(this).load(R.drawable.img_oil).into(imgOil);
        Glide.with(this).load(R.drawable.img_juice).into(imgDrink);
        Glide.with(this).load(R.drawable.img_hamburger).into(imgFastFood);
        Glide.with(this).load(R.drawable.img_food2).into(imgRegime);
        Glide.with(this).load(R.drawable.img_pickls).into(imgTorshi);
        Glide.with(this).load(R.drawable.img_adviyeh).into(imgAdviyeh);
        Glide.with(this).load(R.drawable.img_chips).into(imgTanagholat);
        Glide.with(this).load(R.drawable.img_chini).into(imgChini);
        Glide.with(this).load(R.drawable.img_hobobat).into(imgHobobat);
        Glide.with(this).load(R.drawable.img_sauce2).into(imgSauce);
        Glide.with(this).load(R.drawable.img_babyfood).into(imgBaby);
        Glide.with(this).load(R.drawable.img_salad2).into(imgSalad);
        Glide.with(this).load(R.drawable.img_soup2).into(imgSoup);
        Glide.with(this).load(R.drawable.img_else).into(imgElse);
        Glide.with(this).load(R.drawable.img_new_food).into(imgNew);
        return view;
    }

    /**
     * Stores the meal key that showFoodSheet uses to preselect the meal spinner, and logs it under
     * the tag dietlog.
     */
    public DietFragment(String mealId) {
        Log.i("dietlog", "ReturnFoodFragment: " + mealId);
        this.mealId = mealId;
        // Kept in the arguments too: the system re-creates the fragment (rotation, process
        // restore) through the empty constructor below and hands them back.
        Bundle arguments = new Bundle();
        arguments.putString("mealId", mealId);
        setArguments(arguments);
    }

    /**
     * Used when the system re-creates the fragment; mealId keeps its field default until onAttach
     * reads it back from the arguments.
     */
    public DietFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Runs before onCreateView, so the context stored here is available to every helper and
        // dialog built there.
        super.onAttach(context);
        this.context = context;
        // The current mealId is the fallback when the arguments lack the key, and nothing changes
        // when there are no arguments.
        if (getArguments() != null) mealId = getArguments().getString("mealId", mealId);
    }

    /**
     * Multiplies by 100, rounds to a whole number and divides back: 3.14159f gives 314.159, rounds
     * to 314 and returns 3.14. The float is widened to double first, so its binary value is what
     * gets rounded: 2.675f is stored slightly below 2.675 and yields 2.67.
     */
    public final double roundTwoDecimals(float number) {
        double value = number;
        double rounded = Math.round(value * 100.0);
        return rounded / 100.0;
    }

    // The category tiles and the other listeners call the members above under these names.
    public static void highlightRegimeCategory(DietFragment fragment, LinearLayout layout) {
        highlightCategory(fragment, layout);
    }

    public static void filterFoodsByCategory(DietFragment fragment, String category) {
        filterFoods(fragment, category);
    }

    public static boolean isValidNumber(DietFragment fragment, String mode, String text) {
        return checkNumber(fragment, mode, text);
    }

    public static String getTimeSetting(DietFragment fragment) {
        return getTime(fragment);
    }

    public static void showEditDialog(DietFragment fragment) {
        showEditfoodDailog(fragment);
    }

    public static void showFoodBottomSheet(DietFragment fragment) {
        showFoodSheet(fragment);
    }

    public static void fillFoodBottomSheet(DietFragment fragment) {
        bindFoodSheet(fragment);
    }

    /**
     * Returns the same value as roundTwoDecimals for every input.
     */
    public final double roundToHundredths(float number) {
        return roundTwoDecimals(number);
    }
}
