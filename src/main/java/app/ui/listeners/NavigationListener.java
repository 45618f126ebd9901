/*
 * Routes drawer menu picks from the main activity. Three item ids start their own activities, and
 * the logout id hands over to the activity's showLogoutDialog. Any other id only closes the
 * drawer.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.example.jazireh.Chat_with_user.Show_chat;
import com.example.jazireh.Main.About_Us;
import com.example.jazireh.Main.Contact_Us;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Opens the screen of the picked drawer item (about us, contact us, public messages) or asks to log out.
 */
public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_main_about) {
            activity.startActivity(new Intent(activity, About_Us.class));
        } else if (item.getItemId() == R.id.nav_main_contact) {
            activity.startActivity(new Intent(activity, Contact_Us.class));
        } else if (item.getItemId() == R.id.nav_main_messages) {
            activity.startActivity(new Intent(activity, Show_chat.class));
        } else if (item.getItemId() == R.id.nav_main_logout) {
            activity.showLogoutDialog();
        }
        // The drawer closes after every selection, unknown ids included, so it is not left open
        // behind a newly started screen.
        activity.drawerLayout.closeDrawers();
        // Returning true marks the item as handled, which lets NavigationView show it as the
        // selected item.
        return true;
    }
}
