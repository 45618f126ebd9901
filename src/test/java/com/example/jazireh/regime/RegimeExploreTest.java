package com.example.jazireh.regime;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegimeExploreTest {
    @Test
    public void explore() throws Exception {
        RegimeApp.userWithGoal("وزن");
        RegimeApp.signIn();
        Regime_getdata r = RegimeApp.openRegime();
        System.out.println("BIMARI " + r.bimariLayout.getVisibility());
        r.diseaseNoText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("NET " + r.headerLayout.getVisibility() + " " + r.netStatusText.getText());
        RegimeApp.until(() -> r.asliLayout.getVisibility() == View.VISIBLE);
        System.out.println("ASLI " + r.asliLayout.getVisibility() + " " + r.netStatusText.getText() + " diet=" + r.regimeDb.getAllDiet().size());
    }
}
