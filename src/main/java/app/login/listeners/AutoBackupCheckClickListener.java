/*
 * Handles a click on the Auto_BackUp screen by adding a user named "khali" with the screen's phone
 * and email plus fixed numeric fields. On success it opens Getdata for that name; on failure it
 * shows a deny toast asking the user to try again.
 */
package app.login.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.login.Auto_BackUp;
import com.example.jazireh.login.Getdata;

import app.util.UiHelpers;

public class AutoBackupCheckClickListener implements View.OnClickListener {
    public final Auto_BackUp backup;

    public AutoBackupCheckClickListener(Auto_BackUp backup) {
        this.backup = backup;
    }

    @Override
    public void onClick(View v) {
        long result = backup.sessionStore.addUser(
                "khali",
                backup.phone,
                backup.email,
                1,
                20,
                60.0f,
                160,
                1,
                0,
                0,
                0,
                0,
                0,
                0,
                1,
                0
        );

        // addUser's result is treated as failure only when it is exactly -1, so any other value,
        // including 0, opens Getdata.
        if (result != -1) {
            Intent i = new Intent(backup, Getdata.class);
            // Getdata receives the same name that was just stored, under the "name" extra.
            i.putExtra("name", "khali");
            backup.startActivity(i);
        } else {
            LayoutInflater inflater = (LayoutInflater) backup.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(backup);
            toast.setView(inflate);
            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "دوباره تلاش کنید", toast, 0);
        }
    }
}
