/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package app.workout.ui;

public interface WorkoutEventMarker {}
