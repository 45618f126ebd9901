package app.purchase;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import java.util.List;

/**
 * Dialog that displays a scrollable list of Buy plans.
 * Presents the given plans in a simple popup with a RecyclerView
 * and an explicit close button.
 */
public class PlanListDialog {
    /**
     * Builds and immediately shows a dialog listing the given plans.
     *
     * @param context Source context for inflating UI (should be Activity context).
     * @param subscriptions Plans to display.
     */
    public PlanListDialog(Context context, List<BuyPlanItem> subscriptions){
        // Create dialog container.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();

        // Inflate layout with RecyclerView + close button.
        dialog.setContentView(R.layout.dialog_buy_show);
        // Layout is set after setContentView so it applies to the inflated content.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView mrecyclerView = (RecyclerView)dialog.findViewById(R.id.rv_dialogRv_buy);
        // 1 is LinearLayoutManager.VERTICAL.
        mrecyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        Button btn_close = (Button) dialog.findViewById(R.id.btn_dialogRvBuy_close);

        // Set adapter supplying data to the list.
        mrecyclerView.setAdapter(new PlanAdapter(context, subscriptions));
        // Close the dialog when close button clicked.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Show dialog.
        dialog.show();
    }
}
