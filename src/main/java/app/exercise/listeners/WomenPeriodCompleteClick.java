/*
 * Handles the confirm action on the women-period page. It calls resetLevel on the page's dbHelper
 * for page.level, sets the page's reset flag, calls updateProgress, shows a custom-layout toast
 * with a Persian message, and then dismisses the page's dialog. page.dialog must already be
 * non-null when this runs, since dismiss is called on it.
 */
package app.exercise.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.R;

public class WomenPeriodCompleteClick implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod page;

    public WomenPeriodCompleteClick(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.dbHelper.resetLevel(page.level);
        page.reset = true;
        page.updateProgress();

        LayoutInflater inflater = (LayoutInflater) page.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastLayout = inflater.inflate(R.layout.toast_custom, null);
        Toast toast = new Toast(page);
        toast.setView(toastLayout);

        TextView txt = toast.getView().findViewById(R.id.txt_customToast);
        txt.setText("ریستارت با موفقیت انجام شد");
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

        page.dialog.dismiss();
    }
}
