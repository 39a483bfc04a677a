package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Job 13: a return listed from the server gets its return parcel's carrier, tracking number and receipt picture. */
@RunWith(RobolectricTestRunner.class)
public class ReturnsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void sendsTheReturnParcelsLogistics() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        app.tap((View) app.find("Returns").getParent());
        app.tap(OrdersJobTest.row(app.find("R900002")).findViewById(R.id.bt_return_receipt));
        Activity screen = app.current();
        assertEquals(ReturnLogisticsActivity.class, screen.getClass());
        app.type(R.id.et_company, "USPS");
        app.type(R.id.et_trackingnumber, "9400111899560000000001");
        app.tap(screen.findViewById(R.id.relative_img));
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        File receipt = new File(screen.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        app.settle();
        app.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("9400111899560000000001", SignedInShopper.get("return-order/get?id=R900002").getAsJsonObject()
                .getAsJsonObject("logistics").get("trackingNumber").getAsString());
    }
}
