package com.example.jazireh.regime;

import static org.junit.Assert.*;

import com.example.jazireh.RegimeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** RegimeTest, the lookup screen (nothing in the app starts it): a food's units by id, and foods by name. */
@RunWith(RobolectricTestRunner.class)
public class RegimeLookupTest {
    @Test
    public void searchesByIdAndByName() {
        // Built directly, since no screen in the app opens it.
        RegimeTest screen = Robolectric.buildActivity(RegimeTest.class).setup().get();
        // Both an empty id and an unknown id leave the result empty.
        screen.searchButton.performClick();   // empty id: nothing
        screen.searchEdit.setText("99");   // unknown id: nothing
        screen.searchButton.performClick();
        assertEquals("", screen.resultText.getText().toString());
        screen.searchEdit.setText("1");
        screen.searchButton.performClick();
        assertEquals("\u0646\u0645\u0648\u0646\u0647 \u063a\u0630\u0627 1\nUnit_id=>1 / Name_fa=>\u0646\u0645\u0648\u0646\u0647 \u0648\u0627\u062d\u062f \u06f1\n",
                screen.resultText.getText().toString());
        // The query is the tail of food 2's stored name, so a partial name finds it.
        screen.nameSearchEdit.setText("\u063a\u0630\u0627 2");
        screen.nameSearchButton.performClick();
        assertEquals("name=\u0646\u0645\u0648\u0646\u0647 \u063a\u0630\u0627 2 / idFood=2\n", screen.nameSearchText.getText().toString());
    }
}
