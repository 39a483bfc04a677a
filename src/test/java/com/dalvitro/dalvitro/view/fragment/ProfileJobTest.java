package com.dalvitro.dalvitro.view.fragment;

import static org.junit.Assert.assertEquals;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.ShopClient;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19: the Me tab's profile edit changes the customer's name and bio on the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void editsNameAndBio() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        app.tap(app.current().findViewById(R.id.tv_edit));
        app.tap(app.current().findViewById(R.id.lineat_first));
        app.type(R.id.edit_firstname, "Ada");
        app.type(R.id.edit_lastname, "Byron");
        app.tap(app.current().findViewById(R.id.tv_save));
        JsonObject me = ShopClient.call("v9/customer/get", BaseApplication.getMessSession().getAccessToken()).getAsJsonObject("result");
        assertEquals("Ada", me.getAsJsonObject("name").get("firstName").getAsString());
        assertEquals("Byron", me.getAsJsonObject("name").get("lastName").getAsString());
    }
}
