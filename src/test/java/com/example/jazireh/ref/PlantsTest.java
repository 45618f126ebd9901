/*
 * Covers the Plants screen in both modes chosen by the PlantsOrFruits extra: listing seven items,
 * filtering by the seven nature cards, marking favourites, searching with suggestions, and the
 * InPlants details page. RefApp.open returns the intent started from the main tools, RefApp.start
 * builds an activity from it, and RefApp.row returns a bound row of a RecyclerView. Favourite
 * changes are checked in the adapter's list or read back by id from PlantsDatabase or
 * FruitDatabase. The last test shows that with two rows or fewer the filters leave the list
 * unchanged.
 */
package com.example.jazireh.ref;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.example.jazireh.Plants.InPlants;
import com.example.jazireh.Plants.Plants;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.database.FruitDatabase;
import app.database.PlantsDatabase;
import app.plants.ui.FruitAdapter;
import app.plants.ui.FruitItem;
import app.plants.ui.PlantAdapter;

@RunWith(RobolectricTestRunner.class)
public class PlantsTest {
    /**
     * The nature cards in order: CARDS[n - 1] is the card for nature n, which both loops below
     * rely on.
     */
    private static final int[] CARDS = {R.id.cv_plans_garm, R.id.cv_plans_sard, R.id.cv_plans_middle, R.id.cv_plans_garm_khoshk,
            R.id.cv_plans_garm_tar, R.id.cv_plans_sard_khoshk, R.id.cv_plans_sard_tar};

    @Test
    public void plantsFilterSearchDetailsAndFavourite() {
        Intent i = RefApp.open(R.id.txt_main_plants);
        assertEquals("Plants", i.getStringExtra("PlantsOrFruits"));
        Plants p = RefApp.start(Plants.class, i);
        assertEquals(7, p.rc_pl_recyclerview.getAdapter().getItemCount());
        // each nature card shows the one plant of that nature
        for (int n = 1; n <= 7; n++) {
            p.findViewById(CARDS[n - 1]).performClick();
            assertEquals(1, p.filteredPlants.size());
            // For plants the nature is compared as text, so card 3 must yield a plant whose
            // getOline is "3".
            assertEquals("" + n, p.filteredPlants.get(0).getOline());
        }
        p.findViewById(R.id.cv_plans_hame).performClick();
        assertEquals(7, p.rc_pl_recyclerview.getAdapter().getItemCount());
        // Tapping the same row's heart twice sets favorite to 1 and then back to 0 in the
        // adapter's plants list.
        RefApp.row(p.rc_pl_recyclerview, 0).findViewById(R.id.img_rv_plants_bedonelike).performClick();   // the row's heart
        assertEquals(1, ((PlantAdapter) p.rc_pl_recyclerview.getAdapter()).plants.get(0).favorite);
        RefApp.row(p.rc_pl_recyclerview, 0).findViewById(R.id.img_rv_plants_bedonelike).performClick();
        assertEquals(0, ((PlantAdapter) p.rc_pl_recyclerview.getAdapter()).plants.get(0).favorite);

        // search: picking a suggestion opens that plant; a name not in the list opens nothing
        p.tv_pl_search.setText("نمونه گیاه 5");
        // The listener is called directly with position 0 both times; the two different results
        // show that the match is made on the typed text, not on the position.
        p.tv_pl_search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent found = shadowOf(p).getNextStartedActivity();
        assertEquals("5", found.getStringExtra("Id"));
        p.tv_pl_search.setText("no such plant");
        p.tv_pl_search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertNull(shadowOf(p).getNextStartedActivity());

        // a row opens its details; the heart there makes it a favourite
        RefApp.row(p.rc_pl_recyclerview, 1).findViewById(R.id.RL_recyclerview_click).performClick();
        Intent detail = shadowOf(p).getNextStartedActivity();
        assertEquals(InPlants.class.getName(), detail.getComponent().getClassName());
        InPlants in = RefApp.start(InPlants.class, detail);
        assertEquals("نمونه گیاه 2", ((TextView) in.findViewById(R.id.txt_InPlants_namefarsi)).getText().toString());
        assertEquals("سرد", ((TextView) in.findViewById(R.id.txt_InPlants_tab)).getText().toString());
        in.findViewById(R.id.img_inplants_like).performClick();
        Cursor c = new PlantsDatabase(RefApp.context()).getById(2);
        c.moveToFirst();
        // Column 9 of the plant row reads 1 after the heart on the details page was tapped.
        assertEquals(1, c.getInt(9));

        // back on the list, the favourites button shows just that plant, and again all
        p.findViewById(R.id.cv_likeha).performClick();
        // cv_likeha toggles: the first press lists only plant 2, because plant 1's heart was
        // turned off again above, and the second press shows all seven.
        assertEquals(1, p.rc_pl_recyclerview.getAdapter().getItemCount());
        assertEquals(2, p.filteredPlants.get(0).id);
        p.findViewById(R.id.cv_likeha).performClick();
        assertEquals(7, p.rc_pl_recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void fruitsFilterRowFavouriteAndDetails() {
        Intent i = RefApp.open(R.id.txt_main_fruits);
        assertEquals("Fruits", i.getStringExtra("PlantsOrFruits"));
        Plants p = RefApp.start(Plants.class, i);
        assertEquals(7, p.rc_pl_recyclerview.getAdapter().getItemCount());
        // each nature card lists the one fruit of that nature
        for (int n = 1; n <= 7; n++) {
            p.findViewById(CARDS[n - 1]).performClick();
            assertEquals(1, p.rc_pl_recyclerview.getAdapter().getItemCount());
            // For fruits the nature is compared as an int from getCat.
            assertEquals(n, p.filteredFruits.get(0).getCat());
        }
        p.findViewById(R.id.cv_plans_hame).performClick();

        // the heart on row 3 marks fruit 3; the favourites button then lists it alone
        RefApp.row(p.rc_pl_recyclerview, 2).findViewById(R.id.img_rv_plants_bedonelike).performClick();
        assertEquals(1, ((FruitAdapter) p.rc_pl_recyclerview.getAdapter()).fruits.get(2).favorite);   // a rebound row keeps it
        p.findViewById(R.id.cv_likeha).performClick();
        assertEquals(1, p.rc_pl_recyclerview.getAdapter().getItemCount());
        FruitItem fav = p.filteredFruits.get(0);
        assertEquals(3, fav.id);

        // Typing the favourite's own name and picking the suggestion opens its details page.
        p.tv_pl_search.setText(fav.name);
        p.tv_pl_search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        InPlants in = RefApp.start(InPlants.class, shadowOf(p).getNextStartedActivity());
        assertEquals("Sample fruit 3", ((TextView) in.findViewById(R.id.txt_InPlants_nameengF)).getText().toString());
        assertEquals("معتدل", ((TextView) in.findViewById(R.id.txt_InPlants_tabF)).getText().toString());
        // the heart on the details page takes the favourite back
        in.findViewById(R.id.img_inplants_likeF).performClick();
        Cursor c = new FruitDatabase(RefApp.context()).getById(3);
        c.moveToFirst();
        // Column 16 of the fruit row reads 0, so a favourite set on the list is removed by the
        // heart on the details page.
        assertEquals(0, c.getInt(16));
    }

    @Test
    public void twoPlantsOrFewerListWithoutFilters() {
        Intent i = RefApp.open(R.id.txt_main_plants);
        // Deleting every row with _id above 2 before the screen is built leaves two plants, so the
        // list and the suggestions both start with two entries.
        new PlantsDatabase(RefApp.context()).getWritableDatabase().delete("Plants", "_id > ?", new String[]{"2"});
        Plants p = RefApp.start(Plants.class, i);
        assertEquals(2, p.rc_pl_recyclerview.getAdapter().getItemCount());
        assertEquals(2, p.suggestionNames.size());
        // the nature and favourite filters need more than two rows: the list stays
        p.findViewById(R.id.cv_plans_sard).performClick();
        p.findViewById(R.id.cv_likeha).performClick();
        assertEquals(2, p.rc_pl_recyclerview.getAdapter().getItemCount());
    }
}
