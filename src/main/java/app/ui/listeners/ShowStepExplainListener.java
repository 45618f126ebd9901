/*
 * Replaces a layout with an explanation on click: the given image and text views become visible,
 * the text is filled from the stepCounterExplain string resource, and the layout is hidden.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class ShowStepExplainListener implements View.OnClickListener {
    private final LinearLayout layout;
    private final MainActivity activity;
    private final ImageView imageView;
    private final TextView textView;

    public ShowStepExplainListener(MainActivity activity, ImageView imageView, TextView textView, LinearLayout layout) {
        this.activity = activity;
        this.imageView = imageView;
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(activity.getResources().getText(R.string.stepCounterExplain));
        // GONE removes the layout from measurement as well as from view, so the views around it
        // move up into its space.
        layout.setVisibility(View.GONE);
    }


}
