package app.nutrition;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.example.jazireh.Buy.BuyKotlin;

import app.purchase.PaymentInfoDialog;

public class BazaarLauncher {
    public SharedPreferences prefs;
    public Context context;

    public BazaarLauncher(Context context) {
        this.context = context;
    }

    public void openInBazaar() {
        PackageManager pm = context.getPackageManager();
        boolean installedOrNot;
        try {
            // The returned info is discarded; a NameNotFoundException here is the only signal that
            // the store package is absent.
            pm.getPackageInfo("com.farsitel.bazaar", PackageManager.GET_ACTIVITIES);
            installedOrNot = true;
            Log.i("appLog", "installedOrNot: hast");
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("appLog", "installedOrNot: nist");

            installedOrNot = false;
        }

        if (installedOrNot) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://details?id=com.example.jazireh"));
            // Pinning the package makes the intent go to the store app itself rather than to any
            // other handler of the bazaar scheme.
            intent.setPackage("com.farsitel.bazaar");
            context.startActivity(intent);
        } else {
            // No intent is started on this path; the user only gets the dialog built from the
            // fixed message.
            new PaymentInfoDialog(context, "اپلیکیشن بازار را نصب ندارید. یا بازار را نصب یا برنامه را پاک کنید و از مایکت دیگیری فراهم کنید");
        }
    }


    public void openBuyScreen(){
        // This is an explicit intent with no extras, so the buy screen cannot tell which locked
        // feature sent the user there.
        Intent intent2 = new Intent(context, BuyKotlin.class);
        context.startActivity(intent2);
    }

    // The locked branches of the exercise screens call openBuyScreen by these names.
    public void show() {
        openBuyScreen();
    }

    public void requestUnlock() {
        openBuyScreen();
    }

    public void b() {
        openBuyScreen();
    }

    public void showLockedMessage() {
        openBuyScreen();
    }

    public void onRegimeSelected() {
        openBuyScreen();
    }
}
