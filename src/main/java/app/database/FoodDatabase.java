/*
 * Reads and writes the foods, foodUnits and foodCategories tables of the packaged
 * kingassetsnew1.db asset database. The inserts turn a FoodItem or FoodPortion into ContentValues
 * keyed by column name. The food and portion readers run SELECT * and copy columns by position
 * into new model objects, so the readers depend on the tables' column order and the inserts on
 * their column names. Every reader returns a list, empty when no row matches, and closes its
 * cursor before returning. The trailing one-line methods only delegate to these.
 */
package app.database;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.EmptyMarker;
import app.model.FoodItem;
import app.model.FoodPortion;

import java.util.ArrayList;
import java.util.List;

public class FoodDatabase extends SQLiteAssetHelper {


    /**
     * Writes the string "0" into the caller's FoodItem for each null name_ar, name_en, nutrient
     * and timestamp field, so the passed object is changed by the call. It then inserts one foods
     * row and returns the new row id, or -1 when SQLite rejects the insert.
     */
    public long insertFood(FoodItem food){
        ContentValues contentValues=new ContentValues();

        if(food.nameAr==null){

            food.nameAr="0";
        }
        if(food.nameEn==null){

            food.nameEn="0";
        }

        if(food.totalCalorie==null){

            food.totalCalorie="0";
        }
        if(food.moisture==null){

            food.moisture="0";
        }
        if(food.totalCarb==null){

            food.totalCarb="0";
        }
        if(food.totalFat==null){

            food.totalFat="0";
        }

        if(food.totalProtein==null){

            food.totalProtein="0";
        }
        if(food.saturatedFat==null){

            food.saturatedFat="0";
        }

        if(food.transFat==null){

            food.transFat="0";
        }
        if(food.cholesterol==null){

            food.cholesterol="0";
        }
        if(food.sugar==null){

            food.sugar="0";
        }
        if(food.fructose==null){

            food.fructose="0";
        }

        if(food.fiber==null){

            food.fiber="0";
        }
        if(food.sodium==null){

            food.sodium="0";
        }

        if(food.potassium==null){

            food.potassium="0";
        }
        if(food.phosphorus==null){

            food.phosphorus="0";
        }
        if(food.iron==null){

            food.iron="0";
        }
        if(food.calcium==null){

            food.calcium="0";
        }

        if(food.magnesium==null){

            food.magnesium="0";
        }
        if(food.copper==null){

            food.copper="0";
        }

        if(food.zinc==null){

            food.zinc="0";
        }
        if(food.selenium==null){

            food.selenium="0";
        }
        if(food.vitaminC==null){

            food.vitaminC="0";
        }
        if(food.biotin==null){

            food.biotin="0";
        }

        if(food.folicAcid==null){

            food.folicAcid="0";
        }
        if(food.pantothenicAcid==null){

            food.pantothenicAcid="0";
        }

        if(food.b1==null){

            food.b1="0";
        }
        if(food.b2==null){

            food.b2="0";
        }
        if(food.b3==null){

            food.b3="0";
        }
        if(food.b6==null){

            food.b6="0";
        }

        if(food.b12==null){

            food.b12="0";
        }
        if(food.vitaminA==null){

            food.vitaminA="0";
        }

        if(food.betaCarotene==null){

            food.betaCarotene="0";
        }
        if(food.vitaminD==null){

            food.vitaminD="0";
        }
        if(food.vitaminE==null){

            food.vitaminE="0";
        }
        if(food.vitaminK==null){

            food.vitaminK="0";
        }

        // Timestamps get the same "0" placeholder as the nutrients, so a row written here reads
        // back "0" rather than null for them.
        if(food.createdAt==null){

            food.createdAt="0";
        }
        if(food.updatedAt==null){

            food.updatedAt="0";
        }

        if(food.deletedAt==null){

            food.deletedAt="0";
        }



        // name_fa takes food.name with no null check, so it is the one text column here that can
        // be written as NULL. The id and favorite columns are not put, which leaves their values
        // to the table's own definition.
        contentValues.put("name_fa",food.name);
        contentValues.put("name_ar",food.nameAr);
        contentValues.put("name_en",food.nameEn);
        contentValues.put("total_calorie",food.totalCalorie);
        contentValues.put("moisture",food.moisture);
        contentValues.put("total_carb",food.totalCarb);
        contentValues.put("total_fat",food.totalFat);
        contentValues.put("total_protein",food.totalProtein);
        contentValues.put("saturated_fat",food.saturatedFat);
        contentValues.put("trans_fat",food.transFat);
        contentValues.put("cholesterol",food.cholesterol);
        contentValues.put("sugar",food.sugar);
        contentValues.put("fructose",food.fructose);
        contentValues.put("fiber",food.fiber);
        contentValues.put("sodium",food.sodium);
        contentValues.put("potassium",food.potassium);
        contentValues.put("phosphorus",food.phosphorus);
        contentValues.put("iron",food.iron);
        contentValues.put("calcium",food.calcium);
        contentValues.put("magnesium",food.magnesium);
        contentValues.put("copper",food.copper);
        contentValues.put("zinc",food.zinc);
        contentValues.put("selenium",food.selenium);
        contentValues.put("vitamin_c",food.vitaminC);
        contentValues.put("biotin",food.biotin);
        contentValues.put("folic_acid",food.folicAcid);
        contentValues.put("pantothenic_acid",food.pantothenicAcid);
        contentValues.put("b1",food.b1);
        contentValues.put("b2",food.b2);
        contentValues.put("b3",food.b3);
        contentValues.put("b6",food.b6);
        contentValues.put("b12",food.b12);
        contentValues.put("vitamin_a",food.vitaminA);
        contentValues.put("beta_carotene",food.betaCarotene);
        contentValues.put("vitamin_d",food.vitaminD);
        contentValues.put("vitamin_e",food.vitaminE);
        contentValues.put("vitamin_k",food.vitaminK);
        contentValues.put("created_at",food.createdAt);
        contentValues.put("updated_at",food.updatedAt);
        contentValues.put("deleted_at",food.deletedAt);
        // categoryId has no default step above and is put exactly as the caller set it.
        contentValues.put("category_id",food.categoryId);



        // A null food throws at the first null check, before any database is opened.
        SQLiteDatabase db=getWritableDatabase();
        // Example: a FoodItem with only name and totalCalorie set goes in with "0" in the other 38
        // defaulted text columns, 41 columns in all.
        return db.insert("foods",null,contentValues);
    }

    /**
     * Inserts one foodUnits row and returns its row id, or -1 on failure. Only nameAr and nameEn
     * are defaulted to "0", again by writing into the caller's object. A null unitName or factor
     * goes in as SQL NULL.
     */
    public long insertFoodUnit(FoodPortion foodPortion){
        ContentValues contentValues=new ContentValues();


        if(foodPortion.nameAr==null){

            foodPortion.nameAr="0";
        }
        if(foodPortion.nameEn==null){

            foodPortion.nameEn="0";
        }


        // The put order follows the positions the portion readers assume: id at 0 is left to the
        // table, then name_fa, name_ar, name_en, factor, food_id and unit_id at positions 1
        // through 6.
        contentValues.put("name_fa",foodPortion.unitName);
        contentValues.put("name_ar",foodPortion.nameAr);
        contentValues.put("name_en",foodPortion.nameEn);
        contentValues.put("factor",foodPortion.factor);
        contentValues.put("food_id",foodPortion.foodId);
        contentValues.put("unit_id",foodPortion.unitId);

        SQLiteDatabase db=getWritableDatabase();
        return db.insert("foodUnits",null,contentValues);
    }

    /**
     * Loads the whole foods table into memory at once. On an empty table moveToFirst fails,
     * isAfterLast is already true, the loop is skipped and an empty list comes back.
     */
    public  List<FoodItem> getAllFoods(){
        SQLiteDatabase db=getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM foods",null);


        List<FoodItem> mylist=new ArrayList<>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            FoodItem food=new FoodItem();


            // Positions are fixed: 0 is id, 1 is favorite and 2 is name_fa. The nutrient and
            // timestamp columns follow in the order insertFood puts them, ending with category_id
            // at 42. A column added or moved in foods shifts every later index in all four food
            // readers.
            food.id=cursor.getInt(0);
            // favorite is read here although insertFood never writes it; setFoodFavorite is the
            // only writer of that column in this class.
            food.favorite=cursor.getInt(1);
            food.name=cursor.getString(2);
            food.nameAr=cursor.getString(3);
            food.nameEn=cursor.getString(4);
            food.totalCalorie=cursor.getString(5);
            food.moisture=cursor.getString(6);
            food.totalCarb=cursor.getString(7);
            food.totalFat=cursor.getString(8);
            food.totalProtein=cursor.getString(9);
            food.saturatedFat=cursor.getString(10);
            food.transFat=cursor.getString(11);
            food.cholesterol=cursor.getString(12);
            food.sugar=cursor.getString(13);
            food.fructose=cursor.getString(14);
            food.fiber=cursor.getString(15);
            food.sodium=cursor.getString(16);
            food.potassium=cursor.getString(17);
            food.phosphorus=cursor.getString(18);
            food.iron=cursor.getString(19);
            food.calcium=cursor.getString(20);
            food.magnesium=cursor.getString(21);
            food.copper=cursor.getString(22);
            food.zinc=cursor.getString(23);
            food.selenium=cursor.getString(24);
            food.vitaminC=cursor.getString(25);
            food.biotin=cursor.getString(26);
            food.folicAcid=cursor.getString(27);
            food.pantothenicAcid=cursor.getString(28);
            food.b1=cursor.getString(29);
            food.b2=cursor.getString(30);
            food.b3=cursor.getString(31);
            food.b6=cursor.getString(32);
            food.b12=cursor.getString(33);
            food.vitaminA=cursor.getString(34);
            food.betaCarotene=cursor.getString(35);
            food.vitaminD=cursor.getString(36);
            food.vitaminE=cursor.getString(37);
            food.vitaminK=cursor.getString(38);
            food.createdAt=cursor.getString(39);
            food.updatedAt=cursor.getString(40);
            food.deletedAt=cursor.getString(41);
            food.categoryId=cursor.getInt(42);

            mylist.add(food);
            cursor.moveToNext();

        }

        // The returned list holds no reference to the cursor, so it stays usable after the close.
        cursor.close();
        return mylist;
    }

    public  List<FoodPortion> getAllFoodUnits(){
        SQLiteDatabase db=getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM foodUnits",null);


        List<FoodPortion> mylist=new ArrayList<>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            FoodPortion foodUnit=new FoodPortion();


            foodUnit.id=cursor.getInt(0);
            foodUnit.unitName=cursor.getString(1);
            foodUnit.nameAr=cursor.getString(2);
            foodUnit.nameEn=cursor.getString(3);
            // factor comes back as text, so any arithmetic on a portion has to parse it first.
            foodUnit.factor=cursor.getString(4);
            foodUnit.foodId=cursor.getInt(5);
            foodUnit.unitId=cursor.getInt(6);




            mylist.add(foodUnit);
            cursor.moveToNext();

        }

        cursor.close();
        return mylist;
    }



    /**
     * Returns all portions of one food by matching food_id, so a food with no portions gives an
     * empty list. The id is bound as a query argument, not spliced into the SQL text.
     */
    public List<FoodPortion> getFoodUnitsByFoodId(int id){
        SQLiteDatabase db=getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM foodUnits WHERE food_id =? ",new String[]{String.valueOf(id)});


        List<FoodPortion> mylist=new ArrayList<>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            FoodPortion foodUnit=new FoodPortion();


            foodUnit.id=cursor.getInt(0);
            foodUnit.unitName=cursor.getString(1);
            foodUnit.nameAr=cursor.getString(2);
            foodUnit.nameEn=cursor.getString(3);
            foodUnit.factor=cursor.getString(4);
            foodUnit.foodId=cursor.getInt(5);
            foodUnit.unitId=cursor.getInt(6);




            mylist.add(foodUnit);
            cursor.moveToNext();

        }

        cursor.close();
        return mylist;
    }


    /**
     * Matches the foodUnits row's own id, not food_id. It returns the rows carrying that portion
     * id, or an empty list when there are none, so callers need no null check but should test
     * isEmpty before get(0).
     */
    public List<FoodPortion> getFoodUnitById(int id){
        SQLiteDatabase db=getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM foodUnits WHERE id =? ",new String[]{String.valueOf(id)});


        List<FoodPortion> mylist=new ArrayList<>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            FoodPortion foodUnit=new FoodPortion();


            foodUnit.id=cursor.getInt(0);
            foodUnit.unitName=cursor.getString(1);
            foodUnit.nameAr=cursor.getString(2);
            foodUnit.nameEn=cursor.getString(3);
            foodUnit.factor=cursor.getString(4);
            foodUnit.foodId=cursor.getInt(5);
            foodUnit.unitId=cursor.getInt(6);




            mylist.add(foodUnit);
            cursor.moveToNext();

        }

        cursor.close();
        return mylist;
    }



    /**
     * Maps rows exactly as getAllFoods does. An unknown id gives an empty list, so check isEmpty
     * before reading element 0.
     */
    public List<FoodItem>getFoodById(int id){

        SQLiteDatabase db=getReadableDatabase();
        Cursor cursor=db.rawQuery( " SELECT*FROM foods WHERE id =? ",new String[]{String.valueOf(id)} );

        List<FoodItem> mylist=new ArrayList<>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            FoodItem food=new FoodItem();

            food.id=cursor.getInt(0);
            food.favorite=cursor.getInt(1);
            food.name=cursor.getString(2);
            food.nameAr=cursor.getString(3);
            food.nameEn=cursor.getString(4);
            food.totalCalorie=cursor.getString(5);
            food.moisture=cursor.getString(6);
            food.totalCarb=cursor.getString(7);
            food.totalFat=cursor.getString(8);
            food.totalProtein=cursor.getString(9);
            food.saturatedFat=cursor.getString(10);
            food.transFat=cursor.getString(11);
            food.cholesterol=cursor.getString(12);
            food.sugar=cursor.getString(13);
            food.fructose=cursor.getString(14);
            food.fiber=cursor.getString(15);
            food.sodium=cursor.getString(16);
            food.potassium=cursor.getString(17);
            food.phosphorus=cursor.getString(18);
            food.iron=cursor.getString(19);
            food.calcium=cursor.getString(20);
            food.magnesium=cursor.getString(21);
            food.copper=cursor.getString(22);
            food.zinc=cursor.getString(23);
            food.selenium=cursor.getString(24);
            food.vitaminC=cursor.getString(25);
            food.biotin=cursor.getString(26);
            food.folicAcid=cursor.getString(27);
            food.pantothenicAcid=cursor.getString(28);
            food.b1=cursor.getString(29);
            food.b2=cursor.getString(30);
            food.b3=cursor.getString(31);
            food.b6=cursor.getString(32);
            food.b12=cursor.getString(33);
            food.vitaminA=cursor.getString(34);
            food.betaCarotene=cursor.getString(35);
            food.vitaminD=cursor.getString(36);
            food.vitaminE=cursor.getString(37);
            food.vitaminK=cursor.getString(38);
            food.createdAt=cursor.getString(39);
            food.updatedAt=cursor.getString(40);
            food.deletedAt=cursor.getString(41);
            food.categoryId=cursor.getInt(42);


            mylist.add(food);
            cursor.moveToNext();

        }
        cursor.close();
        return mylist;
    }

    /**
     * Matches name_fa by equality, so partial names find nothing. A null name throws
     * IllegalArgumentException while the argument is bound, because Android rejects null bind
     * values.
     */
    public List<FoodItem> getFoodsByNameFa(String name) {
        SQLiteDatabase database=this.getReadableDatabase();

        Cursor cursor=database.rawQuery(" SELECT*FROM foods WHERE name_fa =? ", new String[]{name});

        List<FoodItem>mylist=new ArrayList<>();
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            FoodItem food=new FoodItem();

            food.id=cursor.getInt(0);
            food.favorite=cursor.getInt(1);
            food.name=cursor.getString(2);
            food.nameAr=cursor.getString(3);
            food.nameEn=cursor.getString(4);
            food.totalCalorie=cursor.getString(5);
            food.moisture=cursor.getString(6);
            food.totalCarb=cursor.getString(7);
            food.totalFat=cursor.getString(8);
            food.totalProtein=cursor.getString(9);
            food.saturatedFat=cursor.getString(10);
            food.transFat=cursor.getString(11);
            food.cholesterol=cursor.getString(12);
            food.sugar=cursor.getString(13);
            food.fructose=cursor.getString(14);
            food.fiber=cursor.getString(15);
            food.sodium=cursor.getString(16);
            food.potassium=cursor.getString(17);
            food.phosphorus=cursor.getString(18);
            food.iron=cursor.getString(19);
            food.calcium=cursor.getString(20);
            food.magnesium=cursor.getString(21);
            food.copper=cursor.getString(22);
            food.zinc=cursor.getString(23);
            food.selenium=cursor.getString(24);
            food.vitaminC=cursor.getString(25);
            food.biotin=cursor.getString(26);
            food.folicAcid=cursor.getString(27);
            food.pantothenicAcid=cursor.getString(28);
            food.b1=cursor.getString(29);
            food.b2=cursor.getString(30);
            food.b3=cursor.getString(31);
            food.b6=cursor.getString(32);
            food.b12=cursor.getString(33);
            food.vitaminA=cursor.getString(34);
            food.betaCarotene=cursor.getString(35);
            food.vitaminD=cursor.getString(36);
            food.vitaminE=cursor.getString(37);
            food.vitaminK=cursor.getString(38);
            food.createdAt=cursor.getString(39);
            food.updatedAt=cursor.getString(40);
            food.deletedAt=cursor.getString(41);
            food.categoryId=cursor.getInt(42);


            mylist.add(food);
            cursor.moveToNext();

        }
        cursor.close();
        return mylist;
    }

    /**
     * Runs a substring search by wrapping the phrase as %phrase%, so "ice" matches both "rice" and
     * "ice cream". Any % or _ in the phrase acts as a LIKE wildcard, and SQLite's LIKE ignores
     * case only for ASCII letters by default. A null phrase becomes the text %null% through string
     * concatenation.
     */
    public List<FoodItem> searchFoodsByName(String phrase) {
        SQLiteDatabase database=this.getReadableDatabase();

        Cursor cursor=database.rawQuery(" SELECT*FROM foods WHERE name_fa LIKE ? ",new String[]{"%"+phrase+"%"} );

        List<FoodItem>mylist=new ArrayList<>();
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            FoodItem food=new FoodItem();

            food.id=cursor.getInt(0);
            food.favorite=cursor.getInt(1);
            food.name=cursor.getString(2);
            food.nameAr=cursor.getString(3);
            food.nameEn=cursor.getString(4);
            food.totalCalorie=cursor.getString(5);
            food.moisture=cursor.getString(6);
            food.totalCarb=cursor.getString(7);
            food.totalFat=cursor.getString(8);
            food.totalProtein=cursor.getString(9);
            food.saturatedFat=cursor.getString(10);
            food.transFat=cursor.getString(11);
            food.cholesterol=cursor.getString(12);
            food.sugar=cursor.getString(13);
            food.fructose=cursor.getString(14);
            food.fiber=cursor.getString(15);
            food.sodium=cursor.getString(16);
            food.potassium=cursor.getString(17);
            food.phosphorus=cursor.getString(18);
            food.iron=cursor.getString(19);
            food.calcium=cursor.getString(20);
            food.magnesium=cursor.getString(21);
            food.copper=cursor.getString(22);
            food.zinc=cursor.getString(23);
            food.selenium=cursor.getString(24);
            food.vitaminC=cursor.getString(25);
            food.biotin=cursor.getString(26);
            food.folicAcid=cursor.getString(27);
            food.pantothenicAcid=cursor.getString(28);
            food.b1=cursor.getString(29);
            food.b2=cursor.getString(30);
            food.b3=cursor.getString(31);
            food.b6=cursor.getString(32);
            food.b12=cursor.getString(33);
            food.vitaminA=cursor.getString(34);
            food.betaCarotene=cursor.getString(35);
            food.vitaminD=cursor.getString(36);
            food.vitaminE=cursor.getString(37);
            food.vitaminK=cursor.getString(38);
            food.createdAt=cursor.getString(39);
            food.updatedAt=cursor.getString(40);
            food.deletedAt=cursor.getString(41);
            food.categoryId=cursor.getInt(42);


            mylist.add(food);
            cursor.moveToNext();

        }
        cursor.close();
        return mylist;
    }

    /**
     * Schema version 5 is handed to SQLiteAssetHelper, which compares it with the version of the
     * installed kingassetsnew1.db copy when the database is opened.
     */
    public FoodDatabase(Context context) {
        super(context, "kingassetsnew1.db", null, 5);
    }


    /**
     * Removes the foods row with this id, and an unknown id deletes nothing. foodUnits rows whose
     * food_id points at that food are not touched by this call.
     */
    public void deleteFood(int id){

        SQLiteDatabase db=getWritableDatabase();

        db.delete("foods","id = ? ",new String[]{String.valueOf(id)});

    }

    /**
     * Returns one EmptyMarker per foodCategories row, so the list size equals the number of
     * categories. An empty table gives an empty list.
     */
    public  List<EmptyMarker> getAllFoodCategories(){
        SQLiteDatabase db=getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM foodCategories",null);


        List<EmptyMarker> mylist=new ArrayList<>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            EmptyMarker foodCategory=new EmptyMarker();
            cursor.getInt(0);
            cursor.getInt(1);
            cursor.getString(2);
            cursor.getString(3);
            cursor.getString(4);
            cursor.getString(5);
            cursor.getString(6);
            cursor.getString(7);

            mylist.add(foodCategory);
            cursor.moveToNext();

        }

        cursor.close();
        return mylist;
    }

    /**
     * Stores fav in the favorite column of the matching foods row, and any int is accepted. Each
     * food reader here reads that column back at position 1.
     */
    public void setFoodFavorite(int foodId, int fav) {

        SQLiteDatabase db=getWritableDatabase();


        ContentValues contentValue=new ContentValues();
        contentValue.put("favorite", fav);

        String condition="id =? ";

        db.update("foods",contentValue,condition,new String[]{String.valueOf(foodId)});

    }

    // The same queries under the names other callers use.
    public List<FoodItem> m() { return getAllFoods(); }
    /**
     * Each line from here passes its argument unchanged to one query above, so the SQL and column
     * mapping live only in those methods.
     */
    public List<FoodItem> getFoodsById(int id) { return getFoodById(id); }
    public List<FoodItem> r(int id) { return getFoodById(id); }
    /**
     * findFavorites runs the same id lookup as getFoodById; it does not filter on the favorite
     * column.
     */
    public List<FoodItem> findFavorites(int id) { return getFoodById(id); }
    public List<FoodItem> getFoodRecords(int id) { return getFoodById(id); }
    public List<FoodItem> getFoodsAt(int id) { return getFoodById(id); }
    public List<FoodItem> getFoodsByName(String name) { return getFoodsByNameFa(name); }
    public List<FoodItem> getFoodByName(String name) { return getFoodsByNameFa(name); }
    public List<FoodItem> t(String name) { return getFoodsByNameFa(name); }
    /**
     * This line and the next three match on food_id and return all portions of one food.
     */
    public List<FoodPortion> getPortionsByFoodId(int id) { return getFoodUnitsByFoodId(id); }
    public List<FoodPortion> getPortionsByFood(int id) { return getFoodUnitsByFoodId(id); }
    public List<FoodPortion> getPortions(int id) { return getFoodUnitsByFoodId(id); }
    public List<FoodPortion> p(int id) { return getFoodUnitsByFoodId(id); }
    /**
     * This line and the next three match on the portion's own id instead; getPortionsByUnit also
     * filters by that id, not by unit_id.
     */
    public List<FoodPortion> getPortionsById(int id) { return getFoodUnitById(id); }
    public List<FoodPortion> getPortionById(int id) { return getFoodUnitById(id); }
    public List<FoodPortion> getPortionsByUnit(int id) { return getFoodUnitById(id); }
    public List<FoodPortion> q(int id) { return getFoodUnitById(id); }
    public List<FoodItem> searchFoods(String phrase) { return searchFoodsByName(phrase); }
    /**
     * The insert aliases return the same row id, or -1, as insertFood and insertFoodUnit, and they
     * keep the rewriting of null fields to "0" in the passed object.
     */
    public long insertItem(FoodItem food) { return insertFood(food); }
    public long insertPortion(FoodPortion portion) { return insertFoodUnit(portion); }
    public long insertUnit(FoodPortion portion) { return insertFoodUnit(portion); }
    public void setFavorite(int foodId, int fav) { setFoodFavorite(foodId, fav); }
}
