/*
 * Text watcher that filters the search fragment's companion list as the user types, replacing the
 * RecyclerView's adapter on every change.
 */
package app.regime.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchWatcher implements TextWatcher {
    public final RegimeSearchFragment fragment;

    public SearchWatcher(RegimeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        RegimeAdapter adapter;
        // filteredItems is reused across keystrokes, so it is emptied first. The length check uses
        // the untrimmed text while the match uses the trimmed text, so a query of two spaces
        // passes the check, trims to "" and matches every item. Matching is a case-sensitive
        // substring test.
        fragment.filteredItems.clear();
        if (charSequence.toString().length() > 0) {
            for (int j = 0; j < fragment.hamItems.size(); j++) {
                if (fragment.hamItems.get(j).foodNames.contains(charSequence.toString().trim())) {
                    fragment.filteredItems.add(fragment.hamItems.get(j));
                }
            }
            adapter = new RegimeAdapter(fragment.context, fragment.filteredItems, fragment.mode, fragment.host, "hamrah");
        } else {
            adapter = new RegimeAdapter(fragment.context, fragment.hamItems, fragment.mode, fragment.host, "hamrah");
        }
        fragment.recyclerView.setAdapter(adapter);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
