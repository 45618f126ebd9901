/*
 * Starts Melnerix_Aragh_Db1 with "Melnerix" under the "MelnerixOrAragh" key. AraghOpenListener
 * uses the same activity and key with "Aragh", so the key's spelling must match in both listeners.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Melnerix_Aragh_Db1.Melnerix_Aragh_Db1;
import com.example.jazireh.Main.MainActivity;

/**
 * Opens the shared screen in its "Melnerix" mode.
 */
public class MelnerixOpenListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public MelnerixOpenListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Melnerix_Aragh_Db1.class);
        intent.putExtra("MelnerixOrAragh", "Melnerix");
        activity.startActivity(intent);
    }
}
