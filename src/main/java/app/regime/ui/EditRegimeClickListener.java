/*
 * Opens the host's edit dialog for one adapter row, reading that row's origin, family and name
 * when clicked rather than when bound.
 */
package app.regime.ui;

import android.view.View;

import com.example.jazireh.Regime.Regime_getdata;

public class EditRegimeClickListener implements View.OnClickListener {
    public final RegimeAdapter5 adapter;
    public final int position;

    public EditRegimeClickListener(RegimeAdapter5 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The flag is true only when origin is exactly "0".
        boolean isExternal = adapter.regimes.get(position).origin.equals("0");
        String galleryId = adapter.regimes.get(position).family;
        // name must hold a whole number such as "12"; any other text throws NumberFormatException
        // before the dialog opens.
        int cacheId = Integer.parseInt(adapter.regimes.get(position).name);

        ((Regime_getdata) adapter.host).showEditDialog(cacheId, isExternal, galleryId);
    }
}
