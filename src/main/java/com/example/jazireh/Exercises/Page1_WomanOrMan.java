/*
 * Hosts the first exercise screen: three tappable images (man, woman, child), each wired to its
 * own click listener, over a loading overlay. onCreate opens five database helpers, posts an
 * ExerciseDataLoader to the main-thread handler, and runs two preference-guarded one-time edits of
 * the exercise table. loadData sends one Volley POST to a URL kept encrypted in resources, then
 * clears and refills four local tables from the JSON reply. decrypt turns hex ciphertext into text
 * with an RSA private key read from preferences, and loadData uses it for the URL and for one form
 * parameter.
 */
package com.example.jazireh.Exercises;

import android.annotation.SuppressLint;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.database.FitnessDatabase;
import app.database.KidsDb;
import app.database.ManImageDatabase;
import app.database.StretchingDatabase;
import app.database.WomenCalorieDatabase;
import app.exercise.listeners.ExerciseDataLoader;
import app.exercise.listeners.ManNextClick;
import app.exercise.listeners.WomanNextClick;
import app.exercise.listeners.WomanOrManListener;
import app.model.CalorieRecord;
import app.model.CategoryRecord;
import app.model.Entry;
import app.model.FitnessPlan;
import app.model.PlantStats;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and are filled here, in onCreate and in the response callbacks; listeners and
 * the loader get the activity itself.
 */
public class Page1_WomanOrMan extends AppCompatActivity {
    public ImageView manImage, womanImage, babyImage;
    /**
     * Holds whatever getExercises(280) returned in onCreate, which is used there as a marker for
     * whether the extra exercises exist.
     */
    public List<CategoryRecord> items = new ArrayList<>();
    public FitnessDatabase myDbFitnessTbl;
    public KidsDb myDbKids;
    public ManImageDatabase myDbManImages;
    public WomenCalorieDatabase myDbCalories;
    public StretchingDatabase myDbExercise;
    /**
     * Becomes true only after a reply with status "ok" is fully parsed; any failed request or
     * parse sets it back to false.
     */
    public boolean loaded = false;

    public LinearLayout loadingLayout;
    public Handler handler = new Handler();
    /**
     * The ExerciseDataLoader posted in onCreate, kept so onBackPressed and onStop can remove it by
     * identity.
     */
    public Runnable runnable;
    /**
     * Reassigned to the "update", "add" and "token" preference files as each method needs them, so
     * its current value depends on which method ran last.
     */
    public SharedPreferences pref;
    /**
     * Holds the encrypted form of the request URL; it is only decrypted when loadData builds the
     * request.
     */
    public String url = "";
    /**
     * The four lists collect every row parsed from replies and are never cleared here; loadData
     * uses whether each one is non-empty to decide whether to wipe its table.
     */
    public List<FitnessPlan> itemsFitness = new ArrayList<>();
    public List<Entry> itemsKids = new ArrayList<>();
    public List<PlantStats> itemsManImg = new ArrayList<>();
    public List<CalorieRecord> itemsCalorie = new ArrayList<>();
    public final static int zeroValue = 0x00000000;



    @Override
    public void onBackPressed() {
        // removeCallbacks only drops pending posts of this runnable, so a loader already running
        // is not interrupted.
        if(handler != null){
            handler.removeCallbacks(runnable);
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Helpers are built before the listeners and the loader so that anything reading them
        // through the activity finds them set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1_woman_or_man);
        myDbFitnessTbl = new FitnessDatabase(Page1_WomanOrMan.this);
        myDbKids = new KidsDb(Page1_WomanOrMan.this);
        myDbManImages = new ManImageDatabase(Page1_WomanOrMan.this);
        myDbCalories = new WomenCalorieDatabase(Page1_WomanOrMan.this);
        myDbExercise = new StretchingDatabase(Page1_WomanOrMan.this);

        getResources().getString(R.string.name9);
        getResources().getString(R.string.name10);
        getResources().getString(R.string.name11);
        // Only this string is kept; it stays encrypted until loadData passes it through decrypt.
        url = getResources().getString(R.string.name32);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }
        manImage = findViewById(R.id.img_page1_woman_or_man_man);
        womanImage = findViewById(R.id.img_page1_waman_or_man_woman);
        babyImage = findViewById(R.id.img_page1_waman_or_man_baby);
        loadingLayout = findViewById(R.id.ln_exersise_loading);
        manImage.setOnClickListener(new ManNextClick(Page1_WomanOrMan.this));
        womanImage.setOnClickListener(new WomanNextClick(Page1_WomanOrMan.this));
        babyImage.setOnClickListener(new WomanOrManListener(Page1_WomanOrMan.this));
        runnable = new ExerciseDataLoader(this);
        // The handler is bound to the main looper, so the loader runs only after onCreate returns,
        // after the one-time table edits below.
        handler.post(runnable);
        Glide.with(Page1_WomanOrMan.this).load(R.drawable.img_man_top).into(manImage);
        Glide.with(Page1_WomanOrMan.this).load(R.drawable.img_top_woman).into(womanImage);
        Glide.with(Page1_WomanOrMan.this).load(R.drawable.img_top_kid).into(babyImage);
        // one-time correction of stored exercise entries
        pref = getSharedPreferences("update", Context.MODE_PRIVATE);
        // The flag defaults to 0 and is set to 1 after the edits, so they run once per install
        // unless app data is cleared. Each call passes a row id and two strings, one of them
        // empty; what an empty string means is up to updateExercise.
        if (pref.getInt("updateSports", 0) == 0) {
            myDbExercise.updateExercise(30, "", "downwardfacingdogonthewall");
            myDbExercise.updateExercise(54, "دراز کشیدن روی پهلوها و فاصله دادن ران ها", "");
            myDbExercise.updateExercise(96, "ژست سگ رو به پایین چپ", "");
            myDbExercise.updateExercise(97, "ژست سگ رو به پایین راست", "");
            myDbExercise.updateExercise(111, "تقسیمات پشتیبانی چپ", "");
            myDbExercise.updateExercise(112, "تقسیمات پشتیبانی راست", "");
            myDbExercise.updateExercise(38, "", "cheststretch");
            myDbExercise.updateExercise(42, "", "trunkrotation");
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("updateSports", 1);
            editor.apply();
        }
        pref = getSharedPreferences("add", Context.MODE_PRIVATE);
        // Two checks guard the insert: the "add" flag must still be "no" and row 280 must be
        // missing. If the flag is "no" but row 280 exists, nothing is added and the flag stays
        // "no".
        if (pref.getString("add", "no").equals("no")) {
            items = myDbExercise.getExercises(280);

            if (items.size() == 0) {
                addNewExercise();
            }

        }

    }

    /**
     * Inserts sixteen exercises unconditionally, each with a display name and a lowercase key,
     * then marks the "add" flag "yes". Both callers check the flag and row 280 first, since
     * calling this twice would insert the rows again.
     */
    public final void addNewExercise() {
        myDbExercise.addExercise("مشت زدن", "punchesw");
        myDbExercise.addExercise("قدم از پهلو", "sidestepjacks");
        myDbExercise.addExercise("کرانچ ایستاده راست", "standingobliquecrunchesright");
        myDbExercise.addExercise("کرانچ ایستاده چپ", "standingobliquecrunchesleft");
        myDbExercise.addExercise("شنا جعبه ای", "boxpushups");
        myDbExercise.addExercise("شنای دست جمع", "crossarmcrunches");
        myDbExercise.addExercise("کرانچ پهلو راست", "sidecrunchesright");
        myDbExercise.addExercise("کرانچ پهلو چپ", "sidecrunchesleft");
        myDbExercise.addExercise("کرانچ", "clappingcrunches");
        myDbExercise.addExercise("شنا رو نیمکت", "inclinepushups");
        myDbExercise.addExercise("خیز آرام", "curtsylunges");
        myDbExercise.addExercise("خیز به عقب با ضربه ی پای راست", "backwardlungewithfrontkickright");
        myDbExercise.addExercise("خیز به عقب با ضربه ی پای چپ", "backwardlungewithfrontkickleft");
        myDbExercise.addExercise("پلانک رونده", "lateralplankwalk");
        myDbExercise.addExercise("خیزش پای راست", "rightlungkneehops");
        myDbExercise.addExercise("خیزش پای چپ", "leftlungkneehops");


        pref = getSharedPreferences("add", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read in this process already sees "yes".
        editor.putString("add", "yes");
        editor.apply();

    }

    /**
     * Returns "" when no private key is stored under "tokenp" or when any step throws, for example
     * on a non-hex input or a wrong key; callers get no other failure signal.
     */
    public final String decrypt(String string) {
        String result = "";
        File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/db");
        File file = new File(directory, "temp");
        String publicKeyString = getResources().getString(R.string.name20);
        publicKeyString += getResources().getString(R.string.name21);
        publicKeyString += getResources().getString(R.string.name22);
        publicKeyString += getResources().getString(R.string.name23);
        pref = getSharedPreferences("token", Context.MODE_PRIVATE);
        String token = pref.getString("tokenp", "");

        if (!token.equals("")) {

            try {
                //retrieve encryptedText and decode
                BigInteger bigInteger = new BigInteger(string, 16);
                // toByteArray gives the two's-complement bytes of the number, so leading zero hex
                // digits disappear and a sign byte is added when the top bit is set: "ff01"
                // becomes the three bytes 00 ff 01.
                byte[] encryptedBytes = bigInteger.toByteArray();

                //retrieve key for decryption
                KeyFactory keyFactory = null;
                // The stored value is Base64 of a PKCS#8-encoded RSA private key.
                byte[] privateKeyBytes = Base64.decode(token, Base64.DEFAULT);
                PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);

                keyFactory = KeyFactory.getInstance("RSA");

                PrivateKey privateKey = keyFactory.generatePrivate(privateKeySpec);
                // The cipher is requested by the key factory's algorithm name, "RSA", so mode and
                // padding are the provider's defaults.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] text = cipher.doFinal(encryptedBytes);
                // Decodes the plaintext with the platform default charset, which is UTF-8 on
                // Android.
                result = new String(text);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        return result;
    }

    public void loadData() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Only checks that some active network exists; it does not test whether that network
        // actually reaches the internet.
        boolean isConnected = activeNetworkInfo != null;
        if (isConnected) {
            loadingLayout.setVisibility(View.VISIBLE);
            // A table is wiped only when this activity instance already filled the matching list
            // in an earlier reply, so on the first call the tables keep their existing rows and
            // new rows are added to them.
            if (itemsFitness.size() > 0) {
                SQLiteDatabase dbFitness = myDbFitnessTbl.getWritableDatabase();
                dbFitness.delete("fitness_table", null, null);
            }
            if (itemsKids.size() > 0) {
                SQLiteDatabase dbKids = myDbKids.getWritableDatabase();
                dbKids.delete("kids", null, null);
            }
            if (itemsManImg.size() > 0) {
                SQLiteDatabase dbMan = myDbManImages.getWritableDatabase();
                dbMan.delete("man_img", null, null);
            }
            if (itemsCalorie.size() > 0) {
                SQLiteDatabase dbCalorie = myDbCalories.getWritableDatabase();
                dbCalorie.delete("tbl", null, null);
            }


            pref = getSharedPreferences("token", Context.MODE_PRIVATE);
            // Read under the key "token", not "tokenp", and sent as a form parameter of the
            // request.
            final String token = pref.getString("token", "");
            // POST request
            StringRequest stringRequest = new StringRequest(1, decrypt(url),
                    new Response.Listener<String>(){
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = null;
                                jsonObject = new JSONObject(response);

                                // Any other status is handled like a parse failure: the loading
                                // layout is hidden and an error toast is shown.
                                if (jsonObject.getString("status").equals("ok")) {
                                    // The arrays are read in a fixed order: fitnesscod, man_img,
                                    // kids, womenCalory. A missing key or bad value throws midway,
                                    // and rows inserted by earlier loops stay in the tables and
                                    // lists.
                                    JSONArray innerArr = jsonObject.getJSONArray("fitnesscod");
                                    for (int j = 0; j < innerArr.length(); j++) {
                                        JSONObject fitness = innerArr.getJSONObject(j);
                                        FitnessPlan info = new FitnessPlan();
                                        info.id = fitness.getInt("id");
                                        info.type = fitness.getInt("type");
                                        info.levelId = fitness.getInt("level_id");
                                        info.day = fitness.getInt("day_id");
                                        info.exerciseCount = fitness.getInt("number_workout");
                                        info.timeNeed = fitness.getInt("time_workout");
                                        info.exerciseIds = fitness.getString("workout_id");
                                        info.amountId = fitness.getString("amount_id");
                                        info.complete = fitness.getInt("complete");
                                        // Only levels 15, 16 and 17 carry a timeOrCount value in
                                        // the reply; every other level stores "0".
                                        if (info.levelId == 15 || info.levelId == 16
                                                || info.levelId == 17) {
                                            info.timeOrCount = fitness.getString("timeOrCount");

                                        } else {
                                            info.timeOrCount = "0";
                                        }

                                        itemsFitness.add(info);
                                        myDbFitnessTbl.addFitness(info);
                                    }
                                    JSONArray innerManImg = jsonObject.getJSONArray("man_img");
                                    for (int j = 0; j < innerManImg.length(); j++) {
                                        JSONObject manImg = innerManImg.getJSONObject(j);
                                        // PlantStats fields are filled from keys that don't match
                                        // their names (id into rank, description into family, the
                                        // four calorie columns into height, width, depth and
                                        // weight), and insertManImage receives them in that
                                        // layout.
                                        PlantStats info = new PlantStats();
                                        info.rank = manImg.getInt("id");
                                        info.name = manImg.getString("name");
                                        info.family = manImg.getString("description");
                                        info.count = manImg.getInt("timer_counter");
                                        info.genus = manImg.getString("gift");
                                        // getDouble is narrowed to float, so a value such as 12.5
                                        // is kept exactly but long decimals lose precision.
                                        info.height = ((Double) manImg.getDouble("calories")).floatValue();
                                        info.width = ((Double) manImg.getDouble("calories51_75")).floatValue();
                                        info.depth = ((Double) manImg.getDouble("calories76_90")).floatValue();
                                        info.weight = ((Double) manImg.getDouble("calories90")).floatValue();
                                        itemsManImg.add(info);
                                        myDbManImages.insertManImage(info);

                                    }
                                    JSONArray innerKids = jsonObject.getJSONArray("kids");
                                    for (int j = 0; j < innerKids.length(); j++) {
                                        JSONObject kids = innerKids.getJSONObject(j);
                                        Entry info = new Entry();
                                        info.id = kids.getInt("id");
                                        info.kind = kids.getString("name");
                                        // The key is spelled "describtion" as it appears in the
                                        // reply; changing the spelling here alone would make every
                                        // kid row throw.
                                        info.color = kids.getString("describtion");
                                        info.title = kids.getString("img");
                                        info.size = kids.getInt("level");
                                        itemsKids.add(info);
                                        myDbKids.insertKid(info);
                                    }

                                    JSONArray innerWomenCalory = jsonObject.getJSONArray("womenCalory");
                                    for (int j = 0; j < innerWomenCalory.length(); j++) {
                                        JSONObject woman = innerWomenCalory.getJSONObject(j);
                                        CalorieRecord info = new CalorieRecord();
                                        info.workoutId = woman.getInt("workoutid");
                                        info.cal = ((Double) woman.getDouble("cal")).floatValue();
                                        info.cal51To75 = ((Double) woman.getDouble("cal51-75")).floatValue();
                                        info.cal76To90 = ((Double) woman.getDouble("cal76-90")).floatValue();
                                        info.cal90 = ((Double) woman.getDouble("cal90")).floatValue();
                                        info.calCount51To75 = ((Double) woman.getDouble("calCount51-75")).floatValue();
                                        info.calCount76To90 = ((Double) woman.getDouble("calCount76-90")).floatValue();
                                        info.calCount90 = ((Double) woman.getDouble("calCount90")).floatValue();

                                        itemsCalorie.add(info);
                                        myDbCalories.addCalorie(info);

                                    }
                                   // Adds the extra exercises only if onCreate has not added
                                   // them yet ("add" flag still "no" and marker row 280 absent).
                                   if (getSharedPreferences("add", Context.MODE_PRIVATE).getString("add", "no").equals("no")
                                           && myDbExercise.getExercises(280).size() == 0)
                                   addNewExercise();

                                    // The overlay is hidden and loaded set to true only after all
                                    // four arrays and the optional insert succeed.
                                    loadingLayout.setVisibility(View.GONE);
                                    loaded = true;
                                } else {
                                    // Routes any non-"ok" status into the same catch as a parse
                                    // error.
                                    throw new JSONException("status");
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Builds a custom toast from the deny layout; a short error
                                // message goes into its text view, and the overlay is hidden.
                                Context context = Page1_WomanOrMan.this;
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                                Toast toast = new Toast(context);
                                toast.setView(layout);
                                TextView txt_startActivity = toast.getView().findViewById(R.id.txt_customToastDeny);
                                txt_startActivity.setText("مشکل در پردازش اطلاعات.لطفا دوباره تلاش کنید");
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                loadingLayout.setVisibility(View.GONE);
                                loaded = false;

                            }


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Network or server errors show the same toast text as the offline branch and
                    // leave loaded false.
                    Context context = Page1_WomanOrMan.this;
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(context);
                    toast.setView(layout);
                    TextView txt_startActivity = toast.getView().findViewById(R.id.txt_customToastDeny);
                    txt_startActivity.setText("فقط یک بار لازم است به اینترنت دسترسی داشته باشید");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    loadingLayout.setVisibility(View.GONE);
                    loaded = false;
                }
            }) {
                // Despite the field name, this map is returned from getParams, so Volley sends its
                // entries as form-encoded POST body parameters, not HTTP headers. Because the map
                // is a field, repeated getParams calls overwrite the same keys.
                public Map<String, String> headers = new HashMap<>();

                @Override
                public Map<String, String> getParams() {
                    // Both the name and the value of this parameter are decrypted from resources;
                    // if decryption fails, both become "".
                    headers.put(decrypt(getResources().getString(R.string.name12)), decrypt(getResources().getString(R.string.name13)));
                    headers.put("token", token);
                    return headers;
                }
            };
            // A new request queue is created on each call; Volley delivers both callbacks on the
            // main thread, which the view and toast updates above rely on.
            Volley.newRequestQueue(this).add(stringRequest);
        } else {
            // When offline, only the toast is shown; the loading overlay is never made visible and
            // loaded keeps its previous value.
            Context context = this;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(context);
            toast.setView(layout);
            TextView txt_startActivity = toast.getView().findViewById(R.id.txt_customToastDeny);
            txt_startActivity.setText("فقط یک بار لازم است به اینترنت دسترسی داشته باشید");
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops any pending post of the loader when the screen is no longer visible; nothing in
        // this class posts it again after onCreate.
        handler.removeCallbacks(runnable);
    }
}
