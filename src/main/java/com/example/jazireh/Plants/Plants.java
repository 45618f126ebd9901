/*
 * Shows a vertical list of either plants or fruits read from local SQLite tables, with name
 * suggestions in the search box and cards that narrow the list to one category. The intent extra
 * "PlantsOrFruits", read in onCreate, decides which table onResume loads and which adapter it
 * installs; any other value leaves the list with no adapter. Loading refills the master list and
 * the suggestion list. The static filter methods rebuild the filtered list from the master list
 * and set a new adapter over it. Each click listener is handed this activity, so listeners and
 * this class share the public fields, and filtering relies on a load having run first.
 */
package com.example.jazireh.Plants;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.database.FruitDatabase;
import app.database.PlantsDatabase;
import app.plants.ui.FruitAdapter;
import app.plants.ui.FruitItem;
import app.plants.ui.PlantAdapter;
import app.plants.ui.PlantsItemClickListener;
import app.plants.ui.SearchResultClickListener;
import app.plants.ui.FirstCategoryClickListener;
import app.plants.ui.SecondCategoryClickListener;
import app.plants.ui.ThirdCategoryClickListener;
import app.plants.ui.FourthCategoryClickListener;
import app.plants.ui.SixthCategoryClickListener;
import app.plants.ui.FifthCategoryClickListener;
import app.plants.ui.SeventhCategoryClickListener;
import app.plants.ui.FavoriteToggleClickListener;
import app.plants.ui.RefreshClickListener;
import app.plants.ui.Plant;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public so that the listener classes, which are built with this activity, can reach
 * the lists, views and mode.
 */
public class Plants extends AppCompatActivity {
    public AutoCompleteTextView tv_pl_search;
    public RecyclerView rc_pl_recyclerview;
    public CardView cv_pl_garm,cv_pl_sard,
             cv_pl_middle,cv_pl_garm_khoshk,
                cv_pl_sard_khoshk,
                cv_pl_garm_tar,cv_pl_sard_tar,
             cv_pl_hame;
    public FloatingActionButton fa_pl_favorite;
    /**
     * Set once in onCreate from the intent; only "Plants" and "Fruits" lead to a load in onResume.
     */
    public String mode;
    /**
     * Master lists, cleared and refilled by loadPlants and loadFruits on each resume, so they
     * always mirror the table as last read.
     */
    public List<Plant> mplants = new ArrayList<>();
    public List<FruitItem> mfruits = new ArrayList<>();
    /**
     * Filtered lists: the filter methods clear and rebuild them from the master lists, keeping
     * only rows of one category.
     */
    public List<Plant> filteredPlants =new ArrayList<>();
    public List<FruitItem> filteredFruits =new ArrayList<>();
    // The listeners' names for the same four lists (never reassigned, so each pair is one list).
    public final List<Plant> plantItems = mplants;
    public final List<FruitItem> fruitItems = mfruits;
    public final List<Plant> favoritePlants = filteredPlants;
    public final List<FruitItem> favoriteFruits = filteredFruits;
    /**
     * Backs the search box's ArrayAdapter; both load methods clear it and fill it with the names
     * of the rows just read.
     */
    public List<String> suggestionNames = new ArrayList<>();

    /**
     * Starts false and is not changed in this class, so onCreate shows the not-favorite icon.
     */
    public boolean favoriteOn = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plants);
        // setStatusBarColor exists only from API 21. Drawing the system bar background must be
        // enabled and translucent status cleared, or the color has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.new_light_grey));
        }
        tv_pl_search = findViewById(R.id.autocompletetexeview_Plants);
        rc_pl_recyclerview = findViewById(R.id.recyclerview_Plants);
        // Vertical, not reversed, so rows appear in the order the query returned them.
        rc_pl_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        CardView cv_pl_chooseCat = findViewById(R.id.cv_plants_chooseCat);
        LinearLayout ln_pl_chooseCatLayout = findViewById(R.id.ln_plants_chooseCat);

        cv_pl_garm = findViewById(R.id.cv_plans_garm);
        cv_pl_sard = findViewById(R.id.cv_plans_sard);
        cv_pl_middle = findViewById(R.id.cv_plans_middle);
        cv_pl_garm_khoshk = findViewById(R.id.cv_plans_garm_khoshk);
        cv_pl_sard_khoshk = findViewById(R.id.cv_plans_sard_khoshk);
        cv_pl_garm_tar = findViewById(R.id.cv_plans_garm_tar);
        cv_pl_sard_tar = findViewById(R.id.cv_plans_sard_tar);
        fa_pl_favorite = findViewById(R.id.cv_likeha);
        cv_pl_hame = findViewById(R.id.cv_plans_hame);
        if (!favoriteOn){
            // Glide loads the drawable resource into the floating button's image.
            Glide.with(Plants.this).load(R.drawable.ic_melnerix_nofav).into(fa_pl_favorite);
        }else if (favoriteOn){
            Glide.with(Plants.this).load(R.drawable.ic_melnerix_fav).into(fa_pl_favorite);

        }
        // Must be read here, before onResume, because onResume branches on it straight away.
        mode = getIntent().getStringExtra("PlantsOrFruits");
        fa_pl_favorite.setOnClickListener(new FavoriteToggleClickListener(Plants.this));



        // Cards and listener classes are not paired in card order: sard_khoshk gets
        // SixthCategoryClickListener and garm_tar gets FifthCategoryClickListener.
        cv_pl_garm.setOnClickListener(new FirstCategoryClickListener(Plants.this));
        cv_pl_sard.setOnClickListener(new SecondCategoryClickListener(Plants.this));
        cv_pl_middle.setOnClickListener(new ThirdCategoryClickListener(Plants.this));
        cv_pl_garm_khoshk.setOnClickListener(new FourthCategoryClickListener(Plants.this));
        cv_pl_sard_khoshk.setOnClickListener(new SixthCategoryClickListener(Plants.this));
        cv_pl_garm_tar.setOnClickListener(new FifthCategoryClickListener(Plants.this));
        cv_pl_sard_tar.setOnClickListener(new SeventhCategoryClickListener(Plants.this));
        // The "hame" card gets the refresh listener rather than a category listener.
        cv_pl_hame.setOnClickListener(new RefreshClickListener(Plants.this));

    }

    /**
     * Runs on first display and on every return to the screen. It reloads from the database each
     * time so that edits made elsewhere show up. A null mode throws here, because equals is
     * called on it.
     */
    @Override
    public void onResume() {
        if (mode.equals("Plants")){
            loadPlants();
            // A fresh adapter over the full master list, so any category filter applied before
            // leaving the screen is dropped on return.
            PlantAdapter adapter = new PlantAdapter(this,mplants);
            rc_pl_recyclerview.setAdapter(adapter);

        }else if (mode.equals("Fruits")){
            loadFruits();
            FruitAdapter fruitAdapter = new FruitAdapter(Plants.this,mfruits);
            rc_pl_recyclerview.setAdapter(fruitAdapter);
        }
        super.onResume();
    }

    /**
     * Reads every row of the fruit table by column position, so the table's column order must
     * match the indexes below (at least 22 columns, 0 to 21). Clearing first keeps repeated
     * resumes from adding duplicates.
     */
    public final void loadFruits(){

        mfruits.clear();
        FruitDatabase dbHelper = new FruitDatabase(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT*FROM fruit", null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop below
        // adds nothing and the list stays empty.
        c.moveToFirst();

        for(int i=0;!c.isAfterLast();i++){

            FruitItem fruit1 = new FruitItem();
            fruit1.setId(c.getInt(0));
            // Logs each row's id under the tag "appdev".
            Log.i("appdev","makeFullArrayFruits: ssssss"+c.getInt(0));
            fruit1.setName(c.getString(1));
            fruit1.setDescription(c.getString(2));
            fruit1.setUses(c.getString(3));
            fruit1.setCompound(c.getString(4));
            // numeric columns that are read but not kept
            c.getFloat(5);
            c.getFloat(6);
            // The category read here is what filterFruitsByCategory compares against 1 to 7.
            fruit1.setCat(c.getInt(7));
            c.getFloat(8);
            c.getFloat(9);
            c.getFloat(10);
            c.getFloat(11);
            c.getFloat(12);
            c.getFloat(13);
            c.getFloat(14);
            c.getFloat(15);
            // The main image is read as an int, while the five sub-images are strings.
            fruit1.setImg(c.getInt(16));
            fruit1.setSubImage1(c.getString(17));
            fruit1.setSubImage2(c.getString(18));
            fruit1.setSubImage3(c.getString(19));
            fruit1.setSubImage4(c.getString(20));
            fruit1.setSubImage5(c.getString(21));
            mfruits.add(fruit1);

            c.moveToNext();
        }

        // Cleared before refill, so suggestions never keep names from an earlier load or from the
        // other mode.
        suggestionNames.clear();

        // Suggestions are built directly only when more than two rows loaded. For example, 3 rows
        // gives 3 suggestions. With 0 to 2 rows the same suggestions are built in the else branch.
        if (mfruits.size()>2) {
            for(int i=0;i<mfruits.size();i++)
                suggestionNames.add(mfruits.get(i).getName());
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(Plants.this, android.R.layout.simple_list_item_1, suggestionNames);
            tv_pl_search.setAdapter(adapter);
            // Fruit mode uses SearchResultClickListener for a picked suggestion, while plant mode
            // uses PlantsItemClickListener.
            tv_pl_search.setOnItemClickListener(new SearchResultClickListener(Plants.this));
        }else {
            for(int i=0;i<mfruits.size();i++)
                suggestionNames.add(mfruits.get(i).getName());
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(Plants.this, android.R.layout.simple_list_item_1, suggestionNames);
            tv_pl_search.setAdapter(adapter);
            tv_pl_search.setOnItemClickListener(new SearchResultClickListener(Plants.this));
        }
    }
    /**
     * Reads every row of the plants table by column position. Column 8 is skipped, the image is a
     * string here, and the category used for filtering is the string in column 6 (oline).
     */
    public final void loadPlants(){
        mplants.clear();
        PlantsDatabase dbHelper = new PlantsDatabase(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor c = db.rawQuery("SELECT*FROM plants", null);
        c.moveToFirst();

        for(int i=0;!c.isAfterLast();i++){

            Plant plant = new Plant();
            plant.setId(c.getInt(0));
            plant.setName(c.getString(1));
            plant.setImg(c.getString(2));
            plant.setProperties(c.getString(3));
            plant.setUses(c.getString(4));
            plant.setPreparing(c.getString(5));
            plant.setOline(c.getString(6));
            plant.setMizan(c.getString(7));
            // The applycat value comes from column 9, not column 8.
            plant.setApplycat(c.getInt(9));

            mplants.add(plant);
            c.moveToNext();
        }

        suggestionNames.clear();

        // Same threshold as the fruits: more than two rows are needed before suggestions are built
        // in the first branch; the else branch builds the same ones.
        if (mplants.size()>2) {
            for(int i=0;i<mplants.size();i++)
                suggestionNames.add(mplants.get(i).getName());
            // The adapter is built over suggestionNames itself, so the dropdown offers exactly the
            // names of the plants just loaded.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(Plants.this, android.R.layout.simple_list_item_1, suggestionNames);
            tv_pl_search.setAdapter(adapter);
            tv_pl_search.setOnItemClickListener(new PlantsItemClickListener(Plants.this));
        }else {
            for(int i=0;i<mplants.size();i++)
                suggestionNames.add(mplants.get(i).getName());
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(Plants.this, android.R.layout.simple_list_item_1, suggestionNames);
            tv_pl_search.setAdapter(adapter);
            tv_pl_search.setOnItemClickListener(new PlantsItemClickListener(Plants.this));
        }

    }

    /**
     * Keeps plants whose oline string equals savedFilter, for values "1" to "7", and shows them
     * with a new adapter. Example: savedFilter "3" with oline values "1", "3", "3" gives two
     * plants. With two or fewer plants loaded, or any other value, nothing changes and the current
     * list stays. A null savedFilter, or a null oline on a plant being checked, throws on equals.
     */
    public static void filterPlantsByCategory(Plants planActivity, String savedFilter) {

        // Each block is a separate if, but savedFilter can equal only one of the seven strings, so
        // at most one block runs.
        if (savedFilter.equals("1") && planActivity.mplants.size()>2 ){
            // Cleared first so plants from an earlier filter do not remain.
            planActivity.filteredPlants.clear();

            for (int i=0 ;i<planActivity.mplants.size();i++){
                if (planActivity.mplants.get(i).getOline().equals("1")){
                    planActivity.filteredPlants.add(planActivity.mplants.get(i));
                }
            }

            PlantAdapter adapter =new PlantAdapter(planActivity,planActivity.filteredPlants);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }

        if (savedFilter.equals("2") && planActivity.mplants.size()>2 ){
            planActivity.filteredPlants.clear();

            for (int i=0 ;i<planActivity.mplants.size();i++){
                if (planActivity.mplants.get(i).getOline().equals("2")){
                    planActivity.filteredPlants.add(planActivity.mplants.get(i));
                }
            }

            PlantAdapter adapter =new PlantAdapter(planActivity,planActivity.filteredPlants);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }
        if (savedFilter.equals("3") && planActivity.mplants.size()>2 ){
            planActivity.filteredPlants.clear();

            for (int i=0 ;i<planActivity.mplants.size();i++){
                if (planActivity.mplants.get(i).getOline().equals("3")){
                    planActivity.filteredPlants.add(planActivity.mplants.get(i));
                }
            }

            PlantAdapter adapter =new PlantAdapter(planActivity,planActivity.filteredPlants);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }if (savedFilter.equals("4") && planActivity.mplants.size()>2 ){
            planActivity.filteredPlants.clear();

            for (int i=0 ;i<planActivity.mplants.size();i++){
                if (planActivity.mplants.get(i).getOline().equals("4")){
                    planActivity.filteredPlants.add(planActivity.mplants.get(i));
                }

            }

            PlantAdapter adapter =new PlantAdapter(planActivity,planActivity.filteredPlants);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);

        }
        if (savedFilter.equals("5") && planActivity.mplants.size()>2 ){
            planActivity.filteredPlants.clear();

            for (int i=0 ;i<planActivity.mplants.size();i++){
                if (planActivity.mplants.get(i).getOline().equals("5")){
                    planActivity.filteredPlants.add(planActivity.mplants.get(i));
                }
            }

            PlantAdapter adapter =new PlantAdapter(planActivity,planActivity.filteredPlants);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }
        if (savedFilter.equals("6") && planActivity.mplants.size()>2 ){
            planActivity.filteredPlants.clear();

            for (int i=0 ;i<planActivity.mplants.size();i++){
                if (planActivity.mplants.get(i).getOline().equals("6")){
                    planActivity.filteredPlants.add(planActivity.mplants.get(i));
                }
            }

            PlantAdapter adapter =new PlantAdapter(planActivity,planActivity.filteredPlants);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }
        if (savedFilter.equals("7") && planActivity.mplants.size()>2 ){
            planActivity.filteredPlants.clear();

            for (int i = 0; i<planActivity.mplants.size(); i++){
                if (planActivity.mplants.get(i).getOline().equals("7")){
                    planActivity.filteredPlants.add(planActivity.mplants.get(i));
                }
            }

            PlantAdapter adapter =new PlantAdapter(planActivity,planActivity.filteredPlants);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }
    }

    /**
     * Integer version of the plant filter: keeps fruits whose category equals savedFilter (1 to 7)
     * and sets a new adapter over them. Example: savedFilter 2 with categories 1, 2, 2, 5 shows
     * the two fruits of category 2. With two or fewer fruits loaded, or a value outside 1 to 7,
     * the displayed list is left as it was.
     */
    public static void filterFruitsByCategory(Plants planActivity, int savedFilter) {


        if (savedFilter == 1 && planActivity.mfruits.size()>2 ){
            planActivity.filteredFruits.clear();

            for (int i=0 ;i<planActivity.mfruits.size();i++){
                // Compared with ==, which is exact for int, unlike the string equals used for
                // plants.
                if (planActivity.mfruits.get(i).getCat() == 1){
                    planActivity.filteredFruits.add(planActivity.mfruits.get(i));
                }
            }

            FruitAdapter adapter =new FruitAdapter(planActivity,planActivity.filteredFruits);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }

        if (savedFilter == 2 && planActivity.mfruits.size()>2){
            planActivity.filteredFruits.clear();

            for (int i=0 ;i<planActivity.mfruits.size();i++){
                if (planActivity.mfruits.get(i).getCat() == 2){
                    planActivity.filteredFruits.add(planActivity.mfruits.get(i));
                }
            }

            FruitAdapter adapter =new FruitAdapter(planActivity,planActivity.filteredFruits);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }
        if (savedFilter == 3 && planActivity.mfruits.size()>2 ){
            planActivity.filteredFruits.clear();

            for (int i=0 ;i<planActivity.mfruits.size();i++){
                if (planActivity.mfruits.get(i).getCat()== 3){
                    planActivity.filteredFruits.add(planActivity.mfruits.get(i));
                }
            }

            FruitAdapter adapter =new FruitAdapter(planActivity,planActivity.filteredFruits);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }
        if (savedFilter == 4 && planActivity.mfruits.size()>2 ){
            planActivity.filteredFruits.clear();

            for (int i=0 ;i<planActivity.mfruits.size();i++){
                if (planActivity.mfruits.get(i).getCat() == 4){
                    planActivity.filteredFruits.add(planActivity.mfruits.get(i));
                }
            }

            FruitAdapter adapter =new FruitAdapter(planActivity,planActivity.filteredFruits);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }
        if (savedFilter == 5 && planActivity.mfruits.size()>2 ){
            planActivity.filteredFruits.clear();

            for (int i=0 ;i<planActivity.mfruits.size();i++){
                if (planActivity.mfruits.get(i).getCat() == 5){
                    planActivity.filteredFruits .add(planActivity.mfruits.get(i));
                }
            }

            FruitAdapter adapter =new FruitAdapter(planActivity,planActivity.filteredFruits);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }
        if (savedFilter == 6 && planActivity.mfruits.size()>2 ){
            planActivity.filteredFruits.clear();

            for (int i=0 ;i<planActivity.mfruits.size();i++){
                if (planActivity.mfruits.get(i).getCat() == 6){
                    planActivity.filteredFruits.add(planActivity.mfruits.get(i));
                }
            }

            FruitAdapter adapter =new FruitAdapter(planActivity,planActivity.filteredFruits);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }
        if (savedFilter == 7 && planActivity.mfruits.size()>2 ){
            planActivity.filteredFruits.clear();

            for (int i = 0; i<planActivity.mfruits.size(); i++){
                if (planActivity.mfruits.get(i).getCat() == 7){
                    planActivity.filteredFruits.add(planActivity.mfruits.get(i));
                }
            }

            FruitAdapter adapter =new FruitAdapter(planActivity,planActivity.filteredFruits);
            planActivity.rc_pl_recyclerview.setAdapter(adapter);
        }

    }

    /**
     * Thin entry points that pass their arguments unchanged to the matching filter method.
     */
    public static void selectPlantCategory(Plants plants, String category) { filterPlantsByCategory(plants, category); }
    public static void selectFruitCategory(Plants plants, int category) { filterFruitsByCategory(plants, category); }
}
