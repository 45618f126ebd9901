/*
 * A Runnable that moves the sign-up screen held by SabtenamResponseListener from page1 to page2.
 * It also hides the progress bar and shows the enter button again.
 */
package app.login.listeners;

import android.view.View;

public class ResetViewsTask implements Runnable {
    public final SabtenamResponseListener holder;

    public ResetViewsTask(SabtenamResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.sabtenam.page2.setVisibility(View.VISIBLE);
        holder.sabtenam.page1.setVisibility(View.GONE);
        holder.sabtenam.progressBar.setVisibility(View.GONE);
        holder.sabtenam.enterButtonView.setVisibility(View.VISIBLE);
        holder.sabtenam.handler2.removeCallbacks(this::run);
    }
}
