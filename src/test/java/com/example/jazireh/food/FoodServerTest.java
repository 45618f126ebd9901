/*
 * Tests the food screen's jobs that talk to the server, each opened from the main screen's food
 * tile for a signed-in profile. The tests cover sharing an own food, downloading new foods or
 * being reminded later, the barcode flow and the promo banner. Server replies reach the screen
 * through Volley on its own threads, so FoodApp.until() pumps the main looper until the expected
 * state appears. The server is also queried directly to know what the screen should end up
 * showing.
 */
package com.example.jazireh.food;

import static com.example.jazireh.food.FoodApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import app.database.QrDatabase;

/** The food screen's jobs that talk to the stand-in server, each from the main screen's food tile. */
@RunWith(RobolectricTestRunner.class)
public class FoodServerTest {
    @Before
    public void setUp() throws Exception {
        // The token is stored the same way the login screen stores it, so later requests can send
        // it.
        user();
        signIn();
    }

    @After
    public void tearDown() {
        // newFoodsCount is static, so it would otherwise carry over into the next test.
        MainActivity.newFoodsCount = 0;
    }

    /**
     * Reads the server's full new-food list directly, without going through the app.
     */
    private static JSONArray serverFoods() throws Exception {
        return new JSONObject(server().handle("/food/new", Collections.singletonMap("type", "get"))).getJSONArray("newfood");
    }

    @Test
    public void shareOwnFood() throws Exception {
        Food food = open();
        addOwnFood(food, "غذای اشتراکی", "120", "کاسه", "250");
        food.txtShareYes.performClick();
        // The share request is answered off the main thread, so the test polls until the dialog
        // closes.
        until(() -> !food.newFoodDialog.isShowing());
        assertFalse(food.newFoodDialog.isShowing());
        assertTrue(serverFoods().toString().contains("غذای اشتراکی"));
    }

    @Test
    public void downloadNewFoodsOrRemindLater() throws Exception {
        int onServer = serverFoods().length();
        // the main screen asks the server's count as it opens; the food screen compares it with its own list
        MainActivity main = main().get();
        until(() -> MainActivity.newFoodsCount > 0);
        // The count is fetched when the main screen opens, and it matches the server's list
        // length.
        assertEquals(onServer, MainActivity.newFoodsCount);
        Food food = open(main);
        int local = food.foodList.size();
        assertTrue(food.newFoodDialog.isShowing());
        assertTrue(food.txtNewfoodMessage.getText().toString().startsWith(onServer + ""));
        food.txtNewfoodNo.performClick();
        assertFalse(food.newFoodDialog.isShowing());
        long remind = food.getSharedPreferences("update", Context.MODE_PRIVATE).getLong("rememberFood", 0);
        // "No" sets the reminder more than 13 days ahead: 13 × 24 × 3600 × 1000 ms.
        assertTrue(remind > System.currentTimeMillis() + 13L * 24 * 3600 * 1000);

        food = open(main);
        // While the reminder is pending, opening the screen shows no prompt.
        assertTrue(food.newFoodDialog == null || !food.newFoodDialog.isShowing());
        ConnectivityManager net = (ConnectivityManager) food.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        food.lnFoodNew.performClick();
        // With no active network, the new-food tile only shows a toast.
        assertEquals("لطفا اتصال به اینترنت را چک کنید", toast());
        shadowOf(net).setActiveNetworkInfo(online);
        food = open(main);
        food.lnFoodNew.performClick();
        assertTrue(food.txtNewfoodMessage.getText().toString().startsWith(onServer + ""));
        food.txtNewfoodYes.performClick();
        Food shown = food;
        // The list grows by exactly the number of foods on the server.
        until(() -> shown.foodList.size() == local + onServer);
        assertEquals(local + onServer, food.foodList.size());
        assertTrue(food.foodNames.contains(serverFoods().getJSONObject(onServer - 1).getString("name_fa")));
        assertEquals("با موفقیت اضافه شد", toast());
        assertEquals(0, MainActivity.newFoodsCount);
        // After the download, the marker is "ok" and the static count is back to 0.
        assertEquals("ok", food.getSharedPreferences("new_food", Context.MODE_PRIVATE).getString("movafagh", ""));

        // a downloaded food's sheet offers grams and its own sample unit, once
        food.searchEdit.setText("نمونه: خوراکی ۲۴");
        clickRow(food, 0, R.id.txt_food);
        // A downloaded food offers grams first and then its own unit, with no repeats.
        assertEquals(Arrays.asList("گرم", "نمونه: گرم"), food.measureNames);
    }

    @Test
    public void downloadAfterOwnFoodGivesEachFoodItsOwnUnit() throws Exception {
        JSONObject got = new JSONObject(server().handle("/food/new", Collections.singletonMap("type", "get")));
        JSONArray onServer = got.getJSONArray("newfood"), units = got.getJSONArray("newunits");
        MainActivity main = main().get();
        until(() -> MainActivity.newFoodsCount > 0);
        Food food = open(main);
        // An own food already holds a unit before the download, and each downloaded food must
        // still get the unit sent for it.
        addOwnFood(food, "کوکوی سبزی خانگی", "310", "برش", "80");
        food.txtShareNo.performClick();
        int local = food.foodList.size();
        food.lnFoodNew.performClick();
        food.txtNewfoodYes.performClick();
        until(() -> food.foodList.size() == local + onServer.length());
        // the server sends one unit per food, in the same order
        for (int i = 0; i < onServer.length(); i++) {
            food.searchEdit.setText(onServer.getJSONObject(i).getString("name_fa"));
            clickRow(food, 0, R.id.txt_food);
            // The unit at each index of the server's unit list belongs to the food at the same
            // index.
            assertEquals(Arrays.asList("گرم", units.getJSONObject(i).getString("name_fa")), food.measureNames);
        }
    }

    @Test
    public void barcodeDownloadsTheCodesThenScansAndLogsAFood() throws Exception {
        int codes = new JSONArray(server().handle("/food/qr", Collections.emptyMap())).length();
        Food food = open();
        food.lnFoodBarcode.performClick();                       // fewer than 100 codes held: download them
        assertEquals(View.VISIBLE, food.loading.getVisibility());
        until(() -> food.loading.getVisibility() == View.GONE);
        // The codes are kept both in the screen's list and in the qr_qr table.
        assertEquals(codes, food.qrList.size());
        assertEquals(codes, new QrDatabase(food).getReadableDatabase().rawQuery("SELECT * FROM qr_qr", null).getCount());

        String[] camera = {Manifest.permission.CAMERA};
        food.lnFoodBarcode.performClick();                       // enough codes now: the camera is asked for
        // The camera permission is requested with code 150, and the result is fed back by hand
        // because Robolectric shows no permission prompt.
        assertEquals(150, shadowOf(food).getLastRequestedPermission().requestCode);
        food.onRequestPermissionsResult(150, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("جزیره برای خواندن بارکد,دسترسی به دوربین نیاز داره", toast());
        shadowOf(food.getApplication()).grantPermissions(camera);
        // Once the permission is granted, the scanner frame is shown.
        food.onRequestPermissionsResult(150, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, food.content_frame.getVisibility());
        food.handleResult(new Result("NOT-A-CODE", null, null, BarcodeFormat.QR_CODE));
        assertEquals("شیء موردنظر پیدا نشد دوباره تلاش کنید", toast());
        // An unknown code shows a toast and hides the scanner.
        assertEquals(View.GONE, food.content_frame.getVisibility());

        food.lnFoodBarcode.performClick();
        assertEquals(View.VISIBLE, food.content_frame.getVisibility());
        food.handleResult(new Result("SAMPLE-QR-0007", null, null, BarcodeFormat.QR_CODE));   // a sample code of food 1
        assertTrue(food.bottomSheet.isShowing());
        assertEquals("نمونه غذا 1", food.foodNameText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        food.measureEdit.setText("100");
        food.saveButton.performClick();
        assertEquals(Collections.singletonList("نمونه غذا 1|0|50.0|0.5|1|" + MainActivity.currentDate + "|azad"), diary());
        food.onBackPressed();
        assertEquals(View.VISIBLE, food.mainLayout.getVisibility());
        // After a scan, back returns to the main layout instead of closing the screen.
        assertFalse(food.isFinishing());

        food.lnFoodBarcode.performClick();                       // a second scan shows its own food
        food.handleResult(new Result("SAMPLE-QR-0008", null, null, BarcodeFormat.QR_CODE));
        // A second scan shows its own food, not the food from the earlier scan.
        assertEquals("نمونه غذا 2", food.foodNameText.getText().toString());
    }

    @Test
    public void promoBanner() throws Exception {
        Food food = open();
        // The banner is checked only once the isScanning flag has been set. Closing it hides the
        // image.
        until(() -> food.isScanning);
        assertEquals(View.VISIBLE, food.imageView_handler_imageShow.getVisibility());
        food.imageView_handler_close.performClick();
        assertEquals(View.GONE, food.imageView_handler_imageShow.getVisibility());
    }
}
