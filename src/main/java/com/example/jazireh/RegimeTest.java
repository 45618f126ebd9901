/*
 * Debug screen over the food database with two lookups. Typing a food id and pressing the first
 * button shows that food's name and lists its units. Pressing the second button lists every food
 * whose name contains the typed text, each with its id. onCreate also fetches calorie entries from
 * CalorieDbHelper.getByDateAndUser for DateFormatter's current date and the value 4. It then sorts
 * those entries into regime and hamrah lists by their label.
 */
package com.example.jazireh;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.database.CalorieDbHelper;
import app.database.FoodDatabase;
import app.model.FoodItem;
import app.model.FoodPortion;
import app.model.FruitProfile;
import app.nutrition.DateFormatter;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

public class RegimeTest extends AppCompatActivity {
    public TextView resultText, nameSearchText;
    public EditText searchEdit, nameSearchEdit;
    public Button searchButton, nameSearchButton;
    public FoodDatabase foodDb;
    /**
     * units and regimeFoods start empty and are replaced on every id search.
     */
    public List<FoodPortion> units = new ArrayList<>();
    public List<FoodItem> regimeFoods = new ArrayList<>();
    public List<FoodItem> allFoods = new ArrayList<>();
    public DateFormatter foodData;
    public CalorieDbHelper foodRepository;
    public List<FruitProfile> allItems = new ArrayList<>();
    public List<FruitProfile> regimeItems = new ArrayList<>();
    public List<FruitProfile> hamrahItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        foodDb = new FoodDatabase(this);
        foodRepository=new CalorieDbHelper(this);
        foodDb.getAllFoodUnits();
        searchEdit = findViewById(R.id.edt);
        searchButton = findViewById(R.id.button);
        resultText = findViewById(R.id.txtShow);
        foodData=new DateFormatter();
        // Entries labelled neither "regime" nor "hamrah" remain only in allItems.
        allItems=foodRepository.getByDateAndUser(foodData.getCurrentDate(),4);
        for (int i=0;i<allItems.size();i++){
            if(allItems.get(i).label.equals("regime")){
                regimeItems.add(allItems.get(i));
            }
            else if(allItems.get(i).label.equals("hamrah")){
                hamrahItems.add(allItems.get(i));
            }
        }


        //////////name search
        nameSearchEdit = findViewById(R.id.edtNameSearch);
        nameSearchButton = findViewById(R.id.buttonNameSearch);
        nameSearchText = findViewById(R.id.txtShowNameSearch);
        // allFoods is loaded once here, so the name search sees the food list as it stood when
        // onCreate ran.
        allFoods = foodDb.getAllFoods();
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text and text that is not a decimal int are skipped. The trimmed text must
                // parse as a decimal int, such as "12".
                if (!UiHelpers.textEquals(searchEdit, "")) {
                    int foodId;
                    try {
                        foodId = Integer.parseInt(searchEdit.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Both lookups use the same id. The unit list can be empty while the food
                    // itself exists.
                    units = foodDb.getFoodUnitsByFoodId(foodId);
                    regimeFoods = foodDb.getFoodById(foodId);
                    // Only the first matching food is named, followed by one line per unit, such
                    // as "Unit_id=>3 / Name_fa=>...". With no matching food, the previous result
                    // text stays on screen.
                    if (regimeFoods.size() > 0) {
                        String msg = "";
                        msg += regimeFoods.get(0).name + "\n";
                        for (int i = 0; i < units.size(); i++) {
                            msg += "Unit_id=>" + units.get(i).unitId + " / Name_fa=>" + units.get(i).unitName + "\n";
                        }
                        resultText.setText(msg);
                    }
                }

            }
        });
        //name search click
        nameSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg2 = "";
                for (int i = 0; i < allFoods.size(); i++) {
                    // contains is case-sensitive, and an empty query matches every name, so
                    // searching with an empty box lists all foods.
                    if (allFoods.get(i).name.contains(nameSearchEdit.getText().toString())) {
                        msg2 += "name=" + allFoods.get(i).name + " / idFood=" + allFoods.get(i).id + "\n";
                    }
                }
                // Each click replaces the text, and no match leaves an empty string.
                nameSearchText.setText(msg2);
            }
        });
    }
}
