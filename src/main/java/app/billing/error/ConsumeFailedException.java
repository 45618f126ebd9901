/*
 * Checked RemoteException subtype with a fixed message for a failed consume request.
 */
package app.billing.error;

import android.os.RemoteException;

public final class ConsumeFailedException extends RemoteException {
    @Override
    public String getMessage() {
        return "Consume request failed: It's from Bazaar";
    }
}
