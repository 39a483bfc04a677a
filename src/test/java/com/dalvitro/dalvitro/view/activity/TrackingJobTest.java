/*
 * Signs in through SignedInShopper, opens the order history, and taps the logistics button on
 * order 900001's row. The tracking screen must show the tracking number and the checkpoint texts
 * the server sends for that order.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.databinding.ItemOrderHistoryBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A shipped order's package tracked from the orders list; its checkpoints come from the server. */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void tracksTheShippedOrdersPackage() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        // getBinding returns the ItemOrderHistoryBinding attached to the row, so btLogistics is
        // reached without an id lookup.
        app.tap(((ItemOrderHistoryBinding) DataBindingUtil.getBinding(OrdersJobTest.row(app.find("900001")))).btLogistics);
        assertTrue(app.current() instanceof LogisticsTrackingActivity);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("TRK900001") && texts.contains("Shipped") && texts.contains("Warehouse"));
    }
}
