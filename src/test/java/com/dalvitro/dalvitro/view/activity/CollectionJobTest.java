package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A collection's products, sorted by the row chosen in the sort list, narrowed by a colour; the exclusive products. Summer Edit holds the Floral Wrap Maxi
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

    /**
     * The colour chip tapped in the filter drawer, then the drawer's Done (found by its word, on a phone), narrows the
     * collection: Blue leaves the Ruffle Sleeve Blouse ($16.50).
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void colourFilterNarrowsTheCollection() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/i/collection/products?collectionId=col1&name=Summer%20Edit");
        app.tapItem("Filter");
        // the drawer slides in only as it is drawn, which Robolectric does not do: its slide is finished at once
        ((DrawerLayout) app.current().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.END, false);
        app.tapItem("Blue");
        View apply = app.find("Done");
        assertTrue(apply.getWidth() + "x" + apply.getHeight(), apply.getWidth() >= 48 && apply.getHeight() >= 48);
        app.tap(apply);
        List<String> texts = app.onScreen();
        assertTrue(texts.toString(), texts.contains("$16.50"));
        assertFalse(texts.toString(), texts.contains("$24.99") || texts.contains("$19.99"));
    }

    /** The exclusive link lists the app-exclusive products under its title: the Ruffle Sleeve Blouse ($16.50), the Pleated Midi Skirt ($18.00), not the Floral Wrap Maxi Dress ($24.99). */
    @Test
    public void exclusiveLinkListsTheExclusiveProducts() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/exclusive?name=Party%20Dresses");
        assertEquals(ExclusiveV2Activity.class, app.current().getClass());
        List<String> texts = app.onScreen();
        assertTrue(texts.toString(), texts.containsAll(List.of("Party Dresses", "$16.50", "$18.00")));
        assertFalse(texts.toString(), texts.contains("$24.99"));
    }
}
