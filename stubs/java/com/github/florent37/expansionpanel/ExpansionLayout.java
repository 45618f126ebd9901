/*
 * Stand-in for florent37 ExpansionPanel (com.github.florent37:expansionpanel), not served by the registries here.
 * Only what the app calls: a container (shown expanded) that keeps the listeners registered for its expansion changes.
 */
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {

    /** Told after the layout is expanded or collapsed. */
    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private final List<Listener> listeners = new ArrayList<>();

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Listeners are only stored here; nothing in this stub expands or collapses, so none is ever
     * called, while the library calls them on each change.
     */
    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
