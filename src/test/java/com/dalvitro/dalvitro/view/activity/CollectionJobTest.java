package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 3: a collection's products, sorted by the row chosen in the sort list. Summer Edit holds the Floral Wrap Maxi
 * Dress ($24.99), Linen Mini Dress ($19.99), Ruffle Sleeve Blouse ($16.50) and a $21.00 dress; the Denim Shorts
 * ($15.99) are in another collection.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void collectionListsItsProductsInTheChosenOrder() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/i/collection/products?collectionId=col1&name=Summer%20Edit");
        assertEquals("CollectionActivity", app.current().getClass().getSimpleName());
        List<String> texts = app.onScreen();
        assertTrue(texts.toString(), texts.contains("$24.99"));
        assertFalse(texts.toString(), texts.contains("$15.99"));
        app.tap(app.current().findViewById(R.id.ll_sort));
        ListView sorters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_sortby);
        for (int i = 0; i < sorters.getChildCount(); i++) {
            View row = sorters.getChildAt(i);
            if ("Price: Low to High".contentEquals(((TextView) row.findViewById(R.id.tv_title)).getText())) {
                sorters.performItemClick(row, i, sorters.getItemIdAtPosition(i));
            }
        }
        app.settle();
        texts = app.onScreen();
        assertTrue(texts.toString(), texts.indexOf("$16.50") >= 0 && texts.indexOf("$16.50") < texts.indexOf("$19.99")
                && (texts.indexOf("$24.99") < 0 || texts.indexOf("$19.99") < texts.indexOf("$24.99")));
    }
}
