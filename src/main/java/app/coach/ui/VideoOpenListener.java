/*
 * Opens the course screen Page2_Coach for the tapped course row, passing that course's id as the
 * idVideo extra. The new-task flag lets the adapter's context start the activity whatever kind of
 * context it is.
 */
package app.coach.ui;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Coach.Page2_Coach;

public class VideoOpenListener implements View.OnClickListener {
    public final DorehaAdapter adapter;
    public final int position;

    public VideoOpenListener(DorehaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, Page2_Coach.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The course shown in this row.
        intent.putExtra("idVideo", adapter.sessions.get(position).id);
        adapter.context.startActivity(intent);
    }
}
