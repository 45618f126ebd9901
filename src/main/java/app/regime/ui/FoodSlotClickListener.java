/*
 * Handles a tap on one diet-plan slot: when the slot at position still holds the "-1" placeholder,
 * it opens a dialog of candidate foods and writes the chosen food back into the adapter's
 * regimeItems, the row's views and the adapter's stores. Candidates are the catalogue foods whose
 * ids appear in the detailList entry whose family name matches the slot's family, and they feed
 * both a RecyclerView and an AutoCompleteTextView in the same dialog. A pick from the list works
 * out an amount and a portion label, applies a calorie cap to rank-0 slots, may save a nutrient
 * record, and then calls the listener's onMealSelected. A pick from the autocomplete rewrites the
 * slot the same way from its existing calorie value, with no cap and no nutrient record. The
 * dialog, position and holder are captured by both nested handlers, and either handler dismisses
 * the dialog only when its food lookup returns something.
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

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import app.model.FoodItem;
import app.model.FoodPortion;
import app.model.FruitDetails;
import app.model.FruitProfile;
import app.model.PlantSummary;
import app.model.SpeciesNames;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one bound row. The three fields are read only when onClick or the nested
 * handlers run, not when the listener is built, so they describe whatever the adapter holds at tap
 * time.
 */
public class FoodSlotClickListener implements View.OnClickListener {
    /**
     * Supplies every piece of shared state used below: regimeItems, detailList, context,
     * settingsStore, cacheStore, imageLoader, textScale, mealCount and listener.
     */
    public final DietAdapter adapter;
    /**
     * Index into adapter.regimeItems. Every read and write in the handlers goes through
     * regimeItems.get(position), so the slot that gets edited is whatever sits at this index when
     * the user picks a food.
     */
    public final int position;
    /**
     * Row views whose visibility is switched when the chosen food ends up with region "0":
     * unitsLayout and editIcon are hidden and unitIcon is shown.
     */
    public final DietAdapter.RegimeViewHolder holder;

    /**
     * Stores the references without checks. A null adapter fails with NullPointerException on the
     * first statement of onClick, and a null holder fails only when the region "0" branch is
     * reached.
     */
    public FoodSlotClickListener(DietAdapter adapter, int position, DietAdapter.RegimeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    /**
     * Acts only on the "-1" placeholder, so tapping a slot that already holds a food does nothing
     * here. equals is called on the field itself, so a null scientific value throws
     * NullPointerException.
     */
    @Override
    public void onClick(View v) {
        if (adapter.regimeItems.get(position).scientific.equals("-1")) {
            // The dialog is local, but both nested handlers capture it so they can close it after
            // a successful pick.
            Dialog dialog = new Dialog(adapter.context);
            dialog.setContentView(R.layout.rv_regime_choosefood);
            RecyclerView rv = dialog.findViewById(R.id.rv_rvRegime_chooseFood);
            // Vertical, non-reversed list, filled at the end of onClick with the filtered foods.
            rv.setLayoutManager(new LinearLayoutManager(adapter.context, RecyclerView.VERTICAL, false));
            AutoCompleteTextView ac = dialog.findViewById(R.id.ac_rvRegime_chooseFood);
            // foods is the single candidate list behind both the RecyclerView and the autocomplete
            // suggestions. It stays empty when no family match is found, and the dialog then opens
            // with nothing to choose.
            ArrayList<FoodItem> foods = new ArrayList<>();
            // The whole catalogue is fetched again on every tap; foods is filtered out of it
            // below.
            List<FoodItem> allFoods = adapter.settingsStore.getAllFoods();
            // The slot's family string is the key matched against the trimmed family names in
            // detailList.
            String familyh = adapter.regimeItems.get(position).family;
            // koll stays null unless some detailList entry matches. A null koll skips the filter
            // loop entirely and leaves foods empty.
            int[] koll = null;
            if (adapter.detailList.size() > 0) {
                SpeciesNames detailModel2 = null;
                // The loop never breaks, so when several entries share the family name the last
                // one wins. Only the stored name is trimmed, so a slot family carrying padding
                // spaces never matches anything.
                for (int i = 0; i < adapter.detailList.size(); i++) {
                    String cc = adapter.detailList.get(i).getFamilyName().trim();
                    if (cc.equals(familyh)) {
                        detailModel2 = adapter.detailList.get(i);
                    }
                }
                if (detailModel2 != null) {
                    // The matched entry's scientific name holds a comma-separated list of food
                    // ids, so "12,40,7" becomes 12, 40 and 7. Integer.valueOf throws
                    // NumberFormatException for any piece that is not a plain integer, such as one
                    // with spaces or the empty piece between two adjacent commas. split drops
                    // trailing empty pieces, so a single trailing comma is harmless.
                    String[] s = detailModel2.getScientificName().split(",");
                    ArrayList<Integer> tarmim = new ArrayList<>();
                    for (String s1 : s) {
                        tarmim.add(Integer.valueOf(s1));
                    }
                    // String.split always returns at least one element, so this test holds
                    // whenever an entry matched. koll is the primitive-array copy of tarmim used
                    // by the filter below.
                    if (tarmim.size() > 0) {
                        koll = new int[tarmim.size()];
                        for (int i = 0; i < tarmim.size(); i++) {
                            koll[i] = tarmim.get(i);
                        }
                    }
                }
            }
            if (koll != null) {
                // The outer loop runs over the catalogue, so candidates keep catalogue order
                // rather than the order of ids in koll. With catalogue ids 7, 12, 40 and koll 12,
                // 7, the list shows 7 then 12. An id listed twice in koll adds its food twice, and
                // ids missing from the catalogue are skipped silently.
                for (int f = 0; f < allFoods.size(); f++) {
                    for (int avn : koll) {
                        if (allFoods.get(f).getId() == avn) {
                            foods.add(allFoods.get(f));
                        }
                    }
                }
            }
            // Receives the id that a FoodAdapter row reports. That same id is looked up in
            // settingsStore and also matched against the comma-separated id lists in detailList.
            OnSelectListener onSelectListener = new OnSelectListener() {
                @Override
                public void onSelect(int masterId) {
                    ArrayList<String> cc = new ArrayList<>();
                    // The cast throws ClassCastException if getFoodsAt returns a List other than
                    // an ArrayList. An empty result skips the whole body, including
                    // dialog.dismiss, so the dialog stays open after a tap that finds no food.
                    ArrayList<FoodItem> foodItem_s = (ArrayList<FoodItem>) adapter.settingsStore.getFoodsAt(masterId);
                    if (foodItem_s.size() > 0) {
                        // Rank-0 slots take their amount from the portion multiplier stored in
                        // detailList and must pass the calorie cap. Every other rank keeps the
                        // slot's existing calorie value (height) and works the amount back from
                        // it.
                        if (adapter.regimeItems.get(position).getRank() == 0) {
                            FoodItem foodItem = foodItem_s.get(0);
                            PlantSummary secondFOOD = adapter.regimeItems.get(position);
                            // coff2 turns the food's ratio, which is read as a value per 100 of
                            // the amount, into a per-unit factor. For example, a ratio of "250"
                            // gives 2.5. A ratio that is not a number throws
                            // NumberFormatException.
                            float coff2 = Float.parseFloat(foodItem.getRatio()) / 100;
                            ArrayList<String> nc = new ArrayList<>();
                            // id and count start at 0 and stay 0 when masterId appears in no
                            // detailList entry. A count of 0 later yields an amount of 0 and the
                            // label "0".
                            int id = 0;
                            float count = 0;
                            // Searches every entry's comma-separated id list for masterId. The
                            // local-name and English-name strings are parallel lists, so the same
                            // index gives the portion id and the portion multiplier. Setting l and
                            // j to their bounds ends both loops after the first hit. Example: ids
                            // "12,40", local names "3,5" and English names "1,0.5" with masterId
                            // 40 give id 5 and count 0.5. A parallel list shorter than the id list
                            // throws ArrayIndexOutOfBoundsException.
                            for (int j = 0; j < adapter.detailList.size(); j++) {
                                String[] s = adapter.detailList.get(j).getScientificName().split(",");
                                for (int l = 0; l < s.length; l++) {
                                    String idsearch = "" + masterId;
                                    if (s[l].equals(idsearch)) {
                                        String[] localname = adapter.detailList.get(j).getLocalName().split(",");
                                        String[] englishnaem = adapter.detailList.get(j).getEnglishName().split(",");
                                        id = Integer.parseInt(localname[l]);
                                        count = Float.parseFloat(englishnaem[l]);
                                        l = s.length;
                                        j = adapter.detailList.size();
                                    }
                                }
                            }
                            // type is the human-readable portion label stored as the slot's
                            // origin. "0" means no label could be made.
                            String type = "0";
                            List<FoodPortion> fooosearm;
                            // An id of 0 means no entry supplied a portion id, so portions are
                            // looked up by the food id itself. Otherwise the portion id taken from
                            // detailList is used.
                            if (id == 0) {
                                fooosearm = adapter.settingsStore.getPortions(masterId);
                            } else {
                                fooosearm = adapter.settingsStore.getPortionsById(id);
                            }
                            float count2;
                            // Only the first portion is used. count2 is its amount times the
                            // multiplier, so an amount of "50" with count 1.5 gives 75.
                            if (fooosearm.size() > 0) {
                                count2 = Float.parseFloat(fooosearm.get(0).getAmount()) * count;
                                // check is count truncated toward zero. It decides between the
                                // fraction-only labels (check 0) and the whole-plus-fraction
                                // labels.
                                int check = (int) count;
                                // A count of 0, as when masterId was not found, skips labelling
                                // and keeps type as "0".
                                if (count != 0) {
                                    // describe the portion count as text, e.g. "about half" of the unit
                                    if (check == 0) {
                                        // Bands for counts below one are tested in order, and each
                                        // upper bound is inclusive. So 0.5 falls in (0.45, 0.55]
                                        // and 0.25 in (0.22, 0.28]. This first band also takes
                                        // every count at or below 0.1, including negative
                                        // multipliers.
                                        if (count <= 0.1) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append("تقریبا ۱۰ درصد "));
                                        } else if (count > 0.1 && count <= 0.15) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۱۰ درصد "));
                                        } else if (count > 0.15 && count <= 0.22) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۲۰ درصد "));
                                        } else if (count > 0.22 && count <= 0.28) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ربع "));
                                        } else if (count > 0.28 && count <= 0.31) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۳۰ درصد "));
                                        } else if (count > 0.31 && count <= 0.37) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۱/۳  "));
                                        } else if (count > 0.37 && count <= 0.45) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۴۰ درصد "));
                                        } else if (count > 0.45 && count <= 0.55) {
                                            // Example: a multiplier of 0.5 lands here, giving the
                                            // half label followed by the first portion's unit
                                            // text.
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا نصف  "));
                                        } else if (count > 0.55 && count <= 0.63) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۶۰ درصد  "));
                                        } else if (count > 0.63 && count <= 0.68) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۲/۳  "));
                                        } else if (count > 0.68 && count <= 0.72) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۷۰ درصد  "));
                                        } else if (count > 0.72 && count <= 0.78) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۳/۴ "));
                                        } else if (count > 0.78 && count <= 0.85) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۸۰ درصد "));
                                        } else if (count > 0.85 && count <= 0.95) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۹۰ درصد "));
                                        } else if (count > 0.95) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا یک  "));
                                        } else {
                                            type = "0";
                                        }
                                    } else {
                                        // For counts of one or more, the plain whole-count text is
                                        // used when count is at most 0.05 above check, as with
                                        // 2.03 and check 2. Otherwise type is first reset to "0",
                                        // and one of the separate ifs below overwrites it. Those
                                        // ifs cover contiguous, non-overlapping ranges from check
                                        // + 0.05 upward, so exactly one of them fires in that
                                        // case.
                                        if (count <= check + 0.05) {
                                            StringBuilder builder = new StringBuilder();
                                            type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " ", fooosearm, 0), builder);
                                        } else {
                                            type = "0";
                                        }
                                        // Example: count 2.1 with check 2 lies in (2.05, 2.15], so
                                        // the text is built from the whole count 2, this band's
                                        // fraction label and the first portion.
                                        if (count > check + 0.05) {
                                            if (count <= check + 0.15) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۱۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.15) {
                                            if (count <= check + 0.22) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۱۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        // Example: count 1.25 with check 1 lies in (1.22, 1.28],
                                        // giving the whole count 1 plus the quarter label.
                                        if (count > check + 0.22) {
                                            if (count <= check + 0.28) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ربع  ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.28) {
                                            if (count <= check + 0.31) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۳۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.31) {
                                            if (count <= check + 0.37) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۱/۳ ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.37) {
                                            if (count <= check + 0.45) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۴۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        // Continuing the earlier trace: count 1.5 gives check 1,
                                        // and 1.5 lies in (1.45, 1.55], so the text combines the
                                        // whole count 1 with the half label.
                                        if (count > check + 0.45) {
                                            if (count <= check + 0.55) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  نصف ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.55) {
                                            if (count <= check + 0.63) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۶۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.63) {
                                            if (count <= check + 0.68) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۲/۳ ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.68) {
                                            if (count <= check + 0.72) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۷۰ درصد  ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.72) {
                                            if (count <= check + 0.78) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۳/۴ ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.78) {
                                            if (count <= check + 0.85) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۸۰ درصد  ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.85) {
                                            if (count <= check + 0.95) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۹۰ درصد  ", fooosearm, 0), builder);
                                            }
                                        }
                                        // Above check + 0.95 the count is rounded up instead of
                                        // labelled as a fraction. (int)(2.97 + 1) is 3, so 2.97
                                        // reads as a plain 3 of the unit.
                                        if (count > check + 0.95) {
                                            StringBuilder builder = new StringBuilder();
                                            type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, (int) (count + 1), builder, " ", fooosearm, 0), builder);
                                        }
                                    }
                                }
                            } else {
                                // Without any portion the amount is 0. As a result wayOfcalc is 0
                                // and the slot stores region "0".
                                count2 = 0;
                                type = "0";
                            }
                            // wayOfcalc is the calorie value of this amount, and it becomes the
                            // slot's height. With count2 75 and coff2 2 it is 150.
                            float wayOfcalc = count2 * coff2;

                            // series starts from the new food's value and then accumulates the
                            // values already logged for this meal.
                            float series = 0 + wayOfcalc;

                            // Loads the entries saved for MainActivity.currentDate and
                            // adapter.mealCount under the "hamrah" key. Each entry is then folded
                            // into series by UiHelpers.addCalories.
                            List<FruitProfile> fruits = adapter.cacheStore.loadProfiles(MainActivity.currentDate, adapter.mealCount, "hamrah", 0);

                            if (fruits.size() > 0) {
                                for (int s = 0; s < fruits.size(); s++) {
                                    series = UiHelpers.addCalories(fruits.get(s), series);
                                }
                            }
                            // Cap check: series may exceed half of adapter.textScale by less than
                            // 10. With textScale 600 the limit is 300, so a series of 305 passes
                            // (295 < 300), while 310 is refused because 300 is not below 300.
                            if (series - 10 < adapter.textScale / 2.0F) {
                                // secondFOOD was read from regimeItems at this same position, so
                                // these setters edit that slot. The writes through
                                // regimeItems.get(position) that follow store the same values
                                // again.
                                secondFOOD.setFamily(foodItem.getName());
                                secondFOOD.setScientific("" + foodItem.getId());
                                secondFOOD.setHeight(wayOfcalc);
                                // region holds the rounded amount. For example, 75.4 becomes "75",
                                // and any amount under 0.5 becomes "0", which hides the unit
                                // controls below.
                                secondFOOD.setRegion("" + Math.round(count2));
                                secondFOOD.setOrigin(type);
                                adapter.regimeItems.get(position).setFamily(secondFOOD.getFamily());
                                adapter.regimeItems.get(position).setScientific(secondFOOD.getScientific());
                                adapter.regimeItems.get(position).setRegion(secondFOOD.getRegion());
                                adapter.regimeItems.get(position).setHeight(wayOfcalc);
                                adapter.regimeItems.get(position).setOrigin(secondFOOD.getOrigin());

                                // Persists the new name, id, region, label and calorie value,
                                // keyed by the slot's own name, which is not changed here.
                                adapter.imageLoader.updateFoodWithCalory(secondFOOD.getName(), secondFOOD.getScientific(), secondFOOD.getFamily(), secondFOOD.getRegion(), secondFOOD.getOrigin(), wayOfcalc);
                                // A "0" region means no usable amount, so the edit controls are
                                // hidden and the unit icon is shown. The opposite case does not
                                // restore visibility here.
                                if (adapter.regimeItems.get(position).getRegion().equals("0")) {
                                    holder.unitsLayout.setVisibility(View.GONE);
                                    holder.editIcon.setVisibility(View.GONE);
                                    holder.unitIcon.setVisibility(View.VISIBLE);
                                }

                                ArrayList<String> dataca = new ArrayList<>();
                                // Looks up saved entries by the slot name; only the first entry's
                                // count is used, both as the findDetails key and as the last
                                // saveRecord argument. Whether or not a record is saved, the
                                // accepted path ends by calling onMealSelected(true, "sob",
                                // "hamrah") on the listener cast to Regime_getdata. That cast
                                // throws ClassCastException for any other listener type.
                                List<FruitDetails> details = adapter.imageLoader.getEntriesById("" + adapter.regimeItems.get(position).getName());
                                if (details.size() > 0) {
                                    int countt = details.get(0).getCount();
                                    ArrayList<String> dataDetail = new ArrayList<>();
                                    // The nutrient record is written only when cacheStore already
                                    // holds details under that count. Otherwise the food is still
                                    // set on the slot, but no record is saved.
                                    if (adapter.cacheStore.findDetails("" + countt).size() > 0) {
                                        // Each nutrient below is its per-100 value scaled by the
                                        // amount. For example, protein "8" with coff 75 gives 8 ×
                                        // 75 / 100 = 6. Any nutrient string that is not a number
                                        // throws NumberFormatException before anything is saved.
                                        float coff = count2;
                                        float introtein = Float.parseFloat(foodItem.getProtein()) * coff / 100;
                                        float infatee = Float.parseFloat(foodItem.getFat()) * coff / 100;
                                        float incarbhydrate = Float.parseFloat(foodItem.getCarbs()) * coff / 100;
                                        float infiber = Float.parseFloat(foodItem.getFiber()) * coff / 100;
                                        // Energy values come from UiHelpers using the same amount
                                        // and the same base of 100.
                                        float iNenergyKcal = UiHelpers.scaledEnergy(foodItem, coff, 100);
                                        float iNenergyKj = UiHelpers.scaledEnergyKj(foodItem, coff, 100);
                                        float insugar = Float.parseFloat(foodItem.getSugar()) * coff / 100;
                                        float monoUnsaturatedFat = UiHelpers.scaledEnergyKj(foodItem, coff, 100);
                                        float saturatedFatP = Float.parseFloat(foodItem.getSaturatedFat()) * coff / 100;
                                        float poluUnsaturatedFat = Float.parseFloat(foodItem.getTransFat()) * coff / 100;
                                        float incholestrol = Float.parseFloat(foodItem.getCholesterol()) * coff / 100;
                                        float insodium = Float.parseFloat(foodItem.getSodium()) * coff / 100;
                                        float inpotasium = Float.parseFloat(foodItem.getPotassium()) * coff / 100;
                                        float incalcium = Float.parseFloat(foodItem.getCalcium()) * coff / 100;
                                        float initon = Float.parseFloat(foodItem.getIron()) * coff / 100;
                                        float cholestrolPhytosteroles = UiHelpers.scaledEnergy(foodItem, coff, 100);
                                        float inzinc = Float.parseFloat(foodItem.getZinc()) * coff / 100;
                                        float invitaminA = Float.parseFloat(foodItem.getVitaminA()) * coff / 100;
                                        float invitaminC = Float.parseFloat(foodItem.getVitaminC()) * coff / 100;
                                        float invitaminD = Float.parseFloat(foodItem.getVitaminD()) * coff / 100;
                                        float invitaminE = Float.parseFloat(foodItem.getVitaminE()) * coff / 100;
                                        float invitaminK = Float.parseFloat(foodItem.getVitaminK()) * coff / 100;
                                        float invitaminB1 = Float.parseFloat(foodItem.getVitaminB1()) * coff / 100;
                                        float invitaminB2 = Float.parseFloat(foodItem.getVitaminB2()) * coff / 100;
                                        float invitaminB3 = Float.parseFloat(foodItem.getVitaminB3()) * coff / 100;
                                        float invitaminB6 = Float.parseFloat(foodItem.getVitaminB6()) * coff / 100;
                                        float invitaminB12 = Float.parseFloat(foodItem.getVitaminB12()) * coff / 100;
                                        float inFolat = Float.parseFloat(foodItem.getFolate()) * coff / 100;
                                        float inMagnecium = Float.parseFloat(foodItem.getMagnesium()) * coff / 100;
                                        // The record name is the food name with a leading "*". The
                                        // constants 15 and 0 and the total wayOfcalc are passed as
                                        // they are.
                                        String s = "*" + foodItem.getName();
                                        // The kJ value is divided by 1000 before saving, and
                                        // countt goes last as the record's link to the entry found
                                        // above.
                                        adapter.cacheStore.saveRecord(s, 15, 0, wayOfcalc,
                                                introtein,
                                                infatee,
                                                incarbhydrate,
                                                infiber,
                                                iNenergyKcal,
                                                iNenergyKj / 1000,
                                                insugar,
                                                monoUnsaturatedFat,
                                                saturatedFatP,
                                                poluUnsaturatedFat,
                                                incholestrol,
                                                insodium,
                                                inpotasium,
                                                incalcium,
                                                initon,
                                                cholestrolPhytosteroles,
                                                inzinc,
                                                invitaminA,
                                                invitaminC,
                                                invitaminD,
                                                invitaminE,
                                                invitaminK,
                                                invitaminB1,
                                                invitaminB2,
                                                invitaminB3,
                                                invitaminB6,
                                                invitaminB12,
                                                inFolat,
                                                inMagnecium, countt);
                                    }
                                }

                                ((Regime_getdata) adapter.listener).onMealSelected(true, "sob", "hamrah");
                            } else {
                                // On refusal the slot is left untouched and a custom toast
                                // inflated from toast_custom_deny shows a fixed message. The
                                // dialog is still closed afterwards, because dismiss runs after
                                // both rank branches.
                                Context context = DietAdapter.getContext(adapter);
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View toastLayout = inflater.inflate(R.layout.toast_custom_deny, null);
                                Toast toast = UiHelpers.makeToast(context, toastLayout);
                                // The message view is found inside the toast's own view, so the
                                // layout passed to makeToast must contain txt_customToastDeny.
                                TextView text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                                String concat2 = "همراهیات غذا نمیتوانید بیشتر از ۵۰ درصد کالری وعده استفاده کنید !";
                                UiHelpers.showToastWithText(text, concat2, toast, 0);
                            }
                        } else {

                            // Non-zero rank: the slot's existing height is kept as the calorie
                            // target, and the amount is worked back from it rather than read from
                            // detailList.
                            FoodItem foodItem = foodItem_s.get(0);
                            PlantSummary secondFOOD = adapter.regimeItems.get(position);
                            float totalcal = secondFOOD.getHeight();
                            // gram divides the calorie target by the per-unit factor, so height
                            // 150 and ratio "200" give 150 / 2 = 75. countint truncates, so 75.9
                            // becomes 75. A ratio of "0" divides by zero in float arithmetic and
                            // yields infinity instead of throwing.
                            float gram = totalcal / (Float.parseFloat(foodItem.getRatio()) / 100);
                            int countint = (int) gram;
                            ArrayList<String> nc = new ArrayList<>();
                            int id = 0;
                            // Runs the same search as the rank-0 path but reads only the portion
                            // id. The multiplier list is not needed because the amount comes from
                            // gram.
                            for (int j = 0; j < adapter.detailList.size(); j++) {
                                String[] s = adapter.detailList.get(j).getScientificName().split(",");
                                for (int l = 0; l < s.length; l++) {
                                    String idsearch = "" + masterId;
                                    if (s[l].equals(idsearch)) {
                                        String[] localname = adapter.detailList.get(j).getLocalName().split(",");
                                        id = Integer.parseInt(localname[l]);
                                        l = s.length;
                                        j = adapter.detailList.size();
                                    }
                                }
                            }
                            String type = "0";
                            List<FoodPortion> fooosearm;
                            // The same portion-source rule applies: the food id when no entry
                            // named a portion, otherwise the portion id.
                            if (id == 0) {
                                fooosearm = adapter.settingsStore.getPortions(masterId);
                            } else {
                                fooosearm = adapter.settingsStore.getPortionsById(id);
                            }
                            if (fooosearm.size() > 0) {
                                // count is how many first portions make up gram. For example, 75 /
                                // "30" gives 2.5 and check 2, which lands in (2.45, 2.55] below.
                                float count = gram / Float.parseFloat(fooosearm.get(0).getAmount());
                                int check = (int) count;
                                // A calorie target of 0 gives a count of 0, which keeps the label
                                // "0".
                                if (count != 0) {
                                    // describe the portion count as text, e.g. "about half" of the unit
                                    if (check == 0) {
                                        // These are the same below-one bands as the rank-0 path:
                                        // inclusive upper bounds tested in order, with everything
                                        // at or below 0.1 in the first band.
                                        if (count <= 0.1) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append("تقریبا ۱۰ درصد "));
                                        } else if (count > 0.1 && count <= 0.15) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۱۰ درصد "));
                                        } else if (count > 0.15 && count <= 0.22) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۲۰ درصد "));
                                        } else if (count > 0.22 && count <= 0.28) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ربع "));
                                        } else if (count > 0.28 && count <= 0.31) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۳۰ درصد "));
                                        } else if (count > 0.31 && count <= 0.37) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۱/۳  "));
                                        } else if (count > 0.37 && count <= 0.45) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۴۰ درصد "));
                                        } else if (count > 0.45 && count <= 0.55) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا نصف  "));
                                        } else if (count > 0.55 && count <= 0.63) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۶۰ درصد  "));
                                        } else if (count > 0.63 && count <= 0.68) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۲/۳  "));
                                        } else if (count > 0.68 && count <= 0.72) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۷۰ درصد  "));
                                        } else if (count > 0.72 && count <= 0.78) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۳/۴ "));
                                        } else if (count > 0.78 && count <= 0.85) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۸۰ درصد "));
                                        } else if (count > 0.85 && count <= 0.95) {
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا ۹۰ درصد "));
                                        } else if (count > 0.95) {
                                            // Counts in (0.95, 1) are labelled as roughly one
                                            // unit.
                                            type = UiHelpers.appendFieldValue(fooosearm.get(0), new StringBuilder().append(" تقریبا یک  "));
                                        } else {
                                            type = "0";
                                        }
                                    } else {

                                        // For counts of one or more, the same rule applies:
                                        // whole-count text within 0.05 above check, otherwise a
                                        // reset to "0" that exactly one contiguous band below
                                        // overwrites.
                                        if (count <= check + 0.05) {
                                            StringBuilder builder = new StringBuilder();
                                            type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " ", fooosearm, 0), builder);
                                        } else {
                                            type = "0";
                                        }
                                        // Example: gram 64 over a portion amount of 30 gives
                                        // 2.133, which lies in (2.05, 2.15].
                                        if (count > check + 0.05) {
                                            if (count <= check + 0.15) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۱۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.15) {
                                            if (count <= check + 0.22) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۱۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.22) {
                                            if (count <= check + 0.28) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ربع  ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.28) {
                                            if (count <= check + 0.31) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۳۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.31) {
                                            if (count <= check + 0.37) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۱/۳ ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.37) {
                                            if (count <= check + 0.45) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۴۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        // The 2.5 count from the example above lands here, giving
                                        // the whole count 2 with the half label.
                                        if (count > check + 0.45) {
                                            if (count <= check + 0.55) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  نصف ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.55) {
                                            if (count <= check + 0.63) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۶۰ درصد ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.63) {
                                            if (count <= check + 0.68) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۲/۳ ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.68) {
                                            if (count <= check + 0.72) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۷۰ درصد  ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.72) {
                                            if (count <= check + 0.78) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۳/۴ ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.78) {
                                            if (count <= check + 0.85) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۸۰ درصد  ", fooosearm, 0), builder);
                                            }
                                        }
                                        if (count > check + 0.85) {
                                            if (count <= check + 0.95) {
                                                StringBuilder builder = UiHelpers.newBuilderWith(" تقریبا ");
                                                type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, check, builder, " +  ۹۰ درصد  ", fooosearm, 0), builder);
                                            }
                                        }
                                        // Counts within 0.05 of the next whole number are rounded
                                        // up, so 3.96 is written as 4.
                                        if (count > check + 0.95) {
                                            StringBuilder builder = new StringBuilder();
                                            type = UiHelpers.appendFieldValue((FoodPortion) UiHelpers.appendCountAndGet(adapter, (int) (count + 1), builder, " ", fooosearm, 0), builder);
                                        }
                                    }
                                }

                            } else {
                                // With no portion the label stays "0", but region still receives
                                // countint. This differs from the rank-0 path, which stores 0
                                // there.
                                type = "0";
                            }
                            // height is not changed on this path. Only name, id, region and label
                            // are rewritten, and updateFood persists them without a calorie value.
                            secondFOOD.setFamily(foodItem.getName());
                            secondFOOD.setScientific("" + foodItem.getId());
                            secondFOOD.setRegion("" + countint);
                            secondFOOD.setOrigin(type);
                            adapter.regimeItems.get(position).setFamily(secondFOOD.getFamily());
                            adapter.regimeItems.get(position).setScientific(secondFOOD.getScientific());
                            adapter.regimeItems.get(position).setRegion(secondFOOD.getRegion());
                            adapter.regimeItems.get(position).setOrigin(secondFOOD.getOrigin());
                            adapter.imageLoader.updateFood(secondFOOD.getName(), secondFOOD.getScientific(), secondFOOD.getFamily(), secondFOOD.getRegion(), secondFOOD.getOrigin());
                            // Here region is "0" only when countint is 0, that is, when gram is
                            // below 1.
                            if (adapter.regimeItems.get(position).getRegion().equals("0")) {
                                holder.unitsLayout.setVisibility(View.GONE);
                                holder.editIcon.setVisibility(View.GONE);
                                holder.unitIcon.setVisibility(View.VISIBLE);
                            }

                            ArrayList<String> dataca = new ArrayList<>();
                            // The lookup rules match the rank-0 path. This path then ends with
                            // onMealSelected(true, "sob", "regime") on the listener cast to
                            // Regime_getdata.
                            List<FruitDetails> details = adapter.imageLoader.getEntriesById("" + adapter.regimeItems.get(position).getName());
                            if (details.size() > 0) {
                                int countt = details.get(0).getCount();
                                ArrayList<String> dataDetail = new ArrayList<>();
                                if (adapter.cacheStore.findDetails("" + countt).size() > 0) {
                                    // Nutrients scale by the truncated countint, while the total
                                    // handed to saveRecord is the unrounded totalcal. With gram
                                    // 75.9 the protein uses 75, but the total stays 150.
                                    float coff = countint;
                                    float introtein = Float.parseFloat(foodItem.getProtein()) * coff / 100;
                                    float infatee = Float.parseFloat(foodItem.getFat()) * coff / 100;
                                    float incarbhydrate = Float.parseFloat(foodItem.getCarbs()) * coff / 100;
                                    float infiber = Float.parseFloat(foodItem.getFiber()) * coff / 100;
                                    float iNenergyKcal = UiHelpers.scaledEnergy(foodItem, coff, 100);
                                    float iNenergyKj = UiHelpers.scaledEnergyKj(foodItem, coff, 100);
                                    float insugar = Float.parseFloat(foodItem.getSugar()) * coff / 100;
                                    float monoUnsaturatedFat = UiHelpers.scaledEnergyKj(foodItem, coff, 100);
                                    float saturatedFatP = Float.parseFloat(foodItem.getSaturatedFat()) * coff / 100;
                                    float poluUnsaturatedFat = Float.parseFloat(foodItem.getTransFat()) * coff / 100;
                                    float incholestrol = Float.parseFloat(foodItem.getCholesterol()) * coff / 100;
                                    float insodium = Float.parseFloat(foodItem.getSodium()) * coff / 100;
                                    float inpotasium = Float.parseFloat(foodItem.getPotassium()) * coff / 100;
                                    float incalcium = Float.parseFloat(foodItem.getCalcium()) * coff / 100;
                                    float initon = Float.parseFloat(foodItem.getIron()) * coff / 100;
                                    float cholestrolPhytosteroles = UiHelpers.scaledEnergy(foodItem, coff, 100);
                                    float inzinc = Float.parseFloat(foodItem.getZinc()) * coff / 100;
                                    float invitaminA = Float.parseFloat(foodItem.getVitaminA()) * coff / 100;
                                    float invitaminC = Float.parseFloat(foodItem.getVitaminC()) * coff / 100;
                                    float invitaminD = Float.parseFloat(foodItem.getVitaminD()) * coff / 100;
                                    float invitaminE = Float.parseFloat(foodItem.getVitaminE()) * coff / 100;
                                    float invitaminK = Float.parseFloat(foodItem.getVitaminK()) * coff / 100;
                                    float invitaminB1 = Float.parseFloat(foodItem.getVitaminB1()) * coff / 100;
                                    float invitaminB2 = Float.parseFloat(foodItem.getVitaminB2()) * coff / 100;
                                    float invitaminB3 = Float.parseFloat(foodItem.getVitaminB3()) * coff / 100;
                                    float invitaminB6 = Float.parseFloat(foodItem.getVitaminB6()) * coff / 100;
                                    float invitaminB12 = Float.parseFloat(foodItem.getVitaminB12()) * coff / 100;
                                    float inFolat = Float.parseFloat(foodItem.getFolate()) * coff / 100;
                                    float inMagnecium = Float.parseFloat(foodItem.getMagnesium()) * coff / 100;
                                    String s = "*" + foodItem.getName();
                                    // The record uses the same "*" name, constants and kJ division
                                    // as the rank-0 record.
                                    adapter.cacheStore.saveRecord(s, 15, 0, totalcal,
                                            introtein,
                                            infatee,
                                            incarbhydrate,
                                            infiber,
                                            iNenergyKcal,
                                            iNenergyKj / 1000,
                                            insugar,
                                            monoUnsaturatedFat,
                                            saturatedFatP,
                                            poluUnsaturatedFat,
                                            incholestrol,
                                            insodium,
                                            inpotasium,
                                            incalcium,
                                            initon,
                                            cholestrolPhytosteroles,
                                            inzinc,
                                            invitaminA,
                                            invitaminC,
                                            invitaminD,
                                            invitaminE,
                                            invitaminK,
                                            invitaminB1,
                                            invitaminB2,
                                            invitaminB3,
                                            invitaminB6,
                                            invitaminB12,
                                            inFolat,
                                            inMagnecium, countt);
                                }
                            }

                            ((Regime_getdata) adapter.listener).onMealSelected(true, "sob", "regime");
                        }
                        // Runs after both rank paths, including after a refused rank-0 pick. It
                        // does not run when getFoodsAt returned nothing.
                        dialog.dismiss();
                    }
                }
            };
            // The list adapter receives the filtered foods and reports taps through
            // onSelectListener.
            rv.setAdapter(new FoodAdapter(adapter.context, foods, onSelectListener));
            // Suggestion strings are the filtered foods' names in the same order. Duplicated foods
            // therefore produce duplicated suggestions.
            ArrayList<String> items = new ArrayList<>();
            for (int i = 0; i < foods.size(); i++) {
                items.add(foods.get(i).getName());
            }
            ac.setAdapter(new ArrayAdapter<String>(adapter.context, android.R.layout.simple_list_item_1, items));
            // Picking a suggestion ignores the clicked position and id. The field's text is looked
            // up by name in settingsStore, and the first result is used, so two foods sharing a
            // name resolve to whichever one getFoodsByName returns first.
            ac.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long itemId) {
                    String search = ac.getText().toString();
                    // An empty lookup does nothing and leaves the dialog open. The cast throws
                    // ClassCastException if the store returns a List other than an ArrayList.
                    ArrayList<FoodItem> foodItem_s = (ArrayList<FoodItem>) adapter.settingsStore.getFoodsByName(search);
                    if (foodItem_s.size() > 0) {
                        FoodItem foodItem = foodItem_s.get(0);
                        PlantSummary secondFOOD = adapter.regimeItems.get(position);
                        // height and rank are read straight from the fields before anything is
                        // overwritten. rank only chooses the meal key at the end, so this path
                        // always works from the existing calorie value, never applies the cap, and
                        // never saves a nutrient record.
                        float totalcal = secondFOOD.height;
                        int rank = secondFOOD.rank;
                        // This is the same arithmetic as the non-zero-rank list path: height 150
                        // and ratio "200" give gram 75 and countint 75.
                        float gram = totalcal / (Float.parseFloat(foodItem.getRatio()) / 100);
                        int countint = (int) gram;
                        // Portions come from the food id only, with no detailList portion id. The
                        // divisor is the portion's factor field rather than getAmount(), and the
                        // unit text is its unitName field.
                        ArrayList<FoodPortion> fooosearm = (ArrayList<FoodPortion>) adapter.settingsStore.getPortions(foodItem.getId());
                        String type = "0";
                        if (fooosearm.size() > 0) {
                            float count = gram / Float.parseFloat(fooosearm.get(0).factor);
                            int check = (int) count;

                            // A count of 0 keeps the label "0". The ladder below matches the list
                            // paths but builds its strings inline.
                            if (count != 0) {
                                // describe the portion count as text, e.g. "about half" of the unit
                                if (check == 0) {
                                    // The below-one bands are the same: 0.3 falls in (0.28, 0.31]
                                    // and 0.9 in (0.85, 0.95], each label followed by the first
                                    // portion's unitName.
                                    if (count <= 0.1) {
                                        type = "تقریبا ۱۰ درصد ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.1 && count <= 0.15) {
                                        type = " تقریبا ۱۰ درصد ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.15 && count <= 0.22) {
                                        type = " تقریبا ۲۰ درصد ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.22 && count <= 0.28) {
                                        type = " تقریبا ربع ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.28 && count <= 0.31) {
                                        type = " تقریبا ۳۰ درصد ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.31 && count <= 0.37) {
                                        type = " تقریبا ۱/۳  ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.37 && count <= 0.45) {
                                        type = " تقریبا ۴۰ درصد ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.45 && count <= 0.55) {
                                        type = " تقریبا نصف  ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.55 && count <= 0.63) {
                                        type = " تقریبا ۶۰ درصد  ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.63 && count <= 0.68) {
                                        type = " تقریبا ۲/۳  ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.68 && count <= 0.72) {
                                        type = " تقریبا ۷۰ درصد  ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.72 && count <= 0.78) {
                                        type = " تقریبا ۳/۴ ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.78 && count <= 0.85) {
                                        type = " تقریبا ۸۰ درصد ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.85 && count <= 0.95) {
                                        type = " تقریبا ۹۰ درصد ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else if (count > 0.95) {
                                        type = " تقریبا یک  ";
                                        type = new StringBuilder().append(type).append(fooosearm.get(0).unitName).toString();
                                    } else {
                                        type = "0";
                                    }
                                } else {

                                    // Whole counts are written with DietAdapter.toPersianDigits,
                                    // then a space and the unit name. For example, check 3 with
                                    // count 3.02 gives the digit 3 and the unit.
                                    if (count <= check + 0.05) {
                                        type = DietAdapter.toPersianDigits(adapter, check) + " " + fooosearm.get(0).unitName;
                                    } else {
                                        type = "0";
                                    }
                                    // Exactly one of the contiguous bands from check + 0.05 upward
                                    // replaces the "0" set above.
                                    if (count > check + 0.05) {
                                        if (count <= check + 0.15) {
                                            type = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۱۰ درصد ").append(fooosearm.get(0).unitName).toString();
                                        }
                                    }
                                    if (count > check + 0.15) {
                                        if (count <= check + 0.22) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۱۰ درصد ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.22) {
                                        if (count <= check + 0.28) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ربع  ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.28) {
                                        if (count <= check + 0.31) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۳۰ درصد ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.31) {
                                        if (count <= check + 0.37) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۱/۳ ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.37) {
                                        if (count <= check + 0.45) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۴۰ درصد ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    // Example: count 1.52 with check 1 lies in (1.45, 1.55],
                                    // giving the approximate prefix, the whole count 1, the half
                                    // label and the unit name.
                                    if (count > check + 0.45) {
                                        if (count <= check + 0.55) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  نصف ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.55) {
                                        if (count <= check + 0.63) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۶۰ درصد ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.63) {
                                        if (count <= check + 0.68) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۲/۳ ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.68) {
                                        if (count <= check + 0.72) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۷۰ درصد  ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.72) {
                                        if (count <= check + 0.78) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۳/۴ ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.78) {
                                        if (count <= check + 0.85) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۸۰ درصد  ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    if (count > check + 0.85) {
                                        if (count <= check + 0.95) {
                                            String ccfc2 = UiHelpers.newBuilderWith(" تقریبا ").append(DietAdapter.toPersianDigits(adapter, check)).append(" +  ۹۰ درصد  ").append(fooosearm.get(0).unitName).toString();
                                            type = ccfc2;
                                        }
                                    }
                                    // Counts past check + 0.95 are rounded up. (int)(4.97 + 1) is
                                    // 5, written in Persian digits with the unit.
                                    if (count > check + 0.95) {
                                        type = DietAdapter.toPersianDigits(adapter, (int) (count + 1)) + " " + fooosearm.get(0).unitName;
                                    }
                                }
                            }
                        } else {
                            // With no portion the label is "0", while region below still receives
                            // countint.
                            type = "0";
                        }
                        // Writes the fields directly rather than through setters. scientific
                        // becomes the food id and region the truncated amount, each turned into
                        // text by UiHelpers with an empty suffix.
                        secondFOOD.family = (foodItem.getName());
                        secondFOOD.scientific = UiHelpers.appendIntAndText(new StringBuilder(), foodItem.getId(), "");
                        secondFOOD.region = UiHelpers.intWithText(countint, "");
                        secondFOOD.origin = type;
                        adapter.regimeItems.get(position).family = (secondFOOD.family);
                        adapter.regimeItems.get(position).scientific = (secondFOOD.scientific);
                        adapter.regimeItems.get(position).region = (secondFOOD.region);
                        adapter.regimeItems.get(position).region = (secondFOOD.region);
                        adapter.regimeItems.get(position).origin = (secondFOOD.origin);
                        // Persists the rewritten slot without a calorie value; height keeps the
                        // value read above.
                        adapter.imageLoader.updateFood(secondFOOD.name, secondFOOD.scientific, secondFOOD.family, secondFOOD.region, secondFOOD.origin);
                        // A "0" region here again means gram was below 1, and the same controls
                        // are hidden.
                        if (adapter.regimeItems.get(position).region.equals("0")) {
                            holder.unitsLayout.setVisibility(View.GONE);
                            holder.editIcon.setVisibility(View.GONE);
                            holder.unitIcon.setVisibility(View.VISIBLE);
                        }
                        // Dismisses before notifying the listener, the reverse of the list path,
                        // which notifies first.
                        dialog.dismiss();
                        // Rank 0 reports the "hamrah" key and any other rank reports "regime",
                        // matching the two list paths.
                        String meal = (rank == 0) ? "hamrah" : "regime";
                        ((Regime_getdata) adapter.listener).onMealSelected(true, "sob", meal);
                    }
                }
            });

            // The dialog is shown only for a placeholder slot, and it closes through the handlers'
            // dismiss calls or when the user cancels it.
            dialog.show();
        }
    }

}
