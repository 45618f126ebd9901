/*
 * Shows the sport list as rows of an image and a name. Each image is loaded with Glide,
 * centre-cropped, from the link stored in the item's color field. Each row gets a
 * SportClickListener that filters the courses for that sport on the hosting screen.
 */
package app.coach.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import app.model.Tag;

import com.bumptech.glide.Glide;

import java.util.List;

public class SportAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The host screen; SportClickListener casts it to Page1_chooseCoach, so it must be that
     * activity.
     */
    public CoachListHost host;
    public class SportViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public LinearLayout container;

        public SportViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.ln_rc_varzesh);
            iconView = itemView.findViewById(R.id.img_rvSport_icon);
            nameView = itemView.findViewById(R.id.txt_rvSport_name);
        }
    }

    public List<Tag> sports;

    public SportAdapter(Context context, List<Tag> sports, CoachListHost host) {
        this.sports = sports;
        this.context = context;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.recycle_sports, parent, false);
        return new SportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SportViewHolder sportViewHolder = (SportViewHolder) holder;
        // The listener is replaced on every bind, so it carries the row's current position.
        sportViewHolder.container.setOnClickListener(new SportClickListener(this, position));
        // Glide cancels any earlier load into the same recycled image view before starting this
        // one.
        Glide.with(context).load(sports.get(position).color).centerCrop().into(sportViewHolder.iconView);
        sportViewHolder.nameView.setText(sports.get(position).label);
    }

    @Override
    public int getItemCount() {
        return sports.size();
    }
}
