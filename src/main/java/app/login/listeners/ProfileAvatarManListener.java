/*
 * Selects the man option on Profile: Glide loads img_man into manGenderImage and img_woman2 into
 * womanGenderImage, then genderValue and gender both become 0.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import com.bumptech.glide.Glide;

public class ProfileAvatarManListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileAvatarManListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        Glide.with(profile).load(R.drawable.img_man).into(profile.manGenderImage);
        Glide.with(profile).load(R.drawable.img_woman2).into(profile.womanGenderImage);
        profile.genderValue = 0;
        profile.gender = profile.genderValue;
    }
}
