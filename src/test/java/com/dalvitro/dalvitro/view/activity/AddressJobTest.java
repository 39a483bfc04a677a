package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.ShopClient;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address book (Settings > address) adds an address typed in, its US state picked from the list, kept by the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void addsAnAddress() throws Exception {
        AppHarness app = new AppHarness();
        // signIn starts from a new install and leaves the app on the Me tab, where the settings
        // button is.
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        app.tap(app.current().findViewById(R.id.ib_setting));
        app.tap(app.current().findViewById(R.id.linear_adress));
        // The add button is looked up among rc_address's siblings, since the list's rows carry
        // views with the same id.
        app.tap(below(app.current().findViewById(R.id.rc_address), R.id.tv_add));
        app.type(R.id.et_first_name, "Grace");
        app.type(R.id.et_last_name, "Hopper");
        app.type(R.id.et_address, "12 Harbor Rd");
        app.type(R.id.et_city, "Los Angeles");
        app.tap(app.current().findViewById(R.id.et_state));
        // The state list opens in a popup window, outside the activity's views, so it is reached
        // through Robolectric's latest popup.
        View states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView);
        app.tap(row((ViewGroup) states, "California"));
        app.type(R.id.et_zip, "90001");
        app.type(R.id.et_phone, "2135550100");
        app.tap(app.current().findViewById(R.id.bt_save));
        JsonArray book = ShopClient.call("v9/customer/get-shipping-details", BaseApplication.getMessSession().getAccessToken()).getAsJsonArray("result");
        // The demo account's book is expected to hold one address already, so the new one is the
        // second entry.
        assertEquals(2, book.size());
        assertEquals("12 Harbor Rd", book.get(1).getAsJsonObject().get("streetAddress1").getAsString());
        // The row showed California, yet the server keeps the state as its code CA.
        assertEquals("CA", book.get(1).getAsJsonObject().getAsJsonObject("state").get("value").getAsString());
    }

    /** The row of the shown list whose name is the given one. */
    private static View row(ViewGroup list, String name) {
        // Only rows the list has laid out are its children, so a name scrolled out of view is not
        // found and the error reports how many rows were shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("\"" + name + "\" is in no row shown of " + list.getChildCount());
    }

    /** The view with this id beside the given one (not the one of the same id in the list's rows). */
    private static View below(View view, int id) {
        // Only the direct children of the given view's parent are searched; with no match the
        // result is null.
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == id) {
                return parent.getChildAt(i);
            }
        }
        return null;
    }
}
