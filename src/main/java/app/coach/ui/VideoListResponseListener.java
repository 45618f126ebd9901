/*
 * Parses the video-list reply. When the status is ok, it appends each entry of videos to the
 * host's videos list and installs a VideoAdapter whose thumbnail mode follows the host's success
 * flag. It then loads the first video's link into the main player with media controls, without
 * starting playback. A nok status or a parse error shows a retry message.
 */
package app.coach.ui;

import android.widget.MediaController;

import com.example.jazireh.Coach.Page2_Coach;
import com.example.jazireh.R;

import com.android.volley.Response;
import app.model.Note;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListResponseListener implements Response.Listener {
    public final Page2_Coach coach;

    public VideoListResponseListener(Page2_Coach coach) {
        this.coach = coach;
    }

    @Override
    public void onResponse(Object response) {
        String result = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(result);
            String statusReceived = jsonObject.getString("status");

            if (statusReceived.equals("ok")) {
                JSONArray jsonArray = jsonObject.getJSONArray("videos");
                JSONObject jsonInside;

                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonInside = jsonArray.getJSONObject(i);
                    Note item = new Note();
                    item.id = jsonInside.getInt("id");
                    item.title = jsonInside.getString("name");
                    jsonInside.getInt("doreid");
                    jsonInside.getInt("lessen");
                    item.body = jsonInside.getString("videolink");
                    jsonInside.getString("imglink");
                    coach.videos.add(item);
                }

                // coach.success becomes the thumbnail flag, so it decides whether taps on rows
                // lead to purchase or to playback.
                VideoAdapter adapter = new VideoAdapter(coach, coach.videos, coach, coach.success);
                coach.rv_videos.setAdapter(adapter);
                // An empty videos array leaves the main player without a video.
                if (coach.videos.isEmpty()) {
                    return;
                }
                // The video at index 0 is the one prepared; the earlier return keeps this read in
                // range.
                String videoList = coach.videos.get(0).body;
                coach.mainVideoView = coach.findViewById(R.id.videoViewcoach);
                coach.mainVideoView.setVideoPath(videoList);
                MediaController mediaController = new MediaController(coach);
                coach.mainVideoView.setMediaController(mediaController);


            } else if (statusReceived.equals("nok")) {
                coach.againText.setText("لطفا دوباره تلاش کنید");
            }

        } catch (JSONException e) {
            // Entries parsed before the error stay in the host's videos list, but no adapter is
            // set.
            coach.againText.setText("لطفا دوباره تلاش کنید");
        }
    }
}
