/*
 * Opens a food-choice dialog when a diet-plan row whose scientific field is "-1" is clicked,
 * listing only the foods that the favourite entry for its family names. Choosing from the list
 * runs onSelect, which finds a portion, converts between grams, calories and portion count, builds
 * an approximate portion label, saves the choice through owner.itemStore, may add a nutrient
 * profile through owner.portionStore and notifies owner.callback. Choosing from the autocomplete
 * does a shorter save with no profile. All state is read and written through the RegimeAdapter5
 * owner: its regimes at the captured position, its stores, favourites, ratio and context.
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

public class FoodPickerClickListener implements View.OnClickListener {
    /**
     * All three are captured once when the listener is built. Every later lookup goes through
     * owner.regimes.get(position), so the row list must still hold this row at that index when the
     * click arrives. holder is only used to hide or show its itemsLayout, editIcon and expandIcon.
     */
    public final RegimeAdapter5 owner; public final int position; public final RegimeAdapter5.RegimeViewHolder holder;
    public FoodPickerClickListener(RegimeAdapter5 owner, int position, RegimeAdapter5.RegimeViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }
    /**
     * The whole dialog is wired up (list, adapter, autocomplete and both selection handlers)
     * before d.show() at the end. The dialog is dismissed only from inside the two selection
     * handlers, never by this method itself.
     */
    @Override public void onClick(View view) {
        // Any value other than exactly "-1" makes the click do nothing. equals is called on the
        // stored value, so a null scientific field throws here. Once the autocomplete handler
        // writes food.id into scientific, later clicks on the row open the dialog again only if
        // that id is -1.
        if (owner.regimes.get(position).scientific.equals("-1")) {
            final Dialog d = new Dialog(owner.context);
            d.setContentView(R.layout.rv_regime_choosefood);

            // Both views come from the layout set on the line above. setContentView must run
            // first, or findViewById on the dialog returns null.
            RecyclerView rv_chooseFood = (RecyclerView) d.findViewById(R.id.rv_rvRegime_chooseFood);
            rv_chooseFood.setLayoutManager(new LinearLayoutManager(owner.context, RecyclerView.VERTICAL, false));
            final AutoCompleteTextView ac_getName = (AutoCompleteTextView) d.findViewById(R.id.ac_rvRegime_chooseFood);
            // data ends up holding only the favourite foods for this row, filtered out of the full
            // store list in allData. With no favourites, or none matching the row's family, data
            // stays empty and both the list and the autocomplete open with nothing to choose.
            List<FoodItem> data = new ArrayList<FoodItem>();
            List<FoodItem> allData = new ArrayList<FoodItem>();
            allData = owner.dietStore.getAllFoods();
            int[] favFoodsId = null;
            List<Integer> foodId = null;
            // The row's family field is the key compared with each favourite's familyName.
            String name = owner.regimes.get(position).family;
            SpeciesNames s = null;
            // With an empty favourites list the filtering is skipped and s stays null.
            if (owner.favourites.size() > 0) {
                for (int i = 0; i < owner.favourites.size(); i++) {
                    // The loop does not stop on a match, so when several favourites share the
                    // family, the last one in list order wins. Only the favourite side is trimmed,
                    // so a row family with surrounding spaces never matches.
                    if (owner.favourites.get(i).familyName.trim().equals(name)) {
                        s = owner.favourites.get(i);
                    }
                }
                if (s != null) {

                    // scientificName holds comma-separated food ids, e.g. "12,40,7" gives 12, 40
                    // and 7. Integer.valueOf throws NumberFormatException on any token that is not
                    // a plain integer, such as an empty token between two commas or a token with
                    // spaces.
                    String[] ids = s.scientificName.split(",");
                    foodId = new ArrayList<Integer>();
                    for (String id : ids) {
                        foodId.add(Integer.valueOf(id));
                    }
                    if (foodId.size() > 0) {
                        // The parsed ids are copied into a plain int array so the matching loop
                        // below can compare them directly with each food's int id.
                        favFoodsId = new int[foodId.size()];
                        for (int i = 0; i < foodId.size(); i++) {
                            favFoodsId[i] = foodId.get(i);
                        }
                    }

                    // The outer loop runs over the full store, so data keeps the store's order
                    // rather than the order of the ids. Example: a store [A(7), B(12), C(40)] with
                    // ids "12,40,7" gives data [A, B, C]. An id listed twice adds the same food
                    // twice.
                    for (int i = 0; i < allData.size(); i++) {


                        for (int k = 0; k < favFoodsId.length; k++) {
                            if (allData.get(i).id == favFoodsId[k]) {
                                data.add(allData.get(i));
                            }
                        }

                    }
                }
            }
            // Receives the id of the food tapped in the FoodAdapter list. Once a food is found,
            // d.dismiss() runs at the end of either mode branch, even when mode 0 rejects the food
            // for exceeding the limit. An id with no stored food leaves the dialog open and
            // changes nothing.
            OnSelectListener foodListener = new OnSelectListener() {
                @Override
                public void onSelect(int foodId) {
                    List<FoodItem> selectedFood = new ArrayList<FoodItem>();
                    // getFoodById returns a list. Only its first element is used, and an empty
                    // result makes the whole selection a no-op.
                    selectedFood = owner.dietStore.getFoodById(foodId);
                    FoodItem food;
                    if (selectedFood.size() > 0) {
                        // Mode 0 derives grams from a favourite's portion multiplier and checks
                        // the calorie total against owner.ratio before saving. Any other mode
                        // derives grams from the calories already on the row and saves without a
                        // check.
                        if (owner.regimes.get(position).getMode() == 0)
                        {
                            food = selectedFood.get(0);
                            PlantSummary regime = owner.regimes.get(position);
                            // Calories are stored per 100 g as text, so dividing by 100 gives
                            // calories per gram: "250" becomes 2.5. A non-numeric string throws
                            // NumberFormatException and aborts the selection.
                            float mhwParGram = Float.parseFloat(food.getCalories()) / (float) (100);
                            float weightPortion = 0;
                            String weightPortionStr = "0";


                            // Both stay 0 when no favourite contains the food. Portion id 0 then
                            // means the food's own first portion is used, and a multiplier of 0
                            // later leaves weightPortion at 0 and the label "0".
                            int favIndexExactPortion = 0;
                            float favWeightExactPortion = 0;
                            // Each favourite holds three parallel comma lists: food ids, portion
                            // ids and portion multipliers. Index i in the food list pairs with
                            // index i in the other two, so those lists need an entry at the
                            // matched index, or the lookup throws ArrayIndexOutOfBoundsException.
                            for (int j = 0; j < owner.favourites.size(); j++) {
                                String[] rowFoods = owner.favourites.get(j).getFoodIds().split(",");

                                for (int i = 0; i < rowFoods.length; i++) {


                                    // Ids are compared as strings, so a stored "07" does not match
                                    // food 7.
                                    if (rowFoods[i].equals(foodId + "")) {
                                        String[] rowPortionIds = owner.favourites.get(j).getPortionIds().split(",");
                                        String[] rowWeightPortions = owner.favourites.get(j).getPortionWeights().split(",");
                                        favIndexExactPortion = Integer.parseInt(rowPortionIds[i]);
                                        favWeightExactPortion = Float.parseFloat(rowWeightPortions[i]);
                                        // Pushing both counters to their limits ends both loops
                                        // after the first match. The earliest favourite in list
                                        // order that contains the food supplies the portion and
                                        // multiplier.
                                        i = rowFoods.length;
                                        j = owner.favourites.size();
                                    }
                                }


                            }

                            List<FoodPortion> end = new ArrayList<FoodPortion>();
                            // Portion id 0 falls back to all portions of the food, and only the
                            // first is used. A non-zero id fetches that portion directly.
                            if (favIndexExactPortion == 0) {
                                end = owner.dietStore.getPortionsByFoodId(foodId);
                            }
                            else
                            {
                                end = owner.dietStore.getPortionById(favIndexExactPortion);
                            }
                            // With no portion found, weightPortion stays 0 and the label stays
                            // "0". The food is still saved, with zero grams and zero calories.
                            if(end.size()>0) {
                                // The portion weight is multiplied by the favourite multiplier to
                                // get weightPortion. Example: a 50 g portion with multiplier 1.5
                                // gives 75.
                                float initialPortion = Float.parseFloat(end.get(0).getWeight());
                                float months= initialPortion * favWeightExactPortion;
                                weightPortion = months;

                                // The cast truncates, so 1.5 gives 1 and 0.4 gives 0. The whole
                                // part decides between the fraction-only labels and the
                                // whole-plus-fraction labels below.
                                int weight = (int) favWeightExactPortion;
                                // A zero multiplier skips the band tables and yields the label
                                // "0".
                                if(favWeightExactPortion!=0) {
                                    // Below one portion, an else-if chain picks one fixed band for
                                    // the multiplier. Example: 0.5 falls in (0.45, 0.55], and 0.25
                                    // falls in (0.22, 0.28]. The two lowest bands, up to 0.15,
                                    // share the same ten-percent text.
                                    if (weight == 0) {
                                        if (favWeightExactPortion <= 0.1) {
                                            weightPortionStr = "تقریبا ۱۰ درصد " + end.get(0).unitName;

                                        } else if (favWeightExactPortion > 0.1 && favWeightExactPortion <= 0.15) {
                                            weightPortionStr = " تقریبا ۱۰ درصد " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.15 && favWeightExactPortion <= 0.22) {
                                            weightPortionStr = " تقریبا ۲۰ درصد " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.22 && favWeightExactPortion <= 0.28) {
                                            weightPortionStr = " تقریبا ربع " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.28 && favWeightExactPortion <= 0.31) {
                                            weightPortionStr = " تقریبا ۳۰ درصد " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.31 && favWeightExactPortion <= 0.37) {
                                            weightPortionStr = " تقریبا ۱/۳  " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.37 && favWeightExactPortion <= 0.45) {
                                            weightPortionStr = " تقریبا ۴۰ درصد " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.45 && favWeightExactPortion <= 0.55) {
                                            weightPortionStr = " تقریبا نصف  " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.55 && favWeightExactPortion <= 0.63) {
                                            weightPortionStr = " تقریبا ۶۰ درصد  " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.63 && favWeightExactPortion <= 0.68) {
                                            weightPortionStr = " تقریبا ۲/۳  " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.68 && favWeightExactPortion <= 0.72) {
                                            weightPortionStr = " تقریبا ۷۰ درصد  " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.72 && favWeightExactPortion <= 0.78) {
                                            weightPortionStr = " تقریبا ۳/۴ " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.78 && favWeightExactPortion <= 0.85) {
                                            weightPortionStr = " تقریبا ۸۰ درصد " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.85 && favWeightExactPortion <= 0.95) {
                                            weightPortionStr = " تقریبا ۹۰ درصد " + end.get(0).unitName;
                                        } else if (favWeightExactPortion > 0.95) {
                                            weightPortionStr = " تقریبا یک  " + end.get(0).unitName;
                                        }
                                    } else {

                                        // From one portion up, the whole part is written through
                                        // RegimeAdapter5.indexToDigits, and the remainder above it
                                        // picks a band. The bands are separate ifs, but their
                                        // ranges do not overlap, so at most one assigns. Example:
                                        // 1.5 has weight 1 and falls in (1.45, 1.55]. A value like
                                        // 2.03 stays within weight + 0.05 and gives just 2 and the
                                        // unit name.
                                        if (favWeightExactPortion <= weight + 0.05)
                                            weightPortionStr = RegimeAdapter5.indexToDigits(owner, weight) + " " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.05 && favWeightExactPortion <= weight + 0.15)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۱۰ درصد " + end.get(0).unitName;

                                        // This band reuses the same ten-percent text as the band
                                        // before it, so remainders from 0.05 to 0.22 all read
                                        // alike.
                                        if (favWeightExactPortion > weight + 0.15 && favWeightExactPortion <= weight + 0.22)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۱۰ درصد " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.22 && favWeightExactPortion <= weight + 0.28)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ربع  " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.28 && favWeightExactPortion <= weight + 0.31)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۳۰ درصد " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.31 && favWeightExactPortion <= weight + 0.37)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۱/۳ " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.37 && favWeightExactPortion <= weight + 0.45)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۴۰ درصد " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.45 && favWeightExactPortion <= weight + 0.55)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  نصف " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.55 && favWeightExactPortion <= weight + 0.63)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۶۰ درصد " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.63 && favWeightExactPortion <= weight + 0.68)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۲/۳ " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.68 && favWeightExactPortion <= weight + 0.72)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۷۰ درصد  " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.72 && favWeightExactPortion <= weight + 0.78)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۳/۴ " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.78 && favWeightExactPortion <= weight + 0.85)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۸۰ درصد  " + end.get(0).unitName;

                                        if (favWeightExactPortion > weight + 0.85 && favWeightExactPortion <= weight + 0.95)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۹۰ درصد  " + end.get(0).unitName;

                                        // Within 0.05 below the next whole number the label rounds
                                        // up: 2.97 is written as 3 units via indexToDigits(owner,
                                        // weight + 1), with no approximate prefix.
                                        if (favWeightExactPortion > weight + 0.95) {

                                            weightPortionStr = RegimeAdapter5.indexToDigits(owner, weight + 1) + " " + end.get(0).unitName;
                                        }

                                    }
                                }
                                else
                                {
                                    // Reached when the multiplier is 0, which is the case whenever
                                    // no favourite contains the food.
                                    weightPortionStr="0";
                                }

                            }


                            // Calories of the chosen amount: 75 g at 2.5 per gram gives 187.5.
                            // This value is both checked against the limit and saved on the row.
                            float weightPortionFix = (weightPortion * mhwParGram);
                            List<FruitProfile> portions = new ArrayList<FruitProfile>();
                            float amount = 0;
                            amount += weightPortionFix;
                            // Loads the side-dish profiles already stored for
                            // MainActivity.currentDate and owner.mode under the "hamrah" tag. Each
                            // one is folded into amount through UiHelpers.addI, starting from the
                            // new food's calories.
                            portions = owner.portionStore.getProfiles(MainActivity.currentDate, owner.mode, "hamrah", 0);
                            if (portions.size() > 0) {
                                for (int i = 0; i < portions.size(); i++) {
                                    amount = UiHelpers.addI(portions.get(i), amount);


                                }
                            }
                            // The 10 is taken once off the folded total before the comparison.
                            // Example: owner.ratio 800 gives a limit of 400. A folded total of 405
                            // becomes 395 and is accepted; a total of 410 becomes 400 and is
                            // rejected, because the test is strictly less than.
                            amount -= 10.0F;
                            // the side dishes together must stay below half of the ratio
                            float limit = (owner.ratio / 2.0F);
                            if (amount < limit) {
                                // Accepted: the food name, id, calories, rounded grams and portion
                                // label are written to the row, then persisted with
                                // saveItemWithCalories keyed by the row's name. Math.round stores
                                // 75.4 g as "75" and 75.5 g as "76".
                                regime.setFoodName(food.getName());
                                regime.setFoodId(food.getId() + "");
                                regime.setCalories(weightPortionFix);
                                regime.setAmount(Math.round(weightPortion) + "");
                                regime.setPortionText(weightPortionStr);
                                owner.regimes.get(position).setFoodName(regime.getFoodName());
                                owner.regimes.get(position).setFoodId(regime.getFoodId());
                                owner.regimes.get(position).setAmount(regime.getAmount());
                                owner.regimes.get(position).setCalories(weightPortionFix);
                                owner.regimes.get(position).setPortionText(regime.getPortionText());
                                owner.itemStore.saveItemWithCalories(regime.getName(), regime.getFoodId(), regime.getFoodName(), regime.getAmount(), regime.getPortionText(), weightPortionFix);
                                // A stored amount of "0" collapses the row: details and the edit
                                // icon are hidden and the expand icon is shown. This happens, for
                                // example, when no portion was found or weightPortion rounds below
                                // 0.5.
                                if (owner.regimes.get(position).getAmount().equals("0")) {
                                    holder.itemsLayout.setVisibility(View.GONE);
                                    holder.editIcon.setVisibility(View.GONE);
                                    holder.expandIcon.setVisibility(View.VISIBLE);
                                }

                                List<FruitDetails> fruitDetails = new ArrayList<>();

                                // The row's name looks up saved entries, and the first entry's
                                // getCount value becomes the id for profiles. Whether or not a
                                // profile is then inserted, owner.callback is notified with "sham"
                                // and "hamrah". owner.callback must be a Regime_getdata, or the
                                // cast throws ClassCastException.
                                fruitDetails = owner.itemStore.getEntriesById(owner.regimes.get(position).getName() + "");
                                if (fruitDetails.size() > 0) {
                                    int fruitsId = fruitDetails.get(0).getCount();
                                    List<FruitProfile> definedProfiles = new ArrayList<>();
                                    definedProfiles = owner.portionStore.getProfilesByFruitId(fruitsId + "");
                                    // A nutrient profile is added only when that id already has at
                                    // least one profile. Otherwise the save above stands alone.
                                    if (definedProfiles.size() > 0) {
                                        // The count is the item's grams, so the nutrient values
                                        // below are scaled by them.
                                        float profileCount = weightPortion;
                                        // Each value below is the store's per-100 g figure scaled
                                        // to weightPortion grams: protein 8 per 100 g at 75 g
                                        // gives 6. The local names do not follow the getters, so
                                        // the mapping into insertProfile is purely by argument
                                        // position.
                                        float profileV = profileCount * Float.parseFloat(food.getProtein()) / (float) (100);
                                        float profileVB2 = profileCount * Float.parseFloat(food.getCarbs()) / (float) (100);
                                        float profileP = profileCount * Float.parseFloat(food.getFiber()) / (float) (100);
                                        float profileFAT = profileCount * Float.parseFloat(food.getFat()) / (float) (100);
                                        // Four values come from UiHelpers instead of the inline
                                        // formula. scaleN feeds both profileC and profileCD.
                                        // scaleQ feeds profileCA, and profileTSP after a further
                                        // division by 1000.
                                        float profileC = UiHelpers.scaleN(food, profileCount, 100f);
                                        float profileTSP = UiHelpers.scaleQ(food, profileCount, 100f) / (float) (1000);
                                        float profileNA = profileCount * Float.parseFloat(food.getCholesterol()) / (float) (100);
                                        float profileCA = UiHelpers.scaleQ(food, profileCount, 100f);
                                        float profileK = profileCount * Float.parseFloat(food.getPotassium()) / (float) (100);
                                        float profileMG = profileCount * Float.parseFloat(food.getPhosphorus()) / (float) (100);
                                        float profileMN = profileCount * Float.parseFloat(food.getIron()) / (float) (100);
                                        float profileCO = profileCount * Float.parseFloat(food.getCalcium()) / (float) (100);
                                        float profileCU = profileCount * Float.parseFloat(food.getMagnesium()) / (float) (100);
                                        float profileZN = profileCount * Float.parseFloat(food.getCopper()) / (float) (100);
                                        float profilePB = profileCount * Float.parseFloat(food.getZinc()) / (float) (100);
                                        float profileCD = UiHelpers.scaleN(food, profileCount, 100f);
                                        float profileCR = profileCount * Float.parseFloat(food.getVitaminC()) / (float) (100);
                                        float profileAS = profileCount * Float.parseFloat(food.biotin) / (float) (100);
                                        float profileHG = profileCount * Float.parseFloat(food.getFolate()) / (float) (100);
                                        float profileW = profileCount * Float.parseFloat(food.pantothenicAcid) / (float) (100);
                                        float profileA = profileCount * Float.parseFloat(food.getVitaminB1()) / (float) (100);
                                        float profileB = profileCount * Float.parseFloat(food.getVitaminB2()) / (float) (100);
                                        float profileB2 = profileCount * Float.parseFloat(food.getVitaminB3()) / (float) (100);
                                        float profileB3 = profileCount * Float.parseFloat(food.getVitaminB6()) / (float) (100);
                                        float profileB6 = profileCount * Float.parseFloat(food.getVitaminB12()) / (float) (100);
                                        float profileVC = profileCount * Float.parseFloat(food.getVitaminA()) / (float) (100);
                                        float profileVD = profileCount * Float.parseFloat(food.getVitaminD()) / (float) (100);
                                        float profileVE = profileCount * Float.parseFloat(food.getVitaminE()) / (float) (100);
                                        float profileVK = profileCount * Float.parseFloat(food.getVitaminK()) / (float) (100);
                                        // The profile name is the food name prefixed with "*". The
                                        // numbers 15 and 2 are passed as they stand, the calories
                                        // argument is weightPortionFix, and the last argument ties
                                        // the profile to fruitsId.
                                        owner.portionStore.insertProfile("*" + food.getName(), 15, 2, weightPortionFix, profileV, profileVB2,
                                                profileP, profileFAT, profileC, profileTSP, profileNA, profileCA, profileK, profileMG, profileMN,
                                                profileCO, profileCU, profileZN, profilePB, profileCD, profileCR, profileAS, profileHG, profileW, profileA,
                                                profileB, profileB2, profileB3, profileB6, profileVC, profileVD, profileVE, profileVK, fruitsId);

                                    }
                                }
                                ((Regime_getdata) owner.callback).onMealSelected(true, "sham", "hamrah");
                            } else {
                                // Rejected: nothing is saved, and a custom deny toast with a fixed
                                // message is built from the toast_custom_deny layout. The dialog
                                // still closes, because d.dismiss() runs after both outcomes.
                                Context context = RegimeAdapter5.getContext(owner);
                                LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View tlview = li.inflate(R.layout.toast_custom_deny, null);
                                Toast toast = UiHelpers.makeToast(context, tlview);
                                TextView tv = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                UiHelpers.updateText(tv,
                                        "همراهیات غذا نمیتوانید بیشتر از ۵۰ درصد کالری وعده استفاده کنید !", toast, 0);

                            }
                        }
                        else {
                            // Any non-zero mode keeps the calories already on the row and derives
                            // the grams from them. No limit check is made on this path.
                            food = selectedFood.get(0);
                            PlantSummary regime = owner.regimes.get(position);


                            float amount = regime.getCalories();
                            float mhwParGram = Float.parseFloat(food.getCalories()) / (float) (100);
                            // Truncating division: 300 calories at 2.5 per gram gives 120 g, and
                            // 301 calories (120.4 g) is stored as 120.
                            int grams = (int) (amount / mhwParGram);
                            List<FoodPortion> end = new ArrayList<FoodPortion>();
                            String weightPortionStr = "0";
                            int favIndexExactPortion = 0;
                            // Same first-match search over the favourites as the mode 0 path, but
                            // only the portion id is read. The multiplier list is not consulted
                            // here.
                            for (int j = 0; j < owner.favourites.size(); j++) {
                                String[] rowFoods = owner.favourites.get(j).getFoodIds().split(",");

                                for (int i = 0; i < rowFoods.length; i++) {

                                    if (rowFoods[i].equals(foodId + "")) {
                                        String[] rowPortionIds = owner.favourites.get(j).getPortionIds().split(",");
                                        favIndexExactPortion = Integer.parseInt(rowPortionIds[i]);
                                        i = rowFoods.length;
                                        j = owner.favourites.size();
                                    }
                                }


                            }
                            // Portion id 0 means the food's first stored portion; otherwise the
                            // favourite's portion is fetched by id.
                            if (favIndexExactPortion == 0) {
                                end = owner.dietStore.getPortionsByFoodId(foodId);
                            } else
                            {
                                end = owner.dietStore.getPortionById(favIndexExactPortion);
                            }
                            if (end.size() > 0) {
                                float initialPortion = Float.parseFloat(end.get(0).getWeight());
                                // The portion count comes from the unrounded grams divided by the
                                // portion weight. Example: 300 calories, 2.5 per gram and a 50 g
                                // portion give 2.4. So weight is 2, and 2.4 falls in the (weight +
                                // 0.37, weight + 0.45] band.
                                float months = (amount / mhwParGram) / initialPortion;
                                int weight = (int) months;
                                // Zero calories on the row give a count of 0 and the label "0".
                                if (months != 0) {
                                    if (weight == 0) {
                                        // Same band table as the mode 0 path, applied here to the
                                        // computed portion count instead of a favourite
                                        // multiplier.
                                        if (months <= 0.1) {
                                            weightPortionStr = "تقریبا ۱۰ درصد " + end.get(0).unitName;

                                        } else if (months > 0.1 && months <= 0.15) {
                                            weightPortionStr = " تقریبا ۱۰ درصد " + end.get(0).unitName;
                                        } else if (months > 0.15 && months <= 0.22) {
                                            weightPortionStr = " تقریبا ۲۰ درصد " + end.get(0).unitName;
                                        } else if (months > 0.22 && months <= 0.28) {
                                            weightPortionStr = " تقریبا ربع " + end.get(0).unitName;
                                        } else if (months > 0.28 && months <= 0.31) {
                                            weightPortionStr = " تقریبا ۳۰ درصد " + end.get(0).unitName;
                                        } else if (months > 0.31 && months <= 0.37) {
                                            weightPortionStr = " تقریبا ۱/۳  " + end.get(0).unitName;
                                        } else if (months > 0.37 && months <= 0.45) {
                                            weightPortionStr = " تقریبا ۴۰ درصد " + end.get(0).unitName;
                                        } else if (months > 0.45 && months <= 0.55) {
                                            weightPortionStr = " تقریبا نصف  " + end.get(0).unitName;
                                        } else if (months > 0.55 && months <= 0.63) {
                                            weightPortionStr = " تقریبا ۶۰ درصد  " + end.get(0).unitName;
                                        } else if (months > 0.63 && months <= 0.68) {
                                            weightPortionStr = " تقریبا ۲/۳  " + end.get(0).unitName;
                                        } else if (months > 0.68 && months <= 0.72) {
                                            weightPortionStr = " تقریبا ۷۰ درصد  " + end.get(0).unitName;
                                        } else if (months > 0.72 && months <= 0.78) {
                                            weightPortionStr = " تقریبا ۳/۴ " + end.get(0).unitName;
                                        } else if (months > 0.78 && months <= 0.85) {
                                            weightPortionStr = " تقریبا ۸۰ درصد " + end.get(0).unitName;
                                        } else if (months > 0.85 && months <= 0.95) {
                                            weightPortionStr = " تقریبا ۹۰ درصد " + end.get(0).unitName;
                                        } else if (months > 0.95) {
                                            weightPortionStr = " تقریبا یک  " + end.get(0).unitName;
                                        }
                                    } else {

                                        if (months <= weight + 0.05)
                                            weightPortionStr = RegimeAdapter5.indexToDigits(owner, weight) + " " + end.get(0).unitName;

                                        if (months > weight + 0.05 && months <= weight + 0.15)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۱۰ درصد " + end.get(0).unitName;

                                        if (months > weight + 0.15 && months <= weight + 0.22)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۱۰ درصد " + end.get(0).unitName;

                                        if (months > weight + 0.22 && months <= weight + 0.28)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ربع  " + end.get(0).unitName;

                                        if (months > weight + 0.28 && months <= weight + 0.31)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۳۰ درصد " + end.get(0).unitName;

                                        if (months > weight + 0.31 && months <= weight + 0.37)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۱/۳ " + end.get(0).unitName;

                                        if (months > weight + 0.37 && months <= weight + 0.45)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۴۰ درصد " + end.get(0).unitName;

                                        if (months > weight + 0.45 && months <= weight + 0.55)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  نصف " + end.get(0).unitName;

                                        if (months > weight + 0.55 && months <= weight + 0.63)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۶۰ درصد " + end.get(0).unitName;

                                        if (months > weight + 0.63 && months <= weight + 0.68)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۲/۳ " + end.get(0).unitName;

                                        if (months > weight + 0.68 && months <= weight + 0.72)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۷۰ درصد  " + end.get(0).unitName;

                                        if (months > weight + 0.72 && months <= weight + 0.78)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۳/۴ " + end.get(0).unitName;

                                        if (months > weight + 0.78 && months <= weight + 0.85)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۸۰ درصد  " + end.get(0).unitName;

                                        if (months > weight + 0.85 && months <= weight + 0.95)
                                            weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۹۰ درصد  " + end.get(0).unitName;

                                        // As in the mode 0 path, within 0.05 of the next whole
                                        // count the label shows weight + 1 with no approximate
                                        // prefix.
                                        if (months > weight + 0.95) {

                                            weightPortionStr = RegimeAdapter5.indexToDigits(owner, weight + 1) + " " + end.get(0).unitName;
                                        }

                                    }
                                } else {
                                    weightPortionStr = "0";
                                }
                            }

                            // Name, id, truncated grams and label are written to the row. It is
                            // persisted with saveItem, which takes no calories argument, so the
                            // row's calories are left unchanged.
                            regime.setFoodName(food.getName());
                            regime.setFoodId(food.getId() + "");
                            regime.setAmount(grams + "");
                            regime.setPortionText(weightPortionStr);
                            owner.regimes.get(position).setFoodName(regime.getFoodName());
                            owner.regimes.get(position).setFoodId(regime.getFoodId());
                            owner.regimes.get(position).setAmount(regime.getAmount());
                            owner.regimes.get(position).setPortionText(regime.getPortionText());

                            owner.itemStore.saveItem(regime.getName(), regime.getFoodId(), regime.getFoodName(), regime.getAmount(), regime.getPortionText());
                            // A zero gram count collapses the row the same way as in the mode 0
                            // path.
                            if (owner.regimes.get(position).getAmount().equals("0")) {
                                holder.itemsLayout.setVisibility(View.GONE);
                                holder.editIcon.setVisibility(View.GONE);
                                holder.expandIcon.setVisibility(View.VISIBLE);
                            }

                            List<FruitDetails> fruitDetails = new ArrayList<>();

                            // Same profile lookup as the mode 0 path: the first saved entry's
                            // getCount value is the profile id, and insertion needs an existing
                            // profile for it.
                            fruitDetails = owner.itemStore.getEntriesById(owner.regimes.get(position).getName() + "");
                            if (fruitDetails.size() > 0) {
                                int fruitsId = fruitDetails.get(0).getCount();
                                List<FruitProfile> definedProfiles = new ArrayList<>();
                                definedProfiles = owner.portionStore.getProfilesByFruitId(fruitsId+"");
                                if (definedProfiles.size() > 0) {
                                    // Nutrients here scale by the truncated grams (120 in the
                                    // example above), while the calories argument passed below is
                                    // the row's unrounded amount.
                                    float profileCount = grams;
                                    float profileV = profileCount * Float.parseFloat(food.getProtein()) / (float) (100);
                                    float profileVB2 = profileCount * Float.parseFloat(food.getCarbs()) / (float) (100);
                                    float profileP = profileCount * Float.parseFloat(food.getFiber()) / (float) (100);
                                    float profileFAT = profileCount * Float.parseFloat(food.getFat()) / (float) (100);
                                    float profileC = UiHelpers.scaleN(food, profileCount, 100f);
                                    float profileTSP = UiHelpers.scaleQ(food, profileCount, 100f) / (float) (1000);
                                    float profileNA = profileCount * Float.parseFloat(food.getCholesterol()) / (float) (100);
                                    float profileCA = UiHelpers.scaleQ(food, profileCount, 100f);
                                    float profileK = profileCount * Float.parseFloat(food.getPotassium()) / (float) (100);
                                    float profileMG = profileCount * Float.parseFloat(food.getPhosphorus()) / (float) (100);
                                    float profileMN = profileCount * Float.parseFloat(food.getIron()) / (float) (100);
                                    float profileCO = profileCount * Float.parseFloat(food.getCalcium()) / (float) (100);
                                    float profileCU = profileCount * Float.parseFloat(food.getMagnesium()) / (float) (100);
                                    float profileZN = profileCount * Float.parseFloat(food.getCopper()) / (float) (100);
                                    float profilePB = profileCount * Float.parseFloat(food.getZinc()) / (float) (100);
                                    float profileCD = UiHelpers.scaleN(food, profileCount, 100f);
                                    float profileCR = profileCount * Float.parseFloat(food.getVitaminC()) / (float) (100);
                                    float profileAS = profileCount * Float.parseFloat(food.biotin) / (float) (100);
                                    float profileHG = profileCount * Float.parseFloat(food.getFolate()) / (float) (100);
                                    float profileW = profileCount * Float.parseFloat(food.pantothenicAcid) / (float) (100);
                                    float profileA = profileCount * Float.parseFloat(food.getVitaminB1()) / (float) (100);
                                    float profileB = profileCount * Float.parseFloat(food.getVitaminB2()) / (float) (100);
                                    float profileB2 = profileCount * Float.parseFloat(food.getVitaminB3()) / (float) (100);
                                    float profileB3 = profileCount * Float.parseFloat(food.getVitaminB6()) / (float) (100);
                                    float profileB6 = profileCount * Float.parseFloat(food.getVitaminB12()) / (float) (100);
                                    float profileVC = profileCount * Float.parseFloat(food.getVitaminA()) / (float) (100);
                                    float profileVD = profileCount * Float.parseFloat(food.getVitaminD()) / (float) (100);
                                    float profileVE = profileCount * Float.parseFloat(food.getVitaminE()) / (float) (100);
                                    float profileVK = profileCount * Float.parseFloat(food.getVitaminK()) / (float) (100);
                                    // Same insertion as the mode 0 path, with amount as the
                                    // calories argument. The callback that follows uses the
                                    // "regime" tag instead of "hamrah".
                                    owner.portionStore.insertProfile("*" + food.getName(), 15, 2, amount, profileV, profileVB2,
                                            profileP, profileFAT, profileC, profileTSP, profileNA, profileCA, profileK, profileMG, profileMN,
                                            profileCO, profileCU, profileZN, profilePB, profileCD, profileCR, profileAS, profileHG, profileW, profileA,
                                            profileB, profileB2, profileB3, profileB6, profileVC, profileVD, profileVE, profileVK, fruitsId);

                                }
                            }
                            ((Regime_getdata) owner.callback).onMealSelected(true, "sham", "regime");


                        }
                        // Reached once a food was found in either mode, whether it was saved or
                        // rejected by the limit check.
                        d.dismiss();

                    }
                }
            };
            // The list shows only the filtered favourites in data, and foodListener receives the
            // id of the tapped item.
            FoodAdapter adapter = new FoodAdapter(owner.context, data, foodListener);
            rv_chooseFood.setAdapter(adapter);


            // Suggestions are the names from the same filtered list, in the same order.
            List<String> autoItems = new ArrayList<String>();
            for (int i = 0; i < data.size(); i++) {
                autoItems.add(data.get(i).name);
            }

            ac_getName.setAdapter(new ArrayAdapter<String>(owner.context, android.R.layout.simple_list_item_1, autoItems));
            // Selecting a suggestion ignores the clicked position and re-reads the field text. It
            // then looks the food up by that name in the whole store. If several foods share the
            // name, the first result is used, and no match leaves the dialog open.
            ac_getName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position22, long id) {
                    List<FoodItem> selectedFood = new ArrayList<FoodItem>();
                    FoodItem food;
                    String foodName = ac_getName.getText().toString();
                    selectedFood = owner.dietStore.getFoodByName(foodName);

                    if (selectedFood.size() > 0) {
                        food = selectedFood.get(0);
                        PlantSummary regime = owner.regimes.get(position);


                        // This path reads public fields rather than getters: height as the calorie
                        // amount, and rank as the mode that picks the callback tag. It also uses
                        // totalCalorie and factor where onSelect calls getCalories and getWeight.
                        float amount = regime.height;
                        int mode = regime.rank;
                        float mhwParGram = Float.parseFloat(food.totalCalorie) / (float) (100);
                        int grams = (int) (amount / mhwParGram);
                        List<FoodPortion> end = new ArrayList<FoodPortion>();
                        // Always the food's first stored portion; favourites' portion ids are not
                        // consulted on this path.
                        end = owner.dietStore.getPortionsByFoodId(food.id);
                        String weightPortionStr = "0";
                        if (end.size() > 0) {
                            float initialPortion = Float.parseFloat(end.get(0).factor);
                            // Same conversion as the non-zero mode in onSelect: calories to grams,
                            // then grams to a portion count. Example: 300, 2.5 and 50 give 2.4.
                            float months = (amount / mhwParGram) / initialPortion;
                            int weight = (int) months;
                            // Same band table as onSelect. A count of 0 keeps the label "0".
                            if (months != 0) {
                                if (weight == 0) {
                                    if (months <= 0.1) {
                                        weightPortionStr = "تقریبا ۱۰ درصد " + end.get(0).unitName;

                                    } else if (months > 0.1 && months <= 0.15) {
                                        weightPortionStr = " تقریبا ۱۰ درصد " + end.get(0).unitName;
                                    } else if (months > 0.15 && months <= 0.22) {
                                        weightPortionStr = " تقریبا ۲۰ درصد " + end.get(0).unitName;
                                    } else if (months > 0.22 && months <= 0.28) {
                                        weightPortionStr = " تقریبا ربع " + end.get(0).unitName;
                                    } else if (months > 0.28 && months <= 0.31) {
                                        weightPortionStr = " تقریبا ۳۰ درصد " + end.get(0).unitName;
                                    } else if (months > 0.31 && months <= 0.37) {
                                        weightPortionStr = " تقریبا ۱/۳  " + end.get(0).unitName;
                                    } else if (months > 0.37 && months <= 0.45) {
                                        weightPortionStr = " تقریبا ۴۰ درصد " + end.get(0).unitName;
                                    } else if (months > 0.45 && months <= 0.55) {
                                        weightPortionStr = " تقریبا نصف  " + end.get(0).unitName;
                                    } else if (months > 0.55 && months <= 0.63) {
                                        weightPortionStr = " تقریبا ۶۰ درصد  " + end.get(0).unitName;
                                    } else if (months > 0.63 && months <= 0.68) {
                                        weightPortionStr = " تقریبا ۲/۳  " + end.get(0).unitName;
                                    } else if (months > 0.68 && months <= 0.72) {
                                        weightPortionStr = " تقریبا ۷۰ درصد  " + end.get(0).unitName;
                                    } else if (months > 0.72 && months <= 0.78) {
                                        weightPortionStr = " تقریبا ۳/۴ " + end.get(0).unitName;
                                    } else if (months > 0.78 && months <= 0.85) {
                                        weightPortionStr = " تقریبا ۸۰ درصد " + end.get(0).unitName;
                                    } else if (months > 0.85 && months <= 0.95) {
                                        weightPortionStr = " تقریبا ۹۰ درصد " + end.get(0).unitName;
                                    } else if (months > 0.95) {
                                        weightPortionStr = " تقریبا یک  " + end.get(0).unitName;
                                    }
                                } else {

                                    if (months <= weight + 0.05)
                                        weightPortionStr = RegimeAdapter5.indexToDigits(owner, weight) + " " + end.get(0).unitName;

                                    if (months > weight + 0.05 && months <= weight + 0.15)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۱۰ درصد " + end.get(0).unitName;

                                    if (months > weight + 0.15 && months <= weight + 0.22)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۱۰ درصد " + end.get(0).unitName;

                                    if (months > weight + 0.22 && months <= weight + 0.28)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ربع  " + end.get(0).unitName;

                                    if (months > weight + 0.28 && months <= weight + 0.31)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۳۰ درصد " + end.get(0).unitName;

                                    if (months > weight + 0.31 && months <= weight + 0.37)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۱/۳ " + end.get(0).unitName;

                                    if (months > weight + 0.37 && months <= weight + 0.45)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۴۰ درصد " + end.get(0).unitName;

                                    if (months > weight + 0.45 && months <= weight + 0.55)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  نصف " + end.get(0).unitName;

                                    if (months > weight + 0.55 && months <= weight + 0.63)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۶۰ درصد " + end.get(0).unitName;

                                    if (months > weight + 0.63 && months <= weight + 0.68)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۲/۳ " + end.get(0).unitName;

                                    if (months > weight + 0.68 && months <= weight + 0.72)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۷۰ درصد  " + end.get(0).unitName;

                                    if (months > weight + 0.72 && months <= weight + 0.78)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۳/۴ " + end.get(0).unitName;

                                    if (months > weight + 0.78 && months <= weight + 0.85)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۸۰ درصد  " + end.get(0).unitName;

                                    if (months > weight + 0.85 && months <= weight + 0.95)
                                        weightPortionStr = " تقریبا " + RegimeAdapter5.indexToDigits(owner, weight) + " +  ۹۰ درصد  " + end.get(0).unitName;

                                    if (months > weight + 0.95) {

                                        weightPortionStr = RegimeAdapter5.indexToDigits(owner, weight + 1) + " " + end.get(0).unitName;
                                    }

                                }
                            } else {
                                weightPortionStr = "0";
                            }
                        }

                        // The choice goes into the row's fields: family gets the food name,
                        // scientific the id, region the grams and origin the label. Because
                        // scientific now holds the food id, later clicks reopen the dialog only if
                        // that id is -1.
                        regime.family = food.name;
                        regime.scientific = food.id + "";
                        regime.region = grams + "";
                        regime.origin = weightPortionStr;
                        owner.regimes.get(position).family = regime.family;
                        owner.regimes.get(position).scientific = regime.scientific;
                        owner.regimes.get(position).region = regime.region;
                        owner.regimes.get(position).region = regime.region;
                        owner.regimes.get(position).origin = regime.origin;
                        // Persisted with saveItem keyed by the row's name. No nutrient profile is
                        // inserted and no calorie limit is checked on this path.
                        owner.itemStore.saveItem(regime.name, regime.scientific, regime.family, regime.region, regime.origin);
                        // A zero gram count collapses the row, as in onSelect.
                        if (owner.regimes.get(position).region.equals("0")) {
                            holder.itemsLayout.setVisibility(View.GONE);
                            holder.editIcon.setVisibility(View.GONE);
                            holder.expandIcon.setVisibility(View.VISIBLE);
                        }
                        // Here the dialog closes before the callback runs, the reverse of the
                        // order in onSelect.
                        d.dismiss();

                        // rank 0 notifies with "hamrah" and any other value with "regime", the
                        // same two tags onSelect uses for its modes.
                        if (mode == 0)
                            ((Regime_getdata) owner.callback).onMealSelected(true, "sham", "hamrah");
                        else
                            ((Regime_getdata) owner.callback).onMealSelected(true, "sham", "regime");


                    }
                }
            });
            // Shown only after the list adapter and both selection handlers are attached, so the
            // first tap already reaches them.
            d.show();
        }
    }
}
