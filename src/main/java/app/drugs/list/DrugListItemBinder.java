/*
 * Attaches a suggestion adapter to the search box and opens the drug detail screen when a
 * suggestion is picked. On each pick, the trimmed box text is compared against each loaded drug's
 * trimmed Farsi and English names. A match clears the box and starts the detail activity with the
 * drug code as the string extra "Cod".
 */
package app.drugs.list;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.example.jazireh.DrugsDb1.Drugsdb1;
import com.example.jazireh.DrugsDb1.InDrugsdb1;

public class DrugListItemBinder implements Runnable {
    public final Drugsdb1 activity;
    public final ArrayAdapter adapter;

    public DrugListItemBinder(Drugsdb1 activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        activity.searchInput.setAdapter(adapter);
        activity.searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String DrugName = activity.searchInput.getText().toString().trim();
                if (activity.drugs.size() > 0) {
                    try {
                        // The loop keeps going after a match, so every drug sharing that name
                        // starts its own detail screen; the name was read before the box was
                        // cleared.
                        for (int i = 0; i < activity.drugs.size(); i++) {
                            if (DrugName.equals(activity.drugs.get(i).nameFarsi.trim()) ||
                                    DrugName.equals(activity.drugs.get(i).nameEng.trim())) {
                                Intent in = new Intent(activity, InDrugsdb1.class);
                                in.putExtra("Cod", "" + activity.drugs.get(i).drugCode);
                                activity.searchInput.setText("");
                                activity.startActivity(in);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
