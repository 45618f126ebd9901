/*
 * Shows the type settings fields and prepares the type chooser without touching the explanation
 * card, then attaches click handlers to its views. The stepcount, stepDetector and acc options
 * each write their string to the type key of the ghamshomar preferences and to the static
 * MainActivity.w, then confirm with a success toast. The example images and the back image toggle
 * visibility between the option list, the explanation card and an explanation text. Because
 * setOnClickListener replaces any earlier handler, opening the chooser several times still leaves
 * one handler per view.
 */
package app.stepcounter.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.util.UiHelpers;
import com.example.jazireh.GhamShomar.GhamShomarActivity;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class TypeSelectionListener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View view) {
        // Unlike TypeSelectionHidePanelListener, explainCard keeps whatever visibility it had when
        // this runs.
        GhamShomarActivity.showSettingFields(activity, "type");

        // The dialog background is made transparent and its image hidden while the options are
        // shown.
        activity.dialogMainLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        activity.dialogImage.setVisibility(View.GONE);

        activity.stepCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler points the activity's shared preferences field back at ghamshomar
                // before saving, so it does not depend on which file another listener left it on.
                activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
                UiHelpers.savePreference(activity.preferences, "type", "stepcount");
                // The static field mirrors the saved choice so that code reading MainActivity.w
                // sees it at once.
                MainActivity.w = "stepcount";

                Toast toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast),
                        "با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
            }
        });
        activity.stepDetectorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
                UiHelpers.savePreference(activity.preferences, "type", "stepDetector");
                MainActivity.w = "stepDetector";

                Toast toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast),
                        "با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
            }
        });
        activity.shetabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
                UiHelpers.savePreference(activity.preferences, "type", "acc");
                MainActivity.w = "acc";

                Toast toast = UiHelpers.makeGhamToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                UiHelpers.showToastWithText(toast.getView().findViewById(R.id.txt_customToast),
                        "با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
            }
        });

        activity.example1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.examplesLayout.setVisibility(View.GONE);
                activity.explainCard.setVisibility(View.VISIBLE);
            }
        });
        // Shows a fixed text with the back image and hides the option list; the back handler below
        // undoes these three changes.
        activity.example2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.dialogBackImage.setVisibility(View.VISIBLE);
                activity.explainText.setVisibility(View.VISIBLE);
                activity.dialogLayout.setVisibility(View.GONE);
                activity.explainText.setText("بدون توضیح ");
            }
        });

        activity.dialogBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.dialogBackImage.setVisibility(View.GONE);
                activity.explainText.setVisibility(View.GONE);
                activity.dialogLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public TypeSelectionListener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
