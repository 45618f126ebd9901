package com.example.jazireh.Madaran;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.dalnevex.listeners.NemodarAdapter;
import app.dalnevex.listeners.NemodarVazniSaveClick;
import app.dalnevex.listeners.WeightCallback;
import app.dalnevex.listeners.WeightSaveListener2;
import app.database.UserDatabaseHelper;
import app.database.WeightCalorieDb;
import app.database.WeightDatabase;
import app.model.Measurement;
import app.model.PlantProfile;
import app.model.UserProfile;
import app.nutrition.DateFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Weight by pregnancy week, opened from Dalnevex_SafeAsli with the extra "type": "مادر" shows the
 * mother's weights (from weight_dorha, after the pregnancy start) and lets her change the start
 * weight; "جنین" shows the fetus weights stored in weightbardari, one per week from week 16, with
 * add, edit (same week again) and delete.
 */
public class NemodarVazniDalnevex extends AppCompatActivity implements WeightCallback {

    /**
     * 7 days in milliseconds: 604,800,000.
     */
    public static final long WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L;

    public EditText etWeight, weightInput;
    public Spinner daySpinner;
    /** The "type" extra: "مادر" (mother) or "جنین" (fetus). */
    public String gender;
    /** Row id of the active pregnancy goal in hadaf_weight_calorie. */
    public int hadafId = 0;
    public long pregnancyStart = 0;
    public int mode = 0;
    public List<UserProfile> hadafList = new ArrayList<>();
    public DateFormatter dayProvider = new DateFormatter();
    /** Weights shown in the list and the chart: unit = week index, value = weight. */
    public List<Measurement> weightEntries = new ArrayList<>();
    /** Fetus weights read back by WeightSaveListener2 to find the row of a week. */
    public List<Measurement> records = new ArrayList<>();
    public WeightDatabase dbHelper;
    /** The selected user's goal rows (loadRecords) and their database. */
    public List<PlantProfile> goalRecords = new ArrayList<>();
    public WeightCalorieDb goalDb;
    public LineChart chart;
    public RecyclerView list;
    public LinearLayout motherLayout, fetusLayout;
    public TextView titleText, addText, saveText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nemodar_vazni_dalnevex);
        gender = getIntent().getStringExtra("type");
        goalDb = new WeightCalorieDb(this);
        dbHelper = new WeightDatabase(this);
        for (UserProfile user : new UserDatabaseHelper(this).loadProfiles()) {
            if (user.userSelected == 1) hadafList.add(user);
        }

        titleText = findViewById(R.id.txt_nemodar_title);
        chart = findViewById(R.id.lch_nemodar_vazn);
        list = findViewById(R.id.recy_nemodar_vazn);
        motherLayout = findViewById(R.id.ll_nemodar_madar);
        etWeight = findViewById(R.id.edt_nemodar_vazn_shoro);
        fetusLayout = findViewById(R.id.ll_nemodar_janin);
        daySpinner = findViewById(R.id.sp_nemodar_hafte);
        weightInput = findViewById(R.id.edt_nemodar_vazn_janin);
        saveText = findViewById(R.id.txt_nemodar_vazn_janin_sabt);
        addText = findViewById(R.id.txt_nemodar_add);
        list.setLayoutManager(new LinearLayoutManager(this));

        loadRecords(1);
        // Only active goals are searched, and with several pregnancy goals the last one wins. With
        // none, hadafId and pregnancyStart stay 0.
        for (int i = 0; i < goalRecords.size(); i++) {
            if (goalRecords.get(i).body.equals("بارداری")) {
                hadafId = goalRecords.get(i).rank;
                pregnancyStart = goalRecords.get(i).timestamp;
                // The start weight field shows the goal's ratio value.
                etWeight.setText(goalRecords.get(i).ratio + "");
            }
        }

        if (gender.equals("جنین")) {
            titleText.setText(R.string.goals_fetus_weight);
            // spinner position p is week p + 16, as NemodarAdapter shows it
            List<String> weeks = new ArrayList<>();
            for (int week = 16; week <= 42; week++) weeks.add(getString(R.string.goals_week) + " " + week);
            ArrayAdapter<String> weekAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, weeks);
            weekAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            daySpinner.setAdapter(weekAdapter);
            daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    setMode(0);
                    for (Measurement entry : weightEntries) {
                        // A weight already saved for the picked week switches to edit mode and
                        // fills in its value. Because setMode(0) ran first and cleared the input,
                        // a week with no weight starts empty.
                        if (Integer.parseInt(entry.unit) == position) {
                            setMode(1);
                            weightInput.setText(((int) entry.value) + "");
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            addText.setVisibility(View.VISIBLE);
            addText.setOnClickListener(v -> showStep(0));
            saveText.setOnClickListener(new WeightSaveListener2(this));
        } else {
            titleText.setText(R.string.goals_mother_weight);
            motherLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.txt_nemodar_vazn_shoro_sabt).setOnClickListener(new NemodarVazniSaveClick(this));
        }
        // reloadList reads hadafId and pregnancyStart, so it must run after the goal loop above.
        reloadList();
        showStep(1);
        setMode(0);
    }

    /** Reads the goal rows of the selected user with the given active flag into goalRecords. */
    public void loadRecords(int active) {
        goalRecords.clear();
        // This needs a selected user: get(0) throws when no profile has userSelected 1.
        for (PlantProfile goal : goalDb.getTargets(hadafList.get(0).id)) {
            if (goal.status == active) goalRecords.add(goal);
        }
    }

    /**
     * Fills weightEntries (unit = week index as text, value = weight, count = row id or user id),
     * shows them in the list and redraws the chart.
     */
    public void reloadList() {
        int userId = hadafList.get(0).id;
        if (gender.equals("جنین")) {
            weightEntries = dbHelper.getDalnevexRecords(userId, hadafId);
        } else {
            weightEntries = new ArrayList<>();
            List<Measurement> weights = new ArrayList<>();
            try {
                weights = dbHelper.getPregnancyDates(userId, pregnancyStart);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // getPregnancyDates lists the newest weight first: the first one seen in a week stays
            List<Integer> weeksSeen = new ArrayList<>();
            for (Measurement weight : weights) {
                // Here unit holds a time in epoch milliseconds. A weight taken 0 to 6 days after
                // the start is week 1; one taken 10 days after is week 2 (10 / 7 = 1, plus 1).
                int week = (int) ((Long.parseLong(weight.unit) - pregnancyStart) / WEEK_MILLIS) + 1;
                if (weeksSeen.contains(week)) continue;
                weeksSeen.add(week);
                Measurement entry = new Measurement();
                entry.count = weight.count;
                entry.value = weight.value;
                entry.unit = week + "";
                weightEntries.add(entry);
            }
        }
        // Entries are sorted by week, ascending, so the list and the chart run in week order
        // whatever order the rows came in.
        Collections.sort(weightEntries, (a, b) -> Integer.parseInt(a.unit) - Integer.parseInt(b.unit));
        list.setAdapter(new NemodarAdapter(this, weightEntries, gender, this));
        refreshChart(0);
    }

    /** Draws weightEntries from index from on, x = pregnancy week, y = weight. */
    public void refreshChart(int from) {
        int firstWeek = gender.equals("جنین") ? 16 : 0;
        List<Entry> entries = new ArrayList<>();
        for (int i = from; i < weightEntries.size(); i++) {
            // Fetus units are spinner positions, so 16 is added: unit "3" plots at week 19. Mother
            // units are already week numbers.
            entries.add(new Entry(Integer.parseInt(weightEntries.get(i).unit) + firstWeek, (float) weightEntries.get(i).value));
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(getResources().getColor(R.color.green_new));
        dataSet.setLineWidth(2f);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setData(new LineData(dataSet));
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /** Step 0 shows the fetus weight form, step 1 hides it again. */
    public void showStep(int step) {
        if (gender.equals("جنین")) {
            fetusLayout.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
            addText.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** Mode 0 adds a weight for a new week, mode 1 edits the weight already saved for that week. */
    public void setMode(int mode) {
        this.mode = mode;
        saveText.setText(mode == 0 ? R.string.goals_save : R.string.goals_edit);
        if (mode == 0) weightInput.setText("");
    }

    public boolean isValidEntry(NemodarVazniDalnevex activity, String mode, String value) {
        return validateInput(activity, mode, value);
    }

    /** "datDare" accepts a digit followed by digits or dots, "datNdare" accepts digits only. */
    public static boolean validateInput(NemodarVazniDalnevex activity, String mode, String value) {
        return Dalnevex_SafeAsli.isValidInput(null, mode, value);
    }
}
