/*
 * Opens a picture-choice dialog on the profile screen. Each click builds a fresh dialog and a
 * fresh one-element selection array starting at 0. That same array is handed to the four picture
 * listeners and to the insert button's PhotoPickerClickListener, so the button sees whichever
 * choice was tapped last.
 */
package app.login.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

public class ProfilePictureDialogClickListener implements View.OnClickListener {
    public final Profile profile;
    public ProfilePictureDialogClickListener(Profile profile) { this.profile = profile; }

    @Override
    public void onClick(View v) {
        Dialog dialogProfilePic = new Dialog(profile);
        // The slot holds 0 until a picture is tapped, so pressing insert first passes 0 to the
        // button listener.
        final int[] selectedPicture = {0};
        dialogProfilePic.setContentView(R.layout.dialog_picshow);
        dialogProfilePic.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The dialog window wraps its content on both axes and has a transparent background, so
        // only the layout's own drawables show.
        dialogProfilePic.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogProfilePic.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView imageViewPic1 = dialogProfilePic.findViewById(R.id.img_dialogpic_1);
        ImageView imageViewPic2 = dialogProfilePic.findViewById(R.id.img_dialogpic_2);
        ImageView imageViewPic3 = dialogProfilePic.findViewById(R.id.img_dialogpic_3);
        ImageView imageViewPic4 = dialogProfilePic.findViewById(R.id.img_dialogpic_4);

        // These four are the selection markers. Each picture listener gets all four in the same
        // order, so it can show its own marker and hide the rest.
        ImageView imageViewPic1_1 = dialogProfilePic.findViewById(R.id.img_dialogpic_1_1);
        ImageView imageViewPic2_2 = dialogProfilePic.findViewById(R.id.img_dialogpic_2_2);
        ImageView imageViewPic3_3 = dialogProfilePic.findViewById(R.id.img_dialogpic_3_3);
        ImageView imageViewPic4_4 = dialogProfilePic.findViewById(R.id.img_dialogpic_4_4);

        Button buttonInsert = dialogProfilePic.findViewById(R.id.btn_dialogpic);

        imageViewPic1.setOnClickListener(new PictureSelectClickListener(profile, imageViewPic1_1, imageViewPic2_2, imageViewPic3_3, imageViewPic4_4, selectedPicture));
        imageViewPic2.setOnClickListener(new PictureSelectSecondClickListener(profile, imageViewPic1_1, imageViewPic2_2, imageViewPic3_3, imageViewPic4_4, selectedPicture));
        imageViewPic3.setOnClickListener(new ThirdTabClickListener(profile, imageViewPic1_1, imageViewPic2_2, imageViewPic3_3, imageViewPic4_4, selectedPicture));
        imageViewPic4.setOnClickListener(new FourthTabClickListener(profile, imageViewPic1_1, imageViewPic2_2, imageViewPic3_3, imageViewPic4_4, selectedPicture));

        buttonInsert.setOnClickListener(new PhotoPickerClickListener(profile, selectedPicture, dialogProfilePic));
        dialogProfilePic.show();
    }
}
