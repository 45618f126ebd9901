/*
 * Builds and shows a modal yes/no dialog from the dialog_exit_main layout as soon as it is
 * constructed, so callers only need to create it. The question text is fixed. The yes button calls
 * the callback's onResult(true) and then dismisses the dialog, while the no button only dismisses
 * it. As a result, onResult is never called with false.
 */
package app.purchase;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.jazireh.R;

/**
 * Confirmation dialog asking the user whether to renew the subscription.
 * "Yes" reports true through the {@link PurchaseCallback}; "No" only closes the dialog.
 */
public class ExitSubscriptionDialog {
    public ExitSubscriptionDialog(Context context, PurchaseCallback profilePurchaseInfoCallback) {
        // Create dialog container.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();

        // Inflate confirmation layout.
        dialog.setContentView(R.layout.dialog_exit_main);
        // Wrap-content sizing keeps the window only as large as the inflated layout.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Non-cancelable, so neither the back button nor a touch outside closes the dialog; one of
        // the two buttons is the only way out.
        dialog.setCancelable(false);

        // Acquire actionable views.
        Button btn_yes = (Button)dialog.findViewById(R.id.btn_dialogexitMain_profileyes);
        Button btn_no = (Button)dialog.findViewById(R.id.btn_dialogexitMain_profileno);
        TextView txt = (TextView)dialog.findViewById(R.id.txt_dialogexitMain);


        // Set descriptive question text.
        txt.setText("\u0634\u0645\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u062f\u0631 \u062c\u0632\u06cc\u0631\u0647 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062a\u0645\u062f\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f \u061f \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646\u0635\u0648\u0631\u062a \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u0628\u0633\u062a\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f. ");

        // Yes => Renew subscription (true)
        btn_yes.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The callback runs before dismiss, so it runs while the dialog is still showing.
                // A null callback throws here on the click, not during construction.
                profilePurchaseInfoCallback.onResult(true);
                dialog.dismiss();
            }
        });

        // No => Just close the dialog
        btn_no.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dialog.dismiss();
            }
        });

        // Show dialog.
        dialog.show();
    }
}
