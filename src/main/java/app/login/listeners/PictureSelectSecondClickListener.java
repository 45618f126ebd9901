/*
 * Marks the second of four dialog pictures as chosen. Only the second marker image stays visible,
 * the rest are hidden, and 2 goes into slot 0 of the shared selection array.
 */
package app.login.listeners;

import android.view.View;
import android.widget.ImageView;

import com.example.jazireh.login.Profile;

public class PictureSelectSecondClickListener implements View.OnClickListener {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final int[] selection;
    public PictureSelectSecondClickListener(Profile profile, ImageView one, ImageView two, ImageView three, ImageView four, int[] sel) {
        this.imageOne = one; this.imageTwo = two; this.imageThree = three; this.imageFour = four; this.selection = sel;
    }
    @Override public void onClick(View v) {
        imageOne.setVisibility(View.GONE); imageTwo.setVisibility(View.VISIBLE); imageThree.setVisibility(View.GONE); imageFour.setVisibility(View.GONE);
        // This array slot is how the choice reaches the listener that later reads selection[0].
        selection[0] = 2;
    }
}
