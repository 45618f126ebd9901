/*
 * When the user picks a portion unit in the spinner, rewrites two labels: the confirm text with
 * the calorie score of the first companion entry, and the question text with the chosen unit name.
 */
package app.regime.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.util.UiHelpers;

import com.example.jazireh.Regime.Regime_getdata;

import java.util.List;

public class PortionSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final Regime_getdata regime;
    public final TextView amountText, unitText;
    public final List units;

    public PortionSpinnerListener(Regime_getdata regime, TextView amountText, TextView unitText,
                           List units) {
        this.regime = regime;
        this.amountText = amountText;
        this.unitText = unitText;
        this.units = units;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // The calorie figure always comes from companionList's first element, whatever index was
        // selected, so the list must be non-empty. It is truncated to int, e.g. a score of 152.8
        // shows as 152.
        UiHelpers.appendIntText(UiHelpers.newBuilderWith("  تایید ( "),
                (int) regime.companionList.get(0).score, " کالری  )  ", amountText);
        // units is a raw List and the chosen element is cast to String, so a non-String entry
        // throws ClassCastException on selection.
        UiHelpers.setConcatText(UiHelpers.newBuilderWith(" چند "),
                (String) units.get(i), " میل میکنید ؟ ", unitText);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // do nothing
    }
}
