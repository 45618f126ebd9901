/*
 * Adapter that shows a list of PlantSummary rows in the recy_regime layout, one row per list
 * entry. The constructor keeps the caller's list and callbacks, opens four database helpers on the
 * same context and fills items from database.getAllDetails(). onBindViewHolder reads each
 * summary's fields to fill the name, unit, gram and calorie texts and to pick which images and
 * layouts are visible. It then attaches three click listener objects, each built with this adapter
 * and the row position.
 */
package app.regime.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.R;

import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.model.PlantSummary;
import app.model.SpeciesNames;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public, and the adapter itself is passed to each click listener built in
 * onBindViewHolder.
 */
public class RegimePresenter extends RecyclerView.Adapter<RegimePresenter.RegimeViewHolder> {

    public Context context;
    public List<PlantSummary> regimes;
    public RegimeDatabase database;
    public FoodDatabase vahedDatabase;
    public DietDb gramDatabase;
    public CalorieDbHelper settingsDatabase;
    public RegimeListener editListener;
    public PlanCallback clickListener;
    /**
     * The empty list is only an initial value, because the constructor replaces it with the result
     * of database.getAllDetails().
     */
    public List<SpeciesNames> items = new ArrayList<>();
    public int selectedPosition = 0;
    public float textSize = 0;

    /**
     * database has to be assigned before getAllDetails() is called on it. The regimes list is
     * stored as the same reference the caller passed in, not a copy.
     */
    public RegimePresenter(Context contexts, List<PlantSummary> regims, PlanCallback clickLists
            , RegimeListener editlis, int selectedPos, float textsi) {
        context = contexts;
        regimes = regims;
        database = new RegimeDatabase(context);
        vahedDatabase = new FoodDatabase(context);
        gramDatabase = new DietDb(context);
        settingsDatabase = new CalorieDbHelper(context);
        editListener = editlis;
        clickListener = clickLists;
        items = database.getAllDetails();
        selectedPosition = selectedPos;
        textSize = textsi;
    }

    // Returns the number 0..90 written in Persian digits, or an empty string for any other value.
    public static String toPersianDigits(RegimePresenter regimePresenter, int i) {
        // The two arrays are parallel, with number[j] equal to j, so numStr[j] is the text for j.
        // For example, i = 42 matches at j = 42 and returns numStr[42].
        int number[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
                18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37,
                38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57,
                58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77,
                78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90};
        String numStr[] = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "۱۰", "۱۱", "۱۲", "۱۳", "۱۴",
                "۱۵", "۱۶", "۱۷", "۱۸", "۱۹", "۲۰", "۲۱", "۲۲", "۲۳", "۲۴", "۲۵", "۲۶", "۲۷", "۲۸", "۲۹", "۳۰", "۳۱", "۳۲", "۳۳", "۳۴", "۳۵", "۳۶",
                "۳۷", "۳۸", "۳۹", "۴۰", "۴۱", "۴۲", "۴۳", "۴۴", "۴۵", "۴۶", "۴۷", "۴۸", "۴۹", "۵۰", "۵۱", "۵۲", "۵۳", "۵۴", "۵۵", "۵۶", "۵۷", "۵۸",
                "۵۹", "۶۰", "۶۱", "۶۲", "۶۳", "۶۴", "۶۵", "۶۶", "۶۷", "۶۸", "۶۹", "۷۰", "۷۱", "۷۲", "۷۳", "۷۴", "۷۵", "۷۶", "۷۷", "۷۸", "۷۹", "۸۰",
                "۸۱", "۸۲", "۸۳", "۸۴", "۸۵", "۸۶", "۸۷", "۸۸", "۸۹", "۹۰"};
        String output = "";
        // The bound 90 is the last index of both 91-entry arrays. A larger bound would throw
        // ArrayIndexOutOfBoundsException.
        for (int j = 0; j <= 90; j++) {
            if (number[j] == i) {
                output = numStr[j];
                break;
            }
        }
        return output;
    }

    /**
     * Passing a null adapter throws NullPointerException.
     */
    public static Context getContext(RegimePresenter regimePresenter) {
        return regimePresenter.context;
    }

    @Override
    public int getItemCount() {
        // The count is read from the stored list on each call, so changes the caller makes to that
        // list are seen here.
        return regimes.size();
    }

    @Override
    public void onBindViewHolder(RegimeViewHolder holder, int position) {
        holder.nameText.setText(regimes.get(position).family);
        String vahed = "";
        // origin must be non-null because equals is called on it. The value "0" selects a fixed
        // label, and any other origin is shown as its own text.
        if (regimes.get(position).origin.equals("0")) {
            // When origin is "0", scientific must parse as an int, even for "user" rows. Otherwise
            // it throws NumberFormatException.
            int plantId = Integer.parseInt(regimes.get(position).scientific);
            if (regimes.get(position).habit.equals("user")) {
                vahed = "خارج از رژیم";
            } else {
                int noWaed[] = {244, 997, 1357, 1358, 2128, 2129, 107};
                for (int i = 0; i < 7; i++) {
                    if (noWaed[i] == plantId) {
                        vahed = "بدون واحد";
                        break;
                    }
                }
                vahed = "بدون واحد";
            }

            holder.vahedText.setText(vahed);
        } else {
            holder.vahedText.setText(regimes.get(position).origin + "");
        }
        // A null note is treated as an empty string. Only the exact value "azad" clears the gram
        // text and hides both images.
        String note = regimes.get(position).note;
        if ((note == null ? "" : note).equals("azad")) {
            holder.gramText.setText("");
            holder.vahedsImage.setVisibility(View.GONE);
            holder.editImage.setVisibility(View.GONE);
        } else {
            // Every view is set on both region branches, so a recycled holder keeps nothing from
            // an earlier row.
            if (regimes.get(position).region.equals("0")) {
                // The gram text is the region string followed by a suffix. For example, region
                // "150" shows "150" and then the suffix. Region "0" also hides the layout and the
                // edit image.
                holder.vahedsLayout.setVisibility(View.GONE);
                holder.editImage.setVisibility(View.GONE);
                holder.vahedsImage.setVisibility(View.VISIBLE);
                holder.gramText.setText(regimes.get(position).region + " گرم ");
            } else {
                holder.vahedsLayout.setVisibility(View.VISIBLE);
                holder.editImage.setVisibility(View.VISIBLE);
                holder.vahedsImage.setVisibility(View.VISIBLE);
                holder.gramText.setText(regimes.get(position).region + " گرم ");
            }
        }
        // The cast truncates toward zero, so a height of 245.7 is shown as 245.
        holder.calorieText.setText((int) regimes.get(position).height + " کالری ");
        // New listeners are created on every bind. Each captures the position at bind time and
        // keeps using that index until the row is bound again.
        holder.mainLayout.setOnClickListener(new ChooseFoodClickListener(this, position, holder));
        holder.deleteImage.setOnClickListener(new DietItemClickListener3(this, position));
        holder.editImage.setOnClickListener(new DietDeleteClickListener(this, position));
    }

    @Override
    public RegimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.recy_regime, parent, false);
        return new RegimeViewHolder(view);
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    public class RegimeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView vahedText;
        public TextView gramText;
        public TextView calorieText;
        public ImageView vahedsImage;
        public LinearLayout vahedsLayout;
        public LinearLayout mainLayout;
        public ImageView deleteImage;
        public ImageView editImage;

        public RegimeViewHolder(View view) {
            // Each lookup expects its id to exist in recy_regime, and findViewById returns null
            // for an id that is missing.
            super(view);
            nameText = view.findViewById(R.id.txt_recy_regime_name);
            vahedText = view.findViewById(R.id.txt_recy_regime_vahed);
            gramText = view.findViewById(R.id.txt_recy_regime_gram);
            calorieText = view.findViewById(R.id.txt_recy_regime_calorie);
            vahedsImage = view.findViewById(R.id.img_tvTrgim_vaheds);
            vahedsLayout = view.findViewById(R.id.ln_rvRegim_vaheds);
            mainLayout = view.findViewById(R.id.ln_rv_regime_main);
            deleteImage = view.findViewById(R.id.img_tvTrgim_delete);
            editImage = view.findViewById(R.id.img_tvTrgim_edite);
        }
    }
}
