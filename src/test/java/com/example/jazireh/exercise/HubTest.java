package com.example.jazireh.exercise;

import static org.junit.Assert.*;

import android.content.Intent;

import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HubTest {
    @Test
    public void hubDownloadsOnceThenOpensCatalogue() throws Exception {
        ExerciseApp.signedUp(true);
        MainActivity main = ExerciseApp.start();
        Page1_WomanOrMan hub = ExerciseApp.open(main, main.toolsPage.findViewById(R.id.txt_main_exercise), Page1_WomanOrMan.class);
        assertFalse(hub.loaded);
        assertNull(ExerciseApp.click(hub, hub.manImage));
        ExerciseApp.waitFor(() -> hub.loaded);
        assertTrue(hub.loaded);
        System.out.println("FIT " + hub.myDbFitnessTbl.getAllFitness().size() + " KIDS " + hub.myDbKids.getKids().size());
        Page2_TypeExercises man = ExerciseApp.open(hub, hub.manImage, Page2_TypeExercises.class);
    }
}
