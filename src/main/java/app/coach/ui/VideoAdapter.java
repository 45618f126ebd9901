/*
 * Lists the video titles of a course and attaches a VideoClickListener to each row. The
 * thumbnailsVisible flag, set by the constructor, decides whether the thumbnail image is hidden.
 * The listener also reads it to decide whether a tap opens the purchase screen or plays the video.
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

import app.model.Note;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {
	public List<Note> videos;
	public Context context;
	/**
	 * The default true is always overwritten by the constructor argument.
	 */
	public boolean thumbnailsVisible = true;
	/**
	 * VideoClickListener casts this to Page2_Coach when playing a video.
	 */
	public VideoHost host;

	public VideoAdapter(Context context, List<Note> videos, VideoHost host, boolean addThumbnail) {
		this.videos = videos;
		this.context = context;
		this.host = host;
		this.thumbnailsVisible = addThumbnail;
	}

	public class VideoViewHolder extends RecyclerView.ViewHolder {
		public TextView titleView;
		public ImageView thumbnailView;
		public LinearLayout container;

		public VideoViewHolder(View itemView) {
			super(itemView);

			titleView = itemView.findViewById(R.id.txt_levelName);
			thumbnailView = itemView.findViewById(R.id.img_rv_video);
			container = itemView.findViewById(R.id.ln_rv_videos);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.recycle_videos, parent, false);
		return new VideoViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

		videoViewHolder.titleView.setText(videos.get(position).title);
		// The flag is fixed for each adapter, so every row gets the same choice, and a hidden
		// thumbnail is never made visible again.
		if (!thumbnailsVisible) {
			videoViewHolder.thumbnailView.setVisibility(View.GONE);
		}
		((VideoViewHolder) holder).container.setOnClickListener(new VideoClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		return videos.size();
	}
}
