/*
 * Lists every row of the drugs table and offers name suggestions for search. onCreate increments a
 * usage counter, colours the status bar and starts loadThread. That thread fills drugs through
 * loadDrugs and posts DrugsListLoader to the main-thread handler. When there are more than 20
 * drugs, it also posts an ArrayAdapter of names through DrugListItemBinder. These helpers and the
 * fab's AlarmFilterToggleListener each receive this activity.
 */
package com.example.jazireh.DrugsDb1;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.database.DrugDatabase;
import app.database.UserDatabaseHelper;
import app.drugs.list.AlarmFilterToggleListener;
import app.drugs.list.DrugItem;
import app.drugs.list.DrugListItemBinder;
import app.drugs.list.DrugsListLoader;

import java.util.ArrayList;
import java.util.List;

public class Drugsdb1 extends AppCompatActivity {

    public DrugDatabase database;
    public UserDatabaseHelper drugCounter;

    public RecyclerView drugList;
    public FloatingActionButton searchFab;
    public AutoCompleteTextView searchInput;

    public ProgressBar progressBar;

    public LinearLayoutManager layoutManager;

    public List<DrugItem> drugs = new ArrayList<>();
    public List<DrugItem> drugCache = new ArrayList<>();
    public List<String> suggestions = new ArrayList<>();

    public Thread loadThread;
    public boolean alarmOn = false;
    /**
     * The no-argument Handler binds to the thread that creates the activity, the main thread, so
     * posted runnables run where views may be touched.
     */
    public Handler handler = new Handler();

    public static final int zeroValue = 0;

    /**
     * Runs on loadThread. It clears drugs, then turns each row of the drugs table into one
     * DrugItem by column position, so the table's column order must match these indexes. Column 3
     * is read and discarded. An empty table leaves drugs empty, because moveToFirst then leaves
     * the cursor after the last row.
     */
    public final void loadDrugs() {
        drugs.clear();
        Cursor cursor = database.getReadableDatabase().rawQuery("SELECT*FROM drugs", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DrugItem item = new DrugItem();

            item.drugCode = cursor.getInt(zeroValue);
            item.nameFarsi = cursor.getString(1);
            item.nameEng = cursor.getString(2);
            cursor.getString(3);
            item.alarmEnabled = cursor.getString(4);
            item.goals = cursor.getString(5);
            item.mechanism = cursor.getString(6);
            item.interactions = cursor.getString(7);
            item.usageCases = cursor.getString(8);
            item.extraInfo = cursor.getString(9);
            item.sideEffects = cursor.getString(10);
            item.importantText = cursor.getString(11);
            item.monitoring = cursor.getString(12);
            item.medicalPoints = cursor.getString(13);
            item.storage = cursor.getString(14);
            item.nextDoseHours = cursor.getString(15);
            item.lastUseTime = cursor.getString(16);

            drugs.add(item);
            cursor.moveToNext();

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugsdb1);

        database = new DrugDatabase(this);
        drugCounter = new UserDatabaseHelper(this);
        // Runs on every creation of this screen, including recreation, so the stored count rises
        // each time.
        drugCounter.incrementCount("COL_DRUGSCOUNT");

        // setStatusBarColor exists only from API 21, hence the check.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.new_light_grey));
        }

        searchInput = findViewById(R.id.autocompletetexeview_Drugsdb1);
        drugList = findViewById(R.id.recyclerview_Drugsdb1);
        searchFab = findViewById(R.id.fab_radif_search);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        drugList.setLayoutManager(layoutManager);
        progressBar = findViewById(R.id.pb_drugs_load);

        loadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The list is complete before DrugsListLoader is posted, so that runnable sees
                // every row.
                loadDrugs();
                handler.post(new DrugsListLoader(Drugsdb1.this));

                // Build suggestions cache for search autocomplete
                suggestions.clear();
                // With 20 or fewer drugs, no adapter is posted. Otherwise each drug adds both
                // nameFarsi and nameEng, so 25 drugs give 50 suggestions.
                if (drugs.size() > 20) {
                    for (int i = 0; i < drugs.size(); i++) {
                        suggestions.add(drugs.get(i).nameFarsi);
                        suggestions.add(drugs.get(i).nameEng);
                    }
                    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(Drugsdb1.this, android.R.layout.simple_list_item_1, suggestions);
                    handler.post(new DrugListItemBinder(Drugsdb1.this, adapter));
                }
            }
        });

        loadThread.start();

        // alarmOn starts false and nothing in onCreate changes it, so the fab starts with the
        // ic__alarm1 icon.
        if (!alarmOn) {
            searchFab.setImageResource(R.drawable.ic__alarm1);

        } else if (alarmOn) {
            searchFab.setImageResource(R.drawable.ic_alarm2);
        }

        searchFab.setOnClickListener(new AlarmFilterToggleListener(this));

    }

}
