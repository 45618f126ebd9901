/*
 * Turns a list of PlantSummary rows into RecyclerView items that show a name, a unit, grams and
 * calories, and gives each row its click handlers. The constructor opens four database helpers and
 * reads favourites once from the regime database. onCreateViewHolder inflates recy_regime, and
 * RegimeViewHolder looks up its views a single time. onBindViewHolder then fills those views for
 * one position and attaches FoodPickerClickListener, ItemClickListener2 and
 * EditRegimeClickListener, each given this adapter and that position. The listeners read public
 * fields such as regimes and host back from the adapter, so the list has to stay in step with the
 * positions on screen.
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

import com.example.jazireh.R;

import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.model.PlantSummary;
import app.model.SpeciesNames;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

public class RegimeAdapter5 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing rows; getItemCount and every listener index into this list by the bound position, so
     * replacing or shortening it without rebinding leaves listeners pointing at stale positions.
     */
    public List<PlantSummary> regimes;
    public RegimeDatabase store;
    public FoodDatabase dietStore;
    public CalorieDbHelper portionStore;
    public DietDb itemStore;
    public List<SpeciesNames> favourites = new ArrayList<>();

    /**
     * EditRegimeClickListener casts this to Regime_getdata, so a host of any other type fails when
     * an edit icon is clicked.
     */
    public RegimeListener host;
    public PlanCallback callback;
    public int mode = 0;
    public float ratio = 0;

    /**
     * The argument order crosses over: callback2 becomes the PlanCallback field and callback
     * becomes host. Favourites are read only here, so later database changes appear only in a
     * newly built adapter.
     */
    public RegimeAdapter5(Context context, List<PlantSummary> regimes, PlanCallback callback2, RegimeListener callback, int mode, float proportion) {
        this.context = context;
        this.regimes = regimes;
        store = new RegimeDatabase(context);
        dietStore = new FoodDatabase(context);
        portionStore = new CalorieDbHelper(context);
        itemStore = new DietDb(context);
        host = callback;
        this.callback = callback2;
        favourites = store.getAllDetails();
        this.mode = mode;
        this.ratio = proportion;
    }

    @Override
    public int getItemCount() {
        return regimes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RegimeViewHolder viewHolder = (RegimeViewHolder) holder;
        // The family field supplies the row's name text.
        viewHolder.nameView.setText(regimes.get(position).family);

        // Rows with origin "0" get a fixed label in place of their own origin text.
        if (regimes.get(position).origin.equals("0")) {
            // scientific is parsed before habit is checked, so even "user" rows need a numeric
            // scientific value or the bind throws NumberFormatException.
            int speciesTag = Integer.parseInt(regimes.get(position).scientific);
            String unit;
            if (regimes.get(position).habit.equals("user")) {
                unit = "خارج از رژیم";
            } else {
                int[] tags = {244, 997, 1357, 1358, 2128, 2129, 107};
                int i = 0;
                for (i = 0; i < tags.length; i++) {
                    if (tags[i] == speciesTag) break;
                }
                unit = "بدون واحد";
            }
            viewHolder.unitView.setText(unit);
        } else {
            // For other rows the unit text is built from the origin value with an empty suffix.
            UiHelpers.setConcatText(new StringBuilder(), regimes.get(position).origin, "", viewHolder.unitView);
        }

        String noteText = regimes.get(position).note;
        // A null note counts as empty, so the equals check below cannot throw.
        if (noteText == null) noteText = "";

        // Rows whose note is "azad" show no grams and neither icon.
        if (noteText.equals("azad")) {
            viewHolder.gramView.setText("");
            viewHolder.expandIcon.setVisibility(View.GONE);
            viewHolder.editIcon.setVisibility(View.GONE);
        } else {
            // Rows whose region is "0" hide the units and the edit icon; other rows show them.
            if (regimes.get(position).region.equals("0")) {
                viewHolder.itemsLayout.setVisibility(View.GONE);
                viewHolder.editIcon.setVisibility(View.GONE);
                viewHolder.expandIcon.setVisibility(View.VISIBLE);
                UiHelpers.setConcatText(new StringBuilder(), regimes.get(position).region, " گرم ", viewHolder.gramView);
            } else {
                viewHolder.itemsLayout.setVisibility(View.VISIBLE);
                viewHolder.editIcon.setVisibility(View.VISIBLE);
                viewHolder.expandIcon.setVisibility(View.VISIBLE);
                UiHelpers.setConcatText(new StringBuilder(), regimes.get(position).region, " گرم ", viewHolder.gramView);
            }
        }

        // height is truncated to an int before display, so 152.9 is shown as 152 with the calorie
        // suffix.
        UiHelpers.appendIntText(new StringBuilder(), (int) regimes.get(position).height, " کالری ", viewHolder.calorieView);

        // New listeners are built on every bind, and each one keeps the position it was bound
        // with.
        viewHolder.mainLayout.setOnClickListener(new FoodPickerClickListener(this, position, viewHolder));
        viewHolder.deleteIcon.setOnClickListener(new ItemClickListener2(this, position));
        viewHolder.editIcon.setOnClickListener(new EditRegimeClickListener(this, position));
    }

    // Converts 0..90 to its Persian-digit text; empty for other values
    public static String indexToDigits(RegimeAdapter5 owner, int index) {
        // indices[i] always equals i, so the scan stops at i == index and returns mapping[index];
        // for 42 it stops at i = 42 and returns mapping[42]. Values such as -1 or 91 never match
        // and leave result as "". Both arrays are rebuilt on each call.
        int[] indices = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37,
                38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55,
                56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73,
                74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90};

        String[] mapping = new String[91];
        mapping[0] = "۰";
        mapping[1] = "۱";
        mapping[2] = "۲";
        mapping[3] = "۳";
        mapping[4] = "۴";
        mapping[5] = "۵";
        mapping[6] = "۶";
        mapping[7] = "۷";
        mapping[8] = "۸";
        mapping[9] = "۹";
        mapping[10] = "۱۰";
        mapping[11] = "۱۱";
        mapping[12] = "۱۲";
        mapping[13] = "۱۳";
        mapping[14] = "۱۴";
        mapping[15] = "۱۵";
        mapping[16] = "۱۶";
        mapping[17] = "۱۷";
        mapping[18] = "۱۸";
        mapping[19] = "۱۹";
        mapping[20] = "۲۰";
        mapping[21] = "۲۱";
        mapping[22] = "۲۲";
        mapping[23] = "۲۳";
        mapping[24] = "۲۴";
        mapping[25] = "۲۵";
        mapping[26] = "۲۶";
        mapping[27] = "۲۷";
        mapping[28] = "۲۸";
        mapping[29] = "۲۹";
        mapping[30] = "۳۰";
        mapping[31] = "۳۱";
        mapping[32] = "۳۲";
        mapping[33] = "۳۳";
        mapping[34] = "۳۴";
        mapping[35] = "۳۵";
        mapping[36] = "۳۶";
        mapping[37] = "۳۷";
        mapping[38] = "۳۸";
        mapping[39] = "۳۹";
        mapping[40] = "۴۰";
        mapping[41] = "۴۱";
        mapping[42] = "۴۲";
        mapping[43] = "۴۳";
        mapping[44] = "۴۴";
        mapping[45] = "۴۵";
        mapping[46] = "۴۶";
        mapping[47] = "۴۷";
        mapping[48] = "۴۸";
        mapping[49] = "۴۹";
        mapping[50] = "۵۰";
        mapping[51] = "۵۱";
        mapping[52] = "۵۲";
        mapping[53] = "۵۳";
        mapping[54] = "۵۴";
        mapping[55] = "۵۵";
        mapping[56] = "۵۶";
        mapping[57] = "۵۷";
        mapping[58] = "۵۸";
        mapping[59] = "۵۹";
        mapping[60] = "۶۰";
        mapping[61] = "۶۱";
        mapping[62] = "۶۲";
        mapping[63] = "۶۳";
        mapping[64] = "۶۴";
        mapping[65] = "۶۵";
        mapping[66] = "۶۶";
        mapping[67] = "۶۷";
        mapping[68] = "۶۸";
        mapping[69] = "۶۹";
        mapping[70] = "۷۰";
        mapping[71] = "۷۱";
        mapping[72] = "۷۲";
        mapping[73] = "۷۳";
        mapping[74] = "۷۴";
        mapping[75] = "۷۵";
        mapping[76] = "۷۶";
        mapping[77] = "۷۷";
        mapping[78] = "۷۸";
        mapping[79] = "۷۹";
        mapping[80] = "۸۰";
        mapping[81] = "۸۱";
        mapping[82] = "۸۲";
        mapping[83] = "۸۳";
        mapping[84] = "۸۴";
        mapping[85] = "۸۵";
        mapping[86] = "۸۶";
        mapping[87] = "۸۷";
        mapping[88] = "۸۸";
        mapping[89] = "۸۹";
        mapping[90] = "۹۰";

        String result = "";
        for (int i = 0; i < 91; i++) {
            if (indices[i] == index) {
                result = mapping[i];
                break;
            }
        }
        return result;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // so the layout parameters from recy_regime still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.recy_regime, parent, false);
        return new RegimeViewHolder(view);
    }

    /**
     * Static accessor that gives callers the context this adapter was built with.
     */
    public static Context getContext(RegimeAdapter5 owner) {
        return owner.context;
    }

    /**
     * Inner class, so each holder also refers to its adapter; its views are looked up once here
     * and binds reuse them.
     */
    public class RegimeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView gramView;
        public TextView unitView;
        public TextView calorieView;
        public ImageView expandIcon;
        public LinearLayout itemsLayout;
        public LinearLayout mainLayout;
        public ImageView deleteIcon;
        public ImageView editIcon;

        public RegimeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_recy_regime_name);
            gramView = itemView.findViewById(R.id.txt_recy_regime_gram);
            unitView = itemView.findViewById(R.id.txt_recy_regime_vahed);
            calorieView = itemView.findViewById(R.id.txt_recy_regime_calorie);
            expandIcon = itemView.findViewById(R.id.img_tvTrgim_vaheds);
            itemsLayout = itemView.findViewById(R.id.ln_rvRegim_vaheds);
            mainLayout = itemView.findViewById(R.id.ln_rv_regime_main);
            deleteIcon = itemView.findViewById(R.id.img_tvTrgim_delete);
            editIcon = itemView.findViewById(R.id.img_tvTrgim_edite);
        }
    }
}
