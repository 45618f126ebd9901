/*
 * Deletes a workout when its delete icon is clicked, but only if the stored status column of its
 * row is "100". It reads the row fresh from the database, then removes the entry from the
 * activity's full list, from workout_table and from the adapter's list, and tells the RecyclerView
 * which slot was removed.
 */
package app.workout.ui;

import android.database.Cursor;
import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class DeleteWorkoutListener implements View.OnClickListener {
    public final WorkoutAdapter adapter; public final int position;
    public DeleteWorkoutListener(WorkoutAdapter adapter, int position) {
        this.adapter = adapter; this.position = position;
    }
    @Override public void onClick(View view) {
        Cursor data = adapter.db.getById(adapter.items.get(position).id);
        data.moveToFirst();
        // If several rows match the id, the last row's value wins; if none match, status keeps the
        // value an earlier click left in the shared adapter field.
        while (!data.isAfterLast()) {
            adapter.status = data.getString(8);
            data.moveToNext();
        }
        if (adapter.status!=null && adapter.status.equals("100")) {
            WorkoutListenerMarker owner = adapter.owner;
            int positionMain = adapter.items.get(position).id;
            Workout w = (Workout) owner;
            for (int i = 0; i< w.allWorkouts.size(); i++){
                if (w.allWorkouts.get(i).id==positionMain){
                    w.allWorkouts.remove(i);
                }}
            adapter.db.getWritableDatabase().delete("workout_table", "id = ? ",
                    new String[]{String.valueOf(adapter.items.get(position).id)});
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);

        }

    }
}
