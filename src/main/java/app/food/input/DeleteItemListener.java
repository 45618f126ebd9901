/*
 * Deletes one food row from the list and from storage when its delete button is tapped. In "food"
 * mode it first drops entries with the same id from the screen's food list. It then deletes every
 * profile found under the row's name and the stored food by id. Last, it removes the row from the
 * adapter's lists and refreshes the view.
 */
package app.food.input;

import android.view.View;

import app.model.FruitProfile;
import com.example.jazireh.Food.Food;

import java.util.ArrayList;
import java.util.List;

public class DeleteItemListener implements View.OnClickListener
{

    private final FoodListAdapter adapter;
    private final int position;

    public DeleteItemListener(FoodListAdapter adapter, int position)
     {
         this.adapter = adapter;
         this.position = position;
     }

    @Override
    public void onClick(View v)
     {
        // The cast of foodSelectListener to Food is done only in this branch, so it relies on the
        // adapter being in "food" mode.
        if (adapter.mode.equals("food")) {
            int removedId = adapter.items.get(position).id;
            Food food = (Food) adapter.foodSelectListener;
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).id == removedId) {
                    food.foodList.remove(i);
                }
            }
         }
        new ArrayList<>();
        List<FruitProfile> profileList = adapter.dataStore.findProfiles(adapter.items.get(position).name);
        if (profileList.size() > 0) {
            for (int apprentice = 0; apprentice < profileList.size(); apprentice++) {
                adapter.dataStore.deleteProfile(profileList.get(apprentice).id);
            }
         }
        // The row's name and id are read from items before the row is removed below, because
        // removing it first would shift position onto the next row.
        adapter.foodStore.deleteFood(adapter.items.get(position).id);
        adapter.items.remove(position);
        adapter.removeItemAt(position);
        adapter.notifyDataSetChanged();
     }
}
