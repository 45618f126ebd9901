package app.login.listeners;

import android.widget.NumberPicker;

import com.example.jazireh.login.Profile;

/** Value change listener for a {@link Profile} picker; takes no action. */
public class ProfileNonZeroPickerListener implements NumberPicker.OnValueChangeListener {

    public final Profile profile;

    /**
     * The reference is kept, but no change has any effect.
     */
    public ProfileNonZeroPickerListener(Profile activity) { this.profile = activity; }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The branch for a non-zero value is empty, so zero and non-zero values are handled alike.
        if (newVal != 0) {
        };
    }
}
