package com.dalvitro.dalvitro.view.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvitro.dalvitro.AppHarness;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 1: the home feed's tabs (M1333), each tab's modules (its app message) and the product list by menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    /** Products are shown by their prices: $24.99 the Floral Wrap Maxi Dress (menu All), $34.99 the Canvas Low Sneakers (Shoes). */
    @Test
    public void homeTabListsTheProductsOfTheChosenMenu() throws Exception {
        AppHarness app = new AppHarness();
        app.start(null);
        app.tapItem("New In");
        assertTrue(app.onScreen().toString(), app.onScreen().contains("$24.99"));
        app.tapItem("Shoes");
        List<String> texts = app.onScreen();
        assertTrue(texts.toString(), texts.contains("$34.99"));
        assertFalse(texts.toString(), texts.contains("$24.99"));
    }
}
