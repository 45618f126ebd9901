/*
 * Volley error callback for the QR download: it ends the loading state by hiding food.loading and
 * showing food.mainLayout, then shows the deny-style custom toast asking the user to be online
 * once.
 */
package app.food.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.jazireh.Food.Food;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class QrErrorListener implements Response.ErrorListener {
	public final Food food;

	public QrErrorListener(Food food) {
		this.food = food;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		food.loading.setVisibility(View.GONE);
		food.mainLayout.setVisibility(View.VISIBLE);

		// The toast layout is inflated with a null parent, so it is built standalone and handed to
		// UiHelpers.makeFoodToast to become the toast's view.
		LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.toast_custom_deny, null);
		Toast customToast = UiHelpers.makeFoodToast(food, layout);
		TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
		UiHelpers.showToastWithText(customText, "فقط یک بار لازم است به اینترنت وصل باشید", customToast, Toast.LENGTH_SHORT);

	}
}
