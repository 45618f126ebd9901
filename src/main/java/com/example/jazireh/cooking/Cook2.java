/*
 * Shows one cooking content record: onCreate reads the id from the launching intent, loads the
 * matching rows from AshpaziDatabase into items, and fills the title, header and description views
 * from the first row. The heart image is chosen from that row's favorite column. Taps on the heart
 * go to CookFavoriteListener, which is handed this activity and so can reach its public fields
 * such as id, favorite and heart.
 */
package com.example.jazireh.cooking;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.database.AshpaziDatabase;
import app.cooking.listeners.CookFavoriteListener;
import app.cooking.listeners.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class Cook2 extends AppCompatActivity {

    public TextView title,dastor,top;
    public ImageView heart;
    public int id,favorite;
    public Integer favo;
    public AshpaziDatabase db;
    public List<ContentItem> items = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cook2);

        db = new AshpaziDatabase(this);

        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.orange_400));
        }

        title = findViewById(R.id.txt_title);
        dastor = findViewById(R.id.txt_dastor);
        top = findViewById(R.id.txt_cook2_top);
        heart = findViewById(R.id.img_cook2_heart);

        // When the "idContent" extra is missing, the field's own value is the default, which is 0
        // on a freshly created activity.
        id= getIntent().getIntExtra("idContent",id);

        Cursor cursor=db.getContentById(id);
        items.clear();
        // moveToFirst on an empty cursor leaves isAfterLast true, so the loop adds nothing and the
        // items.get(0) calls below throw IndexOutOfBoundsException.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ContentItem item = new ContentItem();
            item.id = cursor.getInt(0);
            item.subId = cursor.getInt(1);
            item.title = cursor.getString(2);
            item.description = cursor.getString(3);
            // Column 4 is read but its value is not kept, and column 5 is not read; favorite comes
            // from column 6.
            cursor.getString(4);
            item.favorite= cursor.getInt(6);
            items.add(item);
            cursor.moveToNext();
        }
        title.setText(items.get(0).title);
        top.setText(items.get(0).title);
        dastor.setText(items.get(0).description);

        // favorite keeps the primitive copy for other code to read, and favo keeps a boxed copy
        // that is unboxed in the test below.
        favorite = items.get(0).favorite;

        favo = items.get(0).favorite;
        // A favorite of 0 shows the white heart; any other value, for example 1, shows the filled
        // heart.
        if (favo == 0) {
            Glide.with(this).load(R.drawable.ic_heart_white).into(heart);
        } else
            Glide.with(this).load(R.drawable.ic_heart_2).into(heart);


        // The listener is attached only after favorite has been read, so a tap always sees the
        // loaded value.
        heart.setOnClickListener(new CookFavoriteListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
