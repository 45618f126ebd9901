/*
 * Filters the fragment's meal-filtered list on each text change and puts in a new RegimeAdapter.
 * For a non-empty query it keeps the entries whose foodNames contain the trimmed query as a
 * case-sensitive substring and collects them into the fragment's shared searchResults list. An
 * empty query shows visibleRegimes again.
 */
package app.regime.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class RegimeSearchWatcher implements TextWatcher {
    public final RegimeFragment fragment;

    public RegimeSearchWatcher(RegimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared first so matches from earlier keystrokes do not pile up; the adapter already on
        // screen may hold this same list.
        fragment.searchResults.clear();
        RegimeAdapter adapter;
        // The length is checked before trimming: a query of only spaces passes, trims to "", and
        // contains("") is true, so every visible entry matches.
        if (s.toString().length() > 0) {
            for (int i = 0; i < fragment.visibleRegimes.size(); i++) {
                if (fragment.visibleRegimes.get(i).foodNames
                        .contains(s.toString().trim())) {
                    fragment.searchResults.add(fragment.visibleRegimes.get(i));
                }
            }
            adapter = new RegimeAdapter(
                    fragment.context,
                    fragment.searchResults,
                    fragment.regimeType,
                    fragment.callback,
                    "regime"
            );
        } else {
            adapter = new RegimeAdapter(
                    fragment.context,
                    fragment.visibleRegimes,
                    fragment.regimeType,
                    fragment.callback,
                    "regime"
            );
        }
        fragment.recycler.setAdapter(adapter);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
