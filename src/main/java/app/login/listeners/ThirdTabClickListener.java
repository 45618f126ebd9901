/*
 * Switches a four-tab view to its third tab by showing only tabThree and hiding the other three.
 * It then records 3 in a one-element state array shared with the caller.
 */
package app.login.listeners;

import android.view.View;
import android.widget.ImageView;

import com.example.jazireh.login.Profile;

public class ThirdTabClickListener implements View.OnClickListener {
    public final ImageView tabOne;
    public final ImageView tabTwo;
    public final ImageView tabThree;
    public final ImageView tabFour;
    /**
     * Only index 0 is written. FourthTabClickListener writes 4 into the same slot, so holders of
     * the array can tell which tab was chosen last.
     */
    public final int[] tabStates;

    /**
     * The profile argument is accepted but not stored.
     */
    public ThirdTabClickListener(Profile profile, ImageView tabOne, ImageView tabTwo, ImageView tabThree, ImageView tabFour, int[] tabStates) {
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabStates = tabStates;
    }

    @Override
    public void onClick(View v) {
        tabOne.setVisibility(View.GONE);
        tabTwo.setVisibility(View.GONE);
        tabThree.setVisibility(View.VISIBLE);
        tabFour.setVisibility(View.GONE);
        tabStates[0] = 3;
    }
}
