/*
 * Toggles the step counter from the main screen. When stepCounterEnabled is set, it grays the
 * icon, clears both step counter flags, stops GhamshomarService and shows a toast. Otherwise it
 * opens a dialog without a title bar and wires a separate listener to each row, image and the stop
 * text. That branch itself changes no flag and starts no service, leaving both to those listeners.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.GhamShomar.GhamshomarService;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.bumptech.glide.Glide;

public class StepCounterToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public StepCounterToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.stepCounterEnabled) {
            Glide.with(activity).load(R.drawable.img_run_gray).into(activity.stepCounterIcon);
            // Only stepCounterEnabled is tested above, so clearing it sends the next click to the
            // dialog branch.
            activity.stepCounterActive = false;
            activity.stepCounterEnabled = false;
            activity.stopService(new Intent(activity, GhamshomarService.class));
            Toast customToast = UiHelpers.makeActivityToast(activity,((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
            UiHelpers.showToastWithText((TextView) customToast.getView().findViewById(R.id.txt_customToast),"گام شمار غیرفعال شد !",customToast,0);
        }else {
            Dialog dialog = new Dialog(activity);
            // This must run before setContentView, because Android refuses window feature requests
            // once content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window=dialog.getWindow();
            dialog.setContentView(R.layout.dialog_ghamshomar_choosetype);
            // A cancelable dialog can be closed with the Back key without any option being chosen.
            dialog.setCancelable(true);
            // Wrap-content sizing plus the transparent background below remove the default dialog
            // frame, so only the layout's own drawing is visible.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            RelativeLayout lnStepCount=dialog.findViewById(R.id.ln_dialog_gham_StepCount);
            RelativeLayout lnStepDetect=dialog.findViewById(R.id.ln_dialog_gham_stepDetector);
            RelativeLayout lnShetab=dialog.findViewById(R.id.ln_dialog_gham_shetab);
            ImageView img1 = dialog.findViewById(R.id.img_dialog_gham_ex1);
            ImageView img2 = dialog.findViewById(R.id.img_dialog_gham_ex2);
            ImageView returnImage = dialog.findViewById(R.id.img_dialog_gham_back);
            TextView txtShetab =dialog.findViewById(R.id.txt_dialog_gham_explainTxt);
            LinearLayout lnWhole =dialog.findViewById(R.id.ln_dialog_gham_main);
            // The three option rows and the stop text receive the dialog, while the two info
            // images and the back image all share the same back image, explanation text and main
            // layout.
            lnStepCount.setOnClickListener(new StepCountPermissionClickListener(activity,dialog));
            lnStepDetect.setOnClickListener(new StepSensorListener(activity,dialog));
            lnShetab.setOnClickListener(new ActivateGhamshomarListener(activity,dialog));
            img1.setOnClickListener(new ShowStepExplainListener(activity,returnImage,txtShetab,lnWhole));
            img2.setOnClickListener(new ShowHintListener(activity,returnImage,txtShetab,lnWhole));
            returnImage.setOnClickListener(new ToggleHintListener(activity,returnImage,txtShetab,lnWhole));
            ((TextView) dialog.findViewById(R.id.txt_dialog_gham_stop)).setOnClickListener(new StopGhamshomarListener(activity, dialog));
            dialog.show();
        }
    }
}
