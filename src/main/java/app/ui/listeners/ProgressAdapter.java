/*
 * A RecyclerView adapter that shows each NameRating as a title above a rounded progress bar. Rows
 * are inflated from recy_dialog_main, and ViewHolder looks up the three views once per row so
 * binding only sets their values. The list is kept by reference, so the item count follows the
 * caller's list.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.example.jazireh.R;

import java.util.List;

import app.model.NameRating;

public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ViewHolder> {

    public Context context;
    public List<NameRating> nr;

    public ProgressAdapter(Context c, List<NameRating> n) {
        context = c;
        nr = n;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recy_dialog_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(nr.get(position).name);

        // With the maximum fixed at 100 the rating reads as a share of 100; a rating of 45 fills
        // 45% of the bar and is labelled with 45 and a gram unit.
        holder.pbp.setMax(100);
        holder.pbp.setProgress(nr.get(position).rating);
        holder.pbp.setProgressText(nr.get(position).rating + "گرم");
        // Each bind attaches a new NoOpClickListener holding this adapter to the row layout.
        holder.ll.setOnClickListener(new NoOpClickListener(this));

    }

    @Override
    public int getItemCount() {
        return nr.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll;
        public TextView title;
        public TextRoundCornerProgressBar pbp;

        public ViewHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll_recy_dialog_main);
            title = itemView.findViewById(R.id.txt_recy_dialog_main);
            pbp = itemView.findViewById(R.id.pbp_main_charbi);
        }
    }
}
