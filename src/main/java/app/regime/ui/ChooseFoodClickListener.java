/*
 * Handles a tap on one meal-plan row whose scientific code is still the placeholder "-1". It opens
 * a dialog where the user picks a replacement food, either from a filtered list or by typing a
 * name into an auto-complete field. The list holds only the food ids stored for the row's family
 * in presenter.items. A pick is turned into grams, a unit count and a readable portion label,
 * which are written back into presenter.regimes and gramDatabase. A scaled nutrient record may
 * also be stored through settingsDatabase, and presenter.clickListener is then told which pane
 * changed. Every list, database and context used is read from the presenter at tap time; the
 * listener itself keeps only the row index and its view holder.
 */
package app.regime.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FoodItem;
import app.model.FoodPortion;
import app.model.FruitDetails;
import app.model.FruitProfile;
import app.model.PlantSummary;
import app.model.SpeciesNames;
import app.util.UiHelpers;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is bound to one row. The index and holder are fixed at construction, so a tap
 * always edits whatever entry sits at that index in presenter.regimes at the moment of the tap.
 */
public class ChooseFoodClickListener implements View.OnClickListener {
    /**
     * Source of all shared state: the regimes and items lists, the context, the three databases,
     * textSize, selectedPosition and clickListener. None of these are copied here; each is read
     * when the tap happens.
     */
    public final RegimePresenter presenter;
    /**
     * Index into presenter.regimes. The selection callbacks created inside onClick capture it too,
     * so a choice made later in the dialog writes to the same index.
     */
    public final int position;
    /**
     * Views of the same row. Only vahedsLayout, editImage and vahedsImage are touched, and only
     * after a choice leaves the row's region text at "0".
     */
    public final RegimePresenter.RegimeViewHolder holder;

    public ChooseFoodClickListener(final RegimePresenter presenter, final int position, final RegimePresenter.RegimeViewHolder holder) {
        this.presenter = presenter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * The clicked view is not used; everything comes from the captured position and presenter.
     */
    @Override
    public void onClick(View view) {
        // Nothing happens unless the row's scientific field is exactly "-1". A successful choice
        // overwrites that field with the food code, so later taps on the same row do nothing. A
        // null scientific field throws NullPointerException here.
        if(presenter.regimes.get(position).scientific.equals("-1")){
            // A new dialog is built on every qualifying tap. It is shown only at the very end,
            // after the list adapter and the auto-complete handler are both attached.
            final Dialog dialog=new Dialog(presenter.context);
            dialog.setContentView(R.layout.rv_regime_choosefood);

            RecyclerView recyclerView;

            recyclerView=dialog.findViewById(R.id.rv_rvRegime_chooseFood);
            // A plain vertical, non-reversed list, so foods appear top to bottom in AllowedFoods
            // order.
            recyclerView.setLayoutManager(new LinearLayoutManager(presenter.context,RecyclerView.VERTICAL,false));

            final AutoCompleteTextView autoCompleteTextView=dialog.findViewById(R.id.ac_rvRegime_chooseFood);

            // AllowedFoods ends up holding the foods from the m() result whose id appears in the
            // family's id list. The empty list made for foodItems is replaced at once by the cast
            // result, which throws ClassCastException if m() hands back a List that is not an
            // ArrayList.
            ArrayList<FoodItem> AllowedFoods = new ArrayList<>();
            ArrayList<FoodItem> foodItems = new ArrayList<>();
            foodItems = (ArrayList<FoodItem>) presenter.vahedDatabase.m();
            // The row's family text is the only key used to find which foods may be offered.
            String family = presenter.regimes.get(position).family;
            int[] Idss= null;
            // With no items at all, Idss stays null and the dialog opens with an empty list and no
            // suggestions.
            if (presenter.items.size() > 0) {
                SpeciesNames plant = null;
                // The scan does not stop at the first hit. If several entries share the family
                // name, the last one wins. Only the entry's name is trimmed, so a row family that
                // has surrounding spaces never matches.
                for (int i = 0; i < presenter.items.size(); i++) {
                    if (presenter.items.get(i).familyName.trim().equals(family)) {
                        plant = presenter.items.get(i);
                    }
                }
                if (plant != null) {
                    // scientificName is read as comma-separated numeric ids: "12,40,7" gives Idss
                    // {12,40,7}. Integer.valueOf throws NumberFormatException on an empty piece or
                    // one with spaces, as in "12, 40", and that ends the tap before the dialog is
                    // shown.
                    String[] Ids= plant.scientificName.split(",");
                    ArrayList<Integer> Idss1= new ArrayList<>();
                    for (String Id:Ids
                    ) {
                        Idss1.add(Integer.valueOf(Id));
                    }
                    if(Idss1.size()>0) {
                        // Copies the boxed ids into a plain int array so the match loop below
                        // compares primitives.
                        Idss = new int[Idss1.size()];
                        for (int i = 0; i < Idss1.size(); i++) {
                            Idss[i] = Idss1.get(i);
                        }
                    }
                }
            }
            // When no family entry matched, Idss is still null, no food passes the filter and both
            // the list and the suggestions are empty.
            if(Idss!=null) {
                // The outer loop runs over foodItems, so the result keeps foodItems order, not
                // Idss order. With Idss {40,12} and foodItems ids 12 then 40, food 12 is listed
                // first. An id that appears twice in Idss adds the same food twice.
                for (int i = 0; i < foodItems.size(); i++) {
                    for (int ID : Idss
                    ) {
                        if (foodItems.get(i).id == ID)
                            AllowedFoods.add(foodItems.get(i));
                    }
                }
            }
            // FoodAdapter hands back a food code. The code is looked up again through r(code), and
            // the first FoodItem of that result drives everything below.
            FoodAdapter myAdapter=new FoodAdapter(presenter.context, AllowedFoods, new OnSelectListener() {
                @Override
                public void onSelect(int code) {
                    ArrayList<FoodItem> FoodItemInfo=new ArrayList<>();
                    FoodItemInfo=(ArrayList<FoodItem>) presenter.vahedDatabase.r(code);
                    // If r(code) returns nothing, the tap is ignored: the row is unchanged and the
                    // dialog stays open.
                    if(FoodItemInfo.size()>0){
                        // A rank 0 row takes its portion size from the family's unit data and is
                        // checked against the meal's calories; it is reported as "hamrah". Any
                        // other rank keeps the row's stored calories and works out how much of the
                        // new food matches them; it is reported as "regime".
                        if(presenter.regimes.get(position).getRank()==0){
                            FoodItem model=FoodItemInfo.get(0);
                            // plant is the very element at position, so the setters called on it
                            // below act on the row entry itself.
                            PlantSummary plant = presenter.regimes.get(position);
                            // Calories per gram. getCalories() is read as a value per 100 g, so
                            // "250" gives 2.5. Text that is not a number throws
                            // NumberFormatException.
                            float height= Float.parseFloat(model.getCalories())/100;
                            String origin;
                            // areaC is the unit count. It stays 0 when the search below finds no
                            // entry listing this code, and that later yields 0 grams and the label
                            // "0".
                            float areaC=0;

                            // Find the unit id and unit count linked to the chosen food
                            int areaId=0;
                            ArrayList<SpeciesNames> Datas=new ArrayList<>();
                            // Finds the first items entry whose comma-separated id list contains
                            // the code. localName and englishName are parallel comma lists, so the
                            // match index j picks the unit id and the count from the same slot.
                            // With ids "5,9", localName "3,0" and englishName "1.5,2", code 9
                            // gives areaId 0 and areaC 2. Setting j and i to their bounds ends
                            // both loops after that first match. A parallel list shorter than the
                            // id list throws ArrayIndexOutOfBoundsException.
                            for (int i=0;i<presenter.items.size();i++) {
                                String[] Ids= presenter.items.get(i).getScientificName().split(",");
                                for (int j=0;j<Ids.length;j++) {
                                    if (Ids[j].equals(code+"")) {
                                        String[] _areaId= presenter.items.get(i).getLocalName().split(",");
                                        String[] _areaCode= presenter.items.get(i).getEnglishName().split(",");
                                        areaId=Integer.parseInt(_areaId[j]);
                                        areaC=Float.parseFloat(_areaCode[j]);
                                        j=Ids.length;
                                        i=presenter.items.size();
                                    }
                                }
                            }
                            List<FoodPortion> DataVahed;
                            // An areaId of 0 means no explicit unit, so portions are fetched by
                            // food code through p; otherwise they are fetched by unit id through
                            // q. Either way, only the first FoodPortion is read below.
                            if(areaId==0)
                                DataVahed = presenter.vahedDatabase.p(code);
                            else
                                DataVahed = presenter.vahedDatabase.q(areaId);

                            float grams;
                            if(DataVahed.size()>0) {
                                // grams is the first portion's weight times the unit count: weight
                                // "80" and areaC 2.5 give 200 g. A non-numeric weight throws
                                // NumberFormatException.
                                grams = (Float.parseFloat(DataVahed.get(0).getWeight())) * areaC;
                                // Builds the portion label origin from the unit count, followed by
                                // the unit text from UiHelpers.appendFieldValue. A count of
                                // exactly 0 skips all of this and the label becomes "0".
                                if (areaC != 0) {
                                    // The int cast truncates toward zero, so every count from just
                                    // above 0 up to below 1, and any negative count, uses the band
                                    // table below.
                                    if ((int) areaC == 0) {
                                        // Each band maps the count to one fixed
                                        // approximate-fraction phrase. For example, 0.25 lies
                                        // between 0.22 and 0.28 and gets the quarter phrase, and
                                        // 0.5 lies between 0.45 and 0.55 and gets the half phrase.
                                        // Counts up to 0.15 fall in the first two bands, which
                                        // both use the ten-percent phrase.
                                        if ((double) areaC <= 0.100000) {
                                            origin = "تقریبا ۱۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.100000 && (double) areaC <= 0.150000) {
                                            origin = " تقریبا ۱۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.150000 && (double) areaC <= 0.220000) {
                                            origin = " تقریبا ۲۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.220000 && (double) areaC <= 0.280000) {
                                            origin = " تقریبا ربع "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.280000 && (double) areaC <= 0.310000) {
                                            origin = " تقریبا ۳۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.310000 && (double) areaC <= 0.370000) {
                                            origin = " تقریبا ۱/۳  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.370000 && (double) areaC <= 0.450000) {
                                            origin = " تقریبا ۴۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.450000 && (double) areaC <= 0.550000) {
                                            origin = " تقریبا نصف  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.550000 && (double) areaC <= 0.630000) {
                                            origin = " تقریبا ۶۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.630000 && (double) areaC <= 0.680000) {
                                            origin = " تقریبا ۲/۳  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.680000 && (double) areaC <= 0.720000) {
                                            origin = " تقریبا ۷۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.720000 && (double) areaC <= 0.780000) {
                                            origin = " تقریبا ۳/۴ "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.780000 && (double) areaC <= 0.850000) {
                                            origin = " تقریبا ۸۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.850000 && (double) areaC <= 0.950000) {
                                            origin = " تقریبا ۹۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) areaC > 0.950000) {
                                            origin = " تقریبا یک  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else {
                                            origin = "0";
                                        }
                                    } else {
                                        // For counts of one or more, the integer part is kept and
                                        // the leftover fraction picks a suffix. This first test
                                        // writes a whole-number label when the fraction is at most
                                        // 0.05, and otherwise resets origin to "0". Each of the
                                        // later ifs covers one band of fraction and overwrites
                                        // that "0" when it matches. Example: 2.3 first sets "0",
                                        // then falls in the band above 0.28 and up to 0.31, giving
                                        // about 2 plus thirty percent.
                                        if ((double) areaC <= (int) areaC + ((double) 0.05)) {
                                            origin = RegimePresenter.toPersianDigits(presenter, (int) areaC) + " "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else
                                            origin = "0";
                                        if ((double) areaC > (int) areaC + ((double) 0.05)) {
                                            // The bands do not overlap, so at most one of these
                                            // ifs replaces origin. Their order therefore does not
                                            // change the result.
                                            if ((double) areaC <= (int) areaC + ((double) 0.15))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۱۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.15)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.22))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۲۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.22)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.28))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ربع  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.28)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.31))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۳۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.31)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.37))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۱/۳ "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.37)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.45))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۴۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.45)) {
                                            // Example: a count of 2.5 lies above 2.45 and up to
                                            // 2.55, so the label reads about 2 plus half a unit.
                                            if ((double) areaC <= (int) areaC + ((double) 0.55))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  نصف "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.55)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.63))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۶۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.63)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.68))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۲/۳ "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.68)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.72))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۷۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.72)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.78))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۳/۴ "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.78)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.85))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۸۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) areaC > (int) areaC + ((double) 0.85)) {
                                            if ((double) areaC <= (int) areaC + ((double) 0.95))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) areaC) + " +  ۹۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        // A fraction above 0.95 is rounded up to the next whole
                                        // number with no approximate wording: 3.97 becomes 4
                                        // units.
                                        if ((double) areaC > (int) areaC + ((double) 0.95)) {
                                            origin = RegimePresenter.toPersianDigits(presenter, (int) (areaC + 1)) + " "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                    }
                                }
                                else
                                    origin="0";
                            }
                            else {
                                // With no portion rows at all, grams, and therefore calories, are
                                // 0 and the label is "0".
                                grams=0;
                                origin="0";
                            }

                            // Calories of the chosen amount: 200 g at 2.5 per gram gives 500.
                            float calories=grams*height;

                            ArrayList<FruitProfile> dataDetails=new ArrayList<>();
                            // Calories starts from the new food's calories. Each record returned
                            // by settingsDatabase.q for the current date, the presenter's selected
                            // position and "hamrah" is then folded in through UiHelpers.addI, so
                            // the check below uses the running total rather than the new food
                            // alone.
                            float Calories=calories;
                            dataDetails=
                                    (ArrayList<FruitProfile>)presenter.settingsDatabase.q(MainActivity.currentDate,presenter.selectedPosition,"hamrah",0);
                            if(dataDetails.size()>0){
                                for (int i=0;i<dataDetails.size();i++){
                                    Calories = UiHelpers.addI(dataDetails.get(i), Calories);
                                }
                            }
                            // Side dishes may not take half of the meal's calories or more
                            if(!(Calories-10 < presenter.textSize/2.0F)) {

                                // Refusal only shows a custom toast inflated from
                                // toast_custom_deny. Nothing is written, the row keeps "-1", and
                                // the dialog is still dismissed after this branch.
                                android.content.Context context = presenter.context ;
                                LayoutInflater inflater = (LayoutInflater) context
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                                Toast toast = UiHelpers.makeToast(context, layout);
                                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                UiHelpers.showToastWithText(textView, "همراهیات غذا نمیتوانید بیشتر از ۵۰ درصد کالری وعده استفاده کنید !", toast, 0);
                            }
                            else {
                                // The row takes the food's name, its code as text, the new
                                // calories, the grams rounded to a whole number as region (199.6
                                // becomes "200"), and the label.
                                plant.setFamily(model.getName());
                                plant.setScientific(model.getCode() + "");
                                plant.setHeight(calories);
                                plant.setRegion("" + Math.round(grams));
                                plant.setOrigin(origin);
                                // These repeat the writes through the list lookup. They read back
                                // the values just set on plant, so both routes end up with the
                                // same values.
                                presenter.regimes.get(position).setFamily(plant.getFamily());
                                presenter.regimes.get(position).setScientific(plant.getScientific());
                                presenter.regimes.get(position).setRegion(plant.getRegion());
                                presenter.regimes.get(position).setHeight(calories);
                                presenter.regimes.get(position).setOrigin(plant.getOrigin());

                                // Persists the choice under the row's name, with arguments in this
                                // order: code, food name, grams text, label, then the new
                                // calories.
                                presenter.gramDatabase.updateFoodWithCalory(plant.getName(), plant.getScientific(), plant.getFamily(), plant.getRegion(), plant.getOrigin(), calories);
                                // A region of "0" means the portion rounded to no grams. In that
                                // case the unit panel and edit icon are hidden and the unit icon
                                // is shown. Any other region leaves the row's views as they were.
                                if (presenter.regimes.get(position).getRegion().equals("0")) {
                                    holder.vahedsLayout.setVisibility(View.GONE);
                                    holder.editImage.setVisibility(View.GONE);
                                    holder.vahedsImage.setVisibility(View.VISIBLE);
                                }
                                ArrayList<FruitDetails> data2=new ArrayList<>();
                                // Nutrient data is written only when this lookup by row name finds
                                // an entry and the count from its first element also finds a
                                // settingsDatabase record. Otherwise the choice is saved without
                                // nutrients, and the pane is still notified.
                                data2 =(ArrayList<FruitDetails>) presenter.gramDatabase.getEntriesById(presenter.regimes.get(position).getName()+"");
                                if(data2.size()>0){
                                    int controllerCount = (data2.get(0)).getCount();
                                    List<FruitProfile> data1 = new ArrayList<>() ;
                                    data1 = presenter.settingsDatabase.getById(controllerCount+"");
                                    // Nutrients are scaled from per-100 g figures by the rounded
                                    // grams: protein "20" with 150 g gives 20 * 150 / 100 = 30.
                                    // Any non-numeric field throws NumberFormatException, which
                                    // ends the handler before t, the notification and the
                                    // dismissal.
                                    int condition=Math.round(grams);
                                    if(data1.size()>0 ){

                                        float _protein=Float.parseFloat(model.getProtein())*condition/100;
                                        float _fat=Float.parseFloat(model.getFat())*condition/100;
                                        float _carbs=Float.parseFloat(model.getCarbs())*condition/100;
                                        float _fiber=Float.parseFloat(model.getFiber())*condition/100;
                                        // These scaled values come from UiHelpers helpers rather
                                        // than from inline parsing. Each receives the model, the
                                        // gram count and 100, in the same order as the inline
                                        // formula.
                                        float _sat=UiHelpers.scaleN(model, condition, 100);
                                        float _mono=UiHelpers.scaleQ(model, condition, 100);
                                        float _sugar=Float.parseFloat(model.getSugar())*condition/100;
                                        float _trans=UiHelpers.scaleQ(model, condition, 100);
                                        float _Calcium=Float.parseFloat(model.getCalcium())*condition/100;
                                        float _Iron=Float.parseFloat(model.getIron())*condition/100;
                                        float _Sodium=Float.parseFloat(model.getSodium())*condition/100;
                                        float _Potassium=Float.parseFloat(model.getPotassium())*condition/100;
                                        float _Magnesium=Float.parseFloat(model.getMagnesium())*condition/100;
                                        float _Zinc=Float.parseFloat(model.getZinc())*condition/100;
                                        float _Copper=Float.parseFloat(model.getCopper())*condition/100;
                                        float _Manganese=UiHelpers.scaleN(model, condition, 100);


                                        float _Vitamin_C=Float.parseFloat(model.getVitaminC())*condition/100;
                                        float _Vitamin_A=Float.parseFloat(model.getVitaminA())*condition/100;
                                        float _Vitamin_E=Float.parseFloat(model.getVitaminE())*condition/100;
                                        float _Vitamin_K=Float.parseFloat(model.getVitaminK())*condition/100;
                                        float _Vitamin_B1=Float.parseFloat(model.getVitaminB1())*condition/100;
                                        float _Vitamin_B2=Float.parseFloat(model.getVitaminB2())*condition/100;
                                        float _Vitamin_B3=Float.parseFloat(model.getNiacin())*condition/100;
                                        float _Vitamin_B5=Float.parseFloat(model.getFolate())*condition/100;
                                        float _Vitamin_B6=Float.parseFloat(model.getVitaminB6())*condition/100;
                                        float _Vitamin_B7=Float.parseFloat(model.getCholesterol())*condition/100;
                                        float _Vitamin_B9=Float.parseFloat(model.getVitaminB12())*condition/100;
                                        float _Vitamin_B12=Float.parseFloat(model.getSelenium())*condition/100;
                                        float _Iodine=Float.parseFloat(model.getVitaminK())*condition/100;
                                        // Stores the scaled set under the food name prefixed with
                                        // "*". The calories of the chosen amount go first among
                                        // the numbers, _mono is divided by a further 1000, and
                                        // controllerCount, the same count that located data1, is
                                        // passed last.
                                        presenter.settingsDatabase.t(
                                                "*" + model.getName(),
                                                15,
                                                1,
                                                calories,
                                                _protein,
                                                _fat,
                                                _carbs,
                                                _fiber,
                                                _sat,
                                                _mono / 1000,
                                                _sugar,
                                                _trans,
                                                _Calcium,
                                                _Iron,
                                                _Sodium,
                                                _Potassium,
                                                _Magnesium,
                                                _Zinc,
                                                _Copper,
                                                _Manganese,
                                                _Vitamin_C,
                                                _Vitamin_A,
                                                _Vitamin_E,
                                                _Vitamin_K,
                                                _Vitamin_B1,
                                                _Vitamin_B2,
                                                _Vitamin_B3,
                                                _Vitamin_B5,
                                                _Vitamin_B6,
                                                _Vitamin_B7,
                                                _Vitamin_B9,
                                                _Vitamin_B12,
                                                _Iodine,
                                                controllerCount
                                        );
                                    }
                                }
                            ((Regime_getdata) presenter.clickListener).onMealSelected(true,"nahar","hamrah");

                            }
                        }
                        else {
                            // Same food record as the rank 0 path, but here the row's existing
                            // calories set the target amount.
                            FoodItem model=FoodItemInfo.get(0);
                            PlantSummary plant = presenter.regimes.get(position);
                            // The row's stored calories are kept as the target. They are never
                            // changed on this path and are also what t receives as calories.
                            float heightZakhire=plant.height;
                            float height= Float.parseFloat(model.getCalories())/100;
                            // Grams needed to match the stored calories: 300 stored with "150" per
                            // 100 g gives 300 / 1.5 = 200. A calorie value of 0 gives a float
                            // infinity, or NaN when the stored value is also 0, instead of an
                            // exception.
                            height =((heightZakhire)/(Float.parseFloat(model.getCalories())/100));
                            String origin="0";
                            // more keeps the whole grams, truncated toward zero: 199.9 becomes
                            // 199. It is stored as region and used to scale the nutrients.
                            int more=(int) height;
                            int areaId=0;
                            ArrayList<SpeciesNames> Datas=new ArrayList<>();
                            // Same first-match search over presenter.items as the rank 0 path, but
                            // only the unit id is read. No count is needed here because the count
                            // comes from the grams.
                            for (int i=0;i<presenter.items.size();i++) {
                                String[] Ids= presenter.items.get(i).getScientificName().split(",");
                                for (int j=0;j<Ids.length;j++) {
                                    if (Ids[j].equals(code+"")) {
                                        String[] _areaId= presenter.items.get(i).getLocalName().split(",");
                                        areaId=Integer.parseInt(_areaId[j]);
                                        j=Ids.length;
                                        i=presenter.items.size();
                                    }
                                }
                            }
                            List<FoodPortion> DataVahed;
                            // An areaId of 0 again falls back to portions by food code.
                            if(areaId==0)
                                DataVahed = presenter.vahedDatabase.p(code);
                            else
                                DataVahed = presenter.vahedDatabase.q(areaId);

                            if(DataVahed.size()>0) {
                                // Turns grams into units: 200 g over a portion weight of 80 gives
                                // 2.5, so the label reads about 2 plus half a unit. height holds
                                // units, not grams, from this line on.
                                height = (height) / Float.parseFloat(DataVahed.get(0).getWeight());
                                // The rest of this block applies the same labelling as the rank 0
                                // path to the unit count: the fraction table below 1, and for
                                // larger counts the whole number, the banded suffix, or rounding
                                // up above 0.95.
                                if (height != 0) {
                                    if ((int) height == 0) {
                                        if ((double) height <= 0.100000) {
                                            origin = "تقریبا ۱۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.100000 && (double) height <= 0.150000) {
                                            origin = " تقریبا ۱۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.150000 && (double) height <= 0.220000) {
                                            origin = " تقریبا ۲۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.220000 && (double) height <= 0.280000) {
                                            origin = " تقریبا ربع "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.280000 && (double) height <= 0.310000) {
                                            origin = " تقریبا ۳۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.310000 && (double) height <= 0.370000) {
                                            origin = " تقریبا ۱/۳  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.370000 && (double) height <= 0.450000) {
                                            origin = " تقریبا ۴۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.450000 && (double) height <= 0.550000) {
                                            origin = " تقریبا نصف  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.550000 && (double) height <= 0.630000) {
                                            origin = " تقریبا ۶۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.630000 && (double) height <= 0.680000) {
                                            origin = " تقریبا ۲/۳  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.680000 && (double) height <= 0.720000) {
                                            origin = " تقریبا ۷۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.720000 && (double) height <= 0.780000) {
                                            origin = " تقریبا ۳/۴ "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.780000 && (double) height <= 0.850000) {
                                            origin = " تقریبا ۸۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.850000 && (double) height <= 0.950000) {
                                            origin = " تقریبا ۹۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else if ((double) height > 0.950000) {
                                            origin = " تقریبا یک  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else {
                                            origin = "0";
                                        }
                                    } else {
                                        // Example: 1.02 units keeps the whole-number label "1"
                                        // followed by the unit, because its fraction is within
                                        // 0.05 and no later band matches.
                                        if ((double) height <= (int) height + ((double) 0.05)) {
                                            origin = RegimePresenter.toPersianDigits(presenter, (int) height) + " "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        } else
                                            origin = "0";
                                        if ((double) height > (int) height + ((double) 0.05)) {
                                            if ((double) height <= (int) height + ((double) 0.15))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۱۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.15)) {
                                            if ((double) height <= (int) height + ((double) 0.22))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۲۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.22)) {
                                            if ((double) height <= (int) height + ((double) 0.28))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ربع  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.28)) {
                                            if ((double) height <= (int) height + ((double) 0.31))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۳۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.31)) {
                                            if ((double) height <= (int) height + ((double) 0.37))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۱/۳ "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.37)) {
                                            if ((double) height <= (int) height + ((double) 0.45))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۴۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.45)) {
                                            if ((double) height <= (int) height + ((double) 0.55))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  نصف "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.55)) {
                                            if ((double) height <= (int) height + ((double) 0.63))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۶۰ درصد "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.63)) {
                                            if ((double) height <= (int) height + ((double) 0.68))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۲/۳ "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.68)) {
                                            if ((double) height <= (int) height + ((double) 0.72))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۷۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.72)) {
                                            if ((double) height <= (int) height + ((double) 0.78))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۳/۴ "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.78)) {
                                            if ((double) height <= (int) height + ((double) 0.85))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۸۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.85)) {
                                            if ((double) height <= (int) height + ((double) 0.95))
                                                origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۹۰ درصد  "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                        if ((double) height > (int) height + ((double) 0.95)) {
                                            origin = RegimePresenter.toPersianDigits(presenter, (int) (height + 1)) + " "+ UiHelpers.appendFieldValue(DataVahed.get(0), new StringBuilder());
                                        }
                                    }
                                }
                                else
                                    origin="0";
                            }
                            else {
                                // With no portion rows the label is "0", but region still gets the
                                // gram figure computed above.
                                origin="0";
                            }

                            // Unlike the rank 0 path, height is not set, so the row keeps its old
                            // calories paired with the new food.
                            plant.setFamily(model.getName());
                            plant.setScientific(model.getCode() + "");
                            plant.setRegion("" + more);
                            plant.setOrigin(origin);
                            presenter.regimes.get(position).setFamily(plant.getFamily());
                            presenter.regimes.get(position).setScientific(plant.getScientific());
                            presenter.regimes.get(position).setRegion(plant.getRegion());
                            presenter.regimes.get(position).setOrigin(plant.getOrigin());

                            // Persists the choice keyed by the row name, without a calorie
                            // argument, because the calories have not changed.
                            presenter.gramDatabase.updateFood(plant.getName(), plant.getScientific(), plant.getFamily(), plant.getRegion(), plant.getOrigin());
                            // Same rule as the rank 0 path: a region of "0" switches the row to
                            // showing only the unit icon.
                            if (presenter.regimes.get(position).getRegion().equals("0")) {
                                holder.vahedsLayout.setVisibility(View.GONE);
                                holder.editImage.setVisibility(View.GONE);
                                holder.vahedsImage.setVisibility(View.VISIBLE);
                            }
                            ArrayList<FruitDetails> data2=new ArrayList<>();
                            // The same two lookups decide whether nutrients are stored. Either one
                            // coming back empty skips t, while the notification below still runs.
                            data2 =(ArrayList<FruitDetails>) presenter.gramDatabase.getEntriesById(presenter.regimes.get(position).getName()+"");
                            if(data2.size()>0){
                                int controllerCount = (data2.get(0)).getCount();
                                List<FruitProfile> data1 = new ArrayList<>() ;
                                data1 = presenter.settingsDatabase.getById(controllerCount+"");
                                // Nutrients are scaled by the truncated grams more, e.g. 199 g,
                                // while the calorie argument to t is the stored heightZakhire
                                // rather than a figure recomputed from those grams.
                                int condition=more;
                                if(data1.size()>0 ){

                                    float _protein=Float.parseFloat(model.getProtein())*condition/100;
                                    float _fat=Float.parseFloat(model.getFat())*condition/100;
                                    float _carbs=Float.parseFloat(model.getCarbs())*condition/100;
                                    float _fiber=Float.parseFloat(model.getFiber())*condition/100;
                                    float _sat=UiHelpers.scaleN(model, condition, 100);
                                    float _mono=UiHelpers.scaleQ(model, condition, 100);
                                    float _sugar=Float.parseFloat(model.getSugar())*condition/100;
                                    float _trans=UiHelpers.scaleQ(model, condition, 100);
                                    float _Calcium=Float.parseFloat(model.getCalcium())*condition/100;
                                    float _Iron=Float.parseFloat(model.getIron())*condition/100;
                                    float _Sodium=Float.parseFloat(model.getSodium())*condition/100;
                                    float _Potassium=Float.parseFloat(model.getPotassium())*condition/100;
                                    float _Magnesium=Float.parseFloat(model.getMagnesium())*condition/100;
                                    float _Zinc=Float.parseFloat(model.getZinc())*condition/100;
                                    float _Copper=Float.parseFloat(model.getCopper())*condition/100;
                                    float _Manganese=UiHelpers.scaleN(model, condition, 100);


                                    float _Vitamin_C=Float.parseFloat(model.getVitaminC())*condition/100;
                                    float _Vitamin_A=Float.parseFloat(model.getVitaminA())*condition/100;
                                    float _Vitamin_E=Float.parseFloat(model.getVitaminE())*condition/100;
                                    float _Vitamin_K=Float.parseFloat(model.getVitaminK())*condition/100;
                                    float _Vitamin_B1=Float.parseFloat(model.getVitaminB1())*condition/100;
                                    float _Vitamin_B2=Float.parseFloat(model.getVitaminB2())*condition/100;
                                    float _Vitamin_B3=Float.parseFloat(model.getNiacin())*condition/100;
                                    float _Vitamin_B5=Float.parseFloat(model.getFolate())*condition/100;
                                    float _Vitamin_B6=Float.parseFloat(model.getVitaminB6())*condition/100;
                                    float _Vitamin_B7=Float.parseFloat(model.getCholesterol())*condition/100;
                                    float _Vitamin_B9=Float.parseFloat(model.getVitaminB12())*condition/100;
                                    float _Vitamin_B12=Float.parseFloat(model.getSelenium())*condition/100;

                                    float _Iodine=Float.parseFloat(model.getVitaminK())*condition/100;
                                    // Same record layout as the rank 0 call; only the calorie
                                    // value and the gram scale differ.
                                    presenter.settingsDatabase.t(
                                            "*" + model.getName(),
                                            15,
                                            1,
                                            heightZakhire,
                                            _protein,
                                            _fat,
                                            _carbs,
                                            _fiber,
                                            _sat,
                                            _mono / 1000,
                                            _sugar,
                                            _trans,
                                            _Calcium,
                                            _Iron,
                                            _Sodium,
                                            _Potassium,
                                            _Magnesium,
                                            _Zinc,
                                            _Copper,
                                            _Manganese,
                                            _Vitamin_C,
                                            _Vitamin_A,
                                            _Vitamin_E,
                                            _Vitamin_K,
                                            _Vitamin_B1,
                                            _Vitamin_B2,
                                            _Vitamin_B3,
                                            _Vitamin_B5,
                                            _Vitamin_B6,
                                            _Vitamin_B7,
                                            _Vitamin_B9,
                                            _Vitamin_B12,
                                            _Iodine,
                                            controllerCount
                                    );
                                }
                            }
                            ((Regime_getdata) presenter.clickListener).onMealSelected(true,"nahar","regime");


                        }
                        // Runs after either rank path, including a refused side dish, so the
                        // dialog closes whenever r(code) returned a food. It does not run if
                        // parsing threw earlier.
                        dialog.dismiss();



                    }
                }
            });

            // The list adapter is attached first. Both the list and the suggestions are built from
            // AllowedFoods, so they offer the same foods in the same order.
            recyclerView.setAdapter(myAdapter);
            ArrayList<String> suggestion=new ArrayList<>();
            int i;
            // One suggestion per allowed food. A food listed twice in AllowedFoods appears twice,
            // and two foods with the same name give two identical suggestions.
            for (i=0;i<AllowedFoods.size();i++)
                suggestion.add(AllowedFoods.get(i).name);
            ArrayAdapter<String> adapter;
            // Uses the platform's one-line text row layout for each suggestion.
            adapter=new ArrayAdapter<String>(presenter.context, android.R.layout.simple_list_item_1,suggestion);

            autoCompleteTextView.setAdapter(adapter);

            // Choosing a suggestion is a separate route that skips FoodAdapter and r() entirely.
            autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long id) {
                    String key;
                    // The food is looked up by the text in the field, not by itemPosition, so
                    // t(key) decides which food is used and only its first result counts. An empty
                    // result leaves the dialog open and the row unchanged.
                    key=autoCompleteTextView.getText().toString();
                    ArrayList<FoodItem> foodItems = new ArrayList<>();
                    // The cast throws ClassCastException if t hands back a List that is not an
                    // ArrayList.
                    foodItems=(ArrayList<FoodItem>) presenter.vahedDatabase.t(key);
                    if(foodItems.size()>0){
                        FoodItem model=foodItems.get(0);
                        PlantSummary plant = presenter.regimes.get(position);
                        float heightZakhire=plant.height;
                        // rank is read before any change and is used only to choose the pane name
                        // that is reported at the end.
                        int rank=plant.rank;
                        float height= Float.parseFloat(model.totalCalorie)/100;
                        // Same calorie matching as the non-zero-rank list path, reading
                        // totalCalorie directly. It applies to every rank here, so a rank 0 row
                        // also keeps its stored calories and is never checked against the
                        // half-meal cap.
                        height =((heightZakhire)/(Float.parseFloat(model.totalCalorie)/100));
                        String origin="0";
                        // The truncated grams become region: 200.7 g is stored as "200".
                        int more= (int) height;
                        ArrayList<SpeciesNames> Datas=new ArrayList<>();
                        // Portions always come by food id on this route, with no unit id looked up
                        // from presenter.items.
                        ArrayList<FoodPortion> DataVahed = (ArrayList<FoodPortion>)presenter.vahedDatabase.p(model.id);
                        if(DataVahed.size()>0) {
                            // factor is the portion weight read directly: 200 g with factor "50"
                            // gives 4 units.
                            height = (height) / Float.parseFloat(DataVahed.get(0).factor);
                            if (height != 0) {
                                // Same fraction table as the list paths, but the unit text is the
                                // unitName field itself rather than UiHelpers.appendFieldValue.
                                if ((int) height == 0) {
                                    if ((double) height <= 0.100000) {
                                        origin = "تقریبا ۱۰ درصد "+ DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.100000 && (double) height <= 0.150000) {
                                        origin = " تقریبا ۱۰ درصد "+ DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.150000 && (double) height <= 0.220000) {
                                        origin = " تقریبا ۲۰ درصد "+ DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.220000 && (double) height <= 0.280000) {
                                        origin = " تقریبا ربع "+ DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.280000 && (double) height <= 0.310000) {
                                        origin = " تقریبا ۳۰ درصد "+ DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.310000 && (double) height <= 0.370000) {
                                        origin = " تقریبا ۱/۳  "+ DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.370000 && (double) height <= 0.450000) {
                                        origin = " تقریبا ۴۰ درصد "+ DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.450000 && (double) height <= 0.550000) {
                                        origin = " تقریبا نصف  "+DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.550000 && (double) height <= 0.630000) {
                                        origin = " تقریبا ۶۰ درصد  "+DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.630000 && (double) height <= 0.680000) {
                                        origin = " تقریبا ۲/۳  "+DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.680000 && (double) height <= 0.720000) {
                                        origin = " تقریبا ۷۰ درصد  "+DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.720000 && (double) height <= 0.780000) {
                                        origin = " تقریبا ۳/۴ "+DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.780000 && (double) height <= 0.850000) {
                                        origin = " تقریبا ۸۰ درصد "+DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.850000 && (double) height <= 0.950000) {
                                        origin = " تقریبا ۹۰ درصد "+DataVahed.get(0).unitName;
                                    } else if ((double) height > 0.950000) {
                                        origin = " تقریبا یک  "+DataVahed.get(0).unitName;
                                    } else {
                                        // As in the list paths, only NaN can reach this branch.
                                        origin = "0";
                                    }
                                } else {
                                    // Same whole-number and banded-suffix scheme for counts of one
                                    // or more; for example, 4.5 gives about 4 plus half a unit.
                                    if ((double) height <= (int) height + ((double) 0.05)) {
                                        origin = RegimePresenter.toPersianDigits(presenter, (int) height) + " " +DataVahed.get(0).unitName;
                                    }else
                                        origin="0";
                                    if ((double) height > (int) height + ((double) 0.05)) {
                                        if ((double) height <= (int) height + ((double) 0.15))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۱۰ درصد "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.15)) {
                                        if ((double) height <= (int) height + ((double) 0.22))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۲۰ درصد "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.22)) {
                                        if ((double) height <= (int) height + ((double) 0.28))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ربع  "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.28)) {
                                        if ((double) height <= (int) height + ((double) 0.31))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۳۰ درصد "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.31)) {
                                        if ((double) height <= (int) height + ((double) 0.37))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۱/۳ "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.37)) {
                                        if ((double) height <= (int) height + ((double) 0.45))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۴۰ درصد "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.45)) {
                                        if ((double) height <= (int) height + ((double) 0.55))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  نصف "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.55)) {
                                        if ((double) height <= (int) height + ((double) 0.63))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۶۰ درصد "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.63)) {
                                        if ((double) height <= (int) height + ((double) 0.68))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۲/۳ "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.68)) {
                                        if ((double) height <= (int) height + ((double) 0.72))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۷۰ درصد  "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.72)) {
                                        if ((double) height <= (int) height + ((double) 0.78))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۳/۴ "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.78)) {
                                        if ((double) height <= (int) height + ((double) 0.85))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۸۰ درصد  "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.85)) {
                                        if ((double) height <= (int) height + ((double) 0.95))
                                            origin = " تقریبا " + RegimePresenter.toPersianDigits(presenter, (int) height) + " +  ۹۰ درصد  "+DataVahed.get(0).unitName;
                                    }
                                    if ((double) height > (int) height + ((double) 0.95)) {
                                        // Fractions above 0.95 round up here too: 1.97 becomes 2
                                        // units.
                                        origin = RegimePresenter.toPersianDigits(presenter, (int) (height + 1)) + " " +DataVahed.get(0).unitName;
                                    }
                                }
                            }else
                            origin="0";
                        }
                        else {
                            origin="0";
                        }

                        // Fields are assigned directly instead of through setters. Only family,
                        // scientific, region and origin change: the row's calories are left as
                        // they are, and no nutrient record is written on this route.
                        plant.family = model.name;
                        plant.scientific = model.id+"";
                        plant.region = more+"";
                        plant.origin = origin;

                        // These repeat the same values through the list lookup, so the entry at
                        // position carries the new food whichever reference is used to read it.
                        presenter.regimes.get(position).family  =plant.family;
                        presenter.regimes.get(position).scientific = plant.scientific;
                        presenter.regimes.get(position).region = plant.region;
                        presenter.regimes.get(position).region = plant.region;
                        presenter.regimes.get(position).origin =plant.origin;

                        // Persists the choice keyed by the row name without calories, as on the
                        // non-zero-rank list path.
                        presenter.gramDatabase.updateFood(plant.name, plant.scientific, plant.family, plant.region, plant.origin);
                        // Same visibility switch when the stored region is "0".
                        if (presenter.regimes.get(position).region.equals("0")) {
                            holder.vahedsLayout.setVisibility(View.GONE);
                            holder.editImage.setVisibility(View.GONE);
                            holder.vahedsImage.setVisibility(View.VISIBLE);
                        }

                        // On this route the dialog is closed before the pane is notified; the list
                        // paths notify first and dismiss afterwards.
                        dialog.dismiss();
                        String paneName="regime";
                        // A rank of 0 reports "hamrah" and any other rank reports "regime",
                        // matching the pane names used by the two list paths.
                        if(rank==0)
                            paneName="hamrah";
                        ((Regime_getdata) presenter.clickListener).onMealSelected(true,"nahar",paneName);

                    }

                }
            });
            // Shown only after both selection routes are wired, so the first pick inside the
            // dialog already has a handler.
            dialog.show();


        }
    }

}
