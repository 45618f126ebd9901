/*
 * RecyclerView adapter that renders PlantSummary rows with a name, unit label, grams and calories.
 * It wires each row to RegimeFoodClickListener for taps, DietItemClickListener2 for delete and
 * DietEditClickListener for edit. The constructor opens four database helpers on the given context
 * and reads all settings details into regimeList once. It also offers a lookup from small integers
 * to Persian-digit strings, plus static accessors used by RegimeFoodClickListener.
 */
package app.regime.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.model.PlantSummary;
import app.model.SpeciesNames;
import app.util.UiHelpers;

import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

public class RegimeAdapter3 extends RecyclerView.Adapter<RegimeAdapter3.RegimeViewHolder> {
    public List<PlantSummary> items;
    public Context context;
    public RegimeDatabase settings;
    public FoodDatabase cacheManager;
    public DietDb foodCache;
    public CalorieDbHelper dietCache;
    /**
     * Starts empty, then the constructor replaces it with settings.getAllDetails().
     */
    public List<SpeciesNames> regimeList = new ArrayList<>();
    public PlanCallback onDietClick;
    public RegimeListener onItemClick;
    public int dayCount = 0;
    public float calorieTarget = 0f;

    public RegimeAdapter3(Context context, List<PlantSummary> items, PlanCallback listener,RegimeListener itemClickListener, int day_count, float caluri) {
        this.context = context;
        this.items = items;
        // Each adapter builds its own helper instances on the context it was given.
        this.settings = new RegimeDatabase(context);
        this.cacheManager=new FoodDatabase(context);
        this.foodCache=new DietDb(context);
        this.dietCache=new CalorieDbHelper(context);
        this.onDietClick = listener;
        onItemClick = itemClickListener;
        // Read only here, so regimeList is a snapshot and later settings changes are not seen
        // until a new adapter is built.
        this.regimeList = settings.getAllDetails();
        this.dayCount = day_count;
        this.calorieTarget = caluri;


    }

    @NonNull
    @Override
    public RegimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.recy_regime, parent, false);
        return new RegimeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RegimeViewHolder holder, int position) {

        String name = items.get(position).family;
        holder.nameText.setText(name);
        // origin "0" marks a row shown without a numeric unit. scientific is parsed as an int and
        // throws on non-numeric text. habit "user" labels the row "outside the diet" and any other
        // habit gets "no unit". Any origin other than "0" is written as the unit label instead.
        if (items.get(position).origin.equals("0")) {
            int id_age = Integer.parseInt(items.get(position).scientific);
            String nval = "بدون واحد";
            if (items.get(position).habit.equals("user")) {
                nval = "خارج از رژیم";
            } else {
                int[] cup = new int[]{244, 997, 1357, 1358, 2128, 2129, 107};
                for (int i : cup) {
                    if (i == id_age) {
                        nval = "بدون واحد";
                        break;
                    }
                }
            }
            holder.unitText.setText(nval);
        } else {
            UiHelpers.setConcatText(new StringBuilder(), items.get(position).origin, "", holder.unitText);
        }
        // note can be null, so it is turned into an empty string before the equals checks below.
        String val = items.get(position).note;
        if (val == null) val = "";
        // There are three display modes. note "azad" clears the grams and hides the unit and edit
        // icons. region "0" shows "0 گرم" with the unit icon but hides the unit layout and the
        // edit icon. Any other region, e.g. "150", shows "150 گرم" with the unit layout, the edit
        // icon and the unit icon all visible. Visibilities are set explicitly because recycled
        // holders keep those of the row they last showed.
        if (val.equals("azad")) {
            holder.gramText.setText("");
            holder.unitImage.setVisibility(View.GONE);
            holder.editImage.setVisibility(View.GONE);
        } else if (items.get(position).region.equals("0")) {
            holder.unitLayout.setVisibility(View.GONE);
            holder.editImage.setVisibility(View.GONE);
            holder.unitImage.setVisibility(View.VISIBLE);
            UiHelpers.setConcatText(new StringBuilder(), items.get(position).region, " گرم ", holder.gramText);

        } else {
            holder.unitLayout.setVisibility(View.VISIBLE);
            holder.editImage.setVisibility(View.VISIBLE);
            holder.unitImage.setVisibility(View.VISIBLE);
            UiHelpers.setConcatText(new StringBuilder(), items.get(position).region, " گرم ", holder.gramText);
        }
        // Calories come from height truncated to int, so 245.9 is shown as 245 followed by the
        // calorie suffix.
        UiHelpers.appendIntText(new StringBuilder(), (int) items.get(position).height, " کالری ", holder.calorieText);
        // Each of the three listeners captures this adapter and the position at bind time, which
        // gives it access to items and the database helpers.
        holder.mainLayout.setOnClickListener(new RegimeFoodClickListener(this, position, holder));
        // **** دکمه حذف ****
        holder.deleteImage.setOnClickListener(new DietItemClickListener2(this, position));
        // set an onClickListener to the editImage
        holder.editImage.setOnClickListener(new DietEditClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RegimeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, unitText, gramText, calorieText;
        public ImageView unitImage, deleteImage, editImage;
        public LinearLayout mainLayout, unitLayout;

        /**
         * Resolves every view once from recy_regime, so binding only sets text, visibility and
         * listeners.
         */
        public RegimeViewHolder(@NonNull View itemView) {
            super(itemView);
            // ***** get the references from the recyclerview item layout card ****
            nameText = itemView.findViewById(R.id.txt_recy_regime_name);
            gramText = itemView.findViewById(R.id.txt_recy_regime_gram);
            unitText = itemView.findViewById(R.id.txt_recy_regime_vahed);
            calorieText = itemView.findViewById(R.id.txt_recy_regime_calorie);
            unitImage = itemView.findViewById(R.id.img_tvTrgim_vaheds);
            unitLayout = itemView.findViewById(R.id.ln_rvRegim_vaheds);
            mainLayout = itemView.findViewById(R.id.ln_rv_regime_main);
            deleteImage = itemView.findViewById(R.id.img_tvTrgim_delete);
            editImage = itemView.findViewById(R.id.img_tvTrgim_edite);
        }
    }

    /**
     * Finds the input in 0–90 and returns the Persian-digit string at the same index, e.g. 7
     * returns "۷" and 42 returns "۴۲". Any input outside 0–90, including negatives, matches
     * nothing and returns an empty string. The linear scan makes at most 91 comparisons.
     */
    public static String toPersianNumber(int input) {
        int[] englishNumbers = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
                13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29,
                30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46,
                47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63,
                64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80,
                81, 82, 83, 84, 85, 86, 87, 88, 89, 90};
        String[] persianNumbers = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "۱۰", "۱۱", "۱۲",
                "۱۳", "۱۴", "۱۵", "۱۶", "۱۷", "۱۸", "۱۹", "۲۰", "۲۱", "۲۲", "۲۳", "۲۴", "۲۵", "۲۶", "۲۷", "۲۸", "۲۹",
                "۳۰", "۳۱", "۳۲", "۳۳", "۳۴", "۳۵", "۳۶", "۳۷", "۳۸", "۳۹", "۴۰", "۴۱", "۴۲", "۴۳", "۴۴", "۴۵", "۴۶", "۴۷", "۴۸", "۴۹", "۵۰", "۵۱", "۵۲", "۵۳", "۵۴", "۵۵", "۵۶", "۵۷", "۵۸", "۵۹", "۶۰", "۶۱", "۶۲", "۶۳", "۶۴", "۶۵", "۶۶", "۶۷", "۶۸", "۶۹", "۷۰", "۷۱", "۷۲", "۷۳", "۷۴", "۷۵", "۷۶", "۷۷", "۷۸", "۷۹", "۸۰", "۸۱", "۸۲", "۸۳", "۸۴", "۸۵", "۸۶", "۸۷", "۸۸", "۸۹", "۹۰"};
        for (int i = 0; i < englishNumbers.length; i++) {
            if (englishNumbers[i] == input) return persianNumbers[i];
        }
        return "";
    }

    // RegimeFoodClickListener reaches the adapter's helpers under these names.
    public static String convertEnglishNumberToPersian(RegimeAdapter3 adapter, int number) {
        // Delegates straight to toPersianNumber, so the same 0–90 range and empty-string fallback
        // apply.
        return toPersianNumber(number);
    }

    public static Context getContext(RegimeAdapter3 adapter) {
        return adapter.context;
    }
}
