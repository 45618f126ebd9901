package com.example.jazireh.ref;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.example.jazireh.Main.MainActivity;

import org.robolectric.Robolectric;

import app.database.UserDatabaseHelper;

/** The reference screens' tests start here: a signed-up profile, the main screen, one tile pressed. */
final class RefApp {
    private RefApp() {
    }

    /** Makes the profile sign-up makes, starts MainActivity, presses the view with id tile and returns the Intent it sent. */
    static Intent open(int tile) {
        new UserDatabaseHelper(context())
                .addUser("Sara", "09120000000", "a@b.c", 2, 30, 60f, 165, 1, 70, 95, 55, 25, 33, 1, 1, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the screen an Intent names, as Android would. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lays a list out (Robolectric's window may not have) and returns the row shown at pos. */
    static View row(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
