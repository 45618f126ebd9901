package app.coach.ui;

import android.view.View;

import com.example.jazireh.Coach.Page1_chooseCoach;

import f.e.a.b_2;

/**
 * Filters the sessions to the tapped sport and shows that sport's image.
 */
public class SportClickListener implements View.OnClickListener {
    public final SportAdapter adapter;
    public final int position;


    public SportClickListener(SportAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int select = adapter.sports.get(position).id;
        // Assumes the adapter's host is a Page1_chooseCoach; any other host throws
        // ClassCastException.
        Page1_chooseCoach coach = (Page1_chooseCoach) adapter.host;
        // Cleared first so repeated taps replace the filter instead of growing it.
        coach.filteredDorehas.clear();

        // Show the image of the selected sport
        for (int i = 0; i < coach.sportTypes.size(); i++) {
            if (coach.sportTypes.get(i).id == select) {
                b_2.c(coach).c(coach).p(coach.sportTypes.get(i).color).x(coach.sportImage);
            }
        }

        // Keep only the dorehas of the selected sport
        for (int i = 0; i < coach.dorehas.size(); i++) {
            // Matches on pending, which holds each session's sport id.
            if (coach.dorehas.get(i).pending == select) {
                coach.filteredDorehas.add(coach.dorehas.get(i));
            }
        }

        coach.setupAdapter("ostadha");
    }
}
