/*
 * Handles the save button of the amount edit dialog. It checks the typed amount, writes back the
 * first companion food and the first regime record through their repositories, and then shows a
 * success toast, reloads the screen and closes the dialog. Empty input and input rejected by
 * Regime_getdata.validateInput each get their own deny toast and leave the dialog open. When
 * companionList is empty nothing is saved or shown; when only regimeList is empty the food update
 * still runs, but no toast, reload or dismiss follows.
 */
package app.regime.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import app.util.UiHelpers;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SaveRegimeClickListener implements View.OnClickListener {
 public final Regime_getdata regime;
 public final EditText amountEdit;
 public final BottomSheetDialog dialog;

 public SaveRegimeClickListener(Regime_getdata regime, EditText amountEdit,
                                BottomSheetDialog dialog) {
  this.regime = regime;
  this.amountEdit = amountEdit;
  this.dialog = dialog;
 }

 @Override
 public void onClick(View view) {

  View toastRoot;
  Toast toast;
  TextView textView;

  // The length is checked on the raw text, so a lone space gets past this test and reaches
  // validateInput as "" after trimming.
  if (amountEdit.getText().toString().length() > 0) {
   // validateInput is called in its "datDare" mode; a false result gives the deny toast below.
   if (Regime_getdata.validateInput(regime, "datDare", amountEdit.getText().toString().toString().trim())) {
    if (regime.companionList.size() > 0) {
     // Only element 0 is written, with its integer id passed as a string.
     regime.companionRepository.updateFoodWithCalory(Integer.toString(regime.companionList.get(0).id),
             regime.companionList.get(0).name,
             regime.companionList.get(0).latinName,
             regime.companionList.get(0).imageName,
             regime.companionList.get(0).thumbnail,
             regime.companionList.get(0).score);
     // The success steps sit inside this check, so an empty regimeList gives the user no feedback
     // at all.
     if (regime.regimeList.size() > 0) {
      // Salt is the sodium value divided by 1000, so 2500 becomes 2.5; every other value is passed
      // through unchanged.
      regime.dietRepository.updateWorkout(regime.regimeList.get(0).soilMoisture,
              regime.regimeList.get(0).nitrogen,
              regime.regimeList.get(0).phosphorus,
              regime.regimeList.get(0).potassium,
              regime.regimeList.get(0).calcium,
              regime.regimeList.get(0).magnesium,
              regime.regimeList.get(0).zinc / 1000.0F,
              regime.regimeList.get(0).iron,
              regime.regimeList.get(0).zinc,
              regime.regimeList.get(0).boron,
              regime.regimeList.get(0).manganese,
              regime.regimeList.get(0).copper,
              regime.regimeList.get(0).chlorine,
              regime.regimeList.get(0).molybdenum,
              regime.regimeList.get(0).cobalt,
              regime.regimeList.get(0).sodium,
              regime.regimeList.get(0).nickel,
              regime.regimeList.get(0).silicon,
              regime.regimeList.get(0).minTemp,
              regime.regimeList.get(0).maxTemp,
              regime.regimeList.get(0).avgTemp,
              regime.regimeList.get(0).minHumidity,
              regime.regimeList.get(0).maxHumidity,
              regime.regimeList.get(0).pH,
              regime.regimeList.get(0).rainfall,
              regime.regimeList.get(0).sunlight,
              regime.regimeList.get(0).depth,
              regime.regimeList.get(0).spacing,
              regime.regimeList.get(0).vitaminE,
              regime.regimeList.get(0).weight,
              regime.regimeList.get(0).id);

      // Inflated with a null root because the toast view stands alone; the text view is then found
      // on the toast's own view.
      toastRoot = ((LayoutInflater) regime.getSystemService(regime.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
      toast = new Toast(regime);
      toast.setView(toastRoot);
      textView = toast.getView().findViewById(R.id.txt_customToast);
      UiHelpers.showToastWithText(textView, "با موفقیت ویرایش شد", toast, 0);
      // The screen is reloaded before the dialog closes, so the edited values are in place once
      // the sheet goes away.
      regime.reloadData();
      dialog.dismiss();
     }
    }
   } else {
    // Deny toast for input that validateInput rejects; the dialog stays open so the amount can be
    // fixed.
    toastRoot = ((LayoutInflater) regime.getSystemService(regime.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
    toast = new Toast(regime);
    toast.setView(toastRoot);
    textView = toast.getView().findViewById(R.id.txt_customToastDeny);
    UiHelpers.showToastWithText(textView, "مقدار کم تر از یک را به شکل 0.10 وارد کنید", toast, 0);
   }
  } else {
   // Deny toast for an empty field, using the same deny layout and text view as the rejection
   // above.
   toastRoot = ((LayoutInflater) regime.getSystemService(regime.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
   toast = new Toast(regime);
   toast.setView(toastRoot);
   textView = toast.getView().findViewById(R.id.txt_customToastDeny);
   UiHelpers.showToastWithText(textView, "لطفا یک مقدار وارد کنید", toast, 0);

  }
 }
}
