/*
 * Shows the main screen's popup as a title-less dialog. The dialog is built from dialog_main_popup
 * and spans the screen width, and each of its four tappable views is wired to a listener that gets
 * this popup and the dialog; checkUpdate opens the store page through BazaarLauncher.
 */
package com.example.jazireh.Main;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.example.jazireh.R;

import app.nutrition.BazaarLauncher;

import app.ui.listeners.CancelDialogClickListener;
import app.ui.listeners.CloseDialogClickListener;
import app.ui.listeners.RememberDismissListener;
import app.ui.listeners.RemindLaterWeekListener;

/**
 * The main screen's new-version popup: update now, remind in a week, or close.
 */
public class MainActivityPopup {
    public final MainActivity mainActivity;

    public MainActivityPopup(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /** Opens the store page of the app to get the new version. */
    public void checkUpdate() {
        new BazaarLauncher(mainActivity).openInBazaar();
    }

    public void show() {
        Dialog dialog = new Dialog(mainActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_main_popup);
        // Called after setContentView, once the dialog has its content, so the width fills the
        // screen while the height follows the layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.btn_dialog_popup_update).setOnClickListener(new RemindLaterWeekListener(this, dialog));
        dialog.findViewById(R.id.btn_dialog_popup_later).setOnClickListener(new RememberDismissListener(this, dialog));
        dialog.findViewById(R.id.btn_dialog_popup_cancel).setOnClickListener(new CancelDialogClickListener(this, dialog));
        dialog.findViewById(R.id.img_dialog_popup_close).setOnClickListener(new CloseDialogClickListener(this, dialog));
        dialog.show();
    }
}
