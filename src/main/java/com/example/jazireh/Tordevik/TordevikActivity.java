/*
 * Records blood sugar readings and short- and long-acting insulin doses for the profile marked as
 * selected, and shows the averages of those values. onCreate binds the views and adds to a usage
 * counter. It then picks the selected profile id, wires each card, button and image to a listener
 * object that receives this activity, and shows the current date and time. Last, it calls
 * updateAverages, which reads that profile's entries through TordevikDbHelper. toggleSection
 * slides the blood or insulin input rows in and out using two expanded flags, and the shared
 * Handler runs delayed hide tasks and the runnable held in hideRunnable. handleDate either fills
 * the report date or opens Reports, depending on inReportMode.
 */
package com.example.jazireh.Tordevik;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.Reports.Reports;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import app.database.UserDatabaseHelper;
import app.nutrition.DateFormatter;
import app.nutrition.DateTokenResolver;
import app.nutrition.LoadCallback;
import app.nutrition.PromoBanner;
import app.dialog.DateCallback;
import app.dialog.TimeCallback;
import app.model.UserProfile;
import app.tordevik.AnsolinClickListener;
import app.tordevik.BloodTestSaveClickListener;
import app.tordevik.ClockTickRunnable;
import app.tordevik.CloseClickListener;
import app.tordevik.TordevikBolandAsarDialogListener;
import app.tordevik.TordevikChooseKotahListener;
import app.tordevik.TordevikDbHelper;
import app.tordevik.TordevikEntry;
import app.tordevik.TordevikHideChooseListener;
import app.tordevik.TordevikHideViewsTask;
import app.tordevik.TordevikKhonListener;
import app.tordevik.TordevikKotahAsarDialogListener;
import app.tordevik.EmptyClickListener;
import app.tordevik.HideOverlayListener;
import app.tordevik.HideViewsRunnable;
import app.tordevik.ImageClickListener;
import app.tordevik.KhoneClickListener;
import app.tordevik.LaunchDialogListener;
import app.tordevik.LongActingSaveListener;
import app.tordevik.OpenReportsListener;
import app.tordevik.OpenReportsListener2;
import app.tordevik.ShortActingSaveListener;
import app.tordevik.ShowKhonListDialogListener;

import java.util.ArrayList;
import java.util.List;

public class TordevikActivity extends AppCompatActivity implements DateCallback, TimeCallback, LoadCallback {
    /**
     * Profile id used when no profile is marked selected; currentSelectionId starts at this value.
     */
    public static final int defaultValue = 0;

    public Button bloodTestButton, kotahAsarButton, bolandAsarButton;
    public CardView bloodCard, ansolinCard, todayCard,
            dayChooseCard, bazeCard, kotahAsarCard,
            bolandAsarCard;

    public ImageView bloodTextImage, ansolinPlusImage,
            khonePlusImage, khoneUpDownImage, ansolinUpDownImage,
            khoneLineImage, ansolinLine1Image, ansolinLine2Image;
    public EditText bloodEditText, kotahAsarEditText, bolandAsarEditText;
    public TextView bloodTextView, ansolinPlusText, dateView,
            timeView, kotahAsarAverageView,
            bolandAsarAverageView, sugarAverageView;
    public DateFormatter dateProvider;
    /**
     * Single main-thread handler shared by toggleSection, onCreate, onPause and onResume, so
     * removeCallbacks in onPause reaches every post of hideRunnable made through it.
     */
    public Handler handler = new Handler();
    public Runnable hideRunnable;
    public DateTokenResolver timeProvider;
    /**
     * True while the blood input rows are shown. toggleSection reads it to decide between sliding
     * in and sliding out, and flips it at the end of each branch.
     */
    public boolean khoneExpanded = false;
    /**
     * Same role as khoneExpanded, for the insulin rows.
     */
    public boolean ansolinExpanded = false;
    public DateCallback firstListener;
    public TimeCallback secondListener;
    /**
     * updateAverages replaces this reference with the list returned by getEntries, so anything
     * still holding the old list keeps its old contents.
     */
    public List<TordevikEntry> records = new ArrayList();
    /**
     * Chooses the branch in handleDate: true writes the date into reportDateView, false opens
     * Reports.
     */
    public boolean inReportMode = false;
    public TordevikDbHelper dbHelper;
    public TextView reportDateView;
    public TextView reportTimeView;
    public ImageView handlerImage, handlerCloseImage;
    public PromoBanner popupHandler;

    /**
     * Set only through onFinished. While true, onBackPressed skips cancelling the banner's
     * requests.
     */
    public boolean dialogOpen = false;
    public RelativeLayout mainLayout , reportLayout;
    public LinearLayout khoneChooseLayout, kotahBolandChooseLayout;

    public UserDatabaseHelper counterStore;
    public List<UserProfile> counters = new ArrayList();
    /**
     * Profile id whose entries updateAverages asks getEntries for.
     */
    public int currentSelectionId = defaultValue;

    // Checks that the text holds only digits; "datDare" also allows a decimal point after the first character.
    public static boolean validateInput(TordevikActivity activity, String inputType, String text) {
        // divarder holds the ten digits and divarder2 adds the point. The inner loops stop at the
        // first match by setting their counter past the end.
        String[] divarder = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String[] divarder2 = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "."};
        int i = 0;
        boolean areGood = false;
        // First character must be a digit, later ones a digit or a point: "12.5" passes, while
        // ".5" fails at index 0.
        if (inputType.equals("datDare")) {
            char[] charArray = text.toCharArray();
            while (i < charArray.length) {
                if (i == 0) {
                    boolean areOk = false;
                    for (int x = 0; x < 10; x++) {
                        if (divarder[x].equals(String.valueOf(charArray[i]))) {
                            areOk = true;
                            x = 10;
                        }
                    }
                    if (!areOk) {
                        // areGood is never set to true, so every early return in both branches
                        // gives false.
                        return areGood;
                    }
                } else {
                    boolean areOk = false;
                    for (int i1 = 0; i1 < 11; i1++) {
                        if (divarder2[i1].equals(String.valueOf(charArray[i]))) {
                            areOk = true;
                            i1 = 11;
                        }
                    }
                    if (!areOk) {
                        return areGood;
                    }
                }
                i++;
            }
        } else if (inputType.equals("datNdare")) {
            char[] charArray = text.toCharArray();
            while (i < charArray.length) {
                if (i == 0) {
                    boolean areOk = false;
                    for (int x = 0; x < 10; x++) {
                        if (divarder[x].charAt(0) == charArray[i]) {
                            areOk = true;
                            x = 10;
                        }
                    }
                    if (!areOk) {
                        return areGood;
                    }
                } else {
                    boolean areOk = false;
                    for (int i2 = 0; i2 < 10; i2++) {
                        if (divarder[i2].charAt(0) == charArray[i]) {
                            i2 = 10;
                            areOk = true;
                        }
                    }
                    if (!areOk) {
                        return areGood;
                    }
                }
                i++;
            }
            return true;
        }
        // Empty text passes either check because the loops never run, and any other inputType
        // skips all checks and returns true.
        return true;
    }

    // Expands or collapses the blood ("khone") or insulin ("ansolin") input section.
    public static void toggleSection(TordevikActivity activity, String arg) {
        // The up arrow is loaded when a section opens and the down arrow when it closes.
        Integer upImage = com.example.jazireh.R.drawable.vector_up_blue, downImage = com.example.jazireh.R.drawable.vector_down_blue ;
        boolean khon = arg.equals("khone");
        if (khon) {
            // Collapse path: start the slide-out on all six blood views, swap the arrow, schedule
            // the hide task, post hideRunnable, clear the flag and return so the expand code below
            // is skipped.
            if (activity.khoneExpanded) {
                activity.slideOutView(com.example.jazireh.R.id.edt_tordevik_bloodTest);
                activity.slideOutView(com.example.jazireh.R.id.img_tordevik_KhoneLine);
                activity.slideOutView(com.example.jazireh.R.id.btn_tordevik_bloodTest);
                activity.slideOutView(com.example.jazireh.R.id.txt_tordevik_bloodTxtShow);
                activity.slideOutView(com.example.jazireh.R.id.img_tordevik_bloodTxt);
                activity.slideOutView(com.example.jazireh.R.id.img_tordevik_vectorPluse);
                Glide.with(activity).load(downImage).into(activity.khoneUpDownImage);
                // The hide task runs 800 ms after this post, while the 1000 ms slide-out set in
                // slideOutView is still playing.
                activity.handler.postDelayed(new TordevikHideViewsTask(activity), 800L);
                activity.handler.post(activity.hideRunnable);
                activity.khoneExpanded = false;
                return;
            }
            // Visibility is set on the field views first, and then the slide-in starts on their
            // ids.
            activity.bloodEditText.setVisibility(0);
            activity.khoneLineImage.setVisibility(0);
            activity.bloodTestButton.setVisibility(0);
            activity.bloodTextView.setVisibility(0);
            activity.khonePlusImage.setVisibility(0);
            Glide.with(activity).load(upImage).into(activity.khoneUpDownImage);
            activity.slideInView(com.example.jazireh.R.id.edt_tordevik_bloodTest);
            activity.slideInView(com.example.jazireh.R.id.img_tordevik_KhoneLine);
            activity.slideInView(com.example.jazireh.R.id.btn_tordevik_bloodTest);
            activity.slideInView(com.example.jazireh.R.id.txt_tordevik_bloodTxtShow);
            activity.slideInView(com.example.jazireh.R.id.img_tordevik_bloodTxt);
            activity.slideInView(com.example.jazireh.R.id.img_tordevik_vectorPluse);
            activity.khoneExpanded = true;
        } else if (arg.equals("ansolin")) {
            if (activity.ansolinExpanded) {
                activity.slideOutView(com.example.jazireh.R.id.edt_tordevik_ansolinKotahAsar);
                activity.slideOutView(com.example.jazireh.R.id.img_tordevik_AnsolinLine1);
                activity.slideOutView(com.example.jazireh.R.id.btn_tordevik_ansolinKotahAsar);
                activity.slideOutView(com.example.jazireh.R.id.edt_tordevik_ansolinBolandAsar);
                activity.slideOutView(com.example.jazireh.R.id.img_tordevik_AnsolinLine2);
                activity.slideOutView(com.example.jazireh.R.id.btn_tordevik_ansolinBolandAsar);
                activity.slideOutView(com.example.jazireh.R.id.img_tordevik_vectorPlusee);
                activity.slideOutView(com.example.jazireh.R.id.txt_tordevik_vectorPlusee);
                Glide.with(activity).load(downImage).into(activity.ansolinUpDownImage);
                // The insulin section schedules HideViewsRunnable, not TordevikHideViewsTask, with
                // the same 800 ms delay.
                activity.handler.postDelayed(new HideViewsRunnable(activity), 800L);
                activity.handler.post(activity.hideRunnable);
                activity.ansolinExpanded = false;
                return;
            }
            activity.kotahAsarEditText.setVisibility(0);
            activity.ansolinLine1Image.setVisibility(0);
            activity.kotahAsarButton.setVisibility(0);
            activity.bolandAsarEditText.setVisibility(0);
            activity.ansolinLine2Image.setVisibility(0);
            activity.bolandAsarButton.setVisibility(0);
            activity.ansolinPlusImage.setVisibility(0);
            activity.ansolinPlusText.setVisibility(0);
            Glide.with(activity).load(upImage).into(activity.ansolinUpDownImage);
            activity.slideInView(com.example.jazireh.R.id.edt_tordevik_ansolinKotahAsar);
            activity.slideInView(com.example.jazireh.R.id.img_tordevik_AnsolinLine1);
            activity.slideInView(com.example.jazireh.R.id.btn_tordevik_ansolinKotahAsar);
            activity.slideInView(com.example.jazireh.R.id.edt_tordevik_ansolinBolandAsar);
            activity.slideInView(com.example.jazireh.R.id.img_tordevik_AnsolinLine2);
            activity.slideInView(com.example.jazireh.R.id.btn_tordevik_ansolinBolandAsar);
            activity.slideInView(com.example.jazireh.R.id.img_tordevik_vectorPlusee);
            activity.slideInView(com.example.jazireh.R.id.txt_tordevik_vectorPlusee);
            activity.ansolinExpanded = true;
        }
    }

    // Shows the average blood sugar and insulin doses of the selected profile.
    public final void updateAverages() {
        // Opens and closes a cursor on tordevikDb without reading it. The list returned by
        // getEntries replaces records.
        dbHelper.getReadableDatabase().rawQuery("SELECT*FROM tordevikDb", null).close();
        records.clear();
        this.records.clear();
        this.records = dbHelper.getEntries(this.currentSelectionId);
        // Sums and counts are kept per entry type, and entries whose type is none of the three are
        // skipped.
        if (this.records.size() > 0) {
            int khoneSum = 0;
            int kotahSum = 0;
            int bolandSum = 0;
            int khoneCount = 0;
            int kotahCount = 0;
            int bolandCount = 0;
            for (int x = 0; x < this.records.size(); x++) {
                if (this.records.get(x).type.equals("khon")) {
                    khoneCount++;
                    khoneSum += this.records.get(x).khon;
                } else if (this.records.get(x).type.equals("kotahAsar")) {
                    kotahCount++;
                    kotahSum += this.records.get(x).kotahAsar;
                } else if (this.records.get(x).type.equals("bolandAsar")) {
                    bolandCount++;
                    bolandSum += this.records.get(x).bolandAsar;
                }
            }
            // Averages use integer division and drop the fraction: blood values 120, 130 and 135
            // give 385 / 3 = 128. A count rises only together with its sum, so a positive sum
            // always has a non-zero count, and a zero sum shows "0" without dividing.
            if (khoneSum > 0) {
                int average = khoneSum / khoneCount;
                this.sugarAverageView.setText(average + "");
            } else {
                this.sugarAverageView.setText("0");
            }
            if (kotahSum > 0) {
                this.kotahAsarAverageView.setText(kotahSum / kotahCount + "");
            } else {
                this.kotahAsarAverageView.setText("0");
            }
            if (bolandSum > 0) {
                this.bolandAsarAverageView.setText(bolandSum / bolandCount + "");
                return;
            } else {
                this.bolandAsarAverageView.setText("0");
                return;
            }
        }
        // Reached only when the profile has no entries; all three averages show "0".
        this.kotahAsarAverageView.setText("0");
        this.bolandAsarAverageView.setText("0");
        this.sugarAverageView.setText("0");
    }

    @Override
    public void onBackPressed() {
        // With no dialog open, the banner's pending requests are cancelled before the activity
        // goes back. With a dialog open, only the default back handling runs.
        if (!this.dialogOpen) {
            this.popupHandler.cancelRequests();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.example.jazireh.R.layout.activity_tordevik);
        // Colour the status bar on Lollipop and newer
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(com.example.jazireh.R.color.white));
        }
        mainLayout = (RelativeLayout) this.findViewById(com.example.jazireh.R.id.rl_tordevik_main);

        bloodCard = (CardView) this.findViewById(com.example.jazireh.R.id.cv_dialog_blood);
        ansolinCard = (CardView) this.findViewById(com.example.jazireh.R.id.cv_dialog_ansolin);
        todayCard = (CardView) this.findViewById(com.example.jazireh.R.id.cv_tordevik_emroz);
        dayChooseCard = (CardView) this.findViewById(com.example.jazireh.R.id.cv_tordevik_dayChoose);
        bazeCard = (CardView) this.findViewById(com.example.jazireh.R.id.cv_tordevik_baze);
        this.kotahAsarCard = (CardView) this.findViewById(com.example.jazireh.R.id.cv_tordevik_kotahasar);
        this.bolandAsarCard = (CardView) this.findViewById(com.example.jazireh.R.id.cv_tordevik_bolandAsar);

        ScrollView scrollView = (ScrollView) this.findViewById(com.example.jazireh.R.id.sc_tordevik);
        bloodTestButton = (Button) this.findViewById(com.example.jazireh.R.id.btn_tordevik_bloodTest);
        kotahAsarButton = (Button) this.findViewById(com.example.jazireh.R.id.btn_tordevik_ansolinKotahAsar);
        bolandAsarButton = (Button) this.findViewById(com.example.jazireh.R.id.btn_tordevik_ansolinBolandAsar);
        this.bloodTextImage = (ImageView) this.findViewById(com.example.jazireh.R.id.img_tordevik_bloodTxt);
        this.ansolinPlusImage = (ImageView) this.findViewById(com.example.jazireh.R.id.img_tordevik_vectorPlusee);
        this.khonePlusImage = (ImageView) this.findViewById(com.example.jazireh.R.id.img_tordevik_vectorPluse);
        this.khoneUpDownImage = (ImageView) this.findViewById(com.example.jazireh.R.id.img_tordevik_KhoneUpAndDown);
        this .ansolinUpDownImage = (ImageView) this.findViewById(com.example.jazireh.R.id.img_tordevik_AnsolinUpAndDown);
        this.khoneLineImage = (ImageView) this.findViewById(com.example.jazireh.R.id.img_tordevik_KhoneLine);
        this.ansolinLine1Image = (ImageView) this.findViewById(com.example.jazireh.R.id.img_tordevik_AnsolinLine1);
        this.ansolinLine2Image = (ImageView) this.findViewById(com.example.jazireh.R.id.img_tordevik_AnsolinLine2);

        this.bloodEditText = (EditText) this.findViewById(com.example.jazireh.R.id.edt_tordevik_bloodTest);
        this.kotahAsarEditText = (EditText) this.findViewById(com.example.jazireh.R.id.edt_tordevik_ansolinKotahAsar);
        this.bolandAsarEditText = (EditText) this.findViewById(com.example.jazireh.R.id.edt_tordevik_ansolinBolandAsar);
        this.reportLayout = (RelativeLayout) this.findViewById(com.example.jazireh.R.id.rl_tordevik_gozaresh);

        this.bloodTextView = (TextView) this.findViewById(com.example.jazireh.R.id.txt_tordevik_bloodTxtShow);
        this.ansolinPlusText = (TextView) this.findViewById(com.example.jazireh.R.id.txt_tordevik_vectorPlusee);
        this.dateView = (TextView) this.findViewById(com.example.jazireh.R.id.txt_dialog_date);
        this.timeView = (TextView) this.findViewById(com.example.jazireh.R.id.txt_dialog_time);
        this.kotahAsarAverageView = (TextView) this.findViewById(com.example.jazireh.R.id.txt_tordevik_AvrageKotahAsar);
        this.bolandAsarAverageView = (TextView) this.findViewById(com.example.jazireh.R.id.txt_tordevik_AvrageBolandAsar);
        this.sugarAverageView = (TextView) this.findViewById(com.example.jazireh.R.id.txt_tordevik_AvrageSuger);
        this.khoneChooseLayout = (LinearLayout) this.findViewById(com.example.jazireh.R.id.ln_tordevik_gozareshGiri_choose);
        this.kotahBolandChooseLayout = (LinearLayout) this.findViewById(com.example.jazireh.R.id.ln_tordevik_KotahBoland_choose);


        this.handlerImage = (ImageView) this.findViewById(com.example.jazireh.R.id.img_handler_imageShow);
        this.handlerCloseImage = (ImageView) this.findViewById(com.example.jazireh.R.id.img_handler_close);


        // dbHelper has to exist before updateAverages runs at the end of onCreate.
        this.dbHelper = new TordevikDbHelper(this);
        UserDatabaseHelper counterStore = new UserDatabaseHelper(this);
        this.counterStore = counterStore;
        // Each creation of this screen adds one to this counter.
        counterStore.incrementTrackerCount("COL_DIABETCOUNT");


        // The banner receives both handler image views and this activity as its callback.
        // loadBanner is called later in onCreate, after the averages are shown.
        this.popupHandler = new PromoBanner(this, "tordevik", this.handlerImage , this.handlerCloseImage , this);

        // The first profile with userSelected equal to 1 gives the id, and setting x to the list
        // size ends the loop. When none matches, the id stays 0 and updateAverages asks for
        // entries of id 0.
        this.counters = this.counterStore.loadProfiles();
        this.currentSelectionId = 0;
        if (this.counters.size() > 0) {
            for (int x = 0; x < this.counters.size(); x++) {
                if (this.counters.get(x).userSelected == 1) {
                    this.currentSelectionId = this.counters.get(x).id;
                    x = this.counters.size();
                }
            }
        }
        // Every listener below receives this activity and works through its public fields.
        this.bloodTestButton.setOnClickListener(new BloodTestSaveClickListener(this));
        this.kotahAsarButton.setOnClickListener(new ShortActingSaveListener(this));
        this.bolandAsarButton.setOnClickListener(new LongActingSaveListener(this));

        this.bloodCard.setOnClickListener(new KhoneClickListener(this));
        this.ansolinCard.setOnClickListener(new AnsolinClickListener(this));
        this.reportLayout.setOnClickListener(new OpenReportsListener(this));
        this.khoneChooseLayout.setOnClickListener(new HideOverlayListener(this));
        this.todayCard.setOnClickListener(new OpenReportsListener2(this));
        this.dayChooseCard.setOnClickListener(new LaunchDialogListener(this));
        this.bazeCard.setOnClickListener(new EmptyClickListener(this));
        this.bloodTextView.setOnClickListener(new ShowKhonListDialogListener(this));
        this.khonePlusImage.setOnClickListener(new TordevikKhonListener(this));
        this.ansolinPlusText.setOnClickListener(new TordevikChooseKotahListener(this));
        this.kotahBolandChooseLayout.setOnClickListener(new TordevikHideChooseListener(this));
        this.kotahAsarCard.setOnClickListener(new TordevikKotahAsarDialogListener(this));
        this.bolandAsarCard.setOnClickListener(new TordevikBolandAsarDialogListener(this));
        this.dateProvider = new DateFormatter();
        // Date and time are filled once here from DateFormatter and DateTokenResolver.
        this.dateView.setText(this.dateProvider.getCurrentDate());
        this.timeProvider = new DateTokenResolver();
        String time = this.timeProvider.resolveTemplateValue("time");
        this.timeView.setText(time);
        // Posted here and again in onResume. toggleSection re-posts it, and onPause removes it.
        this.hideRunnable = new ClockTickRunnable(this);
        this.handler.post(hideRunnable);

        // Runs only after dbHelper and currentSelectionId are set, since it reads both.
        updateAverages();

        // This activity is the DateCallback and TimeCallback that these fields hand out.
        this.firstListener = this;
        this.secondListener = this;

        this.popupHandler.loadBanner("tordevik");

        this.handlerImage.setOnClickListener(new ImageClickListener(this));
        this.handlerCloseImage.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Plays a single 1000 ms SlideOutLeft on the view found by id at each call.
     */
    public final void slideOutView(int i) {
        YoYo.with(Techniques.SlideOutLeft).duration(1000).repeat(0).playOn(findViewById(i));
    }

    /**
     * Mirror of slideOutView with SlideInLeft, also 1000 ms and played once.
     */
    public final void slideInView(int i) {
        YoYo.with(Techniques.SlideInLeft).duration(1000).repeat(0).playOn(findViewById(i));
    }

    @Override
    public void onFinished(boolean z) {
        this.dialogOpen = z;
    }

    /**
     * An empty string changes nothing in either mode. A non-empty date goes to reportDateView in
     * report mode, and otherwise to a new Reports activity as the "date" extra. The return value
     * is always null.
     */
    public String handleDate(String dateString) {
        if (this.inReportMode) {
            if (!dateString.equals("")) {
                this.reportDateView.setText(dateString);
            }
        } else if (!dateString.equals("")) {
            Intent reportIntent = new Intent(this, Reports.class);
            reportIntent.putExtra("date", dateString);
            startActivity(reportIntent);
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the runnable keeps it from running while the activity is paused.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.hideRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.handler != null) {
            // Removing before posting leaves a single queued copy, for example right after
            // onCreate, which also posted it.
            this.handler.removeCallbacks(this.hideRunnable);
            this.handler.post(this.hideRunnable);
        }
    }
}
