/*
 * Parses the coach-list reply into three lists on the host screen and then asks the screen to show
 * them. When the status is ok, it fills sportTypes from couchTitle, then dorehas from doreha, then
 * model_ostadhaList from ostadha, and finally calls setupAdapter with title. A status of nok, or a
 * body that fails to parse, puts a retry message in againText; any other status does nothing.
 * Items are appended to the host lists, so entries added before a JSON error stay in them.
 */
package app.coach.ui;

import com.example.jazireh.Coach.Page1_chooseCoach;

import com.android.volley.Response;
import app.model.Counter;
import app.model.Fact;
import app.model.Tag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoachListResponseListener implements Response.Listener {
    public final Page1_chooseCoach coach;

    public CoachListResponseListener(Page1_chooseCoach coach) {
        this.coach = coach;
    }

    @Override
    public void onResponse(Object response) {
        // The cast depends on the paired request being a StringRequest, which delivers the body as
        // a String.
        String result = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(result);
            String statusReceived = jsonObject.getString("status");

            if (statusReceived.equals("ok")) {
                JSONArray jsonArray = jsonObject.getJSONArray("couchTitle");
                JSONObject jsonInside;

                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonInside = jsonArray.getJSONObject(i);
                    Tag item = new Tag();
                    item.id = jsonInside.getInt("id");
                    item.label = jsonInside.getString("name");
                    // The sport's image link is kept in the color field, and the adapters load the
                    // image from there.
                    item.color = jsonInside.getString("imglink");
                    coach.sportTypes.add(item);
                }

                jsonArray = jsonObject.getJSONArray("doreha");

                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonInside = jsonArray.getJSONObject(i);
                    // Counter fields are reused: total holds the teacher id, done the level code
                    // and pending the sport id. DorehaAdapter and SportClickListener read them
                    // with these meanings.
                    Counter item = new Counter();
                    // A missing key throws and aborts the whole parse.
                    item.id = jsonInside.getInt("id");
                    item.label = jsonInside.getString("name");
                    item.total = jsonInside.getInt("ostadid");//for ostad id
                    jsonInside.getString("time");
                    item.done = jsonInside.getInt("level");//level
                    item.pending = jsonInside.getInt("couchTitleid");//for couch title id

                    coach.dorehas.add(item);
                }

                jsonArray = jsonObject.getJSONArray("ostadha");

                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonInside = jsonArray.getJSONObject(i);
                    Fact item = new Fact();
                    item.id = jsonInside.getInt("id");
                    item.title = jsonInside.getString("name");
                    item.body = jsonInside.getString("family");
                    jsonInside.getInt("sex");
                    jsonInside.getInt("age");
                    jsonInside.getInt("sabege");
                    jsonInside.getString("rezome");
                    jsonInside.getString("reshte");
                    jsonInside.getString("city");
                    jsonInside.getString("country");

                    coach.model_ostadhaList.add(item);
                }

                // Reached only after all three arrays have parsed without error.
                coach.setupAdapter("title");


            } else if (statusReceived.equals("nok")) {
                coach.againText.setText("لطفا دوباره تلاش کنید");
            }

        } catch (JSONException e) {
            // Any missing key or wrong type anywhere in the reply lands here, and items already
            // appended stay in the host lists.
            coach.againText.setText("لطفا دوباره تلاش کنید");
        }
    }
}
