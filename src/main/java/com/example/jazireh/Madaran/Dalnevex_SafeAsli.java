/*
 * Tracks a pregnancy for the first selected user on one Android screen. onCreate loads users,
 * pregnancy records from WeightCalorieDb and note rows from WeightDatabase, then shows either a
 * Jalali date picker or a details panel. refreshPregnancyState chooses the record to show and
 * fills the elapsed weeks, due date, progress ring, a week-by-week size table and the calorie
 * line. setupSpinners fills three day, month and year spinners whose selection handlers all call
 * showDueDateStatus, which reads the picked date as a period start when mode is 0 or as a due date
 * when mode is 1. Dates go from Jalali to Gregorian through JalaliDate, then to epoch milliseconds
 * through toMillis, and a full pregnancy is taken as 280 days wherever a length is computed.
 */
package com.example.jazireh.Madaran;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.jazireh.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.database.UserDatabaseHelper;
import app.database.WeightCalorieDb;
import app.database.WeightDatabase;
import app.nutrition.DateFormatter;
import app.nutrition.DateTokenResolver;
import app.nutrition.JalaliDate;
import app.dalnevex.listeners.DalnevexActivateClick;
import app.dalnevex.listeners.DalnevexModeOneClick;
import app.dalnevex.listeners.DalnevexModeZeroClick;
import app.dalnevex.listeners.DalnevexResetClick;
import app.dalnevex.listeners.DalnevexSafeDialogClick;
import app.dalnevex.listeners.DalnevexSaveClick;
import app.dalnevex.listeners.CaleriDialogListener;
import app.dalnevex.listeners.OpenGirlListener;
import app.dalnevex.listeners.OpenMaderListener;
import app.dalnevex.listeners.SaveWeightListener;
import app.dalnevex.listeners.WeightListAdapter;
import app.model.DalnevexRecord;
import app.model.PlantProfile;
import app.model.UserProfile;
import app.util.UiHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All screen state lives in public fields, and each click listener created in onCreate is
 * constructed with this instance. The static helpers further down also take the instance as an
 * explicit parameter instead of using this.
 */
public class Dalnevex_SafeAsli extends AppCompatActivity {

    /**
     * Bound in onCreate. showDueDateStatus rewrites ageText and the background of dateSaveText on
     * every spinner change. refreshPregnancyState writes the title, timer, shape, weight, length,
     * calorie and due-date texts, and selectTab recolours periodText and zayemanText.
     */
    public TextView zayemanText,payanText,ageText, periodText, titleText, timerText, shapeText, weightText, lengthText, caleriText,dateZayemanText,dateSaveText;
    public LinearLayout periodLayout, zayemanLayout, senLayout, motherWeightLayout, babyWeightLayout, caleriLayout, noteSaveLayout;
    public Spinner daySpinner, monthSpinner, yearSpinner;
    /**
     * dateLayout holds the date picker and safeAsliLayout the details panel; refreshPregnancyState
     * and onBackPressed always set them as a pair, one visible and one gone.
     */
    public RelativeLayout dateLayout, safeAsliLayout;
    /**
     * Filled with the elapsed share of 280 days as a whole-number percentage;
     * refreshPregnancyState does not clamp it, so values above 100 or below 0 are passed through.
     */
    public CircularProgressBar progressBar;
    public ImageView progressImage;
    public PlantProfile selectedRecord;


    /**
     * userList receives every row from the user table; selectedUsers keeps the rows with
     * userSelected == 1, and only its first entry is read anywhere in this class.
     */
    public List<UserProfile> userList = new ArrayList<>();
    public List<UserProfile> selectedUsers = new ArrayList<>();
    /**
     * Produces slash-separated dates that the code splits into year, month and day and treats as
     * Jalali, since those parts go into the Jalali spinners and into toGregorian.
     */
    public DateFormatter dateFormatter = new DateFormatter();
    /**
     * Spinner contents as strings (days 1 to 31 for every month, months 1 to 12, years 1400 to
     * 1410); spinner positions are mapped back to numbers with Integer.parseInt on these lists.
     */
    public List<String> dayList = new ArrayList<>();
    public List<String> monthList = new ArrayList<>();
    public List<String> yearList = new ArrayList<>();
    /**
     * Only toGregorian is used. Its result is split on slashes and passed through toMillis so that
     * the first part ends up as the Gregorian year and the third part as the day of month.
     */
    public JalaliDate persianCalendar = new JalaliDate();
    /**
     * Today's Jalali year and month, parsed in setupSpinners; they preselect the spinners when no
     * active pregnancy exists.
     */
    public int currentMonth = 0, currentYear = 0;
    /**
     * In showDueDateStatus, 0 reads the picked date as the period start and 1 as the due date, and
     * any other value makes that method do nothing. In setupSpinners it also decides whether an
     * active record's timestamp or its date field seeds the spinners.
     */
    public int mode = 0;
    /**
     * Set together with the save button background: cream when true, grey when false.
     */
    public boolean isInDalnevex = false;
    /**
     * Epoch milliseconds implied by the last spinner pick; after showDueDateStatus runs with mode
     * 0 or 1 they are exactly 280 days apart.
     */
    public long periodStart = 0, periodEnd = 0;
    /**
     * pregnancyList holds every record of the user. activePregnancyList keeps those with status 1
     * and the pregnancy body label, and only its index 0 is read.
     */
    public List<PlantProfile> pregnancyList = new ArrayList<>();
    public List<PlantProfile> activePregnancyList = new ArrayList<>();
    /**
     * Taken from the chosen record: timestamp as the start, and updatedAt as the end for an ended
     * record only.
     */
    public long startTime = 0, endTime = 0;
    /**
     * refreshPregnancyState sets these to true and never back to false, so a true value survives
     * later calls of that method.
     */
    public boolean hasActivePregnancy = false, hasEndedPregnancy = false;
    public boolean unusedFlag = false;
    public WeightCalorieDb pregnancyDbHelper;
    public String todayString;
    public UserDatabaseHelper userDbHelper;


    public EditText noteEdit;
    public RecyclerView noteRecycler;
    public WeightDatabase weightDbHelper;
    /**
     * weightRecords receives every weightbardari row of the user. weightRecords1 keeps only the
     * rows whose type equals the notes label, and noteRecycler shows that list.
     */
    public List<DalnevexRecord> weightRecords = new ArrayList<>();
    public List<DalnevexRecord> weightRecords1 = new ArrayList<>();
    /**
     * Set to the rank of the record chosen in refreshPregnancyState.
     */
    public int id_barardari = 0;

    /**
     * Holds the chosen record's level, and is replaced by the value saved from the calorie dialog.
     */
    public int caleri = 0;
    public SharedPreferences prefs;
    /**
     * Mirrors the int stored under "vorod" in the "dalnevex" preferences; showCaleriDialog rereads
     * it on every call.
     */
    public int vorod = 0;

    /**
     * Gates the automatic calorie dialog in refreshPregnancyState and decides in onBackPressed
     * whether back leaves the screen. This class only ever sets it to true.
     */
    public boolean baz_shode = true;

    /**
     * The order of steps matters: the layout is set before any view is looked up, and the users
     * are resolved before anything indexes selectedUsers. Views are bound before
     * refreshPregnancyState writes to them, and refreshPregnancyState runs before setupSpinners,
     * which reads its results.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalnevex_safe_asli);

        pregnancyDbHelper = new WeightCalorieDb(this);
        userDbHelper = new UserDatabaseHelper(this);
        userDbHelper.ensureColumn("COL_DALNEVEX");
        selectedUsers.clear();
        userList.clear();
        // The list cleared just above is replaced by the helper's result, so the clear only
        // matters if getAllUsers fails.
        userList = userDbHelper.getAllUsers();
        // refreshPregnancyState and loadWeightRecords below read selectedUsers.get(0), so without a
        // selected user (the toast says so for an empty table) the screen closes.
        if (userList.size() > 0) {

            // Several users may carry userSelected == 1. All of them are collected, but only index
            // 0 is used by the rest of the screen.
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).userSelected == 1)
                    selectedUsers.add(userList.get(i));
            }
        } else {

            // Shown only when the user table is empty. The activity still finishes right after,
            // because selectedUsers stays empty.
            Toast toast = UiHelpers.makeDalnevexToast(this, ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null));
            UiHelpers.showToastWithText(
                    (TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                    "هیچ کاربری انتخاب نشده",
                    toast, Toast.LENGTH_SHORT);

        }
        // This also covers a table that has users but none flagged. The return stops the rest of
        // onCreate, whose methods call selectedUsers.get(0), from running.
        if (selectedUsers.isEmpty()) {
            finish();
            return;
        }
        // Every view is bound here, before refreshPregnancyState, showDueDateStatus and
        // loadWeightRecords write into them.
        periodLayout = (LinearLayout) findViewById(R.id.ln_dalnevex_period);
        periodText = (TextView) findViewById(R.id.txt_dalnevex_period);
        zayemanLayout = (LinearLayout) findViewById(R.id.ln_dalnevex_zayeman);
        zayemanText = (TextView) findViewById(R.id.txt_dalnevex_zayeman);
        dateSaveText = (TextView) findViewById(R.id.txt_tarikh_zayeman_sabt);
        ageText = (TextView) findViewById(R.id.txt_dalnevex_sen);
        daySpinner = (Spinner) findViewById(R.id.sp_dalnevex_1);
        monthSpinner = (Spinner) findViewById(R.id.sp_dalnevex_2);
        yearSpinner = (Spinner) findViewById(R.id.sp_dalnevex_3);
        dateLayout = (RelativeLayout) findViewById(R.id.rl_dalnevex_tarikh_zayeman);
        safeAsliLayout = (RelativeLayout) findViewById(R.id.rl_dalnevex_safe_asli);
        progressImage = (ImageView) findViewById(R.id.img_dalnevex_safe_asli_progress);
        progressBar = (CircularProgressBar) findViewById(R.id.circularprogressbar_dalnevex_safe_asli_progress);
        titleText = (TextView) findViewById(R.id.txt_dalnevex_title_sen_dalnevex);
        timerText = (TextView) findViewById(R.id.txt_dalnevex_timer_sen_dalnevex);
        shapeText = (TextView) findViewById(R.id.txt_dalnevex_shape_janin);
        weightText = (TextView) findViewById(R.id.txt_dalnevex_vazn_janin);
        lengthText = (TextView) findViewById(R.id.txt_dalnevex_ghad_janin);
        senLayout = (LinearLayout) findViewById(R.id.ll_dalnevex_sen_dalnevex);
        motherWeightLayout = (LinearLayout) findViewById(R.id.ll_dalnevex_vazn_madar);
        babyWeightLayout = (LinearLayout) findViewById(R.id.ll_dalnevex_vazn_janin);

        caleriText = (TextView) findViewById(R.id.txt_dalnevex_safe_asli_calery);
        caleriLayout = (LinearLayout) findViewById(R.id.ll_dalnevex_safe_asli_calery);
        noteSaveLayout = (LinearLayout) findViewById(R.id.ll_dalnevex_safe_asli_sbt_nokat);
        noteEdit = (EditText) findViewById(R.id.edt_dalnevex_safe_asli_nokat);
        noteRecycler = (RecyclerView) findViewById(R.id.recy_dalnevex_safe_asli_nokat);
        // The layout manager is attached before loadWeightRecords may attach an adapter to the
        // same RecyclerView.
        noteRecycler.setLayoutManager(new LinearLayoutManager(Dalnevex_SafeAsli.this, LinearLayoutManager.VERTICAL, false));
        payanText = (TextView) findViewById(R.id.txt_dalnevex_safe_asli_payan);
        dateZayemanText = (TextView) findViewById(R.id.txt_dalnevex_date_zayeman);
        // refreshPregnancyState fills hasActivePregnancy and activePregnancyList, which
        // setupSpinners reads to choose the preselected date. setupSpinners then installs
        // listeners that call showDueDateStatus whenever a spinner selection is reported.
        refreshPregnancyState();
        setupSpinners();
        // Runs after the user check, since it queries by selectedUsers.get(0).id.
        loadWeightRecords();


        // Each click handler is a separate listener class that receives this activity as its only
        // constructor argument.
        periodLayout.setOnClickListener(new DalnevexModeZeroClick(this));

        zayemanLayout.setOnClickListener(new DalnevexModeOneClick(this));


        dateSaveText.setOnClickListener(new DalnevexSaveClick(this));

        senLayout.setOnClickListener(new DalnevexResetClick(this));

        motherWeightLayout.setOnClickListener(new OpenMaderListener(this));


        babyWeightLayout.setOnClickListener(new OpenGirlListener(this));

        caleriLayout.setOnClickListener(new CaleriDialogListener(this));

        noteSaveLayout.setOnClickListener(new SaveWeightListener(this));

        payanText.setOnClickListener(new DalnevexSafeDialogClick(this));

        dateZayemanText.setOnClickListener(new DalnevexActivateClick(this));
    }


    /**
     * Builds the three date spinners and preselects a date. With an active pregnancy it shows the
     * record's date. Without one it shows either day 1 of the current Jalali month (mode 0) or a
     * due date 280 days after that day (mode 1).
     */
    public final void setupSpinners() {
        Date currentDate = Calendar.getInstance().getTime();
        DateFormatter dateFormatter = new DateFormatter();
        // A fresh local DateFormatter is used here. It shadows the field of the same name for the
        // rest of this method, including the preselection code below.
        todayString = dateFormatter.format(currentDate);
        String[] persianParts = todayString.split("/");
        // Parts are read as year, month and day; for example "1402/7/15" gives currentYear 1402
        // and currentMonth 7.
        currentYear = Integer.parseInt(persianParts[0]);
        currentMonth = Integer.parseInt(persianParts[1]);
        // the day part is only parsed, its value is not kept
        Integer.parseInt(persianParts[2]);

        // The lists are cleared first, so calling this method again does not duplicate entries.
        dayList.clear();
        monthList.clear();
        yearList.clear();
        // Every month gets 31 day entries, whatever its real length.
        for (int i = 1; i <= 31; i++) {
            dayList.add(i + "");
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "");
        }
        // Only Jalali years 1400 through 1410 are offered. If a year to preselect falls outside
        // this range, no entry matches and the year spinner keeps its default position.
        for (int i = 1400; i <= 1410; i++) {
            yearList.add(i + "");
        }

        ArrayAdapter<String> dayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, dayList
        );
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        daySpinner.setAdapter(dayAdapter);
        // All three listeners read the current position of every spinner, not only the one that
        // changed, so any change recomputes the age from the full date. A ParseException from
        // toMillis is only printed, and ageText then keeps its previous text.
        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                int year = Integer.parseInt(yearList.get(yearSpinner.getSelectedItemPosition()));
                int month = Integer.parseInt(monthList.get(monthSpinner.getSelectedItemPosition()));
                int day = Integer.parseInt(dayList.get(daySpinner.getSelectedItemPosition()));
                try {
                    showDueDateStatus(year, month, day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, monthList
        );
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(monthAdapter);
        // Same handling as the day spinner: the full date is rebuilt from all three positions.
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                int year = Integer.parseInt(yearList.get(yearSpinner.getSelectedItemPosition()));
                int month = Integer.parseInt(monthList.get(monthSpinner.getSelectedItemPosition()));
                int day = Integer.parseInt(dayList.get(daySpinner.getSelectedItemPosition()));

                try {
                    showDueDateStatus(year, month, day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, yearList);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(yearAdapter);
        // Same handling as the other two spinners.
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                int year = Integer.parseInt(yearList.get(yearSpinner.getSelectedItemPosition()));
                int month = Integer.parseInt(monthList.get(monthSpinner.getSelectedItemPosition()));
                int day = Integer.parseInt(dayList.get(daySpinner.getSelectedItemPosition()));
                try {
                    showDueDateStatus(year, month, day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // hasActivePregnancy and activePregnancyList were filled by refreshPregnancyState; the
        // size check guards the get(0) calls below.
        if (hasActivePregnancy) {

            if (activePregnancyList.size() > 0) {
                if (mode == 0) {

                    // In mode 0 the spinners show the start timestamp of the first active record,
                    // converted to a Jalali date by dateFormatter.
                    long timeF = activePregnancyList.get(0).timestamp;


                    String ZayemanDate = dateFormatter.format(new Date(timeF));
                    String[] parts = ZayemanDate.split("/");
                    int year = Integer.parseInt(parts[0]);
                    int month = Integer.parseInt(parts[1]);
                    int day = Integer.parseInt(parts[2]);
                    // Matching is by numeric value, so day 5 selects position 4. Each loop scans
                    // the whole list, and a value missing from the list leaves that spinner where
                    // it was.
                    for (int w = 0; w < dayList.size(); w++) {
                        if (day == Integer.parseInt(dayList.get(w))) {
                            daySpinner.setSelection(w);
                        }
                    }
                    for (int w = 0; w < monthList.size(); w++) {
                        if (month == Integer.parseInt(monthList.get(w))) {
                            monthSpinner.setSelection(w);
                        }
                    }
                    for (int w = 0; w < yearList.size(); w++) {
                        if (year == Integer.parseInt(yearList.get(w))) {
                            yearSpinner.setSelection(w);
                        }
                    }

                } else {

                    // In mode 1 the spinners show the record's date field instead of its
                    // timestamp.
                    long date = activePregnancyList.get(0).date;
                    String periodStartStr = dateFormatter.format(new Date(date));
                    String[] parts = periodStartStr.split("/");
                    int year = Integer.parseInt(parts[0]);
                    int month = Integer.parseInt(parts[1]);
                    int day = Integer.parseInt(parts[2]);
                    for (int w = 0; w < dayList.size(); w++) {
                        if (day == Integer.parseInt(dayList.get(w))) {
                            daySpinner.setSelection(w);
                        }
                    }
                    for (int w = 0; w < monthList.size(); w++) {
                        if (month == Integer.parseInt(monthList.get(w))) {
                            monthSpinner.setSelection(w);
                        }
                    }
                    for (int w = 0; w < yearList.size(); w++) {
                        if (year == Integer.parseInt(yearList.get(w))) {
                            yearSpinner.setSelection(w);
                        }
                    }
                }
            }

        } else {

            // With no active pregnancy in mode 0, the pick defaults to day 1 of today's Jalali
            // month and year.
            if (mode == 0) {


                daySpinner.setSelection(0);
                for (int w = 0; w < monthList.size(); w++) {
                    if (currentMonth == Integer.parseInt(monthList.get(w))) {
                        monthSpinner.setSelection(w);
                    }
                }
                for (int w = 0; w < yearList.size(); w++) {
                    if (currentYear == Integer.parseInt(yearList.get(w))) {
                        yearSpinner.setSelection(w);
                    }
                }
            } else {
                // 24192000000 ms equals 280 × 86400000, so the proposed due date is 280 days after
                // the first of the current Jalali month. For example, a start on 1402/7/1 yields a
                // proposed date 280 days later, converted back to Jalali.
                int year = currentYear;
                int month = currentMonth;
                int day = 1;

                try {
                    // The Gregorian string is split, and its parts go into toMillis in reverse
                    // order, matching the day-first pattern that toMillis parses.
                    String gregorianDate = persianCalendar.toGregorian(year, month, day);
                    String[] parts2 = gregorianDate.split("/");
                    int year2 = Integer.parseInt(parts2[2]);
                    int month2 = Integer.parseInt(parts2[1]);
                    int day2 = Integer.parseInt(parts2[0]);
                    long timeInMillis = toMillis(year2, month2, day2);

                    String ZayemanDate = dateFormatter.format(new Date(timeInMillis + 24192000000L));
                    String[] parts = ZayemanDate.split("/");
                    int year1 = Integer.parseInt(parts[0]);
                    int month1 = Integer.parseInt(parts[1]);
                    int day1 = Integer.parseInt(parts[2]);
                    for (int w = 0; w < dayList.size(); w++) {
                        if (day1 == Integer.parseInt(dayList.get(w))) {
                            daySpinner.setSelection(w);
                        }
                    }
                    for (int w = 0; w < monthList.size(); w++) {
                        if (month1 == Integer.parseInt(monthList.get(w))) {
                            monthSpinner.setSelection(w);
                        }
                    }
                    for (int w = 0; w < yearList.size(); w++) {
                        if (year1 == Integer.parseInt(yearList.get(w))) {
                            yearSpinner.setSelection(w);
                        }
                    }


                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }


        }

    }


    // "datDare" accepts a digit followed by digits or dots, "datNdare" accepts digits only
    public static boolean isValidInput(Dalnevex_SafeAsli asli, String damy, String values) {
        // damvands holds the ten digits and damvands1 holds the digits plus a dot. Each character
        // is compared against these tables, as a one-character string in one mode and as a char in
        // the other.
        String[] damvands = new String[10];
        damvands[0] = "0";
        damvands[1] = "1";
        damvands[2] = "2";
        damvands[3] = "3";
        damvands[4] = "4";
        damvands[5] = "5";
        damvands[6] = "6";
        damvands[7] = "7";
        damvands[8] = "8";
        damvands[9] = "9";

        String[] damvands1 = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};


        // An empty value passes in both modes, because the character loop never runs. For example,
        // "12.5" passes, ".5" fails at index 0, and "1..2" passes because dots are not counted.
        if (damy.equals("datDare")) {

            char[] ttt = values.toCharArray();
            for (int i = 0; i < ttt.length; i++) {
                if (i == 0) {

                    int d = 0;
                    for (int w = 0; w < 10; w++) {
                        if (damvands[w].equals(String.valueOf(ttt[i]))) {
                            // Pushing w past the loop bound ends the search after a match, and d
                            // records that a match was found.
                            w = 10;
                            d = 1;
                        }
                    }

                    if (d != 1) {
                        return false;
                    }

                } else {
                    int d = 0;
                    for (int w = 0; w < 11; w++) {
                        if (damvands1[w].equals(String.valueOf(ttt[i]))) {
                            w = 11;
                            d = 1;
                        }
                    }

                    if (d != 1) {
                        return false;
                    }

                }
            }

        } else if (damy.equals("datNdare")) {
            // Here the first character and every later one get the same digits-only test. For
            // example, "250" passes, while "2.5" and "25a" fail.
            char[] arrayC = values.toCharArray();
            for (int i = 0; i < arrayC.length; i++) {
                if (i == 0) {
                    boolean nt = false;
                    for (int k = 0; k < 10; k++) {
                        if (damvands[k].charAt(0) == arrayC[i]) {
                            nt = true;
                            k = 10;
                        }
                    }
                    if (!nt) {
                        return false;
                    }
                } else {
                    boolean nt1 = false;
                    for (int k = 0; k < 10; k++) {
                        if (damvands[k].charAt(0) == arrayC[i]) {
                            k = 10;
                            nt1 = true;
                        }
                    }
                    if (!nt1) {
                        return false;
                    }
                }
            }

        }
        // Reached when every character matched, and also for any mode string other than the two
        // handled above.
        return true;
    }

    /**
     * Returns dateFormatter.today() and does not read the spinners. showCaleriDialog passes this
     * string as the last argument of updateRecord.
     */
    public static String getSelectedDate(Dalnevex_SafeAsli asli) {
        return asli.dateFormatter.today();
    }

    /**
     * Greys both tab labels first, then turns only the given one white, so exactly one of the two
     * is highlighted after each call.
     */
    public static void selectTab(Dalnevex_SafeAsli asli, TextView view) {
        asli.periodText.setTextColor(asli.getResources().getColor(R.color.grey_700));
        asli.zayemanText.setTextColor(asli.getResources().getColor(R.color.grey_700));
        view.setTextColor(asli.getResources().getColor(R.color.white));
    }

    /**
     * Delegates to DateTokenResolver with the "time" token. The activity parameter is not
     * consulted.
     */
    public static String getTime(Dalnevex_SafeAsli asli) {
        return new DateTokenResolver().resolve("time");
    }

    /**
     * Reloads the notes of the first selected user into noteRecycler. It builds a new
     * WeightDatabase on each call and reads every weightbardari row of that user.
     */
    public final void loadWeightRecords() {
        weightDbHelper = new WeightDatabase(Dalnevex_SafeAsli.this);
        weightRecords.clear();
        weightRecords1.clear();
        int id_user = selectedUsers.get(0).id;
        // The user id goes in as a bound selection argument instead of being concatenated into the
        // SQL text.
        Cursor cursor = weightDbHelper.getReadableDatabase().rawQuery("SELECT*FROM weightbardari WHERE user_idbardari =? ", new String[]{String.valueOf(id_user)});
        ArrayList<DalnevexRecord> records = UiHelpers.emptyListFromCursor(cursor);

        // The loop reads rows from the cursor's current position until it passes the last row.
        // Columns are read by index 0 to 8, so this mapping depends on the table's column order:
        // id, user, hadaf id, type, three values, time, day.
        while (!cursor.isAfterLast()) {
            DalnevexRecord record = new DalnevexRecord();
            record.id = cursor.getInt(0);
            record.userId = cursor.getInt(1);
            record.hadafId = cursor.getInt(2);
            record.type = cursor.getString(3);
            record.value = cursor.getString(4);
            record.value2 = cursor.getString(5);
            record.value3 = cursor.getString(6);
            record.time = cursor.getString(7);
            record.day = cursor.getString(8);

            records.add(record);
            cursor.moveToNext();
        }
        // The cursor is closed only after every row has been copied into records.
        cursor.close();

        // The cleared field is replaced by the newly filled list.
        weightRecords = records;

        // Keeps only the rows whose type equals the notes label, comparing the whole string
        // exactly.
        for (int i = 0; i < weightRecords.size(); i++) {
            if (weightRecords.get(i).type.equals("نکات")) {
                weightRecords1.add(weightRecords.get(i));
            }
        }
        // The adapter is attached only when at least one note exists. With none, any adapter
        // attached by an earlier call stays in place.
        if (weightRecords1.size() > 0) {
            WeightListAdapter adapter = new WeightListAdapter(this, weightRecords1);
            noteRecycler.setAdapter(adapter);
        }

    }


    /**
     * Converts the picked Jalali date to milliseconds, stores periodStart and periodEnd 280 days
     * apart, and writes the pregnancy age into ageText. isInDalnevex and the save button colour
     * follow whether the date gives a valid age.
     */
    public void showDueDateStatus(int year, int month, int day) throws ParseException {

        // The picked Jalali date becomes midnight local time in epoch milliseconds, and it is
        // compared against the current instant.
        String gregorianDate = persianCalendar.toGregorian(year, month, day);
        String[] parts2 = gregorianDate.split("/");
        int year2 = Integer.parseInt(parts2[2]);
        int month2 = Integer.parseInt(parts2[1]);
        int day2 = Integer.parseInt(parts2[0]);
        long selectedMillis = toMillis(year2, month2, day2);
        long timeInMillis = System.currentTimeMillis();

        if (mode == 0) {
            // Mode 0 example: a start 50 days and a few hours ago gives totalDays 50, weeks 7 and
            // days 1, shown as 7 weeks and 1 day. Integer division truncates the partial day.
            long timePregnant = timeInMillis - selectedMillis;
            int totalDays = (int) (timePregnant / 86400000L);
            int weeks = totalDays / 7;
            int days = totalDays - (weeks * 7);
            periodStart = selectedMillis;
            // 280*24*60*60 is 24192000 and fits in an int. Only the final multiply by 1000L widens
            // to long, giving 24192000000 ms.
            periodEnd = selectedMillis + 280 * 24 * 60 * 60 * 1000L;

            // The negative check comes first because truncation toward zero also gives totalDays 0
            // for a start less than a day in the future.
            if (timePregnant < 0) {
                ageText.setText("لطفا تاریخ صحیح وارد نمایید");
                isInDalnevex = false;
                dateSaveText.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_400));
            } else if (totalDays == 0 && weeks == 0) {
                ageText.setText("سن بارداری شما : در روز اول بارداری هستید");
                isInDalnevex = true;
                dateSaveText.setBackgroundColor(ContextCompat.getColor(this, R.color.cream_dalnevex));
            } else if (weeks <= 40) {

                // When weeks is 0 only the days are shown; when days is 0 only the weeks are
                // shown; otherwise both are shown.
                if (weeks == 0) {
                    ageText.setText("سن بارداری شما : " + days + " روز");
                } else if (days == 0) {
                    ageText.setText("سن بارداری شما : " + weeks + " هفته");
                } else {
                    ageText.setText("سن بارداری شما : " + weeks + " هفته و " + days + " روز");
                }
                isInDalnevex = true;
                dateSaveText.setBackgroundColor(ContextCompat.getColor(this, R.color.cream_dalnevex));
            } else {
                // Reached when weeks exceeds 40, that is at 287 or more elapsed days.
                ageText.setText("از تاریخ تقریبی زایمان شما گذشته است");
                isInDalnevex = false;
                dateSaveText.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_400));
            }
        } else if (mode == 1) {
            // Mode 1 example: a due date 140 days and some hours away gives daysRemaining 140,
            // weekTime 140, and 20 weeks and 0 days, shown as weeks only.
            long timeRemaining = selectedMillis - timeInMillis;
            int daysRemaining = (int) (timeRemaining / 86400000L);

            // weekTime is the number of days already elapsed, taking the due date as 280 days
            // after the start.
            int weekTime = 280 - daysRemaining;
            int weekss = weekTime / 7;
            int dayss = weekTime - (weekss * 7);
            periodStart = selectedMillis - 280 * 24 * 60 * 60 * 1000L;
            periodEnd = selectedMillis;

            // A due date already past makes timeRemaining negative. A due date more than 280 days
            // away makes weekTime negative. Both cases grey out the save button.
            if (timeRemaining < 0 || weekTime < 0) {
                ageText.setText("لطفا تاریخ صحیح وارد نمایید");
                isInDalnevex = false;
                dateSaveText.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_400));
            } else if (weekTime == 0 && weekss == 0) {
                ageText.setText("سن بارداری شما : در روز اول بارداری هستید");
                isInDalnevex = true;
                dateSaveText.setBackgroundColor(ContextCompat.getColor(this, R.color.cream_dalnevex));
            } else if (weekss < 40) {


                // Same three formats as in mode 0.
                if (weekss == 0) {
                    ageText.setText("سن بارداری شما : " + dayss + " روز");
                } else if (dayss == 0) {
                    ageText.setText("سن بارداری شما : " + weekss + " هفته");
                } else {
                    ageText.setText("سن بارداری شما : " + weekss + " هفته و " + dayss + " روز");
                }
                isInDalnevex = true;
                dateSaveText.setBackgroundColor(ContextCompat.getColor(this, R.color.cream_dalnevex));

            } else {
                // Reached when weekss is 40, which happens when less than one whole day remains.
                // For example, a due date at tomorrow's midnight checked in the evening gives
                // daysRemaining 0 and weekTime 280.
                ageText.setText("از تاریخ تقریبی زایمان شما گذشته است");
                isInDalnevex = false;
                dateSaveText.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_400));
            }
        }

    }


    /**
     * Reads the pregnancy records of the first selected user and fills the details view. Records
     * with status 1 are active; others are ended. The last active record sets id_barardari, caleri
     * and the times; an ended record sets them only while no active one has been read.
     */
    public final void refreshPregnancyState() {
        // The lists are emptied, but the two boolean flags keep their earlier values.
        pregnancyList.clear();
        activePregnancyList.clear();

        // A new helper is built on every call and replaces the one created in onCreate.
        pregnancyDbHelper = new WeightCalorieDb(this);
        pregnancyList = pregnancyDbHelper.getByUser(selectedUsers.get(0).id);

        if (pregnancyList.size() > 0) {
            for (int i = 0; i < pregnancyList.size(); i++) {
                // A record counts as active only when its status is 1 and its body equals the
                // pregnancy label. Status-1 records with any other body are skipped.
                if (pregnancyList.get(i).status == 1) {

                    if (pregnancyList.get(i).body.equals("بارداری")) {
                        // A later active record overwrites these values, so the last active record
                        // in list order sets id_barardari, caleri and startTime. Every active
                        // record is still added to activePregnancyList, whose index 0 is the first
                        // one.
                        id_barardari = pregnancyList.get(i).rank;
                        caleri = pregnancyList.get(i).level;
                        hasActivePregnancy = true;
                        dateLayout.setVisibility(View.GONE);
                        safeAsliLayout.setVisibility(View.VISIBLE);
                        startTime = pregnancyList.get(i).timestamp;
                        activePregnancyList.add(pregnancyList.get(i));
                    }
                } else {
                    // An ended record is used only while no active record has been seen. One
                    // listed before an active record is later overwritten by it, and one listed
                    // after is ignored. Among ended records, the last one wins.
                    if (!hasActivePregnancy && pregnancyList.get(i).body.equals("بارداری")) {
                        hasEndedPregnancy = true;
                        id_barardari = pregnancyList.get(i).rank;
                        caleri = pregnancyList.get(i).level;
                        dateLayout.setVisibility(View.GONE);
                        safeAsliLayout.setVisibility(View.VISIBLE);
                        startTime = pregnancyList.get(i).timestamp;
                        endTime = pregnancyList.get(i).updatedAt;
                    }
                }
            }
        }

        // The active case wins when both flags are true.
        if (hasActivePregnancy) {
            long timeInMillis = System.currentTimeMillis();
            // 280 days is the full pregnancy length
            long percentage = (timeInMillis - startTime) * 100 / (280 * 24 * 60 * 60 * 1000L);
            // Example: 70 days since startTime gives 70 × 100 / 280 = 25. Integer division drops
            // fractions, so 71 days still gives 25.
            progressBar.setProgress((int) percentage);

            // Whole elapsed days, split into weeks and leftover days. daysRemaining turns negative
            // once more than 280 days have passed.
            int totalDays = (int) ((timeInMillis - startTime) / 86400000L);
            int weeks = totalDays / 7;
            int days = totalDays - (weeks * 7);
            int daysRemaining = 280 - totalDays;

            // The due date shown is always startTime plus 280 days, formatted by dateFormatter.
            long dueDate = startTime + 280 * 24 * 60 * 60 * 1000L;
            String formattedDate = dateFormatter.format(new Date(dueDate));
            dateZayemanText.setText("تاریخ تقریبی زایمان : " + formattedDate);

            // Title by elapsed time: day 0 shows the first-day text, weeks 0 to 39 show the age
            // and days left, and weeks 40 to 42 show the delivery-week text with an empty timer.
            // Above 42 weeks the title and timer keep whatever they held before.
            if (totalDays == 0 && weeks == 0) {
                titleText.setText("در روز اول بارداری هستید");
                isInDalnevex = true;
                dateSaveText.setBackgroundColor(ContextCompat.getColor(this, R.color.cream_dalnevex));
                timerText.setText(daysRemaining + " روز مانده تا زایمان");
            } else if (weeks < 40) {
                if (weeks == 0) {
                    String d = days + " روز";
                    titleText.setText(d);
                } else if (days == 0) {
                    String weekCount = weeks + " هفته";
                    titleText.setText(weekCount);
                } else {
                    String weekAndDay = weeks + " هفته و " + days + " روز";
                    titleText.setText(weekAndDay);
                }

                timerText.setText(daysRemaining + " روز مانده تا زایمان");
            } else if (weeks > 42) {
            } else {
                // Reached for weeks 40, 41 and 42 only.
                titleText.setText("در هفته زایمان هستید");
                timerText.setText("");
            }
            if (activePregnancyList.size() > 0) {
                // This reads the first active record's level, while the caleri field holds the
                // last one's. A level of 0 counts as not yet set and may open the calorie dialog,
                // provided baz_shode is true.
                if (activePregnancyList.get(0).level == 0) {
                    caleriText.setText("هنوز تعیین نشده است !");
                    if (baz_shode) {
                        showCaleriDialog();
                    }

                } else {
                    String cc = activePregnancyList.get(0).level + " کالری";
                    caleriText.setText(cc);
                }
            }

            // The due-date text is reset to grey here, because the ended branch colours the same
            // view red.
            dateZayemanText.setTextColor(getResources().getColor(R.color.grey_700));
            // Weeks 0 to 38 each have their own shape, weight and length texts, and weeks 39 to 41
            // share one entry. From week 42 no case matches, so the three views keep their
            // previous texts. For example, 45 days gives week 6.
            switch (weeks) {
                case 0:
                    shapeText.setText("---");
                    weightText.setText("0 گرم");
                    lengthText.setText("0 سانتی متر");
                    break;
                case 1:
                    shapeText.setText("دانه خشخاش");
                    weightText.setText("0 گرم");
                    lengthText.setText("0 سانتی متر");
                    break;
                case 2:
                    shapeText.setText("دانه کنجد");
                    weightText.setText("0.06 گرم");
                    lengthText.setText("0.08 سانتی متر");
                    break;
                case 3:
                    shapeText.setText("دانه عدس");
                    weightText.setText("0.11 گرم");
                    lengthText.setText("0.13 سانتی متر");
                    break;
                case 4:
                    shapeText.setText("زغال اخته");
                    weightText.setText("0.19 گرم");
                    lengthText.setText("0.23 سانتی متر");
                    break;
                case 5:
                    shapeText.setText("لوبیا قرمز");
                    weightText.setText("0.28 گرم");
                    lengthText.setText("0.6-0.3 سانتی متر");
                    break;
                case 6:
                    shapeText.setText("دانه انگور");
                    weightText.setText("0.5 گرم");
                    lengthText.setText("0.79 سانتی متر");
                    break;
                case 7:
                    shapeText.setText("کامکوات");
                    weightText.setText("1 گرم");
                    lengthText.setText("1.6 سانتی متر");
                    break;
                case 8:
                    shapeText.setText("انجیر");
                    weightText.setText("2 گرم");
                    lengthText.setText("2.3 سانتی متر");
                    break;
                case 9:
                    shapeText.setText("لیموی ریز");
                    weightText.setText("4 گرم");
                    lengthText.setText("3.1 سانتی متر");
                    break;
                case 10:
                    shapeText.setText("ساقه نخود");
                    weightText.setText("7.9 گرم");
                    lengthText.setText("4.3 سانتی متر");
                    break;
                case 11:
                    shapeText.setText("لیمو");
                    weightText.setText("14 گرم");
                    lengthText.setText("5.8 سانتی متر");
                    break;
                case 12:
                    shapeText.setText("سیب");
                    weightText.setText("25.5 گرم");
                    lengthText.setText("7.62 سانتی متر");
                    break;
                case 13:
                    shapeText.setText("آووکادو");
                    weightText.setText("45.4 گرم");
                    lengthText.setText("8.92 سانتی متر");
                    break;
                case 14:
                    shapeText.setText("شلغم");
                    weightText.setText("72.6 گرم");
                    lengthText.setText("10.59 سانتی متر");
                    break;
                case 15:
                    shapeText.setText("فلفل دلمه");
                    weightText.setText("103 گرم");
                    lengthText.setText("11.9 سانتی متر");
                    break;
                case 16:
                    shapeText.setText("انار");
                    weightText.setText("142 گرم");
                    lengthText.setText("13 سانتی متر");
                    break;
                case 17:
                    shapeText.setText("موز");
                    weightText.setText("170 گرم");
                    lengthText.setText("14.4سانتی متر");
                    break;
                case 18:
                    shapeText.setText("انبه");
                    weightText.setText("243 گرم");
                    lengthText.setText("15.7 سانتی متر");
                    break;
                case 19:
                    shapeText.setText("طالبی کوچک");
                    weightText.setText("303 گرم");
                    lengthText.setText("26 سانتی متر");
                    break;
                case 20:
                    shapeText.setText("کاهوی کوچک");
                    weightText.setText("365 گرم");
                    lengthText.setText("27.1 سانتی متر");
                    break;
                case 21:
                    shapeText.setText("بلال");
                    weightText.setText("434 گرم");
                    lengthText.setText("28 سانتی متر");
                    break;
                case 22:
                    shapeText.setText("گریپ فروت");
                    weightText.setText("512 گرم");
                    lengthText.setText("29.2 سانتی متر");
                    break;
                case 23:
                    shapeText.setText("پیازچه");
                    weightText.setText("630 گرم");
                    lengthText.setText("30 سانتی متر");
                    break;
                case 24:
                    shapeText.setText("گل کلم");
                    weightText.setText("675 گرم");
                    lengthText.setText("32 سانتی متر");
                    break;
                case 25:
                    shapeText.setText("بادمجان");
                    weightText.setText("725 گرم");
                    lengthText.setText("35.6 سانتی متر");
                    break;
                case 26:
                    shapeText.setText("کدو حلوایی کوچک");
                    weightText.setText("884 گرم");
                    lengthText.setText("37.3 سانتی متر");
                    break;
                case 27:
                    shapeText.setText("کاهو پیچ");
                    weightText.setText("1038 گرم");
                    lengthText.setText("38.1 سانتی متر");
                    break;
                case 28:
                    shapeText.setText("نارگیل");
                    weightText.setText("1165.7 گرم");
                    lengthText.setText("39.4 سانتی متر");
                    break;
                case 29:
                    shapeText.setText("کدوی سبز بزرگ");
                    weightText.setText("1333 گرم");
                    lengthText.setText("40.4 سانتی متر");
                    break;
                case 30:
                    shapeText.setText("آناناس");
                    weightText.setText("1519 گرم");
                    lengthText.setText("41.1 سانتی متر");
                    break;
                case 31:
                    shapeText.setText("گرمک");
                    weightText.setText("1728 گرم");
                    lengthText.setText("43.3 سانتی متر");
                    break;
                case 32:
                    shapeText.setText("ساقه کرفس");
                    weightText.setText("1950 گرم");
                    lengthText.setText("44.8 سانتی متر");
                    break;
                case 33:
                    shapeText.setText("کاهوی ایرانی");
                    weightText.setText("2186 گرم");
                    lengthText.setText("46 سانتی متر");
                    break;
                case 34:
                    shapeText.setText("گیاه اسفناج");
                    weightText.setText("2417 گرم");
                    lengthText.setText("47.2 سانتی متر");
                    break;
                case 35:
                    shapeText.setText("تره فرنگی");
                    weightText.setText("2648 گرم");
                    lengthText.setText("48.2 سانتی متر");
                    break;
                case 36:
                    shapeText.setText("هندوانه کوچک");
                    weightText.setText("2884 گرم");
                    lengthText.setText("49.5 سانتی متر");
                    break;
                case 37:
                    shapeText.setText("کدو تنبل کوچک");
                    weightText.setText("3293 گرم");
                    lengthText.setText("50.7 سانتی متر");
                    break;
                case 38:
                    shapeText.setText("کدو تنبل");
                    weightText.setText("3528 گرم");
                    lengthText.setText("51.7 سانتی متر");
                    break;
                case 39:
                case 40:
                case 41:
                    shapeText.setText("هندوانه");
                    weightText.setText("3619 گرم");
                    lengthText.setText("52.2 سانتی متر");
                    break;
            }
            // The image is chosen from the same weeks value used in the table above.
            updateProgressImage(weeks);

        } else if (hasEndedPregnancy) {
            // For an ended pregnancy, elapsed time is measured up to updatedAt instead of now. For
            // example, 140 days between start and end gives 50 percent and week 20.
            long fTime = endTime;
            long percentage = (fTime - startTime) * 100 / (280 * 24 * 60 * 60 * 1000L);
            progressBar.setProgress((int) percentage);
            int totalDays1 = (int) ((fTime - startTime) / 86400000L);
            int weeks1 = totalDays1 / 7;
            // The panel is shown again here, although the loop already did so for the chosen ended
            // record.
            dateLayout.setVisibility(View.GONE);
            safeAsliLayout.setVisibility(View.VISIBLE);
            // The due-date text turns red and becomes an activation prompt; its click listener was
            // attached in onCreate.
            dateZayemanText.setText("حالت بارداری برای شما غیر فعال است برای فعال سازی اینجا کلیک کنید");
            dateZayemanText.setTextColor(getResources().getColor(R.color.red_new));
            titleText.setText("بارداری قبلی");
            timerText.setText("");
            if (activePregnancyList.size() > 0) {
                if (activePregnancyList.get(0).level == 0) {
                    caleriText.setText("هنوز تعیین نشده است !");
                    if (baz_shode) {
                        showCaleriDialog();
                    }
                } else {
                    String cc = activePregnancyList.get(0).level + " کالری";
                    caleriText.setText(cc);
                }
            }

            // Same week table as in the active branch, indexed by weeks measured up to the end
            // time.
            switch (weeks1) {
                case 0:
                    shapeText.setText("---");
                    weightText.setText("0 گرم");
                    lengthText.setText("0 سانتی متر");
                    break;
                case 1:
                    shapeText.setText("دانه خشخاش");
                    weightText.setText("0 گرم");
                    lengthText.setText("0 سانتی متر");
                    break;
                case 2:
                    shapeText.setText("دانه کنجد");
                    weightText.setText("0.06 گرم");
                    lengthText.setText("0.08 سانتی متر");
                    break;
                case 3:
                    shapeText.setText("دانه عدس");
                    weightText.setText("0.11 گرم");
                    lengthText.setText("0.13 سانتی متر");
                    break;
                case 4:
                    shapeText.setText("زغال اخته");
                    weightText.setText("0.19 گرم");
                    lengthText.setText("0.23 سانتی متر");
                    break;
                case 5:
                    shapeText.setText("لوبیا قرمز");
                    weightText.setText("0.28 گرم");
                    lengthText.setText("0.6-0.3 سانتی متر");
                    break;
                case 6:
                    shapeText.setText("دانه انگور");
                    weightText.setText("0.5 گرم");
                    lengthText.setText("0.79 سانتی متر");
                    break;
                case 7:
                    shapeText.setText("کامکوات");
                    weightText.setText("1 گرم");
                    lengthText.setText("1.6 سانتی متر");
                    break;
                case 8:
                    shapeText.setText("انجیر");
                    weightText.setText("2 گرم");
                    lengthText.setText("2.3 سانتی متر");
                    break;
                case 9:
                    shapeText.setText("لیموی ریز");
                    weightText.setText("4 گرم");
                    lengthText.setText("3.1 سانتی متر");
                    break;
                case 10:
                    shapeText.setText("ساقه نخود");
                    weightText.setText("7.9 گرم");
                    lengthText.setText("4.3 سانتی متر");
                    break;
                case 11:
                    shapeText.setText("لیمو");
                    weightText.setText("14 گرم");
                    lengthText.setText("5.8 سانتی متر");
                    break;
                case 12:
                    shapeText.setText("سیب");
                    weightText.setText("25.5 گرم");
                    lengthText.setText("7.62 سانتی متر");
                    break;
                case 13:
                    shapeText.setText("آووکادو");
                    weightText.setText("45.4 گرم");
                    lengthText.setText("8.92 سانتی متر");
                    break;
                case 14:
                    shapeText.setText("شلغم");
                    weightText.setText("72.6 گرم");
                    lengthText.setText("10.59 سانتی متر");
                    break;
                case 15:
                    shapeText.setText("فلفل دلمه");
                    weightText.setText("103 گرم");
                    lengthText.setText("11.9 سانتی متر");
                    break;
                case 16:
                    shapeText.setText("انار");
                    weightText.setText("142 گرم");
                    lengthText.setText("13 سانتی متر");
                    break;
                case 17:
                    shapeText.setText("موز");
                    weightText.setText("170 گرم");
                    lengthText.setText("14.4سانتی متر");
                    break;
                case 18:
                    shapeText.setText("انبه");
                    weightText.setText("243 گرم");
                    lengthText.setText("15.7 سانتی متر");
                    break;
                case 19:
                    shapeText.setText("طالبی کوچک");
                    weightText.setText("303 گرم");
                    lengthText.setText("26 سانتی متر");
                    break;
                case 20:
                    shapeText.setText("کاهوی کوچک");
                    weightText.setText("365 گرم");
                    lengthText.setText("27.1 سانتی متر");
                    break;
                case 21:
                    shapeText.setText("بلال");
                    weightText.setText("434 گرم");
                    lengthText.setText("28 سانتی متر");
                    break;
                case 22:
                    shapeText.setText("گریپ فروت");
                    weightText.setText("512 گرم");
                    lengthText.setText("29.2 سانتی متر");
                    break;
                case 23:
                    shapeText.setText("پیازچه");
                    weightText.setText("630 گرم");
                    lengthText.setText("30 سانتی متر");
                    break;
                case 24:
                    shapeText.setText("گل کلم");
                    weightText.setText("675 گرم");
                    lengthText.setText("32 سانتی متر");
                    break;
                case 25:
                    shapeText.setText("بادمجان");
                    weightText.setText("725 گرم");
                    lengthText.setText("35.6 سانتی متر");
                    break;
                case 26:
                    shapeText.setText("کدو حلوایی کوچک");
                    weightText.setText("884 گرم");
                    lengthText.setText("37.3 سانتی متر");
                    break;
                case 27:
                    shapeText.setText("کاهو پیچ");
                    weightText.setText("1038 گرم");
                    lengthText.setText("38.1 سانتی متر");
                    break;
                case 28:
                    shapeText.setText("نارگیل");
                    weightText.setText("1165.7 گرم");
                    lengthText.setText("39.4 سانتی متر");
                    break;
                case 29:
                    shapeText.setText("کدوی سبز بزرگ");
                    weightText.setText("1333 گرم");
                    lengthText.setText("40.4 سانتی متر");
                    break;
                case 30:
                    shapeText.setText("آناناس");
                    weightText.setText("1519 گرم");
                    lengthText.setText("41.1 سانتی متر");
                    break;
                case 31:
                    shapeText.setText("گرمک");
                    weightText.setText("1728 گرم");
                    lengthText.setText("43.3 سانتی متر");
                    break;
                case 32:
                    shapeText.setText("ساقه کرفس");
                    weightText.setText("1950 گرم");
                    lengthText.setText("44.8 سانتی متر");
                    break;
                case 33:
                    shapeText.setText("کاهوی ایرانی");
                    weightText.setText("2186 گرم");
                    lengthText.setText("46 سانتی متر");
                    break;
                case 34:
                    shapeText.setText("گیاه اسفناج");
                    weightText.setText("2417 گرم");
                    lengthText.setText("47.2 سانتی متر");
                    break;
                case 35:
                    shapeText.setText("تره فرنگی");
                    weightText.setText("2648 گرم");
                    lengthText.setText("48.2 سانتی متر");
                    break;
                case 36:
                    shapeText.setText("هندوانه کوچک");
                    weightText.setText("2884 گرم");
                    lengthText.setText("49.5 سانتی متر");
                    break;
                case 37:
                    shapeText.setText("کدو تنبل کوچک");
                    weightText.setText("3293 گرم");
                    lengthText.setText("50.7 سانتی متر");
                    break;
                case 38:
                    shapeText.setText("کدو تنبل");
                    weightText.setText("3528 گرم");
                    lengthText.setText("51.7 سانتی متر");
                    break;
                case 39:
                case 40:
                case 41:
                    shapeText.setText("هندوانه");
                    weightText.setText("3619 گرم");
                    lengthText.setText("52.2 سانتی متر");
                    break;
            }
            updateProgressImage(weeks1);

        } else {

            // No usable record was found, so the date picker is shown instead of the details
            // panel.
            dateLayout.setVisibility(View.VISIBLE);
            safeAsliLayout.setVisibility(View.GONE);
        }

    }




    /**
     * Loads one of nine drawables into progressImage, cropped to a circle by Glide.
     */
    public final void updateProgressImage(int week) {
        // The week bands are under 5, then each further block of four weeks, up to 33 and above.
        // For example, week 10 falls in the third band and week 40 in the last.
        if (week < 5) {
            Glide.with(this).load(R.drawable.janin1mahe).circleCrop().into(progressImage);
        } else if (week < 9) {
            Glide.with(this).load(R.drawable.janin2mahe).circleCrop().into(progressImage);
        } else if (week < 13) {
            Glide.with(this).load(R.drawable.janin3mahe).circleCrop().into(progressImage);
        } else if (week < 17) {
            Glide.with(this).load(R.drawable.janin4mahe).circleCrop().into(progressImage);
        } else if (week < 21) {
            Glide.with(this).load(R.drawable.janin5mahe).circleCrop().into(progressImage);
        } else if (week < 25) {
            Glide.with(this).load(R.drawable.janin6mahe).circleCrop().into(progressImage);
        } else if (week < 29) {
            Glide.with(this).load(R.drawable.janin7mahe).circleCrop().into(progressImage);
        } else if (week < 33) {
            Glide.with(this).load(R.drawable.janin8mahe).circleCrop().into(progressImage);
        } else {
            Glide.with(this).load(R.drawable.janin9mahe).circleCrop().into(progressImage);
        }
    }


    /**
     * The first call only stores vorod = 1 in the "dalnevex" preferences; the dialog appears from
     * the next call on. Reads activePregnancyList.get(0), so it expects an active pregnancy.
     */
    public final void showCaleriDialog() {
        // The preference is reread on every call, so the first-run branch below takes effect the
        // next time this method runs.
        prefs = getSharedPreferences("dalnevex", MODE_PRIVATE);
        vorod = prefs.getInt("vorod", 0);
        if (vorod == 1) {
            // A new dialog is built on each call that reaches this branch; nothing here keeps a
            // reference to an earlier one.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            UiHelpers.configureDialog(dialog, R.layout.dialog_dalnevex_safe_asli_calery, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.R.color.transparent);
            LinearLayout ll1 = (LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli1);
            LinearLayout ll2 = (LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli2);
            LinearLayout ll3 = (LinearLayout) dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli3);
            // Only the first of the three sections is visible in this dialog.
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            EditText caleriEdit = (EditText) dialog.findViewById(R.id.edt_dialog_dalnevex_caleri);
            TextView mojazCaleri = (TextView) dialog.findViewById(R.id.txt_dialog_dalnevex_caleri_mojaz);
            TextView dalnevexCaleri = (TextView) dialog.findViewById(R.id.txt_dialog_dalnevex_caleri_dalnevex);
            TextView payeCaleri = (TextView) dialog.findViewById(R.id.txt_dialog_dalnevex_caleri_paye);
            TextView sabtCaleri = (TextView) dialog.findViewById(R.id.txt_dialog_dalnevex_sabt);
            // The base intake comes from the first selected user's sex, weight, height, age and
            // activity fields.
            app.nutrition.UserProfile profile = new app.nutrition.UserProfile(selectedUsers.get(0).jensiyat, selectedUsers.get(0).weight, selectedUsers.get(0).height, selectedUsers.get(0).age, selectedUsers.get(0).activity);
            // The cast truncates the fraction, so 2150.9 becomes 2150.
            int baseCalories = (int) (profile.dailyCalories());
            int pregnancyCalories = activePregnancyList.get(0).level;
            // The allowed total is the base intake plus the first active record's level. For
            // example, base 2000 and level 300 give 2300.
            int allowedCalories = baseCalories + pregnancyCalories;
            mojazCaleri.setText(allowedCalories + "");
            dalnevexCaleri.setText(pregnancyCalories + "");
            payeCaleri.setText(baseCalories + "");

            // The displayed figures are recomputed on every keystroke from the trimmed field text.
            caleriEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A non-empty value made only of digits replaces the pregnancy figure and
                    // updates the total. A digit string outside the int range makes parseInt throw
                    // a NumberFormatException.
                    if (!UiHelpers.textEquals(caleriEdit, "")) {
                        if (isValidInput(Dalnevex_SafeAsli.this, "datNdare", caleriEdit.getText().toString().trim())) {
                            dalnevexCaleri.setText(caleriEdit.getText().toString());
                            // This local shadows the captured allowedCalories only inside this
                            // block; the else branch below still sees the original total.
                            int allowedCalories = baseCalories + Integer.parseInt(caleriEdit.getText().toString().trim());
                            mojazCaleri.setText(allowedCalories + "");

                        } else {

                            // Any non-digit value, for example "2.5", shows the deny toast and
                            // leaves the three figures as they were.
                            Toast toast = UiHelpers.makeDalnevexToast(Dalnevex_SafeAsli.this, ((LayoutInflater) Dalnevex_SafeAsli.this
                                    .getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                            UiHelpers.showToastWithText(
                                    (TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                                    "لطفا مقادیر درست وارد نمایید",
                                    toast, Toast.LENGTH_SHORT);
                            return;

                        }
                    } else {

                        // Clearing the field restores the three figures computed when the dialog
                        // opened.
                        UiHelpers.appendIntText(new StringBuilder(), allowedCalories, "", mojazCaleri);

                        UiHelpers.appendIntText(new StringBuilder(), pregnancyCalories, "", dalnevexCaleri);

                        payeCaleri.setText(UiHelpers.appendIntAndString(new StringBuilder(), baseCalories, ""));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The save button repeats the keystroke validation before anything is written.
            sabtCaleri.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!UiHelpers.textEquals(caleriEdit, "")) {
                        if (isValidInput(Dalnevex_SafeAsli.this, "datNdare", caleriEdit.getText().toString().trim())) {
                            // The validated text is read again as an int and stored in the caleri
                            // field.
                            caleri = UiHelpers.readTrimmedInt(caleriEdit);
                            // The first active record is updated by its rank with the new calorie
                            // value, status 1, a zero time and today's date string.
                            pregnancyDbHelper.updateRecord(activePregnancyList.get(0).rank, caleri, 1, 0L, getSelectedDate(Dalnevex_SafeAsli.this));
                            Toast toast = UiHelpers.makeDalnevexToast(Dalnevex_SafeAsli.this,
                                    ((LayoutInflater) Dalnevex_SafeAsli.this.getSystemService(LAYOUT_INFLATER_SERVICE))
                                            .inflate(R.layout.toast_custom, null));
                            UiHelpers.showToastWithText(
                                    (TextView) toast.getView().findViewById(R.id.txt_customToast),
                                    "کالری بارداری با موفقیت ثبت شد",
                                    toast, Toast.LENGTH_SHORT);

                            // A saved 0 passes validation and is shown as the not-yet-set text,
                            // the same text used for level 0 in refreshPregnancyState.
                            if (caleri == 0) {
                                caleriText.setText("هنوز تعیین نشده است !");
                            } else {

                                caleriText.setText(caleriEdit.getText().toString() + " کالری");
                            }
                            // The dialog is dismissed only after a successful save; invalid or
                            // empty input keeps it open.
                            dialog.dismiss();

                        } else {
                            Toast toast = UiHelpers.makeDalnevexToast(Dalnevex_SafeAsli.this,
                                    ((LayoutInflater) Dalnevex_SafeAsli.this.getSystemService(LAYOUT_INFLATER_SERVICE))
                                            .inflate(R.layout.toast_custom_deny, null));
                            UiHelpers.showToastWithText(
                                    (TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                                    "لطفا مقادیر درست وارد نمایید",
                                    toast, Toast.LENGTH_SHORT);
                            return;

                        }
                    } else {
                        // An empty field shows its own deny message, and nothing is written.
                        Toast toast = UiHelpers.makeDalnevexToast(Dalnevex_SafeAsli.this,
                                ((LayoutInflater) Dalnevex_SafeAsli.this.getSystemService(LAYOUT_INFLATER_SERVICE))
                                        .inflate(R.layout.toast_custom_deny, null));
                        UiHelpers.showToastWithText(
                                (TextView) toast.getView().findViewById(R.id.txt_customToastDeny),
                                "هیچ مقداری وارد نکرده اید",
                                toast, Toast.LENGTH_SHORT);
                    }


                }
            });

            // Shown only when vorod was already 1.
            dialog.show();
        } else {
            // apply writes the flag in the background, and the next call of this method reads it
            // back through getInt.
            prefs = getSharedPreferences("dalnevex", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("vorod", 1);
            editor.apply();
        }
    }


    /**
     * Parses with the pattern dd/MM/yyyy in the device's default time zone, so the first argument
     * is taken as the day of month and the third as the year. For example, toMillis(5, 3, 2024)
     * parses "5/3/2024" as 5 March 2024 at local midnight. SimpleDateFormat is lenient by default,
     * so out-of-range fields roll over instead of failing.
     */
    public long toMillis(int year, int month, int dayOfMonth) throws ParseException {

        String dateString = year + "/" + month + "/" + dayOfMonth;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Date date = format.parse(dateString);
        return date.getTime();
    }


    /**
     * While baz_shode is false, back shows the details panel again and sets the flag to true
     * instead of leaving; the next back press then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (baz_shode) {
            super.onBackPressed();
        } else {
            dateLayout.setVisibility(View.GONE);
            safeAsliLayout.setVisibility(View.VISIBLE);
            baz_shode = true;
        }

    }

    // Names the pregnancy listeners call for the methods above.
    public static void setTextColors(Dalnevex_SafeAsli asli, TextView view) {
        selectTab(asli, view);
    }

    public static String getTimeSetting(Dalnevex_SafeAsli asli) {
        return getTime(asli);
    }
}
