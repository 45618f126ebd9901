/*
 * On a tap while online, it clears the stored regime. It saves the current food count with status
 * "nok", wipes the diet data, the "myregime" table and the details, empties three in-memory lists,
 * switches to the "net" view, reloads and resets the shared item counter. Offline it reuses the
 * "net" view as a retry prompt with replaced texts.
 */
package app.regime.ui;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Regime.Regime_getdata;

public class ClearRegimeClickListener implements View.OnClickListener {
    public final Regime_getdata regimeActivity;
    public ClearRegimeClickListener(Regime_getdata ref){this.regimeActivity =ref;}

    @Override
    public void onClick(View v) {
        if (regimeActivity.isNetworkAvailable()){
            // This runs before foodList.clear(), so the saved count is the size before clearing:
            // with 12 items, 12 is saved, not 0.
            Regime_getdata.saveLastFood(regimeActivity, regimeActivity.foodList.size(), "nok");
            regimeActivity.regimeDb.clearDiet();
            SQLiteDatabase dbRegime = regimeActivity.regimeDb.getWritableDatabase();
            dbRegime.delete("myregime", null, null);
            regimeActivity.regimeDb.clearDetails();
            regimeActivity.foodList.clear();
            regimeActivity.regimeItems.clear();
            regimeActivity.dataItems.clear();
            regimeActivity.showMode("net");
            regimeActivity.reloadRegime();
            MainActivity.regimeItemCount =0;
        }else {
            regimeActivity.showMode("net");
            regimeActivity.textCount.setText("لطفا اتصال به اینترنت را بررسی کنید");
            regimeActivity.textFoodName.setText("تلاش مجدد");
            regimeActivity.textLabel.setText("منصرف شدم");
        }
    }
}
