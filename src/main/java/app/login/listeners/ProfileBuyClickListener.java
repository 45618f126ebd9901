/*
 * Opens a purchase-related screen from the profile on click, chosen by access level. A level of
 * exactly 1 starts BuyKotlin; any other value, including 0 or negative ones, starts
 * Dalnevex_SafeAsli.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.login.Profile;

public class ProfileBuyClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileBuyClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        if (profile.accessLevel == 1)
            profile.startActivity(new Intent(profile, BuyKotlin.class));
        else
            profile.startActivity(new Intent(profile, Dalnevex_SafeAsli.class));
    }
}
