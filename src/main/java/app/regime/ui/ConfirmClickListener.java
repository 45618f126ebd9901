/*
 * Validates the eight nutrient fields of the fragment's edit dialog and, when all pass, shows them
 * in the summary text views and closes the dialog. Fields are checked in nested order: fiber,
 * protein, pure carb, fat, sugar, salt, saturated fat, unsaturated fat. Each needs isValidNumber
 * to accept it and needs non-empty text. The first failure shows a deny toast for that field and
 * returns with the dialog still open. Accepted values are staged in spareFloat1 to spareFloat8 on
 * the fragment and displayed from there.
 */
package app.regime.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.R;

import app.util.UiHelpers;

/**
 * Constructed with the DietFragment whose edit fields, spare floats, text views and editDailog it
 * reads and writes.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final DietFragment fragment;

    public ConfirmClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // myToast is declared once and assigned only in whichever failure branch runs.
        Toast myToast;
        // isValidNumber runs before the length check, so it also sees empty text; either test
        // failing rejects the field.
        if(DietFragment.isValidNumber(fragment,"datDare",fragment.fiberEdit.getText().toString())
                &&fragment.fiberEdit.getText().toString().length()>0) {
            // Each field is stored as soon as it passes, so if a later field fails, earlier spare
            // floats already hold new values while the text views still show the old ones.
            fragment.spareFloat4 = UiHelpers.readFloat(fragment.fiberEdit);

            TextView var;
            if(DietFragment.isValidNumber(fragment,"datDare",fragment.proteinEdit.getText().toString())
                    &&fragment.proteinEdit.getText().toString().length()>0) {
                // Protein goes to spareFloat3 and fiber above to spareFloat4; the numbering does
                // not follow the check order.
                fragment.spareFloat3 = UiHelpers.readFloat(fragment.proteinEdit);

                if(DietFragment.isValidNumber(fragment,"datDare",fragment.pureCarbEdit.getText().toString())
                        &&fragment.pureCarbEdit.getText().toString().length()>0) {
                    // Pure carb is validated on its own; nothing here checks it against fiber or
                    // any total.
                    fragment.spareFloat2 = UiHelpers.readFloat(fragment.pureCarbEdit);

                    if(DietFragment.isValidNumber(fragment,"datDare",fragment.fatEdit.getText().toString())
                            &&fragment.fatEdit.getText().toString().length()>0) {
                        // Fat is stored in spareFloat1 and pure carb above in spareFloat2.
                        fragment.spareFloat1 = UiHelpers.readFloat(fragment.fatEdit);

                        if(DietFragment.isValidNumber(fragment,"datDare",fragment.sugarEdit.getText().toString())
                                &&fragment.sugarEdit.getText().toString().length()>0) {
                            fragment.spareFloat5 = UiHelpers.readFloat(fragment.sugarEdit);

                            if(DietFragment.isValidNumber(fragment,"datDare",fragment.saltEdit.getText().toString())
                                    &&fragment.saltEdit.getText().toString().length()>0) {
                                // Salt is read like the others here; AmountTextWatcher's save step
                                // is where saltEdit's value is divided by 1000.
                                fragment.spareFloat6 = UiHelpers.readFloat(fragment.saltEdit);

                                if(DietFragment.isValidNumber(fragment,"datDare",fragment.saturatedFatEdit.getText().toString())
                                        &&fragment.saturatedFatEdit.getText().toString().length()>0) {
                                    // Saturated fat goes to spareFloat7, with sugar above in
                                    // spareFloat5 and salt in spareFloat6.
                                    fragment.spareFloat7 = UiHelpers.readFloat(fragment.saturatedFatEdit);

                                    if(DietFragment.isValidNumber(fragment,"datDare",fragment.unsaturatedFatEdit.getText().toString())
                                            &&fragment.unsaturatedFatEdit.getText().toString().length()>0) {
                                        // Unsaturated fat is the last check; passing it falls out
                                        // of every branch to the display code below.
                                        fragment.spareFloat8 = UiHelpers.readFloat(fragment.unsaturatedFatEdit);

                                    }else {
                                        // Every failure branch builds a toast from
                                        // toast_custom_deny, puts its field's message in
                                        // txt_customToastDeny and returns before any text view
                                        // changes.
                                        myToast = UiHelpers.makeToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService(fragment.context.LAYOUT_INFLATER_SERVICE))
                                                .inflate(R.layout.toast_custom_deny, null));
                                        var = (TextView) myToast.getView().findViewById(R.id.txt_customToastDeny);
                                        UiHelpers.showToastWithText(var,"لطفا مقدار چربی غیر اشباع را درست وارد کنید",myToast,Toast.LENGTH_SHORT);
                                        // Returning leaves editDailog open so the field can be
                                        // corrected and confirmed again.
                                        return;
                                    }
                                }else {
                                    myToast = UiHelpers.makeToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService(fragment.context.LAYOUT_INFLATER_SERVICE))
                                            .inflate(R.layout.toast_custom_deny, null));
                                    var = (TextView) myToast.getView().findViewById(R.id.txt_customToastDeny);
                                    UiHelpers.showToastWithText(var,"لطفا مقدار چربی اشباع را درست وارد کنید",myToast,Toast.LENGTH_SHORT);
                                    return;
                                }


                            }else {
                                myToast = UiHelpers.makeToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService(fragment.context.LAYOUT_INFLATER_SERVICE))
                                        .inflate(R.layout.toast_custom_deny, null));
                                var = (TextView) myToast.getView().findViewById(R.id.txt_customToastDeny);
                                UiHelpers.showToastWithText(var,"لطفا مقدار نمک را درست وارد کنید",myToast,Toast.LENGTH_SHORT);
                                return;
                            }

                        }else {
                            myToast = UiHelpers.makeToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService(fragment.context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.toast_custom_deny, null));
                            var = (TextView) myToast.getView().findViewById(R.id.txt_customToastDeny);
                            UiHelpers.showToastWithText(var,"لطفا مقدار شکر را درست وارد کنید",myToast,Toast.LENGTH_SHORT);
                            return;
                        }


                    }else {
                        myToast = UiHelpers.makeToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService(fragment.context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.toast_custom_deny, null));
                        var = (TextView) myToast.getView().findViewById(R.id.txt_customToastDeny);
                        UiHelpers.showToastWithText(var,"لطفا مقدار چربی را درست وارد کنید",myToast,Toast.LENGTH_SHORT);
                        return;
                    }


                }else {
                    myToast = UiHelpers.makeToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService(fragment.context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom_deny, null));
                    var = (TextView) myToast.getView().findViewById(R.id.txt_customToastDeny);
                    UiHelpers.showToastWithText(var,"لطفا مقدار کرب خالص را درست وارد کنید",myToast,Toast.LENGTH_SHORT);
                    return;
                }


            }else {
                myToast = UiHelpers.makeToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService(fragment.context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.toast_custom_deny, null));
                var = (TextView) myToast.getView().findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(var,"لطفا مقدار پروتین را درست وارد کنید",myToast,Toast.LENGTH_SHORT);
                return;
            }
        }else {
            // Fiber is checked first, so its message wins even when other fields are also wrong.
            myToast = UiHelpers.makeToast(fragment.context, ((LayoutInflater) fragment.context.getSystemService(fragment.context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null));
            // This branch declares its own TextView because var is scoped to the outer if block.
            TextView var = (TextView) myToast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(var,"لطفا مقدار فیبر را درست وارد کنید",myToast,Toast.LENGTH_SHORT);
            return;
        }
        // Reached only after all eight fields pass. Values are appended as raw floats, e.g. 3f
        // shows as "3.0gr", unlike the UiHelpers formatting AmountTextWatcher uses.
        fragment.fiberText.setText(new StringBuilder().append(fragment.spareFloat4).append("gr").toString());
        fragment.fatText.setText(new StringBuilder().append(fragment.spareFloat1).append("gr").toString());
        fragment.pureCarbText.setText(new StringBuilder().append(fragment.spareFloat2).append("gr").toString());
        fragment.proteinText.setText(new StringBuilder().append(fragment.spareFloat3).append("gr").toString());
        fragment.saturatedFatText.setText(new StringBuilder().append(fragment.spareFloat7).append("gr").toString());
        fragment.unsaturatedFatText.setText(new StringBuilder().append(fragment.spareFloat8).append("gr").toString());
        fragment.sugarText.setText(new StringBuilder().append(fragment.spareFloat5).append("gr").toString());
        // Salt alone gets the mg suffix.
        fragment.saltText.setText(new StringBuilder().append(fragment.spareFloat6).append("mg").toString());

        // The dialog closes only on full success; the edit fields keep the accepted text, which
        // AmountTextWatcher's save listener reads back.
        fragment.editDailog.dismiss();

    }
}
