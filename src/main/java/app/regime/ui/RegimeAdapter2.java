/*
 * RecyclerView adapter that binds PlantSummary rows into recy_regime item views. Each bind fills
 * the name, unit, gram and calorie texts from the row's fields. It also gives the whole row, the
 * delete icon and the edit icon their own click listeners, each built with this adapter and the
 * row position. The constructor opens four database helpers and loads all details once.
 * toPersianNumber and contextOf are static helpers that take an adapter.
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

public class RegimeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<PlantSummary> regimes;
    public PlanCallback selectListener;
    public RegimeListener deleteListener;

    /**
     * Settings store; its getAllDetails result fills dietItems in the constructor.
     */
    public RegimeDatabase settings;
    public CalorieDbHelper itemStore;
    public FoodDatabase dietStore;
    public DietDb regimeStore;
    public List<SpeciesNames> dietItems = new ArrayList<>();

    public int regimeType = 0;
    public float ratio = 0;

    /**
     * Each construction opens its own RegimeDatabase, FoodDatabase, DietDb and CalorieDbHelper on
     * the given context. It then queries all details inline on the calling thread before storing
     * type and ratio.
     */
    public RegimeAdapter2(Context context, List<PlantSummary> regimes, PlanCallback selectListener, RegimeListener deleteListener, int type,float ratio) {
        this.context = context;
        this.regimes = regimes;
        settings = new RegimeDatabase(context);
        dietStore = new FoodDatabase(context);
        regimeStore =new DietDb(context);
        itemStore = new CalorieDbHelper(context);
        this.deleteListener = deleteListener;
        this.selectListener=selectListener;
        dietItems = settings.getAllDetails();
        regimeType = type;
        this.ratio = ratio;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. Every viewType
        // gets the same recy_regime layout.
        return new RegimeViewHolder(LayoutInflater.from(context).inflate(R.layout.recy_regime,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates RegimeViewHolder, so this cast matches every holder
        // this adapter receives.
        RegimeViewHolder viewHolder = (RegimeViewHolder) holder;
        viewHolder.nameText.setText(regimes.get(position).family);

        // When origin is exactly "0", the unit label depends on habit: "user" rows get one fixed
        // label and all others get another. Any other origin string is shown as the unit text
        // itself.
        if (regimes.get(position).origin.equals("0")){
            // This parse runs before habit is checked, so a non-numeric scientific value throws
            // NumberFormatException even for "user" rows.
            int id = Integer.parseInt(regimes.get(position).scientific);
            if (regimes.get(position).habit.equals("user")){
                viewHolder.unitText.setText("خارج از رژیم");
            }else {
                int[] natigh = {244, 997,  1357, 1358, 2128, 2129, 107};
                // the result of this lookup is not used
                for (int i = 0; i < natigh.length; i++) {
                    if (natigh[i] == id) {
                        break;
                    }
                }
                viewHolder.unitText.setText("بدون واحد");
            }

        }else {
            UiHelpers.setConcatText(new StringBuilder(), regimes.get(position).origin, "", viewHolder.unitText);
        }

        String noteValue = regimes.get(position).note;
        // A null note becomes empty, so the equals below cannot throw.
        String editNote = noteValue != null ? noteValue : "";
        // Rows noted "azad" get empty gram text and hide both icons. This branch does not touch
        // unitsLayout, so its visibility stays as the holder last had it.
        if (editNote.equals("azad")) {
            viewHolder.gramText.setText("");
            viewHolder.unitsIcon.setVisibility(View.GONE);
            viewHolder.editIcon.setVisibility(View.GONE);
        }else {
            // A region of exactly "0" hides the units layout and edit icon. Other values show them
            // together with the units icon and gram text.
            if (regimes.get(position).region.equals("0")) {
                viewHolder.unitsLayout.setVisibility(View.GONE);
                viewHolder.editIcon.setVisibility(View.GONE);
                viewHolder.unitsIcon.setVisibility(View.VISIBLE);
                UiHelpers.setConcatText(new StringBuilder(), regimes.get(position).region, " گرم ", viewHolder.gramText);
            }else {
                viewHolder.unitsLayout.setVisibility(View.VISIBLE);
                viewHolder.editIcon.setVisibility(View.VISIBLE);
                viewHolder.unitsIcon.setVisibility(View.VISIBLE);
                UiHelpers.setConcatText(new StringBuilder(), regimes.get(position).region, " گرم ", viewHolder.gramText);
            }
        }
        // The cast to int truncates, so a height of 152.9 is shown as 152 before the calorie
        // suffix is added.
        UiHelpers.appendIntText(new StringBuilder(), (int) regimes.get(position).height, " کالری ", viewHolder.calorieText);
        // New listeners are created on every bind, so each captures the position it was bound
        // with.
        viewHolder.mainLayout.setOnClickListener(new FoodClickListener(this,position,viewHolder));
        viewHolder.deleteIcon.setOnClickListener(new DietItemClickListener(this,position));
        viewHolder.editIcon.setOnClickListener(new RegimeItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return regimes.size();
    }

    /**
     * Looks up the nine child views once per holder, so binding only sets values and visibility.
     */
    public class RegimeViewHolder extends RecyclerView.ViewHolder{

        public TextView nameText,unitText,gramText,calorieText;
        public ImageView deleteIcon,editIcon,unitsIcon;
        public LinearLayout unitsLayout,mainLayout;
        public RegimeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_recy_regime_name);
            gramText = itemView.findViewById(R.id.txt_recy_regime_gram);
            unitText = itemView.findViewById(R.id.txt_recy_regime_vahed);
            calorieText = itemView.findViewById(R.id.txt_recy_regime_calorie);
            unitsIcon = itemView.findViewById(R.id.img_tvTrgim_vaheds);
            unitsLayout = itemView.findViewById(R.id.ln_rvRegim_vaheds);
            mainLayout = itemView.findViewById(R.id.ln_rv_regime_main);
            deleteIcon = itemView.findViewById(R.id.img_tvTrgim_delete);
            editIcon = itemView.findViewById(R.id.img_tvTrgim_edite);
        }
    }
    /**
     * Scans the 0–90 table for i and returns the string at the same index in the parallel table;
     * for example, 25 gives the entry at index 25. Any i below 0 or above 90 finds no match and
     * gives the empty string.
     */
    public static String toPersianNumber(RegimeAdapter2 adapter, int i){
        int[] number = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90};
        String[] strindNum= {"۰","۱","۲","۳","۴","۵","۶","۷","۸","۹","۱۰","۱۱","۱۲","۱۳","۱۴","۱۵","۱۶","۱۷","۱۸","۱۹","۲۰","۲۱","۲۲","۲۳","۲۴","۲۵","۲۶","۲۷","۲۸","۲۹","۳۰","۳۱","۳۲","۳۳","۳۴","۳۵","۳۶","۳۷","۳۸","۳۹","۴۰","۴۱","۴۲","۴۳","۴۴","۴۵","۴۶","۴۷","۴۸","۴۹","۵۰","۵۱","۵۲","۵۳","۵۴","۵۵","۵۶","۵۷","۵۸","۵۹","۶۰","۶۱","۶۲","۶۳","۶۴","۶۵","۶۶","۶۷","۶۸","۶۹","۷۰","۷۱","۷۲","۷۳","۷۴","۷۵","۷۶","۷۷","۷۸","۷۹","۸۰","۸۱","۸۲","۸۳","۸۴","۸۵","۸۶","۸۷","۸۸","۸۹","۹۰"};
        String setNumber = "";
        for (int j = 0; j < number.length; j++) {
            if (number[j]==i){
                setNumber = strindNum[j];
                break;
            }
        }
        return setNumber;
    }

    // FoodClickListener reaches the adapter's context under this name.
    public static Context contextOf(RegimeAdapter2 adapter) {
        return adapter.context;
    }
}
