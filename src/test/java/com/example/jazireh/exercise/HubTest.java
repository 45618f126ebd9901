/*
 * Covers the exercise hub's one-time download in two cases. Online, the first tap on a tile starts
 * no screen but fills the hub's local tables and sets the "add" flag to "yes". After the hub's
 * loaded flag turns true, the man, woman and baby tiles open their catalogues. Offline, the tap
 * starts nothing, shows a toast, and leaves the tables empty and loaded false.
 */
package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.exercise_kids;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exercise hub: its one-time download from the server, then the three catalogues. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    @Test
    public void firstTapDownloadsTheExerciseDataAndTheNextTapsOpenTheCatalogues() throws Exception {
        ExerciseApp.signedUp(true);
        MainActivity main = ExerciseApp.start();
        Page1_WomanOrMan hub = ExerciseApp.open(main, main.toolsPage.findViewById(R.id.txt_main_exercise), Page1_WomanOrMan.class);
        // Just opened, the hub has downloaded nothing yet.
        assertFalse(hub.loaded);

        assertNull(ExerciseApp.click(hub, hub.manImage));   // not loaded yet: the tap downloads
        ExerciseApp.waitFor(() -> hub.loaded);
        // Each table the download fills must now have at least one row.
        assertTrue(hub.myDbFitnessTbl.getAllFitness().size() > 0);
        assertTrue(hub.myDbKids.getKids().size() > 0);
        assertTrue(hub.myDbManImages.getManImagesById("1").size() > 0);
        assertTrue(hub.myDbCalories.getCalories("1").size() > 0);
        // Read with a default of "no", so "yes" shows the download recorded itself.
        assertEquals("yes", hub.getSharedPreferences("add", 0).getString("add", "no"));

        Intent man = ExerciseApp.click(hub, hub.manImage);
        assertEquals(Page2_TypeExercises.class.getName(), man.getComponent().getClassName());
        // The men's catalogue receives its type through the "Type" extra.
        assertEquals("man", man.getStringExtra("Type"));
        assertEquals(Page2_woman.class.getName(), ExerciseApp.click(hub, hub.womanImage).getComponent().getClassName());
        assertEquals(exercise_kids.class.getName(), ExerciseApp.click(hub, hub.babyImage).getComponent().getClassName());
    }

    @Test
    public void offlineTapOnlySaysTheInternetIsNeededOnce() throws Exception {
        // Passing false clears the active network, so the hub sees no connection.
        ExerciseApp.signedUp(false);
        MainActivity main = ExerciseApp.start();
        Page1_WomanOrMan hub = ExerciseApp.open(main, main.toolsPage.findViewById(R.id.txt_main_exercise), Page1_WomanOrMan.class);

        assertNull(ExerciseApp.click(hub, hub.womanImage));
        assertEquals("فقط یک بار لازم است به اینترنت دسترسی داشته باشید", ExerciseApp.toast());
        assertFalse(hub.loaded);
        // The fitness table stays empty after the failed attempt.
        assertEquals(0, hub.myDbFitnessTbl.getAllFitness().size());
    }
}
