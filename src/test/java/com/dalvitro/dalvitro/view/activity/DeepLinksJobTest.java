package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalvitro.dalvitro.AppHarness;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 29: a product link given to the launcher opens that product from the server. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void productLinkOpensTheProduct() throws Exception {
        AppHarness app = new AppHarness();
        Activity shown = app.start("https://brand-a-alt.example/product?id=1005");
        assertEquals(ProductActivity.class, shown.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Ruffle Sleeve Blouse"));
    }
}
