/*
 * Robolectric test of the diseases reference flow. The main screen's diseases tile opens
 * Dralato_recy, and its search box and list rows each start Dralato_Detail with the chosen entry's
 * id as an "id" extra. The detail screen then shows that entry's seeded Persian name, English name
 * and text.
 */
package com.example.jazireh.ref;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.jazireh.Dralato.Dralato_Detail;
import com.example.jazireh.Dralato.Dralato_recy;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiseasesTest {
    @Test
    public void listSearchAndDetails() {
        Dralato_recy list = RefApp.start(Dralato_recy.class, RefApp.open(R.id.txt_main_diseases));
        // The list holds the three seeded diseases, so the adapter reports 3 items.
        assertEquals(3, list.recyclerView.getAdapter().getItemCount());
        // search by either name
        list.autoCompleteText.setText("Sample disease 3");
        // The item-click listener is called directly with position 0 and null views; the full name
        // "Sample disease 3" resolves to id "3".
        list.autoCompleteText.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("3", shadowOf(list).getNextStartedActivity().getStringExtra("id"));
        list.autoCompleteText.setText("Sample disease");
        list.autoCompleteText.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // A partial name that matches several entries starts no screen, so nothing is queued on
        // the activity's shadow.
        assertNull(shadowOf(list).getNextStartedActivity());
        // a row opens its details
        RefApp.row(list.recyclerView, 1).findViewById(R.id.RL_recyclerview_click_Drugsdb1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("2", detail.getStringExtra("id"));
        Dralato_Detail d = RefApp.start(Dralato_Detail.class, detail);
        assertEquals("نمونه بیماری 2", ((TextView) d.findViewById(R.id.txt_InPlants_namefarsi)).getText().toString());
        assertEquals("Sample disease 2", ((TextView) d.findViewById(R.id.txt_InPlants_nameeng)).getText().toString());
        assertEquals("Sample text", ((TextView) d.findViewById(R.id.txt_InPlants_rezhim)).getText().toString());
    }
}
