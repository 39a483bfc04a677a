package com.dalvitro.dalvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a device would (AppHarness): the shop server's stand-in, then the launcher activity of the
 * manifest, until the screen settles. Prints the activity on screen and its visible texts and writes
 * target/start-screen.png. With -Dstart.link=URL the launcher gets that link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void startsOnTheHomeFeed() throws Exception {
        AppHarness app = new AppHarness();
        Activity shown = app.start(System.getProperty("start.link"));
        List<String> texts = app.texts();
        System.out.println("On screen: " + shown.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        app.screenshot(new File("target/start-screen.png"));
        if (System.getProperty("start.link") == null) {
            assertEquals("com.dalvitro.dalvitro.view.activity.MainActivity", shown.getClass().getName());
            // The five bottom tabs, and the home tabs the server's M1333 message lists.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Home", "Category", "New", "Bag", "Me")));
            assertTrue(texts.toString(), texts.containsAll(homeTabTitles()));
            // The home feed lists the products of the first home tab's product module, with their prices.
            assertTrue(texts.toString(), texts.contains(firstHomeProductPrice()));
        }
    }

    /** The price of the first product of the first home tab's layout: appMessages.M1333's first tab -> its modules. */
    private static String firstHomeProductPrice() throws Exception {
        JsonObject catalog = JsonParser.parseReader(new FileReader("stubs/shopserver/catalog.json")).getAsJsonObject();
        JsonObject messages = catalog.getAsJsonObject("appMessages");
        String layout = messages.getAsJsonObject("M1333").getAsJsonArray("android").get(0).getAsJsonObject().get("value").getAsString();
        for (JsonElement module : messages.getAsJsonObject(layout).getAsJsonArray("shopView")) {
            if (module.getAsJsonObject().has("productIds")) {
                String id = module.getAsJsonObject().getAsJsonArray("productIds").get(0).getAsString();
                for (JsonElement product : catalog.getAsJsonArray("products")) {
                    if (id.equals(product.getAsJsonObject().get("id").getAsString())) {
                        return "$" + product.getAsJsonObject().get("price").getAsString();
                    }
                }
            }
        }
        return null;
    }

    /** The titles of appMessages.M1333's android tabs in the server's catalog. */
    private static List<String> homeTabTitles() throws Exception {
        JsonObject catalog = JsonParser.parseReader(new FileReader("stubs/shopserver/catalog.json")).getAsJsonObject();
        List<String> titles = new ArrayList<>();
        for (JsonElement tab : catalog.getAsJsonObject("appMessages").getAsJsonObject("M1333").getAsJsonArray("android")) {
            titles.add(tab.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }
}
