/*
 * Shows ChatMessage items in a RecyclerView. Each row inflates one layout that holds both a
 * jazireh card and a user card. Binding shows one card and hides the other, chosen by the message
 * type. The message list is kept as passed in, and the row count and contents are read from it
 * each time.
 */
package app.support.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ChatMessage> messages;

    public MessageAdapter(Context context, List<ChatMessage> messages) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count is read from the list's current size on every call.
        return this.messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType; attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycle_poshtibani, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        // Type 0 shows the jazireh card with its text and time and hides the user card; type 1
        // does the reverse. Both branches set both cards because holders are reused, so a row
        // would otherwise keep an earlier message's visibility. Any other type leaves the reused
        // row as it was.
        if (this.messages.get(position).type == 0) {
            messageHolder.jazirehCard.setVisibility(View.VISIBLE);
            messageHolder.jazirehText.setText(this.messages.get(position).text);
            messageHolder.jazirehTime.setText(this.messages.get(position).time);
            messageHolder.userCard.setVisibility(View.GONE);

        } else if (this.messages.get(position).type == 1) {
            messageHolder.userCard.setVisibility(View.VISIBLE);
            messageHolder.userText.setText(this.messages.get(position).text);
            messageHolder.userTime.setText(this.messages.get(position).time);
            messageHolder.jazirehCard.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the two cards and their text and time views once per inflated row, so binding only
     * sets text and visibility.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public CardView jazirehCard;
        public TextView jazirehText;
        public TextView jazirehTime;
        public CardView userCard;
        public TextView userText;
        public TextView userTime;

        public MessageViewHolder(View view) {
            super(view);
            this.userText = (TextView) view.findViewById(R.id.txt_poshtibani_user);
            this.jazirehText = (TextView) view.findViewById(R.id.txt_poshtibani_jazireh);
            this.userTime = (TextView) view.findViewById(R.id.txt_poshtibani_timeuser);
            this.jazirehTime = (TextView) view.findViewById(R.id.txt_poshtibani_timeJazireh);
            this.userCard = (CardView) view.findViewById(R.id.cv_poshtibani_user);
            this.jazirehCard = (CardView) view.findViewById(R.id.cv_poshtibani_jazireh);
        }

    }
}
