/*
 * Handles a tap on the first gender option of the Getdata screen by selecting choice 0, turning
 * the next button green and hiding pregnantText.
 */
package app.login.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

public class FirstOptionClickListener implements View.OnClickListener {
    public final Getdata getdata;

    public FirstOptionClickListener(Getdata getdata) {
        this.getdata = getdata;
    }

    @Override
    public void onClick(View v) {
        // The image selection runs before gender is stored, and gender is the field that
        // SettingsRequest later sends under the key jensiyat.
        Getdata.selectGenderImage(getdata, 0);
        getdata.gender = 0;
        getdata.nextGenderLayout.setBackground(ContextCompat.getDrawable(getdata, R.drawable.background_simple_green));
        getdata.pregnantText.setVisibility(View.GONE);
    }
}
