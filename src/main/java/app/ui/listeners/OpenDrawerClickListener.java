/*
 * Click handler that opens the drawer panel found by the nav_main id, with the slide animated.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.example.jazireh.Main.MainActivity;

import app.util.UiHelpers;

public class OpenDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DrawerLayout drawer = activity.drawerLayout;

        // The panel is looked up again on every click; if the layout lacks it, the tap throws
        // IllegalArgumentException instead of doing nothing.
        View toolBarDrawerView = activity.findViewById(com.example.jazireh.R.id.nav_main);
        if (toolBarDrawerView != null) {
            drawer.openDrawer(toolBarDrawerView, true);
        } else {
            // The message names RIGHT gravity as fixed text, although the lookup above goes by id.
            throw new IllegalArgumentException(
                    UiHelpers.newBuilderWith("No drawer view found with gravity ").append("RIGHT").toString()
            );
        }
    }
}
