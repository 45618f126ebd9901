/*
 * Binds a List of DrugItem to recy_drugsdb1 rows and wires three listeners per row. The alarm icon
 * toggles the inline panel, the save card validates and schedules, and the row opens the detail
 * screen. Each bind recreates these listeners with the drug code and the list index, so they act
 * on the item that was bound. The public context, items, database, hours and lastUse fields are
 * shared state those listeners read and write directly. isValidInput is a static digit checker
 * that the save listener calls before storing anything.
 */
package app.drugs.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.DrugDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the drug list. Each row shows the drug's Persian and English names
 * with an alarm icon that expands inline to enter the dose interval and the
 * hours since the last dose, and a save card that stores them and schedules
 * an {@code AlarmManager} alarm.
 *
 * <p>Per-row alarm state is persisted via {@link DrugDatabase}.</p>
 */
public class DrugsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Listeners change DrugItem fields in this list in place, and onBindViewHolder reads them back
     * on each rebind.
     */
    public  List<DrugItem> items;
    public  DrugDatabase database;
    /**
     * Scratch values: each bind overwrites them from the bound item, and the toggle listener sets
     * them from the cursor.
     */
    public String hours,lastUse;

    @LayoutRes
    private static final int LAYOUT = R.layout.recy_drugsdb1;

    public DrugsAdapter(Context context, List<DrugItem> items) {
        new ArrayList<>();
        this.context = context;
        this.items = items;
        // The single DrugDatabase that the listeners share through this field.
        this.database = new DrugDatabase(context);

        new DrugDatabase(context);
    }
    /**
     * Walks text_for_check character by character and returns false at the first disallowed one.
     * "datDare" needs a digit first and then digits or '.', so "1.5" passes and ".5" fails.
     * "datNdare" accepts digits only at every position, so "12" passes and "1.5" fails. Empty text
     * and any other type string return true. Setting j to the array length ends the inner search
     * after a match.
     */
    public static boolean isValidInput(DrugsAdapter imgup_context,String type,String text_for_check){
        String str[]={"0","1","2","3","4","5","6","7","8","9"};
        String str2[]={"0","1","2","3","4","5","6","7","8","9","."};
        if (type.equals("datDare")){
            char ch[]=text_for_check.toCharArray();
            for (int i = 0; i <ch.length ; i++) {
                if(i==0){
                    boolean b=false;
                    for (int j = 0; j < str.length; j++) {
                        if (str[j].equals(String.valueOf(ch[i]))) {
                            j=str.length;
                            b=true;
                        }
                    }if(b==false)
                        return  false;
                }else{
                    boolean b=false;
                    for (int j = 0; j < str2.length; j++) {
                        if (str2[j].equals(String.valueOf(ch[i]))) {
                            j=str2.length;
                            b=true;
                        }
                    }if(b==false)
                        return  false;
                }
            }
        }else if (type.equals("datNdare")){
            char ch[]=text_for_check.toCharArray();
            for (int i = 0; i <ch.length ; i++) {
                if(i==0){
                    boolean b=false;
                    for (int j = 0; j < str.length; j++) {
                        if(str[j].charAt(0)==ch[i]){
                            b=true;
                            j=str.length;
                        }
                    }if(b==false)
                        return  false;
                }else{
                    // Uses the same digits-only table as the first character, so no '.' is allowed
                    // here.
                    boolean b=false;
                    for (int j = 0; j < str.length; j++) {
                        if(str[j].charAt(0)==ch[i]){
                            j=str.length;
                            b=true;
                        }
                    }if(b==false)
                        return  false;
                }
            }
        }
        return  true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LAYOUT, parent, false);
        return new DrugViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        // The cast holds because onCreateViewHolder only creates DrugViewHolder.
        final DrugViewHolder viewHolder = (DrugViewHolder) holder;
        final String ashkal;
        ashkal=items.get(i).alarmEnabled;
        hours=items.get(i).nextDoseHours;
        lastUse=items.get(i).lastUseTime;
        if(items.get(i).extraInfo.trim().equals("1"))
            viewHolder.alarmIndicator.setVisibility(View.VISIBLE);
        else
            viewHolder.alarmIndicator.setVisibility(View.GONE);
        // The inputs are refilled on every bind, so text typed but not saved is replaced when the
        // row is rebound.
        viewHolder.hoursInput.setText(hours);
        viewHolder.lastUseInput.setText(lastUse);

        final int drugId = items.get(i).drugCode;

        // With a null alarmEnabled only the off icon is loaded, and the panel's visibility is left
        // as the recycled view had it.
        if(ashkal!=null){
            if(ashkal.equals("1")){
                viewHolder.container.setVisibility(View.VISIBLE);
                viewHolder.saveCard.setVisibility(View.VISIBLE);
                viewHolder.lineIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.ic_alarm2).into(viewHolder.alarmIcon);
            }else{
                viewHolder.container.setVisibility(View.GONE);
                viewHolder.saveCard.setVisibility(View.GONE);
                viewHolder.lineIcon.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.ic__alarm1).into(viewHolder.alarmIcon);
            }
        } else {
            Glide.with(context).load(R.drawable.ic__alarm1).into(viewHolder.alarmIcon);
        }
        // The toggle and save listeners get the drug code as their key and i as the list index.
        viewHolder.alarmIcon.setOnClickListener(new DrugAlarmToggleListener(this, drugId, viewHolder, i));

        viewHolder.saveCard.setOnClickListener(new DrugAlarmSetListener(this, viewHolder, drugId, i));

        viewHolder.persianName.setText(items.get(i).nameFarsi);
        viewHolder.englishName.setText(items.get(i).nameEng);

        // The detail listener gets only the list index and reads the drug code when tapped.
        viewHolder.rowClick.setOnClickListener(new DrugDetailClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * View lookups are done once per created row and reused across binds.
     */
    public class DrugViewHolder extends RecyclerView.ViewHolder {

        public TextView persianName;
        public TextView englishName;
        public RelativeLayout rowClick;
        public ImageView alarmIcon;
        public ImageView lineIcon;
        public EditText hoursInput;
        public EditText lastUseInput;
        public CardView saveCard;
        public ImageView alarmIndicator;
        public LinearLayout container;

        public DrugViewHolder(View itemView) {
            super(itemView);

            persianName = itemView.findViewById(R.id.namefa_recy_drugsdb1);
            englishName = itemView.findViewById(R.id.nameeng_recy_drugsdb1);
            rowClick = itemView.findViewById(R.id.RL_recyclerview_click_Drugsdb1);
            hoursInput = itemView.findViewById(R.id.edt_recyDrugsdb1_saateghors);
            lastUseInput = itemView.findViewById(R.id.edt_recyDrugsdb1_saateghorsLastUse);
            saveCard = itemView.findViewById(R.id.cv_recy_Drugsdb1_sabt);
            alarmIcon = itemView.findViewById(R.id.img_recyDrugsdb1_alarm);
            lineIcon = itemView.findViewById(R.id.img_drugsRecycle_line);
            alarmIndicator=itemView.findViewById(R.id.img_rvDrugs_alarm);
            container = itemView.findViewById(R.id.ll_recy_Drugsdb1);
        }
    }
}
