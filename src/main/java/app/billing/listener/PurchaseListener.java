/*
 * Single-method callback that is handed a result Intent through onResult.
 */
package app.billing.listener;

import android.content.Intent;

public interface PurchaseListener {
    void onResult(Intent data);
}
