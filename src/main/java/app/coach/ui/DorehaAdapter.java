/*
 * Shows one row per course, with the course name, a level label and the teacher's name, and opens
 * that course's video screen when a row is clicked. The teacher is found by matching each course's
 * total field against the ids in the teacher list, so both lists must come from the same
 * coach-list reply.
 */
package app.coach.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import app.model.Counter;
import app.model.Fact;

import java.util.List;

public class DorehaAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Courses shown, one row each; total holds the teacher id and done the level code.
     */
    public List<Counter> sessions;
    public List<Fact> ostads;

    public class DorehaViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView levelView;
        public TextView dorehaNameView;
        public LinearLayout container;

        public DorehaViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.txt_coachName);
            levelView = itemView.findViewById(R.id.txt_coachlevel);
            dorehaNameView = itemView.findViewById(R.id.txt_doreName);
            container = itemView.findViewById(R.id.ln_rv_doreha);
        }
    }

    public DorehaAdapter(Context context, List<Counter> sessions, List<Fact> ostads) {
        this.sessions = sessions;
        this.ostads = ostads;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycle_doreha, parent, false);
        return new DorehaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DorehaViewHolder dorehaViewHolder = (DorehaViewHolder) holder;

        // Level codes 0, 1 and 2 map to beginner, intermediate and advanced labels. Any other code
        // sets no text, so the view keeps whatever it showed before.
        if (sessions.get(position).done == 0) {
            dorehaViewHolder.levelView.setText("سطح دوره:مبتدی");
        } else if (sessions.get(position).done == 1) {
            dorehaViewHolder.levelView.setText("سطح دوره:متوسط");
        } else if (sessions.get(position).done == 2) {
            dorehaViewHolder.levelView.setText("سطح دوره:پیشرفته");
        }

        dorehaViewHolder.dorehaNameView.setText(sessions.get(position).label);
        // Scans every teacher. When more than one id matches, the last match's name is shown; when
        // none matches, the name view is not set. For example, a total of 7 with teachers of ids 3
        // and 7 shows the second teacher's name and family name.
        for (int i = 0; i < ostads.size(); i++) {
            if (sessions.get(position).total == ostads.get(i).id) {
                String name = ostads.get(i).title;
                // A null first name becomes a no-name placeholder and a null family name becomes
                // empty, so the text never contains null.
                name = (name == null) ? "بدون نام" : name;
                String family = (ostads.get(i).body != null) ? ostads.get(i).body : "";

                dorehaViewHolder.nameView.setText(" مربی: " + name + " " + family);
            }
        }

        // A new listener is made on each bind and holds the position bound here.
        dorehaViewHolder.container.setOnClickListener(new VideoOpenListener(this, position));
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }
}
