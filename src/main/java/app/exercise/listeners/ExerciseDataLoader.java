/*
 * Runs as a Runnable that fills Page1_WomanOrMan's in-memory lists from its database helpers, then
 * decides whether the data is complete enough to mark the page loaded. Fitness and kids rows come
 * through helper methods. The man_img table and the calorie table are read row by row with
 * cursors, and each resulting list is stored on the activity. Last, it sets activity.loaded from
 * size checks and removes the activity's runnable from its handler.
 */
package app.exercise.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.WomenCalorieDatabase;
import app.model.CalorieRecord;
import app.model.PlantStats;

import com.example.jazireh.Exercises.Page1_WomanOrMan;

import java.util.ArrayList;

public class ExerciseDataLoader implements Runnable {

    public final Page1_WomanOrMan activity;

    public ExerciseDataLoader(Page1_WomanOrMan activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.itemsFitness = activity.myDbFitnessTbl.getAllFitness();
        activity.itemsKids = activity.myDbKids.getKids();

        SQLiteOpenHelper manImgDb = activity.myDbManImages;
        SQLiteDatabase database = manImgDb.getReadableDatabase();
        ArrayList<PlantStats> images = new ArrayList<>();
        // Each man_img row becomes a PlantStats whose fields are read by column position 0 to 8.
        // The table's column order must therefore match these assignments.
        Cursor cursor = database.rawQuery("SELECT*FROM man_img", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlantStats image = new PlantStats();
            image.rank = cursor.getInt(0);
            image.name = cursor.getString(1);
            image.family = cursor.getString(2);
            image.count = cursor.getInt(3);
            image.genus = cursor.getString(4);
            image.height = cursor.getFloat(5);
            image.width = cursor.getFloat(6);
            image.depth = cursor.getFloat(7);
            image.weight = cursor.getFloat(8);
            images.add(image);
            cursor.moveToNext();
        }
        activity.itemsManImg = images;

        WomenCalorieDatabase womenCalorieDatabase = activity.myDbCalories;
        SQLiteDatabase calorieDatabase = womenCalorieDatabase.getReadableDatabase();
        Cursor calorieCursor = calorieDatabase.rawQuery("SELECT*FROM " + "tbl", null);
        // Clearing the helper's calorieRecords first keeps a repeated run from appending duplicate
        // rows. activity.itemsCalorie is then set to this same list instance, not a copy.
        womenCalorieDatabase.calorieRecords.clear();
        calorieCursor.moveToFirst();
        while (!calorieCursor.isAfterLast()) {
            CalorieRecord record = new CalorieRecord();
            calorieCursor.getInt(0);
            record.workoutId = calorieCursor.getInt(1);
            record.cal = calorieCursor.getFloat(2);
            record.cal51To75 = calorieCursor.getFloat(3);
            record.cal76To90 = calorieCursor.getFloat(4);
            record.cal90 = calorieCursor.getFloat(5);
            record.calCount51To75 = calorieCursor.getFloat(6);
            record.calCount76To90 = calorieCursor.getFloat(7);
            record.calCount90 = calorieCursor.getFloat(8);
            womenCalorieDatabase.calorieRecords.add(record);
            calorieCursor.moveToNext();
        }
        calorieCursor.close();
        activity.itemsCalorie = womenCalorieDatabase.calorieRecords;
        // This defaults to a single element, so if the fitness list is too short the parts.length
        // check below fails.
        String[] parts = new String[]{""};
        // item 325 must exist before it is read
        if (activity.itemsFitness.size() > 325) {
            parts = activity.itemsFitness.get(325).exerciseIds.split("-");
        }
        // loaded becomes true only when each list reaches its minimum size and entry 325's
        // exerciseIds splits on "-" into more than one piece. For example "4-9" passes, but "4"
        // does not.
        boolean valid = activity.itemsFitness.size() >= 400
                && activity.itemsKids.size() >= 50
                && activity.itemsManImg.size() >= 100
                && activity.itemsCalorie.size() >= 100
                && parts.length != 1;
        if (valid) {
            activity.loaded = true;
        } else {
            activity.loaded = false;
        }
        // This drops any still-pending posts of activity.runnable on the activity's handler once
        // loading has been judged.
        activity.handler.removeCallbacks(activity.runnable);
    }
}
