package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: the shopper's orders, listed from the server; the shipped one confirmed as received. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void listsTheOrdersAndConfirmsReceiptOfTheShippedOne() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        assertTrue(app.current() instanceof OrdersActivity);
        app.find("900002");
        app.tap(row(app.find("900001")).findViewById(R.id.bt_confirm));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals("Received", SignedInShopper.get("v9/order/get-order-details?orderId=900001").getAsJsonObject().get("statusView").getAsString());
    }

    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
