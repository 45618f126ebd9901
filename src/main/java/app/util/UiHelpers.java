/*
 * Static helpers that the app's screens use to build display strings, fill text views, create
 * custom-view toasts, parse form fields and fill ContentValues; the class holds no state of its
 * own. Many helpers append to a StringBuilder that the caller passes in and then set or return its
 * whole contents. Text already in that builder therefore appears in the result and stays there
 * afterwards. Several helpers return a fresh builder for the caller's next segment. Most of the
 * later methods are alternative names that forward to earlier ones unchanged.
 */
package app.util;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.Food.Food;
import com.example.jazireh.GhamShomar.GhamShomarActivity;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Main.Shakhes;
import com.example.jazireh.Reports.Reports;
import com.example.jazireh.login.Profile;

import androidx.fragment.app.Fragment;

import app.nutrition.DateTokenResolver;
import app.model.FoodPortion;
import app.model.FoodItem;
import app.model.FruitProfile;
import app.model2.ValueHolder;
import app.regime.ui.RegimeAdapter2;
import app.regime.ui.RegimeAdapter3;
import app.regime.ui.DietFragment;
import app.regime.ui.RegimePresenter;
import app.regime.ui.RegimeAdapter5;
import app.regime.ui.DietAdapter;

import ir.cafebazaar.poolakey.callback.PurchaseCallback;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helpers for building strings, filling views, showing toasts and reading form input.
 */
@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class UiHelpers {

	// The output includes the builder's earlier contents; a missing adapter or layout manager
	// appears as the text null through string concatenation.
	public static String appendRecyclerText(RecyclerView rv, StringBuilder builder) {
		builder.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
		return builder.toString();
	}

	public static String concatStringInt(String base, int value) {
		return base + value;
	}

	public static String concatIntString(int value, String unit) {
		return value + unit;
	}

	// A null fragment is rendered as null, otherwise through its toString.
	public static String concatWithObject(String s1, Fragment s2, String s3) {
		return s1 + s2 + s3;
	}

	public static String concatStrings(String s1, String s2) {
		return s1 + s2;
	}

	public static String concatThreeStrings(String s1, String s2, String s3) {
		return s1 + s2 + s3;
	}

	// Because food is a String, first is joined as text rather than added: 2, "a", ",", "b", "c"
	// gives "2a,bc".
	public static String concatFive(int first, String food, String comma, String prep, String liter) {
		return first + food + comma + prep + liter;
	}

	// Builds a new DateTokenResolver on every call and returns its resolveTemplateValue result for
	// the pattern.
	public static String encodeText(String datePattern) {
		return new DateTokenResolver().resolveTemplateValue(datePattern);
	}

	public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
		return builder.append(value).append(suffix).toString();
	}

	public static String appendTwo(StringBuilder builder, String first, String second) {
		return builder.append(first).append(second).toString();
	}

	// The finished text goes into out and the caller's sb keeps it; the returned builder is new.
	// Example: sb "a", 5, "g", 0 adds "a5g" and returns a builder holding "0".
	public static StringBuilder appendAndRestartBuilder(
			StringBuilder sb, int value, String unit, ArrayList out, int resetValue) {
		sb.append(value).append(unit);
		out.add(sb.toString());
		return new StringBuilder().append(resetValue);
	}

	// Adds two entries in order, the builder text and then intValue + literal: sb "x", "y", 3, "z"
	// adds "xy" and "3z" and returns an empty builder.
	public static StringBuilder appendRestartReset(
			StringBuilder sb, String primary, ArrayList out, int intValue, String literal) {
		sb.append(primary);
		out.add(sb.toString());
		out.add(intValue + literal);
		return new StringBuilder();
	}

	// The list receives added, not target; the return value is running + increment, which wraps on
	// int overflow. Example: running 10 with increment 5 returns 15.
	public static int storeAndSum(ValueHolder target, int value, List out,
			ValueHolder added, int running, int increment) {
		target.value = value;
		out.add(added);
		return running + increment;
	}

	// Logs the builder's full text at info level under tag, then hands back a new builder seeded
	// with continuation; the old builder is left as it was logged.
	public static StringBuilder logAndStartBuilder(StringBuilder sb, int value, String tag, String continuation) {
		sb.append(value);
		Log.i(tag, sb.toString());
		return new StringBuilder().append(continuation);
	}

	// Example: value 3, previous 1, delta 2, previousValue 10 gives (3 - 1) * 2 + 10 = 14.
	public static float lerpValue(float value, float previous, float delta, float previousValue) {
		return (value - previous) * delta + previousValue;
	}

	// Each float is stored under the key that follows it (protein under kProtein, kFat under
	// kFatKey and so on); if two keys are equal, the later put overwrites the earlier.
	public static void putFloatValues(
			float protein, ContentValues cv, String kProtein,
			float kFat, String kFatKey, float kCarbs, String kCarbsKey,
			float kKcal, String kKcalKey) {
		cv.put(kProtein, protein);
		cv.put(kFatKey, kFat);
		cv.put(kCarbsKey, kCarbs);
		cv.put(kKcalKey, kKcal);
	}

	// Float.parseFloat tolerates surrounding whitespace but throws NumberFormatException on empty
	// or non-numeric text.
	public static float readFloat(EditText et) {
		return Float.parseFloat(et.getText().toString());
	}

	public static void setText(int value, String suffix, TextView tv) {
		tv.setText(value + suffix);
	}

	// The content view is installed before the window is sized, and the background resource
	// replaces the window's default background.
	public static void configureDialog(
			Dialog dialog, int layoutRes, int width, int height, int backgroundRes) {
		Window window = dialog.getWindow();
		dialog.setContentView(layoutRes);
		window.setLayout(width, height);
		dialog.getWindow().setBackgroundDrawableResource(backgroundRes);
	}

	public static void appendThree(StringBuilder sb, String a, String b, String c) {
		sb.append(a).append(b).append(c);
	}

	// Multiplies before dividing, so a per of 0 yields Infinity or NaN rather than an exception.
	// Example: "2", 150, 100 gives 3.0.
	public static float parseScaled(String value, float amount, float per) {
		return Float.parseFloat(value) * amount / per;
	}

	// Reads the sodium string; Float.parseFloat throws NullPointerException for null and
	// NumberFormatException for "". Example: "40", 50, 100 gives 20.0.
	public static float scaleQuantity(FoodItem item, float amount, float per) {
		return Float.parseFloat(item.sodium) * amount / per;
	}

	// The rounded value is added after whatever the builder already holds, so pass an empty
	// builder to show only this value plus prefix.
	public static void setBox(Food food, float value, StringBuilder sb, String prefix, EditText target) {
		sb.append(food.roundToTwoDecimals(value)).append(prefix);
		target.setText(sb.toString());
	}

	public static void setBoxText(Food food, float value, StringBuilder sb, String suffix, TextView target) {
		sb.append(food.roundToTwoDecimals(value)).append(suffix);
		target.setText(sb.toString());
	}

	// Follows the same pattern as setBox, but the rounding comes from the fragment's
	// roundToHundredths.
	public static void setBold(DietFragment fragment, float value, StringBuilder sb, String prefix, EditText target) {
		sb.append(fragment.roundToHundredths(value)).append(prefix);
		target.setText(sb.toString());
	}

	public static void setBoldLabel(DietFragment fragment, float value, StringBuilder sb, String suffix, TextView target) {
		sb.append(fragment.roundToHundredths(value)).append(suffix);
		target.setText(sb.toString());
	}

	// The add helpers return a sum without writing it back, so the profile is never changed; a NaN
	// field makes the result NaN.
	public static float addFat(FruitProfile profile, float add) {
		return profile.calcium + add;
	}

	public static float addEnergy(FruitProfile profile, float add) {
		return profile.soilMoisture + add;
	}

	public static float addSugar(FruitProfile profile, float add) {
		return profile.magnesium + add;
	}

	public static float addFiber(FruitProfile profile, float add) {
		return profile.potassium + add;
	}

	public static float addCarbs(FruitProfile profile, float add) {
		return profile.phosphorus + add;
	}

	// The toast gets the custom layout but no duration; showToastWithText sets the duration and
	// shows it.
	public static Toast makeToast(Context context, View layout) {
		Toast toast = new Toast(context);
		toast.setView(layout);
		return toast;
	}

	// Unlike readTrimmedInt, this does no trimming, so " 5" throws NumberFormatException; values
	// beyond int range throw as well.
	public static int readInt(EditText et) {
		return Integer.parseInt(et.getText().toString());
	}

	// Scales the item's nutrient string by portion/per; a non-numeric nutrient throws
	// NumberFormatException.
	public static float scaleNutrient(FoodItem item, float portion, float per) {
		return Float.parseFloat(item.sugar) * portion / per;
	}

	public static float addProtein(FruitProfile profile, float add) {
		return profile.nitrogen + add;
	}

	public static float addSodium(FruitProfile profile, float add) {
		return profile.sodium + add;
	}

	// If the two keys are equal, only v2 is kept, because ContentValues stores one value per key.
	public static ContentValues makePairValues(String k1, String v1, String k2, String v2) {
		ContentValues cv = new ContentValues();
		cv.put(k1, v1);
		cv.put(k2, v2);
		return cv;
	}

	public static int readTrimmedInt(EditText et) {
		return Integer.parseInt(et.getText().toString().trim());
	}

	public static Toast makeFoodToast(Food food, View layout) {
		Toast ts = new Toast(food);
		ts.setView(layout);
		return ts;
	}

	public static ContentValues makeContentValues(String key, String value) {
		ContentValues cv = new ContentValues();
		cv.put(key, value);
		return cv;
	}

	public static void setSeekText(SeekBar ns, StringBuilder sb, String unit, TextView target) {
		sb.append(ns.getProgress()).append(unit);
		target.setText(sb.toString());
	}

	// apply updates the in-memory preferences at once and writes to disk in the background,
	// reporting no result.
	public static void savePreference(SharedPreferences pref, String key, String value) {
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, value);
		editor.apply();
	}

	// The entry is the whole builder text, and the builder keeps it for any later append.
	public static void appendToList(StringBuilder sb, String bg, ArrayList x) {
		sb.append(bg);
		x.add(sb.toString());
	}

	// The text is set before show, so the toast appears with it already in place.
	public static void showToastWithText(TextView tv, String text, Toast toast, int duration) {
		tv.setText(text);
		toast.setDuration(duration);
		toast.show();
	}

	public static void setConcatText(StringBuilder sb, String a, String b, TextView target) {
		sb.append(a).append(b);
		target.setText(sb.toString());
	}

	// Only the field text is trimmed, not s; a null s returns false.
	public static boolean textEqualsTrimmed(EditText et, String s) {
		return et.getText().toString().trim().equals(s);
	}

	public static boolean checkShakhesInput(EditText et, Shakhes ctx, String key) {
		return ctx.isValidInput(key, et.getText().toString().trim());
	}

	// The string is trimmed before parseFloatSafe sees it; a null value throws
	// NullPointerException here.
	public static Float fetchBackupValue(String value, BackupActivity ctx) {
		return ctx.parseFloatSafe(value.trim());
	}

	// Writes into b, not into sb, which is the Reports screen that supplies monthName(a).
	public static void appendReportsText(Reports sb, String a, StringBuilder b, String c, String d) {
		b.append(sb.monthName(a)).append(c).append(d);
	}

	public static void appendIntText(StringBuilder sb, int value, String unit, TextView target) {
		sb.append(value).append(unit);
		target.setText(sb.toString());
	}

	// Parses the combined text: sb "12" with "34" gives 1234; non-digit text throws
	// NumberFormatException after the builder has already been extended.
	public static long parseLongFromBuilder(StringBuilder sb, String value) {
		return Long.parseLong(sb.append(value).toString());
	}

	// Whole floats print with a fraction, so 3f with "kg" shows "3.0kg".
	public static void appendFloatText(StringBuilder sb, float value, String unit, TextView target) {
		sb.append(value).append(unit);
		target.setText(sb.toString());
	}

	// The external storage directory's path is appended directly before suffix, so suffix needs
	// its own leading separator to name a child path.
	public static String appendStoragePath(StringBuilder sb, String suffix) {
		return sb.append(Environment.getExternalStorageDirectory()).append(suffix).toString();
	}

	public static boolean textEquals(EditText et, String password) {
		return et.getText().toString().equals(password);
	}

	public static String concatUri(String path, Uri uri) {
		return path + uri;
	}

	// The function receives the new callback so it can configure it; its return value is ignored
	// and the same instance is returned.
	public static PurchaseCallback buildFromLibrary(Function1 lib) {
		PurchaseCallback panah = new PurchaseCallback();
		lib.invoke(panah);
		return panah;
	}

	public static String appendParserPosition(
			XmlPullParser parser, StringBuilder sb, String label) {
		sb.append(parser.getPositionDescription());
		sb.append(label);
		return sb.toString();
	}

	// setFlags replaces any flags already on the intent instead of adding to them.
	public static StringBuilder createIntentBuilder(
			Intent intent, int flags, String key, String value, String continuation) {
		intent.setFlags(flags);
		intent.putExtra(key, value);
		return new StringBuilder().append(continuation);
	}

	public static Float parseScaledBoxed(String value, float amount, float per) {
		return Float.parseFloat(value) * amount / per;
	}

	public static StringBuilder newBuilderWith(String prefix) {
		return new StringBuilder().append(prefix);
	}

	public static StringBuilder newBuilderWithTwo(String a, String b) {
		return new StringBuilder().append(a).append(b);
	}

	public static StringBuilder newBuilderWithThree(String a, String b, String c) {
		return new StringBuilder().append(a).append(b).append(c);
	}

	// Only positions the cursor at its first row; no rows are read, so the list is always empty.
	public static ArrayList emptyListFromCursor(Cursor cs) {
		ArrayList al = new ArrayList<>();
		cs.moveToFirst();
		return al;
	}

	// A null key is appended as the text null; the extra is stored as a String.
	public static void putIntentExtraBuilt(
			StringBuilder sb, Integer key, Intent intent, String formatKey) {
		sb.append(key);
		intent.putExtra(formatKey, sb.toString());
	}

	public static void putBuiltMapValue(
			StringBuilder sb, int amount, String part, Map out, String k) {
		sb.append(amount).append(part);
		out.put(k, sb.toString());
	}

	// Works like makeToast with a screen-typed context; the other make*Toast helpers differ only
	// in the context type.
	public static Toast makeHadafToast(Type_Hadaf ctx, View layout) {
		Toast ts = new Toast(ctx);
		ts.setView(layout);
		return ts;
	}

	public static Toast makeGhamToast(GhamShomarActivity context, View layout) {
		Toast ts = new Toast(context);
		ts.setView(layout);
		return ts;
	}

	// The digits are appended before the list read, so an out-of-range position throws
	// IndexOutOfBoundsException with the builder already changed.
	public static Object readAtIndexRegime2(RegimeAdapter2 rg2, int index, StringBuilder sb, String bg, List live,
			int position) {
		sb.append(RegimeAdapter2.toPersianNumber(rg2, index)).append(bg);
		return live.get(position);
	}

	public static Object readAtIndexRegime3(RegimeAdapter3 rg3, int index, StringBuilder sb, String bg, List live,
			int position) {
		// This adapter's converter takes only the index, unlike the other readAtIndex variants
		// that also pass their adapter.
		sb.append(RegimeAdapter3.toPersianNumber(index)).append(bg);
		return live.get(position);
	}

	public static String appendPortionName(FoodPortion portion, StringBuilder builder) {
		builder.append(portion.unitName);
		return builder.toString();
	}

	public static Object readAtIndexRegime4(RegimePresenter rg4, int index, StringBuilder sb, String bg, List live,
			int position) {
		sb.append(RegimePresenter.toPersianDigits(rg4, index)).append(bg);
		return live.get(position);
	}

	public static Object readAtIndexRegime5(RegimeAdapter5 rg5, int index, StringBuilder sb, String bg, List live,
			int z) {
		sb.append(RegimeAdapter5.indexToDigits(rg5, index)).append(bg);
		return live.get(z);
	}

	public static Object readAtIndexRegime6(DietAdapter rg6, int index, StringBuilder sb, String bg, List live, int y) {
		sb.append(DietAdapter.toPersianDigits(rg6, index)).append(bg);
		return live.get(y);
	}

	public static Toast makeDalnevexToast(Dalnevex_SafeAsli ctx, View layout) {
		Toast ts = new Toast(ctx);
		ts.setView(layout);
		return ts;
	}

	public static Toast makeProfileToast(Profile context, View layout) {
		Toast ts = new Toast(context);
		ts.setView(layout);
		return ts;
	}

	public static Toast makeShakhesToast(Shakhes context, View layout) {
		Toast ts = new Toast(context);
		ts.setView(layout);
		return ts;
	}

	public static Toast makeMainToast(MainActivity context, View layout) {
		Toast ts = new Toast(context);
		ts.setView(layout);
		return ts;
	}

	// Callers in other screens use these names for the helpers above.
	public static int intOf(EditText et) {
		// Forwards to readInt, so the text is not trimmed; parseIntText and readIntText below trim
		// it.
		return readInt(et);
	}

	public static ContentValues contentValuesOf(String key, String value) {
		return makeContentValues(key, value);
	}

	// Behaves exactly like encodeText, including the new resolver on every call.
	public static String currentTime(String datePattern) {
		return encodeText(datePattern);
	}

	public static String buildStoragePath(StringBuilder sb, String suffix) {
		return appendStoragePath(sb, suffix);
	}

	public static Toast toastWithView(Profile context, View layout) {
		return makeProfileToast(context, layout);
	}

	public static void appendAndSetText(StringBuilder sb, int value, String unit, TextView target) {
		appendIntText(sb, value, unit, target);
	}

	public static void appendValueAndSetText(StringBuilder sb, int value, String unit, TextView target) {
		appendIntText(sb, value, unit, target);
	}

	public static String appendFieldValue(FoodPortion portion, StringBuilder builder) {
		return appendPortionName(portion, builder);
	}

	public static Object readAtIndexF(RegimeAdapter2 rg2, int index, StringBuilder sb, String bg, List live, int position) {
		return readAtIndexRegime2(rg2, index, sb, bg, live, position);
	}

	public static Object appendCountAndGet(DietAdapter rg6, int index, StringBuilder sb, String bg, List live, int y) {
		return readAtIndexRegime6(rg6, index, sb, bg, live, y);
	}

	public static float scaleN(FoodItem item, float portion, float per) {
		return scaleNutrient(item, portion, per);
	}

	public static float scaleQ(FoodItem item, float amount, float per) {
		return scaleQuantity(item, amount, per);
	}

	public static void setFragmentEditText(DietFragment fragment, float value, StringBuilder sb, String prefix, EditText target) {
		setBold(fragment, value, sb, prefix, target);
	}

	public static void setFragmentTextView(DietFragment fragment, float value, StringBuilder sb, String suffix, TextView target) {
		setBoldLabel(fragment, value, sb, suffix, target);
	}

	public static void setIntText(int value, String suffix, TextView tv) {
		setText(value, suffix, tv);
	}

	public static void setFoodEditText(Food food, float value, StringBuilder sb, String prefix, EditText target) {
		setBox(food, value, sb, prefix, target);
	}

	public static void setFoodTextView(Food food, float value, StringBuilder sb, String suffix, TextView target) {
		setBoxText(food, value, sb, suffix, target);
	}

	public static void putIntParam(StringBuilder sb, int amount, String part, Map out, String k) {
		putBuiltMapValue(sb, amount, part, out, k);
	}

	// Forwards to addEnergy, which reads soilMoisture; addI and addRecordAmount do the same.
	public static float addCalories(FruitProfile profile, float add) {
		return addEnergy(profile, add);
	}

	// Salt is column 14 of user_calori_table, which CalorieDbHelper reads into FruitProfile.sulfur.
	public static float addSalt(FruitProfile profile, float add) {
		return profile.sulfur + add;
	}

	public static void appendStartDate(Reports sb, String a, StringBuilder b, String c, String d) {
		appendReportsText(sb, a, b, c, d);
	}

	public static StringBuilder listAndReset(StringBuilder sb, String primary, ArrayList out, int intValue, String literal) {
		return appendRestartReset(sb, primary, out, intValue, literal);
	}

	public static void showToast(TextView tv, String text, Toast toast, int duration) {
		showToastWithText(tv, text, toast, duration);
	}

	// Overloaded with the String, String version below; an int second argument selects this one,
	// so appendToString(b, 2, "x") appends "2x".
	public static String appendToString(StringBuilder builder, int value, String suffix) {
		return appendIntAndString(builder, value, suffix);
	}

	public static int addEntry(ValueHolder target, int value, List out, ValueHolder added, int running, int increment) {
		return storeAndSum(target, value, out, added, running, increment);
	}

	public static void setTextAndShow(TextView tv, String text, Toast toast, int duration) {
		showToastWithText(tv, text, toast, duration);
	}

	// Also sets the duration and shows the toast, the same as showToast and setTextAndShow.
	public static void updateText(TextView tv, String text, Toast toast, int duration) {
		showToastWithText(tv, text, toast, duration);
	}

	public static void appendProgressText(SeekBar ns, StringBuilder sb, String unit, TextView target) {
		setSeekText(ns, sb, unit, target);
	}

	public static int parseIntText(EditText et) {
		return readTrimmedInt(et);
	}

	public static int readIntText(EditText et) {
		return readTrimmedInt(et);
	}

	// Makes an exact, untrimmed comparison, unlike textEqualsTrimmed.
	public static boolean textMatches(EditText et, String s) {
		return textEquals(et, s);
	}

	public static Toast makeActivityToast(MainActivity context, View layout) {
		return makeMainToast(context, layout);
	}

	// Goes through appendStoragePath, so the external storage path is inserted before suffix;
	// appendText below does the same.
	public static String buildWithPrefix(StringBuilder sb, String suffix) {
		return appendStoragePath(sb, suffix);
	}

	public static String appendText(StringBuilder sb, String suffix) {
		return appendStoragePath(sb, suffix);
	}

	// Four-argument overload of contentValuesOf; the two-argument one above builds a single-entry
	// ContentValues.
	public static ContentValues contentValuesOf(String k1, String v1, String k2, String v2) {
		return makePairValues(k1, v1, k2, v2);
	}

	public static String concat(int value, String unit) {
		return concatIntString(value, unit);
	}

	public static String intWithText(int value, String unit) {
		return concatIntString(value, unit);
	}

	public static String appendToString(StringBuilder builder, String first, String second) {
		return appendTwo(builder, first, second);
	}

	public static String buildString(StringBuilder builder, int value, String suffix) {
		return appendIntAndString(builder, value, suffix);
	}

	public static float addI(FruitProfile profile, float add) {
		return addEnergy(profile, add);
	}

	public static void setTextWithSuffix(int value, String suffix, TextView tv) {
		setText(value, suffix, tv);
	}

	public static void setFormattedText(DietFragment fragment, float value, StringBuilder sb, String suffix, TextView target) {
		setBoldLabel(fragment, value, sb, suffix, target);
	}

	public static void setFormattedEditText(DietFragment fragment, float value, StringBuilder sb, String prefix, EditText target) {
		setBold(fragment, value, sb, prefix, target);
	}

	// Reads item.sugar through scaleNutrient, while scaledEnergyKj below reads item.sodium through
	// scaleQuantity.
	public static float scaledEnergy(FoodItem item, float amount, float per) {
		return scaleNutrient(item, amount, per);
	}

	public static float scaledEnergyKj(FoodItem item, float amount, float per) {
		return scaleQuantity(item, amount, per);
	}

	public static float addRecordAmount(FruitProfile profile, float add) {
		return addEnergy(profile, add);
	}

	// Same result as buildString and the int overload of appendToString.
	public static String appendIntAndText(StringBuilder builder, int value, String suffix) {
		return appendIntAndString(builder, value, suffix);
	}
}
