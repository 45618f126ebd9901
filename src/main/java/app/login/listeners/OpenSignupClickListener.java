/*
 * Opens the Sabtenammm activity from Register; Register is not finished here, so by default it
 * stays beneath and Back returns to it.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.login.Register;
import com.example.jazireh.login.Sabtenammm;

public class OpenSignupClickListener implements View.OnClickListener {
    public final Register register;

    public OpenSignupClickListener(Register register) {
        this.register = register;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(register, Sabtenammm.class);
        register.startActivity(i);
    }
}
