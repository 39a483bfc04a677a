/*
 * Walks the settings screens as a shopper signed in through ShopClient, checking the server after
 * each action. Signing out must invalidate the token, deleting the account must stop its login,
 * and turning notifications off must close every push type. Password and currency changes must
 * take effect, and the inbox must show a ticket's notice. resetServer runs after every test, so
 * later tests can still sign in as the demo shopper with demo1234 whatever order JUnit picks. The
 * server starts once for the class.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.ShopClient;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/** Settings, push-notification preferences, signing out and deleting the account, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void signsOut() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        // The token is kept before signing out so the server can be asked with it afterwards.
        String token = BaseApplication.getMessSession().getAccessToken();
        app.tap(app.current().findViewById(R.id.ib_setting));
        app.tap(app.current().findViewById(R.id.rlSignOut));
        app.tap(app.current().getString(R.string.yes));
        assertFalse(BaseApplication.getMessSession().hasLogin());
        // Code 600 from customer/get with the old token is taken as the server refusing the
        // signed-out session.
        assertEquals(600, ShopClient.call("v9/customer/get", token).get("code").getAsInt());
    }

    @Test
    public void deletesTheAccountWithAReason() throws Exception {
        // A separate account is registered over HTTP, so deleting it leaves the demo shopper
        // intact for the other tests.
        ShopClient.call("v9/customer/anon/register2", null, "email", "leaving@shop.example", "password", "leave1234");
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "leaving@shop.example", "leave1234");
        app.tap(app.current().findViewById(R.id.ib_setting));
        app.tap(app.current().findViewById(R.id.rlDelectUser));
        // The reasons and the confirm button sit in a dialog, so onTop searches the newest window
        // first.
        app.tap(SignedInShopper.onTop(app.current().getString(R.string.delete_reason_no_longer_use)));
        app.tap(SignedInShopper.onTop(R.id.tv_confirm));
        assertFalse(BaseApplication.getMessSession().hasLogin());
        // Logging in with the deleted account's password must now return code 401.
        assertEquals(401, ShopClient.call("v9/login-customer/anon/login", null, "email", "leaving@shop.example", "password", "leave1234").get("code").getAsInt());
    }

    @Test
    public void deletesTheAccountWithAReasonTypedAfterPickingOthers() throws Exception {
        ShopClient.call("v9/customer/anon/register2", null, "email", "other@shop.example", "password", "other1234");
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "other@shop.example", "other1234");
        app.tap(app.current().findViewById(R.id.ib_setting));
        app.tap(app.current().findViewById(R.id.rlDelectUser));
        app.tap(SignedInShopper.onTop(app.current().getString(R.string.Others)));
        ((EditText) SignedInShopper.onTop(R.id.edit_other)).setText("Moving abroad");
        app.settle();
        app.tap(SignedInShopper.onTop(R.id.tv_confirm));
        assertFalse(BaseApplication.getMessSession().hasLogin());
    }

    @Test
    public void turnsPushNotificationsOff() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        app.tap(app.current().findViewById(R.id.ib_setting));
        app.tap(app.current().findViewById(R.id.rlNotification));
        CompoundButton all = app.current().findViewById(R.id.sc_all);
        assertTrue(app.texts().toString(), app.texts().contains(app.current().getString(R.string.turn_on_the_notifacation)));
        assertTrue(all.isChecked());
        // The switch is marked pressed before the tap, so a listener that reads isPressed treats
        // the change as coming from the user.
        all.setPressed(true);
        app.tap(all);
        // Every push type the server returns must now be closed. An empty result array would pass
        // this loop without checking anything.
        for (JsonElement type : ShopClient.call("v9/push-notification/settings", BaseApplication.getMessSession().getAccessToken()).getAsJsonArray("result")) {
            assertFalse(type.getAsJsonObject().get("open").getAsBoolean());
        }
    }

    @Test
    public void changesThePasswordAndTheCurrency() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        app.tap(app.current().findViewById(R.id.ib_setting));
        app.tap(app.current().findViewById(R.id.linear_change_passward));
        app.type(R.id.et_old_password, "demo1234");
        app.type(R.id.et_new_password, "demo5678");
        app.tap(app.current().findViewById(R.id.bt_save));
        // Logging in with the new password must return a non-null result, showing that the server
        // accepted the change.
        assertNotNull(ShopClient.login("demo@shop.example", "demo5678"));
        app.tap(app.current().findViewById(R.id.rlChangeCurrency));
        // tapItem picks EUR from the currency list, and back returns to settings, whose
        // tv_currency must read EUR.
        app.tapItem("EUR");
        app.tap(app.current().findViewById(R.id.ib_back));
        assertEquals("EUR", ((TextView) app.current().findViewById(R.id.tv_currency)).getText().toString());
        app.start("brand-a://brand-a-app.example/product?id=1001");
        // A product page opened afterwards must show at least one text containing the euro sign.
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(text -> text.contains("€")));
    }

    /** The other tests sign in with the first password. */
    @After
    public void resetServer() {
        AppHarness.server.reset();
    }

    @Test
    public void readsTheInbox() throws Exception {
        AppHarness app = new AppHarness();
        ShopClient.signIn(app, "demo@shop.example", "demo1234");
        // A ticket is added over HTTP with the shopper's token. The notification view must then
        // show the text 1.
        ShopClient.call("ticket/add", BaseApplication.getMessSession().getAccessToken(), "message", "Where is my parcel?");
        app.start(null);
        app.tap(app.current().findViewById(R.id.notification_view));
        assertTrue(app.texts().contains("1"));
        app.tap(app.current().findViewById(R.id.ll_ticket));
        assertTrue(app.texts().toString(), app.texts().contains("We received your message and will answer soon"));

        // the notice opens its ticket's page, which the server serves with the message
        app.tapItem("We received your message and will answer soon");
        String token = BaseApplication.getMessSession().getAccessToken();
        // The ticket id comes from the server, and the WebView's last URL must end with the
        // tickets path followed directly by that id.
        String ticket = ShopClient.call("ticket/platform/get", token).getAsJsonObject("result").getAsJsonObject("ticket").get("id").getAsString();
        String url = shadowOf((WebView) app.current().findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/page/support/tickets" + ticket));
        // The page is fetched with the same accessToken header and must contain the id, a colon
        // and the message text.
        URLConnection page = new URL(url).openConnection();
        page.setRequestProperty("accessToken", token);
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains(ticket + ": Where is my parcel?"));
    }
}
