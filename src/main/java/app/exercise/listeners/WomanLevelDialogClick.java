/*
 * When the page's locked flag is true, this builds and shows a level-choice dialog from a layout
 * with ten level cards. Only the first three entries stay visible; they get Persian labels, and
 * each gets its own listener bound to the same page. When the flag is false, the helper's locked
 * message is shown instead. A fresh Dialog is built on every click.
 */
package app.exercise.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.R;

public class WomanLevelDialogClick implements View.OnClickListener {
    public final Page2_woman page;

    public WomanLevelDialogClick(Page2_woman page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.locked) {
            final Dialog dialog = new Dialog(page);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_confirm_lvl_inpage2);
            // Sizing and the transparent background are applied after setContentView, so the
            // window wraps its content and no default dialog background is drawn around it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Each lookup expects the layout to contain the id. A missing view would return null,
            // and the setText or setVisibility calls below would then throw.
            final TextView txtLvl1 = dialog.findViewById(R.id.txt_dialog_lvl_1);
            final TextView txtLvl2 = dialog.findViewById(R.id.txt_dialog_lvl_2);
            final TextView txtLvl3 = dialog.findViewById(R.id.txt_dialog_lvl_3);
            final CardView cardLvl4 = dialog.findViewById(R.id.cv_dialog_lvl_4);
            final CardView cardLvl5 = dialog.findViewById(R.id.cv_dialog_lvl_5);
            final CardView cardLvl6 = dialog.findViewById(R.id.cv_dialog_lvl_6);
            final CardView cardLvl7 = dialog.findViewById(R.id.cv_dialog_lvl_7);
            final CardView cardLvl8 = dialog.findViewById(R.id.cv_dialog_lvl_8);
            final CardView cardLvl9 = dialog.findViewById(R.id.cv_dialog_lvl_9);
            final CardView cardLvl10 = dialog.findViewById(R.id.cv_dialog_lvl_10);
            final ImageView imgLock2 = dialog.findViewById(R.id.img_lock_2);
            final ImageView imgLock3 = dialog.findViewById(R.id.img_lock_3);

            txtLvl1.setText("سطح مبتدی");
            txtLvl2.setText("سطح متوسط");
            txtLvl3.setText("سطح حرفه ای");
            // The lock icons on the second and third entries are hidden. Cards four to ten use
            // GONE so they take no space, which leaves exactly three choices.
            imgLock2.setVisibility(View.GONE);
            imgLock3.setVisibility(View.GONE);
            cardLvl4.setVisibility(View.GONE);
            cardLvl5.setVisibility(View.GONE);
            cardLvl6.setVisibility(View.GONE);
            cardLvl7.setVisibility(View.GONE);
            cardLvl8.setVisibility(View.GONE);
            cardLvl9.setVisibility(View.GONE);
            cardLvl10.setVisibility(View.GONE);

            // Each of the three visible labels gets a different listener class, and all three
            // receive the page rather than the dialog.
            txtLvl1.setOnClickListener(new WomanZanExercisesClick(page));
            txtLvl2.setOnClickListener(new WomanLevel30Listener(page));
            txtLvl3.setOnClickListener(new WomanLevel31Listener(page));

            dialog.show();
        } else {
            page.appHelper.showLockedMessage();
        }
    }
}
