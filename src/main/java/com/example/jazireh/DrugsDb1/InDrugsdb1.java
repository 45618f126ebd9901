/*
 * Shows the full record of one drug, chosen by the "Cod" intent extra, and its alarm section when
 * the drug's alarm flag is on. onCreate loads the matching rows into drugRecords with the same
 * column mapping as Drugsdb1.loadDrugs. It fills each text view from the first record and uses a
 * fixed placeholder text for empty fields. The alarm icon and the register card get
 * AlarmToggleListener and SaveAlarmListener, which receive this activity. isValidNumberInput is a
 * static check of digit strings in two modes.
 */
package com.example.jazireh.DrugsDb1;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.DrugDatabase;
import app.drugs.list.AlarmToggleListener;
import app.drugs.list.DrugItem;
import app.drugs.list.SaveAlarmListener;

import java.util.ArrayList;
import java.util.List;

public class InDrugsdb1 extends AppCompatActivity {

    public DrugDatabase database;

    public LinearLayout contentLayout;
    public CardView registerCard;

    public ImageView alarmIcon, dividerImage, alarmImage;

    public TextView nameFarsiText, nameEngText, goalsText, mechanismText, interactionsText, usageCasesText,
            sideEffectsText, importantText, monitoringText, medicalPointsText, storageText, hoursText,
            lastUseText;
    /**
     * Holds the rows returned for the code; only the first one is displayed.
     */
    public List<DrugItem> drugRecords = new ArrayList<>();
    /**
     * Stays 0 when the extra is missing or cannot be parsed.
     */
    public int drugCode = 0;
    /**
     * Set from the first record only when its alarm flag is "1"; otherwise both remain null.
     */
    public String nextDoseHours, lastUseTime;

    /**
     * Checks validEnglishDigits character by character in the mode named by input. With "datDare",
     * the first character must be 0 to 9 and later ones may also be '.', so "12.5" passes and ".5"
     * fails. With "datNdare", every character must be 0 to 9, so "12.5" fails and "125" passes.
     * Any other mode, and an empty string in either mode, returns true because no check runs.
     */
    public static boolean isValidNumberInput(InDrugsdb1 activity, String input, String validEnglishDigits) {
        // Allowed after the first position in "datDare" mode: the ten ASCII digits plus the
        // decimal point.
        String[] TXT_POST_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        // Digits only: used for the first character in "datDare" and for every character in
        // "datNdare".
        String[] TXT_POST_digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

        if (input.equals("datDare")) {
            char[] validEnglishDigitsArray = validEnglishDigits.toCharArray();

            for (int i = 0; i < validEnglishDigitsArray.length; i++) {
                if (i == 0) {
                    boolean isDigit = false;

                    for (int j = 0; j < TXT_POST_digits.length; j++) {

                        if (TXT_POST_digits[j].equals(String.valueOf(validEnglishDigitsArray[i]))) {
                            isDigit = true;
                            // Setting j to the length ends the search loop at the first match,
                            // like a break.
                            j = TXT_POST_digits.length;
                        }
                    }
                    if (isDigit == false) {
                        return false;
                    }
                } else {
                    boolean isDigit = false;

                    for (int j = 0; j < TXT_POST_DIGITS.length; j++) {

                        if (TXT_POST_DIGITS[j].equals(String.valueOf(validEnglishDigitsArray[i]))) {
                            isDigit = true;
                            j = TXT_POST_DIGITS.length;
                        }
                    }
                    if (isDigit == false) {
                        return false;
                    }
                }
            }

        } else if (input.equals("datNdare")) {// اعداد انگلیسی بدون اعشار
            char[] validEnglishDigitsArray = validEnglishDigits.toCharArray();

            for (int i = 0; i < validEnglishDigitsArray.length; i++) {
                if (i == 0) {
                    boolean isDigit = false;

                    for (int j = 0; j < TXT_POST_digits.length; j++) {

                        // Compares the character directly with the single-character entry, which
                        // gives the same result as the string comparison in the other mode.
                        if (TXT_POST_digits[j].charAt(0) == validEnglishDigitsArray[i]) {
                            isDigit = true;
                            j = TXT_POST_digits.length;
                        }
                    }
                    if (isDigit == false) {
                        return false;
                    }
                } else {
                    boolean isDigit = false;

                    for (int j = 0; j < TXT_POST_digits.length; j++) {

                        if (TXT_POST_digits[j].charAt(0) == validEnglishDigitsArray[i]) {
                            isDigit = true;
                            j = TXT_POST_digits.length;
                        }
                    }
                    if (isDigit == false) {
                        return false;
                    }
                }
            }
        }
        // Reached when every character matched, or when the mode is neither of the two above.
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_drugsdb1);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Same API 21 guard as the list screen, here with the cyan_A100 colour.
            window.setStatusBarColor(getResources().getColor(R.color.cyan_A100));
        }

        nameFarsiText = findViewById(R.id.txt_InDrugs_namefarsi);
        nameEngText = findViewById(R.id.txt_InDrugs_nameeng);
        goalsText = findViewById(R.id.txt_InDrugs_ahdaf);
        mechanismText = findViewById(R.id.txt_InDrugs_mekanismasar);
        interactionsText = findViewById(R.id.txt_InDrugs_tadakholatmohem);
        usageCasesText = findViewById(R.id.txt_InDrugs_mavaredmanemasraf);
        sideEffectsText = findViewById(R.id.txt_InDrus_shayeatarin);
        importantText = findViewById(R.id.txt_InDrugs_mohemtarin);
        monitoringText = findViewById(R.id.txt_InDrugs_masrafdarshirdehi);
        medicalPointsText = findViewById(R.id.txt_InDrugs_nokatpezeshki);
        storageText = findViewById(R.id.txt_InDrugs_sharayetnegahdari);
        contentLayout = findViewById(R.id.ll_inDrugsdb1);
        alarmIcon = findViewById(R.id.img_inDrugsdb1_alarm);
        dividerImage = findViewById(R.id.img_indrugs_line);
        hoursText = findViewById(R.id.edt_inDrugs_saateghors);
        lastUseText = findViewById(R.id.edt_InDrugs_SaateghorsLastUse);
        registerCard = findViewById(R.id.cv_InDrugsdb1_sabt);
        alarmImage = findViewById(R.id.img_inDrugs_alarm);

        database = new DrugDatabase(InDrugsdb1.this);

        try {
            if (getIntent().getStringExtra("Cod") != null) {
                // parseInt throws on non-numeric text. The catch below then prints the trace and
                // leaves drugRecords empty, so the view-filling block is skipped.
                drugCode = Integer.parseInt(getIntent().getStringExtra("Cod"));
                // This query uses its own local DrugDatabase instance, not the field created
                // above.
                DrugDatabase database = new DrugDatabase(InDrugsdb1.this);
                Cursor cursor = database.getDrugByCod(drugCode);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    DrugItem item = new DrugItem();

                    item.drugCode = cursor.getInt(0);
                    item.nameFarsi = cursor.getString(1);
                    item.nameEng = cursor.getString(2);
                    // Column 3 is read but not stored, as in Drugsdb1.loadDrugs.
                    cursor.getString(3);
                    item.alarmEnabled = cursor.getString(4);
                    item.goals = cursor.getString(5);
                    item.mechanism = cursor.getString(6);
                    item.interactions = cursor.getString(7);
                    item.usageCases = cursor.getString(8);
                    item.extraInfo = cursor.getString(9);
                    item.sideEffects = cursor.getString(10);
                    item.importantText = cursor.getString(11);
                    item.monitoring = cursor.getString(12);
                    item.medicalPoints = cursor.getString(13);
                    item.storage = cursor.getString(14);
                    item.nextDoseHours = cursor.getString(15);
                    item.lastUseTime = cursor.getString(16);

                    drugRecords.add(item);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (drugRecords.size() > 0) {
            // A null field makes its equals or trim call throw. The catch then skips all later
            // updates, so the remaining views keep their layout text.
            try {
                nameFarsiText.setText(drugRecords.get(0).nameFarsi);
                nameEngText.setText(drugRecords.get(0).nameEng);

                // Only this field is trimmed, so whitespace-only goals get the placeholder, while
                // whitespace-only text in the other fields is shown as it is.
                if (!drugRecords.get(0).goals.trim().equals("")) {
                    goalsText.setText(drugRecords.get(0).goals);
                } else {
                    goalsText.setText("موردی پیدا نشد !");
                }

                if (!drugRecords.get(0).mechanism.equals("")) {
                    mechanismText.setText(drugRecords.get(0).mechanism);
                } else {
                    mechanismText.setText("موردی پیدا نشد !");
                }

                if (!drugRecords.get(0).interactions.equals("")) {
                    interactionsText.setText(drugRecords.get(0).interactions);
                } else {
                    interactionsText.setText("موردی پیدا نشد !");
                }

                if (!drugRecords.get(0).usageCases.equals("")) {
                    usageCasesText.setText(drugRecords.get(0).usageCases);
                } else {
                    usageCasesText.setText("موردی پیدا نشد !");
                }

                if (!drugRecords.get(0).sideEffects.equals("")) {
                    sideEffectsText.setText(drugRecords.get(0).sideEffects);
                } else {
                    sideEffectsText.setText("موردی پیدا نشد !");
                }

                if (!drugRecords.get(0).importantText.equals("")) {
                    importantText.setText(drugRecords.get(0).importantText);
                } else {
                    importantText.setText("موردی پیدا نشد !");
                }

                if (!drugRecords.get(0).monitoring.equals("")) {
                    monitoringText.setText(drugRecords.get(0).monitoring);
                } else {
                    monitoringText.setText("موردی پیدا نشد !");
                }

                if (!drugRecords.get(0).medicalPoints.equals("")) {
                    medicalPointsText.setText(drugRecords.get(0).medicalPoints);
                } else {
                    medicalPointsText.setText("موردی پیدا نشد !");
                }

                if (!drugRecords.get(0).storage.equals("")) {
                    storageText.setText(drugRecords.get(0).storage);
                } else {
                    storageText.setText("موردی پیدا نشد !");
                }

                // Only the exact string "1" counts as enabled; any other value, such as "0", hides
                // the alarm section. GONE removes those views from the layout, so the remaining
                // content closes up.
                if (drugRecords.get(0).alarmEnabled.equals("1")) {
                    contentLayout.setVisibility(View.VISIBLE);
                    registerCard.setVisibility(View.VISIBLE);
                    alarmImage.setVisibility(View.VISIBLE);
                    dividerImage.setVisibility(View.VISIBLE);
                    // ic_alarm2 marks the enabled state and ic__alarm1 the disabled one, the same
                    // pairing the list screen uses for its fab.
                    Glide.with(this).load(R.drawable.ic_alarm2).into(alarmIcon);

                    nextDoseHours = drugRecords.get(0).nextDoseHours;
                    lastUseTime = drugRecords.get(0).lastUseTime;

                    // Concatenating an empty string converts the value to a String; a null value
                    // would appear as the text null.
                    hoursText.setText(nextDoseHours + "");
                    lastUseText.setText(lastUseTime);

                } else {
                    contentLayout.setVisibility(View.GONE);
                    registerCard.setVisibility(View.GONE);
                    alarmImage.setVisibility(View.GONE);
                    dividerImage.setVisibility(View.GONE);
                    Glide.with(this).load(R.drawable.ic__alarm1).into(alarmIcon);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both listeners are attached even when no record was loaded, because this code sits
        // outside the drugRecords check.
        alarmIcon.setOnClickListener(new AlarmToggleListener(this));

        registerCard.setOnClickListener(new SaveAlarmListener(this));


    }
}
