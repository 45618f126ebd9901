/*
 * Drives the drug reminder feature end to end under Robolectric, with no network. Before each test
 * the sample user signs up and the splash leads to the main screen. Each test then opens the drug
 * list from a tile and works on its rows, on a drug's details screen or on the reminder screen
 * that a fired alarm starts. Results are checked in two places: the shadow alarm manager and the
 * reminder columns of the drug's database row. The ring helper sets a reminder, fires its alarm
 * and builds the reminder screen, and the last two tests start from the screen it returns.
 */
package com.example.jazireh.drugs;

import static com.example.jazireh.drugs.DrugsApp.app;
import static com.example.jazireh.drugs.DrugsApp.idle;
import static com.example.jazireh.drugs.DrugsApp.open;
import static com.example.jazireh.drugs.DrugsApp.reminder;
import static com.example.jazireh.drugs.DrugsApp.row;
import static com.example.jazireh.drugs.DrugsApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.DrugsDb1.DrugYadavari;
import com.example.jazireh.DrugsDb1.Drugsdb1;
import com.example.jazireh.DrugsDb1.DrugsBroadcastReciever;
import com.example.jazireh.DrugsDb1.InDrugsdb1;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.drugs.list.DrugsAdapter;

@RunWith(RobolectricTestRunner.class)
public class DrugsTest {
    /**
     * Milliseconds in one hour; assertAlarm multiplies the expected hours by it to get the trigger
     * time.
     */
    private static final long HOUR = 3600000L;
    private MainActivity main;

    @Before
    public void start() {
        DrugsApp.signedUp();
        // The alarm sound resource is registered with the media player shadow as a 3000 ms clip
        // before the main screen starts, so the reminder screen's player has media info to prepare
        // and play from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse("android.resource://" + app().getPackageName() + "/" + R.raw.alarm)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        main = DrugsApp.start();
    }

    /**
     * Shadow of the system AlarmManager; every alarm assertion reads the scheduled alarms from it.
     */
    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    private Drugsdb1 list(View tile) throws InterruptedException {
        Drugsdb1 list = open(main, tile, Drugsdb1.class);
        // The list loads its drugs on loadThread; joining it and then idling the main looper lets
        // queued work run before any row is read.
        list.loadThread.join();
        idle();
        return list;
    }

    private static DrugsAdapter.DrugViewHolder drugRow(Drugsdb1 list, int position) {
        // row() lays the list out 1000 wide and 20000 tall, so the rows these tests ask for all
        // have bound holders.
        return (DrugsAdapter.DrugViewHolder) row(list.drugList, position);
    }

    /** The alarm set for a drug: it fires the given hours from now (set within the last 10 s), as a broadcast to the manifest's receiver with the drug's code. */
    private static ShadowAlarmManager.ScheduledAlarm assertAlarm(String cod, int hours) {
        // Exactly one alarm may be pending, so an alarm left over from another drug or a duplicate
        // fails the check.
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // early is how long ago the alarm was set: if it was set for 5 hours 200 ms before this
        // line, trigger = now + 5 h - 200, so early = 200, inside 0..10000.
        long early = System.currentTimeMillis() + hours * HOUR - alarm.triggerAtTime;
        assertTrue(early + " ms", early >= 0 && early < 10000);
        // The alarm's PendingIntent must be a broadcast, not an activity start.
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(DrugsBroadcastReciever.class.getName(), fired.getComponent().getClassName());
        assertEquals(cod, fired.getStringExtra("id"));
        return alarm;
    }

    @Test
    public void listSearchesByNameAndFiltersDrugsWhoseReminderIsOn() throws Exception {
        Drugsdb1 list = list(main.findViewById(R.id.txt_main_drugs));
        assertEquals(25, list.drugList.getAdapter().getItemCount());   // the shipped sample drugs
        assertEquals(View.GONE, list.progressBar.getVisibility());
        // Positions are zero-based, so position 3 shows the fourth sample drug.
        assertEquals("Sample drug 4", drugRow(list, 3).englishName.getText().toString());

        // above 20 drugs both names of each are offered; picking one opens that drug's details
        assertEquals(50, list.searchInput.getAdapter().getCount());
        list.searchInput.setText("Sample drug 17");
        // The item listener is called directly, with position 0 and null parent and view, standing
        // for the first suggestion for the typed name.
        list.searchInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(InDrugsdb1.class.getName(), details.getComponent().getClassName());
        assertEquals("17", details.getStringExtra("Cod"));

        // the reminder of one drug is switched on in its row; the filter shows just that drug, and back
        drugRow(list, 4).alarmIcon.performClick();
        // Row 4 holds drug code 5; only its flag is 1, because no interval or last dose has been
        // saved yet.
        assertEquals("1|0|0|0", reminder(5));
        // The search button toggles the filter: the first press keeps drugs whose flag is on, the
        // second restores the full list.
        list.searchFab.performClick();
        assertEquals(1, list.drugList.getAdapter().getItemCount());
        assertEquals("Sample drug 5", drugRow(list, 0).englishName.getText().toString());
        list.searchFab.performClick();
        assertEquals(25, list.drugList.getAdapter().getItemCount());
    }

    @Test
    public void toolsTileOpensTheDrugList() throws Exception {
        // The tools page tile opens the same list screen as the main tile.
        Drugsdb1 list = list(main.toolsPage.findViewById(R.id.txt_main_database));
        assertEquals(25, list.drugList.getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheDrugAndSetAndClearItsReminder() throws Exception {
        Drugsdb1 list = list(main.findViewById(R.id.txt_main_drugs));
        InDrugsdb1 drug = open(list, drugRow(list, 1).rowClick, InDrugsdb1.class);
        assertEquals("Sample drug 2", drug.nameEngText.getText().toString());
        assertEquals("Sample text", drug.storageText.getText().toString());
        // The reminder inputs stay hidden until the reminder is switched on.
        assertEquals(View.GONE, drug.contentLayout.getVisibility());

        drug.alarmIcon.performClick();
        assertEquals(View.VISIBLE, drug.contentLayout.getVisibility());
        assertEquals("1|0|0|0", reminder(2));

        // an empty interval or one that is not a whole number is refused, and no alarm is set
        drug.hoursText.setText("");
        drug.lastUseText.setText("3");
        drug.registerCard.performClick();
        assertEquals("پر کردن کادر الزامی است !", toast());
        drug.hoursText.setText("8.5");
        drug.registerCard.performClick();
        assertEquals("لطفا مقادیر صحیح وارد کنید.", toast());
        // Neither refused save scheduled an alarm.
        assertEquals(0, alarms().getScheduledAlarms().size());

        // every 8 hours, last taken 3 hours ago: the alarm rings in 5 hours
        drug.hoursText.setText("8");
        drug.registerCard.performClick();
        assertEquals("ذخیره با موفقیت انجام شد", toast());
        // Columns after saving: flag 1, interval 8, last dose 3, scheduled 1.
        assertEquals("1|8|3|1", reminder(2));
        // 8 hours interval minus 3 hours since the last dose gives 5 hours.
        assertAlarm("2", 5);

        // A second press switches the reminder off: it hides the inputs, zeroes all four columns
        // and cancels the alarm.
        drug.alarmIcon.performClick();
        assertEquals(View.GONE, drug.contentLayout.getVisibility());
        assertEquals("0|0|0|0", reminder(2));
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void listRowSetsAndClearsTheReminderInline() throws Exception {
        Drugsdb1 list = list(main.findViewById(R.id.txt_main_drugs));
        drugRow(list, 1).alarmIcon.performClick();
        // The holder is fetched again after the click, since the click may rebind the row.
        DrugsAdapter.DrugViewHolder row = drugRow(list, 1);
        assertEquals(View.VISIBLE, row.container.getVisibility());
        // last dose longer ago than the interval: refused, no alarm
        row.hoursInput.setText("6");
        row.lastUseInput.setText("9");
        // A last dose 9 hours ago is longer than a 6 hour interval.
        row.saveCard.performClick();
        assertEquals("از زمان خوردن قرص گذشته", toast());
        assertEquals(0, alarms().getScheduledAlarms().size());

        drugRow(list, 0).alarmIcon.performClick();
        row = drugRow(list, 0);
        row.hoursInput.setText("6");
        row.lastUseInput.setText("0");
        row.saveCard.performClick();
        assertEquals("ثبت با موفقیت انجام شد", toast());
        assertEquals("1|6|0|1", reminder(1));
        // Once saved, the row shows its alarm indicator.
        assertEquals(View.VISIBLE, row.alarmIndicator.getVisibility());
        // With the dose just taken, the alarm rings a full interval, 6 hours, from now.
        assertAlarm("1", 6);

        drugRow(list, 0).alarmIcon.performClick();
        assertEquals("0|0|0|0", reminder(1));
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    /** Sets drug 1's reminder (every 8 hours, just taken) on its details screen and fires the alarm; returns the reminder screen it opens. */
    private DrugYadavari ring() throws Exception {
        Drugsdb1 list = list(main.findViewById(R.id.txt_main_drugs));
        InDrugsdb1 drug = open(list, drugRow(list, 0).rowClick, InDrugsdb1.class);
        drug.alarmIcon.performClick();
        drug.hoursText.setText("8");
        drug.lastUseText.setText("0");
        drug.registerCard.performClick();
        // fireAlarm sends the alarm's broadcast, whose receiver starts the reminder screen for
        // drug 1.
        alarms().fireAlarm(assertAlarm("1", 8));
        idle();
        // The receiver starts the screen from the application context, so the Intent is read from
        // the application's shadow.
        Intent ring = shadowOf(app()).getNextStartedActivity();
        assertEquals(DrugYadavari.class.getName(), ring.getComponent().getClassName());
        // Robolectric records the started Intent without running the screen, so it is built and
        // set up here.
        return org.robolectric.Robolectric.buildActivity(DrugYadavari.class, ring).setup().get();
    }

    @Test
    public void reminderRingsWithTheDrugsNamesAndAgainSetsTheNextAlarm() throws Exception {
        DrugYadavari screen = ring();
        // The text holds a heading and then the drug's two names, each on its own line.
        assertEquals("وقت خوردن داروی :\nنمونه دارو 1\nSample drug 1", ((TextView) screen.findViewById(R.id.txt_DrugYadavari)).getText().toString());
        MediaPlayer sound = screen.mediaPlayer;
        assertTrue(sound.isPlaying());
        assertTrue(sound.isLooping());

        // Again stops the sound, closes the screen and schedules the next alarm a full interval
        // ahead, keeping the stored columns.
        screen.btnAgain.performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(sound).getState());
        assertTrue(screen.isFinishing());
        assertAlarm("1", 8);
        assertEquals("1|8|0|1", reminder(1));

        // a broadcast that names no drug opens nothing
        app().sendBroadcast(new Intent(app(), DrugsBroadcastReciever.class));
        idle();
        // The receiver needs the drug code extra; without it no screen is started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void neverStopsTheSoundAndClearsTheReminder() throws Exception {
        DrugYadavari screen = ring();
        // Never stops the sound, closes the screen, zeroes the reminder columns and cancels the
        // alarm.
        screen.btnNever.performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(screen.mediaPlayer).getState());
        assertTrue(screen.isFinishing());
        assertEquals("0|0|0|0", reminder(1));
        assertEquals(0, alarms().getScheduledAlarms().size());
    }
}
