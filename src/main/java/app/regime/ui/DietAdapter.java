/*
 * Binds a list of PlantSummary rows into recy_regime item views, showing each row's name, unit
 * label, gram amount and calorie count. Three click listeners are attached to every row, for the
 * row itself, delete and edit, and each receives this adapter and the row position. Edit taps go
 * through RegimeItemClickListener2 to regimeHost's edit dialog. The constructor opens several
 * database helpers on the context and loads every details row from RegimeDatabase once. A static
 * helper turns numbers 0 to 90 into Persian-digit strings.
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

import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.model.PlantSummary;
import app.model.SpeciesNames;

import com.example.jazireh.R;

import java.util.ArrayList;
import java.util.List;

public class DietAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PlantSummary> regimeItems;
    /**
     * Starts empty and is replaced in the constructor by every row of the details table.
     */
    public List<SpeciesNames> detailList = new ArrayList<>();
    public RegimeDatabase dbHelper;
    public FoodDatabase settingsStore;
    public PlanCallback listener;
    public int mealCount = 0;
    public float textScale = 0;
    public DietDb imageLoader;
    public CalorieDbHelper cacheStore;
    /**
     * RegimeItemClickListener2 casts this to Regime_getdata when the edit icon is tapped, so it
     * must be that type for editing to work.
     */
    public RegimeListener regimeHost;
    public Context context;

    /**
     * Opens four database helpers on the given context and loads the details rows once. The height
     * argument is kept as textScale, and mealCount is stored as given.
     */
    public DietAdapter(Context context, List<PlantSummary> regimeItems, PlanCallback listener, RegimeListener
            regimeHost, int mealCount, float height) {
        this.context = context;
        this.regimeItems = regimeItems;
        dbHelper = new RegimeDatabase(this.context);
        settingsStore = new FoodDatabase(this.context);
        imageLoader = new DietDb(this.context);
        cacheStore = new CalorieDbHelper(this.context);
        this.listener = listener;
        this.regimeHost = regimeHost;
        detailList = dbHelper.getAllDetails();
        this.mealCount = mealCount;
        this.textScale = height;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recy_regime, parent, false);
        return new RegimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RegimeViewHolder instances.
        RegimeViewHolder viewHolder = (RegimeViewHolder) holder;
        viewHolder.nameText.setText(regimeItems.get(position).family);
        // For origin "0" the unit text is chosen below; any other origin is shown as its own text.
        // On the "0" path, scientific must parse as an int, or parseInt throws
        // NumberFormatException.
        if (regimeItems.get(position).origin.equals("0")) {
            int regimeId = Integer.parseInt(regimeItems.get(position).scientific);
            String unit = regimeItems.get(position).habit;
            // habit "user" shows the out-of-regime label instead of a unit.
            if (unit.equals("user")) {
                viewHolder.unitText.setText("خارج از رژیم");
            } else {
                // Each listed id falls through to default, so every regimeId gets the same no-unit
                // label.
                switch (regimeId) {
                    case 244:
                    case 997:
                    case 1357:
                    case 1358:
                    case 2128:
                    case 2129:
                    case 107:
                    default: {
                        viewHolder.unitText.setText("بدون واحد");
                    }
                }
            }
        } else {
            viewHolder.unitText.setText(new StringBuilder().append(regimeItems.get(position).origin).append("").toString());
        }
        // A null note is treated as empty. Note "azad" clears the gram text and hides the unit and
        // edit icons; unitsLayout is not touched on this path.
        if ((regimeItems.get(position).note == null ? "" : regimeItems.get(position).note).equals("azad")) {
            viewHolder.gramText.setText("");
            viewHolder.unitIcon.setVisibility(View.GONE);
            viewHolder.editIcon.setVisibility(View.GONE);
        } else {
            // Rows with region "0" show region plus the gram suffix, i.e. "0 گرم"; other regions
            // also show the units layout and the edit icon.
            if (regimeItems.get(position).region.equals("0")) {
                viewHolder.unitsLayout.setVisibility(View.GONE);
                viewHolder.editIcon.setVisibility(View.GONE);
                viewHolder.unitIcon.setVisibility(View.VISIBLE);
                viewHolder.gramText.setText(new StringBuilder().append(regimeItems.get(position).region).append(" گرم ").toString());
            } else {
                viewHolder.unitsLayout.setVisibility(View.VISIBLE);
                viewHolder.editIcon.setVisibility(View.VISIBLE);
                viewHolder.unitIcon.setVisibility(View.VISIBLE);
                viewHolder.gramText.setText(new StringBuilder().append(regimeItems.get(position).region).append(" گرم ").toString());
            }
        }
        // The cast to int truncates, so a height of 152.9 shows as "152 کالری ".
        viewHolder.calorieText.setText(new StringBuilder().append((int) regimeItems.get(position).height).append(" کالری ").toString());
        // Each listener keeps the position it was bound with; a row that moves without being
        // rebound still carries its old index.
        viewHolder.mainLayout.setOnClickListener(new FoodSlotClickListener(this, position, viewHolder));
        viewHolder.deleteIcon.setOnClickListener(new RegimeDeleteClickListener(this, position));

        viewHolder.editIcon.setOnClickListener(new RegimeItemClickListener2(this, position));
    }

    @Override
    public int getItemCount() {
        return regimeItems.size();
    }

    public static Context getContext(DietAdapter adapter) {
        return adapter.context;
    }

    /**
     * Finds num in the 0–90 table and returns the string at the same index, so 42 gives "۴۲". Any
     * number outside 0–90, such as 91 or -1, returns an empty string.
     */
    public static String toPersianDigits(DietAdapter adapter, int num) {
        int[] engNumbers = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90};
        String[] persianNumbers = {"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "۱۰", "۱۱", "۱۲", "۱۳", "۱۴", "۱۵", "۱۶", "۱۷", "۱۸", "۱۹", "۲۰", "۲۱", "۲۲", "۲۳", "۲۴", "۲۵", "۲۶", "۲۷", "۲۸", "۲۹", "۳۰", "۳۱", "۳۲", "۳۳", "۳۴", "۳۵", "۳۶", "۳۷", "۳۸", "۳۹", "۴۰", "۴۱", "۴۲", "۴۳", "۴۴", "۴۵", "۴۶", "۴۷", "۴۸", "۴۹", "۵۰", "۵۱", "۵۲", "۵۳", "۵۴", "۵۵", "۵۶", "۵۷", "۵۸", "۵۹", "۶۰", "۶۱", "۶۲", "۶۳", "۶۴", "۶۵", "۶۶", "۶۷", "۶۸", "۶۹", "۷۰", "۷۱", "۷۲", "۷۳", "۷۴", "۷۵", "۷۶", "۷۷", "۷۸", "۷۹", "۸۰", "۸۱", "۸۲", "۸۳", "۸۴", "۸۵", "۸۶", "۸۷", "۸۸", "۸۹", "۹۰",};
        for (int i = 0; i < engNumbers.length; i++) {
            if (engNumbers[i] == num) {
                return persianNumbers[i];
            }
        }
        return "";
    }

    /**
     * Holds the views of one recy_regime row, looked up once by id so that binding does not search
     * the layout again.
     */
    public static class RegimeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView gramText;
        public TextView unitText;
        public TextView calorieText;
        public ImageView unitIcon;
        public ImageView deleteIcon;
        public LinearLayout unitsLayout;
        public LinearLayout mainLayout;
        public ImageView editIcon;


        public RegimeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_recy_regime_name);
            gramText = itemView.findViewById(R.id.txt_recy_regime_gram);
            unitText = itemView.findViewById(R.id.txt_recy_regime_vahed);
            calorieText = itemView.findViewById(R.id.txt_recy_regime_calorie);
            unitIcon = itemView.findViewById(R.id.img_tvTrgim_vaheds);
            deleteIcon = itemView.findViewById(R.id.img_tvTrgim_delete);
            unitsLayout = itemView.findViewById(R.id.ln_rvRegim_vaheds);
            mainLayout = itemView.findViewById(R.id.ln_rv_regime_main);
            editIcon = itemView.findViewById(R.id.img_tvTrgim_edite);

        }
    }

}
