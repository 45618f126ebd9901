/*
 * Binds a list of NamedCount items to RecyclerView rows, one row per item, with each item's name
 * as the row title. Rows whose total is 1 get a green background and a visible private label, and
 * all others get neither. Each bound row starts collapsed with its "more" hint shown. A click on
 * the row hands its holder to ExpandChatListener, which shows the full title.
 */
package app.chat.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

import app.model.NamedCount;
import app.util.UiHelpers;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The constructor overwrites this empty list, so getItemCount and binding read the caller's
     * list.
     */
    public List<NamedCount> items= new ArrayList<>();

    public ChatAdapter(Context context, List<NamedCount> items) {
        this.context=context;
        this.items=items;
        // Logs the item count at construction; a null list would throw here, before any row is
        // bound.
        Log.i("jdoe", UiHelpers.newBuilderWith("Adapter_Chat: ").append(items.size()).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout; attachToRoot is false because the RecyclerView
        // attaches the row itself.
        return new DataViewHolder(LayoutInflater.from(context).inflate(R.layout.recy_show_chat,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final DataViewHolder itemholder= (DataViewHolder) holder;
        // a total of 1 marks the message as private
        if(items.get(position).total==1){
            itemholder.chatLayout.setBackground(ContextCompat.getDrawable(context, R.color.light_green_300));
            itemholder.privateText.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the background and the label, because a recycled holder may still
            // show a private row's look.
            itemholder.chatLayout.setBackground(null);
            itemholder.privateText.setVisibility(View.GONE);
        }
        itemholder.titleText.setText(items.get(position).name);
        // a recycled holder may have been expanded: each row starts collapsed, as the layout has it
        itemholder.titleText.setMaxLines(3);
        itemholder.moreText.setVisibility(View.VISIBLE);
        // A new listener on each bind ties the click to this holder, so only the row it shows
        // expands.
        itemholder.chatLayout.setOnClickListener(new ExpandChatListener(this, itemholder));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the row's four views once, so each bind only sets their content.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout chatLayout;
        public TextView titleText;
        public TextView moreText;
        public TextView privateText;
        public DataViewHolder(View view) {
            super(view);
            chatLayout= (LinearLayout) view.findViewById(R.id.ln_recy_show_chat);
            titleText= (TextView) view.findViewById(R.id.txt_recy_show_title);
            moreText= (TextView) view.findViewById(R.id.txt_recy_show_chat_more);
            privateText= (TextView) view.findViewById(R.id.txt_recy_show_chat_private);
        }
    }
}
