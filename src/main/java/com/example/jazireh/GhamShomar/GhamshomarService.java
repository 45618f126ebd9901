/*
 * Counts the user's steps in a foreground service, using one of three sources chosen by the string
 * in MainActivity.w: the hardware step counter, the step detector, or raw accelerometer samples
 * run through a peak detector. onStartCommand first builds the notification and calls
 * startForeground, then registers this service as listener for the chosen sensor; onDestroy
 * unregisters it. Every counted step goes through onSensorChanged, which writes the running total
 * to the "ghamshomar" preferences under "userVal", rebuilds the notification text, and passes the
 * total to Z on the activity held in uiCallback. The accelerometer path keeps its rolling buffers
 * in a SensorBuffer whose listener is this service.
 */
package com.example.jazireh.GhamShomar;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import androidx.core.app.NotificationCompat;

import app.stepcounter.math.VectorMath;
import app.stepcounter.ui.ActionCallback;
import app.stepcounter.ui.SensorBuffer;
import app.stepcounter.ui.SampleListener;

import java.util.ArrayList;
import java.util.List;

public class GhamshomarService extends Service implements SensorEventListener, SampleListener {
    public NotificationManager notificationManager;
    public SensorManager sensorManager;
    public Sensor stepCounterSensor;
    public Sensor motionSensor;
    /**
     * Taken from MainActivity.s when the service object is constructed; every step path casts it
     * to MainActivity before calling Z.
     */
    public ActionCallback uiCallback = MainActivity.s;
    /**
     * Wall-clock time of the latest step-detector event in milliseconds, compared with the
     * "lastTime" preference to drop events closer than 300 ms.
     */
    public long lastStepMillis = 0;
    public SharedPreferences prefs;
    /**
     * Running total for the accelerometer mode only; seeded from "userVal" in onStartCommand and
     * incremented once per detected step.
     */
    public int stepCount=0;
    public PendingIntent contentIntent;
    /**
     * Rolling sample and estimate buffers for the accelerometer mode; created only in that branch
     * of onStartCommand, so it stays null in the other modes.
     */
    public SensorBuffer accelFilter;


    @Override
    public void onCreate() {
        super.onCreate();
        getApplicationContext();
    }


    @Override
    @SuppressLint("ServiceCast")
    public int onStartCommand(Intent intent, int flags, int startId) {
    // The notification is built and posted before any sensor is set up; buildNotification posts it
    // with id 10, the same id given to startForeground, so later step updates replace this same
    // entry.
    Notification notificationBar = buildNotification(" تعداد گام ها : 0 ");
        startForeground(10, notificationBar);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Registers exactly one sensor, chosen by comparing MainActivity.w with "stepcount",
        // "stepDetector" and "acc"; any other value registers nothing and the service keeps only
        // its notification.
        if(MainActivity.w.equals("stepcount")){
            stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);//Step Counter Sensor
            // Without the sensor the service stops itself, so no notification claims it counts.
            if(stepCounterSensor==null){stopSelf();return START_NOT_STICKY;}
            sensorManager.registerListener(this, stepCounterSensor, SensorManager.SENSOR_DELAY_GAME);
            }
        else if(MainActivity.w.equals("stepDetector")){
            motionSensor= sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);//Step DetectorSensor
            if(motionSensor==null){stopSelf();return START_NOT_STICKY;}
            sensorManager.registerListener(this, motionSensor, SensorManager.SENSOR_DELAY_GAME);
            }
        else if(MainActivity.w.equals("acc"))
        {
            motionSensor= sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//accelerometerSensor
            if(motionSensor==null){stopSelf();return START_NOT_STICKY;}
            sensorManager.registerListener(this, motionSensor, SensorManager.SENSOR_DELAY_GAME);
            accelFilter = new SensorBuffer();
            accelFilter.listener = this;
            // prefs is set here, and the accelerometer step path in onSensorChanged edits through
            // this same field via service.prefs.
            prefs = getSharedPreferences("ghamshomar"        , Context.MODE_PRIVATE);
           int local_step_value = prefs.getInt("userVal", 0);
            int sensitivity = this.prefs.getInt("sensitiv", 28);
            // Only the stored values 400, 200, 100, 50 and 20 overwrite the shared
            // SensorBuffer.threshold; any other value, including the default 28, leaves the
            // threshold as it was.
            if (sensitivity == 400) SensorBuffer.threshold = 400;
            else if (sensitivity == 200) SensorBuffer.threshold = 200;
            else if (sensitivity == 100) SensorBuffer.threshold = 100;
            else if (sensitivity == 50) SensorBuffer.threshold = 50;
            else if (sensitivity == 20) SensorBuffer.threshold = 20;
            // The accelerometer count continues from the saved total instead of starting again at
            // zero.
            stepCount=local_step_value;
        }
        // With START_NOT_STICKY the system does not recreate the service by itself if its process
        // is killed.
        return START_NOT_STICKY;
    }



    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding yields no interface.
        return null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        float[] values = event.values;
        if (MainActivity.w.equals("stepcount")) {
            // In each mode, events from a sensor type other than the registered one are ignored.
            if (sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                // While MainActivity.v is true the event only records a baseline: the counter
                // reading goes into MainActivity.t and u, the saved total goes to Z unchanged, and
                // v is cleared so later events take the else branch.
                if (MainActivity.v) {
                    MainActivity.t = values[0];
                    MainActivity.u = MainActivity.t;
                    int current_step_value = getSavedValue("userVal");

                    ((MainActivity) uiCallback).Z(current_step_value);

                    MainActivity.v = false;

                } else {
                    // The step counter reports a cumulative reading, so new steps are the
                    // difference from the previous reading in MainActivity.t; e.g. t = 5000,
                    // values[0] = 5003 and a saved 120 give 3 new steps and a total of 123, after
                    // which t becomes 5003.
                    float ls_val = ((values[0]) - MainActivity.t);
                    int local_step_value = (int) ls_val;
                    MainActivity.u = values[0];
                    int current_step_value = getSavedValue("userVal") + local_step_value;
                    ((MainActivity) uiCallback).Z(current_step_value);
                    // The new total is stored with apply(), which writes asynchronously, and the
                    // same total is shown in the notification.
                    prefs = getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("userVal", current_step_value);
                    editor.apply();
                    buildNotification(" تعداد گام ها :  " +current_step_value);
                    MainActivity.t = values[0];
                }

            }
        } else if (MainActivity.w.equals("stepDetector")) {
            if (sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
                // Each detector event stands for one step, but one arriving 300 ms or less after
                // the last counted step, as stored in "lastTime", is dropped; e.g. last 1000 ms
                // and now 1200 ms gives 200, not counted. Keeping the time in preferences lets the
                // check span service restarts.
                lastStepMillis = System.currentTimeMillis();
                prefs = getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
                int acc_counter = prefs.getInt("userVal", 0);
                long last_time = prefs.getLong("lastTime", 0);
                if ((lastStepMillis - last_time) > 300) {
                    // The count and its time are written in one edit, so "lastTime" always belongs
                    // to the last counted step.
                    ++acc_counter;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("userVal", acc_counter);
                    editor.putLong("lastTime", lastStepMillis);
                    editor.apply();

                   buildNotification("تعداد گام ها :  " +acc_counter);
                    ((MainActivity) uiCallback).Z(acc_counter);
                }
            }
        } else if (MainActivity.w.equals("acc")) {
            if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // ــــــ Accelerometer Listener . (GHESMATE OOMDE BARNAMEH) ــــــ
                SensorBuffer filter = accelFilter;
                    SensorEvent se = event;
                        long timestamp = se.timestamp;
                        float[] values2 = se.values;
                float[] currentAccel = {values2[0], values2[1], values2[2]};
                // Writes the sample into a 50-slot ring; the count is pre-incremented, so the
                // first sample lands at index 1, and after 120 samples the index is 120 % 50 = 20.
                // The averages below divide by min(count, 50), so the divisor grows with the
                // samples taken until it reaches 50.
                int sampleIndex = ++filter.accelSampleCount % 50;
                filter.accelX[sampleIndex] = currentAccel[0];
                filter.accelY[sampleIndex] = currentAccel[1];
                filter.accelZ[sampleIndex] = currentAccel[2];
                // gravity direction estimated from the averaged recent samples
                float[] gravity = {
                        VectorMath.sum(filter.accelX) / Math.min(filter.accelSampleCount, 50),
                        VectorMath.sum(filter.accelY) / Math.min(filter.accelSampleCount, 50),
                        VectorMath.sum(filter.accelZ) / Math.min(filter.accelSampleCount, 50)};
                // norm is the length of the averaged vector, roughly the size of gravity; the
                // three divisions then leave a unit vector pointing along it.
                float normSquared = 0.0F;
                for (int axis = 0; axis < 3; axis++) {
                    normSquared += gravity[axis] * gravity[axis];
                }
                float norm = (float) Math.sqrt(normSquared);
                gravity[0] /= norm;
                gravity[1] /= norm;
                gravity[2] /= norm;
                // acceleration along the gravity direction, without gravity itself
                float velocity = gravity[0] * currentAccel[0] + gravity[1] * currentAccel[1] + gravity[2] * currentAccel[2] - norm;
                // The value above projects the current sample on that unit direction and subtracts
                // the gravity size: averaged (0, 0, 9.8) gives norm 9.8 and unit (0, 0, 1), so a
                // sample (0, 0, 11.8) yields 2.0 and a still phone yields 0. Ten such values fill
                // a second ring and their sum is the estimate.
                filter.velocityBuffer[++filter.velocitySampleCount % 10] = velocity;
                float velocityEstimate = VectorMath.sum(filter.velocityBuffer);
                // The threshold is the static SensorBuffer.threshold, which onStartCommand may set
                // from the saved sensitivity.
                float threshold = SensorBuffer.threshold;
                // a step is counted when the estimate crosses the threshold, at most once per 250 ms
                if (velocityEstimate > threshold && filter.lastVelocityEstimate <= threshold
                        && timestamp - filter.lastStepTimestamp > 250000000L) {
                    // Requiring the previous estimate to be at or below the threshold counts only
                    // the upward crossing, so an estimate that stays above it counts once; event
                    // timestamps are nanoseconds, so 250000000 is 250 ms. The listener cast here
                    // is this service, set in onStartCommand.
                    GhamshomarService service = (GhamshomarService) filter.listener;
                    service.stepCount++;
                    SharedPreferences.Editor editor = service.prefs.edit();
                    editor.putInt("userVal", service.stepCount);
                    editor.apply();
                    service.buildNotification("تعداد گام ها :  " + service.stepCount);
                    ((MainActivity) service.uiCallback).Z(service.stepCount);
                    // Only counted steps move lastStepTimestamp, so the 250 ms window is measured
                    // from the last counted step.
                    filter.lastStepTimestamp = timestamp;
                }
                // Saved on every sample, counted or not, so the next sample can tell whether the
                // estimate has just crossed.
                filter.lastVelocityEstimate = velocityEstimate;
            }
        }
    }



    //Building Notification Bar
    @SuppressLint("NewApi")
    public final Notification buildNotification(String text) {
       // Tapping the notification opens GhamShomarActivity; FLAG_ACTIVITY_NEW_TASK lets it start
       // from a service, which has no task of its own.
       Intent notIntent = new Intent(this, GhamShomarActivity.class);
        notIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int uniqueID = 10;
        int sdk = Build.VERSION.SDK_INT;
        // Channels exist from API 26; channel "10" is created on every call with low importance,
        // no sound and no badge, and the builder below posts to that id.
        if (sdk >= 26) {
            notificationManager = getSystemService(NotificationManager.class);
            CharSequence contentTile = "Jazire";
            String chan10 = "10";
            NotificationChannel notificationChannel = new NotificationChannel(chan10, contentTile, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("Jazire GhamShomar");
            notificationChannel.setSound(null, null);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes each rebuild refresh the same
        // PendingIntent; FLAG_IMMUTABLE is added from API 23.
        this.contentIntent = PendingIntent.getActivity(this, 0, notIntent, sdk >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
        ArrayList<androidx.core.app.Person> people = new ArrayList<>();
        ArrayList<NotificationCompat.Action> invisibleActions = new ArrayList<>();
        // A bare Notification serves as a template: the fields set on it (when, icon, sound,
        // flags) are copied into the builder below, and its unset fields pass their defaults.
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        List<String> legacyPeople = new ArrayList<>();
        notification.icon = R.drawable.logo;
        CharSequence title = text;
        // Titles longer than 5 * 1024 = 5120 characters are cut to their first 5120.
        if (text != null && text.length() > 5 * 1024) {
            title = text.subSequence(0, 5 * 1024);
        }

        notification.sound = null;
        notification.audioStreamType = -1;
        if (sdk >= 21) {
            notification.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
        }

        PendingIntent acc_contentIntent = contentIntent;
        // FLAG_AUTO_CANCEL is set here so setAutoCancel below reads true; the ongoing, alert-once
        // and high-priority tests read flags not set here and pass false.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        ArrayList<Bundle> actionExtrasList = new ArrayList<>();

        Bundle extras = new Bundle();
        // From API 26 the builder must name a channel; "10" is the one created above.
        Notification.Builder notificationBuilder = (sdk >= 26)
                ? new Notification.Builder(this, "10")
                : new Notification.Builder(this);
        notificationBuilder.setWhen(notification.when)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView)
                .setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults)
                .setContentTitle(title)
                .setContentText("گام شمار فعال است")
                .setContentInfo(null)
                .setContentIntent(acc_contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setLargeIcon((Bitmap) null)
                .setNumber(0)
                .setProgress(0, 0, false);
        // Below API 21 sound goes by stream type; from 21 the AudioAttributes form is applied
        // further down.
        if (sdk < 21) {
            notificationBuilder.setSound(notification.sound, notification.audioStreamType);
        }
        notificationBuilder.setSubText(null)
                .setUsesChronometer(false)
                .setPriority(0);

        for (NotificationCompat.Action action : actions) {
            if (Build.VERSION.SDK_INT >= 20) {
                action.getClass();
                Notification.Action.Builder actionBuilder;
                if (Build.VERSION.SDK_INT >= 23) {
                    actionBuilder = new Notification.Action.Builder(null, (CharSequence) null, (PendingIntent) null);
                } else {
                    actionBuilder = new Notification.Action.Builder(0, (CharSequence) null, (PendingIntent) null);
                }
                Bundle actionExtras = new Bundle();

                actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
                if (Build.VERSION.SDK_INT >= 24) {
                    actionBuilder.setAllowGeneratedReplies(false);
                }
                actionExtras.putInt("android.support.action.semanticAction", 0);
                if (Build.VERSION.SDK_INT >= 28) {
                    actionBuilder.setSemanticAction(0);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    actionBuilder.setContextual(false);
                }
                actionExtras.putBoolean("android.support.action.showsUserInterface", false);
                actionBuilder.addExtras(actionExtras);
                notificationBuilder.addAction(actionBuilder.build());
            } else {
                action.getClass();
                notificationBuilder.addAction(0, (CharSequence) null, (PendingIntent) null);
                Bundle bundle2 = new Bundle((Bundle) null);
                bundle2.putBoolean("android.support.allowGeneratedReplies", false);
                actionExtrasList.add(bundle2);
            }
        }

        notificationBuilder.setShowWhen(true);
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            List mergedPeople = mergePeople(people, legacyPeople);
            if (mergedPeople != null && !mergedPeople.isEmpty()) {
                extras.putStringArray("android.people", (String[]) mergedPeople.toArray(new String[mergedPeople.size()]));
            }
        }
        if (Build.VERSION.SDK_INT >= 20) {
            notificationBuilder.setLocalOnly(false)
                    .setGroup(null)
                    .setGroupSummary(false)
                    .setSortKey(null);
        }

        Bundle invisibleExtras = null;
        if (Build.VERSION.SDK_INT >= 21) {
            notificationBuilder.setCategory(null)
                    .setColor(0)
                    .setVisibility(0)
                    .setPublicVersion(null)
                    .setSound(notification.sound, notification.audioAttributes);
            if (Build.VERSION.SDK_INT < 28) {
                legacyPeople = mergePeople(people, legacyPeople);
            }
            if (legacyPeople != null && !legacyPeople.isEmpty()) {
                for (String person : legacyPeople) {
                    notificationBuilder.addPerson(person);
                }
            }

            if (invisibleActions.size() > 0) {
                invisibleExtras = new Bundle();
                Bundle remoteExtras2 = invisibleExtras.getBundle("android.car.EXTENSIONS");
                if (remoteExtras2 == null) {
                    remoteExtras2 = new Bundle();
                }
                Bundle extensionsBundle = new Bundle(remoteExtras2);
                Bundle invisibleActionsBundle = new Bundle();
                for (int i5 = 0; i5 < invisibleActions.size(); i5++) {
                    String actionKey = Integer.toString(i5);
                    NotificationCompat.Action invisibleAction = invisibleActions.get(i5);
                    Bundle actionBundle = new Bundle();
                    invisibleAction.getClass();
                    actionBundle.putInt("icon", 0);
                    actionBundle.putCharSequence("title", null);
                    actionBundle.putParcelable("actionIntent", null);
                    Bundle actionBundleExtras = new Bundle();
                    actionBundleExtras.putBoolean("android.support.allowGeneratedReplies", false);
                    actionBundle.putBundle("extras", actionBundleExtras);
                    actionBundle.putParcelableArray("remoteInputs", (android.os.Parcelable[]) null);
                    actionBundle.putBoolean("showsUserInterface", false);
                    actionBundle.putInt("semanticAction", 0);
                    invisibleActionsBundle.putBundle(actionKey, actionBundle);
                }
                remoteExtras2.putBundle("invisible_actions", invisibleActionsBundle);
                extensionsBundle.putBundle("invisible_actions", invisibleActionsBundle);
                invisibleExtras.putBundle("android.car.EXTENSIONS", remoteExtras2);
                extras.putBundle("android.car.EXTENSIONS", extensionsBundle);
            }

        }

        if (Build.VERSION.SDK_INT >= 24) {
            notificationBuilder.setExtras(invisibleExtras)
                    .setRemoteInputHistory((CharSequence[]) null);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuilder.setBadgeIconType(0)
                    .setSettingsText(null)
                    .setShortcutId(null)
                    .setTimeoutAfter(0)
                    .setGroupAlertBehavior(0);
            // The channel id "10" is a non-empty constant, so on API 26 and up this always clears
            // sound, defaults, lights and vibration on the builder, leaving alerting to the
            // low-importance channel.
            if (!TextUtils.isEmpty("10")) {
                notificationBuilder.setSound(null)
                        .setDefaults(0)
                        .setLights(0, 0, 0)
                        .setVibrate((long[]) null);
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            for (androidx.core.app.Person person : people) {
                person.getClass();
                notificationBuilder.addPerson(new Person.Builder()
                        .setName(null)
                        .setIcon(null)
                        .setUri(null)
                        .setKey(null)
                        .setBot(false)
                        .setImportant(false)
                        .build());
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            notificationBuilder.setAllowSystemGeneratedContextualActions(true);
            notificationBuilder.setBubbleMetadata(null);
        }


        Notification notif = null;
        // The build route depends on API level: from 24 the builder is built as is; 20 to 23 first
        // attach extras; 19 also attaches per-action extras under "android.support.actionExtras";
        // below that the extras are merged into the built notification's own extras, keeping keys
        // it already holds.
        if (Build.VERSION.SDK_INT >= 26 || Build.VERSION.SDK_INT >= 24) {
            notif = notificationBuilder.build();
        } else if (Build.VERSION.SDK_INT >= 21 || Build.VERSION.SDK_INT >= 20) {
            notificationBuilder.setExtras(extras);
            notif = notificationBuilder.build();
        } else if (Build.VERSION.SDK_INT >= 19) {
            SparseArray<Bundle> actionExtrasMap = actionExtrasMap(actionExtrasList);
            if (actionExtrasMap != null) {
                extras.putSparseParcelableArray("android.support.actionExtras", actionExtrasMap);
            }
            notificationBuilder.setExtras(extras);
            notif = notificationBuilder.build();
        } else {
            notif = notificationBuilder.build();
            Bundle bundle = notif.extras;
            Bundle extras3 = new Bundle(extras);
            for (String key : extras.keySet()) {
                if (bundle.containsKey(key)) {
                    extras3.remove(key);
                }
            }
            bundle.putAll(extras3);
            SparseArray<Bundle> actionExtrasMap2 = actionExtrasMap(actionExtrasList);
            if (actionExtrasMap2 != null) {
                notif.extras.putSparseParcelableArray("android.support.actionExtras", actionExtrasMap2);
            }
        }


        // Posting with id 10 updates the foreground entry in place; the same object is returned so
        // onStartCommand can pass it to startForeground.
        notificationManager.notify(uniqueID, notif);
        Notification PushNig = notif;
        return PushNig;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Picks the sensor by the same MainActivity.w test as onStartCommand; a null sensor means
        // none was registered, so it returns early.
        if (MainActivity.w.equals("stepcount")){
            if(stepCounterSensor==null)return ;
            sensorManager.unregisterListener(this, stepCounterSensor);
            }
        else if(MainActivity.w.equals("stepDetector")){
            if(motionSensor==null)return ;
            sensorManager.unregisterListener(this, motionSensor);
            }
        else if(MainActivity.w.equals("acc")){
            if(motionSensor==null)return ;
            sensorManager.unregisterListener(this, motionSensor);
            }
    }

    /** The people of the notification as legacy "uri" strings, followed by the legacy ones not already there. */
    public static List<String> mergePeople(List<androidx.core.app.Person> people, List<String> legacyPeople) {
        List<String> merged = new ArrayList<>();
        // A person's uri is preferred, then "name:" plus the name; a person with neither is left
        // out.
        for (androidx.core.app.Person person : people) {
            if (person.getUri() != null) {
                merged.add(person.getUri());
            } else if (person.getName() != null) {
                merged.add("name:" + person.getName());
            }
        }
        // Only legacy strings are checked against the list, so e.g. two people both with uri a
        // plus legacy [a, b] yield [a, a, b].
        for (String uri : legacyPeople) {
            if (!merged.contains(uri)) {
                merged.add(uri);
            }
        }
        return merged;
    }

    /** The non-null action extras by action index, or null when there are none. */
    public static SparseArray<Bundle> actionExtrasMap(List<Bundle> actionExtrasList) {
        SparseArray<Bundle> map = null;
        // Keys are the list positions, so nulls leave gaps: [x, null, y] maps 0 to x and 2 to y.
        for (int i = 0; i < actionExtrasList.size(); i++) {
            if (actionExtrasList.get(i) != null) {
                if (map == null) {
                    map = new SparseArray<>();
                }
                map.put(i, actionExtrasList.get(i));
            }
        }
        return map;
    }

    public final int getSavedValue(String key) {
        // Also reassigns the shared prefs field that the other step paths reuse.
        prefs = getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
        int define = prefs.getInt("userVal", 0);
        // Both values are read on every call and the key picks which to return; "userVal" and
        // "StepDetectorDialogShow" are the only keys handled.
        int checkbox_z = prefs.getInt("checkboxValue", 0);
        switch(key) {
            case "userVal":
                return define;
            case "StepDetectorDialogShow":
                return checkbox_z;
        }
        // Any other key returns -20.
        return -20;
    }
}
