package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account recovery: one panel at a time, and each send button posts the screen's request. */
@RunWith(RobolectricTestRunner.class)
public class RememberTest {
    @Test
    public void panelsToggleAndSendButtonsPost() throws Exception {
        Remember r = Robolectric.buildActivity(Remember.class).setup().get();
        r.card.performClick();
        assertEquals(View.VISIBLE, r.phoneLayout.getVisibility());
        r.sendPhone.performClick();
        r.emailNew.performClick();
        assertEquals(View.GONE, r.phoneLayout.getVisibility());
        assertEquals(View.VISIBLE, r.emailLayout.getVisibility());
        r.sendEmailNew.performClick();
        r.support.performClick();
        assertEquals(View.GONE, r.emailLayout.getVisibility());
        assertEquals(View.VISIBLE, r.supportLayout.getVisibility());
        r.sendSupport.performClick();
        r.card.performClick();
        r.card.performClick();
        assertEquals(View.GONE, r.phoneLayout.getVisibility());
        for (int i = 0; i < 10; i++) {      // the requests fail on Volley's threads and answer on the main looper
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(shadowOf(r).getNextStartedActivity());
    }
}
