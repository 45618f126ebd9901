/*
 * A Runnable that ends the sign-up screen's loading state. It hides the progress bar and shows the
 * enter button again with a fixed retry label.
 */
package app.login.listeners;

import android.view.View;

public class RetryTextTask implements Runnable {
    public final SabtenamResponseListener holder;

    public RetryTextTask(SabtenamResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.sabtenam.progressBar.setVisibility(View.GONE);
        holder.sabtenam.enterButtonView.setVisibility(View.VISIBLE);
        holder.sabtenam.enterButtonView.setText("تلاش مجدد");
        holder.sabtenam.handler2.removeCallbacks(this::run);
    }
}
