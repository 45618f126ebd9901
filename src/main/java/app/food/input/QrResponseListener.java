/*
 * Volley success callback that parses the response as a JSON array and turns each object into an
 * ItemInfo, kept in food.qrList and also written to the local QR database. The JSON keys for the
 * integer count and the string label come from two string resources decoded through
 * food.decryptToken. Whether parsing succeeds or fails, the loading view is hidden and the main
 * layout shown; a parse failure also shows the deny toast.
 */
package app.food.input;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.example.jazireh.Food.Food;
import com.example.jazireh.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.ItemInfo;
import app.util.UiHelpers;

public class QrResponseListener implements Response.Listener<String> {
	public final Food food;

	public QrResponseListener(Food food) {
		this.food = food;
	}

	@Override
	public void onResponse(String response) {
		String s = response;
		try {
			JSONArray jsonArray = new JSONArray(s);

			// Both keys are decoded once before the loop and trimmed, because getInt and getString
			// match keys exactly.
			String obfId = food.getResources().getString(R.string.name30);
			String j30a = food.decryptToken(obfId).trim();
			obfId = food.getResources().getString(R.string.name31);
			String j31a = food.decryptToken(obfId).trim();

			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				ItemInfo itemInfo = new ItemInfo();
				itemInfo.count = jsonObject.getInt(j30a);
				itemInfo.label = jsonObject.getString(j31a);

				// Each element is appended to food.qrList and inserted into table qr_qr, with
				// count in column foodId and label in column qr.
				food.qrList.add(itemInfo);
				Log.i("devlog", "id: " + food.qrList.get(i).id);

				SQLiteOpenHelper database = food.qrDatabase;

				ContentValues contentValues = new ContentValues();
				contentValues.put("foodId", itemInfo.count);
				contentValues.put("qr", itemInfo.label);

				database.getWritableDatabase().insert("qr_qr", null, contentValues);
			}

			food.loading.setVisibility(View.GONE);
			food.mainLayout.setVisibility(View.VISIBLE);

		} catch (JSONException e) {
			e.printStackTrace();

			food.loading.setVisibility(View.GONE);
			food.mainLayout.setVisibility(View.VISIBLE);

			LayoutInflater inflater = (LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.toast_custom_deny, null);
			Toast customToast = UiHelpers.makeFoodToast(food, layout);
			TextView customText = customToast.getView().findViewById(R.id.txt_customToastDeny);
			UiHelpers.showToastWithText(customText, "فقط یک بار لازم است به اینترنت وصل باشید", customToast, Toast.LENGTH_SHORT);

		}
	}
}
