/*
 * Drives the Me tab's sign-in, register and forgot-password screens through AppHarness and checks
 * each outcome against the session held by BaseApplication or against the server reached through
 * ShopClient. One server, started before the first test and stopped after the last, serves every
 * test in the class. Each screen test begins with ShopClient.newInstall and ShopClient.meTab
 * before it taps anything. Results are read back either as the customer record the server returns
 * for the session's access token or as the session's login flag.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Sign in and register with e-mail and password from the Me tab, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Runs once for the class, so every test talks to the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    /** On a phone a guest finds one e-mail and one password field by their hints, types into them and taps Sign in. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void signsInWithEmailAndPassword() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.newInstall();
        ShopClient.meTab(app);
        app.tap(app.current().findViewById(R.id.tv_sign_up));
        String email = app.current().getString(R.string.email_address), password = app.current().getString(R.string.type_your_password);
        // The hints must be exactly these two strings in this order, so a third field or a swapped
        // order fails; typeInto then finds each field by the same hint string.
        assertEquals(List.of(email, password), app.hints());
        app.typeInto(email, "demo@shop.example");
        app.typeInto(password, "demo1234");
        app.press(app.current().getString(R.string.sign_in));
        // Asks the server for the customer behind the session's access token, so the check proves
        // the app kept the token issued for this e-mail, not just that a screen changed.
        JsonObject me = ShopClient.call("v9/customer/get", BaseApplication.getMessSession().getAccessToken());
        assertEquals("demo@shop.example", me.getAsJsonObject("result").get("email").getAsString());
    }

    @Test
    public void registersANewAccount() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.newInstall();
        ShopClient.meTab(app);
        app.tap(app.current().findViewById(R.id.tv_register));
        app.type(R.id.etEmail, "new.shopper@shop.example");
        app.type(R.id.et_password, "secret99");
        app.tap(app.current().findViewById(R.id.bt_login));
        assertTrue(BaseApplication.getMessSession().hasLogin());
        // Passes only if the account now exists on the server: a fresh login with the same e-mail
        // and password must return a non-empty result.
        assertTrue(ShopClient.login("new.shopper@shop.example", "secret99").length() > 0);
    }

    @Test
    public void aWrongPasswordDoesNotSignIn() throws Exception {
        // ShopClient.signIn runs the whole sign-in flow; with the wrong password the session must
        // stay logged out.
        ShopClient.signIn(new AppHarness(), "demo@shop.example", "wrong-pass");
        assertFalse(BaseApplication.getMessSession().hasLogin());
    }

    @Test
    public void sendsAPasswordResetLink() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.newInstall();
        ShopClient.meTab(app);
        app.tap(app.current().findViewById(R.id.tv_sign_up));
        app.type(R.id.etEmail, "demo@shop.example");
        app.tap(app.current().findViewById(R.id.tv_forgot_password));
        // The reset form is a popup window, not an activity, so it is taken from the latest popup
        // Robolectric recorded for the application.
        View reset = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        app.tap(reset.findViewById(R.id.bt_submit));
        // The resend row becoming visible is the sign this test reads that the reset request went
        // through.
        assertEquals(View.VISIBLE, reset.findViewById(R.id.rl_resend).getVisibility());
    }
}
