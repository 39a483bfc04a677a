package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.data.utils.DeviceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The product page's add to cart and a list's quick-add sheet put the chosen size into this device's bag on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AddToCartJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    /**
     * Each test expects exactly one line, so a line left by the other test would break its size
     * check.
     */
    @Before
    public void emptyBags() {
        AppHarness.server.reset();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void productPageAddsToTheBag() throws Exception {
        AppHarness app = new AppHarness();
        // The deep link opens product 1003; picking size M makes the expected variant id 1003-M.
        app.start("brand-a://brand-a-app.example/product?id=1003");
        app.tap("M");
        app.tap(app.current().findViewById(R.id.bt_add_to_cart));
        JsonArray lines = bag().getAsJsonArray("shoppingCartProductsByOverseas");
        assertEquals(lines.toString(), 1, lines.size());
        assertEquals("1003-M", lines.get(0).getAsJsonObject().get("variantId").getAsString());
    }

    @Test
    public void quickAddSheetOfASearchResultAddsTheChosenSize() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/search?id=sneakers");
        // The result is found by its price text, then climbed until its parent is the
        // RecyclerView, so cell is the whole row and R.id.iv_buy is looked up in that row only.
        View cell = app.find("$34.99");
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        FragmentActivity screen = (FragmentActivity) app.tap(cell.findViewById(R.id.iv_buy));
        // The quick-add sheet is the dialog of the fragment tagged edit; its views live in the
        // dialog's own window, so they are searched from that decor view, not the activity's.
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("edit")).requireDialog().getWindow().getDecorView();
        app.tap(withText(sheet, "38"));
        app.tap(sheet.findViewById(R.id.bt_buy));

        JsonArray lines = bag().getAsJsonArray("shoppingCartProductsByOverseas");
        assertEquals(lines.toString(), 1, lines.size());
        assertEquals("1008-38", lines.get(0).getAsJsonObject().get("variantId").getAsString());
    }

    /**
     * Depth-first, a parent before its children: the first TextView whose text equals the given
     * one, or null; a view that is not a ViewGroup ends the search at itself.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** This device's bag as the server holds it (the app's device id is the guest's bag key). */
    private static JsonObject bag() throws Exception {
        // A POST with no body: the bag is chosen by the wid header alone, and only the reply's
        // result object is returned.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server.baseUrl() + "v9/shopping-cart/show").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("wid", DeviceUtils.getUniqueId().trim());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("result");
        }
    }
}
