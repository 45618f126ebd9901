package com.example.jazireh.main;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void walk() {
        MainApp.signedUp();
        MainActivity main = MainApp.start();
        int[] day = {R.id.txt_main_addFood, R.id.txt_main_addWorkout, R.id.txt_main_bmi, R.id.txt_main_bmr, R.id.txt_main_steps};
        int[] tools = {R.id.txt_main_regime, R.id.txt_main_reports, R.id.txt_main_hadaf, R.id.txt_main_exercise, R.id.txt_main_challenge,
            R.id.txt_main_stepCounter, R.id.txt_main_database, R.id.txt_main_tordevik, R.id.txt_main_help, R.id.txt_main_backup, R.id.txt_main_coach,
            R.id.txt_main_shakhes3, R.id.txt_main_shakhes4, R.id.txt_main_shakhes5, R.id.txt_main_shakhes6, R.id.txt_main_tab3, R.id.txt_main_tab4};
        int[] lib = {R.id.txt_main_plants, R.id.txt_main_fruits, R.id.txt_main_cooking, R.id.txt_main_diseases, R.id.txt_main_melnerix, R.id.txt_main_aragh, R.id.txt_main_drugs, R.id.txt_main_materials};
        for (int id : day) p(main, main.dayPage.findViewById(id));
        for (int id : tools) p(main, main.toolsPage.findViewById(id));
        main.toolsPage.findViewById(R.id.txt_main_hadaf).performLongClick();
        System.out.println("LONG hadaf -> " + org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
        for (int id : lib) p(main, main.findViewById(id));
        System.out.println("EATEN " + main.calorieEatenText.getText() + " goal " + main.calorieGoalText.getText() + " date " + MainActivity.currentDate);
    }
    static void p(MainActivity m, View v) {
        try { System.out.println("TILE " + m.getResources().getResourceEntryName(v.getId()) + " -> " + MainApp.opens(m, v)); }
        catch (Throwable t) { System.out.println("TILE " + m.getResources().getResourceEntryName(v.getId()) + " !! " + t); }
    }
}
