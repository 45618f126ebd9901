/*
 * Handles a tap on one diet row. When the row's scientific value is "-1", it opens a dialog
 * listing the foods whose ids appear in the comma-separated id list of the regimeList entry for
 * the row's family, offered both as a RecyclerView and as autocomplete names. Picking a food works
 * out a gram weight and a Persian approximate-portion label, then writes name, id, grams and label
 * into the shared fragment.items element and foodCache. It may insert scaled nutrients into
 * dietCache and then notifies onDietClick. Rank 0 rows derive calories from a configured portion
 * multiplier and are checked against half the calorie target; other rows keep their stored
 * calories and derive grams from them.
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
 * One instance is bound to a single row: it keeps the row index and the row's view holder, so each
 * row gets its own listener.
 */
public class RegimeFoodClickListener implements View.OnClickListener {

    /**
     * The adapter holding all shared state this listener reads and mutates: items, regimeList,
     * cacheManager, foodCache, dietCache, context, calorieTarget, dayCount and onDietClick.
     */
    public final RegimeAdapter3 fragment;
    /**
     * Index into fragment.items fixed at construction; inside the autocomplete handler it must be
     * reached as RegimeFoodClickListener.this.position because that handler's own position
     * parameter shadows it.
     */
    public final int position;
    /**
     * View holder of the tapped row; its unitLayout, editImage and unitImage visibilities are
     * switched whenever a chosen food ends up with a weight string of "0".
     */
    public final RegimeAdapter3.RegimeViewHolder adapter;

    @Override
    public void onClick(View vi) {
        if (fragment.items.get(position).scientific.equals("-1")) {
            // اینجا پنجره گرفتن خوراکی ها
            Dialog tDialog = new Dialog(fragment.context);
            // The content view must be set before the findViewById calls below, since the dialog
            // has no views to search until then.
            tDialog.setContentView(R.layout.rv_regime_choosefood);
            RecyclerView rvfoodList = tDialog.findViewById(R.id.rv_rvRegime_chooseFood);
            rvfoodList.setLayoutManager(new LinearLayoutManager(fragment.context,LinearLayoutManager.VERTICAL,false));

            // Declared final because the anonymous OnItemClickListener further down reads its
            // text.
            final AutoCompleteTextView actvfoods = tDialog.findViewById(R.id.ac_rvRegime_chooseFood);
            ArrayList<FoodItem> afooditem = new ArrayList<>();
            // Unfiltered food list from the cache; only the entries whose ids appear in the
            // family's id list are copied into afooditem for display.
            List<FoodItem> afooditem3 = fragment.cacheManager.getAllFoods();

            // The row's family string is the key used to find the matching regimeList entry, whose
            // scientificName holds the allowed food ids.
            String strchoosedfamily = fragment.items.get(position).family;
            // Stays null when regimeList is empty, no entry matches the family, or the id list is
            // empty; the dialog then shows an empty list and no suggestions.
            int a[] = null;
            if (fragment.regimeList.size() > 0) {
                SpeciesNames mySpeciesNames = null;
                // The loop does not stop at a match, so when several entries share the family name
                // the last one wins; the stored name is trimmed but the row's family string is
                // compared as is.
                for (int i = 0; i < fragment.regimeList.size(); i++) {
                    if (fragment.regimeList.get(i).familyName.trim().equals(strchoosedfamily)) {
                        mySpeciesNames = fragment.regimeList.get(i);
                    }
                }
                if (mySpeciesNames != null) {
                    // scientificName is read as comma-separated integer ids, e.g. "12,40,7" gives
                    // a = {12, 40, 7}; any piece that is not a plain integer makes parseInt throw
                    // NumberFormatException and aborts the click.
                    String[] splitted = mySpeciesNames.scientificName.split(",");
                    ArrayList<Integer> slist = new ArrayList<>();
                    for (String i : splitted) {
                        slist.add(Integer.parseInt(i));
                    }
                    if (slist.size() > 0) {
                        a = new int[slist.size()];
                        for (int i = 0; i < slist.size(); i++) {
                            a[i] = slist.get(i);
                        }
                    }
                }
            }

            // keep only the foods whose ids belong to the chosen family
            if (a!=null && a.length > 0) {
                // Order follows getAllFoods, not the order of the id list, and an id listed twice
                // in a adds the same food twice.
                for (int i = 0; i < afooditem3.size(); i++) {
                    for (int ii : a) {
                        if (afooditem3.get(i).id == ii) {
                            afooditem.add(afooditem3.get(i));
                        }
                    }
                }
            }

            // Called by FoodAdapter with the id of the tapped food; everything after the lookup
            // runs only when that id resolves to at least one FoodItem, otherwise the dialog
            // simply stays open.
            OnSelectListener fonSelectListener = new OnSelectListener() {
                @Override
                public void onSelect(int idindex) {
                    ArrayList<FoodItem> arrayList = new ArrayList<>();
                    // The cast requires getFoodsById to hand back an ArrayList; any other List
                    // implementation would throw ClassCastException here.
                    arrayList = (ArrayList<FoodItem>) fragment.cacheManager.getFoodsById(idindex);
                    List<FoodPortion> afoodportions = new ArrayList<>();
                    if (arrayList.size() > 0) {
                        // Rank 0 rows take the path that computes calories from a configured
                        // portion and enforces the half-target limit; every other rank keeps the
                        // row's existing calorie value and derives grams from it.
                        if (fragment.items.get(position).getRank() == 0) {
                            FoodItem myfooditem = arrayList.get(0);
                            PlantSummary nutriItem = fragment.items.get(position);
                            // getCalories is a per-100 g string, so this is calories per gram,
                            // e.g. "250" gives 2.5.
                            float foodweightone = (Float.parseFloat(myfooditem.getCalories()) / 100);
                            // These defaults survive when no regimeList entry lists the chosen id:
                            // multiplier 0, no specific portion id, and the label "0".
                            float unitP = 0.0f;
                            int idPortion = 0;
                            String strUnit = "0";
            
                            ArrayList<Integer> aID = new ArrayList<>();
            
                            // Looks for idindex in every entry's id list; the matching position j
                            // indexes the parallel comma lists in getLocalName (portion id) and
                            // getEnglishName (portion multiplier). Example: ids "5,9", local
                            // "0,31", english "1,0.5" and idindex 9 give idPortion 31 and unitP
                            // 0.5.
                            for (int i = 0; i < fragment.regimeList.size(); i++) {
            
                                String[] split = fragment.regimeList.get(i).getScientificName().split(",");
                                for (int j = 0; j < split.length; j++) {
                                    if (split[j].equals(idindex + "")) {
            
                                        String[] ssplit = fragment.regimeList.get(i).getLocalName().split(",");
                                        String[] usplit = fragment.regimeList.get(i).getEnglishName().split(",");
                                        // The parallel lists must have at least j+1 items,
                                        // otherwise the index throws
                                        // ArrayIndexOutOfBoundsException; non-numeric items throw
                                        // NumberFormatException.
                                        idPortion = Integer.parseInt(ssplit[j]);
                                        unitP = Float.parseFloat(usplit[j]);
                                        // Pushing both loop counters to their bounds ends both
                                        // loops right after the first match, so later entries
                                        // listing the same id are ignored.
                                        j = split.length;
                                        i = fragment.regimeList.size();
                                    }
                                }
                            }
                            // A portion id of 0 means no specific portion was configured, so the
                            // food's own portion list is used instead.
                            if (idPortion == 0) {
                                afoodportions = fragment.cacheManager.getPortionsByFoodId(idindex);
                            } else {
                                afoodportions = fragment.cacheManager.getPortionsById(idPortion);
                            }
                            float rWeight = 0.0f;
                            // With no portion found, rWeight stays 0, the label stays "0" and the
                            // calories computed below come out as 0.
                            if (afoodportions.size() > 0) {
            
                                // Grams are the first portion's weight times the configured
                                // multiplier, e.g. 150 g × 0.5 = 75 g.
                                rWeight = Float.parseFloat(afoodportions.get(0).getWeight());
                                rWeight = rWeight * unitP;
                                // The integer part decides the label style: 0 gives a
                                // fraction-only label, anything larger gives a whole number plus
                                // fraction.
                                int x = (int) unitP;
                                if (unitP != 0) {
                                    if (x == 0) {
                                        // Each range maps a fractional multiplier to an
                                        // approximate label with inclusive upper bounds, e.g. 0.5
                                        // lands in (0.45, 0.55] and gets the half label; above
                                        // 0.95 the label reads roughly one unit.
                                        if (unitP <= .1) {
                                            strUnit = "تقریبا ۱۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .1 && unitP <= .15) {
                                            strUnit = " تقریبا ۱۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .15 && unitP <= .22) {
                                            strUnit = " تقریبا ۲۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .22 && unitP <= .28) {
                                            strUnit = " تقریبا ربع " + afoodportions.get(0).unitName;
                                        } else if (unitP > .28 && unitP <= .31) {
                                            strUnit = " تقریبا ۳۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .31 && unitP <= .37) {
                                            strUnit = " تقریبا ۱/۳  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .37 && unitP <= .45) {
                                            strUnit = " تقریبا ۴۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .45 && unitP <= .55) {
                                            strUnit = " تقریبا نصف  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .55 && unitP <= .63) {
                                            strUnit = " تقریبا ۶۰ درصد  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .63 && unitP <= .68) {
                                            strUnit = " تقریبا ۲/۳  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .68 && unitP <= .72) {
                                            strUnit = " تقریبا ۷۰ درصد  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .72 && unitP <= .78) {
                                            strUnit = " تقریبا ۳/۴ " + afoodportions.get(0).unitName;
                                        } else if (unitP > .78 && unitP <= .85) {
                                            strUnit = " تقریبا ۸۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .85 && unitP <= .95) {
                                            strUnit = " تقریبا ۹۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .95) {
                                            strUnit = " تقریبا یک  " + afoodportions.get(0).unitName;
                                        }
                                    } else {
                                        // The first test gives the plain whole-number label when
                                        // unitP is at most 0.05 above x, otherwise "0"; the
                                        // following independent ifs cover non-overlapping bands,
                                        // so at most one of them overwrites it. Example: 2.5 gives
                                        // x = 2 and matches (2.45, 2.55], producing roughly two
                                        // plus a half.
                                        if (unitP <= x + .05) {
                                            // The integer part is passed through
                                            // RegimeAdapter3.convertEnglishNumberToPersian before
                                            // being joined with the first portion's unitName.
                                            strUnit = RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " " + afoodportions.get(0).unitName;
                                        } else {strUnit = "0";}
            
                                        if (unitP > x + .05 && unitP <= x + .15) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۱۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .15 && unitP <= x + .22) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۱۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .22 && unitP <= x + .28) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ربع  " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .28 && unitP <= x + .31) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۳۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .31 && unitP <= x + .37) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۱/۳ " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .37 && unitP <= x + .45) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۴۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .45 && unitP <= x + .55) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  نصف " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .55 && unitP <= x + .63) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۶۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .63 && unitP <= x + .68) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۲/۳ " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .68 && unitP <= x + .72) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۷۰ درصد  " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .72 && unitP <= x + .78) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۳/۴ " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .78 && unitP <= x + .85) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۸۰ درصد  " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .85 && unitP <= x + .95) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۹۰ درصد  " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > x + .95) {
                                            // Just below the next whole number the label rounds
                                            // up, e.g. 2.97 gives (int)(3.97) = 3 units.
                                            strUnit = RegimeAdapter3.convertEnglishNumberToPersian(fragment, (int) (unitP + 1)) + " " + afoodportions.get(0).unitName;
                                        }
                                    }
                                } else {strUnit = "0";}
            
                            }
                            // Calories of the chosen amount are grams times calories per gram,
                            // e.g. 75 g × 2.5 = 187.5.
                            float calculateCal = rWeight * foodweightone;
            
                            List<FruitProfile> aFPro;
                            // The running total starts with the new food's calories and then adds
                            // every existing "hamrah" entry for the current date and day through
                            // UiHelpers.addI.
                            float sum = 0;
                            sum=sum+calculateCal;
                            aFPro = fragment.dietCache.getMealEntries(MainActivity.currentDate, fragment.dayCount, "hamrah", 0);
                            if (aFPro.size() > 0) {
                                for (int i = 0; i < aFPro.size(); i++) {
                                    sum = UiHelpers.addI(aFPro.get(i),sum);
                                }
                            }

                            // The 10 subtracted here lets the total reach slightly past half the
                            // target. Example: target 800 gives a limit of 400; existing 250 plus
                            // new 158 is 408, minus 10 is 398, which is below 400 and is accepted.
                            sum=sum-10;

                            // Only when the limit holds is the row changed; otherwise a refusal
                            // toast is shown, the row keeps its old values, and the dialog is
                            // still dismissed afterwards.
                            if (sum<fragment.calorieTarget / 2) {
                                // nutriItem is the list element itself, so the writes through
                                // nutriItem already change fragment.items.
                                nutriItem.setFamily(myfooditem.getName());
                                nutriItem.setScientific(myfooditem.getId()+"");
                                // In this model height carries calories, region the rounded gram
                                // count as a string, origin the portion label, and scientific the
                                // food id.
                                nutriItem.setHeight(calculateCal);
                                nutriItem.setRegion(Math.round(rWeight)+"");
                                nutriItem.setOrigin(strUnit);

                                fragment.items.get(position).setFamily(nutriItem.getFamily());
                                fragment.items.get(position).setScientific(nutriItem.getScientific());
                                fragment.items.get(position).setRegion(nutriItem.getRegion());
                                fragment.items.get(position).setHeight(calculateCal);
                                fragment.items.get(position).setOrigin(nutriItem.getOrigin());



                                // Persists the choice, including the new calories, in foodCache
                                // under the row's name.
                                fragment.foodCache.updateFoodWithCalory(
                                        nutriItem.getName(), nutriItem.getScientific(),
                                        nutriItem.getFamily(), nutriItem.getRegion(),
                                        nutriItem.getOrigin(), calculateCal);
            
            
                                // A region of "0" means no usable gram weight, so the unit editing
                                // controls are hidden and unitImage is shown in their place.
                                if (fragment.items.get(position).getRegion().equals("0")){
                                    adapter.unitLayout.setVisibility(View.GONE);
                                    adapter.editImage.setVisibility(View.GONE);
                                    adapter.unitImage.setVisibility(View.VISIBLE);
                                }
                                ArrayList<FruitDetails> afruitDetails12;
                                // The first foodCache entry for the row's name supplies a day
                                // number through getCount; nutrients are inserted only when
                                // dietCache already has entries for that day.
                                afruitDetails12 = (ArrayList<FruitDetails>) fragment.foodCache.
                                        getEntriesById(fragment.items.get(position).getName()+"");
                                if (afruitDetails12.size() > 0) {
            
                                    int daycount = afruitDetails12.get(0).getCount();
                                    List<FruitProfile> afruitProfile = new ArrayList<>();
                                    afruitProfile = fragment.dietCache.getEntriesByDay(daycount+"");
            
                                    if (afruitProfile.size() > 0) {
                                        // aredat_m is the grams of the chosen amount, so every
                                        // nutrient inserted below scales with rWeight.
                                        float aredat_m = rWeight;
                                        // Every FoodItem nutrient string is per 100 g, so each
                                        // value is grams × field / 100, e.g. 75 g with protein "8"
                                        // gives 6; scaleN and scaleQ receive the same grams and
                                        // divisor 100.
                                        float _ber = (aredat_m * (Float.parseFloat(myfooditem.getProtein())) / 100);
                                        float _shir = (aredat_m * (Float.parseFloat(myfooditem.getCarbs())) / 100);
                                        float _mast = (aredat_m * (Float.parseFloat(myfooditem.getFiber())) / 100);
                                        float _doogh = (aredat_m * (Float.parseFloat(myfooditem.getFat())) / 100);
                                        float _tokhmMorgh = UiHelpers.scaleN(myfooditem,aredat_m,100);
                                        // The same scaleQ result is also kept unscaled in
                                        // _noshBaktery; here it is divided by a further 1000.
                                        float _gheza = UiHelpers.scaleQ(myfooditem,aredat_m,100) / 1000;
                                        float _Yatori = (aredat_m * (Float.parseFloat(myfooditem.getCholesterol())) / 100);
                                        float _noshBaktery = UiHelpers.scaleQ(myfooditem,aredat_m,100);
                                        float _Majooni = (aredat_m * (Float.parseFloat(myfooditem.getPotassium())) / 100);
                                        float _riz = (aredat_m * Float.parseFloat(myfooditem.getPhosphorus()) / 100);
                                        float _OjEib = (aredat_m * Float.parseFloat(myfooditem.getIron()) / 100);
                                        float _Nan = (aredat_m * Float.parseFloat(myfooditem.getCalcium()) / 100);
                                        float _Kabohidrat  = (aredat_m * Float.parseFloat(myfooditem.getMagnesium()) / 100);
                                        float _Fiber = (aredat_m * Float.parseFloat(myfooditem.getFiber()) / 100);
                                        float _Panir = (aredat_m * Float.parseFloat(myfooditem.getZinc()) / 100);
                                        float _TokMorgh = UiHelpers.scaleN(myfooditem,aredat_m,100);
                                        float _Sib = (aredat_m * Float.parseFloat(myfooditem.getVitaminC()) / 100);
                                        float _MaywehKeshmesh = (aredat_m * Float.parseFloat(myfooditem.biotin) / 100);
                                        float _Baghala = (aredat_m * Float.parseFloat(myfooditem.getFolate()) / 100);
                                        float _Porteghal = (aredat_m * Float.parseFloat(myfooditem.pantothenicAcid) / 100);
                                        float _Aloobadomi = (aredat_m * Float.parseFloat(myfooditem.getVitaminB1()) / 100);
                                        float _AnchoviAftabkhoshk  = (aredat_m * Float.parseFloat(myfooditem.getVitaminB2()) / 100);
                                        float _SoosisBolognayi = (aredat_m * Float.parseFloat(myfooditem.getVitaminB3()) / 100);
                                        float _Makarooni1 = (aredat_m * Float.parseFloat(myfooditem.getVitaminB6()) / 100);
                                        float _Karafs = (aredat_m * Float.parseFloat(myfooditem.getVitaminB12()) / 100);
                                        float _Kosh = (aredat_m * Float.parseFloat(myfooditem.getVitaminA()) / 100);
                                        float _Loobia = (aredat_m * Float.parseFloat(myfooditem.getVitaminD()) / 100);
                                        float _Morgh = (aredat_m * Float.parseFloat(myfooditem.getVitaminE()) / 100);
                                        float _Moosir  = (aredat_m * Float.parseFloat(myfooditem.getVitaminK()) / 100);
                                        // The row is stored under the food name prefixed with "*",
                                        // with the fixed arguments 15 and 4, the new calories, all
                                        // scaled nutrients and the day number found above.
                                        fragment.dietCache.insertNutrients("*" + myfooditem.getName(), 15,
                                                4, calculateCal, _ber, _shir, _mast,
                                                _doogh, _tokhmMorgh, _gheza, _Yatori,
                                                _noshBaktery, _Majooni, _riz, _OjEib, _Nan, _Kabohidrat, _Fiber,
                        _Panir, _TokMorgh, _Sib, _MaywehKeshmesh, _Baghala,
                        _Porteghal, _Aloobadomi, _AnchoviAftabkhoshk, _SoosisBolognayi, _Makarooni1,
                                                _Karafs, _Kosh, _Loobia, _Morgh, _Moosir, daycount);
            
                                    }
                                }

                                ((Regime_getdata) fragment.onDietClick).onMealSelected(true,"miyanvade2","hamrah");
                            } else {

                                // The toast view is inflated from a custom layout and its text
                                // view filled through UiHelpers to tell the user about the limit.
                                Context context = RegimeAdapter3.getContext(fragment);
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                Toast toast = UiHelpers.makeToast(context, inflater.inflate(R.layout.toast_custom_deny, null));
                                TextView toastText = toast.getView().findViewById(R.id.txt_customToastDeny);
                                UiHelpers.showToastWithText(toastText,"همراهیات غذا نمیتوانید بیشتر از ۵۰ درصد کالری وعده استفاده کنید !", toast, 0);
                            }
                        } else {

                            // Non-zero ranks keep the calories already stored in height and work
                            // back to grams, e.g. 300 calories at 2.5 per gram gives 120 g; a
                            // calorie field of "0" turns this into a float division by zero
                            // (Infinity or NaN).
                            FoodItem myfooditem = arrayList.get(0);
                            PlantSummary nutriItem = fragment.items.get(position);
                            float height = nutriItem.getHeight();
                            float foodweightone = (Float.parseFloat(myfooditem.getCalories()) / 100);
                            float numberOfWeight = height / foodweightone;
            
                            // Truncation drops the fraction, e.g. 120.8 g becomes 120; this
                            // truncated value is what region and the nutrient scaling use.
                            int rCal = (int) numberOfWeight;
                            float unitP = 0.0f;
                            int idPortion = 0;
                            String strUnit = "0";
            
                            ArrayList<Integer> aID = new ArrayList<>();
                            // Same parallel-list lookup as the rank 0 path, but only the portion
                            // id is read here; the multiplier list is not consulted.
                            for (int i = 0; i < fragment.regimeList.size(); i++) {
                                String[] split = fragment.regimeList.get(i).getScientificName().split(",");
                                for (int j = 0; j < split.length; j++) {
                                    if (split[j].equals(idindex + "")) {
            
                                        String[] ssplit = fragment.regimeList.get(i).getLocalName().split(",");
                                        idPortion = Integer.parseInt(ssplit[j]);
                                        j = split.length;
                                        i = fragment.regimeList.size();
                                    }
            
                                }
                            }
            
            
                            if (idPortion == 0) {
                                afoodportions = fragment.cacheManager.getPortionsByFoodId(idindex);
                            } else {
                                afoodportions = fragment.cacheManager.getPortionsById(idPortion);
                            }
                            // Here the multiplier is derived rather than configured: grams divided
                            // by the first portion's weight, e.g. 120 / 80 = 1.5, which gives
                            // roughly one plus a half.
                            if (afoodportions.size() > 0) {
                                float u = numberOfWeight;
                                float x = Float.parseFloat(afoodportions.get(0).getWeight());
                                unitP = u / x;
                                int unitP2 = (int) unitP;
            
                                // The band table matches the rank 0 path; when unitP is 0 or no
                                // portion exists, the label keeps its default "0".
                                if (unitP != 0) {
                                    if (unitP2 == 0) {
                                        if (unitP <= .1) {
                                            strUnit = "تقریبا ۱۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .1 && unitP <= .15) {
                                            strUnit = " تقریبا ۱۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .15 && unitP <= .22) {
                                            strUnit = " تقریبا ۲۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .22 && unitP <= .28) {
                                            strUnit = " تقریبا ربع " + afoodportions.get(0).unitName;
                                        } else if (unitP > .28 && unitP <= .31) {
                                            strUnit = " تقریبا ۳۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .31 && unitP <= .37) {
                                            strUnit = " تقریبا ۱/۳  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .37 && unitP <= .45) {
                                            strUnit = " تقریبا ۴۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .45 && unitP <= .55) {
                                            strUnit = " تقریبا نصف  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .55 && unitP <= .63) {
                                            strUnit = " تقریبا ۶۰ درصد  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .63 && unitP <= .68) {
                                            strUnit = " تقریبا ۲/۳  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .68 && unitP <= .72) {
                                            strUnit = " تقریبا ۷۰ درصد  " + afoodportions.get(0).unitName;
                                        } else if (unitP > .72 && unitP <= .78) {
                                            strUnit = " تقریبا ۳/۴ " + afoodportions.get(0).unitName;
                                        } else if (unitP > .78 && unitP <= .85) {
                                            strUnit = " تقریبا ۸۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .85 && unitP <= .95) {
                                            strUnit = " تقریبا ۹۰ درصد " + afoodportions.get(0).unitName;
                                        } else if (unitP > .95) {
                                            strUnit = " تقریبا یک  " + afoodportions.get(0).unitName;
                                        }
                                    } else {
                                        if (unitP <= unitP2 + .05) {
                                            strUnit = RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " " + afoodportions.get(0).unitName;
                                        } else {strUnit = "0";}
            
                                        if (unitP > unitP2 + .05 && unitP <= unitP2 + .15) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۱۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .15 && unitP <= unitP2 + .22) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۱۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .22 && unitP <= unitP2 + .28) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ربع  " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .28 && unitP <= unitP2 + .31) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۳۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .31 && unitP <= unitP2 + .37) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۱/۳ " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .37 && unitP <= unitP2 + .45) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۴۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .45 && unitP <= unitP2 + .55) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  نصف " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .55 && unitP <= unitP2 + .63) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۶۰ درصد " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .63 && unitP <= unitP2 + .68) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۲/۳ " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .68 && unitP <= unitP2 + .72) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۷۰ درصد  " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .72 && unitP <= unitP2 + .78) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۳/۴ " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .78 && unitP <= unitP2 + .85) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۸۰ درصد  " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .85 && unitP <= unitP2 + .95) {
                                            strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, unitP2) + " +  ۹۰ درصد  " + afoodportions.get(0).unitName;
                                        }
                                        if (unitP > unitP2 + .95) {
                                            strUnit = RegimeAdapter3.convertEnglishNumberToPersian(fragment, (int) (unitP + 1)) + " " + afoodportions.get(0).unitName;
                                        }
                                    }
                                }
                            }

                            // height is not rewritten on this path, so the row's calories stay as
                            // they were and updateFood is called without a calorie argument.
                            nutriItem.setFamily(myfooditem.getName());
                            nutriItem.setScientific(myfooditem.getId()+"");
                            nutriItem.setRegion(rCal+"");
                            nutriItem.setOrigin(strUnit);

                            fragment.items.get(position).setFamily(nutriItem.getFamily());
                            fragment.items.get(position).setScientific(nutriItem.getScientific());
                            fragment.items.get(position).setRegion(nutriItem.getRegion());
                            fragment.items.get(position).setOrigin(nutriItem.getOrigin());
        
                            fragment.foodCache.updateFood(
                                    nutriItem.getName(), nutriItem.getScientific(),
                                    nutriItem.getFamily(), nutriItem.getRegion(),
                                    nutriItem.getOrigin());
        
        
                            if (fragment.items.get(position).getRegion().equals("0")){
                                adapter.unitLayout.setVisibility(View.GONE);
                                adapter.editImage.setVisibility(View.GONE);
                                adapter.unitImage.setVisibility(View.VISIBLE);
                            }
                            ArrayList<FruitDetails> afruitDetails12;
                            afruitDetails12 = (ArrayList<FruitDetails>) fragment.foodCache.
                                    getEntriesById(fragment.items.get(position).getName()+"");
                            if (afruitDetails12.size() > 0) {
        
                                int daycount = afruitDetails12.get(0).getCount();
                                List<FruitProfile> afruitProfile = new ArrayList<>();
                                afruitProfile = fragment.dietCache.getEntriesByDay(daycount+"");
        
                                if (afruitProfile.size() > 0) {
                                    // Nutrients scale from the truncated grams, while the calories
                                    // passed to insertNutrients are the unchanged height.
                                    float aredat_m = rCal;
                                    float _ber = (aredat_m * (Float.parseFloat(myfooditem.getProtein())) / 100);
                                    float _shir = (aredat_m * (Float.parseFloat(myfooditem.getCarbs())) / 100);
                                    float _mast = (aredat_m * (Float.parseFloat(myfooditem.getFiber())) / 100);
                                    float _doogh = (aredat_m * (Float.parseFloat(myfooditem.getFat())) / 100);
                                    float _tokhmMorgh = UiHelpers.scaleN(myfooditem,aredat_m,100);
                                    float _gheza = UiHelpers.scaleQ(myfooditem,aredat_m,100) / 1000;
                                    float _Yatori = (aredat_m * (Float.parseFloat(myfooditem.getCholesterol())) / 100);
                                    float _noshBaktery = UiHelpers.scaleQ(myfooditem,aredat_m,100);
                                    float _Majooni = (aredat_m * (Float.parseFloat(myfooditem.getPotassium())) / 100);
                                    float _riz = (aredat_m * Float.parseFloat(myfooditem.getPhosphorus()) / 100);
                                    float _OjEib = (aredat_m * Float.parseFloat(myfooditem.getIron()) / 100);
                                    float _Nan = (aredat_m * Float.parseFloat(myfooditem.getCalcium()) / 100);
                                    float _Kabohidrat  = (aredat_m * Float.parseFloat(myfooditem.getMagnesium()) / 100);
                                    float _Fiber = (aredat_m * Float.parseFloat(myfooditem.getFiber()) / 100);
                                    float _Panir = (aredat_m * Float.parseFloat(myfooditem.getZinc()) / 100);
                                    float _TokMorgh = UiHelpers.scaleN(myfooditem,aredat_m,100);
                                    float _Sib = (aredat_m * Float.parseFloat(myfooditem.getVitaminC()) / 100);
                                    float _MaywehKeshmesh = (aredat_m * Float.parseFloat(myfooditem.biotin) / 100);
                                    float _Baghala = (aredat_m * Float.parseFloat(myfooditem.getFolate()) / 100);
                                    float _Porteghal = (aredat_m * Float.parseFloat(myfooditem.pantothenicAcid) / 100);
                                    float _Aloobadomi = (aredat_m * Float.parseFloat(myfooditem.getVitaminB1()) / 100);
                                    float _AnchoviAftabkhoshk  = (aredat_m * Float.parseFloat(myfooditem.getVitaminB2()) / 100);
                                    float _SoosisBolognayi = (aredat_m * Float.parseFloat(myfooditem.getVitaminB3()) / 100);
                                    float _Makarooni1 = (aredat_m * Float.parseFloat(myfooditem.getVitaminB6()) / 100);
                                    float _Karafs = (aredat_m * Float.parseFloat(myfooditem.getVitaminB12()) / 100);
                                    float _Kosh = (aredat_m * Float.parseFloat(myfooditem.getVitaminA()) / 100);
                                    float _Loobia = (aredat_m * Float.parseFloat(myfooditem.getVitaminD()) / 100);
                                    float _Morgh = (aredat_m * Float.parseFloat(myfooditem.getVitaminE()) / 100);
                                    float _Moosir  = (aredat_m * Float.parseFloat(myfooditem.getVitaminK()) / 100);
                                    fragment.dietCache.insertNutrients("*" + myfooditem.getName(), 15,
                                            4, height, _ber, _shir, _mast,
                                            _doogh, _tokhmMorgh, _gheza, _Yatori,
                                            _noshBaktery, _Majooni, _riz, _OjEib, _Nan, _Kabohidrat, _Fiber,
                    _Panir, _TokMorgh, _Sib, _MaywehKeshmesh, _Baghala,
                    _Porteghal, _Aloobadomi, _AnchoviAftabkhoshk, _SoosisBolognayi, _Makarooni1,
                                            _Karafs, _Kosh, _Loobia, _Morgh, _Moosir, daycount);
        
                                }
                            }

                            ((Regime_getdata) fragment.onDietClick).onMealSelected(true,"miyanvade2","regime");
                        }
                        // Reached on both rank paths, including a refused accompaniment, so the
                        // dialog closes whenever the chosen id resolved to a food.
                        tDialog.dismiss();
                    }
                }
            };

            // The list shows only the family-filtered foods and reports taps to the select
            // listener above.
            FoodAdapter myDietSearchAdapter = new FoodAdapter(fragment.context, afooditem, fonSelectListener);
            rvfoodList.setAdapter(myDietSearchAdapter);

            // Autocomplete suggestions are the names of the same filtered foods, in the same
            // order.
            ArrayList<String> foodname = new ArrayList<>();
            for (int i = 0; i < afooditem.size(); i++) foodname.add(afooditem.get(i).name);
            ArrayAdapter<String> foodNameAdapter = new ArrayAdapter<>
                    (fragment.context, android.R.layout.simple_list_item_1, foodname);
            actvfoods.setAdapter(foodNameAdapter);
            // This handler ignores its position argument and looks the food up again by the text
            // now in the field, using the first food whose name matches.
            actvfoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    String fnName = actvfoods.getText().toString();
                    ArrayList<FoodItem> afooditem = new ArrayList<>();
                    // Requires getFoodsByName to return an ArrayList; otherwise the cast throws
                    // ClassCastException.
                    afooditem = (ArrayList<FoodItem>) fragment.cacheManager.getFoodsByName(fnName);
                    if (afooditem.size()>0) {
                        FoodItem myfooditem = afooditem.get(0);
                        PlantSummary nutriItem = fragment.items.get(RegimeFoodClickListener.this.position);
                        // Grams come from the row's stored calories divided by totalCalorie / 100,
                        // as on the non-zero rank path, whatever the row's rank.
                        float foodweightone = (Float.parseFloat(myfooditem.totalCalorie) / 100);
                        float numberOfWeight = nutriItem.height / foodweightone;
        
                        // The rank is read only to choose the string passed to onMealSelected;
                        // this handler runs no calorie-limit check and inserts no nutrients for
                        // either rank.
                        int type = nutriItem.rank;

                        int rCal = (int) numberOfWeight;
                        List<FoodPortion> afoodportions = new ArrayList<>();
                        // Portions are fetched by food id only; the portion ids configured in
                        // regimeList play no part here.
                        afoodportions = (ArrayList<FoodPortion>) fragment.cacheManager.getPortionsByFoodId(myfooditem.id);
                        float unitP = 0.0f;
                        String strUnit = "0";
                        if (afoodportions.size() > 0) {
                            // The divisor is the first portion's factor field, e.g. 120 g with
                            // factor "80" gives 1.5.
                            unitP = numberOfWeight / Float.parseFloat(afoodportions.get(0).factor);
                            int x = (int) unitP;
        
                            if (unitP != 0) {
                                if (x == 0) {
                                    if (unitP <= .1) {
                                        strUnit = "تقریبا ۱۰ درصد " + afoodportions.get(0).unitName;
                                    } else if (unitP > .1 && unitP <= .15) {
                                        strUnit = " تقریبا ۱۰ درصد " + afoodportions.get(0).unitName;
                                    } else if (unitP > .15 && unitP <= .22) {
                                        strUnit = " تقریبا ۲۰ درصد " + afoodportions.get(0).unitName;
                                    } else if (unitP > .22 && unitP <= .28) {
                                        strUnit = " تقریبا ربع " + afoodportions.get(0).unitName;
                                    } else if (unitP > .28 && unitP <= .31) {
                                        strUnit = " تقریبا ۳۰ درصد " + afoodportions.get(0).unitName;
                                    } else if (unitP > .31 && unitP <= .37) {
                                        strUnit = " تقریبا ۱/۳  " + afoodportions.get(0).unitName;
                                    } else if (unitP > .37 && unitP <= .45) {
                                        strUnit = " تقریبا ۴۰ درصد " + afoodportions.get(0).unitName;
                                    } else if (unitP > .45 && unitP <= .55) {
                                        strUnit = " تقریبا نصف  " + afoodportions.get(0).unitName;
                                    } else if (unitP > .55 && unitP <= .63) {
                                        strUnit = " تقریبا ۶۰ درصد  " + afoodportions.get(0).unitName;
                                    } else if (unitP > .63 && unitP <= .68) {
                                        strUnit = " تقریبا ۲/۳  " + afoodportions.get(0).unitName;
                                    } else if (unitP > .68 && unitP <= .72) {
                                        strUnit = " تقریبا ۷۰ درصد  " + afoodportions.get(0).unitName;
                                    } else if (unitP > .72 && unitP <= .78) {
                                        strUnit = " تقریبا ۳/۴ " + afoodportions.get(0).unitName;
                                    } else if (unitP > .78 && unitP <= .85) {
                                        strUnit = " تقریبا ۸۰ درصد " + afoodportions.get(0).unitName;
                                    } else if (unitP > .85 && unitP <= .95) {
                                        strUnit = " تقریبا ۹۰ درصد " + afoodportions.get(0).unitName;
                                    } else if (unitP > .95) {
                                        strUnit = " تقریبا یک  " + afoodportions.get(0).unitName;
                                    }
                                } else {
                                    if (unitP <= x + .05) {
                                        strUnit = RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " " + afoodportions.get(0).unitName;
                                    } else {strUnit = "0";}
        
                                    if (unitP > x + .05 && unitP <= x + .15) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۱۰ درصد " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .15 && unitP <= x + .22) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۱۰ درصد " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .22 && unitP <= x + .28) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ربع  " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .28 && unitP <= x + .31) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۳۰ درصد " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .31 && unitP <= x + .37) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۱/۳ " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .37 && unitP <= x + .45) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۴۰ درصد " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .45 && unitP <= x + .55) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  نصف " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .55 && unitP <= x + .63) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۶۰ درصد " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .63 && unitP <= x + .68) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۲/۳ " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .68 && unitP <= x + .72) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۷۰ درصد  " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .72 && unitP <= x + .78) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۳/۴ " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .78 && unitP <= x + .85) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۸۰ درصد  " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .85 && unitP <= x + .95) {
                                        strUnit = " تقریبا " + RegimeAdapter3.convertEnglishNumberToPersian(fragment, x) + " +  ۹۰ درصد  " + afoodportions.get(0).unitName;
                                    }
                                    if (unitP > x + .95) {
                                        strUnit = RegimeAdapter3.convertEnglishNumberToPersian(fragment, (int) (unitP + 1)) + " " + afoodportions.get(0).unitName;
                                    }
                                }
                            }

                        }

                        // Fields are assigned directly instead of through setters, and height is
                        // left untouched.
                        nutriItem.family=myfooditem.name;
                        nutriItem.scientific=myfooditem.id+"";
                        nutriItem.region=rCal+"";
                        nutriItem.origin=strUnit;

                        fragment.items.get(RegimeFoodClickListener.this.position).family=nutriItem.family;
                        fragment.items.get(RegimeFoodClickListener.this.position).scientific=nutriItem.scientific;
                        fragment.items.get(RegimeFoodClickListener.this.position).region=nutriItem.region;
                        fragment.items.get(RegimeFoodClickListener.this.position).region=nutriItem.region;
                        fragment.items.get(RegimeFoodClickListener.this.position).origin=nutriItem.origin;
        
                            // Stores the new name, id, grams and label in foodCache under the
                            // row's name.
                            fragment.foodCache.updateFood(
                                    nutriItem.name, nutriItem.scientific,
                                    nutriItem.family, nutriItem.region,
                                    nutriItem.origin);
        
                        // Same rule as the other paths: a region of "0" hides the unit controls
                        // and shows unitImage.
                        if (fragment.items.get(RegimeFoodClickListener.this.position).region.equals("0")){
                            adapter.unitLayout.setVisibility(View.GONE);
                            adapter.editImage.setVisibility(View.GONE);
                            adapter.unitImage.setVisibility(View.VISIBLE);
                        }
                        // The dialog closes before listeners are notified, so any UI rebuilt by
                        // onMealSelected no longer has the dialog on top of it.
                        tDialog.dismiss();
        
                        // Rank 0 reports "hamrah" and every other rank reports "regime", mirroring
                        // the two select-listener paths.
                        String strRegime = "regime";
                        if (type==0){strRegime="hamrah";}
                        ((Regime_getdata) fragment.onDietClick).onMealSelected(true,"miyanvade2",strRegime);
        
        
                    }
                }
            });

            // Everything above only builds and wires the dialog; it appears now, and the
            // selections are handled later by the two listeners.
            tDialog.show();
        }
    }

    /**
     * Captures the adapter, the row index and the view holder for use when the click arrives.
     */
    public RegimeFoodClickListener(RegimeAdapter3 fragment, int position, RegimeAdapter3.RegimeViewHolder adapter) {
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
    }
}
