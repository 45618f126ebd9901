/*
 * Shows the stored regime entries for the current meal as a searchable list. onAttach keeps the
 * context and the host as a ValuePickListener. onCreateView reads the meal from
 * Regime_getdata.currentMeal, loads every diet entry, keeps those whose meal category matches, and
 * binds them to a RegimeAdapter. RegimeSearchWatcher then reads visibleRegimes, searchResults,
 * regimeType and callback from this fragment and rebuilds the adapter as the user types. Values
 * picked through onValuePicked are ignored.
 */
package app.regime.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import java.util.ArrayList;
import java.util.List;

public class RegimeFragment extends Fragment implements ValuePickListener {
    public Context context;
    public EditText searchEdit;
    public RecyclerView recycler;
    /**
     * Every diet entry from the database, reloaded each time the view is created.
     */
    public List<DietEntry> allRegimes = new ArrayList<>();
    /**
     * Entries for the current meal only; both the first adapter and an empty search show this
     * list.
     */
    public List<DietEntry> visibleRegimes = new ArrayList<>();
    /**
     * Reused by RegimeSearchWatcher, which clears and refills it on each keystroke.
     */
    public List<DietEntry> searchResults = new ArrayList<>();

    public RegimeDatabase regimeDb;
    public ValuePickListener callback;
    /**
     * Overwritten in onCreateView from the shared static meal, so this default is only the value
     * held before the view exists.
     */
    public String regimeType = "sob";

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        try {
            // The host context must implement ValuePickListener; otherwise the cast fails, is
            // only logged, and callback stays null for the adapters.
            callback = (ValuePickListener) ctx;
        } catch (Exception e) {
            Log.i("devuser", "onAttach: " + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.returnregimefragment_layout, container, false);

        searchEdit = view.findViewById(R.id.edt_fragmentRegim_vade);
        recycler = view.findViewById(R.id.rv_fragmentRegim_vade);
        recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // Read again on every view creation, so the shared meal has to be set before this
        // fragment's view is built.
        regimeType = Regime_getdata.currentMeal;

        searchEdit.addTextChangedListener(new RegimeSearchWatcher(this));

        regimeDb = new RegimeDatabase(context);
        allRegimes = regimeDb.getAllDiet();

        // Map the meal type to the category stored with each entry
        String category = "";
        // For example, "nahar" maps to "ghaza" and "miyanvade2" maps to "asr"; any meal not listed
        // leaves category as "", so only entries whose trimmed meal is empty are shown.
        if (!regimeType.equals("sob")) {
            if (regimeType.equals("nahar") || regimeType.equals("sham")) {
                category = "ghaza";
            } else if (regimeType.equals("miyanvade1") || regimeType.equals("miyanvade2")) {
                category = "asr";
            }
        } else {
            category = "sob";
        }

        // visibleRegimes is cleared first, so recreating the view without a new fragment does not
        // duplicate entries.
        visibleRegimes.clear();
        for (int i = 0; i < allRegimes.size(); i++) {
            // The stored meal is trimmed so values with spaces around them still match; a null
            // meal would throw here.
            if (allRegimes.get(i).meal.trim().equals(category)) {
                visibleRegimes.add(allRegimes.get(i));
            }
        }

        RegimeAdapter adapter = new RegimeAdapter(
                context, visibleRegimes, regimeType, callback, "regime");
        recycler.setAdapter(adapter);

        return view;
    }

    @Override
    public void onValuePicked(int requestCode, String amount) {
    }
}
