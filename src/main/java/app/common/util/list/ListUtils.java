package app.common.util.list;

import app.model2.ValueHolder;
import app.util.UiHelpers;

import java.util.List;

/**
 * The list helper the weekly report draw (Reports.buildReport) calls; it is UiHelpers.storeAndSum.
 */
public class ListUtils {

    /**
     * Every argument is passed through unchanged, and storeAndSum's result is returned as is.
     */
    public static int fillAndAdvance(ValueHolder target, int value, List<ValueHolder> out,
            ValueHolder added, int running, int increment) {
        return UiHelpers.storeAndSum(target, value, out, added, running, increment);
    }
}
