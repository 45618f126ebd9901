/*
 * Forwards every click on the view it is attached to to the shared Type_Hadaf's
 * imageHandlerHelper, tagged with the "imgClick" key.
 */
package app.goal.dialog;

import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;

public class ImageClickListener implements View.OnClickListener {
    private final Type_Hadaf hadaf;

    public ImageClickListener(Type_Hadaf hadaf) {
        this.hadaf = hadaf;
    }

    @Override
    public void onClick(View v) {
        hadaf.imageHandlerHelper.handle("imgClick");
    }
}
