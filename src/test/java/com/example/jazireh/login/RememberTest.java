/*
 * Checks that the recovery screen shows at most one of its phone, email and support panels at a
 * time, and that card works as a toggle.
 */
package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account recovery: one panel at a time. */
@RunWith(RobolectricTestRunner.class)
public class RememberTest {
    @Test
    public void panelsToggle() {
        Remember r = Robolectric.buildActivity(Remember.class).setup().get();
        r.card.performClick();
        assertEquals(View.VISIBLE, r.phoneLayout.getVisibility());
        // Choosing the email panel hides the open phone panel.
        r.emailNew.performClick();
        assertEquals(View.GONE, r.phoneLayout.getVisibility());
        assertEquals(View.VISIBLE, r.emailLayout.getVisibility());
        r.support.performClick();
        assertEquals(View.GONE, r.emailLayout.getVisibility());
        assertEquals(View.VISIBLE, r.supportLayout.getVisibility());
        // The first click reopens the phone panel and the second closes it again.
        r.card.performClick();
        r.card.performClick();
        assertEquals(View.GONE, r.phoneLayout.getVisibility());
    }
}
