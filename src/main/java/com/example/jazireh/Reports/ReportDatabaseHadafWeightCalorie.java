/*
 * Builds a goal report screen for the selected user. On creation it loads that user's goals, body
 * records and exercise entries, and turns each goal into a SeasonList with a status text, a title
 * and a date-ordered series of values, collected in allGoals. filterGoals then picks from allGoals
 * by goal type and by the four show flags, and hands the result to a new HadafReportAdapter on the
 * RecyclerView. The four status layouts and the tab bar get listener objects built with this
 * activity, and the static helpers at the end recolor the layouts and texts when a status is
 * picked. filterGoals reads allGoals without changing it, so refiltering only regroups the goals
 * built in onCreate.
 */
package com.example.jazireh.Reports;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;
import com.google.android.material.tabs.TabLayout;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.database.WeightCalorieDb;
import app.database.WeightDatabase;
import app.model.FruitProfile;
import app.model.PlantProfile;
import app.model.SeasonList;
import app.model.UserProfile;
import app.model.WeightEntry;
import app.report.ui.CaloriePeriodFirstListener;
import app.report.ui.CaloriePeriodFourthListener;
import app.report.ui.CaloriePeriodSecondListener;
import app.report.ui.CaloriePeriodThirdListener;
import app.report.ui.HadafReportAdapter;
import app.report.ui.ReportRefreshListener;
import app.report.ui.ReportTabListener;
import app.report.ui.ReportValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ReportRefreshListener so the activity can pass itself to each adapter it creates,
 * through filterListener.
 */
public class ReportDatabaseHadafWeightCalorie extends AppCompatActivity implements ReportRefreshListener
{
    /**
     * User store: supplies the user list that selects selectedId, and the counter bumped once per
     * creation.
     */
    public UserDatabaseHelper dbHelper;
    public WeightDatabase recordStore;
    public CalorieDbHelper exerciseStore;
    public WeightCalorieDb goalStore;
    /**
     * Body records of the selected user; onCreate fills each one's dateValue from its day text
     * before any goal is matched against the records.
     */
    public List<WeightEntry> records = new ArrayList<>();
    /**
     * Raw goals of the selected user as goalStore returns them; each one becomes exactly one
     * SeasonList in allGoals.
     */
    public List<PlantProfile> goals = new ArrayList<>();
    /**
     * filteredGoals is what the adapter shows; it and the three state groups below are cleared and
     * rebuilt on every filterGoals call.
     */
    public List<SeasonList> filteredGoals = new ArrayList<>();
    public List<SeasonList> activeGoals = new ArrayList<>();
    public List<SeasonList> completedGoals = new ArrayList<>();
    public List<SeasonList> failedGoals = new ArrayList<>();
    /**
     * Every built goal, in goalStore's order; filled in onCreate and read by filterGoals.
     */
    public List<SeasonList> allGoals = new ArrayList<>();
    /**
     * All users, scanned once in onCreate for the first one with userSelected == 1.
     */
    public List<UserProfile> counts = new ArrayList<>();
    /**
     * Id of the first user flagged userSelected == 1, or 0 when the list is empty or nobody is
     * flagged; every store query in onCreate uses it.
     */
    public int selectedId = 0;
    /**
     * Status filters read by filterGoals; showAll overrides the other three, and with these
     * starting values only active goals show at first.
     */
    public boolean showActive = true;
    public boolean showCompleted = false;
    public boolean showFailed = false;
    public boolean showAll = false;
    public int pageMode = 1;
    public TabLayout tabLayout;
    public TextView fayalText;
    public TextView movafaqText;
    public TextView namovafaqText;
    public TextView allText;
    public LinearLayout fayalLayout;
    public LinearLayout movafaqLayout;
    public LinearLayout namovafaqLayout;
    public LinearLayout allLayout;
    public LinearLayout chooseLayout;
    public TextView notFoundText;
    public RecyclerView hadafList;
    /**
     * Set to this activity in onCreate and handed to each new HadafReportAdapter.
     */
    public ReportRefreshListener filterListener;

    /**
     * Loads and builds everything once. Order matters here: records get their dateValue before
     * goals are compared with them, and filterGoals(1) runs last, when allGoals is complete.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_report_database_hadaf_weight_calorie);
        dbHelper = new UserDatabaseHelper(this);
        // Bumps the tracker count each time the activity is created, recreation included.
        dbHelper.incrementTrackerCount("COL_REPORTHADAFCOUNT");
        recordStore = new WeightDatabase(this);
        exerciseStore = new CalorieDbHelper(this);
        goalStore = new WeightCalorieDb(this);
        filterListener = this;
        tabLayout = findViewById(R.id.tb_rp_hadaf);
        // The size tab goes in at position 0 unselected and the weight tab at position 1 selected,
        // which matches the filterGoals(1) call at the end.
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(" هدف وزنی ");
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(" هدف سایزها ");
        tabLayout.addTab(secondTab, 0, false);
        tabLayout.addTab(firstTab, 1, true);
        fayalText = findViewById(R.id.txt_reportHadaf_fayal);
        movafaqText = findViewById(R.id.txt_reportHadaf_movafag);
        namovafaqText = findViewById(R.id.txt_reportHadaf_Namovafag);
        allText = findViewById(R.id.txt_reportHadaf_All);
        fayalLayout = findViewById(R.id.ln_reportHadaf_fayal);
        movafaqLayout = findViewById(R.id.ln_reportHadaf_movafag);
        namovafaqLayout = findViewById(R.id.ln_reportHadaf_Namovafag);
        allLayout = findViewById(R.id.ln_reportHadaf_All);
        chooseLayout = findViewById(R.id.ln_ReportHadaf_choose);
        notFoundText = findViewById(R.id.txt_ReportHadaf_notFound);
        hadafList = findViewById(R.id.rv_reportHadaf_lisHadaf);
        // Orientation 1 is vertical; false keeps the normal, not reversed, item order.
        hadafList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        counts = dbHelper.getAllUsers();
        // Linear search for the flagged user; the break on the first match means a later flagged
        // user is never chosen.
        int i = 0;
        int userId = 0;
        if (counts.size() > 0)
        {
            while (true)
            {
                if (i >= counts.size())
                {
                    break;
                }
                if (counts.get(i).userSelected == 1)
                {
                    userId = counts.get(i).id;
                    break;
                }
                i = i + 1;
            }
        }
        selectedId = userId;
        // Each of the four status layouts gets its own listener object built with this activity,
        // which the static highlight helpers below are given.
        fayalLayout.setOnClickListener(new CaloriePeriodFirstListener(this));
        movafaqLayout.setOnClickListener(new CaloriePeriodSecondListener(this));
        namovafaqLayout.setOnClickListener(new CaloriePeriodThirdListener(this));
        allLayout.setOnClickListener(new CaloriePeriodFourthListener(this));
        goals.clear();
        records.clear();
        // Both lists are queried with selectedId, so when no user is flagged the queries run with
        // id 0.
        goals = goalStore.getGoalsByUser(selectedId);
        records = recordStore.getRecordsByUser(selectedId);
        int i3 = 0;
        while (true)
        {
            if (i3 >= records.size())
            {
                break;
            }
            // Dates are stored as yyyy/mm/dd; their digits joined give a sortable key
            String[] parts = records.get(i3).day.split("/");
            // Only days with exactly three parts get a key. A key that fails to parse is printed
            // and skipped, leaving that record's dateValue as it was. Example: 1402/05/07 becomes
            // 14020507, and keys order like dates as long as month and day always use two digits.
            if (parts.length == 3)
            {
                String string = parts[0] + parts[1] + parts[2];
                try
                {
                    long parseLong = Long.parseLong(string);
                    records.get(i3).dateValue = parseLong;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            i3 = i3 + 1;
        }
        String separator = "/";
        // Prefix placed before the start date in every goal's startText.
        String str = "شروع هدف : ";
        if (goals.size() > 0)
        {
            // One list reused for all goals and cleared at the top of each pass; it collects the
            // unsorted points of the current goal.
            List<ReportValue> list = new ArrayList<>();
            int j = 0;
            for (; j < goals.size(); j++)
            {
                // The goal's start date in label must have three numeric parts, like the record
                // days, or parseLong throws; 1402/01/01 gives startKey 14020101.
                String[] data = goals.get(j).label.split(separator);
                long startKey = Long.parseLong(data[0] + data[1] + data[2]);
                List<Float> values = new ArrayList<>();
                List<String> dates = new ArrayList<>();
                list.clear();
                // For every type except "ورزش", the series opens with the goal's ratio placed at
                // its start date; exercise goals begin with their first daily sum instead.
                if (!goals.get(j).body.equals("ورزش"))
                {
                    ReportValue reportValue = new ReportValue();
                    reportValue.date = goals.get(j).label;
                    reportValue.dateValue = startKey;
                    reportValue.value = goals.get(j).ratio;
                    list.add(reportValue);
                }
                SeasonList seasonList = new SeasonList();
                // status 1 is a running goal: it has no end date, so every record after the start
                // key can count and the end text is a dash.
                if (goals.get(j).status == 1)
                {
                    seasonList.id = goals.get(j).rank;
                    seasonList.startText = str + goals.get(j).label;
                    seasonList.description = "وضعیت : هدف فعال است ";
                    seasonList.type = goals.get(j).body;
                    seasonList.name = getGoalTitle(goals.get(j));
                    seasonList.state = 1;
                    seasonList.endText = "پایان هدف : - ";
                    long startDate = goals.get(j).timestamp;
                    int i4 = 0;
                    // Records must have a strictly larger key than the start, so a record on the
                    // start day itself is left out; for non-exercise goals that day is covered by
                    // the ratio point.
                    while (i4 < records.size())
                    {
                        if (records.get(i4).dateValue > startKey)
                        {
                            // For "وزن" goals, only records with a weight above 0 add a point, so
                            // days with weight 0 add nothing.
                            if (goals.get(j).body.equals("وزن"))
                            {
                                if (records.get(i4).weight > 0.0F)
                                {
                                    ReportValue reportValue = new ReportValue();
                                    reportValue.date = records.get(i4).day;
                                    reportValue.dateValue = records.get(i4).dateValue;
                                    reportValue.value = records.get(i4).weight;
                                    list.add(reportValue);
                                }
                            }
                            else
                            {
                                // For "ورزش" goals, the exercise store is queried once per record
                                // day, so only days that also have a body record can add a point.
                                if (goals.get(j).body.equals("ورزش"))
                                {
                                    List<FruitProfile> exercises = new ArrayList<>();
                                    exercises = exerciseStore.getByDateAndUser(records.get(i4).day, selectedId);
                                    if (exercises.size() > 0)
                                    {
                                        // Only negative soilMoisture entries count, each negated
                                        // and added: entries -150, -200 and 80 give 350. A day
                                        // whose sum stays 0 adds no point.
                                        float sum = 0;
                                        for (int i7 = 0; i7 < exercises.size(); i7++)
                                        {
                                            if (exercises.get(i7).soilMoisture < 0)
                                            {
                                                sum += exercises.get(i7).soilMoisture * (-1);
                                            }
                                        }
                                        if (sum > 0)
                                        {
                                            ReportValue reportValue = new ReportValue();
                                            reportValue.date = records.get(i4).day;
                                            reportValue.dateValue = records.get(i4).dateValue;
                                            reportValue.value = sum;
                                            list.add(reportValue);
                                        }
                                    }
                                }
                                else
                                {
                                    // Size goals carry the measured part after the slash in body:
                                    // "سایز/شکم" gives part "شکم", which picks the matching dore
                                    // field. A part outside the five listed adds no points.
                                    if (goals.get(j).body.contains("سایز"))
                                    {
                                        String[] parts3 = goals.get(j).body.split(separator);
                                        if (parts3.length > 0)
                                        {
                                            String part = parts3[1];
                                            // In each size branch a value of 0 or less in that
                                            // field means the record adds no point for this goal.
                                            if (part.equals("باسن"))
                                            {
                                                if (records.get(i4).doreBasan > 0.0F)
                                                {
                                                    ReportValue reportValue = new ReportValue();
                                                    reportValue.date = records.get(i4).day;
                                                    reportValue.dateValue = records.get(i4).dateValue;
                                                    reportValue.value = records.get(i4).doreBasan;
                                                    list.add(reportValue);
                                                }
                                            }
                                            else
                                            {
                                                if (part.equals("شکم"))
                                                {
                                                    if (records.get(i4).doreShekam > 0.0F)
                                                    {
                                                        ReportValue reportValue = new ReportValue();
                                                        reportValue.date = records.get(i4).day;
                                                        reportValue.dateValue = records.get(i4).dateValue;
                                                        reportValue.value = records.get(i4).doreShekam;
                                                        list.add(reportValue);
                                                    }
                                                }
                                                else
                                                {
                                                    if (part.equals("سینه"))
                                                    {
                                                        if (records.get(i4).doreSine > 0.0F)
                                                        {
                                                            ReportValue reportValue = new ReportValue();
                                                            reportValue.date = records.get(i4).day;
                                                            reportValue.dateValue = records.get(i4).dateValue;
                                                            reportValue.value = records.get(i4).doreSine;
                                                            list.add(reportValue);
                                                        }
                                                    }
                                                    else
                                                    {
                                                        if (part.equals("ران"))
                                                        {
                                                            if (records.get(i4).doreRan > 0.0F)
                                                            {
                                                                ReportValue reportValue = new ReportValue();
                                                                reportValue.date = records.get(i4).day;
                                                                reportValue.dateValue = records.get(i4).dateValue;
                                                                reportValue.value = records.get(i4).doreRan;
                                                                list.add(reportValue);
                                                            }
                                                        }
                                                        else
                                                        {
                                                            if (part.equals("بازو"))
                                                            {
                                                                if (records.get(i4).doreBazo > 0.0F)
                                                                {
                                                                    ReportValue reportValue = new ReportValue();
                                                                    reportValue.date = records.get(i4).day;
                                                                    reportValue.dateValue = records.get(i4).dateValue;
                                                                    reportValue.value = records.get(i4).doreBazo;
                                                                    list.add(reportValue);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        i4++;
                    }
                    // Sorts the keys, then for each key takes the first list entry with that key,
                    // so values and dates come out in ascending date order. Example: start
                    // 14020101 with ratio 80, records 14020115 at 78.5 and 14020108 at 79 give
                    // values [80, 79, 78.5].
                    List<Long> keys = new ArrayList<>();
                    for (int i5 = 0; i5 < list.size(); i5++)
                    {
                        keys.add(list.get(i5).dateValue);
                    }
                    Collections.sort(keys);
                    for (int i6 = 0; i6 < keys.size(); i6++)
                    {
                        int i8 = 0;
                        while (true)
                        {
                            if (i8 >= list.size())
                            {
                                break;
                            }
                            if (keys.get(i6) == list.get(i8).dateValue)
                            {
                                values.add(list.get(i8).value);
                                dates.add(list.get(i8).date);
                                // Setting i8 to list.size() ends the scan at the first match,
                                // after the increment below, so each key yields one point.
                                i8 = list.size();
                            }
                            i8 = i8 + 1;
                        }
                    }
                    seasonList.values = values;
                }
                else
                {
                    // Finished goals also need an end date in header, parsed the same way as the
                    // start, e.g. 1402/02/01 gives 14020201.
                    String[] parts4 = goals.get(j).header.split(separator);
                    long endKey = Long.parseLong(parts4[0] + parts4[1] + parts4[2]);
                    seasonList.id = goals.get(j).rank;
                    seasonList.startText = str + goals.get(j).label;
                    // code 1 marks a successful goal (state 2); any other code marks it failed
                    // (state 3). filterGoals groups goals by these states.
                    if (goals.get(j).code == 1)
                    {
                        seasonList.description = "وضعیت : هدف موفق و به اتمام رسیده ";
                        seasonList.state = 2;
                    }
                    else
                    {
                        seasonList.state = 3;
                        seasonList.description = "وضعیت : هدف ناموفق و به اتمام رسیده ";
                    }
                    seasonList.name = getGoalTitle(goals.get(j));
                    seasonList.endText = "پایان هدف : " + goals.get(j).header;
                    seasonList.type = goals.get(j).body;
                    int i4 = 0;
                    // The start day is excluded and the end day included: with start 14020101 and
                    // end 14020201, a record on 14020201 counts and one on 14020101 does not.
                    for (; i4 < records.size(); i4++)
                    {
                        if (records.get(i4).dateValue > startKey
                                && records.get(i4).dateValue <= endKey)
                        {
                            if (goals.get(j).body.equals("وزن"))
                            {
                                if (records.get(i4).weight > 0.0F)
                                {
                                    ReportValue reportValue = new ReportValue();
                                    reportValue.date = records.get(i4).day;
                                    reportValue.dateValue = records.get(i4).dateValue;
                                    reportValue.value = records.get(i4).weight;
                                    list.add(reportValue);
                                }
                            }
                            else
                            {
                                if (goals.get(j).body.equals("ورزش"))
                                {
                                    List<FruitProfile> exercises = new ArrayList<>();
                                    exercises = exerciseStore.getByDateAndUser(records.get(i4).day, selectedId);
                                    if (exercises.size() > 0)
                                    {
                                        float sum = 0;
                                        for (int i7 = 0; i7 < exercises.size(); i7++)
                                        {
                                            if (exercises.get(i7).soilMoisture < 0)
                                            {
                                                sum += exercises.get(i7).soilMoisture * (-1);
                                            }
                                        }
                                        if (sum > 0)
                                        {
                                            ReportValue reportValue = new ReportValue();
                                            reportValue.date = records.get(i4).day;
                                            reportValue.dateValue = records.get(i4).dateValue;
                                            reportValue.value = sum;
                                            list.add(reportValue);
                                        }
                                    }
                                }
                                else
                                {
                                    if (goals.get(j).body.contains("سایز"))
                                    {
                                        String[] parts3 = goals.get(j).body.split(separator);
                                        if (parts3.length > 0)
                                        {
                                            String part = parts3[1];
                                            if (part.equals("باسن"))
                                            {
                                                if (records.get(i4).doreBasan > 0.0F)
                                                {
                                                    ReportValue reportValue = new ReportValue();
                                                    reportValue.date = records.get(i4).day;
                                                    reportValue.dateValue = records.get(i4).dateValue;
                                                    reportValue.value = records.get(i4).doreBasan;
                                                    list.add(reportValue);
                                                }
                                            }
                                            else
                                            {
                                                if (part.equals("شکم"))
                                                {
                                                    if (records.get(i4).doreShekam > 0.0F)
                                                    {
                                                        ReportValue reportValue = new ReportValue();
                                                        reportValue.date = records.get(i4).day;
                                                        reportValue.dateValue = records.get(i4).dateValue;
                                                        reportValue.value = records.get(i4).doreShekam;
                                                        list.add(reportValue);
                                                    }
                                                }
                                                else
                                                {
                                                    if (part.equals("سینه"))
                                                    {
                                                        if (records.get(i4).doreSine > 0.0F)
                                                        {
                                                            ReportValue reportValue = new ReportValue();
                                                            reportValue.date = records.get(i4).day;
                                                            reportValue.dateValue = records.get(i4).dateValue;
                                                            reportValue.value = records.get(i4).doreSine;
                                                            list.add(reportValue);
                                                        }
                                                    }
                                                    else
                                                    {
                                                        if (part.equals("ران"))
                                                        {
                                                            if (records.get(i4).doreRan > 0.0F)
                                                            {
                                                                ReportValue reportValue = new ReportValue();
                                                                reportValue.date = records.get(i4).day;
                                                                reportValue.dateValue = records.get(i4).dateValue;
                                                                reportValue.value = records.get(i4).doreRan;
                                                                list.add(reportValue);
                                                            }
                                                        }
                                                        else
                                                        {
                                                            if (part.equals("بازو"))
                                                            {
                                                                if (records.get(i4).doreBazo > 0.0F)
                                                                {
                                                                    ReportValue reportValue = new ReportValue();
                                                                    reportValue.date = records.get(i4).day;
                                                                    reportValue.dateValue = records.get(i4).dateValue;
                                                                    reportValue.value = records.get(i4).doreBazo;
                                                                    list.add(reportValue);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same ordering step as for active goals: keys sorted ascending, then each key
                    // matched to its first list entry.
                    List<Long> keys = new ArrayList<>();
                    for (int i5 = 0; i5 < list.size(); i5++)
                    {
                        keys.add(list.get(i5).dateValue);
                    }
                    Collections.sort(keys);
                    for (int i6 = 0; i6 < keys.size(); i6++)
                    {
                        int i8 = 0;
                        while (true)
                        {
                            if (i8 >= list.size())
                            {
                                break;
                            }
                            // The cast turns the boxed key into a plain long, so this is a numeric
                            // comparison with the entry's dateValue.
                            if ((long) keys.get(i6) == list.get(i8).dateValue)
                            {
                                values.add(list.get(i8).value);
                                dates.add(list.get(i8).date);
                                i8 = list.size();
                            }
                            i8 = i8 + 1;
                        }
                    }
                    seasonList.values = values;
                }

                // dates and values are filled in the same loop, so they have the same length and
                // the same date order for the adapter.
                seasonList.dates = dates;
                // allGoals keeps goalStore's order; sorting only happens within each goal's own
                // series.
                allGoals.add(seasonList);
            }
        }
        // The listener is added after the tabs were added and selected, so the initial selection
        // fires no callback; that is why the first list comes from the explicit filterGoals(1).
        tabLayout.addOnTabSelectedListener(new ReportTabListener(this));
        filterGoals(1);
    }

    /**
     * Builds the title from body and score. For "وزن", a nonzero level gives the reach-weight text
     * and level 0 the keep-weight text. "ورزش" gives a daily calorie text, a body containing
     * "سایز" names the part after the slash, and any other body gives an empty string.
     */
    public final String getGoalTitle(PlantProfile goal)
    {
        String result;
        if (goal.body.equals("وزن"))
        {
            int getAppStatus = goal.level;
            if (getAppStatus > 0 ||
                    getAppStatus < 0)
            {
                result = "نام هدف\u200c : رسیدن وزن به " + goal.score + " کیلو ";
            }
            else
            {
                if (getAppStatus != 0)
                {
                    result = "";
                }
                else
                {
                    result = "نام هدف\u200c : نگهداری وزن در " + goal.score + " کیلو ";
                }
            }
        }
        else
        {
            if (goal.body.equals("ورزش"))
            {
                result = "نام هدف\u200c : ورزش روزانه " + goal.score + " کالری ";
            }
            else
            {
                if (goal.body.contains("سایز"))
                {
                    // A body like "سایز/ران" gives part "ران"; the title then shows that part and
                    // the target score with no unit.
                    String[] data = goal.body.split("/");
                    String part = "";
                    if (data.length > 0)
                    {
                        part = data[1];
                    }
                    result = "نام هدف\u200c : رسیدن دور " + part + " به " + goal.score;
                }
                else
                {
                    result = "";
                }
            }
        }
        return result;
    }

    /**
     * Rebuilds the shown list from allGoals. i picks the type text (0 for size, 1 for weight,
     * anything else empty); goals whose type contains that text are grouped by state, and the show
     * flags decide which groups go to a new adapter.
     */
    public final void filterGoals(int i)
    {
        String h_type;
        if (i == 0)
        {
            h_type = "سایز";
        }
        else if (i == 1)
        {
            h_type = "وزن";
        }
        else
        {
            // An empty h_type matches every goal, since every string contains the empty string. So
            // any i other than 0 or 1 shows all types, including "ورزش" goals, which neither 0 nor
            // 1 matches.
            h_type = "";
        }

        if (allGoals.size() > 0)
        {
            chooseLayout.setVisibility(View.VISIBLE);
            notFoundText.setVisibility(View.GONE);
            // Cleared on each call so repeated filtering does not duplicate entries.
            filteredGoals.clear();
            activeGoals.clear();
            completedGoals.clear();
            failedGoals.clear();

            for (int i2 = 0; i2 < allGoals.size(); i2++)
            {
                if (allGoals.get(i2).type.equals(h_type) ||
                        allGoals.get(i2).type.contains(h_type))
                {
                    List<SeasonList> goalList;
                    // state 1 goes to activeGoals and 2 to completedGoals; every other state, 3
                    // included, goes to failedGoals.
                    if (allGoals.get(i2).state == 1)
                    {
                        goalList = activeGoals;
                    }
                    else if (allGoals.get(i2).state == 2)
                    {
                        goalList = completedGoals;
                    }
                    else
                    {
                        goalList = failedGoals;
                    }
                    goalList.add(allGoals.get(i2));
                }
            }

            // showAll adds all three groups in the fixed order active, completed, failed and
            // ignores the other flags; otherwise each set flag adds its group in that same order.
            if (showAll)
            {
                filteredGoals.addAll(activeGoals);
                filteredGoals.addAll(completedGoals);
                filteredGoals.addAll(failedGoals);
            }
            else
            {
                if (showActive)
                {
                    filteredGoals.addAll(activeGoals);
                }
                if (showCompleted)
                {
                    filteredGoals.addAll(completedGoals);
                }
                if (showFailed)
                {
                    filteredGoals.addAll(failedGoals);
                }
            }

            // A new adapter is made only when something matched. When nothing did, the old adapter
            // stays set, the choose area is hidden and the not-found text is shown.
            if (filteredGoals.size() > 0)
            {
                HadafReportAdapter adapter = new HadafReportAdapter(this, filteredGoals, filterListener);
                hadafList.setAdapter(adapter);
            }
            else
            {
                chooseLayout.setVisibility(View.GONE);
                notFoundText.setVisibility(View.VISIBLE);
            }

            // The message is set whenever any goal exists. With none of the three status flags
            // set, it asks the user to pick an item instead of saying nothing was found.
            if (showActive || showCompleted || showFailed)
            {
                notFoundText.setText("موردی یافت نشد.");
            }
            else
            {
                notFoundText.setText("لطفا یک ایتم را انتخاب کنید.");
            }
        }
        else
        {
            // With no goals at all, the choose area is hidden and notFoundText keeps whatever text
            // it already had.
            chooseLayout.setVisibility(View.GONE);
            notFoundText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the background of all four status layouts, then gives l the green background;
     * clearing first means l ends highlighted even when it is one of the four.
     */
    public static void selectLayout(ReportDatabaseHadafWeightCalorie refreshCall, LinearLayout l) {
        refreshCall.fayalLayout.setBackgroundResource(0);
        refreshCall.movafaqLayout.setBackgroundResource(0);
        refreshCall.namovafaqLayout.setBackgroundResource(0);
        refreshCall.allLayout.setBackgroundResource(0);

        l.setBackgroundResource(R.drawable.background_simple_green);
    }

    /**
     * Sets all four status texts to grey, then the given text to white, so the chosen one ends up
     * white even when it is among the four.
     */
    public static void selectText(ReportDatabaseHadafWeightCalorie refreshCall, TextView refreshCall4)
    {
        refreshCall.fayalText.setTextColor(refreshCall.getResources().getColor(R.color.grey_700));
        refreshCall.movafaqText.setTextColor(refreshCall.getResources().getColor(R.color.grey_700));
        refreshCall.namovafaqText.setTextColor(refreshCall.getResources().getColor(R.color.grey_700));
        refreshCall.allText.setTextColor(refreshCall.getResources().getColor(R.color.grey_700));
        refreshCall4.setTextColor(refreshCall.getResources().getColor(R.color.white));
    }

    // Names the filter listeners call for the two methods above.
    public static void highlightLayout(ReportDatabaseHadafWeightCalorie refreshCall, LinearLayout l) {
        selectLayout(refreshCall, l);
    }

    /**
     * Same delegation as above, for the status text colors.
     */
    public static void highlightText(ReportDatabaseHadafWeightCalorie refreshCall, TextView text) {
        selectText(refreshCall, text);
    }
}
