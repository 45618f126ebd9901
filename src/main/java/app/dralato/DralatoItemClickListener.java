package app.dralato;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.jazireh.Dralato.Dralato_Detail;
import com.example.jazireh.Dralato.Dralato_recy;

/**
 * Item click listener for the suggestions of the dralato search field.
 * It looks up the entered text among the activity's items and opens the
 * Dralato_Detail activity with the id of each matching item.
 */
public class DralatoItemClickListener implements AdapterView.OnItemClickListener {

    public final Dralato_recy activity;

    // Constructor to initialize the listener and the reference to the calling activity
    public DralatoItemClickListener(Dralato_recy activity) {
        this.activity = activity;
    }

    /**
     * Called when an item in the AdapterView is clicked.
     * This method retrieves the text of the search field, compares it with the list of titles,
     * and if a match is found, opens the Dralato_Detail activity with the corresponding item ID.
     *
     * @param parent The AdapterView where the click happened.
     * @param view The view within the AdapterView that was clicked.
     * @param position The position of the clicked item in the AdapterView.
     * @param id The row id of the clicked item.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Get the text entered into the auto complete text field.
        String userInput = this.activity.autoCompleteText.getText().toString();

        // Any exception, such as a null name or title list, is only printed and the click then
        // does nothing further.
        try {
            // Loop through the list of titles to find a match for the user's input
            for (int i = 0; i < this.activity.titles.size(); i++) {
                // Check if the user's input matches either the Persian or English name
                if (userInput.equals(this.activity.titles.get(i).nameFa) ||
                        userInput.equals(this.activity.titles.get(i).nameEng)) {

                    // If a match is found, open the Dralato_Detail activity
                    Intent intent = new Intent(this.activity, Dralato_Detail.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  // Start a new activity with new task flags

                    // Pass the corresponding item ID to the detail activity
                    intent.putExtra("id", "" + this.activity.titles.get(i).itemId);

                    // Launch the detail activity
                    this.activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Print stack trace in case of any exceptions
            e.printStackTrace();
        }
    }
}
