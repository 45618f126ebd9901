/*
 * Drives the recipe screens through the RefApp helpers. Cook1 shows twenty category cards, a
 * recipe list, a search box and a favourites heart, and Cook2 shows one recipe's text. Cook1 loads
 * its lists on a background thread, so each step that changes the list is followed by settle
 * before the adapter is read. Without a subscription the search refuses and the later cards stay
 * locked. After RefApp.subscribe handles the buy screen, every card and the search work.
 */
package com.example.jazireh.ref;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.R;
import com.example.jazireh.cooking.Cook1;
import com.example.jazireh.cooking.Cook2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cooking.listeners.ContentItem;

@RunWith(RobolectricTestRunner.class)
public class CookTest {
    /** The 20 category cards, card k for category k. */
    private static final String[] CARDS = {"ash", "sonati", "polo", "kabab", "khoresht", "koko", "makarani", "pizza",
            "goshti", "gharchi", "salad", "noshidani", "torshi", "bastani", "keyk", "deser", "damnoosh", "daryayi", "morgh",
            "ramezan"};

    private static Cook1 open(Intent i) throws InterruptedException {
        // RefApp.start creates the activity, which starts its loading thread; settle makes that
        // first load visible before the test reads anything.
        Cook1 cook = RefApp.start(Cook1.class, i);
        settle(cook);
        return cook;
    }

    /** Waits for the screen's loading thread and shows what it posted. */
    private static void settle(Cook1 cook) throws InterruptedException {
        // Joining first ensures the thread has finished and posted its results to the main looper.
        // Idling before the join could run the queue before anything was posted.
        cook.loadThread.join();
        RefApp.idle();
    }

    private static View card(Cook1 cook, String name) {
        // Resolves the card's view id from its name, so card k is found as cv_cook1_ followed by
        // CARDS[k-1].
        return cook.findViewById(cook.getResources().getIdentifier("cv_cook1_" + name, "id", cook.getPackageName()));
    }

    @Test
    public void lockedRecipesShowTwoCategoriesTextAndFavourite() throws Exception {
        Intent i = RefApp.open(R.id.txt_main_cooking);
        Cook1 cook = open(i);
        assertEquals(View.VISIBLE, cook.cookList.getVisibility());
        // The search suggestions adapter has 21 entries for the sample data.
        assertEquals(21, cook.searchBox.getAdapter().getCount());
        // without a subscription the search refuses
        cook.searchBox.setText("نمونه دستور ۳");
        // Calls the suggestion click listener directly with null views and position 0, as if the
        // first suggestion were picked. Without a subscription it only toasts and starts nothing.
        cook.searchBox.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("شما اشتراک فعالی ندارید", RefApp.toast());
        assertNull(shadowOf(cook).getNextStartedActivity());
        // the first card shows category 1; its second recipe opens its text
        card(cook, "ash").performClick();
        settle(cook);
        // Category 1 holds two recipes. The second row's layout opens Cook2 for content id 2,
        // whose title and text come from the sample data.
        assertEquals(2, cook.cookList.getAdapter().getItemCount());
        RefApp.row(cook.cookList, 1).findViewById(R.id.ln_rc_cook).performClick();
        Intent text = shadowOf(cook).getNextStartedActivity();
        assertEquals(2, text.getIntExtra("idContent", 0));
        Cook2 recipe = RefApp.start(Cook2.class, text);
        assertEquals("نمونه دستور ۲", ((TextView) recipe.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Sample text", ((TextView) recipe.findViewById(R.id.txt_dastor)).getText().toString());
        // The heart on Cook2 marks recipe 2 as a favourite, and Cook1's heart layout then lists
        // just that recipe.
        recipe.findViewById(R.id.img_cook2_heart).performClick();
        // the heart above the categories lists the favourite
        cook.heartLayout.performClick();
        assertEquals(1, cook.cookList.getAdapter().getItemCount());
        assertEquals(2, cook.filteredCooks.get(0).id);
        // the other cards stay locked: a lock opens the buy screen, a card under it shows nothing
        card(cook, "polo").performClick();
        assertEquals(1, cook.cookList.getAdapter().getItemCount());
        cook.findViewById(R.id.rv_lock1).performClick();
        assertEquals("com.example.jazireh.Buy.BuyKotlin", shadowOf(cook).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscribedUserOpensEachCategoryAndSearches() throws Exception {
        Cook1 locked = open(RefApp.open(R.id.txt_main_cooking));
        // The buy screen started from the fifth lock is handed to RefApp.subscribe, and a new
        // Cook1 opened afterwards has its locks hidden.
        locked.findViewById(R.id.rv_lock5).performClick();
        RefApp.subscribe(shadowOf(locked).getNextStartedActivity());

        Cook1 cook = open(new Intent(RefApp.context(), Cook1.class));
        assertEquals(View.GONE, cook.findViewById(R.id.rv_lock18).getVisibility());
        // Each card must load only its own category into filteredCooks. Category 1 has two sample
        // recipes and every other category one. The card name is the assertion message, so a
        // failure names the card.
        for (int k = 1; k <= 20; k++) {
            card(cook, CARDS[k - 1]).performClick();
            settle(cook);
            assertEquals(CARDS[k - 1], k, cook.pendingCategory);
            for (ContentItem item : cook.filteredCooks) assertEquals(k, item.subId);
            assertEquals(k == 1 ? 2 : 1, cook.cookList.getAdapter().getItemCount());
        }
        // search opens the recipe and shows its category
        cook.searchBox.setText("نمونه دستور ۱۳");   // the sample recipe of category 12
        cook.searchBox.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Picking a found title starts Cook2, and after the load pendingCategory holds that
        // recipe's category.
        Intent text = shadowOf(cook).getNextStartedActivity();
        assertEquals(Cook2.class.getName(), text.getComponent().getClassName());
        settle(cook);
        assertEquals(12, cook.pendingCategory);
        // a title that is not there
        cook.searchBox.setText("no such recipe");
        // An unknown title gives the nothing-found toast and starts no activity.
        cook.searchBox.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("موردی یافت نشد", RefApp.toast());
        assertNull(shadowOf(cook).getNextStartedActivity());
    }
}
