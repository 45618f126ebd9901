/*
 * Toggles the activity's favourites-only view. When liked is off, it fills the header heart and
 * reloads the full list for the current listType. It then copies the items whose favorite is 1
 * into itemCache and installs a new ItemAdapter over that cache. When liked is on, it empties the
 * heart, clears the flag and calls refreshList.
 */
package app.melnerix.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.example.jazireh.Melnerix_Aragh_Db1.Melnerix_Aragh_Db1;
import com.example.jazireh.R;

public class ModeToggleListener implements View.OnClickListener {
    public final Melnerix_Aragh_Db1 activity;

    public ModeToggleListener(Melnerix_Aragh_Db1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.liked) {
            Glide.with(activity).load(R.drawable.ic_melnerix_fav).into(activity.likeButton);
            // liked is set before the size check, so an early return below leaves the flag on and
            // the icon filled while the old adapter stays in place.
            activity.liked = true;
            ItemAdapter adapter;
            if (activity.listType.equals("Melnerix")) {
                activity.loadMelnerix();
                // Filtering runs only when more than two items were loaded; with exactly 2 items
                // the method returns here.
                if (activity.items.size() > 2) {
                    // itemCache is cleared and refilled in place, so any adapter already holding
                    // it sees the new contents.
                    activity.itemCache.clear();
                    for (int i = 0; i < activity.items.size(); i++) {
                        if (activity.items.get(i).favorite == 1) {
                            activity.itemCache.add(activity.items.get(i));
                        }
                    }
                    adapter = new ItemAdapter(activity, activity.itemCache, "Melnerix");
                } else return;
            } else if (activity.listType.equals("Aragh")) {
                activity.loadAragh();
                if (activity.items.size() > 2) {
                    activity.itemCache.clear();
                    for (int i = 0; i < activity.items.size(); i++) {
                        if (activity.items.get(i).favorite == 1) {
                            activity.itemCache.add(activity.items.get(i));
                        }
                    }
                    adapter = new ItemAdapter(activity, activity.itemCache, "Aragh");
                } else return;
            } else return;
            activity.recyclerView.setAdapter(adapter);
        } else if (activity.liked) {
            Glide.with(activity).load(R.drawable.ic_melnerix_nofav).into(activity.likeButton);
            activity.liked = false;
            activity.refreshList();
        }
    }
}
