package com.example.jazireh.reports;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Reports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.UserDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @Test
    public void explore() {
        Context app = RuntimeEnvironment.getApplication();
        new UserDatabaseHelper(app).addUser("Sara", "09120000000", "", 1, 30, 60, 165, 1, 0, 0, 0, 0, 0, 0, 1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toolsPage.findViewById(R.id.txt_main_reports).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        Reports r = Robolectric.buildActivity(Reports.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        r.headerCard.performClick();
        assertEquals(BuyKotlin.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
    }
}
