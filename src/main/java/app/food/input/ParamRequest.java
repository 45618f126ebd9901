/*
 * Volley string request whose form parameters, requested by Volley through getParams, are one key
 * and one value, each read from a string resource and passed through food.decryptToken.
 */
package app.food.input;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.Food.Food;
import com.example.jazireh.R;

import java.util.HashMap;
import java.util.Map;

public class ParamRequest extends StringRequest {
	public final Food food;
	/**
	 * Shared across calls to getParams; the same key is put again on each call, so repeated calls
	 * overwrite that entry rather than add new ones.
	 */
	public Map<String, String> params = new HashMap<>();

	public ParamRequest(Food food, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.food = food;
	}

	@Override
	public Map<String, String> getParams() {
		String gh1 = food.getResources().getString(R.string.name12);
		String g1 = food.decryptToken(gh1);
		String gh2 = food.getResources().getString(R.string.name13);
		String g2 = food.decryptToken(gh2);
		params.put(g1, g2);
		return params;
	}
}
