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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.mikephil.charting.charts.PieChart;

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

public class DietFragment extends e.n.b.q {
    public ImageView imgBaby;
    public TextView txtCrabPercentBottom;
    public ImageView imgChini;
    public TextView txtProtein;
    public ImageView imgElse;
    public TextView txtFat;
    public ImageView imgAzad;
    public ImageView imgNew;
    public f.h.a.a.h.d_2 bottomDialog;
    public LinearLayout lnFruit;
    public PieChart bottomPc;
    public LinearLayout lnVegetable;
    public EditText edtMeasure;
    public LinearLayout lnMeat;
    public FoodItem selectedFood;
    public LinearLayout lnDairy;
    public CalorieDbHelper calorieDb;
    public LinearLayout lnBread;
    public Dialog editDailog;
    public LinearLayout lnHobobat;
    public EditText edtSuger;
    public LinearLayout lnSweet;
    public EditText edtFiber;
    public LinearLayout lnAjil;
    public EditText edtSalt;
    public LinearLayout lnOil;
    public EditText edtPureCarb;
    public LinearLayout lnDrink;
    public EditText edtFat;
    public LinearLayout lnFastFood;
    public EditText edtProtein;
    public LinearLayout lnRegime;
    public EditText edtSaturatedFat;
    public LinearLayout lnTanagholat;
    public EditText edtUnstaturatedFat;
    public LinearLayout lnAdviyeh;
    public Button dialogSaveBtn;
    public LinearLayout lnSauce;
    public Button dialogCancelBtn;
    public LinearLayout lnTorshi;
    public LinearLayout lnSoup;
    public LinearLayout lnSalad;
    public f.h.a.a.h.d_2 bottomDialog2;
    public Context mContext;
    public LinearLayout lnBaby;
    public Button btnBottomDelete;
    public LinearLayout lnChini;
    public EditText edtBottomInput;
    public LinearLayout lnElse;
    public EditText edtBottomInput2;
    public RecyclerView rvFoods;
    public Spinner spMeal;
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
    public TextView txtSuger;
    public ImageView imgFastFood;
    public TextView txtFiber;
    public ImageView imgRegime;
    public TextView txtSalt;
    public ImageView imgTanagholat;
    public TextView txtPureCarb;
    public ImageView imgAdviyeh;
    public TextView txtSaturatedFat;
    public ImageView imgSauce;
    public TextView txtUnsaturatedFat;
    public ImageView imgTorshi;
    public TextView txtCalery;
    public ImageView imgSoup;
    public TextView txtFatPercentBottom;
    public ImageView imgSalad;
    public TextView txtProteinPercentBottom;
    public List<FoodItem> allFoods = new ArrayList<>();
    public List<EmptyMarker> markerList = new ArrayList<>();
    public List<FoodPortion> portions = new ArrayList<>();
    public List<FoodItem> filteredFoods = new ArrayList<>();
    public List<String> foodNames = new ArrayList<>();
    public List<UserProfile> profiles = new ArrayList<>();
    public int selectedPosition = 0;
    public Handler myHandler = new Handler();
    public float spireFloat1 = 0.0F;
    public float spireFloat2 = 0.0F;
    public float spireFloat3 = 0.0F;
    public float spireFloat4 = 0.0F;
    public float spireFloat5 = 0.0F;
    public float spireFloat6 = 0.0F;
    public float spireFloat7 = 0.0F;
    public float spireFloat8 = 0.0F;
    public List<String> measureName = new ArrayList<>();
    public float spireFloat9 = 0.0F;
    public boolean spireBoolean = false;
    public String mealId = "sob";
    /**
     * Slice colours are used in entry order: fat, then protein, then carb, as added in
     * bindFoodSheet.
     */
    public int[] colorsRgd = {Color.rgb(255, 241, 118), Color.rgb(255, 183, 77), Color.rgb(161, 136, 127)};

    /**
     * Creates a new bottom sheet on every call and stores it in bottomDialog, replacing any
     * earlier reference. It then rebinds all the sheet's views to fragment fields, so those fields
     * point at the newest sheet.
     */
    public static void showFoodSheet(DietFragment fragment) {
        fragment.bottomDialog = new f.h.a.a.h.d_2(fragment.mContext);
        LayoutInflater inflater = fragment.O;
        View view = (inflater == null ? fragment.b0(null) : inflater)
                .inflate(R.layout.fragment_bottom_sheet_food, null);
        fragment.bottomDialog.setContentView(view);
        fragment.sp_mealFood = (Spinner) fragment.bottomDialog.findViewById(R.id.sp_Food_meal);
        fragment.sp_measureFood = (Spinner) fragment.bottomDialog.findViewById(R.id.sp_Food_measure);
        fragment.txtbottomFoodName = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_food_name);
        LinearLayout lnMore = (LinearLayout) fragment.bottomDialog.findViewById(R.id.ln_Fragment_bottom_food_more);
        fragment.lnMore2 = (LinearLayout) fragment.bottomDialog.findViewById(R.id.ln_Fragment_bottom_food_more2);
        fragment.txtCalery = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomcsheet_calery);
        fragment.txtSuger = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_suger);
        fragment.txtFiber = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_fibr);
        fragment.txtSalt = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_salt);
        fragment.txtPureCarb = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomcsheet_pure_carb);
        fragment.txtProtein = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_protein);
        fragment.txtFat = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_fat);
        fragment.bottomPc = (PieChart) fragment.bottomDialog.findViewById(R.id.pc_bottomsheet);
        fragment.txtSaturatedFat = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_charbi_eshba);
        fragment.txtUnsaturatedFat = (TextView) fragment.bottomDialog.findViewById(R.id.txt_fragment_bottom_charbi_gheyr_eshba);
        fragment.txtFatPercentBottom = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomsheet_fatrpercent);
        fragment.txtProteinPercentBottom = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomsheet_proteinpercent);
        fragment.txtCrabPercentBottom = (TextView) fragment.bottomDialog.findViewById(R.id.txt_bottomsheet_crabpercent);
        fragment.edtMeasure = (EditText) fragment.bottomDialog.findViewById(R.id.edt_food_measure);
        fragment.btn_sabtfood = (Button) fragment.bottomDialog.findViewById(R.id.btn_fragment_bottom_food_sabt);
        ArrayList<String> meals = new ArrayList<>();
        meals.add("\u0635\u0628\u062d\u0627\u0646\u0647");
        meals.add("\u0646\u0627\u0647\u0627\u0631");
        meals.add("\u0634\u0627\u0645");
        meals.add("\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0635\u0628\u062d");
        meals.add("\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0639\u0635\u0631");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.mContext, android.R.layout.simple_spinner_item, meals);
        adapter.setDropDownViewResource(R.layout.spinner_food_meal);
        fragment.sp_mealFood.setAdapter(adapter);
        // preselect the meal this fragment was opened for
        if (fragment.mealId.equals("sob")) {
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
        ((ExpansionLayout) fragment.bottomDialog.findViewById(R.id.expansionLayout1)).D(new FoodPanelListener(fragment));
        ((ExpansionLayout) fragment.bottomDialog.findViewById(R.id.expansionLayout2)).D(new RegimePanelListener(fragment));
        ((View) view.getParent()).setBackgroundColor(fragment.u().getColor(android.R.color.transparent));
        fragment.bottomDialog.show();
    }

    /**
     * selectedFood must be non-null, and showFoodSheet must already have run, because this method
     * writes into the sheet's views.
     */
    public static void bindFoodSheet(DietFragment fragment) {
        fragment.txtbottomFoodName.setText(fragment.selectedFood.name);
        // Index 0 of measureName is always the gram entry added on the next line. Portion i from
        // the database therefore sits at spinner position i + 1. The listener attached at the end
        // receives the same foodPortions list, so it has to allow for this one-place offset.
        fragment.measureName.clear();
        fragment.measureName.add("\u06af\u0631\u0645");
        int foodId = fragment.selectedFood.id;
        new ArrayList<>().clear();
        List<FoodPortion> foodPortions = fragment.foodDatabase.getFoodUnitsByFoodId(foodId);
        for (int i = 0; i < foodPortions.size(); i++) {
            fragment.measureName.add(foodPortions.get(i).name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.mContext, android.R.layout.simple_spinner_item, fragment.measureName);
        adapter.setDropDownViewResource(R.layout.spinner_food_measure);
        fragment.sp_measureFood.setAdapter(adapter);
        FoodItem food = fragment.selectedFood;
        // Float.parseFloat throws when fat, carb or protein is not numeric text, and also when it
        // is null. When it throws, the pie chart and the measure listener are never set up.
        float fat = Float.parseFloat(food.fat);
        float carb = Float.parseFloat(fragment.selectedFood.carb);
        float protein = Float.parseFloat(fragment.selectedFood.protein);
        float total = fat + carb + protein;
        // Each macro's share of the summed grams, rounded on its own. For example, fat 10, carb 20
        // and protein 10 give a total of 40 and shares of 25, 50 and 25. Because each share is
        // rounded separately, the three need not add up to 100: 1, 1 and 1 give 33 each, for 99.
        // If all three values are 0, the total is 0, every division gives NaN, and Math.round(NaN)
        // returns 0, so each label shows 0%.
        int fatPercent = Math.round(fat * 100.0F / total);
        int carbPercent = Math.round(carb * 100.0F / total);
        int proteinPercent = Math.round(protein * 100.0F / total);
        UiHelpers.setTextWithSuffix(fatPercent, "%", fragment.txtFatPercentBottom);
        UiHelpers.setTextWithSuffix(proteinPercent, "%", fragment.txtProteinPercentBottom);
        fragment.txtCrabPercentBottom.setText(carbPercent + "%");
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<ValueHolder> values = new ArrayList<>();
        labels.add("");
        labels.add("");
        labels.add("");
        ValueHolder fatValue = new ValueHolder();
        fatValue.value = fatPercent;
        // The values are added in the order fat, protein, carb. Their chart entries take colorsRgd
        // in that same order, so reordering these adds changes which colour belongs to which
        // macro.
        values.add(fatValue);
        ValueHolder proteinValue = new ValueHolder();
        proteinValue.value = proteinPercent;
        values.add(proteinValue);
        ValueHolder carbValue = new ValueHolder();
        carbValue.value = carbPercent;
        values.add(carbValue);
        fragment.bottomPc.setCenterText("");
        fragment.bottomPc.setCenterTextSize(8.0F);
        fragment.bottomPc.setCenterTextColor(Color.parseColor("#212121"));
        fragment.bottomPc.f(1500, 1500);
        fragment.bottomPc.getCenterCircleBox();
        fragment.bottomPc.getAbsoluteAngles();
        fragment.bottomPc.getDescription().a = false;
        ArrayList<f.g.b.a.e.p> entries = new ArrayList<>();
        if (values.size() > 0) {
            for (int i = 0; i < values.size(); i++) {
                // labels and values both hold three items and are read by the same index. Adding a
                // value without adding a matching label would make labels.get(i) throw.
                entries.add(new f.g.b.a.e.p(values.get(i).value, labels.get(i)));
            }
        }
        f.g.b.a.e.o dataSet = new f.g.b.a.e.o(entries, "");
        dataSet.I0(8.0F);
        dataSet.G0();
        dataSet.G0(fragment.colorsRgd);
        f.g.b.a.e.h_2<f.g.b.a.h.b.h_2> data = new f.g.b.a.e.n(dataSet);
        data.i(false);
        fragment.bottomPc.setData(data);
        fragment.bottomPc.invalidate();
        // The listener gets the food and the exact portion list that filled the spinner. If the
        // spinner source changes, this list must change with it, or positions will stop matching
        // portions.
        fragment.sp_measureFood.setOnItemSelectedListener(new CalculatorItemListener(fragment, food, foodPortions));
    }

    /**
     * Resets every category row to the normal background, then marks only the given row. The
     * layout passed in must be one of these rows, or no row will appear selected.
     */
    public static void highlightCategory(DietFragment fragment, LinearLayout layout) {
        fragment.lnFruit.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnAzad.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnVegetable.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnMeat.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnDairy.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnBread.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnHobobat.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnSweet.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnAjil.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnOil.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnDrink.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnFastFood.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnRegime.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnTanagholat.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnAdviyeh.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnSauce.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnTorshi.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnSoup.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnSalad.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnBaby.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnChini.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        fragment.lnElse.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food));
        layout.setBackground(e.h.c.a.c(fragment.mContext, R.drawable.background_title_food_click));
    }

    /**
     * Maps a category id string to a filter on allFoods. Each numbered branch clears filteredFoods
     * and keeps only the foods whose categoryId equals that number. An id that matches no branch
     * leaves filteredFoods unchanged, but a new adapter is still built over it below. The category
     * string must not be null.
     */
    public static void filterFoods(DietFragment fragment, String category) {
        boolean equals = category.equals("1");
        int i = 0;
        if (equals) {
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
            // "31" keeps the foods the user added (userAdded == 1). Unlike the other branches, it
            // first reloads allFoods from the database. The new list replaces the field, so later
            // category filters read the reloaded data.
            if (category.equals("31")) {
                // reload all foods from the database before filtering
                fragment.filteredFoods.clear();
                fragment.allFoods.clear();
                fragment.allFoods = fragment.foodDatabase.getAllFoods();
                for (; i < fragment.allFoods.size(); i++) {
                    if (fragment.allFoods.get(i).userAdded == 1) {
                        fragment.filteredFoods.add(fragment.allFoods.get(i));
                    }
                }
                // When nothing matches, a task is posted to the handler instead of run inline. The
                // task therefore runs after the adapter below has been set.
                if (fragment.filteredFoods.size() < 1) {
                    handler = fragment.myHandler;
                    runnable = new CallbackCleanupTask(fragment);
                    handler.post(runnable);
                }
            } else if (category.equals("32")) {
                fragment.filteredFoods.clear();
                for (; i < fragment.allFoods.size(); i++) {
                    // "32" keeps the favourites. favorite can be null, so it is null-checked
                    // before the comparison to "1".
                    if (fragment.allFoods.get(i).favorite != null && fragment.allFoods.get(i).favorite.equals("1")) {
                        fragment.filteredFoods.add(fragment.allFoods.get(i));
                    }
                }
                if (fragment.filteredFoods.size() < 1) {
                    handler = fragment.myHandler;
                    runnable = new EmptyFavoritesTask(fragment);
                    handler.post(runnable);
                }
            }
        }
        // A new adapter is built on every call. It shares the filteredFoods list itself, so later
        // clear() and add() calls on that list affect what this adapter holds.
        FoodListAdapter adapter = new FoodListAdapter(fragment.mContext, fragment.filteredFoods, new ItemSelectHandler(fragment));
        fragment.rvFoods.setAdapter(adapter);
    }

    public static void showEditfoodDailog(DietFragment fragment) {
        // Does nothing when no food is selected. The save and cancel listeners are attached again
        // on each show.
        if (fragment.selectedFood != null) {
            fragment.editDailog.setCancelable(true);
            fragment.dialogSaveBtn.setOnClickListener(new EditSaveClickListener(fragment));
            fragment.dialogCancelBtn.setOnClickListener(new EditCancelClickListener(fragment));
            fragment.editDailog.show();
        }
    }

    public static String getTime(DietFragment fragment) {
        return new DateTokenResolver().get("time");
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
        String[] decimalChars = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        if (mode.equals("datDare")) {
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (i == 0) {
                    int found = 0;
                    for (int j = 0; j < 10; j++) {
                        if (digits[j].equals(String.valueOf(chars[i]))) {
                            // Setting j past the bound stops the search once a match is found.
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
                        // Same rule as datDare, but here characters are compared as chars, and '.'
                        // is never accepted at any position.
                        if (digits[j].charAt(0) == chars[i]) {
                            found = 1;
                            j = 10;
                        }
                    }
                    if (found == 0) {
                        return valid;
                    }
                } else {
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
     * row and icon, and prepares the edit dialog ahead of time. All of these depend on mContext,
     * which D must already have set.
     */
    @Override
    public View J(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.returnfoodfragment_layout, group, false);
        userDatabase = new UserDatabaseHelper(mContext);
        foodDatabase = new FoodDatabase(mContext);
        calorieDb = new CalorieDbHelper(mContext);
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
        (editDailog = new Dialog(mContext)).requestWindowFeature(1);
        Window window = editDailog.getWindow();
        editDailog.setContentView(R.layout.dialog_edit_food);
        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog sizes itself to
        // its content. This call comes after setContentView.
        window.setLayout(-2, -2);
        edtSuger = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_suger);
        edtFiber = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_fibr);
        edtSalt = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_salt);
        edtPureCarb = (EditText) editDailog.findViewById(R.id.edt_bottomcsheet_pure_carb);
        edtFat = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_fat);
        edtProtein = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_protein);
        edtSaturatedFat = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_charbi_eshba);
        edtUnstaturatedFat = (EditText) editDailog.findViewById(R.id.edt_fragment_bottom_charbi_gheyr_eshba);
        dialogSaveBtn = (Button) editDailog.findViewById(R.id.btn_dialogEdit_sabt);
        dialogCancelBtn = (Button) editDailog.findViewById(R.id.btn_dialogEdit_cancel);
        autoFragmentFood = (AutoCompleteTextView) view.findViewById(R.id.ac_fragmentFood);
        (rvFoods = (RecyclerView) view.findViewById(R.id.rv_fragmentRegime_vade))
                .setLayoutManager(new LinearLayoutManager(1, false));
        lnFruit.setOnClickListener(new FruitClickListener(this));
        lnVegetable.setOnClickListener(new VegetableClickListener(this));
        lnMeat.setOnClickListener(new MeatClickListener(this));
        lnDairy.setOnClickListener(new DairyClickListener(this));
        lnBread.setOnClickListener(new BreadClickListener(this));
        lnHobobat.setOnClickListener(new HobobatClickListener(this));
        lnSweet.setOnClickListener(new SweetClickListener(this));
        lnAjil.setOnClickListener(new AjilClickListener(this));
        lnOil.setOnClickListener(new OilClickListener(this));
        lnDrink.setOnClickListener(new DrinkClickListener(this));
        lnFastFood.setOnClickListener(new FastFoodClickListener(this));
        lnRegime.setOnClickListener(new RegimeClickListener(this));
        lnTanagholat.setOnClickListener(new TanagholatClickListener(this));
        lnAdviyeh.setOnClickListener(new AdviyehClickListener(this));
        lnSauce.setOnClickListener(new SauceClickListener(this));
        lnTorshi.setOnClickListener(new TorshiClickListener(this));
        lnSoup.setOnClickListener(new SoupClickListener(this));
        lnSalad.setOnClickListener(new SaladClickListener(this));
        lnBaby.setOnClickListener(new BabyFoodClickListener(this));
        lnChini.setOnClickListener(new ChiniClickListener(this));
        lnElse.setOnClickListener(new ElseClickListener(this));
        lnAzad.setOnClickListener(new AzadClickListener(this));
        autoFragmentFood.setOnItemClickListener(new FoodSuggestionClickListener(this));
        // Any load still pending from an earlier call is removed before a new one is posted, so
        // only one load task waits at a time. The new task is stored in myRunable so the next call
        // can cancel it.
        Handler handler = this.myHandler;
        if (handler != null) {
            handler.removeCallbacks(myRunable);
        }
        DataLoadTask loadTask = (DataLoadTask) (myRunable = new DataLoadTask(this));
        // The load starts 100 ms later, after this method has returned the inflated view.
        this.myHandler.postDelayed(loadTask, 100L);
        f.e.a.b_2.f(this).o(R.drawable.apple_vector).x(imgAzad);
        f.e.a.b_2.f(this).o(R.drawable.img_fruit2).x(imgFruit);
        f.e.a.b_2.f(this).o(R.drawable.img_vegtable2).x(imgVegetable);
        f.e.a.b_2.f(this).o(R.drawable.img_meat2).x(imgMeat);
        f.e.a.i_2 requestManager = f.e.a.b_2.f(this);
        Integer milkImage = R.drawable.img_milk;
        requestManager.o(milkImage).x(imgDairy);
        f.e.a.b_2.f(this).o(R.drawable.img_bread2).x(imgBread);
        f.e.a.b_2.f(this).o(milkImage).x(imgHobobat);
        f.e.a.b_2.f(this).o(R.drawable.img_candy).x(imgSweet);
        f.e.a.b_2.f(this).o(R.drawable.img_ajil).x(imgAjil);
        f.e.a.b_2.f(this).o(R.drawable.img_oil).x(imgOil);
        f.e.a.b_2.f(this).o(R.drawable.img_juice).x(imgDrink);
        f.e.a.b_2.f(this).o(R.drawable.img_hamburger).x(imgFastFood);
        f.e.a.b_2.f(this).o(R.drawable.img_food2).x(imgRegime);
        f.e.a.b_2.f(this).o(R.drawable.img_pickls).x(imgTorshi);
        f.e.a.b_2.f(this).o(R.drawable.img_adviyeh).x(imgAdviyeh);
        f.e.a.b_2.f(this).o(R.drawable.img_chips).x(imgTanagholat);
        f.e.a.b_2.f(this).o(R.drawable.img_chini).x(imgChini);
        f.e.a.b_2.f(this).o(R.drawable.img_hobobat).x(imgHobobat);
        f.e.a.b_2.f(this).o(R.drawable.img_sauce2).x(imgSauce);
        f.e.a.b_2.f(this).o(R.drawable.img_babyfood).x(imgBaby);
        f.e.a.b_2.f(this).o(R.drawable.img_salad2).x(imgSalad);
        f.e.a.b_2.f(this).o(R.drawable.img_soup2).x(imgSoup);
        f.e.a.b_2.f(this).o(R.drawable.img_else).x(imgElse);
        f.e.a.b_2.f(this).o(R.drawable.img_new_food).x(imgNew);
        return view;
    }

    /**
     * mealId decides which meal the food sheet preselects.
     */
    public DietFragment(String mealId) {
        Log.i("dietlog", "ReturnFoodFragment: " + mealId);
        this.mealId = mealId;
    }

    @Override
    public void D(Context context) {
        super.D(context);
        mContext = context;
    }

    /**
     * Rounds to two decimal places, for example 3.14159 gives 3.14. Since the input is a float, a
     * value written as exactly .5 may round either way.
     */
    public final double roundTwoDecimals(float number) {
        double value = number;
        double rounded = Math.round(value * 100.0);
        return rounded / 100.0;
    }
}
