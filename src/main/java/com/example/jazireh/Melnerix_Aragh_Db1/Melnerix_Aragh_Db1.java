/*
 * Reads every row of one of two SQLite tables into ContentItem objects, shows them in a
 * RecyclerView, and offers their titles as suggestions in an AutoCompleteTextView. onCreate adds
 * to a usage counter, stores the intent's list type and calls refreshList. refreshList uses that
 * type to pick loadMelnerix or loadAragh, then gives the filled items list to a new ItemAdapter.
 * The suggestion titles are copied from that same items list, so refreshList has to run before
 * they are built. Clicks on suggestions and on the like button go to listener objects that receive
 * this activity.
 */
package com.example.jazireh.Melnerix_Aragh_Db1;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import app.database.DrugDatabase;
import app.database.UserDatabaseHelper;
import app.melnerix.ui.ContentItem;
import app.melnerix.ui.ItemAdapter;
import app.melnerix.ui.ListItemClickListener;
import app.melnerix.ui.ModeToggleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one table, "melnerix" or "aragh", picked by the "MelnerixOrAragh" intent extra; the same
 * items list feeds both the recycler view and the search suggestions.
 */
public class Melnerix_Aragh_Db1 extends AppCompatActivity {
    /**
     * Both loaders clear and refill this list in place, and the ItemAdapter created in refreshList
     * is handed this same instance.
     */
    public List<ContentItem> items = new ArrayList();
    public List<ContentItem> itemCache = new ArrayList();
    public List<String> titles = new ArrayList();
    public UserDatabaseHelper counterStore;
    public DrugDatabase dbHelper;
    public AutoCompleteTextView searchView;
    public String listType;
    public boolean liked = false;
    public FloatingActionButton likeButton;
    public int pendingIndex = 0;
    public RecyclerView recyclerView;
    public int selectedIndex = 0;

    /**
     * Columns are read by position: 0 to type, 1 to title, 2 to text and 3 to favorite, so the
     * table's column order decides each field. On an empty table, moveToFirst leaves the cursor
     * after the last row, the loop never runs and items stays empty.
     */
    public final void loadAragh() {
        // Clearing first stops a second load from appending a copy of every row to the earlier
        // ones.
        this.items.clear();
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT*FROM aragh", (String[]) null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            ContentItem contentItem = new ContentItem();
            contentItem.type = cursor.getInt(0);
            contentItem.title = cursor.getString(1);
            contentItem.text = cursor.getString(2);
            contentItem.favorite = cursor.getInt(3);
            this.items.add(contentItem);
            cursor.moveToNext();
        }
    }

    /**
     * Same as loadAragh but reads the melnerix table; the column order must match.
     */
    public final void loadMelnerix() {
        this.items.clear();
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery("SELECT*FROM melnerix", (String[]) null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            ContentItem contentItem = new ContentItem();
            contentItem.type = cursor.getInt(0);
            contentItem.title = cursor.getString(1);
            contentItem.text = cursor.getString(2);
            contentItem.favorite = cursor.getInt(3);
            this.items.add(contentItem);
            cursor.moveToNext();
        }
    }

    /**
     * A list type other than "Melnerix" or "Aragh" loads nothing and sets no adapter on the
     * recycler view.
     */
    public final void refreshList() {
        if (this.listType.equals("Melnerix")) {
            loadMelnerix();
            this.recyclerView.setAdapter(new ItemAdapter(this , items, "Melnerix"));
        } else if (this.listType.equals("Aragh")) {
            loadAragh();
            this.recyclerView.setAdapter(new ItemAdapter(this, items, "Aragh"));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_melnerix_aragh_db1);


        UserDatabaseHelper userDatabaseHelper = new UserDatabaseHelper(this);
        this.counterStore = userDatabaseHelper;
        // Each creation of this screen adds one to this counter in the user database.
        userDatabaseHelper.incrementTrackerCount("COL_DAMNOSHCOUNT");

        this.dbHelper = new DrugDatabase(this);
        this.listType = getIntent().getStringExtra("MelnerixOrAragh");
        // Colour the status bar on Lollipop and newer
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(R.color.new_light_grey));
        }


        this.likeButton = (FloatingActionButton) findViewById(R.id.fab_like);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview_Melnerix_Aragh_Db1);
        this.searchView = (AutoCompleteTextView) findViewById(R.id.autocompletetexeview_Melnerix_Aragh_Db1);
        ArrayAdapter arrayAdapter;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        refreshList();
        this.titles.clear();
        // With more than two items, the titles come from the list refreshList just filled. With
        // two or fewer, the table is read again and whatever rows it holds become the suggestions,
        // so an empty table gives an adapter with no titles.
        if (this.items.size() > 2) {
            for (int i = 0; i < this.items.size(); i++) {
                this.titles.add(this.items.get(i).title);
            }
            arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, this.titles);
        } else {
            if (this.listType.equals("Melnerix")) {
                loadMelnerix();
            } else if (this.listType.equals("Aragh")) {
                loadAragh();
            }
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                this.titles.add(this.items.get(i2).title);
            }
            arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, this.titles);
        }
        this.searchView.setAdapter(arrayAdapter);
        this.searchView.setOnItemClickListener(new ListItemClickListener(this));
        // liked starts false and onCreate never changes it, so the nofav drawable is the one
        // loaded into the button here.
        if (!this.liked) {
            Glide.with(this).load(R.drawable.ic_melnerix_nofav).into(this.likeButton);
        } else if (this.liked) {
            Glide.with(this).load(R.drawable.ic_melnerix_fav).into(this.likeButton);
        }
        this.likeButton.setOnClickListener(new ModeToggleListener(this));
    }
}
