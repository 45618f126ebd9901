/*
 * RecyclerView adapter that lists diet entries as cards showing their food names. Tapping a card
 * sends that entry's dietId together with the adapter's tag to the host ValuePickListener through
 * ItemClickListener.
 */
package app.regime.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import java.util.List;

public class RegimeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<DietEntry> items;
    /**
     * Sent back to the host with every picked dietId; RegimeSearchFragment and SearchWatcher both
     * pass "hamrah".
     */
    public String tag = "";
    public ValuePickListener host;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public RegimeAdapter(Context context, List<DietEntry> items, String mode, ValuePickListener host, String tag) {
        this.context = context;
        this.items = items;
        this.tag = tag;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.rv_fragmentregim_view, parent, false);
        return new RegimeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegimeViewHolder page = (RegimeViewHolder) holder;
        // Food names are stored joined by semicolons and shown joined by " + ", so "rice;salad"
        // becomes "rice + salad".
        String title = items.get(position).foodNames;
        if (title.contains(";")) {
            title = title.replace(";", " + ");
        }
        page.title.setText(title);
        // A new listener is set on each bind so that a recycled card reports the position it now
        // shows.
        page.card.setOnClickListener(new ItemClickListener(this, position));
    }

    public class RegimeViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public CardView card;

        public RegimeViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_Rv_fragmentRegim);
            card = view.findViewById(R.id.cv_fragmentRegim_main);
        }
    }
}
