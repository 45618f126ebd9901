/*
 * Click listener that ignores the tapped view and calls onRegimeSelected on the settingsHelper of
 * the Type_Hadaf screen it was built with.
 */
package app.goal.dialog;

import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;

public class TypeHadafDismissClick implements View.OnClickListener {

    private final Type_Hadaf hadaf;

    public TypeHadafDismissClick(Type_Hadaf hadaf) {
        this.hadaf = hadaf;
    }

    @Override
    public void onClick(View v) {
        hadaf.settingsHelper.onRegimeSelected();
    }
}
