/*
 * Mutable data for one exercise step; listeners multiply calorie by amount for its energy.
 */
package app.exercise.listeners;

public class ExerciseItem {
    public String title;
    public String subtitle;
    public float calorie;
    public int amount;
    public int duration;
    public String imageName;
}
