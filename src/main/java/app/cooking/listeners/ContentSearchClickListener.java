/*
 * Handles a pick from the search box's suggestion list by looking up Contents rows whose title
 * exactly equals the box's current text; the clicked position is ignored. When cook.locked is true
 * and a row matches, it opens Cook2 for the first match, reloads the list and category image for
 * that row's subId and highlights the matching category label. Otherwise it shows the custom deny
 * toast, with one message when nothing matches and another when cook.locked is false.
 */
package app.cooking.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.cooking.Cook1;
import com.example.jazireh.cooking.Cook2;

import app.util.UiHelpers;

import java.util.ArrayList;

/**
 * Holds the Cook1 activity whose search box, database helper and labels it reads and updates.
 */
public class ContentSearchClickListener implements AdapterView.OnItemClickListener {
    public final Cook1 cook;

    public ContentSearchClickListener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The query uses the full text in the box, so a partial title finds nothing; the value is
        // bound as a parameter rather than spliced into the SQL.
        String content = cook.searchBox.getText().toString();
        SQLiteDatabase db = cook.dataHelper.getReadableDatabase();
        String query = " SELECT*FROM Contents WHERE title =? ";
        Cursor C = db.rawQuery(query, new String[]{content});
        ArrayList<ContentItem> cookItems = UiHelpers.emptyListFromCursor(C);
        // Each row becomes a ContentItem; columns 4 and 5 are not read here.
        while (!C.isAfterLast()) {
            ContentItem cookItem = new ContentItem();
            cookItem.id = C.getInt(0);
            cookItem.subId = C.getInt(1);
            cookItem.title = C.getString(2);
            cookItem.description = C.getString(3);
            cookItem.favorite = C.getInt(6);

            cookItems.add(cookItem);
            C.moveToNext();
        }
        // Matching rows are built before this check, so the query runs even when the search is
        // then refused.
        if (cook.locked) {
            if (cookItems.size() > 0) {
                Intent intent = new Intent(cook, Cook2.class);
                // Only the first row is used; if several rows share the title, the rest are
                // ignored. Cook2 receives its id under the extra key idContent.
                intent.putExtra("idContent", cookItems.get(0).id);
                cook.startActivity(intent);
                // The list and the header image both follow the match's subId.
                Cook1.loadCookList(cook, cookItems.get(0).subId);
                Cook1.loadCategoryImage(cook, cookItems.get(0).subId);
                // The int subId is turned into a string for the switch, e.g. subId 7 becomes "7"
                // and selects makaraniLabel.
                String subIdString = cookItems.get(0).subId + "";
                TextView textview = null;
                // pick the category label that matches the item's sub id
                switch (subIdString) {
                    case "1":
                        textview = cook.ashLabel;
                        break;
                    case "2":
                        textview = cook.sonatiLabel;
                        break;
                    case "3":
                        textview = cook.poloLabel;
                        break;
                    case "4":
                        textview = cook.kababLabel;
                        break;
                    case "5":
                        textview = cook.khoreshtLabel;
                        break;
                    case "6":
                        textview = cook.kokoLabel;
                        break;
                    case "7":
                        textview = cook.makaraniLabel;
                        break;
                    case "8":
                        textview = cook.pizzaLabel;
                        break;
                    case "9":
                        textview = cook.goshtiLabel;
                        break;
                    case "10":
                        textview = cook.gharchiLabel;
                        break;
                    case "11":
                        textview = cook.saladLabel;
                        break;
                    case "12":
                        textview = cook.noshidaniLabel;
                        break;
                    case "13":
                        textview = cook.torshiLabel;
                        break;
                    case "14":
                        textview = cook.bastaniLabel;
                        break;
                    case "15":
                        textview = cook.keykLabel;
                        break;
                    case "16":
                        textview = cook.deserLabel;
                        break;
                    case "17":
                        textview = cook.damnooshLabel;
                        break;
                    case "18":
                        textview = cook.daryayiLabel;
                        break;
                    case "19":
                        textview = cook.morghLabel;
                        break;
                    case "20":
                        textview = cook.ramezanLabel;
                        break;

                }
                // A subId outside 1 to 20 matches no case, so textview stays null and null is what
                // highlightCategory receives.
                Cook1.highlightCategory(cook, textview);


                cookItems.clear();
            }
            else {

                // No row matched the title: the deny toast layout is inflated, set as the toast's
                // view, and its text view gets the not-found message.
                View layout = ((LayoutInflater) cook.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(cook);
                toast.setView(layout);
                TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(textView, "موردی یافت نشد", toast, 0);
            }
        } else {
            // Reached whenever cook.locked is false, whether or not the title matched.
            View layout = ((LayoutInflater) cook.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(cook);
            toast.setView(layout);
            TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textView, "شما اشتراک فعالی ندارید", toast, 0);
        }
    }
}
