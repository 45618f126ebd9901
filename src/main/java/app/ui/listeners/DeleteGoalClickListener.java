/*
 * Asks for confirmation in a transparent, untitled dialog before deleting one row of a
 * ShakhesListAdapter. On "yes" it removes the row's food record from the database, removes the
 * first prefs entry linked to the same id, drops the row from the adapter, and then refreshes. The
 * row comes from the position captured at construction, which is read again when "yes" is tapped.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.jazireh.R;

import java.util.ArrayList;

import app.model.FruitDetails;

public class DeleteGoalClickListener implements View.OnClickListener {
    public final ShakhesListAdapter owner;
    public final int position;

    public DeleteGoalClickListener(ShakhesListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(owner.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // The content view has to be set before the findViewById calls below, or they would find
        // nothing.
        dialog.setContentView(R.layout.dialog_reset_hadaf);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the dialog layout's own shape show through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView txt_matn = dialog.findViewById(R.id.txt_matn_dialog_hadaf);
        TextView txt_no = dialog.findViewById(R.id.txt_dialog_hadaf_no);
        TextView txt_yes = dialog.findViewById(R.id.txt_dialog_hadaf_yes);
        txt_matn.setText("آیا از حذف مطمئن هستید ؟");
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both storage deletes read items.get(position), so they must run before the item
                // is removed from the list.
                owner.dbHelper.removeFood(owner.items.get(position).id);
                ArrayList<FruitDetails> fruitDetailsArrayList = new ArrayList<>();
                fruitDetailsArrayList = (ArrayList<FruitDetails>) owner.prefsHelper.getEntriesByCalorieId(owner.items.get(position).id + "");
                // Only the first entry linked to this id is deleted; if there is none, only the
                // database record goes.
                if (fruitDetailsArrayList.size() > 0) {
                    owner.prefsHelper.deleteEntry(fruitDetailsArrayList.get(0).id);
                }
                owner.items.remove(position);
                owner.removeItem(position);
                owner.refresher.refresh();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
