/*
 * Switches a four-tab view to its fourth tab by showing only tabFour and hiding the other three.
 * It then records 4 in a one-element state array shared with the caller.
 */
package app.login.listeners;

import android.view.View;
import android.widget.ImageView;

import com.example.jazireh.login.Profile;

public class FourthTabClickListener implements View.OnClickListener {
    public final ImageView tabOne;
    public final ImageView tabTwo;
    public final ImageView tabThree;
    public final ImageView tabFour;
    /**
     * This array is shared with the caller, and only index 0 is written. ThirdTabClickListener
     * writes 3 into the same slot, so any holder of the array can read which tab was last chosen.
     */
    public final int[] tabStates;

    /**
     * The profile argument is accepted but not stored.
     */
    public FourthTabClickListener(Profile profile, ImageView tabOne, ImageView tabTwo, ImageView tabThree, ImageView tabFour, int[] tabStates) {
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
        tabThree.setVisibility(View.GONE);
        tabFour.setVisibility(View.VISIBLE);
        tabStates[0] = 4;
    }
}
