/*
 * Handles a tap on a video row. When the adapter shows thumbnails, the tap starts the BuyKotlin
 * activity. Otherwise it looks up the tapped video by id in the host's videos list, reveals the
 * example player, loads the video link, attaches playback controls and starts playback.
 */
package app.coach.ui;

import android.content.Intent;
import android.view.View;
import android.widget.MediaController;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Coach.Page2_Coach;
import com.example.jazireh.R;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;
    public VideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.thumbnailsVisible) {
            Intent intent = new Intent(adapter.context, BuyKotlin.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's context is
            // not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else {
            int select = adapter.videos.get(position).id;
            Page2_Coach coach = (Page2_Coach) adapter.host;
            // Matches by id against the host list. Every entry with that id is loaded and started
            // in turn, so the last match is the one that ends up playing.
            for (int i = 0; i < coach.videos.size(); i++) {
                if (select == coach.videos.get(i).id) {
                    coach.ln_video.setVisibility(View.VISIBLE);
                    String videoLink = coach.videos.get(i).body;
                    coach.exampleVideo = coach.findViewById(R.id.videoView_excoach);
                    coach.exampleVideo.setVideoPath(videoLink);
                    MediaController mediaController = new MediaController(coach);
                    coach.exampleVideo.setMediaController(mediaController);
                    coach.exampleVideo.start();
                }
            }
        }
    }
}
