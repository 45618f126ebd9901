package app.purchase;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.util.UiHelpers;

import com.example.jazireh.R;

/**
 * Instruction dialog telling the user which store app to install.
 *
 * Responsibilities:
 * - Inform the user (Persian) about the store needed for buying.
 * - Provide differentiated wording for Bazaar vs Myket flows.
 * - Offer a dismiss button.
 *
 * Construction merely configures contents and displays immediately.
 */
public class PaymentInfoDialog {
    /**
     * The store value must be exactly "bazar" or "myket"; any other value leaves the layout's
     * default text in place.
     */
    public PaymentInfoDialog(Context context, String store) {
        // Create and configure base dialog.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window size and transparent background are applied through the helper so the layout's
        // own rounded shape shows.
        UiHelpers.configureDialog(dialog,
                R.layout.dialog_pardakht_marhaleakhar_txt,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                android.R.color.transparent);

        // Prevent dismiss without the button (forces explicit acknowledgment).
        dialog.setCancelable(false);

        // Lookup actionable views.
        Button btnClose = dialog.findViewById(R.id.btn_Dialog_pardakht_marhaleakhar);
        // The text view is filled only for known store values, so the title may keep its
        // placeholder.
        TextView txtTitle = dialog.findViewById(R.id.txt_Dialog_marhaleakhar_txt);
        String text;
        // The "bazar" spelling matches what BuyPaymentClickListener passes when Bazaar is missing.
        if(store.equals("bazar")){
            // Guidance text for Bazaar users.
            text = "\u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0648 \u06cc\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062e\u0631\u06cc\u062f \u0642\u0628\u0644\u06cc \u0644\u0637\u0641\u0627 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f \u0648 \u06cc\u0627 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0632 \u0645\u0627\u06cc\u06a9\u062a \u062f\u06cc\u06af\u0631\u06cc \u0627\u0646 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f . ";
            txtTitle.setText(text);
        }else if(store.equals("myket")){
            // Guidance text for Myket users.
            text = "\u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0648 \u06cc\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062e\u0631\u06cc\u062f \u0642\u0628\u0644\u06cc \u0644\u0637\u0641\u0627 \u0645\u0627\u06cc\u06a9\u062a \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f \u0648 \u06cc\u0627 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u0627\u0632 \u0645\u0627\u06cc\u06a9\u062a \u062f\u06cc\u06af\u0631\u06cc \u0627\u0646 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f . ";
            txtTitle.setText(text);
        }

        // Close behavior.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is the only way to close, since cancel by back or outside touch is
                // off.
                dialog.dismiss();
            }
        });
        // Display instantly.
        dialog.show();
    }
}
