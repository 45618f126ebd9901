/*
 * Runs an Android screen that lists activities read from the workout_table database table and lets
 * the user narrow them by tapping category tiles, a liked tile or a personal tile, or by typing a
 * search. onCreate finds the views, picks the flagged user profile, fills allWorkouts through
 * loadWorkouts and attaches one listener object to each tile, each built with this activity. The
 * static helpers take the activity as a parameter and work on its public fields: highlightCategory
 * marks one tile as chosen, and filterWorkouts copies matching rows from allWorkouts into
 * visibleWorkouts and then installs a fresh WorkoutAdapter on the list. allWorkouts is the shared
 * source and visibleWorkouts the shown subset, so allWorkouts must be loaded before a category
 * filter reads it.
 */
package com.example.jazireh.WorkOut;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.database.WorkoutDatabase;
import app.nutrition.DateFormatter;
import app.model.UserProfile;
import app.workout.ui.AddWorkoutSheetListener;
import app.workout.ui.CursorVisibleListener;
import app.workout.ui.SetCode10Listener;
import app.workout.ui.SetCode11Listener;
import app.workout.ui.SetCode12Listener;
import app.workout.ui.SetCode7Listener;
import app.workout.ui.SetCode8Listener;
import app.workout.ui.SetCode9Listener;
import app.workout.ui.WorkoutAdapter;
import app.workout.ui.WorkoutCategory13ClickListener;
import app.workout.ui.WorkoutCategory14ClickListener;
import app.workout.ui.WorkoutCategory1ClickListener;
import app.workout.ui.WorkoutCategory2ClickListener;
import app.workout.ui.WorkoutCategory3ClickListener;
import app.workout.ui.WorkoutCategory4ClickListener;
import app.workout.ui.WorkoutCategory5ClickListener;
import app.workout.ui.WorkoutCategory6ClickListener;
import app.workout.ui.WorkoutFreeSheetClickListener;
import app.workout.ui.WorkoutListenerMarker;
import app.workout.ui.WorkoutSearchWatcher;
import app.workout.ui.Workout2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements WorkoutListenerMarker, and onCreate constructs each tile and search listener with
 * this instance, so the fields below are public and reached through that reference.
 */
public class Workout extends AppCompatActivity implements WorkoutListenerMarker {

    public CalorieDbHelper workoutHelper;
    /**
     * Starts as an empty UserProfile and is replaced in onCreate only when a loaded profile has
     * userSelected equal to 1.
     */
    public UserProfile selectedPeriod = new UserProfile();
    public LinearLayout runLayout , danceLayout, workoutLayout, bicycleLayout, transferLayout, jobLayout, walkLayout, fishingLayout, homeworkLayout,
    musicLayout, mazhabiLayout , restLayout , heart2Layout ,myWorkoutLayout , addLayout,azadLayout;
    public CardView dateCard;
    public ImageView runImage , workoutImage, bicycleImage, danceImage,azadImage, transferImage , jobImage, homeworkImage ,walkImage,  fishingImage ,
    musicImage  , mazhabiImage , restImage , heart2Image , myWorkoutImage ,addImage;
    public RecyclerView workoutNameList;
    public EditText setsInput , restInput, repsInput , searchInput;
    /**
     * Every row of workout_table as last read; loadWorkouts and filter "13" each clear and refill
     * it.
     */
    public List<Workout2> allWorkouts  = new ArrayList<>();
    public WorkoutDatabase dbHelper;
    public List<Workout2> recentWorkouts  = new ArrayList<>();
    public List<Workout2> favoriteWorkouts  = new ArrayList<>();
    public Button addButton ;
    public BottomSheetDialog repeatSelector , timeSelector ;
    /**
     * The subset handed to WorkoutAdapter; each branch of filterWorkouts clears it before adding
     * matches.
     */
    public List<Workout2> visibleWorkouts = new ArrayList<>();
    public List<String> workoutNames = new ArrayList<>();
    public DateFormatter dateHelper;
    /**
     * Id of the flagged profile, left at 0 when no profile is flagged or none exist.
     */
    public int selectedId = 0;
    public List<UserProfile> periods = new ArrayList<>();
    public UserDatabaseHelper prefsHelper;
    public static final int defaultIndex =0 ;
    public EditText nameInput,  descriptionInput ,caloriesInput  , minutesInput ;
    public TextView titleText , descriptionText ;
    public Button saveButton;
    public Button confirmButton  ;
    public BottomSheetDialog dateSelector;
    public float  offsetX = 0 , offsetY = 0;

    public TextView dateText ;
    public Spinner categorySpinner ;
    public EditText heightInput , weightInput;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_workout);
        prefsHelper = new UserDatabaseHelper(this);
       // Bumps the stored counter under this key once each time onCreate runs.
       prefsHelper.incrementTrackerCount("COL_EXERSIZECOUNT");
        workoutHelper = new CalorieDbHelper(this);
        dateHelper =new DateFormatter();
        // setStatusBarColor exists only from API 21, hence the version check; the system-bar flag
        // has to be added and the translucent flag cleared for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.new_grey));
        }


        workoutNameList = findViewById(R.id.re_workout_names);
        // No adapter is set here, so the list stays empty until filterWorkouts installs one.
        workoutNameList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)) ;



        runLayout = findViewById(R.id.ln_Workout_run);
        danceLayout = findViewById(R.id.ln_Workout_dance);
        workoutLayout = findViewById(R.id.ln_Workout_workout);
        bicycleLayout = findViewById(R.id.ln_Workout_bicycle);
        transferLayout = findViewById(R.id.ln_Workout_transfer);
        jobLayout = findViewById(R.id.ln_Workout_job);
        homeworkLayout = findViewById(R.id.ln_Workout_homework);
        walkLayout = findViewById(R.id.ln_Workout_walk);
        fishingLayout = findViewById(R.id.ln_Workout_fishing);
        musicLayout = findViewById(R.id.ln_Workout_music);
        mazhabiLayout = findViewById(R.id.ln_Workout_mazhabi);
        restLayout = findViewById(R.id.ln_Workout_rest);


        runImage = findViewById(R.id.img_Workout_run);
        workoutImage = findViewById(R.id.img_Workout_workout);
        homeworkImage = findViewById(R.id.img_Workout_homework);
        bicycleImage = findViewById(R.id.img_Workout_bicycle);
        walkImage = findViewById(R.id.img_Workout_walk);
        restImage = findViewById(R.id.img_Workout_rest);
        jobImage = findViewById(R.id.img_Workout_job);
        musicImage = findViewById(R.id.img_Workout_music);
        fishingImage = findViewById(R.id.img_Workout_fishing);
        danceImage = findViewById(R.id.img_Workout_dance);
        transferImage = findViewById(R.id.img_Workout_transfer);
        mazhabiImage = findViewById(R.id.img_Workout_mazhabi);
        heart2Image = findViewById(R.id.img_workout_heart2);
        myWorkoutImage = findViewById(R.id.img_workout_myworkout);
        addImage = findViewById(R.id.img_workout_add);

        searchInput = findViewById(R.id.edt_workout_search);
        heart2Layout = findViewById(R.id.ln_workout_heart2);
        myWorkoutLayout = findViewById(R.id.ln_workout_myworkout);
        addLayout = findViewById(R.id.ln_workout_add);

        dateCard = findViewById(R.id.cv_workout_dateShow);
        dateText = findViewById(R.id.txt_cv_workout);

        azadLayout = findViewById(R.id.ln_Workout_azad);
        azadImage = findViewById(R.id.img_Workout_azad);


         // Compares today's date from DateFormatter with MainActivity.currentDate as plain
         // strings, so both must use the same format; when they differ the card shows a note
         // naming the chosen date, otherwise it is removed from layout.
         String x = dateHelper.today();
        String y = MainActivity.currentDate;
         if(!y.equals(x)){
             dateCard.setVisibility(View.VISIBLE);
             dateText.setText(" شما در تاریخ "+y+" هستید ");

         }else{
             dateCard.setVisibility(View.GONE);
         }


         // Takes the first profile whose userSelected is 1 and stops there; an empty list or no
         // flagged profile keeps the defaults of selectedPeriod and selectedId.
         periods = prefsHelper.loadProfiles();
         if(periods.size()>0){
             for (int i = 0 ; i< periods.size() ; i++){
                 if(periods.get(i).userSelected == 1 ){
                     selectedPeriod = periods.get(i);
                     selectedId = periods.get(i).id;
                     break;
                 }

             }

         }


        // Fills allWorkouts before any tile listener is attached, so the category filters, which
        // read allWorkouts without reloading, have rows to work on.
        loadWorkouts();

        // Each listener is constructed with this activity; the SetCode and WorkoutCategory
        // listeners are attached to the tiles one per tile, and azadLayout gets its own sheet
        // listener.
        searchInput.setOnClickListener(new CursorVisibleListener(this));
        addLayout.setOnClickListener(new AddWorkoutSheetListener(this));

        fishingLayout.setOnClickListener(new SetCode12Listener(this));
        musicLayout.setOnClickListener(new SetCode11Listener(this));
        mazhabiLayout.setOnClickListener(new SetCode10Listener(this));
        restLayout.setOnClickListener(new SetCode9Listener(this));
        transferLayout.setOnClickListener(new SetCode8Listener(this));
        jobLayout.setOnClickListener(new SetCode7Listener(this));
       homeworkLayout.setOnClickListener(new WorkoutCategory6ClickListener(this));
        walkLayout.setOnClickListener(new WorkoutCategory5ClickListener(this));
        runLayout.setOnClickListener(new WorkoutCategory4ClickListener(this));
        azadLayout.setOnClickListener(new WorkoutFreeSheetClickListener(this));
      danceLayout.setOnClickListener(new WorkoutCategory3ClickListener(this));
      workoutLayout.setOnClickListener(new WorkoutCategory2ClickListener(this));
     bicycleLayout.setOnClickListener(new WorkoutCategory1ClickListener(this));

        heart2Layout.setOnClickListener(new WorkoutCategory13ClickListener(this));
        myWorkoutLayout.setOnClickListener(new WorkoutCategory14ClickListener(this));

        // Glide loads each tile's drawable resource into its ImageView.
        Glide.with(this).load(R.drawable.img_run2).into(runImage);
        Glide.with(this).load(R.drawable.img_dumbelhand).into(workoutImage);
        Glide.with(this).load(R.drawable.img_broom2).into(homeworkImage);
        Glide.with(this).load(R.drawable.vector_fire).into(azadImage);
        Glide.with(this).load(R.drawable.img_bicycle).into(bicycleImage);
        Glide.with(this).load(R.drawable.img_walk2).into(walkImage);
        Glide.with(this).load(R.drawable.img_tv).into(restImage);
        Glide.with(this).load(R.drawable.img_job2).into(jobImage);
        Glide.with(this).load(R.drawable.img_gitar).into(musicImage);
        Glide.with(this).load(R.drawable.img_fishing3).into(fishingImage);
        Glide.with(this).load(R.drawable.img_dance2).into(danceImage);
        Glide.with(this).load(R.drawable.img_car2).into(transferImage);
        Glide.with(this).load(R.drawable.img_mosque2).into(mazhabiImage);

        Glide.with(this).load(R.drawable.ic_heart_1).into(heart2Image);
        Glide.with(this).load(R.drawable.ic_add).into(addImage);
        Glide.with(this).load(R.drawable.ic_person).into(myWorkoutImage);




        // Starts with no visible rows, and the search watcher is registered only after every view
        // above has been found.
        visibleWorkouts.clear();
        searchInput.addTextChangedListener(new WorkoutSearchWatcher(this));



    }

    /**
     * Rebuilds allWorkouts from every row of workout_table, opening a new WorkoutDatabase helper
     * on each call and storing it in dbHelper.
     */
    public void loadWorkouts(){
        dbHelper = new WorkoutDatabase(this);

        // Cleared first so repeated calls replace the list instead of appending duplicates.
        allWorkouts.clear();

        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Columns are read by position 0 to 8 as id, name, category, range1 to range4, bookmark
        // and otherName, so this mapping depends on the table's column order.
        Cursor cursor = database.rawQuery("SELECT*FROM workout_table",null);
        // On an empty table moveToFirst returns false and isAfterLast is then true, so the loop
        // adds nothing and allWorkouts stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            Workout2 workout = new Workout2();
            workout.id = cursor.getInt(0);
            workout.name = cursor.getString(1);
            workout.category = cursor.getString(2);
            workout.range1 = cursor.getString(3);
            workout.range2 = cursor.getString(4);
            workout.range3 = cursor.getString(5);
            workout.range4 = cursor.getString(6);
            workout.bookmark =  cursor.getString(7);
            workout.otherName = cursor.getString(8);
            allWorkouts.add(workout);
            cursor.moveToNext();
        }


    }



    // "datDare": first char a digit, the rest digits or '.'; "datNdare": digits only
    public static boolean isNumberInput(Workout activity, String methodSign, String input) {
        // Starts true, so an empty input, or a methodSign other than the two handled, returns true
        // without any character being checked.
        boolean isNumber = true;
        char[] chars ;
        String[] numbes = {"0","1","2","3","4","5","6","7","8","9"};
        String[] numbersplus = {"0","1","2","3","4","5","6","7","8","9","."};
        if(methodSign.equals("datDare")){
       chars = input.toCharArray();
       for (int i = 0 ; i<chars.length ;i++){

           // The first character must be a digit; for "12.5" '1' passes here and '2', '.', '5'
           // pass the loop below, giving true, while ".5" fails at once and returns false.
           if(i == 0){
               isNumber = false;
               for (int j=0 ; j < 10 ; j++){
                   if (numbes[j].equals(String.valueOf(chars[i]))) {
                       isNumber = true;
                       // Setting j past the bound ends the inner search at the first match.
                       j = 10;
                   }
               }
               if(!isNumber){
                   return false;
               }

           }
           else{
               // Later characters may be a digit or '.', and dots are not counted, so "1.2.3" also
               // passes.
               isNumber=false;
               for (int j = 0 ; j< 11 ;j++){
                   if(numbersplus[j].equals(String.valueOf(chars[i]))){
                       isNumber =true;
                       j=11;
                   }
               }
               // Any character outside the allowed set ends the check with false straight away.
               if(!isNumber){

                   return false;
               }

           }

       }
        }
        else if(methodSign.equals("datNdare")){
            // Compares each character to the first char of each digit string, the same test as
            // above done without building a String.
            chars = input.toCharArray();
            for (int i = 0 ; i<chars.length ;i++){

                // The first-character branch applies the same digit test as later characters, so
                // under this sign every character must be 0 to 9.
                if(i == 0){

                    isNumber = false;
                    for (int j=0 ; j < 10 ; j++){

                        if (numbes[j].charAt(0) == chars[i]){
                            isNumber = true;
                            j=10;
                        }
                    }
                    if(!isNumber){
                        return false;
                    }

                }
                else{

                    // No '.' is allowed here, so "1.5" returns false when the loop reaches '.'.
                    isNumber=false;
                    for (int j = 0 ; j< 10 ;j++){
                        if(numbes[j].charAt(0) == chars[i]){
                            j=10;
                            isNumber =true;
                        }
                    }
                    if(!isNumber){
                        return false;
                    }

                }

            }
        }


        // Reaching this line means every character passed, or none were checked.
        return isNumber;
    }


    /**
     * Marks one tile as selected by first resetting all tile backgrounds and then giving the
     * passed layout the clicked background.
     */
    public static void highlightCategory(Workout activity, LinearLayout layout){
        // The thirteen activity tiles, including azadLayout, get the plain tile drawable.
        activity.runLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.danceLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.workoutLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.bicycleLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.transferLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.jobLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.homeworkLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.walkLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.fishingLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.musicLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.mazhabiLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.restLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        activity.azadLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_title_workout));
        // The liked and personal tiles are reset to a flat grey_200 colour rather than the tile
        // drawable.
        activity.heart2Layout.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_200));
        activity.myWorkoutLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_200));
        // Applied last so it overrides the reset when layout is one of the tiles above; passing
        // heart2Layout, for example, replaces its grey colour with the clicked drawable.
        layout.setBackground(ContextCompat.getDrawable(activity,R.drawable.background_title_workout_click));


    }

    // "1".."12" filter by category, "13" shows liked workouts, "14" shows workouts with status "100"
    public static void filterWorkouts(Workout activity, String method){


        // Each branch compares the whole category string with equals, so method "1" does not pick
        // rows in "10", "11" or "12"; method "11" keeps only rows whose category is exactly "11".
        // Since method equals at most one literal, at most one branch runs, and a value outside
        // "1" to "14" leaves visibleWorkouts unchanged while the adapter is still rebuilt below.
        if(method.equals("1")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("1")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }

        if(method.equals("2")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("2")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("3")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("3")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("4")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("4")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("5")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("5")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("6")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("6")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("7")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("7")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("8")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("8")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("9")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("9")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("10")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("10")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("11")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("11")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }
        if(method.equals("12")){
            activity.visibleWorkouts.clear();
            for(int i = 0 ; i< activity.allWorkouts.size() ; i++){
                if( activity.allWorkouts.get(i).category.equals("12")){
                    activity.visibleWorkouts.add( activity.allWorkouts.get(i));
                }
            }
        }

        // Unlike the category branches, this one rereads workout_table itself before filtering, so
        // bookmarks written since the last load are seen.
        if(method.equals("13")){
            activity.visibleWorkouts.clear();

            activity.dbHelper = new WorkoutDatabase(activity);


            activity.allWorkouts.clear();


            SQLiteDatabase database = activity.dbHelper.getReadableDatabase();
            // Uses the same column positions as loadWorkouts, so both readers must follow the same
            // table layout.
            Cursor cursor = database.rawQuery("SELECT*FROM workout_table",null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                Workout2 workout = new Workout2();
                workout.id = cursor.getInt(0);
                workout.name = cursor.getString(1);
                workout.category = cursor.getString(2);
                workout.range1 = cursor.getString(3);
                workout.range2 = cursor.getString(4);
                workout.range3 = cursor.getString(5);
                workout.range4 = cursor.getString(6);
                workout.bookmark =  cursor.getString(7);
                workout.otherName = cursor.getString(8);
                activity.allWorkouts.add(workout);
                cursor.moveToNext();

            }


            // Keeps rows whose bookmark column is the string "1".
            for (int i = 0 ; i < activity.allWorkouts.size() ; i++){
                if(activity.allWorkouts.get(i).bookmark.equals("1")){
                    activity.visibleWorkouts.add(activity.allWorkouts.get(i));
                }

            }

            // With no liked rows, a toast built from the toast_custom_deny layout tells the user,
            // and the list below is set with no items.
            if (activity.visibleWorkouts.size() < 1){
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast custom_message = new Toast(activity);
                custom_message.setView(layout);
                ((TextView) (custom_message.getView().findViewById(R.id.txt_customToastDeny))).setText("هنوز هیچ فعالیتی را لایک نکردید");
                custom_message.setDuration(Toast.LENGTH_SHORT);
                custom_message.show();
            }


        }

        // Reloads through loadWorkouts, then keeps rows whose otherName is the string "100".
        if(method.equals("14")){
            activity.visibleWorkouts.clear();
            activity.loadWorkouts();
            for (int i = 0 ; i<activity.allWorkouts.size() ; i++){
                // otherName can be null for a row, so it is checked before equals is called on it.
                if(activity.allWorkouts.get(i).otherName != null){
                    if(activity.allWorkouts.get(i).otherName.equals("100")){
                        activity.visibleWorkouts.add(activity.allWorkouts.get(i));
                    }
                }


            }

            // With no matching rows the same custom toast layout is shown with a different
            // message, and the list is set with no items.
            if(activity.visibleWorkouts.size()<1){
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast custom_message = new Toast(activity);
                custom_message.setView(layout);
                ((TextView) (custom_message.getView().findViewById(R.id.txt_customToastDeny))).setText("هنوز هیچ فعالیتی ثبت نکردید");
                custom_message.setDuration(Toast.LENGTH_SHORT);
                custom_message.show();

            }
        }

        // Clearing the text notifies the WorkoutSearchWatcher registered in onCreate, and the
        // cursor is hidden; onCreate attaches CursorVisibleListener to clicks on this field.
        activity.searchInput.setText("");
        activity.searchInput.setCursorVisible(false);
        // A new adapter is built on every call over the visibleWorkouts list, with the activity
        // passed as both of its last two arguments.
        WorkoutAdapter adapter = new WorkoutAdapter(activity, activity.visibleWorkouts, activity);
        activity.workoutNameList.setAdapter(adapter);


    }

}
