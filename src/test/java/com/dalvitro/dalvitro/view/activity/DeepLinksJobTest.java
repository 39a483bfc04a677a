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

import java.util.List;

/** A category link given to the launcher opens that category as the server names it, or without one the Category tab; the shop link the New tab; the trending-now link opens its collection. */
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
    public void categoryLinkOpensTheCategory() throws Exception {
        AppHarness app = new AppHarness();
        Activity shown = app.start("brand-a://brand-a-app.example/category?categoryId=c1");
        assertEquals(CategoryDetailJAVAActivity.class, shown.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Dresses"));
    }

    /** A category link without an id opens the Category tab (its top categories: Maxi Dresses), a shop link the New tab ($22.99). */
    @Test
    public void categoryAndShopLinksOpenTheirTabs() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/category");
        assertTrue(app.onScreen().toString(), app.onScreen().contains("Maxi Dresses"));
        app.start("brand-a://brand-a-app.example/shop");
        assertTrue(app.onScreen().toString(), app.onScreen().contains("$22.99"));
    }

    /** The trending-now link opens the collection the app names for it, with its products (the Basic Crew Neck Tee, $7.99). */
    @Test
    public void trendingNowLinkOpensItsCollection() throws Exception {
        AppHarness app = new AppHarness();
        Activity shown = app.start("brand-a://brand-a-app.example/trending-now");
        assertEquals(CollectionActivity.class, shown.getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Trending Now", "$7.99")));
    }
}
