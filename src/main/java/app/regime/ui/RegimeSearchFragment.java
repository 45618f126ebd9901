/*
 * Fragment that lists the diet entries whose meal is "ham" and filters them by the text in its
 * search box. It loads every entry from RegimeDatabase once, when its view is created, keeps the
 * "ham" subset in hamItems and shows that subset through a RegimeAdapter tagged "hamrah".
 * SearchWatcher rebuilds the adapter from hamItems on each edit. Picks go to the hosting context,
 * which is taken as the ValuePickListener when the fragment attaches.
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

import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

public class RegimeSearchFragment extends Fragment {
    public Context context;
    public EditText searchBox;
    public RecyclerView recyclerView;
    public RegimeDatabase adapter;
    public List<DietEntry> allItems = new ArrayList<>();
    public List<DietEntry> hamItems = new ArrayList<>();
    public List<DietEntry> filteredItems = new ArrayList<>();
    public String mode = "sob";
    public ValuePickListener host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A context that is not a ValuePickListener only gets logged; host then stays null and is
        // still handed to the adapters.
        try {
            this.host = (ValuePickListener) context;
        } catch (Exception e) {
            Log.i("omid", UiHelpers.newBuilderWith("onAttach: ").append(e.toString()).toString());
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.returnregimefragment_layout, container, false);
        this.searchBox = inflate.findViewById(R.id.edt_fragmentRegim_vade);
        this.recyclerView = inflate.findViewById(R.id.rv_fragmentRegim_vade);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        // The meal is copied from the shared Regime_getdata.currentMeal when the view is created
        // and is not kept in sync afterwards.
        this.mode = Regime_getdata.currentMeal;
        this.searchBox.addTextChangedListener(new SearchWatcher(this));
        this.adapter = new RegimeDatabase(this.context);
        this.allItems = this.adapter.getAllDiet();
        // Cleared first so that a recreated view does not append the same entries twice; meal
        // values are trimmed before they are compared.
        this.hamItems.clear();
        for (int i = 0; i < this.allItems.size(); i++) {
            if (this.allItems.get(i).meal.trim().equals("ham")) {
                this.hamItems.add(this.allItems.get(i));
            }
        }
        RegimeAdapter regimeAdapter = new RegimeAdapter(this.context, this.hamItems, this.mode, this.host, "hamrah");
        this.recyclerView.setAdapter(regimeAdapter);
        return inflate;
    }
}
