/*
 * Click handler for the foods tab: it highlights this tab, greys out the first and companion tabs,
 * and shows a DietFragment for the current meal in the shared list container.
 */
package app.regime.ui;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;

import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

public class RegimeTabTwoClick implements View.OnClickListener {
    public final Regime_getdata regime;

    public RegimeTabTwoClick(Regime_getdata regime) {
        this.regime = regime;
    }

    @Override
    public void onClick(View view) {
        regime.imageTabRegime.setBackgroundColor(this.regime.getResources().getColor(R.color.transparent));
        regime.priceText.setTextColor(this.regime.getResources().getColor(R.color.grey_500));
        regime.companionTabIcon.setBackgroundColor(this.regime.getResources().getColor(R.color.transparent));
        regime.companionTabText.setTextColor(this.regime.getResources().getColor(R.color.grey_500));
        regime.foodsTabIcon.setBackgroundColor(this.regime.getResources().getColor(R.color.green_new));
        regime.foodTabText.setTextColor(this.regime.getResources().getColor(R.color.colorBLACK));
        FragmentTransaction transaction = regime.fragmentManager.beginTransaction();
        // The meal is read from the static Regime_getdata.currentMeal at click time, so a meal
        // changed elsewhere, for example by RegimeSwitchClick, applies on the next tap; the swap
        // is kept on the back stack.
        transaction.replace(R.id.ln_regime_list_regime, new DietFragment(Regime_getdata.currentMeal));
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
