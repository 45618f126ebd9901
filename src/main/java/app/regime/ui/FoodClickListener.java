/*
 * Opens a food-picking dialog when a diet-plan row whose scientific field is "-1" is clicked, then
 * turns the chosen food into grams, calories, a Persian portion label and stored values. A pick
 * from the dialog's list reaches onSelect, which branches on the row's rank. Rank 0 sizes the food
 * from the unit and count listed in dietItems and enforces a side-dish calorie cap; any other rank
 * sizes it to fill the row's stored calories. A pick from the search field sizes it by calories
 * alone. Every path writes the row in memory and in regimeStore, adjusts the holder's views and
 * notifies fragment.selectListener.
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
 * Keeps only the three values given at construction; all working state lives in the RegimeAdapter2
 * it is given. Its lists are read when the click happens, so changes made to the adapter after
 * construction are seen.
 */
public class FoodClickListener implements View.OnClickListener {
        /**
         * A RegimeAdapter2, not a fragment; the handlers read its context, regimes, dietItems,
         * ratio and regimeType, and write through its dietStore, itemStore and regimeStore.
         */
        public final RegimeAdapter2 fragment;
        /**
         * Index into fragment.regimes of the clicked row; it is captured once, and every read and
         * write in the handlers goes to the row at this index.
         */
        public final int position;
        /**
         * The row's views; only unitsLayout, editIcon and unitsIcon are touched, and only when a
         * new portion count comes out as "0".
         */
        public final RegimeAdapter2.RegimeViewHolder holder;

        /**
         * Stores the references as given without checks; an out-of-range position fails at the
         * first regimes lookup in onClick, and a null holder fails only once a pick produces a "0"
         * portion count.
         */
        public FoodClickListener(RegimeAdapter2 fragment, int position, RegimeAdapter2.RegimeViewHolder holder) {
            this.fragment = fragment;
            this.position = position;
            this.holder = holder;
        }

        /**
         * Does nothing for a row whose scientific value is anything but "-1", and throws
         * NullPointerException if it is null. Otherwise it builds a fresh dialog on every click,
         * fills its list and search suggestions from the foods of the row's family group, attaches
         * both selection handlers and shows the dialog last.
         */
        @Override
        public void onClick(View view) {
            // "-1" marks a row that has no food chosen yet
            if (fragment.regimes.get(position).scientific.equals("-1")) {
                // A new Dialog per click, on the adapter's context; both handlers close this same
                // instance after a successful pick, so each click opens its own independent
                // dialog.
                Dialog dialog = new Dialog(fragment.context);
                dialog.setContentView(R.layout.rv_regime_choosefood);
                RecyclerView rvRegime_chooseFood = (RecyclerView) dialog.findViewById(R.id.rv_rvRegime_chooseFood);
                // Vertical and not reversed, so the list reads top to bottom in foodsSpecial
                // order.
                rvRegime_chooseFood.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false));
                AutoCompleteTextView acRegime_chooseFood = (AutoCompleteTextView) dialog.findViewById(R.id.ac_rvRegime_chooseFood);

                // Foods offered in the dialog; it stays empty, and both the list and the
                // suggestions come out empty, when dietItems is empty or no entry's family matches
                // the row.
                ArrayList<FoodItem> foodsSpecial = new ArrayList<>();
                // Loaded once per click; the filter below keeps only the foods whose id appears in
                // the matched entry's id list.
                List<FoodItem> allFoods = fragment.dietStore.getAllFoods();

                // The row's family text; it is compared as it stands, so spaces around it prevent
                // a match even though the entry side is trimmed.
                String nameRegime = fragment.regimes.get(position).family;
                // One index s is reused by every loop in this method, including the suggestion
                // loop near the end, so each loop resets it before use.
                int s = 0;
                // With no dietItems the group lookup is skipped entirely and the dialog opens with
                // an empty list.
                if (fragment.dietItems.size() > 0) {

                    SpeciesNames speciesRegimes = null;
                    // Scans every entry without stopping, so if two entries share a family name
                    // after trimming, the last one wins.
                    for (s = 0; s < fragment.dietItems.size(); s++) {
                        if (fragment.dietItems.get(s).familyName.trim().equals(nameRegime)) {
                            speciesRegimes = fragment.dietItems.get(s);
                        }
                    }
                    // No matching entry leaves foodsSpecial empty, and the dialog still opens.
                    if (speciesRegimes != null) {
                        // scientificName is parsed as comma-separated food ids, e.g. "12,40,7"
                        // gives [12, 40, 7]. Integer.valueOf rejects spaces and empty pieces, so
                        // "12, 40" or a trailing comma throws NumberFormatException and the dialog
                        // never opens.
                        String[] strGroupFoods = speciesRegimes.scientificName.split(",");
                        ArrayList<Integer> intGroupFoods = new ArrayList<>();
                        for (String g : strGroupFoods) {
                            intGroupFoods.add(Integer.valueOf(g));
                        }
                        int[] idGroupFoods = null;
                        if (intGroupFoods.size() > 0) {
                            idGroupFoods = new int[intGroupFoods.size()];
                            for (s = 0; s < intGroupFoods.size(); s++) {
                                idGroupFoods[s] = intGroupFoods.get(s);
                            }
                        }
                        if (idGroupFoods != null) {
                            // Outer loop over allFoods and inner loop over the ids, so the dialog
                            // lists foods in store order, not group order. An id listed twice adds
                            // its food twice, and an id with no stored food is skipped silently.
                            // The cost is foods times ids comparisons.
                            for (s = 0; s < allFoods.size(); s++) {
                                for (int si : idGroupFoods) {
                                    if (allFoods.get(s).id == si) {
                                        foodsSpecial.add(allFoods.get(s));
                                    }
                                }
                            }
                        }
                    }
                }
                Context context = fragment.context;
                // Receives the id of the food picked from the list. An id that getFoodsById does
                // not find changes nothing and leaves the dialog open; otherwise one of the two
                // rank branches runs and the dialog is dismissed afterwards.
                OnSelectListener onSelectListener = new OnSelectListener() {
                    @Override
                    public void onSelect(int foodId) {
                        // The cast needs getFoodsById to return an ArrayList, or a
                        // ClassCastException is thrown; only the first match is used.
                        ArrayList<FoodItem> foodsTemp = (ArrayList<FoodItem>) fragment.dietStore.getFoodsById(foodId);

                        if (foodsTemp.size() > 0) {
                            // portionGram stays 0 unless the dietItems search finds the food; 0
                            // then selects the food's own portion list instead of a unit's.
                            int portionGram = 0;
                            List<FoodPortion> foodDetail;
                            String strAddition;
                            // Rank 0 rows size the food from the portion listed for it in
                            // dietItems and are checked against the side-dish cap; any other rank
                            // sizes the food to the calories already stored in the row.
                            if (fragment.regimes.get(position).getRank() == 0) {
                                FoodItem selectedItem = foodsTemp.get(0);
                                PlantSummary regime = fragment.regimes.get(FoodClickListener.this.position);
                                // The calories field over 100 gives calories per gram, e.g. "250"
                                // gives 2.5; multiplied by portionGrams this becomes the row's
                                // calories further down. A non-numeric field throws
                                // NumberFormatException.
                                float numerator = Float.parseFloat(selectedItem.getCalories()) / 100;
                                float portionCount = 0;

                                // Finds the first dietItems entry whose comma-separated food ids
                                // contain foodId as an exact string, then reads the unit id and
                                // count at the same index j from its parallel unit and count
                                // lists. Pushing j and row past their ends stops both loops at
                                // that first hit. If no entry lists the food, portionGram and
                                // portionCount stay 0. The unit and count lists must be at least
                                // as long as the id list at the hit, or
                                // ArrayIndexOutOfBoundsException follows.
                                for (int row = 0; row < fragment.dietItems.size(); row++) {
                                    String[] selects = fragment.dietItems.get(row).getFoodIds().split(",");
                                    for (int j = 0; j < selects.length; j++) {
                                        if (selects[j].equals("" + foodId)) {
                                            String[] units = fragment.dietItems.get(row).getUnitIds().split(",");
                                            String[] portions = fragment.dietItems.get(row).getUnitCounts().split(",");
                                            portionGram = Integer.parseInt(units[j]);
                                            portionCount = Float.parseFloat(portions[j]);
                                            j = selects.length;
                                            row = fragment.dietItems.size();
                                        }
                                    }
                                }

                                // A zero unit id, which is what a missed lookup leaves, falls back
                                // to the food's own portions; otherwise the portions of that unit
                                // are used. Only the first entry of either list is read below.
                                if (portionGram == 0) {
                                    foodDetail = fragment.dietStore.getPortionsByFood(foodId);
                                } else {
                                    foodDetail = fragment.dietStore.getPortionsByUnit(portionGram);
                                }
                                float portionGrams;
                                if (foodDetail.size() > 0) {
                                    // Grams are the weight of one unit times the count, e.g. unit
                                    // weight "30" with count 1.5 gives 45 g; at 2.5 calories per
                                    // gram that becomes 112.5 calories.
                                    portionGrams = Float.parseFloat(foodDetail.get(0).getUnitWeight()) * portionCount;
                                    // Truncation toward zero splits the count into whole units and
                                    // a fraction: 1.5 gives 1 unit with 0.5 over, and 0.4 gives 0,
                                    // which selects the sub-unit labels.
                                    int portionInt = (int) portionCount;
                                    // describe the portion in words, rounded to common fractions
                                    if (portionCount == 0) {
                                        strAddition = "0";
                                    } else if (portionInt == 0) {
                                        // Sub-unit counts go through one else-if chain of
                                        // half-open ranges, each choosing a fixed Persian phrase
                                        // followed by whatever appendFieldValue adds for the first
                                        // portion. Values at or below 0.1, negatives included,
                                        // take the first phrase; above 0.95 takes the last. The
                                        // closing else is reached only by NaN, which fails every
                                        // comparison. E.g. 0.5 falls in (0.45, 0.55].
                                        if (portionCount <= 0.100) {
                                            strAddition = "تقریبا ۱۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.100 && portionCount <= 0.150) {
                                            strAddition = " تقریبا ۱۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.150 && portionCount <= 0.220) {
                                            strAddition = " تقریبا ۲۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.220 && portionCount <= 0.280) {
                                            strAddition = " تقریبا ربع " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.280 && portionCount <= 0.310) {
                                            strAddition = " تقریبا ۳۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.310 && portionCount <= 0.370) {
                                            strAddition = " تقریبا ۱/۳  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.370 && portionCount <= 0.450) {
                                            strAddition = " تقریبا ۴۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.450 && portionCount <= 0.550) {
                                            strAddition = " تقریبا نصف  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.550 && portionCount <= 0.630) {
                                            strAddition = " تقریبا ۶۰ درصد  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.630 && portionCount <= 0.680) {
                                            strAddition = " تقریبا ۲/۳  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.680 && portionCount <= 0.720) {
                                            strAddition = " تقریبا ۷۰ درصد  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.720 && portionCount <= 0.780) {
                                            strAddition = " تقریبا ۳/۴ " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.780 && portionCount <= 0.850) {
                                            strAddition = " تقریبا ۸۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.850 && portionCount <= 0.950) {
                                            strAddition = " تقریبا ۹۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (portionCount > 0.950) {
                                            strAddition = " تقریبا یک  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else {
                                            strAddition = "0";
                                        }
                                    } else {
                                        // At least one whole unit: the label depends on the
                                        // fraction above portionInt. Up to 0.05 over, the whole
                                        // number alone is used, e.g. 2.03 shows as 2 units. The
                                        // checks below are separate ifs, not else-ifs, so each can
                                        // overwrite strAddition; their ranges do not overlap, so
                                        // at most one fires and the "0" fallback never survives a
                                        // count above the 0.05 margin.
                                        if (portionCount <= portionInt + 0.050) {
                                            StringBuilder builder = new StringBuilder();
                                            // The builder, the whole-unit count, a separator and
                                            // the portion list go to readAtIndexF, and
                                            // appendFieldValue turns its result plus the builder
                                            // into the label; the cast requires readAtIndexF to
                                            // return a FoodPortion.
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " ", foodDetail, 0), builder);
                                        } else {
                                            strAddition = "0";
                                        }
                                        // Each range puts a fraction phrase after the whole
                                        // number, inside a builder that starts with a Persian
                                        // prefix; e.g. 1.5 is above 1.45 and at most 1.55, so the
                                        // half phrase is used with 1 whole unit.
                                        if (portionCount > portionInt + 0.050 && portionCount <= portionInt + 0.150) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۱۰ درصد ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.150 && portionCount <= portionInt + 0.220) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۱۰ درصد ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.220 && portionCount <= portionInt + 0.280) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ربع  ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.280 && portionCount <= portionInt + 0.310) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۳۰ درصد ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.310 && portionCount <= portionInt + 0.370) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۱/۳ ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.370 && portionCount <= portionInt + 0.450) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۴۰ درصد ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.450 && portionCount <= portionInt + 0.550) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  نصف ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.550 && portionCount <= portionInt + 0.630) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۶۰ درصد ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.630 && portionCount <= portionInt + 0.680) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۲/۳ ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.680 && portionCount <= portionInt + 0.720) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۷۰ درصد  ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.720 && portionCount <= portionInt + 0.780) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۳/۴ ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.780 && portionCount <= portionInt + 0.850) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۸۰ درصد  ", foodDetail, 0), builder);
                                        }
                                        if (portionCount > portionInt + 0.850 && portionCount <= portionInt + 0.950) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, portionInt, builder, " +  ۹۰ درصد  ", foodDetail, 0), builder);
                                        }
                                        // Within 0.05 of the next whole number the label rounds up
                                        // with no fraction phrase: 2.97 becomes (int)(3.97) = 3
                                        // units.
                                        if (portionCount > portionInt + 0.950) {
                                            StringBuilder builder = new StringBuilder();
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, (int) (portionCount + 1.0F), builder, " ", foodDetail, 0), builder);
                                        }
                                    }
                                } else {
                                    // No portion data for the food: grams, and with them the row's
                                    // calories, become 0 and the label is "0".
                                    portionGrams = 0;
                                    strAddition = "0";
                                }
                                // Calories are grams times calories per gram, e.g. 45 × 2.5 =
                                // 112.5.
                                float calories = portionGrams * numerator;

                                // The running total starts from the new food's calories so the cap
                                // below covers it together with the side dishes already stored.
                                float sumH = 0 + calories;
                                // Records are read for MainActivity.currentDate, this adapter's
                                // regimeType and the "hamrah" tag; an empty list leaves sumH at
                                // the new calories alone.
                                List<FruitProfile> sideDishes = fragment.itemStore.getMealRecords(MainActivity.currentDate, fragment.regimeType, "hamrah", 0);
                                if (sideDishes.size() > 0) {
                                    for (int row = 0; row < sideDishes.size(); row++) {
                                        // The return value of addRecordAmount replaces sumH, so
                                        // each stored record adds to the total in turn.
                                        sumH = UiHelpers.addRecordAmount(sideDishes.get(row), sumH);
                                    }
                                }
                                // side dishes may not take more than half of the meal's calories
                                if (sumH - 10 < fragment.ratio / 2.0F) {

                                    // Reached when the total is below half of fragment.ratio plus
                                    // 10: with ratio 600 the cut-off is 310, so 112.5 new plus 150
                                    // stored, 262.5, is accepted, while 320 is refused. On
                                    // acceptance the row gets the food's name, id, calories,
                                    // rounded grams and label.
                                    regime.setFoodName(selectedItem.getName());
                                    regime.setFoodId("" + selectedItem.getId());
                                    regime.setHeight(calories);
                                    // Math.round on the grams, e.g. 45.4 gives "45" and 0.4 gives
                                    // "0"; a "0" here hides the units layout below.
                                    regime.setPortionCount("" + Math.round(portionGrams));
                                    regime.setPortionText(strAddition);

                                    fragment.regimes.get(position).setFoodName(regime.getFoodName());
                                    fragment.regimes.get(position).setFoodId(regime.getFoodId());
                                    fragment.regimes.get(position).setPortionCount(regime.getPortionCount());
                                    fragment.regimes.get(position).setHeight(calories);
                                    fragment.regimes.get(position).setPortionText(regime.getPortionText());
                                    // Persists the row under its row id, including calories; the
                                    // lookup below reads the row back by that same id.
                                    fragment.regimeStore.updateRegimeAmount(regime.getRowId(), regime.getFoodId(), regime.getFoodName(), regime.getPortionCount(), regime.getPortionText(), calories);

                                    // A zero count comes from a food with no listing, no portion
                                    // data or under half a gram; it hides the units layout and
                                    // edit icon and shows unitsIcon, and nothing in this handler
                                    // shows them again.
                                    if (fragment.regimes.get(position).getPortionCount().equals("0")) {
                                        holder.unitsLayout.setVisibility(View.GONE);
                                        holder.editIcon.setVisibility(View.GONE);
                                        holder.unitsIcon.setVisibility(View.VISIBLE);
                                    }
                                    // The row's group id decides where the nutrient record goes;
                                    // after the optional insert, selectListener, which must be a
                                    // Regime_getdata or a ClassCastException follows, is notified
                                    // with the "hamrah" tag.
                                    ArrayList<FruitDetails> checkRegime;
                                    // A nutrient record is inserted only when this lookup finds
                                    // the row and itemStore already holds records under its group
                                    // id. The cast needs an ArrayList.
                                    checkRegime = (ArrayList<FruitDetails>) fragment.regimeStore.getEntriesById("" + fragment.regimes.get(position).getRowId());
                                    if (checkRegime.size() > 0) {
                                        int id = checkRegime.get(0).getGroupId();
                                        if (fragment.itemStore.getRecordsById("" + id).size() > 0) {
                                            // Nutrients are scaled by the portion grams per 100 g,
                                            // matching the calories value passed into
                                            // insertMeal.
                                            float amountR = portionGrams;
                                            // E.g. a protein field of "8" with 45 g gives 8 × 45 /
                                            // 100 = 3.6. Any non-numeric field throws
                                            // NumberFormatException, which ends the handler before
                                            // the insert, the notification and the dismiss.
                                            float protein = (Float.parseFloat(selectedItem.getProtein()) * amountR / 100);
                                            float fat = (Float.parseFloat(selectedItem.getFat()) * amountR / 100);

                                            float carbohydrate = (Float.parseFloat(selectedItem.getCarbohydrate()) * amountR / 100);

                                            float fiber = (Float.parseFloat(selectedItem.getFiber()) * amountR / 100);
                                            // scaleN and scaleQ receive the same grams and the 100
                                            // divisor; their results fill the insertMeal slots
                                            // between the inline-scaled values.
                                            float scaledN = (UiHelpers.scaleN(selectedItem, amountR, 100));
                                            float scaledQ = (UiHelpers.scaleQ(selectedItem, amountR, 100));
                                            float sugar = (Float.parseFloat(selectedItem.getSugar()) * amountR / 100);
                                            float scaledQ2 = (UiHelpers.scaleQ(selectedItem, amountR, 100));
                                            float cholesterol = (Float.parseFloat(selectedItem.getCholesterol()) * amountR / 100);
                                            float sodium = (Float.parseFloat(selectedItem.getSodium()) * amountR / 100);
                                            float potassium = (Float.parseFloat(selectedItem.getPotassium()) * amountR / 100);
                                            float calcium = (Float.parseFloat(selectedItem.getCalcium()) * amountR / 100);
                                            float iron = (Float.parseFloat(selectedItem.getIron()) * amountR / 100);
                                            float magnesium = (Float.parseFloat(selectedItem.getMagnesium()) * amountR / 100);
                                            float phosphorus = (Float.parseFloat(selectedItem.getPhosphorus()) * amountR / 100);
                                            float scaledN2 = (UiHelpers.scaleN(selectedItem, amountR, 100));

                                            float zinc = (Float.parseFloat(selectedItem.getZinc()) * amountR / 100);
                                            float copper = (Float.parseFloat(selectedItem.getCopper()) * amountR / 100);
                                            float manganese = (Float.parseFloat(selectedItem.getFolate()) * amountR / 100);
                                            float selenium = (Float.parseFloat(selectedItem.getSelenium()) * amountR / 100);
                                            float vitaminA = (Float.parseFloat(selectedItem.getVitaminA()) * amountR / 100);
                                            float vitaminC = (Float.parseFloat(selectedItem.getVitaminC()) * amountR / 100);
                                            float vitaminD = (Float.parseFloat(selectedItem.getVitaminD()) * amountR / 100);
                                            float vitaminE = (Float.parseFloat(selectedItem.getVitaminE()) * amountR / 100);
                                            float vitaminK = (Float.parseFloat(selectedItem.getVitaminK()) * amountR / 100);
                                            float thiamin = (Float.parseFloat(selectedItem.getThiamin()) * amountR / 100);
                                            float riboflavin = (Float.parseFloat(selectedItem.getRiboflavin()) * amountR / 100);
                                            float niacin = (Float.parseFloat(selectedItem.getNiacin()) * amountR / 100);
                                            float folate = (Float.parseFloat(selectedItem.getFolate()) * amountR / 100);


                                            // Adds a record named with a "*" prefix, two fixed
                                            // integer arguments, the new calories, the scaled
                                            // values in this exact positional order and the group
                                            // id last; only the scaledQ slot is divided by 1000.
                                            // All values are positional floats, so reordering any
                                            // of them stores values in the wrong columns without
                                            // an error.
                                            fragment.itemStore.insertMeal("*" + selectedItem.getName(), 15, 3, calories, protein, fat, carbohydrate, fiber, scaledN, scaledQ / 1000, sugar, scaledQ2, cholesterol, sodium, potassium, calcium, iron, magnesium, phosphorus, scaledN2, zinc, copper, manganese, selenium, vitaminA, vitaminC, vitaminD, vitaminE, vitaminK,
                                                    thiamin,
                                                    riboflavin, niacin,
                                                    folate,
                                                    id);


                                        }
                                    }
                                    ((Regime_getdata) fragment.selectListener).onMealSelected(true, "miyanvade1", "hamrah");
                                } else {
                                    // Refused side dish: nothing is written, a custom toast built
                                    // from toast_custom_deny shows a fixed Persian message, and
                                    // the dialog still closes below.
                                    Context contextAlternate = RegimeAdapter2.contextOf(fragment);
                                    LayoutInflater inflaterAlternate = (LayoutInflater) contextAlternate.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    Toast toastAlternate = UiHelpers.makeToast(contextAlternate, inflaterAlternate.inflate(R.layout.toast_custom_deny, null));
                                    UiHelpers.showToastWithText((TextView) toastAlternate.getView().findViewById(R.id.txt_customToastDeny), "همراهیات غذا نمیتوانید بیشتر از ۵۰ درصد کالری وعده استفاده کنید !", toastAlternate, 0);
                                }

                            } else {

                                // Only the first found food is used; the row's stored height is
                                // the target calories this branch fills.
                                FoodItem selectedItem = foodsTemp.get(0);
                                PlantSummary regime = fragment.regimes.get(FoodClickListener.this.position);

                                float denominator = regime.getHeight();
                                float numerator = Float.parseFloat(selectedItem.getCalories()) / 100;
                                // Grams needed are target calories over calories per gram, e.g.
                                // height 200 with a calories field of "400" gives 200 / 4 = 50 g.
                                // A calories field of "0" makes this Infinity, which the int cast
                                // turns into Integer.MAX_VALUE.
                                float assignAmount = denominator / numerator;
                                // Whole grams by truncation: 49.9 g is stored as 49, unlike the
                                // Math.round used in the rank 0 branch.
                                int assignCount = (int) assignAmount;

                                // Same first-hit search as the rank 0 branch, but only the unit id
                                // is read; the listed count plays no part because the amount comes
                                // from the calories.
                                for (int row = 0; row < fragment.dietItems.size(); row++) {
                                    String[] selects = fragment.dietItems.get(row).getFoodIds().split(",");
                                    for (int j = 0; j < selects.length; j++) {
                                        if (selects[j].equals("" + foodId)) {
                                            portionGram = Integer.parseInt(fragment.dietItems.get(row).getUnitIds().split(",")[j]);
                                            j = selects.length;
                                            row = fragment.dietItems.size();
                                        }
                                    }
                                }

                                if (portionGram == 0) {

                                    foodDetail = fragment.dietStore.getPortionsByFood(foodId);
                                } else {
                                    foodDetail = fragment.dietStore.getPortionsByUnit(portionGram);
                                }
                                if (foodDetail.size() > 0) {

                                    // Units are grams over unit weight, e.g. 50 g with unit weight
                                    // "20" gives 2.5, so unionResult is 2 and the 0.5 fraction
                                    // selects the half phrase.
                                    float assignUnit = assignAmount / Float.parseFloat(foodDetail.get(0).getUnitWeight());
                                    int unionResult = (int) assignUnit;

                                    // Exactly zero units, which a zero height gives, produces the
                                    // label "0".
                                    if (assignUnit == 0) {
                                        strAddition = "0";
                                    } else if (unionResult == 0) {

                                        // Same sub-unit ranges as the rank 0 branch: values at or
                                        // below 0.1, negatives included, take the first phrase,
                                        // and only NaN reaches the closing else.
                                        if (assignUnit <= 0.100) {
                                            strAddition = "تقریبا ۱۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.100 && assignUnit <= 0.150) {
                                            strAddition = " تقریبا ۱۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.150 && assignUnit <= 0.220) {
                                            strAddition = " تقریبا ۲۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.220 && assignUnit <= 0.280) {
                                            strAddition = " تقریبا ربع " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.280 && assignUnit <= 0.310) {
                                            strAddition = " تقریبا ۳۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.310 && assignUnit <= 0.370) {
                                            strAddition = " تقریبا ۱/۳  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.370 && assignUnit <= 0.450) {
                                            strAddition = " تقریبا ۴۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.450 && assignUnit <= 0.550) {
                                            strAddition = " تقریبا نصف  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.550 && assignUnit <= 0.630) {
                                            strAddition = " تقریبا ۶۰ درصد  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.630 && assignUnit <= 0.680) {
                                            strAddition = " تقریبا ۲/۳  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.680 && assignUnit <= 0.720) {
                                            strAddition = " تقریبا ۷۰ درصد  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.720 && assignUnit <= 0.780) {
                                            strAddition = " تقریبا ۳/۴ " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.780 && assignUnit <= 0.850) {
                                            strAddition = " تقریبا ۸۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.850 && assignUnit <= 0.950) {
                                            strAddition = " تقریبا ۹۰ درصد " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else if (assignUnit > 0.950) {
                                            strAddition = " تقریبا یک  " + UiHelpers.appendFieldValue(foodDetail.get(0), new StringBuilder());
                                        } else {
                                            strAddition = "0";
                                        }

                                    } else {

                                        // Whole-unit case with the same rules as the rank 0
                                        // branch: separate non-overlapping ifs each overwrite the
                                        // label, and within 0.05 of the next unit it rounds up,
                                        // e.g. 2.97 becomes 3.
                                        if (assignUnit <= unionResult + 0.050) {
                                            StringBuilder builder = new StringBuilder();
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " ", foodDetail, 0), builder);
                                        } else {
                                            strAddition = "0";
                                        }

                                        if (assignUnit > unionResult + 0.050 && assignUnit <= unionResult + 0.150) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۱۰ درصد ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.150 && assignUnit <= unionResult + 0.220) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۱۰ درصد ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.220 && assignUnit <= unionResult + 0.280) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ربع  ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.280 && assignUnit <= unionResult + 0.310) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۳۰ درصد ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.310 && assignUnit <= unionResult + 0.370) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۱/۳ ", foodDetail, 0), builder);
                                        }
                                        if (assignUnit > unionResult + 0.370 && assignUnit <= unionResult + 0.450) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۴۰ درصد ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.450 && assignUnit <= unionResult + 0.550) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  نصف ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.550 && assignUnit <= unionResult + 0.630) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۶۰ درصد ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.630 && assignUnit <= unionResult + 0.680) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۲/۳ ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.680 && assignUnit <= unionResult + 0.720) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۷۰ درصد  ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.720 && assignUnit <= unionResult + 0.780) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۳/۴ ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.780 && assignUnit <= unionResult + 0.850) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۸۰ درصد  ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.850 && assignUnit <= unionResult + 0.950) {
                                            StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, unionResult, builder, " +  ۹۰ درصد  ", foodDetail, 0), builder);
                                        }

                                        if (assignUnit > unionResult + 0.950) {
                                            StringBuilder builder = new StringBuilder();
                                            strAddition = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.readAtIndexF(fragment, (int) (assignUnit + 1.0F), builder, " ", foodDetail, 0), builder);
                                        }
                                    }


                                } else {
                                    // No portion data: the label is "0", but the grams in
                                    // assignCount are still stored.
                                    strAddition = "0";
                                }

                                // The row's height is left as it was; only the name, id, truncated
                                // grams and label change.
                                regime.setFoodName(selectedItem.getName());
                                regime.setFoodId("" + selectedItem.getId());
                                regime.setPortionCount("" + assignCount);
                                regime.setPortionText(strAddition);

                                fragment.regimes.get(position).setFoodName(regime.getFoodName());
                                fragment.regimes.get(position).setFoodId(regime.getFoodId());
                                fragment.regimes.get(position).setPortionCount(regime.getPortionCount());
                                fragment.regimes.get(position).setPortionText(regime.getPortionText());


                                // updateRegime takes no calories, unlike updateRegimeAmount in the
                                // rank 0 branch, since the stored calories are this branch's input
                                // and stay unchanged.
                                fragment.regimeStore.updateRegime(regime.getRowId(), regime.getFoodId(), regime.getFoodName(), regime.getPortionCount(), regime.getPortionText());
                                // A count of "0", i.e. under 1 g after truncation, hides the units
                                // layout and edit icon and shows unitsIcon.
                                if (fragment.regimes.get(position).getPortionCount().equals("0")) {
                                    holder.unitsLayout.setVisibility(View.GONE);
                                    holder.editIcon.setVisibility(View.GONE);
                                    holder.unitsIcon.setVisibility(View.VISIBLE);
                                }
                                ArrayList<FruitDetails> checkRegime;
                                checkRegime = (ArrayList<FruitDetails>) fragment.regimeStore.getEntriesById("" + fragment.regimes.get(position).getRowId());
                                if (checkRegime.size() > 0) {
                                    int id = checkRegime.get(0).getGroupId();
                                    if (fragment.itemStore.getRecordsById("" + id).size() > 0) {
                                        // Nutrients scale by the truncated grams, e.g. 49 g with
                                        // protein "8" gives 3.92, while insertMeal receives the
                                        // row's stored calories (denominator) rather than calories
                                        // recomputed from these grams.
                                        float amountR = assignCount;
                                        float protein = (Float.parseFloat(selectedItem.getProtein()) * amountR / 100);
                                        float fat = (Float.parseFloat(selectedItem.getFat()) * amountR / 100);

                                        float carbohydrate = (Float.parseFloat(selectedItem.getCarbohydrate()) * amountR / 100);

                                        float fiber = (Float.parseFloat(selectedItem.getFiber()) * amountR / 100);
                                        float scaledN = (UiHelpers.scaleN(selectedItem, amountR, 100));
                                        float scaledQ = (UiHelpers.scaleQ(selectedItem, amountR, 100));
                                        float sugar = (Float.parseFloat(selectedItem.getSugar()) * amountR / 100);
                                        float scaledQ2 = (UiHelpers.scaleQ(selectedItem, amountR, 100));
                                        float cholesterol = (Float.parseFloat(selectedItem.getCholesterol()) * amountR / 100);
                                        float sodium = (Float.parseFloat(selectedItem.getSodium()) * amountR / 100);
                                        float potassium = (Float.parseFloat(selectedItem.getPotassium()) * amountR / 100);
                                        float calcium = (Float.parseFloat(selectedItem.getCalcium()) * amountR / 100);
                                        float iron = (Float.parseFloat(selectedItem.getIron()) * amountR / 100);
                                        float magnesium = (Float.parseFloat(selectedItem.getMagnesium()) * amountR / 100);
                                        float phosphorus = (Float.parseFloat(selectedItem.getPhosphorus()) * amountR / 100);
                                        float scaledN2 = (UiHelpers.scaleN(selectedItem, amountR, 100));

                                        float zinc = (Float.parseFloat(selectedItem.getZinc()) * amountR / 100);
                                        float copper = (Float.parseFloat(selectedItem.getCopper()) * amountR / 100);
                                        float manganese = (Float.parseFloat(selectedItem.getFolate()) * amountR / 100);
                                        float selenium = (Float.parseFloat(selectedItem.getSelenium()) * amountR / 100);
                                        float vitaminA = (Float.parseFloat(selectedItem.getVitaminA()) * amountR / 100);
                                        float vitaminC = (Float.parseFloat(selectedItem.getVitaminC()) * amountR / 100);
                                        float vitaminD = (Float.parseFloat(selectedItem.getVitaminD()) * amountR / 100);
                                        float vitaminE = (Float.parseFloat(selectedItem.getVitaminE()) * amountR / 100);
                                        float vitaminK = (Float.parseFloat(selectedItem.getVitaminK()) * amountR / 100);
                                        float thiamin = (Float.parseFloat(selectedItem.getThiamin()) * amountR / 100);
                                        float riboflavin = (Float.parseFloat(selectedItem.getRiboflavin()) * amountR / 100);
                                        float niacin = (Float.parseFloat(selectedItem.getNiacin()) * amountR / 100);
                                        float folate = (Float.parseFloat(selectedItem.getFolate()) * amountR / 100);


                                        // Same positional call as the rank 0 branch with
                                        // denominator in the calories slot; afterwards the
                                        // listener is notified with "regime" instead of "hamrah".
                                        fragment.itemStore.insertMeal("*" + selectedItem.getName(), 15, 3, denominator, protein, fat, carbohydrate, fiber, scaledN, scaledQ / 1000, sugar, scaledQ2, cholesterol, sodium, potassium, calcium, iron, magnesium, phosphorus, scaledN2, zinc, copper, manganese, selenium, vitaminA, vitaminC, vitaminD, vitaminE, vitaminK,
                                                thiamin,
                                                riboflavin, niacin,
                                                folate,
                                                id);


                                    }
                                }
                                ((Regime_getdata) fragment.selectListener).onMealSelected(true, "miyanvade1", "regime");
                            }


                            // Closes the dialog for every found food, whichever branch ran,
                            // including a side dish refused by the calorie cap.
                            dialog.dismiss();
                        }
                    }
                };
                // FoodAdapter receives the filtered foods and the listener; picks from the list
                // reach onSelect through it.
                RecyclerView.Adapter foodAdapter2 = new FoodAdapter(context, foodsSpecial, onSelectListener);
                rvRegime_chooseFood.setAdapter(foodAdapter2);

                // Suggestions are the names of the same foods in the same order, so the search
                // field only proposes foods the list shows.
                ArrayList<String> strings = new ArrayList<>();
                for (s = 0; s < foodsSpecial.size(); s++) {
                    strings.add(foodsSpecial.get(s).name);
                }

                ArrayAdapter arrayAdapter = new ArrayAdapter(fragment.context, android.R.layout.simple_list_item_1, strings);
                acRegime_chooseFood.setAdapter(arrayAdapter);
                // The search path resolves the food by a store search on the field's text and
                // takes the first result; with no result nothing changes and the dialog stays
                // open.
                acRegime_chooseFood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String searchStr = acRegime_chooseFood.getText().toString();
                        ArrayList<FoodItem> foodsSearch = (ArrayList<FoodItem>) fragment.dietStore.searchFoods(searchStr);
                        if (foodsSearch.size() > 0) {
                            FoodItem selectedItem = foodsSearch.get(0);
                            PlantSummary regime = fragment.regimes.get(position);
                            // Height and rank are read from the row's plain fields; rank only
                            // chooses which tag the listener receives at the end.
                            float amount = regime.height;
                            int aType = regime.rank;
                            // Grams to reach the row's calories: height / (totalCalorie / 100),
                            // e.g. 300 with totalCalorie "150" gives 200 g, truncated into
                            // totalUnits. Unlike the list path, the dietItems listing is not
                            // consulted.
                            float totalAmount = amount / (Float.parseFloat(selectedItem.totalCalorie) / 100);

                            int totalUnits = (int) totalAmount;
                            // Always the food's own portions; the cast needs an ArrayList.
                            ArrayList<FoodPortion> foodDetail = (ArrayList<FoodPortion>) fragment.dietStore.getPortionsByFood(selectedItem.id);

                            String foodAdditional;
                            if (foodDetail.size() > 0) {
                                // Units are grams over the first portion's factor, e.g. 200 g with
                                // factor "80" gives 2.5: 2 whole units plus the half phrase.
                                float assignAmount = totalAmount / Float.parseFloat(foodDetail.get(0).factor);
                                int assignUnit = (int) assignAmount;
                                // Same ranges as the list path, but the label is built inline from
                                // unitName instead of through UiHelpers.
                                if (assignAmount == 0) {
                                    foodAdditional = "0";
                                } else if (assignUnit == 0) {

                                    if (assignAmount <= 0.100) {
                                        foodAdditional = "تقریبا ۱۰ درصد " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.100 && assignAmount <= 0.150) {
                                        foodAdditional = " تقریبا ۱۰ درصد " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.150 && assignAmount <= 0.220) {
                                        foodAdditional = " تقریبا ۲۰ درصد " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.220 && assignAmount <= 0.280) {
                                        foodAdditional = " تقریبا ربع " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.280 && assignAmount <= 0.310) {
                                        foodAdditional = " تقریبا ۳۰ درصد " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.310 && assignAmount <= 0.370) {
                                        foodAdditional = " تقریبا ۱/۳  " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.370 && assignAmount <= 0.450) {
                                        foodAdditional = " تقریبا ۴۰ درصد " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.450 && assignAmount <= 0.550) {
                                        foodAdditional = " تقریبا نصف  " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.550 && assignAmount <= 0.630) {
                                        foodAdditional = " تقریبا ۶۰ درصد  " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.630 && assignAmount <= 0.680) {
                                        foodAdditional = " تقریبا ۲/۳  " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.680 && assignAmount <= 0.720) {
                                        foodAdditional = " تقریبا ۷۰ درصد  " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.720 && assignAmount <= 0.780) {
                                        foodAdditional = " تقریبا ۳/۴ " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.780 && assignAmount <= 0.850) {
                                        foodAdditional = " تقریبا ۸۰ درصد " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.850 && assignAmount <= 0.950) {
                                        foodAdditional = " تقریبا ۹۰ درصد " + foodDetail.get(0).unitName;
                                    } else if (assignAmount > 0.950) {
                                        foodAdditional = " تقریبا یک  " + foodDetail.get(0).unitName;
                                    } else {
                                        foodAdditional = "0";
                                    }

                                } else {
                                    if (assignAmount <= assignUnit + 0.050) {
                                        // toPersianNumber formats the whole-unit count; up to 0.05
                                        // above it the bare count is used, and the separate ifs
                                        // below overwrite this for larger fractions.
                                        foodAdditional = RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " " + foodDetail.get(0).unitName;
                                    } else {
                                        foodAdditional = "0";
                                    }
                                    if (assignAmount > assignUnit + 0.050 && assignAmount <= assignUnit + 0.150) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۱۰ درصد " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.150 && assignAmount <= assignUnit + 0.220) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۱۰ درصد " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.220 && assignAmount <= assignUnit + 0.280) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ربع  " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.280 && assignAmount <= assignUnit + 0.310) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۳۰ درصد " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.310 && assignAmount <= assignUnit + 0.370) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۱/۳ " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.370 && assignAmount <= assignUnit + 0.450) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۴۰ درصد " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.450 && assignAmount <= assignUnit + 0.550) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  نصف " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.550 && assignAmount <= assignUnit + 0.630) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۶۰ درصد " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.630 && assignAmount <= assignUnit + 0.680) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۲/۳ " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.680 && assignAmount <= assignUnit + 0.720) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۷۰ درصد  " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.720 && assignAmount <= assignUnit + 0.780) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۳/۴ " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.780 && assignAmount <= assignUnit + 0.850) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۸۰ درصد  " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.850 && assignAmount <= assignUnit + 0.950) {
                                        foodAdditional = " تقریبا " + RegimeAdapter2.toPersianNumber(fragment, assignUnit) + " +  ۹۰ درصد  " + foodDetail.get(0).unitName;
                                    }
                                    if (assignAmount > assignUnit + 0.950) {
                                        // Round-up case, e.g. 2.97 gives (int)(3.97) = 3 with no
                                        // fraction phrase.
                                        foodAdditional = RegimeAdapter2.toPersianNumber(fragment, (int) (assignAmount + 1.0F)) + " " + foodDetail.get(0).unitName;
                                    }
                                }

                            } else {
                                foodAdditional = "0";
                            }

                            // Writes the row through its plain fields: family takes the name,
                            // scientific the food id, region the truncated grams and origin the
                            // label. With scientific no longer "-1", unless the food id is -1,
                            // later clicks on this row skip the dialog.
                            regime.family = selectedItem.name;
                            regime.scientific = selectedItem.id + "";
                            regime.region = totalUnits + "";
                            regime.origin = foodAdditional;

                            fragment.regimes.get(position).family = regime.family;
                            fragment.regimes.get(position).scientific = regime.scientific;
                            fragment.regimes.get(position).region = regime.region;
                            fragment.regimes.get(position).region = regime.region;
                            fragment.regimes.get(position).origin = regime.origin;
                            // The store call gets regime.name first, then the new id, name, grams
                            // and label; the row's height is not changed.
                            fragment.regimeStore.updateRegime(regime.name, regime.scientific, regime.family, regime.region, regime.origin);

                            // A region of "0" means under 1 g and hides the units layout and edit
                            // icon.
                            if (fragment.regimes.get(position).region.equals("0")) {
                                holder.unitsLayout.setVisibility(View.GONE);
                                holder.editIcon.setVisibility(View.GONE);
                                holder.unitsIcon.setVisibility(View.VISIBLE);
                            }

                            // Closes before notifying; rank 0 rows are reported with "hamrah" and
                            // any other rank with "regime", matching the two list branches.
                            dialog.dismiss();
                            if (aType == 0) {
                                ((Regime_getdata) fragment.selectListener).onMealSelected(true, "miyanvade1", "hamrah");
                            } else {
                                ((Regime_getdata) fragment.selectListener).onMealSelected(true, "miyanvade1", "regime");
                            }
                        }

                    }
                });
                // Shown only after both handlers and adapters are attached, so no pick can arrive
                // before they are in place.
                dialog.show();
            }
        }
}
