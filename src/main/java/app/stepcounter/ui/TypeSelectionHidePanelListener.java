/*
 * Opens the step-detection type chooser: it hides the explanation card, shows the type settings
 * fields, makes the dialog background transparent and hides its image, then wires the chooser's
 * views. Each of the three option layouts saves its type string under type in the ghamshomar
 * preferences and also sets the static MainActivity.w, so code reading either one sees the choice;
 * each choice ends in a success toast. The example images and the back image switch between the
 * option list, an explanation card and a text view. Listeners are set again on every click,
 * replacing the earlier ones rather than adding to them.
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

public class TypeSelectionHidePanelListener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        // Hiding the card first makes the chooser open on its options even if the card was left
        // showing by an earlier first-example click.
        activity.explainCard.setVisibility(View.GONE);

        GhamShomarActivity.showSettingFields(activity, "type");

        activity.dialogMainLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        activity.dialogImage.setVisibility(View.GONE);

        activity.stepCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.preferences = activity.getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
                UiHelpers.savePreference(activity.preferences, "type", "stepcount");
                // Setting the static field alongside the preference keeps the in-memory choice
                // matched with the stored one without a reload.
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

        // The first example hides the examples layout and shows the explanation card in its place.
        activity.example1Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.examplesLayout.setVisibility(View.GONE);
                activity.explainCard.setVisibility(View.VISIBLE);
            }
        });
        // The second example hides the option list and shows a fixed text with the back image,
        // which the handler below reverses.
        activity.example2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.dialogBackImage.setVisibility(View.VISIBLE);
                activity.explainText.setVisibility(View.VISIBLE);
                activity.dialogLayout.setVisibility(View.GONE);
                activity.explainText.setText("بدون توضیح ");
            }
        });

        // Back restores exactly the three visibilities the second example changed, returning to
        // the option list.
        activity.dialogBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.dialogBackImage.setVisibility(View.GONE);
                activity.explainText.setVisibility(View.GONE);
                activity.dialogLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public TypeSelectionHidePanelListener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}
