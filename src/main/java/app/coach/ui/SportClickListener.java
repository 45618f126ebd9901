/*
 * Handles a tap on a sport row. It shows that sport's image in the top image view and rebuilds
 * sort_dorehaList with only the courses whose pending field equals the sport id. It then calls
 * setupAdapter with ostadha on the host. The filtered list is cleared first, so successive taps do
 * not pile up courses.
 */
package app.coach.ui;

import android.view.View;

import com.example.jazireh.Coach.Page1_chooseCoach;

import com.bumptech.glide.Glide;

public class SportClickListener implements View.OnClickListener {
    public final SportAdapter adapter;
    public final int position;


    public SportClickListener(SportAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Sport id taken from the position captured when the row was bound.
        int select = adapter.sports.get(position).id;
        Page1_chooseCoach coach = (Page1_chooseCoach) adapter.host;
        coach.sort_dorehaList.clear();

        // Show the image of the selected sport
        for (int i = 0; i < coach.sportTypes.size(); i++) {
            if (coach.sportTypes.get(i).id == select) {
                // If several sports share the id, each load replaces the previous one, so the last
                // match is shown.
                Glide.with(coach).load(coach.sportTypes.get(i).color).into(coach.img_top);
            }
        }

        // Keep only the dorehas of the selected sport
        for (int i = 0; i < coach.dorehas.size(); i++) {
            if (coach.dorehas.get(i).pending == select) {
                coach.sort_dorehaList.add(coach.dorehas.get(i));
            }
        }

        coach.setupAdapter("ostadha");
    }
}
