/*
 * A click hides the hint overlay and then shows the update popup, but only while the activity's
 * hintVisible flag is set; otherwise the click has no effect.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class HideOnFlagListener  implements android.view.View.OnClickListener  {
    public final MainActivity activity;

    public HideOnFlagListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if(activity. hintVisible){
            activity. hintOverlay.setVisibility(View.GONE);
            activity. updatePopup.show();
        }
    }
}
