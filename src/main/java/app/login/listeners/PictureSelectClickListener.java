/*
 * Marks the first of four dialog pictures as chosen. It shows only the first marker image, hides
 * the other three, and writes 1 into the shared selection array.
 */
package app.login.listeners;

import android.view.View;
import android.widget.ImageView;

import com.example.jazireh.login.Profile;

public class PictureSelectClickListener implements View.OnClickListener {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    /**
     * A one-element array shared with the dialog's other listeners, so a value written here is
     * seen by whoever reads selection[0] later.
     */
    public final int[] selection;
    public PictureSelectClickListener(Profile profile, ImageView one, ImageView two, ImageView three, ImageView four, int[] sel) {
        this.imageOne = one; this.imageTwo = two; this.imageThree = three; this.imageFour = four; this.selection = sel;
    }
    @Override public void onClick(View v) {
        imageOne.setVisibility(View.VISIBLE); imageTwo.setVisibility(View.GONE); imageThree.setVisibility(View.GONE); imageFour.setVisibility(View.GONE);
        selection[0] = 1;
    }
}
