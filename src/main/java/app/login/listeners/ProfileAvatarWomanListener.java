/*
 * Selects the woman option on Profile: Glide loads img_man2 into manGenderImage and img_woman into
 * womanGenderImage, then genderValue and gender both become 1.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import com.bumptech.glide.Glide;

public class ProfileAvatarWomanListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileAvatarWomanListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        Glide.with(profile).load(R.drawable.img_man2).into(profile.manGenderImage);
        Glide.with(profile).load(R.drawable.img_woman).into(profile.womanGenderImage);
        profile.genderValue = 1;
        profile.gender = profile.genderValue;
    }
}
