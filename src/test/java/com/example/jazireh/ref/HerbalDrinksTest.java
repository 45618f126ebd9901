/*
 * Robolectric tests of Melnerix_Aragh_Db1, opened from two different main-screen tiles: the
 * melnerix list and the aragh list. Dialog contents are read through ShadowDialog.getLatestDialog.
 * Each heart click is checked against the stored fav column in DrugDatabase, not against the view,
 * so the tests prove the favourite reached the right table.
 */
package com.example.jazireh.ref;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.Melnerix_Aragh_Db1.Melnerix_Aragh_Db1;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.database.DrugDatabase;

@RunWith(RobolectricTestRunner.class)
public class HerbalDrinksTest {
    /**
     * Reads a TextView from the most recently shown dialog. It expects a dialog to have been shown
     * and to contain a view with this id.
     */
    private static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Returns the fav column of one row in the named table. moveToFirst is not checked, so the id
     * must exist in that table.
     */
    private static int fav(String table, int id) {
        Cursor c = new DrugDatabase(RefApp.context()).getReadableDatabase()
                .rawQuery("SELECT fav FROM " + table + " WHERE id =?", new String[]{"" + id});
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void teasListTextDialogAndFavourites() {
        Melnerix_Aragh_Db1 m = RefApp.start(Melnerix_Aragh_Db1.class, RefApp.open(R.id.txt_main_melnerix));
        assertEquals(3, m.recyclerView.getAdapter().getItemCount());
        // row 1 is the header: its text opens the header dialog
        View header = RefApp.row(m.recyclerView, 0);
        // The header row hides the clickable layout that data rows use, so only its text view
        // reacts to a click.
        assertEquals(View.GONE, header.findViewById(R.id.RL_recyclerview_click).getVisibility());
        header.findViewById(R.id.txt_recyclerview_tarztahiye2).performClick();
        assertEquals("نمونه سرصفحه", dialogText(R.id.txt_name));
        // a tea opens its text; the heart in the dialog makes it a favourite
        RefApp.row(m.recyclerView, 2).findViewById(R.id.RL_recyclerview_click).performClick();
        assertEquals("نمونه دمنوش ۲", dialogText(R.id.txt_name));
        assertEquals("Sample text", dialogText(R.id.txt_matn_melnerix_aragh));
        ShadowDialog.getLatestDialog().findViewById(R.id.img_MelnerixAragh_like_Dialog).performClick();
        assertEquals(1, fav("melnerix", 3));
        // the favourites button lists it alone, and again all
        m.likeButton.performClick();
        assertEquals(1, m.recyclerView.getAdapter().getItemCount());
        m.likeButton.performClick();
        assertEquals(3, m.recyclerView.getAdapter().getItemCount());
        // search opens the same dialog
        m.searchView.setText("نمونه دمنوش ۱");
        m.searchView.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("نمونه دمنوش ۱", dialogText(R.id.txt_name));
    }

    @Test
    public void distillatesFavouriteInRowAndSearch() {
        Melnerix_Aragh_Db1 m = RefApp.start(Melnerix_Aragh_Db1.class, RefApp.open(R.id.txt_main_aragh));
        // The aragh tile sets listType to "Aragh". A row's heart then writes only to the aragh
        // table, so melnerix id 2 stays 0.
        assertEquals("Aragh", m.listType);
        assertEquals(2, m.recyclerView.getAdapter().getItemCount());
        RefApp.row(m.recyclerView, 1).findViewById(R.id.img_rv_Melnerix_Aragh_like).performClick();
        assertEquals(1, fav("aragh", 2));
        assertEquals(0, fav("melnerix", 2));
        // the search dialog's heart starts from this distillate's own favourite
        m.searchView.setText("نمونه عرق ۲");
        m.searchView.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("نمونه عرق ۲", dialogText(R.id.txt_name));
        // pendingIndex matches adapter position 1, the row whose heart was clicked above.
        assertEquals(1, m.pendingIndex);
        // with two rows or fewer the favourites button leaves the list as it is
        m.likeButton.performClick();
        assertEquals(2, m.recyclerView.getAdapter().getItemCount());
    }
}
