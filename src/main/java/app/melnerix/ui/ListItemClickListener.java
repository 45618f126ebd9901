/*
 * Handles a tap on the activity's search list by matching the search field's text against item
 * titles rather than using the tapped position. A match at index 0 opens the plain detail dialog.
 * A later match opens the dialog with a heart icon whose initial state is read from the database
 * table chosen by listType. Tapping that heart flips the flag in memory and in the database. The
 * activity's selectedIndex and pendingIndex fields serve as scratch storage along the way. Any
 * exception thrown during the scan or dialog setup is caught and printed.
 */
package app.melnerix.ui;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.jazireh.Melnerix_Aragh_Db1.Melnerix_Aragh_Db1;
import com.example.jazireh.R;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final Melnerix_Aragh_Db1 activity;

    public ListItemClickListener(Melnerix_Aragh_Db1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position, view and id arguments are ignored; the result depends only on the text in
        // the search field at the moment of the tap.
        String query = activity.searchView.getText().toString();
        if (activity.items.size() > 0) {
            try {
                for (int i = 0; i < activity.items.size(); i++) {
                    // Exact, case-sensitive comparison. After an index-0 match the scan keeps
                    // going, so a later item with the same title would also open its dialog.
                    if (query.equals(activity.items.get(i).title)) {
                        // Index 0 gets the dialog without any heart handling, like
                        // FirstItemDialogListener.
                        if (i == 0) {
                            final Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.melnerix_aragh_dialog);
                            dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            TextView txt_name = dialog.findViewById(R.id.txt_name);
                            TextView txt_matn_melnerix_aragh = dialog.findViewById(R.id.txt_matn_melnerix_aragh);
                            TextView txt_bastan = dialog.findViewById(R.id.txt_bastan);
                            txt_name.setText(activity.items.get(0).title);
                            txt_matn_melnerix_aragh.setText(activity.items.get(0).text);
                            txt_bastan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            final Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.melnerix_aragh_dialog);
                            Window window = dialog.getWindow();
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            ImageView likeImage = dialog.findViewById(R.id.img_MelnerixAragh_like_Dialog);
                            TextView txt_name = dialog.findViewById(R.id.txt_name);
                            TextView txt_matn_melnerix_aragh = dialog.findViewById(R.id.txt_matn_melnerix_aragh);
                            TextView txt_bastan = dialog.findViewById(R.id.txt_bastan);
                            txt_name.setText(activity.items.get(i).title);
                            txt_matn_melnerix_aragh.setText(activity.items.get(i).text);
                            txt_bastan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // selectedIndex receives the item's type, which is its database row
                            // id.
                            activity.selectedIndex = activity.items.get(i).type;
                            // The initial icon comes from the table of the list shown.
                            Cursor cursor = activity.listType.equals("Aragh") ? activity.dbHelper.getReadableDatabase()
                                    .rawQuery("SELECT*FROM aragh WHERE id =? ", new String[]{String.valueOf(activity.selectedIndex)})
                                    : activity.dbHelper.getMelnerixById(activity.selectedIndex);
                            cursor.moveToFirst();
                            // Column 3 of the last returned row lands in pendingIndex; with no
                            // row, pendingIndex keeps its previous value and decides the icon.
                            while (!cursor.isAfterLast()) {
                                activity.pendingIndex = cursor.getInt(3);
                                cursor.moveToNext();
                            }
                            // The icon starts from the database value, but the click handler below
                            // decides from the in-memory favorite, so if the two differ the first
                            // tap acts on the in-memory one.
                            if (activity.pendingIndex == 0) {
                                Glide.with(activity).load(R.drawable.ic_melnerix_nofav).into(likeImage);
                            } else if (activity.pendingIndex == 1) {
                                Glide.with(activity).load(R.drawable.ic_melnerix_fav).into(likeImage);
                            }
                            // Copied into a fixed local because the anonymous listener needs an
                            // effectively final value and i is reassigned below.
                            int finalPosition = i;
                            likeImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Nothing here tells the list adapter to rebind, so only the
                                    // dialog icon and the item's field change on screen.
                                    if (activity.listType.equals("Melnerix")) {
                                        activity.pendingIndex = activity.items.get(finalPosition).favorite;
                                        // Example: favorite 0 writes 1 for row id type, shows the
                                        // filled heart and stores 1 in the item; a second tap
                                        // writes 0 back.
                                        if (activity.pendingIndex == 0) {
                                            activity.dbHelper.setMelnerixFavorite(activity.items.get(finalPosition).type, 1);
                                            Glide.with(activity).load(R.drawable.ic_melnerix_fav).into(likeImage);
                                            activity.items.get(finalPosition).favorite = 1;
                                        } else if (activity.pendingIndex == 1) {
                                            activity.dbHelper.setMelnerixFavorite(activity.items.get(finalPosition).type, 0);
                                            Glide.with(activity).load(R.drawable.ic_melnerix_nofav).into(likeImage);
                                            activity.items.get(finalPosition).favorite = 0;
                                        }
                                    } else if (activity.listType.equals("Aragh")) {
                                        activity.pendingIndex = activity.items.get(finalPosition).favorite;
                                        if (activity.pendingIndex == 0) {
                                            activity.dbHelper.setAraghFavorite(activity.items.get(finalPosition).type, 1);
                                            Glide.with(activity).load(R.drawable.ic_melnerix_fav).into(likeImage);
                                            activity.items.get(finalPosition).favorite = 1;
                                        } else if (activity.pendingIndex == 1) {
                                            activity.dbHelper.setAraghFavorite(activity.items.get(finalPosition).type, 0);
                                            Glide.with(activity).load(R.drawable.ic_melnerix_nofav).into(likeImage);
                                            activity.items.get(finalPosition).favorite = 0;
                                        }
                                    }
                                }
                            });
                            dialog.show();
                            // Stop searching once the dialog is shown
                            i = activity.items.size();
                        }
                    }
                }
            } catch (Exception e) {
                // A failure anywhere in the scan only prints a stack trace, so the tap may show no
                // dialog.
                e.printStackTrace();
            }
        }
    }
}
