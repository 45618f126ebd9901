/*
 * Click listener whose constructor ignores the Poshtibani it receives and whose click does
 * nothing.
 */
package app.support.chat;

import android.view.View;

import com.example.jazireh.Poshtibani.Poshtibani;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(Poshtibani poshtibani) {
    }

    @Override
    public void onClick(View view) {
    }

}
