/*
 * Drives the return-logistics flow for return R900002 from the Returns list: pick a courier, type
 * a tracking number, attach a receipt picture, submit, then change the tracking number. The server
 * is reset before each test so the return starts without logistics. Results between screens, from
 * the courier list and from the picture picker, are delivered with Robolectric's receiveResult,
 * and settle runs pending work before each check.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A return listed from the server gets its parcel's courier (picked from the list), tracking number and receipt photo;
 * the return's page then updates its tracking number.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    /** Each case starts from the return as the server seeds it, without logistics. */
    @Before
    public void freshServer() {
        AppHarness.server.reset();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void sendsTheReturnParcelsLogistics() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        // Taps the parent of the Returns label, the element that switches the list.
        app.tap((View) app.find("Returns").getParent());
        // bt_lmprimir_boleto must be hidden on this return's row, while its return-receipt button
        // opens the logistics screen.
        assertEquals(View.GONE, OrdersJobTest.row(app.find("R900002")).findViewById(R.id.bt_lmprimir_boleto).getVisibility());
        Activity screen = app.tap(OrdersJobTest.row(app.find("R900002")).findViewById(R.id.bt_return_receipt));
        assertEquals(ReturnLogisticsActivity.class, screen.getClass());

        Activity couriers = app.tap(screen.findViewById(R.id.iv_company));
        app.tapItem("UPS");
        // The courier list is its own activity: UPS is picked and confirm is clicked directly, and
        // the result it sets is passed back below.
        couriers.findViewById(R.id.tv_confirm).performClick();
        // The courier comes back to the screen that asked for it, as on a device.
        shadowOf(screen).receiveResult(couriers.getIntent(), shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        app.settle();
        app.type(R.id.et_trackingnumber, "9400111899560000000001");

        // The receipt is picked and settled before submit, so its preparation has finished when
        // the logistics are sent.
        pickReceipt(screen);
        app.settle();
        app.tap(screen.findViewById(R.id.tv_submit));

        JsonObject logistics = SignedInShopper.get("return-order/get?id=R900002").getAsJsonObject().getAsJsonObject("logistics");
        assertEquals("UPS", logistics.get("logisticsCompany").getAsString());
        assertEquals("9400111899560000000001", logistics.get("trackingNumber").getAsString());
        // The server must hold the chosen courier, the typed number and exactly one receipt file.
        assertEquals(1, logistics.getAsJsonArray("receiptFiles").size());

        // After submit the current screen offers tv_edit, which must open the update screen for
        // the same return.
        Activity update = app.tap(app.current().findViewById(R.id.tv_edit));
        assertEquals(UpdateReturnLogisticsActivity.class, update.getClass());
        app.type(R.id.et_trackingnumber, "9400111899560000000002");
        app.tap(update.findViewById(R.id.tv_submit));
        // Only the tracking number changed, and the server must store the new one.
        assertEquals("9400111899560000000002", SignedInShopper.get("return-order/get?id=R900002").getAsJsonObject().getAsJsonObject("logistics").get("trackingNumber").getAsString());
    }

    @Test
    public void holdsSubmitUnderTheLoadingPopupWhileAPickedReceiptIsPrepared() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        app.tap((View) app.find("Returns").getParent());
        Activity screen = app.tap(OrdersJobTest.row(app.find("R900002")).findViewById(R.id.bt_return_receipt));
        assertEquals(ReturnLogisticsActivity.class, screen.getClass());
        pickReceipt(screen);
        // Compressed and uploaded later: until then a tap on submit would send the logistics without it.
        app.find(screen.getString(R.string.loading));
        app.settle();
        // find must locate the loading text right after the pick, before settle; once settled, the
        // popup must be gone.
        assertFalse(app.texts().toString(), app.texts().contains(screen.getString(R.string.loading)));
    }

    /** Picks a small picture as the receipt through the screen's picker. */
    private static void pickReceipt(Activity screen) throws Exception {
        // Clicking the image area starts the picker; idling the main looper lets it start before
        // its intent is read below.
        screen.findViewById(R.id.relative_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Writes a 40 by 60 PNG into the cache directory so the picked URI points at a real,
        // readable file.
        File receipt = new File(screen.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Answers the picker, started for a result, with RESULT_OK and the file's URI, as if the
        // user had chosen it.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
    }
}
