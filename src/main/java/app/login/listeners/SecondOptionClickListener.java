/*
 * Handles a tap on the second gender option of Getdata by selecting choice 1, turning the next
 * button green and showing pregnantText, which FirstOptionClickListener hides.
 */
package app.login.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.R;
import com.example.jazireh.login.Getdata;

public class SecondOptionClickListener implements View.OnClickListener {
    public final Getdata getdata;

    public SecondOptionClickListener(Getdata getdata) {
        this.getdata = getdata;
    }

    @Override
    public void onClick(View v) {
        Getdata.selectGenderImage(getdata, 1);
        // SettingsRequest later sends gender under the key jensiyat.
        getdata.gender = 1;
        getdata.nextGenderLayout.setBackground(ContextCompat.getDrawable(getdata, R.drawable.background_simple_green));
        getdata.pregnantText.setVisibility(View.VISIBLE);
    }
}
