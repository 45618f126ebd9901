package app.coach.ui;

// Marks the activity that hosts the video list; the click listener casts it back to that activity.
public interface VideoHost {
}
