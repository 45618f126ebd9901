package com.example.jazireh.Regime;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.b.c.j_2;

import app.nutrition.LoadCallback;
import app.database.FoodDatabase;
import app.model.FoodItem;
import app.model.FoodPortion;
import app.model.SpeciesNames;
import app.model.PlantSummary;
import app.regime.ui.DietEntry;
import app.regime.ui.RegimeListener;
import app.regime.ui.PlanCallback;
import app.regime.ui.ValuePickListener;
import app.regime.ui.DietDatabaseHelper;
import java.util.ArrayList;
import java.util.List;

public class Regime_getdata extends j_2 implements ValuePickListener, PlanCallback, RegimeListener, LoadCallback {

    /**
     * This is the meal key passed to every calculatePortion call. It is static, so every instance
     * and caller shares and changes the same value.
     */
    public static String currentMeal="sob";

    public DietDatabaseHelper dataHelper;
    public FoodDatabase foodDao;
    public TextView dayText;
    public TextView noteText;
    public RelativeLayout headerLayout;
    public FloatingActionButton addFab;
    public LinearLayout contentLayout;
    public RelativeLayout asliLayout;

    // Builds the rows of one diet entry; amounts are also described in portion units,
    // rounded to common fractions of the unit.
    public final List<PlantSummary> buildPlantList(DietEntry item){
        String fromWho="regime";
        List<PlantSummary> list=new ArrayList<>();
        int foodID;
        // Entries whose source is "ham" are sized with their own food id and the "hamrah" kind.
        // All other entries use the "regime" kind with id 0. The kind also chooses which branch
        // handles a single-food entry below.
        if(item.getSource().equals("ham")){
            fromWho="hamrah";
            foodID=item.getFoodId();
        }else {
            fromWho="regime";
            foodID=0;
        }

        // Entries with a semicolon hold several foods as parallel lists. Index i in the ids is
        // used to read the same position in the names and the percents. Without a semicolon, the
        // whole id string is treated as one food.
        if(item.getFoodIds().contains(";")) {
            float weight=calculatePortion(currentMeal,fromWho,foodID);
            String[] plants = item.getFoodIds().split(";");
            // A string made only of semicolons splits to an empty array. In that case no rows are
            // produced even though the entry looked like a list.
            if (plants.length > 0) {
                for (int i = 0; i < plants.length; i++) {

                    PlantSummary newPlant = new PlantSummary();
                    // An id of -1 marks a food entered by name only, with no database row. It gets
                    // its name from the parallel names list, and its region and origin are both
                    // "0".
                    if (plants[i].trim().equals("-1")) {

                        String[] nams = item.getFoodNames().split(";");
                        if (nams.length > 0) {

                            String name = nams[i];
                            String[] percent = item.getPercents().split(";");
                            if (percent.length > 0) {
                                try {
                                    int perNum = Integer.parseInt(percent[i]);
                                    newPlant.setRank(perNum);
                                    // The meal portion is scaled by the entry's percent. For
                                    // example, 25 percent of a 400 portion gives 100.
                                    float volume = ((perNum * weight) / 100);
                                    newPlant.setHeight(volume);
                                    newPlant.setFamily(name);
                                    newPlant.setScientific(plants[i].trim());
                                    newPlant.setRegion("0");
                                    newPlant.setOrigin("0");
                                    list.add(newPlant);
                                } catch (Exception er) {
                                    er.printStackTrace();
                                }
                            }
                        }
                    } else {
                        try {

                            int id_c = Integer.parseInt(plants[i].trim());
                            ArrayList<FoodItem> list_foods = new ArrayList<>();
                            list_foods = (ArrayList<FoodItem>) foodDao.getFoodById(id_c);
                            // An id with no food row is silently skipped and produces no entry.
                            if (list_foods.size() > 0) {
                                String[] valuess = item.getPercents().split(";");
                                if (valuess.length > 0) {
                                    try {
                                        int value_is = Integer.parseInt(valuess[i]);

                                        // The share of the meal portion for this food is the
                                        // percent times the portion divided by 100. For example,
                                        // 30 percent of 500 gives 150.
                                        float result_val = ((value_is * weight) / 100);
                                        // The food's per-100 value is turned into a per-1 factor.
                                        // A per-100 value of 50 gives 0.5.
                                        float mahzon = (Float.parseFloat(list_foods.get(0).getValuePer100()) / 100);
                                        // The share is divided by the per-1 factor to get the
                                        // amount of this food. For example, 150 divided by 0.5
                                        // gives 300. A per-100 value of zero makes this infinite.
                                        float res = result_val / mahzon;//ella val
                                        // Truncated toward zero and stored as text in the region
                                        // field, so 299.8 is stored as 299.
                                        int mahzonvali = (int) res;//ella val int

                                        ArrayList<FoodPortion> list_mahzons = new ArrayList<>();
                                        list_mahzons = (ArrayList<FoodPortion>) foodDao.getFoodUnitsByFoodId(id_c);
                                        String portions;
                                        // With no portion units for the food, the portion label
                                        // falls back to "0", while the other fields are still
                                        // filled in.
                                        if (list_mahzons.size() > 0) {
                                            float va = Float.parseFloat(list_mahzons.get(0).getAmount());
                                            // Number of portion units, taken from the first unit
                                            // row returned for the food. For example, res 200 with
                                            // a unit amount of 80 gives divi 2.5. That makes
                                            // ellavale 2, and the value falls in the 0.45 to 0.55
                                            // band.
                                            float divi = res / va;//ella val
                                            int ellavale = (int) divi;

                                            // A zero portion gets the plain "0" label instead of a
                                            // fraction label.
                                            if (divi == 0) {
                                                portions = "0";
                                            } else {

                                                // Below one whole unit, the value is snapped to the
                                                // nearest listed fraction. The first two bands carry
                                                // the same label, so anything up to 0.15 reads the
                                                // same.
                                                if (ellavale == 0) {
                                                    if (divi <= 0.1) {
                                                        portions = "تقریبا ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.1 && divi <= 0.15) {
                                                        portions = " تقریبا ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.15 && divi <= 0.22) {
                                                        portions = " تقریبا ۲۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.22 && divi <= 0.28) {
                                                        portions = " تقریبا ربع " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.28 && divi <= 0.31) {
                                                        portions = " تقریبا ۳۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.31 && divi <= 0.37) {
                                                        portions = " تقریبا ۱/۳  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.37 && divi <= 0.45) {
                                                        portions = " تقریبا ۴۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.45 && divi <= 0.55) {
                                                        portions = " تقریبا نصف  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.55 && divi <= 0.63) {
                                                        portions = " تقریبا ۶۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.63 && divi <= 0.68) {
                                                        portions = " تقریبا ۲/۳  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.68 && divi <= 0.72) {
                                                        portions = " تقریبا ۷۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.72 && divi <= 0.78) {
                                                        portions = " تقریبا ۳/۴ " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.78 && divi <= 0.85) {
                                                        portions = " تقریبا ۸۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.85 && divi <= 0.95) {
                                                        portions = " تقریبا ۹۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    } else if (divi > 0.95) {
                                                        portions = " تقریبا یک  " + list_mahzons.get(0).getUnitName();
                                                    } else {
                                                        portions = "0";
                                                    }
                                                } else {
                                                    // Whole units plus a fraction. This first check
                                                    // covers up to 0.05 above the whole number and
                                                    // labels it as the bare count. Each following if
                                                    // covers one band above the whole number, and the
                                                    // bands do not overlap, so at most one of them
                                                    // replaces the value. Because they are separate ifs
                                                    // rather than else-ifs, the order does not matter.
                                                    // Reordering them or letting bands overlap would let
                                                    // a later band override an earlier one.
                                                    if (divi <= ellavale + 0.05) {
                                                        portions = indexToPersianDigits(ellavale) + " " + list_mahzons.get(0).getUnitName();
                                                    } else {
                                                        portions = "0";
                                                    }
                                                    if (divi > ellavale + 0.05 && divi <= ellavale + 0.15) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.15 && divi <= ellavale + 0.22) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۲۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.22 && divi <= ellavale + 0.28) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ربع  " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.28 && divi <= ellavale + 0.31) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۳۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.31 && divi <= ellavale + 0.37) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۱/۳ " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.37 && divi <= ellavale + 0.45) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۴۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.45 && divi <= ellavale + 0.55) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  نصف " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.55 && divi <= ellavale + 0.63) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۶۰ درصد " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.63 && divi <= ellavale + 0.68) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۲/۳ " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.68 && divi <= ellavale + 0.72) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۷۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.72 && divi <= ellavale + 0.78) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۳/۴ " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.78 && divi <= ellavale + 0.85) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۸۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    if (divi > ellavale + 0.85 && divi <= ellavale + 0.95) {
                                                        portions = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۹۰ درصد  " + list_mahzons.get(0).getUnitName();
                                                    }
                                                    // Anything past 0.95 above the whole number is
                                                    // rounded up to the next unit. Adding 1 and
                                                    // truncating gives that result: 2.97 becomes 3.97,
                                                    // which truncates to 3.
                                                    if (divi > ellavale + 0.95) {
                                                        divi = divi + 1;
                                                        ellavale = (int) divi;
                                                        portions = indexToPersianDigits(ellavale) + " " + list_mahzons.get(0).getUnitName();
                                                    }
                                                }
                                            }
                                        } else {
                                            // This is the no-unit fallback, so the row is still
                                            // added with amount values but without a unit label.
                                            portions = "0";
                                        }


                                        newPlant.setRank(value_is);
                                        newPlant.setHeight(result_val);
                                        newPlant.setFamily(list_foods.get(0).getName());
                                        newPlant.setScientific(plants[i].trim());

                                        newPlant.setRegion(mahzonvali+"");
                                        newPlant.setOrigin(portions);
                                        list.add(newPlant);
                                    } catch (Exception er) {
                                        er.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception er) {
                            er.printStackTrace();
                        }
                    }
                }
            }
        }else {
            // For a single food, the percent is read from the whole percents string, which must
            // then hold exactly one integer.
            float weightt=calculatePortion(currentMeal,fromWho,foodID);
            String[] plants = new String[]{item.getFoodIds()};


            PlantSummary newPlant = new PlantSummary();
            // Only regime entries are sized by percent. Other sources take their amount from
            // stored species details instead.
            if (fromWho.equals("regime")) {
                // A name-only regime food scales the meal portion by its percent, the same way as
                // in the list case.
                if (plants[0].equals("-1")) {
                    String valuess = item.getPercents().trim();
                    try {
                        int value_is = Integer.parseInt(valuess);

                        newPlant.setRank(value_is);
                        float weightchange = (value_is * weightt) / 100;
                        newPlant.setHeight(weightchange);
                        newPlant.setFamily(item.getFoodNames());
                        newPlant.setScientific(item.getFoodIds());
                        newPlant.setRegion("0");
                        newPlant.setOrigin("0");

                        list.add(newPlant);
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                } else {

                    try {
                        float weight_v=calculatePortion(currentMeal,fromWho,foodID);

                        String id_c = item.getFoodIds();

                        ArrayList<FoodItem> list_foods = new ArrayList<>();
                        // The id is trimmed before parsing. Surrounding spaces in a single id are
                        // accepted here.
                        list_foods = (ArrayList<FoodItem>) foodDao.getFoodById(Integer.parseInt(id_c.trim()));
                        if (list_foods.size() > 0) {
                            String valuess = item.getPercents().trim();

                            try {
                                int value_is = Integer.parseInt(valuess);
                                float result_val = ((value_is * weight_v) / 100);
                                float mahzon = (Float.parseFloat(list_foods.get(0).getValuePer100()) / 100);
                                float res = result_val / mahzon;//ella val
                                int mahzonvali = (int) res;//ella val int

                                String currentPortion;

                                ArrayList<FoodPortion> list_mahzons = new ArrayList<>();
                                list_mahzons = (ArrayList<FoodPortion>) foodDao.getFoodUnitsByFoodId(Integer.parseInt(item.getFoodIds().trim()));
                                if (list_mahzons.size() > 0) {
                                    float va = Float.parseFloat(list_mahzons.get(0).getAmount());
                                    float divi = res / va;//ella val
                                    int ellavale = (int) divi;

                                    // The same banding as in the multi-food case applies. Both
                                    // copies have to be kept in step if the bands or labels
                                    // change.
                                    if (divi == 0) {
                                        currentPortion = "0";
                                    } else {

                                        if (ellavale == 0) {
                                            if (divi <= 0.1) {
                                                currentPortion = "تقریبا ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.1 && divi <= 0.15) {
                                                currentPortion = " تقریبا ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.15 && divi <= 0.22) {
                                                currentPortion = " تقریبا ۲۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.22 && divi <= 0.28) {
                                                currentPortion = " تقریبا ربع " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.28 && divi <= 0.31) {
                                                currentPortion = " تقریبا ۳۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.31 && divi <= 0.37) {
                                                currentPortion = " تقریبا ۱/۳  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.37 && divi <= 0.45) {
                                                currentPortion = " تقریبا ۴۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.45 && divi <= 0.55) {
                                                currentPortion = " تقریبا نصف  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.55 && divi <= 0.63) {
                                                currentPortion = " تقریبا ۶۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.63 && divi <= 0.68) {
                                                currentPortion = " تقریبا ۲/۳  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.68 && divi <= 0.72) {
                                                currentPortion = " تقریبا ۷۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.72 && divi <= 0.78) {
                                                currentPortion = " تقریبا ۳/۴ " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.78 && divi <= 0.85) {
                                                currentPortion = " تقریبا ۸۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.85 && divi <= 0.95) {
                                                currentPortion = " تقریبا ۹۰ درصد " + list_mahzons.get(0).getUnitName();
                                            } else if (divi > 0.95) {
                                                currentPortion = " تقریبا یک  " + list_mahzons.get(0).getUnitName();
                                            } else {
                                                currentPortion = "0";
                                            }
                                        } else {
                                            if (divi <= ellavale + 0.05) {
                                                currentPortion = indexToPersianDigits(ellavale) + " " + list_mahzons.get(0).getUnitName();
                                            } else {
                                                currentPortion = "0";
                                            }
                                            if (divi > ellavale + 0.05 && divi <= ellavale + 0.15) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۱۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.15 && divi <= ellavale + 0.22) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۲۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.22 && divi <= ellavale + 0.28) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ربع  " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.28 && divi <= ellavale + 0.31) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۳۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.31 && divi <= ellavale + 0.37) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۱/۳ " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.37 && divi <= ellavale + 0.45) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۴۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.45 && divi <= ellavale + 0.55) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  نصف " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.55 && divi <= ellavale + 0.63) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۶۰ درصد " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.63 && divi <= ellavale + 0.68) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۲/۳ " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.68 && divi <= ellavale + 0.72) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۷۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.72 && divi <= ellavale + 0.78) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۳/۴ " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.78 && divi <= ellavale + 0.85) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۸۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            }
                                            if (divi > ellavale + 0.85 && divi <= ellavale + 0.95) {
                                                currentPortion = " تقریبا " + indexToPersianDigits(ellavale) + " +  ۹۰ درصد  " + list_mahzons.get(0).getUnitName();
                                            }
                                            // This rounds up to the next whole unit, as in the
                                            // list case. For example, 1.98 becomes 2.98, which
                                            // truncates to 2.
                                            if (divi > ellavale + 0.95) {
                                                divi = divi + 1;
                                                ellavale = (int) divi;
                                                currentPortion = indexToPersianDigits(ellavale) + " " + list_mahzons.get(0).getUnitName();
                                            }
                                        }
                                    }
                                } else {
                                    // With no unit rows, the portion label is "0".
                                    currentPortion = "0";
                                }


                                newPlant.setRank(value_is);
                                newPlant.setHeight(result_val);
                                newPlant.setFamily(list_foods.get(0).getName());
                                newPlant.setScientific(item.getFoodIds());

                                newPlant.setRegion(mahzonvali+"");
                                newPlant.setOrigin(currentPortion);
                                list.add(newPlant);
                            } catch (Exception er) {
                                er.printStackTrace();
                            }

                        }
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            } else {
                // A name-only food from another source has no amount data, so every numeric field
                // is zero.
                if (plants[0].equals("-1")) {
                    newPlant.setRank(0);
                    newPlant.setHeight(0);
                    newPlant.setFamily(item.getFoodNames());
                    newPlant.setScientific(item.getFoodIds());
                    newPlant.setRegion("0");
                    newPlant.setOrigin("0");

                    list.add(newPlant);
                } else {

                    // The food name is the key for the stored species details. Only the first
                    // matching row is used.
                    String family = item.getFoodNames();

                    ArrayList<SpeciesNames> list_species = new ArrayList<>();
                    List<FoodPortion> list_food = new ArrayList<>();
                    ArrayList<FoodItem> list_foods = new ArrayList<>();

                    list_species = (ArrayList<SpeciesNames>) dataHelper.getDetailsByName(family);

                    list_foods = (ArrayList<FoodItem>) this.foodDao.getFoodById(Integer.parseInt(item.getFoodIds()));

                    if (list_species.size() > 0) {

                        // The count says how many portion units were recorded. The portion id
                        // chooses which unit.
                        int specie_mahzon = Integer.parseInt(list_species.get(0).getCount());
                        int specie_portion = Integer.parseInt(list_species.get(0).getPortionId());
                        list_food = new ArrayList<>();
                        // A portion id of 0 means no specific unit was chosen, so the food's first
                        // unit row is used. Any other value is looked up as a unit id directly.
                        if (specie_portion == 0) {
                            list_food = this.foodDao.getFoodUnitsByFoodId(Integer.parseInt(item.getFoodIds()));
                        } else {
                            list_food = this.foodDao.getFoodUnitById(specie_portion);
                        }
                        // Both a unit row and a food row are required, or no entry is added.
                        if (list_food.size() > 0) {
                            if (list_foods.size() > 0) {
                                // The recorded amount is the count times the unit amount. For
                                // example, 2 units of 60 gives 120.
                                float mahzon = (specie_mahzon * Float.parseFloat(list_food.get(0).getAmount()));
                                // The recorded amount is scaled by the per-100 value. For example,
                                // 120 at a per-100 value of 50 gives 60.
                                float result_val = ((Float.parseFloat(list_foods.get(0).getValuePer100()) / 100) * mahzon);
                                // The rank is that value as a whole percent of the regime portion
                                // for the current meal, truncated. For example, 60 against a
                                // portion of 400 gives 15. This always uses the "regime" kind with
                                // id 0, whatever the entry's source.
                                newPlant.setRank((int) (((result_val / calculatePortion(currentMeal, "regime", 0)) * 100)));
                                newPlant.setHeight(result_val);
                                newPlant.setFamily(item.getFoodNames());
                                newPlant.setScientific(item.getFoodIds());
                                newPlant.setRegion(mahzon+"");


                                // The origin holds the raw count text instead of a unit label.
                                newPlant.setOrigin(list_species.get(0).getCount());
                                list.add(newPlant);
                            }
                        }
                    }

                }
            }

        }

        // The list can be empty when nothing matched or every item failed to parse. It is never
        // null.
        return list;
    }



}
