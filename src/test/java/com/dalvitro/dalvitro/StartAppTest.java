package com.dalvitro.dalvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/**
 * Starts the app as a device would: the shop server's stand-in on a free loopback port, the app pointed at
 * it (system property shop.baseUrl), then the launcher activity of the manifest; each activity the app starts
 * is created in turn while the main looper runs, until the screen settles. Prints the activity on screen and
 * its visible texts and writes target/start-screen.png. With -Dstart.link=URL the launcher gets that link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    private static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startsOnTheHomeFeed() throws Exception {
        Activity shown = start(System.getProperty("start.link"));
        List<String> texts = new ArrayList<>();
        visibleTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("On screen: " + shown.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        screenshot(shown.getWindow().getDecorView(), new File("target/start-screen.png"));
        if (System.getProperty("start.link") == null) {
            assertEquals("com.dalvitro.dalvitro.view.activity.MainActivity", shown.getClass().getName());
            assertTrue(texts.toString(), texts.contains(firstHomeProductName()));
        }
    }

    /** The first product of the first home tab's layout: appMessages.M1333's first tab -> its shopView modules. */
    private static String firstHomeProductName() throws Exception {
        JsonObject catalog = JsonParser.parseReader(new FileReader("stubs/shopserver/catalog.json")).getAsJsonObject();
        JsonObject messages = catalog.getAsJsonObject("appMessages");
        String layout = messages.getAsJsonObject("M1333").getAsJsonArray("android").get(0).getAsJsonObject().get("value").getAsString();
        for (JsonElement module : messages.getAsJsonObject(layout).getAsJsonArray("shopView")) {
            if (module.getAsJsonObject().has("productIds")) {
                String id = module.getAsJsonObject().getAsJsonArray("productIds").get(0).getAsString();
                for (JsonElement product : catalog.getAsJsonArray("products")) {
                    if (id.equals(product.getAsJsonObject().get("id").getAsString())) {
                        return product.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        return null;
    }

    static Activity start(String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        ActivityController<? extends Activity> current = launch(app, intent);
        for (int quiet = 0; quiet < 60; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                current.pause().stop();
                if (current.get().isFinishing()) {
                    current.destroy();
                }
                current = launch(app, next);
                quiet = 0;
            }
        }
        return current.get();
    }

    private static ActivityController<? extends Activity> launch(Application app, Intent intent) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
    }

    private static void visibleTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void screenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
