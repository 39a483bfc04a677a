package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.google.gson.JsonElement;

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

    /** The shopper likes her own new show (an id like sh1004), then sh1: sh1 was not liked yet, so the server gets a like for it. */
    @Test
    public void likingAShowAfterOneWhoseIdStartsWithItsId() throws Exception {
        SignedInShopper.ask("showing/add", "comments=Weekend%20look&productIds=1001");
        String own = null;
        for (JsonElement x : SignedInShopper.get("/v9/showing/anon/c100/0/20/list").getAsJsonArray()) {
            own = x.getAsJsonObject().getAsJsonObject("showing").get("id").getAsString();
        }
        SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        for (String id : List.of(own, "sh1")) {
            AppHarness app = new AppHarness();
            Activity list = app.start("brand-a://brand-a-app.example/show_detail?id=" + id + "&share_type=video");
            app.tap(app.tap(list.findViewById(R.id.tv_description)).findViewById(R.id.liner_like));
        }
        assertTrue(own, own.startsWith("sh1") && SignedInShopper.get("showing/sh1/detail").getAsJsonObject().get("like").getAsBoolean());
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
