/*
 * Shows the details of one plant or one fruit, chosen by the intent extras "PlantsOrFruits"
 * (either "Plants" or "Fruits") and "Id". onCreate binds every view, shows the matching toolbar
 * and section, and tints the status bar. It then loads the row with that id from the matching
 * database into a list and fills the text views from the first row. Next it loads an image whose
 * drawable name is built from the Id. Finally it re-reads the stored favorite flag to pick the
 * heart icon and attaches both favorite listeners. setTabContent turns a rank into a label and
 * icons, and it relies on plantsOrFruits already being set.
 */
package com.example.jazireh.Plants;

import androidx.core.content.ContextCompat;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import app.database.FruitDatabase;
import app.database.PlantsDatabase;
import app.plants.ui.FruitItem;
import app.plants.ui.InPlantsFavoriteListener;
import app.plants.ui.InPlantsSecondFavoriteListener;
import app.plants.ui.Plant;

import java.util.ArrayList;
import java.util.List;

public class InPlants extends AppCompatActivity {
    public PlantsDatabase plantDao;
    public FruitDatabase fruitDao;
    /**
     * Filled only in "Plants" mode. The display code reads only element 0, so with several
     * matching rows only the first row is shown.
     */
    public List<Plant> plantList = new ArrayList<>();
    public List<FruitItem> fruitList = new ArrayList<>();
    public RelativeLayout toolbarPlants,toolbarFruits;
    public TextView plantNameFarsi,fruitNameFarsi, plantNameEng, plantFavored, plantWarnings, plantBenefits, otherNames, tabLabel;
    public ImageView plantTabIcon1, plantTabIcon2, plantImage, likePlantButton;
    public TextView fruitNameEng, fruitDescription, fruitFeatures, fruitTab;
    public ImageView fruitTabIcon1, fruitTabIcon2, fruitImage, likeFruitButton;

    public LinearLayout plantsLayout;
    public LinearLayout fruitsLayout;
    /**
     * Drives every branch in this activity. A value other than "Plants" or "Fruits" loads no data
     * and leaves both sections as the layout defines them.
     */
    public String plantsOrFruits;
    /**
     * Holds the favorite column of the last row returned by the re-query near the end of onCreate.
     * If that query returns nothing, it keeps its default of 0.
     */
    public int favoriteState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_plants);
        plantDao = new PlantsDatabase(this);
        fruitDao = new FruitDatabase(this);

        toolbarPlants = findViewById(R.id.rl_toolbar_inplants);
        toolbarFruits = findViewById(R.id.rl_toolbar_inplants_fruits);

        plantNameFarsi = findViewById(R.id.txt_InPlants_namefarsi);
        plantNameEng = findViewById(R.id.txt_InPlants_nameeng);
        plantFavored = findViewById(R.id.txt_InPlants_favayed);
        plantWarnings = findViewById(R.id.txt_InPlants_mozerat);
        plantBenefits = findViewById(R.id.txt_InPlants_mofiddardarman);
        tabLabel = findViewById(R.id.txt_InPlants_tab);
        otherNames = findViewById(R.id.txt_InPlants_namhayedigar);

        plantTabIcon1 = findViewById(R.id.img_inplans_tab1);
        plantTabIcon2 = findViewById(R.id.img_inplans_tab2);
        plantImage = findViewById(R.id.img_rv_Inplants);
        likePlantButton = findViewById(R.id.img_inplants_like);

        plantsLayout = findViewById(R.id.ll_inPlants);
        fruitsLayout = findViewById(R.id.ll_inFruits);

        likeFruitButton = findViewById(R.id.img_inplants_likeF);
        fruitImage = findViewById(R.id.img_rv_InplantsF);
        fruitNameFarsi = findViewById(R.id.txt_InPlants_namefarsiF);
        fruitNameEng = findViewById(R.id.txt_InPlants_nameengF);
        fruitDescription = findViewById(R.id.txt_InPlants_Tozihat);
        fruitFeatures = findViewById(R.id.txt_InPlants_khavas);
        fruitTab = findViewById(R.id.txt_InPlants_tabF);
        fruitTabIcon1 = findViewById(R.id.img_inplans_tab1F);
        fruitTabIcon2 = findViewById(R.id.img_inplans_tab2F);

        // The "PlantsOrFruits" extra is required: if it is missing, this field is null and the
        // next comparison, which is outside any try, throws.
        plantsOrFruits = getIntent().getStringExtra("PlantsOrFruits");
        if (plantsOrFruits.equals("Plants")){
            toolbarPlants.setBackgroundColor(ContextCompat.getColor(this, R.color.light_green_300));
            toolbarPlants.setVisibility(View.VISIBLE);
            toolbarFruits.setVisibility(View.GONE);
            plantsLayout.setVisibility(View.VISIBLE);
            fruitsLayout.setVisibility(View.GONE);
            // setStatusBarColor exists only from API 21. The window must draw system bar
            // backgrounds, and must not be translucent, for the colour to show.
            if(Build.VERSION.SDK_INT >= 21)
            {
                Window window = this.getWindow();

                // clear FLAG_TRANSLUCENT_STATUS flag:
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.light_green_300));
            }
        }else if (plantsOrFruits.equals("Fruits")){
            toolbarFruits.setBackgroundColor(ContextCompat.getColor(this, R.color.orange_300));
            toolbarPlants.setVisibility(View.GONE);
            toolbarFruits.setVisibility(View.VISIBLE);
            fruitsLayout.setVisibility(View.VISIBLE);
            plantsLayout.setVisibility(View.GONE);
            if(Build.VERSION.SDK_INT >= 21)
            {
                Window window = this.getWindow();

                // clear FLAG_TRANSLUCENT_STATUS flag:
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.orange_300));
            }
        }

        // A bad or missing "Id" extra, or a failing query, lands in the catch below. The lists
        // then stay empty, so the later display steps skip themselves instead of crashing.
        try {
        if (plantsOrFruits.equals("Plants")){
            // The Id arrives as a string, for example "12", and is parsed to 12 for the query. The
            // same raw string is reused later to build the image name.
            int id =Integer.parseInt(getIntent().getStringExtra("Id"));
            Cursor cursor = plantDao.getById(id);
            // On an empty cursor, isAfterLast is already true, so the loop adds nothing.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Plant plant = new Plant();
                plant.id = cursor.getInt(0);
                plant.name = cursor.getString(1);
                plant.latinName = cursor.getString(2);
                plant.favored = cursor.getString(3);
                plant.warnings = cursor.getString(4);
                plant.benefits = cursor.getString(5);
                plant.rank = cursor.getString(6);
                plant.otherNames = cursor.getString(7);
                // In the plants table, the favorite flag is read from column 9; column 8 is not
                // read.
                plant.favorite = cursor.getInt(9);

                plantList.add(plant);
                cursor.moveToNext();
            }
        }else if (plantsOrFruits.equals("Fruits")){
            int id =Integer.parseInt(getIntent().getStringExtra("Id"));
                Cursor cursor = fruitDao.getById(id);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // The fruit row keeps rank as an int in column 7 and the favorite flag in
                    // column 16. These indices must match the column order returned by
                    // FruitDatabase.getById.
                    FruitItem plant = new FruitItem();
                    plant.id = cursor.getInt(0);
                    plant.name = cursor.getString(1);
                    plant.latinName = cursor.getString(2);
                    plant.family = cursor.getString(3);
                    plant.description = cursor.getString(4);
                    cursor.getFloat(5);
                    cursor.getFloat(6);
                    plant.rank = cursor.getInt(7);
                    cursor.getFloat(8);
                    cursor.getFloat(9);
                    cursor.getFloat(10);
                    cursor.getFloat(11);
                    cursor.getFloat(12);
                    cursor.getFloat(13);
                    cursor.getFloat(14);
                    cursor.getFloat(15);
                    plant.favorite = cursor.getInt(16);

                    cursor.getString(17);
                    cursor.getString(18);
                    cursor.getString(19);
                    cursor.getString(20);
                    cursor.getString(21);

                    fruitList.add(plant);
                    cursor.moveToNext();
                }
            Log.i("InPlantsLog","sixe: "+fruitList.size());
            // When no row matched, get(0) throws here, and the catch below only prints the stack
            // trace.
            Log.i("InPlantsLog","id: "+fruitList.get(0).id);
        }
    }catch (Exception e) {
        e.printStackTrace();
    }


        // This is a separate try, so a failure while filling views still lets the image load and
        // the listeners attach.
        try {
            if ((plantsOrFruits.equals("Plants"))) {
                if (plantList.size() > 0) {
                    plantNameFarsi.setText(plantList.get(0).name);
                    plantNameEng.setText(plantList.get(0).latinName);
                    plantFavored.setText(plantList.get(0).favored);
                    plantWarnings.setText(plantList.get(0).warnings);
                    plantBenefits.setText(plantList.get(0).benefits);
                    // The rank goes to setTabContent as stored. For example, a stored " 4" is
                    // trimmed there and selects the fourth case.
                    setTabContent(plantList.get(0).rank);
                    otherNames.setText(plantList.get(0).otherNames);
                    if (plantList.get(0).favorite == 0)
                        Glide.with(this).load(R.drawable.ic_favorite1).into(likePlantButton);
                    else if (plantList.get(0).favorite == 1)
                        Glide.with(this).load(R.drawable.ic_favorite2).into(likePlantButton);

                }
            }else if ((plantsOrFruits.equals("Fruits"))) {
                if (fruitList.size() > 0) {
                    fruitNameFarsi.setText(fruitList.get(0).name);
                    fruitNameEng.setText(fruitList.get(0).latinName);
                    // The family text goes into fruitDescription, and the description text goes
                    // into fruitFeatures.
                    fruitDescription.setText(fruitList.get(0).family);
                    fruitFeatures.setText(fruitList.get(0).description);
                    // The int rank is turned into text for setTabContent; for example, 6 becomes
                    // "6".
                    setTabContent(String.valueOf(fruitList.get(0).rank));
                    if (fruitList.get(0).favorite == 0)
                        Glide.with(this).load(R.drawable.ic_favorite1).into(likePlantButton);
                    else if (fruitList.get(0).favorite == 1)
                        Glide.with(this).load(R.drawable.ic_favorite2).into(likePlantButton);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String resource = "";
        // The extra is read again and plantsOrFruits is reassigned before choosing the image.
        if ((plantsOrFruits = getIntent().getStringExtra("PlantsOrFruits")).equals("Plants")) {
            // The drawable name is built from the raw Id string. For example, Id "12" gives
            // "plants12", and on the fruit side it gives "imgfruit12". getIdentifier looks that
            // name up among the app's drawables, in the app's own package.
            resource = String.format("plants%s", getIntent().getStringExtra("Id"));
            int id = getResources().getIdentifier(resource, "drawable", getPackageName());
            Glide.with(this).load(id).into(plantImage);
        } else if (plantsOrFruits.equals("Fruits")) {
            resource = String.format("imgfruit%s", getIntent().getStringExtra("Id"));
            int id = getResources().getIdentifier(resource, "drawable", getPackageName());
            Glide.with(this).load(id).into(fruitImage);
        }

        // The favorite flag is queried again from the database rather than reused from the list.
        // The icon then reflects the value stored at this point.
        if (plantsOrFruits.equals("Plants") && !plantList.isEmpty()) {
            // This step is outside any try block. It runs only when the earlier load produced at
            // least one row.
            Cursor cursor = plantDao.getById(plantList.get(0).id);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                favoriteState = cursor.getInt(9);
                cursor.moveToNext();
            }
            if (favoriteState == 0)
                Glide.with(this).load(R.drawable.ic_favorite1).into(likePlantButton);
            else if (favoriteState == 1)
                Glide.with(this).load(R.drawable.ic_favorite2).into(likePlantButton);
        } else if (!fruitList.isEmpty()) {
            Cursor cursor = fruitDao.getById(fruitList.get(0).id);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // The loop leaves favoriteState at the last row's flag. With one matching row,
                // that is simply that row's value.
                favoriteState = cursor.getInt(16);
                cursor.moveToNext();
            }
            // Only the values 0 and 1 pick an icon; any other stored value leaves the button's
            // current image in place.
            if (favoriteState == 0)
                Glide.with(this).load(R.drawable.ic_favorite1).into(likeFruitButton);
            else if (favoriteState == 1)
                Glide.with(this).load(R.drawable.ic_favorite2).into(likeFruitButton);
        }

        // Both listeners are attached whatever the mode, and each receives this activity. The
        // hidden section's button is still given a listener.
        likePlantButton.setOnClickListener(new InPlantsFavoriteListener(this));
        likeFruitButton.setOnClickListener(new InPlantsSecondFavoriteListener(this));

    }

    /**
     * Maps a rank string, after trimming, to the section that matches plantsOrFruits. "1" and "2"
     * hide the first icon and put a single icon in the second. "3" sets only the label and leaves
     * both icons as they are. "4" to "7" fill both icons: fire or snow first, then sun or rain.
     * For example, " 7 " trims to "7" and loads snow then rain. Values outside 1 to 7 change
     * nothing. A null rank throws on trim, which the caller's try catches.
     */
    public final void setTabContent(String rank){
        if (plantsOrFruits.equals("Plants")) {
            if (rank.trim().equals("1")) {
                tabLabel.setText("گرم");
                plantTabIcon1.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.gift_fire).into(plantTabIcon2);
            } else if (rank.trim().equals("2")) {
                tabLabel.setText("سرد");
                plantTabIcon1.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.gift_snow).into(plantTabIcon2);
            } else if (rank.trim().equals("3")) {
                tabLabel.setText("معتدل");
            } else if (rank.trim().equals("4")) {
                tabLabel.setText("گرم و خشک");
                Glide.with(this).load(R.drawable.gift_fire).into(plantTabIcon1);
                Glide.with(this).load(R.drawable.gift_sun).into(plantTabIcon2);
            } else if (rank.trim().equals("5")) {
                tabLabel.setText("گرم و تر");
                Glide.with(this).load(R.drawable.gift_fire).into(plantTabIcon1);
                Glide.with(this).load(R.drawable.gift_rain).into(plantTabIcon2);
            } else if (rank.trim().equals("6")) {
                tabLabel.setText("سرد و خشک");
                Glide.with(this).load(R.drawable.gift_snow).into(plantTabIcon1);
                Glide.with(this).load(R.drawable.gift_sun).into(plantTabIcon2);
            } else if (rank.trim().equals("7")) {
                tabLabel.setText("سرد و تر");
                Glide.with(this).load(R.drawable.gift_snow).into(plantTabIcon1);
                Glide.with(this).load(R.drawable.gift_rain).into(plantTabIcon2);
            }
        }else  if (plantsOrFruits.equals("Fruits")) {
            if (rank.trim().equals("1")) {
                fruitTab.setText("گرم");
                fruitTabIcon1.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.gift_fire).into(fruitTabIcon2);
            } else if (rank.trim().equals("2")) {
                fruitTab.setText("سرد");
                fruitTabIcon1.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.gift_snow).into(fruitTabIcon2);
            } else if (rank.trim().equals("3")) {
                fruitTab.setText("معتدل");
            } else if (rank.trim().equals("4")) {
                fruitTab.setText("گرم و خشک");
                Glide.with(this).load(R.drawable.gift_fire).into(fruitTabIcon1);
                Glide.with(this).load(R.drawable.gift_sun).into(fruitTabIcon2);
            } else if (rank.trim().equals("5")) {
                fruitTab.setText("گرم و تر");
                Glide.with(this).load(R.drawable.gift_fire).into(fruitTabIcon1);
                Glide.with(this).load(R.drawable.gift_rain).into(fruitTabIcon2);
            } else if (rank.trim().equals("6")) {
                fruitTab.setText("سرد و خشک");
                Glide.with(this).load(R.drawable.gift_snow).into(fruitTabIcon1);
                Glide.with(this).load(R.drawable.gift_sun).into(fruitTabIcon2);
            } else if (rank.trim().equals("7")) {
                fruitTab.setText("سرد و تر");
                Glide.with(this).load(R.drawable.gift_snow).into(fruitTabIcon1);
                Glide.with(this).load(R.drawable.gift_rain).into(fruitTabIcon2);
            }
        }
    }

}
