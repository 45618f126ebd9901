/*
 * Expands or collapses a goal card's reportsLayout by comparing moreText's current label with the
 * label HadafReportAdapter sets on bind, then changing label and visibility together. For a goal
 * with no values it only shows a short Toast.
 */
package app.report.ui;

import android.view.View;
import android.widget.Toast;

public class ToggleMoreClickListener implements View.OnClickListener {
    public final HadafReportAdapter adapter;
    public final int position;
    public final HadafReportAdapter.HadafViewHolder holder;

    public ToggleMoreClickListener(HadafReportAdapter a, int pos, HadafReportAdapter.HadafViewHolder h) {
        this.adapter = a;
        this.position = pos;
        this.holder = h;
    }

    @Override
    public void onClick(View view) {
        if (adapter.items.get(position).values.size() > 0) {
            // Any label other than the bind-time one counts as expanded, so the next click
            // collapses the card.
            if (holder.moreText.getText().toString().equals("\u0628\u06cc\u0634\u062a\u0631")) {

                holder.moreText.setText("\u0628\u0633\u062a\u0646");
                holder.reportsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.moreText.setText("\u0628\u06cc\u0634\u062a\u0631");
                holder.reportsLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(adapter.context, "\u0645\u0642\u062f\u0627\u0631\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647", Toast.LENGTH_SHORT).show();
        }
    }
}
