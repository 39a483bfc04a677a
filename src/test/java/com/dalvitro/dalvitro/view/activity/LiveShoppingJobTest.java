package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** A shared video post opens with the products shown in it, then plays in the video screen; a live show opens with its products. */
@RunWith(RobolectricTestRunner.class)
public class LiveShoppingJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void sharedVideoShowsItsProductsAndPlays() throws Exception {
        AppHarness app = new AppHarness();
        Activity list = app.start("brand-a://brand-a-app.example/show_detail?id=sh3&share_type=video");
        assertEquals(PlayYouteVideoListActivity.class, list.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Three ways to wear a slip dress"));
        assertTrue(app.texts().toString(), app.texts().contains("$27.50") && app.texts().contains("$19.99"));

        Activity video = app.tap(list.findViewById(R.id.tv_description));
        assertEquals(PlayYouteVideoActivity.class, video.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Demo"));
    }

    /** The live show link opens the show with its viewers and the products of its collection (Summer Edit: four). */
    @Test
    public void liveShowShowsItsProducts() throws Exception {
        AppHarness app = new AppHarness();
        Activity live = app.start("brand-a://brand-a-app.example/show_detail?id=ls1&share_type=live");
        assertEquals(FaceBookLiveActivity.class, live.getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Summer Edit Live", "1.25k", "4", "$24.99")));
        // the show's video goes to the page's fb-video element, in the page the app ships
        String page = new String(live.getAssets().open("web/facebook.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("class=\"fb-video\"") && page.contains("function changeDataset(selector, url)"));
    }
}
