/*
 * Handles the barcode category tap. With fewer than 100 entries in qrList, it clears the cached
 * entries and asks the server for a fresh list over Volley, showing a loading view meanwhile. With
 * 100 or more, it restores the main layout and starts the scanner once camera permission is in
 * place.
 */
package app.food.input;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Food.Food;
import com.example.jazireh.R;

public class SyncClickListener implements View.OnClickListener {
    private final Food food;

    public SyncClickListener(Food instance) {
        this.food = instance;
    }

    @Override
    public void onClick(View v) {
        Log.i("devlog", "onClick: ");
        Food.highlightCategory(food, food.lnFoodBarcode);
                    // The refresh path needs a network connection. Without one, only a deny toast
                    // is shown and both the cache and the list stay as they are.
                    if (food.qrList.size() < 100) {
                        if (food.isNetworkAvailable()) {
                            food.loading.setVisibility(View.VISIBLE);
                            food.mainLayout.setVisibility(View.GONE);
                            if (food.qrList.size() > 0) {
                                // The table rows are deleted only when the list holds entries, and
                                // the list is then cleared. This way the response can start from
                                // an empty cache.
                                food.qrDatabase.getWritableDatabase().delete("qr_qr", null, null);
                            }
                            food.qrList.clear();
                            // The results of this request go to QrResponseListener, and any
                            // failure goes to QrErrorListener.
                            ParamRequest VolleyRequestInstance = new ParamRequest(food, 1, food.mealName,
                                    new QrResponseListener(food), new QrErrorListener(food));
                            com.android.volley.toolbox.Volley.newRequestQueue(food).add(VolleyRequestInstance);
                        } else {
                            Toast toast = UiHelpers.makeFoodToast(food, ((LayoutInflater)
                                    food.getSystemService(food.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                            TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                            UiHelpers.showToastWithText(textView, "فقط یک بار لازم است به اینترنت وصل باشید", toast, Toast.LENGTH_SHORT);
                        }
                    } else {
                        food.mainLayout.setVisibility(View.VISIBLE);
                        food.loading.setVisibility(View.GONE);
                        // Runtime permission checks exist from API 23. The request uses code 150,
                        // so the permission result handler must check for that same number.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (food.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // permission not granted, so request it.
                                food.requestPermissions(new String[]{Manifest.permission.CAMERA}, 150);
                            } else {
                                food.startScanner();
                            }
                        } else {
                            // Below API 23, this branch only logs and does not call startScanner.
                            Log.i("devlog", "getPermision: 3");
                        }
                    }
                }
}
