package app.login.listeners;

import android.widget.NumberPicker;

import com.example.jazireh.login.Profile;

/** Value change listener for a {@link Profile} picker; takes no action. */
public class ProfilePickerListener2 implements NumberPicker.OnValueChangeListener {

    public final Profile profile;

    /**
     * The reference is kept, but value changes are ignored.
     */
    public ProfilePickerListener2(Profile activity) { this.profile = activity; }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    }
}
