/*
 * Opens a detail dialog for the adapter's item at a fixed position, showing its title and text
 * with a heart icon that flips its favourite flag. The flag is read from the in-memory item, not
 * the database. A tap writes the opposite value to the table chosen by the adapter's mode, using
 * the item's type as the row id. It then swaps the icon, updates the item and asks the adapter to
 * rebind. The decision passes through the adapter's shared favState field, which is overwritten
 * before each check.
 */
package app.melnerix.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

public class DetailDialogListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    /**
     * Captured at bind time; the item is looked up again on every click, so it reads whatever sits
     * at this index in adapter.items at that moment.
     */
    public final int position;

    public DetailDialogListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.melnerix_aragh_dialog);
        // Sizing is applied after setContentView so the window wraps the inflated layout; the
        // transparent background shows only the layout's own drawing around it.
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView likeImage = (ImageView) dialog.findViewById(R.id.img_MelnerixAragh_like_Dialog);
        TextView titleText = (TextView) dialog.findViewById(R.id.txt_name);
        TextView mainText = (TextView) dialog.findViewById(R.id.txt_matn_melnerix_aragh);
        TextView closeText = (TextView) dialog.findViewById(R.id.txt_bastan);
        titleText.setText(adapter.items.get(position).title);
        mainText.setText(adapter.items.get(position).text);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The initial icon comes from the in-memory flag; a value other than 0 or 1 leaves the
        // icon as the layout defines it.
        adapter.favState = adapter.items.get(position).favorite;
        if (adapter.favState == 0) {
            Glide.with(adapter.context).load(R.drawable.ic_melnerix_nofav).into(likeImage);
        } else if (adapter.favState == 1) {
            Glide.with(adapter.context).load(R.drawable.ic_melnerix_fav).into(likeImage);
        }

        likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mode other than "Melnerix" or "Aragh" writes nothing, but the adapter is still
                // told to rebind below.
                if (adapter.mode.equals("Melnerix")) {
                    adapter.favState = adapter.items.get(position).favorite;
                    if (adapter.favState == 0) {
                        // Example: favorite 0 writes 1 to the Melnerix table for row id type,
                        // shows the filled heart and sets the item's flag to 1, so the next tap
                        // reverses it.
                        adapter.database.setMelnerixFavorite(adapter.items.get(position).type, 1);
                        Glide.with(adapter.context).load(R.drawable.ic_melnerix_fav).into(likeImage);
                        adapter.items.get(position).favorite = 1;
                    } else if (adapter.favState == 1) {
                        adapter.database.setMelnerixFavorite(adapter.items.get(position).type, 0);
                        Glide.with(adapter.context).load(R.drawable.ic_melnerix_nofav).into(likeImage);
                        adapter.items.get(position).favorite = 0;
                    }
                } else if (adapter.mode.equals("Aragh")) {
                    adapter.favState = adapter.items.get(position).favorite;
                    if (adapter.favState == 0) {
                        adapter.database.setAraghFavorite(adapter.items.get(position).type, 1);
                        Glide.with(adapter.context).load(R.drawable.ic_melnerix_fav).into(likeImage);
                        adapter.items.get(position).favorite = 1;
                    } else if (adapter.favState == 1) {
                        adapter.database.setAraghFavorite(adapter.items.get(position).type, 0);
                        Glide.with(adapter.context).load(R.drawable.ic_melnerix_nofav).into(likeImage);
                        adapter.items.get(position).favorite = 0;
                    }
                }
                // Rebinding all rows makes the list row behind the dialog reload its heart from
                // the item's updated flag.
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }
}
