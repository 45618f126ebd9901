/*
 * Shows one disease record whose numeric id arrives as the string intent extra "id". onCreate
 * parses that id, tints the status bar on Lollipop and later, binds thirteen TextViews, then reads
 * the matching rows of Sikness_Detail through Db4Database and of Sikness_Title through
 * Db4CacheDatabase into two lists. Only element 0 of each list reaches the screen: the title row
 * fills the two name views and the detail row fills the other eleven.
 */
package com.example.jazireh.Dralato;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import app.database.Db4Database;
import app.database.Db4CacheDatabase;
import app.jazireh.core.dralato.DiseaseDetail;
import app.dralato.DralatoItem;

import java.util.ArrayList;
import java.util.List;

public class Dralato_Detail extends AppCompatActivity {

    public TextView nameFarsiText;
    public TextView nameEngText;
    public TextView favayedText;
    public TextView mozeratText;
    public TextView mofiddardarmanText;
    public TextView avamelText;
    public TextView namhayedigarText;
    public TextView avabeghText;
    public TextView avarezText;
    public TextView osolkoliText;
    public TextView darohaText;
    public TextView faliyatText;
    public TextView rezhimText;

    /**
     * Filled in onCreate from Sikness_Detail rows whose id equals diseaseId; only index 0 is ever
     * shown.
     */
    public List<DiseaseDetail> diseaseDetails = new ArrayList<>();
    /**
     * Filled from Sikness_Title rows with the same Id, giving the Farsi and English names for the
     * header views.
     */
    public List<DralatoItem> diseaseTitles = new ArrayList<>();

    /**
     * Key shared by both queries, so the detail and title rows must use the same numbering for the
     * screen to be consistent.
     */
    public int diseaseId ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dralato_detail);

        // The extra must be present and hold a decimal integer such as "12", otherwise parseInt
        // throws and the activity fails before any view is set up.
        diseaseId = Integer.parseInt(getIntent().getStringExtra("id"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.blue_300));
        }

        // These lookups only work after setContentView above, because the ids belong to
        // activity_dralato_detail.
        nameFarsiText = findViewById(R.id.txt_InPlants_namefarsi);
        nameEngText = findViewById(R.id.txt_InPlants_nameeng);
        favayedText = findViewById(R.id.txt_InPlants_favayed);
        mozeratText = findViewById(R.id.txt_InPlants_mozerat);
        mofiddardarmanText = findViewById(R.id.txt_InPlants_mofiddardarman);
        avamelText = findViewById(R.id.txt_InPlants_avamel);
        namhayedigarText = findViewById(R.id.txt_InPlants_namhayedigar);
        avabeghText = findViewById(R.id.txt_InPlants_avabegh);
        avarezText = findViewById(R.id.txt_InPlants_avarez);
        osolkoliText= findViewById(R.id.txt_InPlants_osolkoli);
        darohaText = findViewById(R.id.txt_InPlants_daroha);
        faliyatText = findViewById(R.id.txt_InPlants_faliyat);
        rezhimText = findViewById(R.id.txt_InPlants_rezhim);




            // Both lists start empty on a fresh activity, so clearing only matters if onCreate
            // runs again on the same instance.
            diseaseDetails.clear();
            SQLiteAssetHelper helper = new Db4Database(this);

        //the query is just for filtering the database
            Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT*FROM Sikness_Detail WHERE id =? ", new String[]{String.valueOf(diseaseId)});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop below
        // adds nothing.
        cursor.moveToFirst();

            while (!cursor.isAfterLast()){
                DiseaseDetail diseaseDetail = new DiseaseDetail();
                cursor.getInt(0);
                // Columns are read by position, so Sikness_Detail must keep favayed through rezhim
                // at indexes 1 to 11 in this exact order.
                diseaseDetail.favayed = cursor.getString(1);
                diseaseDetail.mozerat = cursor.getString(2);
                diseaseDetail.mofiddardarman = cursor.getString(3);
                diseaseDetail.avamel = cursor.getString(4);
                diseaseDetail.namhayedigar = cursor.getString(5);
                diseaseDetail.avabegh = cursor.getString(6);
                diseaseDetail.avarez = cursor.getString(7);
                diseaseDetail.osolkoli = cursor.getString(8);
                diseaseDetail.daroha = cursor.getString(9);
                diseaseDetail.faliyat = cursor.getString(10);
                diseaseDetail.rezhim = cursor.getString(11);


                diseaseDetails.add(diseaseDetail);
                cursor.moveToNext();
            }

            //for title of disease


            SQLiteAssetHelper helper2 = new Db4CacheDatabase(this);

            // The title table is matched on its Id column against the same diseaseId used for the
            // detail query.
            Cursor cursor2 = helper2.getReadableDatabase().rawQuery("SELECT*FROM Sikness_Title WHERE Id =? ", new String[]{String.valueOf(diseaseId)});
            cursor2.moveToFirst();

            while (!cursor2.isAfterLast()){
                DralatoItem item = new DralatoItem();
                // Columns 0 to 2 are taken as id, Farsi name and English name, the same layout the
                // list screen reads.
                item.itemId = cursor2.getInt(0);
                item.nameFa = cursor2.getString(1);
                item.nameEng = cursor2.getString(2);

                diseaseTitles.add(item);
                cursor2.moveToNext();
            }



        //linking
        nameFarsiText.setText(diseaseTitles.get(0).nameFa);
        // get(0) needs at least one matching title row; with none it throws
        // IndexOutOfBoundsException.
        nameEngText.setText(diseaseTitles.get(0).nameEng);

        // Needs at least one matching detail row. If several rows match, only the first one in
        // cursor order is displayed.
        favayedText.setText(diseaseDetails.get(0).favayed);
        mozeratText.setText(diseaseDetails.get(0).mozerat);
        mofiddardarmanText.setText(diseaseDetails.get(0).mofiddardarman);
        avamelText.setText(diseaseDetails.get(0).avamel);
        namhayedigarText.setText(diseaseDetails.get(0).namhayedigar);
        avabeghText.setText(diseaseDetails.get(0).avabegh);
        avarezText.setText(diseaseDetails.get(0).avarez);
        osolkoliText.setText(diseaseDetails.get(0).osolkoli);
        darohaText.setText(diseaseDetails.get(0).daroha);
        faliyatText.setText(diseaseDetails.get(0).faliyat);
        rezhimText.setText(diseaseDetails.get(0).rezhim);

    }
}
