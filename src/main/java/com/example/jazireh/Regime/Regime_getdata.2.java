package com.example.jazireh.Regime;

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

public class Regime_getdata extends AppCompatActivity implements ValuePickListener , PlanCallback, RegimeListener, LoadCallback
{
    public UserDatabaseHelper dbHelper;
    public CalorieDbHelper dietRepository;
    public DietDb companionRepository;
    public FoodDatabase foodDao;

    public static String prefix = "sob";
    public CardView calorieCountCard;
    public TextView totalText,priceText,  diseaseYesText, diseaseNoText;
    public LinearLayout contentLayout;
    public RelativeLayout headerLayout,asliLayout,bimariLayout;
    public FloatingActionButton addFab, addButton;
    public String searchText = "";
    public Boolean bimariFlag;
    public TextView nameText,calorieText,dayText ,allowedCaloriesText ,netStatusText,descriptionText;
    public SharedPreferences prefs;
    public RegimeDatabase dataHelper;
    public ProgressBar progressBar;
    public List<DietEntry> foodList = new ArrayList<>();
    public DateFormatter dialog;
    public List<SpeciesNames> regimeItems;
    public List<FruitProfile> regimeList;
    public List<FoodItem> foodItems;
    public List<?> dataItems;

    /**
     * Opens a bottom sheet for changing the amount of one diet entry, found by food name. The
     * sheet is shown only when the entry and its food row both exist. Edits change the in-memory
     * entry as the user types, and nothing is written to the database until the confirm card is
     * pressed.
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

        // regimeList and foodItems must be non-null before the first call, because they are
        // cleared before being replaced. Clearing affects only the old list objects; the lookups
        // below assign new lists.
        regimeList.clear();
        foodItems.clear();
        // Only the first matching entry, regimeList.get(0), is read or edited from here on. Any
        // further matches for the same name are ignored.
        regimeList = dietRepository.getByFoodName(foodName);
        if(regimeList.size() > 0)
        {
            // The food row is looked up by the entry's title, not by an id, and only the first row
            // returned is used. All per-gram and per-unit figures come from that row.
            foodItems = foodDao.getFoodsByNameFa(regimeList.get(0).title);
            if(foodItems.size() > 0)
            {
                if(foodItems.size() > 0)
                {

                    // Stock values 0 to 4 each pick a card colour. For any other value the cards
                    // keep their layout colour and the title text is left unset.
                    if (regimeList.get(0).stock == 0) {
                        // These card lookups can be null if the layout lacks the ids. Colouring is
                        // skipped in that case rather than throwing.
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

                    txt_vahed.setText("خارج از رژیم");

                    // The food's calories are treated as a value per 100 grams, so dividing by 100
                    // gives calories per gram. For example, "250" gives 2.5 per gram, and a stored
                    // entry of 500 calories shows as 200 grams.
                    cal = Float.parseFloat(foodItems.get(0).calories);
                    cal = cal / 100;
                    txt_gram.setText((regimeList.get(0).soilMoisture / cal) + " گرم ");

                    // This is a final copy so the listeners below can capture the per-gram factor.
                    final float finalCal = cal;

                    txt_calory.setText(""+ regimeList.get(0).soilMoisture + " کالری ");
                    final List<FoodPortion> list = foodDao.getFoodUnitsByFoodId(foodItems.get(0).id);
                    int listSize = list.size();
                    // Index 0 is always the gram entry, and the food's named portions follow in
                    // query order. A spinner position therefore indexes categories directly, and
                    // position 0 means plain grams. With no portions, grams is the only choice.
                    final ArrayList<String> categories = new ArrayList<String>();
                    categories.add("گرم");

                    if(listSize > 0)
                    {
                        for(int i = 0 ; i < list.size(); i ++)
                        {
                            categories.add(list.get(i).name);
                        }
                    }

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

                    dataAdapter.setDropDownViewResource(com.example.jazireh.R.layout.spinner_food_meal);

                    sp_unit.setAdapter(dataAdapter);
                    sp_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Changing the unit only refreshes the labels from the entry's current
                            // calories. It does not recompute the calories, so a new total appears
                            // only after the value field changes.
                            float total = regimeList.get(0).soilMoisture;
                            UiHelpers.appendIntText(UiHelpers.newBuilderWith("  تایید ( "),(int) total, " کالری  )  ", txt_sabt);
                            UiHelpers.setConcatText(UiHelpers.newBuilderWith(" چند "), categories.get(position)  , " میل میکنید ؟ ", txt_new);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    edt_value.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            // Empty input is ignored and leaves the entry as it was, so clearing
                            // the field never zeroes the calories.
                            if(charSequence.toString().length() > 0)
                            {
                                // Zero and negative amounts are ignored in the same way.
                                if(Float.parseFloat(charSequence.toString()) > 0)
                                {
                                    float total = 0;
                                    String item = categories.get(sp_unit.getSelectedItemPosition());
                                    if(item.equals("گرم"))
                                    {
                                        // In grams mode, calories are the per-gram factor times
                                        // the grams typed. For example, 2.5 × 40 = 100. Only the
                                        // calorie field is updated on this path, and the other
                                        // stored values keep their previous amounts.
                                        total = finalCal * Float.parseFloat(charSequence.toString());
                                        // This changes the in-memory entry only. It is persisted
                                        // when the confirm card is pressed.
                                        regimeList.get(0).soilMoisture = total;
                                        UiHelpers.appendIntText(new StringBuilder().append("  تایید ( "),(int) total, " کالری  )  ", txt_sabt);

                                    }else {

                                        FoodPortion foodPortion = null;
                                        // The loop does not stop at the first match. If two
                                        // portions share a name, the last one wins.
                                        for(int j = 0 ; j < list.size(); j++)
                                        {
                                            if(list.get(j).name.equals(item))
                                            {
                                                foodPortion = list.get(j);
                                            }
                                        }

                                        // If the selected name matches no portion, the keystroke
                                        // changes nothing.
                                        if(foodPortion == null)
                                        {
                                            return;
                                        }

                                        // p is the total grams for k portions. For example, a
                                        // portion of "30" grams with 2 typed gives p = 60. pp
                                        // divides the grams back out, so it equals the typed
                                        // count, here 2.0, and ppInt is its whole part.
                                        float g = Float.parseFloat(foodPortion.grams);
                                        float k = Float.parseFloat(charSequence.toString());
                                        float p = Float.parseFloat(foodPortion.grams) * k;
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
                                                // Each band is measured from the whole part of the
                                                // count. Every band up to ppInt + 0.95 passes ppInt
                                                // unchanged, so 2.3 and 2.9 both give 2.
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


                                        // Calories for the portion equal the per-gram factor times
                                        // the total grams. For example, 2.5 × 60 = 150.
                                        total = finalCal * p;

                                        // Scale the food's stored values by the amount entered
                                        if(regimeList.size() > 0)
                                        {
                                            regimeList.get(0).soilMoisture = total;
                                            // These assignments depend on foodItems.get(0) still
                                            // being the row loaded when the sheet opened. The
                                            // listener reads the field each time, so reassigning
                                            // foodItems elsewhere while the sheet is open would
                                            // change the source.
                                            regimeList.get(0).nitrogen = UiHelpers.parseScaledBoxed(foodItems.get(0).nitrogen , p , 100.0F);
                                            regimeList.get(0).phosphorus = UiHelpers.parseScaledBoxed(foodItems.get(0).phosphorus , p , 100.0F);
                                            regimeList.get(0).potassium = UiHelpers.parseScaledBoxed(foodItems.get(0).potassium , p , 100.0F);
                                            regimeList.get(0).calcium = UiHelpers.parseScaledBoxed(foodItems.get(0).calcium , p , 100.0F);
                                            regimeList.get(0).magnesium = UiHelpers.parseScaledBoxed(foodItems.get(0).magnesium , p , 100.0F);
                                            regimeList.get(0).sulfur = UiHelpers.parseScaledBoxed(foodItems.get(0).sulfur , p , 100.0F);
                                            regimeList.get(0).iron = UiHelpers.parseScaledBoxed(foodItems.get(0).iron , p , 100.0F);
                                            regimeList.get(0).zinc = UiHelpers.parseScaledBoxed(foodItems.get(0).sulfur , p , 100.0F);
                                            regimeList.get(0).boron = UiHelpers.parseScaledBoxed(foodItems.get(0).boron , p , 100.0F);

                                            regimeList.get(0).manganese = UiHelpers.parseScaledBoxed(foodItems.get(0).manganese , p , 100.0F);
                                            regimeList.get(0).copper = UiHelpers.parseScaledBoxed(foodItems.get(0).copper , p , 100.0F);
                                            regimeList.get(0).chlorine = UiHelpers.parseScaledBoxed(foodItems.get(0).chlorine , p , 100.0F);
                                            regimeList.get(0).molybdenum = UiHelpers.parseScaledBoxed(foodItems.get(0).molybdenum , p , 100.0F);
                                            regimeList.get(0).cobalt = UiHelpers.parseScaledBoxed(foodItems.get(0).cobalt , p , 100.0F);
                                            regimeList.get(0).sodium = UiHelpers.parseScaledBoxed(foodItems.get(0).sodium , p , 100.0F);
                                            regimeList.get(0).nickel = UiHelpers.parseScaledBoxed(foodItems.get(0).magnesium , p , 100.0F);
                                            regimeList.get(0).silicon = UiHelpers.parseScaledBoxed(foodItems.get(0).silicon , p , 100.0F);
                                            regimeList.get(0).minTemp = UiHelpers.parseScaledBoxed(foodItems.get(0).minTemp , p , 100.0F);
                                            regimeList.get(0).maxTemp = UiHelpers.parseScaledBoxed(foodItems.get(0).maxTemp , p , 100.0F);

                                            regimeList.get(0).avgTemp = UiHelpers.parseScaledBoxed(foodItems.get(0).avgTemp , p , 100.0F);
                                            regimeList.get(0).minHumidity = UiHelpers.parseScaledBoxed(foodItems.get(0).minHumidity, p , 100.0F);
                                            regimeList.get(0).maxHumidity = UiHelpers.parseScaledBoxed(foodItems.get(0).maxHumidity , p , 100.0F);
                                            regimeList.get(0).pH = UiHelpers.parseScaledBoxed(foodItems.get(0).pH , p , 100.0F);
                                            regimeList.get(0).rainfall = UiHelpers.parseScaledBoxed(foodItems.get(0).rainfall , p , 100.0F);
                                            regimeList.get(0).sunlight = UiHelpers.parseScaledBoxed(foodItems.get(0).sunlight , p , 100.0F);
                                            regimeList.get(0).depth = UiHelpers.parseScaledBoxed(foodItems.get(0).depth , p , 100.0F);
                                            regimeList.get(0).spacing = UiHelpers.parseScaledBoxed(foodItems.get(0).spacing , p , 100.0F);
                                            regimeList.get(0).rowSpacing = UiHelpers.parseScaledBoxed(foodItems.get(0).rowSpacing , p , 100.0F);

                                            regimeList.get(0).weight = UiHelpers.parseScaledBoxed(foodItems.get(0).weight , p , 100.0F);


                                        }
                                        // The confirm label shows the calories truncated to a
                                        // whole number, while the full float is kept in the entry.
                                        UiHelpers.appendIntText(new StringBuilder().append("  تایید ( "),(int) total, " کالری  )  ", txt_sabt);
                                    }
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // The edit card swaps the summary panel for the input panel. It is a one-way
                    // switch, and there is no control here that swaps back.
                    cv_virayesh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ln_main.setVisibility(View.GONE);
                            ln_virayesh.setVisibility(View.VISIBLE);
                        }
                    });

                    cv_sabt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirming needs some text in the value field, otherwise the refusal
                            // toast is shown. Text that was ignored above, such as zero, still
                            // passes this check and saves whatever values the entry already holds.
                            if(edt_value.getText().toString().length() > 0)
                            {
                                if(regimeList.size() > 0)
                                {

                                    // The argument order must match updateWorkout's parameter list
                                    // exactly, because every argument is a float and a swap would
                                    // not fail to compile. The row is chosen by the entry id
                                    // passed last.
                                    dietRepository.updateWorkout(regimeList.get(0).soilMoisture,  regimeList.get(0).nitrogen,  regimeList.get(0).phosphorus,  regimeList.get(0).potassium,  regimeList.get(0).calcium,
                                            regimeList.get(0).magnesium,  regimeList.get(0).sulfur / 1000f,  regimeList.get(0).iron,  regimeList.get(0).zinc,  regimeList.get(0).boron,  regimeList.get(0).manganese,
                                            regimeList.get(0).copper,  regimeList.get(0).chlorine,  regimeList.get(0).molybdenum,  regimeList.get(0).cobalt,  regimeList.get(0).sodium,
                                            regimeList.get(0).nickel,  regimeList.get(0).silicon,  regimeList.get(0).minTemp,  regimeList.get(0).maxTemp,  regimeList.get(0).avgTemp,
                                            regimeList.get(0).minHumidity,  regimeList.get(0).maxHumidity,  regimeList.get(0).pH,  regimeList.get(0).rainfall,  regimeList.get(0).sunlight,  regimeList.get(0).depth,
                                            regimeList.get(0).spacing,  regimeList.get(0).rowSpacing, regimeList.get(0).weight,regimeList.get(0).id);

                                    // The toast uses a custom inflated layout, so the text view is
                                    // found inside that view rather than set through setText on
                                    // the toast.
                                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                    View layout = inflater.inflate(com.example.jazireh.R.layout.toast_custom, null);
                                    Toast toast = new Toast(Regime_getdata.this);
                                    toast.setView(layout);
                                    TextView v = toast.getView().findViewById(com.example.jazireh.R.id.txt_customToast);
                                    UiHelpers.showToastWithText(v, "با موفقیت ویرایش شد" , toast, Toast.LENGTH_SHORT);

                                    // Foods are reloaded before the sheet closes, so the list
                                    // behind it shows the saved amount.
                                    reloadFoods();
                                    bottomSheet.dismiss();
                                }
                            }
                            else
                            {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(com.example.jazireh.R.layout.toast_custom_deny, null);
                                Toast toast = new Toast(Regime_getdata.this);
                                toast.setView(layout);
                                TextView v = toast.getView().findViewById(com.example.jazireh.R.id.txt_customToastDeny);
                                UiHelpers.showToastWithText(v, "لطفا یک مقدار وارد کنید" , toast, Toast.LENGTH_SHORT);
                            }
                        }
                    });

                    bottomSheet.show();
                }

            }
        }
        // Both cancel cards are wired even when the lookups failed and the sheet was never shown.
        // They need their views to exist in the layout, or this call fails.
        cv_cancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();

            }
        });
        // Cancelling only dismisses the sheet. Edits typed so far remain in the in-memory entry
        // but are not saved.
        cv_cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();

            }
        });
    }

}
