/*
 * Recomputes one food entry's nutrient totals each time the amount text changes, and writes them
 * into the shared Regime_getdata state. The new text must pass validateInput and be positive. The
 * unit spinner then picks one of two paths. The gram path scales per-100 g values by the typed
 * number. The unit path converts a count of units to grams using the matching FoodPortion's unit
 * weight, and also builds an approximate-fraction label. Both paths fill the first regimeList
 * entry and the first companionList entry, then show the calorie total, truncated, in resultView.
 */
package app.regime.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.jazireh.Regime.Regime_getdata;

import app.model.FoodPortion;

import java.util.List;

/**
 * Keeps no state of its own beyond references, and every edit overwrites the same index-0 entries
 * of regime's lists, so only the latest valid text counts.
 */
public class AmountTextWatcher2 implements TextWatcher {

    /**
     * Screen state that is read (foodItems) and written (regimeList, companionList) on each edit.
     */
    public final Regime_getdata regime;
    /**
     * Unit names in spinner order; the spinner's selected position indexes this list, so it must
     * stay aligned with the spinner's items and hold Strings.
     */
    public final List labels;
    public final Spinner unitSpinner;
    public final TextView resultView;
    /**
     * FoodPortion entries searched by unit name to find the unit weight for any unit other than
     * grams.
     */
    public final List foodList;

    /**
     * Keeps the caller's references as given, so later changes to these lists are seen by the next
     * edit.
     */
    public AmountTextWatcher2(Regime_getdata regime, List labels, Spinner unitSpinner, TextView resultView, List foodList) {
        this.regime = regime;
        this.labels = labels;
        this.unitSpinner = unitSpinner;
        this.resultView = resultView;
        this.foodList = foodList;
    }

    /**
     * Does nothing; all work happens in onTextChanged once the new text is in place.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int st, int c, int a) { }

    @Override
    public void onTextChanged(CharSequence s, int st, int b, int a) {
        // Empty text is skipped, leaving the previous totals and labels in place.
        if( s.toString().length() > 0 )
        {
            // Parsing is attempted only when validateInput returns true for the trimmed text.
            if(Regime_getdata.validateInput(regime, "datDare", s.toString().trim()) == true)
            {
                float amount = Float.parseFloat(s.toString());
                // Zero or negative amounts also leave the previous results untouched.
                if( amount > 0)
                {
                    int position = unitSpinner.getSelectedItemPosition();
                    String selectedItem = (String)labels.get(position);
                    // The gram label makes the typed number a weight in grams; any other label
                    // makes it a count of that FoodPortion's unit.
                    if( selectedItem.equals("گرم")){

                        // The image name gets the raw text and the thumbnail the amount cast to
                        // int plus the unit label, so 12.7 shows as 12; both are set even when
                        // foodItems is empty.
                        regime.companionList.get(0).setImageName(s.toString());
                        regime.companionList.get(0).setThumbnail((int)amount+" گرم");
                        // With no food item loaded, this path produces no totals, score or calorie
                        // text.
                        if(regime.foodItems.size() > 0)
                        {
                            // food values are given per 100 g
                            float ec = (Float.parseFloat(regime.foodItems.get(0).getCalories()) / 100f) * amount;
                            // ec is the calorie total: 250 calories per 100 g and 40 typed give ec
                            // = 2.5 * 40 = 100. An empty regimeList skips the nutrient fields, but
                            // the score and text below are still set.
                            if(regime.regimeList.size() > 0)
                            {
                                // Each field of the first regimeList entry gets one nutrient of
                                // the first food item, scaled as value * amount / 100. The unit
                                // path below repeats these exact pairings, so a change here needs
                                // the same change there.
                                regime.regimeList.get(0).soilMoisture = ec;
                                regime.regimeList.get(0).maxHumidity = (Float.parseFloat(regime.foodItems.get(0).getVitaminB2()) * amount) / 100f;
                                regime.regimeList.get(0).copper = (Float.parseFloat(regime.foodItems.get(0).getIron()) * amount) / 100f;
                                regime.regimeList.get(0).zinc = (Float.parseFloat(regime.foodItems.get(0).getSodium()) * amount) / 100f;
                                regime.regimeList.get(0).boron = (Float.parseFloat(regime.foodItems.get(0).getPotassium()) * amount) / 100f;
                                regime.regimeList.get(0).maxTemp = (Float.parseFloat(regime.foodItems.get(0).getFolate()) * amount) / 100f;
                                regime.regimeList.get(0).pH = (Float.parseFloat(regime.foodItems.get(0).getVitaminB3()) * amount) / 100f;
                                regime.regimeList.get(0).manganese = (Float.parseFloat(regime.foodItems.get(0).getPhosphorus()) * amount) / 100f;
                                regime.regimeList.get(0).rainfall = (Float.parseFloat(regime.foodItems.get(0).getVitaminB6()) * amount) / 100f;
                                regime.regimeList.get(0).minHumidity = (Float.parseFloat(regime.foodItems.get(0).getVitaminB1()) * amount) / 100f;
                                regime.regimeList.get(0).silicon = (Float.parseFloat(regime.foodItems.get(0).getVitaminC()) * amount) / 100f;
                                regime.regimeList.get(0).cobalt = (Float.parseFloat(regime.foodItems.get(0).getCopper()) * amount) / 100f;
                                regime.regimeList.get(0).chlorine = (Float.parseFloat(regime.foodItems.get(0).getCalcium()) * amount) / 100f;
                                regime.regimeList.get(0).molybdenum = (Float.parseFloat(regime.foodItems.get(0).getMagnesium()) * amount) / 100f;
                                regime.regimeList.get(0).iron = (Float.parseFloat(regime.foodItems.get(0).getCholesterol()) * amount) / 100f;
                                // pantothenicAcid is read directly as a field; the other nutrients
                                // go through getters.
                                regime.regimeList.get(0).avgTemp = (Float.parseFloat(regime.foodItems.get(0).pantothenicAcid) * amount) / 100f;
                                regime.regimeList.get(0).depth = (Float.parseFloat(regime.foodItems.get(0).getVitaminA()) * amount) / 100f;
                                regime.regimeList.get(0).magnesium = (Float.parseFloat(regime.foodItems.get(0).getSugar()) * amount) / 100f;
                                regime.regimeList.get(0).sodium = (Float.parseFloat(regime.foodItems.get(0).getZinc()) * amount) / 100f;
                                regime.regimeList.get(0).nickel = (Float.parseFloat(regime.foodItems.get(0).getSelenium()) * amount) / 100f;
                                regime.regimeList.get(0).calcium = (Float.parseFloat(regime.foodItems.get(0).getFat()) * amount) / 100f;
                                regime.regimeList.get(0).phosphorus = (Float.parseFloat(regime.foodItems.get(0).getCarbs()) * amount) / 100f;
                                regime.regimeList.get(0).potassium = (Float.parseFloat(regime.foodItems.get(0).getFiber()) * amount) / 100f;
                                regime.regimeList.get(0).nitrogen = (Float.parseFloat(regime.foodItems.get(0).getProtein()) * amount) / 100f;
                                regime.regimeList.get(0).sunlight = (Float.parseFloat(regime.foodItems.get(0).getVitaminB12()) * amount) / 100f;
                                regime.regimeList.get(0).vitaminE = (Float.parseFloat(regime.foodItems.get(0).getVitaminE()) * amount) / 100f;
                                regime.regimeList.get(0).spacing = (Float.parseFloat(regime.foodItems.get(0).getVitaminD()) * amount) / 100f;
                                regime.regimeList.get(0).weight = (Float.parseFloat(regime.foodItems.get(0).getVitaminK()) * amount) / 100f;

                            }
                            // The score keeps the unrounded calories, while the text casts them to
                            // int, so 99.9 displays as 99.
                            regime.companionList.get(0).setScore(ec);
                            resultView.setText("  تایید ( " + (int)ec + " کالری  )  ");
                        }
                    }


                    else{
                        // Stays "0" if no label branch below assigns it.
                        String portion="0";
                        FoodPortion temp = null;
                        // The loop has no break, so when several portions share the selected unit
                        // name, the last one found is used.
                        for(int i=0 ; i < foodList.size(); i++){

                            if (((FoodPortion) foodList.get(i)).getUnitName().equals( selectedItem))
                                temp = (FoodPortion) foodList.get(i);
                        }
                        // With no matching unit, the method returns before anything is written, so
                        // earlier results remain.
                        if(temp == null) return;
                        // Unit weight in grams per unit, parsed from the portion's text.
                        float d = Float.parseFloat(temp.getUnitWeight());
                        // Calories per gram. This path reads foodItems.get(0) without a size
                        // check, so a food item must already be loaded.
                        float c=((Float.parseFloat(regime.foodItems.get(0).getCalories()) / 100f));
                        amount=Float.parseFloat(s.toString()) ;
                        // Grams for the typed count: a unit weight of 30 and an amount of 2.5 give
                        // 75 g.
                        float weightUnit = d * amount;
                        // Dividing back by d gives the typed count again (75 / 30 = 2.5), and that
                        // count drives the label. If d is 0 the result is NaN: the check below
                        // passes, tediv becomes 0, no band matches, and portion stays "0".
                        float weightUnit2 = weightUnit / d ;
                        // A zero quotient keeps portion at "0".
                        if( weightUnit2 != 0)
                        {
                            // Whole units, truncated: 2.5 gives 2, and 0.3 gives 0.
                            int tediv=(int)weightUnit2;
                            // Below one whole unit, the label names only the fraction band.
                            if(tediv == 0)
                            {
                                // Bands are half-open (lower, upper]; for example, 0.3 falls in
                                // (0.28, 0.31] and takes that band's label. The first two bands
                                // produce the same words, and anything above 0.95 gets the last
                                // label.
                                if( weightUnit2 <= 0.1)portion="تقریبا ۱۰ درصد "+temp.getUnitName();

                                else if(weightUnit2 > 0.1 && weightUnit2 <= 0.15)portion=" تقریبا ۱۰ درصد "+temp.getUnitName();
                                else if(weightUnit2 > 0.15 && weightUnit2 <= 0.22)portion=" تقریبا ۲۰ درصد "+temp.getUnitName();
                                else if(weightUnit2 > 0.22 && weightUnit2 <= 0.28)portion=" تقریبا ربع "+temp.getUnitName();
                                else if(weightUnit2 > 0.28 && weightUnit2 <= 0.31)portion=" تقریبا ۳۰ درصد "+temp.getUnitName();
                                else if(weightUnit2 > 0.31 && weightUnit2 <= 0.37)portion=" تقریبا ۱/۳  "+temp.getUnitName();
                                else if(weightUnit2 > 0.37 && weightUnit2 <= 0.45)portion=" تقریبا ۴۰ درصد "+temp.getUnitName();
                                else if(weightUnit2 > 0.45 && weightUnit2 <= 0.55)portion=" تقریبا نصف  "+temp.getUnitName();
                                else if(weightUnit2 > 0.55 && weightUnit2 <= 0.63)portion=" تقریبا ۶۰ درصد  "+temp.getUnitName();
                                else if(weightUnit2 > 0.63 && weightUnit2 <= 0.68)portion=" تقریبا ۲/۳  "+temp.getUnitName();
                                else if(weightUnit2 > 0.68 && weightUnit2 <= 0.72)portion=" تقریبا ۷۰ درصد  "+temp.getUnitName();
                                else if(weightUnit2 > 0.72 && weightUnit2 <= 0.78)portion=" تقریبا ۳/۴ "+temp.getUnitName();
                                else if(weightUnit2 > 0.78 && weightUnit2 <= 0.85)portion=" تقریبا ۸۰ درصد "+temp.getUnitName();
                                else if(weightUnit2 > 0.85 && weightUnit2 <= 0.95)portion=" تقریبا ۹۰ درصد "+temp.getUnitName();
                                else if(weightUnit2 > 0.95 )portion=" تقریبا یک  "+temp.getUnitName();
                            }
                            else
                            {
                                // These are separate ifs, but the bands are contiguous and do not
                                // overlap, so for any value in [tediv, tediv + 1) exactly one
                                // assigns. For example, 3.02 is within 0.05 of 3 and gets
                                // getMealLabel(3) alone, while 2.5 lies in (2.45, 2.55] and gets
                                // the label for 2 plus the middle band.
                                if(weightUnit2 <= (tediv + 0.05))portion=Regime_getdata.getMealLabel(regime, tediv)+" "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.05) && weightUnit2 <= (tediv +0.15) )portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۱۰ درصد "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.15) && weightUnit2 <= (tediv +0.22))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۲۰ درصد "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.22) && weightUnit2 <= (tediv +0.28))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ربع  "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.28) && weightUnit2 <= (tediv +0.31))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۳۰ درصد "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.31) && weightUnit2 <= (tediv +0.37))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۱/۳ "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.37) && weightUnit2 <= (tediv +0.45))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۴۰ درصد "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.45) && weightUnit2 <= (tediv +0.55))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  نصف "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.55) && weightUnit2 <= (tediv +0.63))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۶۰ درصد "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.63) && weightUnit2 <= (tediv +0.68))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۲/۳ "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.68) && weightUnit2 <= (tediv +0.72))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۷۰ درصد  "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.72) && weightUnit2 <= (tediv +0.78))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۳/۴ "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.78) && weightUnit2 <= (tediv +0.85))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۸۰ درصد  "+temp.getUnitName();
                                if(weightUnit2 > (tediv +0.85) && weightUnit2 <= (tediv +0.95))portion=" تقریبا "+Regime_getdata.getMealLabel(regime, tediv)+" +  ۹۰ درصد  "+temp.getUnitName();
                                // Values just below the next whole number round up: 2.97 passes
                                // (int)(2.97 + 1) = 3 to getMealLabel.
                                if(weightUnit2 > (tediv +0.95) )portion=Regime_getdata.getMealLabel(regime, (int)(weightUnit2 + 1))+" "+temp.getUnitName();
                            }

                        }

                        // Calories from the converted grams: c = 2 (200 per 100 g) and 75 g give
                        // ec = 150.
                        float ec = c * weightUnit;
                        // Same field-to-nutrient pairings as the gram path, scaled by grams rather
                        // than by the typed number.
                        if(regime.regimeList.size() > 0)
                        {
                            regime.regimeList.get(0).soilMoisture = ec;
                            regime.regimeList.get(0).maxHumidity = (Float.parseFloat(regime.foodItems.get(0).getVitaminB2()) * weightUnit) / 100f;
                            regime.regimeList.get(0).copper = (Float.parseFloat(regime.foodItems.get(0).getIron()) * weightUnit) / 100f;
                            regime.regimeList.get(0).zinc = (Float.parseFloat(regime.foodItems.get(0).getSodium()) * weightUnit) / 100f;
                            regime.regimeList.get(0).boron = (Float.parseFloat(regime.foodItems.get(0).getPotassium()) * weightUnit) / 100f;
                            regime.regimeList.get(0).maxTemp = (Float.parseFloat(regime.foodItems.get(0).getFolate()) * weightUnit) / 100f;
                            regime.regimeList.get(0).pH = (Float.parseFloat(regime.foodItems.get(0).getVitaminB3()) * weightUnit) / 100f;
                            regime.regimeList.get(0).manganese = (Float.parseFloat(regime.foodItems.get(0).getPhosphorus()) * weightUnit) / 100f;
                            regime.regimeList.get(0).rainfall = (Float.parseFloat(regime.foodItems.get(0).getVitaminB6()) * weightUnit) / 100f;
                            regime.regimeList.get(0).minHumidity = (Float.parseFloat(regime.foodItems.get(0).getVitaminB1()) * weightUnit) / 100f;
                            regime.regimeList.get(0).silicon = (Float.parseFloat(regime.foodItems.get(0).getVitaminC()) * weightUnit) / 100f;
                            regime.regimeList.get(0).cobalt = (Float.parseFloat(regime.foodItems.get(0).getCopper()) * weightUnit) / 100f;
                            regime.regimeList.get(0).chlorine = (Float.parseFloat(regime.foodItems.get(0).getCalcium()) * weightUnit) / 100f;
                            regime.regimeList.get(0).molybdenum = (Float.parseFloat(regime.foodItems.get(0).getMagnesium()) * weightUnit) / 100f;
                            regime.regimeList.get(0).iron = (Float.parseFloat(regime.foodItems.get(0).getCholesterol()) * weightUnit) / 100f;
                            regime.regimeList.get(0).avgTemp = (Float.parseFloat(regime.foodItems.get(0).pantothenicAcid) * weightUnit) / 100f;
                            regime.regimeList.get(0).depth = (Float.parseFloat(regime.foodItems.get(0).getVitaminA()) * weightUnit) / 100f;
                            regime.regimeList.get(0).magnesium = (Float.parseFloat(regime.foodItems.get(0).getSugar()) * weightUnit) / 100f;
                            regime.regimeList.get(0).sodium = (Float.parseFloat(regime.foodItems.get(0).getZinc()) * weightUnit) / 100f;
                            regime.regimeList.get(0).nickel = (Float.parseFloat(regime.foodItems.get(0).getSelenium()) * weightUnit) / 100f;
                            regime.regimeList.get(0).calcium = (Float.parseFloat(regime.foodItems.get(0).getFat()) * weightUnit) / 100f;
                            regime.regimeList.get(0).phosphorus = (Float.parseFloat(regime.foodItems.get(0).getCarbs()) * weightUnit) / 100f;
                            regime.regimeList.get(0).potassium = (Float.parseFloat(regime.foodItems.get(0).getFiber()) * weightUnit) / 100f;
                            regime.regimeList.get(0).nitrogen = (Float.parseFloat(regime.foodItems.get(0).getProtein()) * weightUnit) / 100f;
                            regime.regimeList.get(0).sunlight = (Float.parseFloat(regime.foodItems.get(0).getVitaminB12()) * weightUnit) / 100f;
                            regime.regimeList.get(0).vitaminE = (Float.parseFloat(regime.foodItems.get(0).getVitaminE()) * weightUnit) / 100f;
                            regime.regimeList.get(0).spacing = (Float.parseFloat(regime.foodItems.get(0).getVitaminD()) * weightUnit) / 100f;
                            regime.regimeList.get(0).weight = (Float.parseFloat(regime.foodItems.get(0).getVitaminK()) * weightUnit) / 100f;
                        }
                        // Here the image name holds the converted grams, such as "75.0", and the
                        // thumbnail holds the portion label; companionList must already have an
                        // entry.
                        regime.companionList.get(0).setImageName(weightUnit+"");
                        regime.companionList.get(0).setThumbnail(portion);
                        regime.companionList.get(0).setScore(ec);
                        // Same truncated calorie display as the gram path.
                        resultView.setText("  تایید ( " + (int)ec + " کالری  )  ");

                    }
                }
            }//validate
        }
    }

    /**
     * Does nothing; no work is left for after the edit.
     */
    @Override
    public void afterTextChanged(Editable e) { }
}
