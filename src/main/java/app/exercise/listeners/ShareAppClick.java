/*
 * Opens the platform's share flow with a fixed plain-text message that contains a store link. It
 * builds an ACTION_SEND intent and starts it from Page6_FinishExercise.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page6_FinishExercise;

public class ShareAppClick implements View.OnClickListener {
    public final Page6_FinishExercise activity;

    public ShareAppClick(Page6_FinishExercise activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String shareMessage = "من از این برنامه سلامتی استفاده میکنم و کلی امکانات داره اگر دوست داری نصبش کن اینم لینکشه : https://cafebazaar.ir/app/com.example.jazireh";
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // With ACTION_SEND, type text/plain and the message in EXTRA_TEXT, any app that accepts
        // shared text can receive it.
        shareIntent.setType("text/plain");
        activity.startActivity(shareIntent);
    }
}
