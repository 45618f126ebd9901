/*
 * Click handler for the companion tab: it highlights this tab, greys out the first and foods tabs,
 * and shows a new RegimeSearchFragment in the shared list container.
 */
package app.regime.ui;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;

import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

public class RegimeTabThreeClick implements View.OnClickListener {
    public final Regime_getdata regime;

    public RegimeTabThreeClick(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View view) {
        regime.imageTabRegime.setBackgroundColor(this.regime.getResources().getColor(R.color.transparent));
        regime.priceText.setTextColor(this.regime.getResources().getColor(R.color.grey_500));
        regime.companionTabIcon.setBackgroundColor(this.regime.getResources().getColor(R.color.green_new));
        regime.companionTabText.setTextColor(this.regime.getResources().getColor(R.color.colorBLACK));
        regime.foodsTabIcon.setBackgroundColor(this.regime.getResources().getColor(R.color.transparent));
        regime.foodTabText.setTextColor(this.regime.getResources().getColor(R.color.grey_500));
        // Added to the back stack like the other tabs, so Back restores what the container held
        // before; the new search fragment reads the current meal itself when its view is created.
        FragmentTransaction transaction = regime.fragmentManager.beginTransaction();
        transaction.replace(R.id.ln_regime_list_regime, new RegimeSearchFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
