/*
 * Shows the same detail dialog layout as the row dialog, but always for the item at index 0 of the
 * adapter's list and without any favourite handling; the heart view in the layout is left as
 * inflated. ItemAdapter attaches it to every row's extra text view, and that view's container is
 * made visible for the header row in Melnerix mode.
 */
package app.melnerix.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jazireh.R;

public class FirstItemDialogListener implements View.OnClickListener {
    public final ItemAdapter adapter;

    public FirstItemDialogListener(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.melnerix_aragh_dialog);
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView titleText = (TextView) dialog.findViewById(R.id.txt_name);
        TextView mainText = (TextView) dialog.findViewById(R.id.txt_matn_melnerix_aragh);
        TextView closeText = (TextView) dialog.findViewById(R.id.txt_bastan);

        // Index 0 is used whatever row was tapped; an empty list would throw here, though the
        // listener is only attached once a row has been bound.
        titleText.setText(adapter.items.get(0).title);
        mainText.setText(adapter.items.get(0).text);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
