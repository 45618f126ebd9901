/*
 * Lists every disease title in a vertical RecyclerView and fills a search box with the names.
 * onCreate first raises a usage counter through UserDatabaseHelper, then tints the status bar,
 * reads all Sikness_Title rows through Db4CacheDatabase into titles, and passes that list to
 * DralatoAdapter. It then builds titleSuggestions with two strings per title, so suggestion
 * positions do not match positions in titles.
 */
package com.example.jazireh.Dralato;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.database.UserDatabaseHelper;
import app.database.Db4CacheDatabase;
import app.dralato.DralatoAdapter;
import app.dralato.DralatoItem;
import app.dralato.DralatoItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class Dralato_recy extends AppCompatActivity {

    public RecyclerView recyclerView;

    /**
     * Holds every row of Sikness_Title in cursor order, and DralatoAdapter receives this same
     * list.
     */
    public List<DralatoItem> titles = new ArrayList<>();

    public AutoCompleteTextView autoCompleteText;
    /**
     * Two entries per title, Farsi first, so title k sits at indexes 2k and 2k+1.
     */
    public List<String> titleSuggestions = new ArrayList<>();

    //tracker
    public UserDatabaseHelper bimariCountHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dralato_recy);


        //tracker
        bimariCountHelper = new UserDatabaseHelper(this);
        // Runs on every creation of this screen, including recreation after a configuration
        // change, so each creation adds to the COL_BIMARICOUNT counter.
        bimariCountHelper.incrementTrackerCount("COL_BIMARICOUNT");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.new_light_grey));
        }


        recyclerView = findViewById(R.id.recyclerview_dralato);
        autoCompleteText=findViewById(R.id.autocompletetexeview_bamariha);

        // Vertical and not reversed, so row 0 of titles appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));


            //creating list of bimariah


        SQLiteAssetHelper helper = new Db4CacheDatabase(this);

        // No WHERE clause, so every title row is loaded; an empty table gives an empty list and a
        // blank RecyclerView.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT*FROM Sikness_Title", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            DralatoItem item = new DralatoItem();
            // Column order id, Farsi name, English name must match what Dralato_Detail reads from
            // the same table.
            item.itemId = cursor.getInt(0);
            item.nameFa = cursor.getString(1);
            item.nameEng = cursor.getString(2);

            titles.add(item);

            cursor.moveToNext();
        }


        DralatoAdapter adapter = new DralatoAdapter(Dralato_recy.this,titles);

        recyclerView.setAdapter(adapter);


        // suggestions for the search box: Farsi and English title of each item



        titleSuggestions.clear();
        // Worked example: titles of size 3 produce 6 suggestions, where titles.get(1) supplies
        // indexes 2 and 3.
        for (int i = 0; i<titles.size();i++) {
            titleSuggestions.add(titles.get(i).nameFa);
            titleSuggestions.add(titles.get(i).nameEng);
        }


        // ArrayAdapter filters this list against the text typed into the box, and titleSuggestions
        // must be complete before it is passed in.
        ArrayAdapter adapterSuggestion = new ArrayAdapter(this, android.R.layout.simple_list_item_1, titleSuggestions);
        autoCompleteText.setAdapter(adapterSuggestion);


        // Picking a suggestion is handled by DralatoItemClickListener, which receives only this
        // activity and the clicked text, not a row index into titles.
        autoCompleteText.setOnItemClickListener(new DralatoItemClickListener(Dralato_recy.this));


    }
}
