/*
 * Starts the Poshtibani activity from the Contact_Us screen with an explicit intent and no extras;
 * the contact screen is not finished, so it stays underneath.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.Contact_Us;
import com.example.jazireh.Poshtibani.Poshtibani;

public class ContactSupportListener implements View.OnClickListener {
    public final Contact_Us contactScreen;

    public ContactSupportListener(Contact_Us contactScreen) {
        this.contactScreen = contactScreen;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(contactScreen, Poshtibani.class);
        contactScreen.startActivity(intent);
    }
}
