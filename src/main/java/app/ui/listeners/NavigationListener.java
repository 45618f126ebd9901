package app.ui.listeners;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.example.jazireh.Main.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Accepts every menu selection and does no navigation.
 */
public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the item as selected in the drawer.
        return true;
    }
}
