/*
 * Click handler for the first regime tab: it highlights this tab's icon and label, greys out the
 * companion and foods tabs, and puts a new RegimeFragment into the list container.
 */
package app.regime.ui;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;

import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

public class RegimeTabOneClick implements View.OnClickListener {
    public final Regime_getdata regime;

    public RegimeTabOneClick(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View view) {
        regime.imageTabRegime.setBackgroundColor(this.regime.getResources().getColor(R.color.green_new));
        regime.priceText.setTextColor(this.regime.getResources().getColor(R.color.colorBLACK));
        regime.companionTabIcon.setBackgroundColor(this.regime.getResources().getColor(R.color.transparent));
        regime.companionTabText.setTextColor(this.regime.getResources().getColor(R.color.grey_500));
        regime.foodsTabIcon.setBackgroundColor(this.regime.getResources().getColor(R.color.transparent));
        regime.foodTabText.setTextColor(this.regime.getResources().getColor(R.color.grey_500));
        // Each click builds a new fragment and adds the swap to the back stack, so Back returns to
        // the previous tab's content; every repeated tap adds one more entry.
        FragmentTransaction transaction = regime.fragmentManager.beginTransaction();
        transaction.replace(R.id.ln_regime_list_regime, new RegimeFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
