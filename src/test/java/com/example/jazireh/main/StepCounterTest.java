/*
 * Exercises the step counter as reached from the main screen and from GhamShomarActivity, with
 * Robolectric's fake sensors. Before each test, a signed-up user is seeded, a step counter and an
 * accelerometer are registered (but no step detector), and the main screen is started. The service
 * only receives an intent, so the tests build it themselves from that intent. Sensor events are
 * pushed to its listeners, and the main looper is idled so the writes land. Every count lives in
 * "userVal" of the "ghamshomar" preferences, which the service, the counter screen, the main
 * screen, save and reset all share.
 */
package com.example.jazireh.main;

import static com.example.jazireh.main.MainApp.app;
import static com.example.jazireh.main.MainApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.jazireh.GhamShomar.GhamShomarActivity;
import com.example.jazireh.GhamShomar.GhamshomarService;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

import app.database.CalorieDbHelper;
import app.model.FruitProfile;
import app.nutrition.DateFormatter;

@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {
    /**
     * The preferences every component of the counter reads and writes, used by the tests to seed
     * and check counts.
     */
    private final SharedPreferences gham = app().getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
    private ShadowSensorManager sensors;
    private MainActivity main;

    @Before
    public void signUpAndStart() {
        MainApp.signedUp();
        sensors = shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE));
        // Only these two sensor types exist, so the dialog's step-detector row finds no sensor.
        for (int type : new int[]{Sensor.TYPE_STEP_COUNTER, Sensor.TYPE_ACCELEROMETER}) sensors.addSensor(ShadowSensor.newInstance(type));
        main = MainApp.start();
    }

    /** The main screen's step icon, then a row of its sensor dialog; returns the service it started, running. */
    private GhamshomarService startFromMain(int row) {
        // Opens the sensor-choice dialog, whose rows start the service.
        main.stepIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(GhamshomarService.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started service, so it is created here from that intent and
        // given onStartCommand with flags 0 and startId 1.
        return Robolectric.buildService(GhamshomarService.class, intent).create().startCommand(0, 1).get();
    }

    /**
     * The timestamp is in nanoseconds. The sensor type set on the event decides which branch of
     * the listener handles it.
     */
    private void send(int type, long nanos, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type))
                .setValues(values).setTimestamp(nanos).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GhamShomarActivity counterScreen() {
        // The steps text on the day page starts the counter screen. The screen is built from that
        // intent.
        main.dayPage.findViewById(R.id.txt_main_steps).performClick();
        return Robolectric.buildActivity(GhamShomarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void mainScreenStartsAndStopsTheServiceAndShowsItsCount() {
        main.stepIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ln_dialog_gham_stepDetector).performClick();
        assertEquals("دستگاه شما سنسور مربوطه را ندارد", toast());
        // With no matching sensor, no service is started.
        assertNull(shadowOf(app()).getNextStartedService());

        GhamshomarService service = startFromMain(R.id.ln_dialog_gham_StepCount);
        assertEquals("stepcount", gham.getString("type", ""));
        assertTrue(main.stepCounterEnabled);
        assertTrue(sensors.hasListener(service));
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        send(Sensor.TYPE_STEP_COUNTER, 1, 5000);
        send(Sensor.TYPE_STEP_COUNTER, 2, 5012);
        send(Sensor.TYPE_STEP_COUNTER, 3, 5020);
        // The step counter reports a running total. The first reading, 5000, serves as the
        // baseline, so 5012 adds 12 and 5020 adds 8, giving 20.
        assertEquals(20, gham.getInt("userVal", 0));
        assertEquals("20 گام", main.stepCountText.getText().toString());

        main.stepIcon.performClick();
        // A second click on the icon while counting stops the service.
        assertEquals(GhamshomarService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertFalse(main.stepCounterEnabled);
    }

    @Test
    public void counterScreenShowsTodaysStepsDistanceAndCalories() {
        gham.edit().putInt("userVal", 1000).commit();
        GhamShomarActivity screen = counterScreen();
        assertEquals(" 1000 قدم ", screen.countText.getText().toString());
        // The default stride is 53 cm, so 1000 steps × 53 cm = 53000 cm, shown as 530.
        assertTrue(screen.distanceText.getText().toString().contains("530"));
        // String.format uses the default locale, so the expected text carries the same digits and
        // decimal mark that the screen shows.
        assertEquals(String.format("%.1f", 37.0), screen.energyText.getText().toString());
    }

    @Test
    public void accelerometerChosenInSettingsCountsInTheBackground() {
        GhamShomarActivity screen = counterScreen();
        screen.settingImage.performClick();
        screen.sensitivText.performClick();
        screen.veryHighText.performClick();
        // The very-high sensitivity option is stored as 20.
        assertEquals(20, gham.getInt("sensitiv", 0));
        screen.changeTypeText.performClick();
        assertEquals(View.VISIBLE, screen.typeLayout.getVisibility());
        screen.shetabLayout.performClick();
        assertEquals("acc", gham.getString("type", ""));
        // Choosing the accelerometer updates both the preference and the static MainActivity.w,
        // which the main screen's dialog reads.
        assertEquals("acc", MainActivity.w);

        GhamshomarService service = startFromMain(R.id.ln_dialog_gham_shetab);
        assertTrue(sensors.hasListener(service));
        // a step is a short push up and down on top of gravity, one every 2 s
        for (int i = 0; i < 100; i++) {
            // There are 100 samples 100 ms apart, which is 10 s of data. Gravity alone reads 9.8.
            // Spikes of 39.8 come at i = 19, 39, 59, 79 and 99, 2 s apart, and each of the first
            // four is followed by a dip to -20.2, giving five steps.
            send(Sensor.TYPE_ACCELEROMETER, i * 100_000_000L, 0, 0, i % 20 == 19 ? 39.8f : i % 20 == 0 && i > 0 ? -20.2f : 9.8f);
        }
        assertEquals(5, gham.getInt("userVal", 0));
        assertEquals("5 گام", main.stepCountText.getText().toString());
        // loadSettings re-reads the preferences so the screen shows the count the service wrote.
        screen.loadSettings();
        assertEquals(" 5 قدم ", screen.countText.getText().toString());
    }

    @Test
    public void stepsAreLoggedAsExerciseAndShownOnTheMainScreen() {
        GhamShomarActivity screen = counterScreen();
        screen.saveText.performClick();
        assertEquals("کالری سوزانده نشده", toast());
        // With a zero count, save adds no calorie row for user 1.
        assertTrue(new CalorieDbHelper(app()).getByUserId(1).isEmpty());

        gham.edit().putInt("userVal", 2000).commit();
        screen.loadSettings();
        screen.saveText.performClick();
        List<FruitProfile> rows = new CalorieDbHelper(app()).getByDateAndUser(new DateFormatter().getCurrentDate(), 1);
        assertEquals(1, rows.size());
        assertEquals("گام شمار جزیره", rows.get(0).summary);
        // 2000 steps are stored as -74, twice the 37.0 shown for 1000 steps. Saving also zeroes
        // the count.
        assertEquals(-74f, rows.get(0).soilMoisture, 0.01);
        assertEquals(0, gham.getInt("userVal", -1));

        main.onBackPressed();
        // Pausing and resuming makes the main screen reload, and it then shows the 74 and the one
        // row.
        MainApp.controller.pause().resume();
        assertEquals("74", main.calorieBurnedText.getText().toString());
        assertEquals(1, main.burnedList.getAdapter().getItemCount());
    }

    @Test
    public void resetKeepsDontAskAgainAndACountCanBeEnteredByHand() {
        gham.edit().putInt("userVal", 300).commit();
        GhamShomarActivity screen = counterScreen();
        screen.zeroText.performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cb_dialog_confirm_checkbox).performClick();
        confirm.findViewById(R.id.btn_dialog_confirm_no).performClick();
        // Declining leaves the count unchanged, but the ticked box is still remembered.
        assertEquals(300, gham.getInt("userVal", 0));
        screen.zeroText.performClick();
        // No new dialog appears: because of the ticked box, the second reset runs at once.
        assertEquals(confirm, ShadowDialog.getLatestDialog());
        assertEquals(0, gham.getInt("userVal", -1));
        assertEquals(" 0 قدم ", screen.countText.getText().toString());

        screen.editLayout.performClick();
        assertEquals(View.VISIBLE, screen.editLayout2.getVisibility());
        // Input with a non-digit is rejected with a toast, and the count stays unchanged.
        screen.editInput.setText("12a");
        screen.editButton.performClick();
        assertEquals("لطفا مقادیر صحیح وارد کنید.", toast());
        screen.editInput.setText("4500");
        screen.editButton.performClick();
        assertEquals(4500, gham.getInt("userVal", 0));
        assertEquals(" 4500 قدم ", screen.countText.getText().toString());
        assertEquals(View.GONE, screen.editLayout2.getVisibility());
        MainApp.controller.pause().resume();
        assertEquals("4500 گام", main.stepCountText.getText().toString());
    }

    @Test
    public void strideAndDailyGoalAreSavedWithinTheirRanges() {
        gham.edit().putInt("userVal", 1000).commit();
        GhamShomarActivity screen = counterScreen();
        screen.settingImage.performClick();
        assertEquals(View.VISIBLE, screen.settingLayout.getVisibility());
        screen.settingText.performClick();
        screen.settingEdit.setText("150");
        screen.settingButton.performClick();
        assertEquals("بیشتر از 100 سانتتی متر نمیتواند باشد", toast());
        // Values over 100 cm are refused, so the stride keeps its default of 53.
        assertEquals(53, gham.getInt("leanth", 53));
        screen.settingEdit.setText("70");
        screen.settingButton.performClick();
        assertEquals(70, gham.getInt("leanth", 0));
        // 1000 steps × 70 cm = 70000 cm, shown as 700.
        assertTrue(screen.distanceText.getText().toString().contains("700"));

        screen.goulText.performClick();
        assertEquals(View.VISIBLE, screen.goulEdit.getVisibility());
        screen.goulEdit.setText("100");
        screen.goulButton.performClick();
        // A goal below 150 steps is refused.
        assertEquals("کم تر از 150 قدم نمیتواند باشد", toast());
        screen.goulEdit.setText("8000");
        screen.goulButton.performClick();
        assertEquals(8000, gham.getInt("ghadam", 0));
    }

    @Test
    public void promoBannerShowsWhatTheServerOffersForTheCounterScreen() throws Exception {
        MainApp.signIn();
        java.util.Map<String, String> ask = new java.util.HashMap<>();
        ask.put("where", "ghamshomar");
        // The server is asked directly whether it offers a banner for this screen, so the
        // expectation follows whatever it actually serves.
        boolean offered = !new org.json.JSONObject(com.example.jazireh.standin.StandInServer.start().handle("/banner", ask)).getString("link").isEmpty();
        GhamShomarActivity screen = counterScreen();
        // The Volley reply is handled on the main looper, which waitFor keeps idling until the
        // dialog flag is set.
        MainApp.waitFor(() -> screen.dialogShown);
        assertTrue(screen.dialogShown);
        assertFalse("the server's reply arrived", screen.guideHelper.clickable.isEmpty());
        // The banner and its close button are shown only when the offered link is not empty.
        assertEquals(offered ? View.VISIBLE : View.GONE, screen.handlerImage.getVisibility());
        assertEquals(offered ? View.VISIBLE : View.GONE, screen.handlerCloseImage.getVisibility());
        if (offered) {
            screen.handlerCloseImage.performClick();
            // The close button hides the banner.
            assertEquals(View.GONE, screen.handlerImage.getVisibility());
        }
    }
}
