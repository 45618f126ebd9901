/*
 * Drives the Workout screen under Robolectric, reading each result back from the widgets and from
 * storage. Each test gets a fresh logger() screen, taps its layouts and row views, and checks the
 * outcome. Storage is read either through logged(), which queries user_calori_table, or through
 * the screen's own dbHelper. The calorie checks depend on the signed-up user's weight band
 * choosing the 120 kcal an hour rate.
 */
package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.WorkOut.Workout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.CalorieDbHelper;

/** The activity logger (sample rows of fw.db: "Sample activity 2", category 4, 60/120/180/240 kcal an hour by weight band). */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    /**
     * Signs up a user, starts the main screen and returns the Workout screen started by clicking
     * the day page's add-workout link, so the later taps act on that screen.
     */
    static Workout logger() throws Exception {
        ExerciseApp.signedUp(false);                              // Sara, 70 kg: weight band 2
        MainActivity main = ExerciseApp.start();
        return ExerciseApp.open(main, main.dayPage.findViewById(R.id.txt_main_addWorkout), Workout.class);
    }

    /**
     * Uses a bound parameter, so names with spaces or Persian letters match exactly. A false
     * moveToFirst() means nothing was logged under that name. The column order energy,
     * workoutperiod, workoutcategory is what getFloat(0), getFloat(1) and getInt(2) below rely on.
     */
    static Cursor logged(String name) {
        return new CalorieDbHelper(ExerciseApp.app()).getReadableDatabase().rawQuery(
                "SELECT energy, workoutperiod, workoutcategory FROM user_calori_table WHERE workoutname = ?", new String[]{name});
    }

    /**
     * Finds a child view inside one row of workoutNameList, so a tap lands on that row's own name,
     * heart or delete view.
     */
    static View rowView(Workout w, int row, int id) {
        return ExerciseApp.row(w.workoutNameList, row).findViewById(id);
    }

    @Test
    public void minutesOfAnActivityGiveCaloriesByWeightBandAndReachTheMainScreen() throws Exception {
        Workout w = logger();
        assertEquals(View.GONE, w.dateCard.getVisibility());      // the main screen is on today
        w.runLayout.performClick();                               // category 4
        assertEquals(1, w.visibleWorkouts.size());
        rowView(w, 0, R.id.txt_workout_name).performClick();
        assertEquals("Sample activity 2", w.titleText.getText().toString());

        // Typing and then clearing leaves the minutes field empty, so saving must be refused and
        // no row may reach the table.
        w.nameInput.setText("3");
        w.nameInput.setText("");                                  // a mistake: no minutes
        w.saveButton.performClick();
        assertEquals("لطفا زمان فعالیت را درست وارد کنید", ExerciseApp.toast());
        assertFalse(logged("Sample activity 2").moveToFirst());

        w.nameInput.setText("30");
        assertEquals("60کالری", w.descriptionText.getText().toString());   // 120 kcal an hour x 30 min
        w.saveButton.performClick();
        assertEquals("به کالری مجاز شما اضافه شد", ExerciseApp.toast());
        Cursor row = logged("Sample activity 2");
        assertTrue(row.moveToFirst());
        // The burned energy is stored negated as -60. The period column keeps the 30 minutes and
        // the category column keeps the 4 chosen through runLayout.
        assertEquals(-60f, row.getFloat(0), 0.01f);
        assertEquals(30f, row.getFloat(1), 0.01f);
        assertEquals(4, row.getInt(2));
        // A newly built main screen reads the table again, so a burned total of 60 shows that the
        // saved row reached it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("60", main.calorieBurnedText.getText().toString());
    }

    @Test
    public void likedOwnSearchDeleteAndFreeEntry() throws Exception {
        Workout w = logger();
        w.runLayout.performClick();
        rowView(w, 0, R.id.img_workout_heart).performClick();     // like
        assertEquals("1", w.visibleWorkouts.get(0).bookmark);    // a rebound row keeps the heart
        // heart2Layout lists only liked rows, so the one liked sample comes first; after the
        // unlike, the same filter lists nothing.
        w.heart2Layout.performClick();
        assertEquals("Sample activity 2", w.visibleWorkouts.get(0).name);
        rowView(w, 0, R.id.img_workout_heart).performClick();     // unlike
        w.heart2Layout.performClick();
        assertEquals(0, w.visibleWorkouts.size());

        w.addLayout.performClick();                               // own activity: a name is needed
        // Only heightInput is filled while the name field, weightInput, is empty, so confirming is
        // refused with the incomplete-data toast.
        w.heightInput.setText("300");
        w.confirmButton.performClick();
        assertEquals("لطفا اطلاعات را کامل و درست وارد کنید", ExerciseApp.toast());
        w.weightInput.setText("آب بازی");
        w.confirmButton.performClick();
        // The screen's own helper confirms that the own activity was stored exactly once.
        assertEquals(1, w.dbHelper.searchByName("آب بازی").size());

        w.searchInput.setText("اب بازی");                         // found through its آ and no-space variants
        assertEquals("آب بازی", w.visibleWorkouts.get(0).name);
        assertEquals(View.VISIBLE, rowView(w, 0, R.id.img_workout_delete).getVisibility());   // found rows know they are own
        // The text Sample matches two rows of the sample data, so search also covers activities
        // that are not own.
        w.searchInput.setText("Sample");
        assertEquals(2, w.visibleWorkouts.size());

        // myWorkoutLayout lists own activities only; deleting its single row also removes it from
        // storage.
        w.myWorkoutLayout.performClick();
        assertEquals(1, w.visibleWorkouts.size());
        assertEquals(View.VISIBLE, rowView(w, 0, R.id.img_workout_delete).getVisibility());
        rowView(w, 0, R.id.img_workout_delete).performClick();
        assertEquals(0, w.dbHelper.searchByName("آب بازی").size());

        w.azadLayout.performClick();                              // free entry: name and calories
        // minutesInput takes the name here. A name without calories is refused; with 120 calories
        // the entry is logged under that name with -120 energy.
        w.minutesInput.setText("Yoga");
        w.addButton.performClick();
        assertEquals("لطفا اطلاعات را کامل وارد کنید", ExerciseApp.toast());
        w.caloriesInput.setText("120");
        w.addButton.performClick();
        Cursor row = logged("Yoga");
        assertTrue(row.moveToFirst());
        assertEquals(-120f, row.getFloat(0), 0.01f);
    }

    @Test
    public void twoOwnActivitiesDeletedOneAfterTheOther() throws Exception {
        Workout w = logger();
        // Adds two own activities the same way, each with its name in weightInput and 300 in
        // heightInput.
        for (String name : new String[]{"آب بازی", "طناب"}) {
            w.addLayout.performClick();
            w.weightInput.setText(name);
            w.heightInput.setText("300");
            w.confirmButton.performClick();
        }
        w.myWorkoutLayout.performClick();
        assertEquals(2, w.visibleWorkouts.size());
        // The second tap on row 0 must hit the activity that moved into position 0 after the first
        // delete. So the list ends empty and the second name is gone from storage too.
        rowView(w, 0, R.id.img_workout_delete).performClick();
        rowView(w, 0, R.id.img_workout_delete).performClick();     // the row that moved up
        assertEquals(0, w.visibleWorkouts.size());
        assertEquals(0, w.dbHelper.searchByName("طناب").size());
    }
}
