/*
 * Checks the wallet's saved-card screen against the local shop server. One test lists the cards
 * and deletes one. The other removes every card, places an order over HTTP, and pays through the
 * card provider's page inside a WebView. DemoShopper.reset runs before each test so both start
 * from the server's reset state, while the server itself starts once for the class.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The wallet's saved cards, listed from the server and one removed; a card added when paying is listed. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Before
    public void freshServer() {
        DemoShopper.reset();
    }

    @Test
    public void listsTheSavedCardsAndRemovesOne() throws Exception {
        AppHarness app = new AppHarness();
        // DemoShopper.signIn signs the new harness in and then opens the wallet link.
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/wallet");
        app.tap(app.current().findViewById(R.id.rl_mycredis));
        assertTrue(app.current() instanceof MyCreditCardsActivity);
        assertTrue(app.texts().toString(), app.texts().contains("**** **** **** 5454"));

        View row = (View) app.find("**** **** **** 4242").getParent().getParent(); // the card (relative_back) in its row
        app.tap(row.findViewById(R.id.linear_delect));
        // The delete asks for confirmation, which is given by tapping the yes text.
        app.tap(app.current().getString(R.string.yes));

        // Exactly one record must remain on the server, and the screen must drop only the 4242
        // card while keeping 5454.
        assertEquals(1, DemoShopper.call("quickpay-record/history", null).getAsJsonArray().size());
        assertFalse(app.texts().toString(), app.texts().contains("**** **** **** 4242"));
        assertTrue(app.texts().contains("**** **** **** 5454"));
    }

    /** With no saved card, paying by the card provider's method opens the provider's card page; the card it binds is listed. */
    @Test
    public void addsACardWhenPayingWithNoneSaved() throws Exception {
        // Both records, qp1 and qp2, are removed so the payment has no saved card to choose and
        // must open the add-card page.
        DemoShopper.call("quickpay-record/qp1/remove", "");
        DemoShopper.call("quickpay-record/qp2/remove", "");
        DemoShopper.call("v9/shopping-cart/add-product", "variantId=1006-28&quantity=1");
        // One unit of variant 1006-28 is ordered over HTTP with payMethod 2, the same method the
        // provider page's URL carries below. Its orderId feeds the checkout link.
        String orderId = DemoShopper.call("v9/pay/place-order", "payMethod=2").getAsJsonObject().get("orderId").getAsString();
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/checkOut?id=" + orderId);
        app.tap(app.current().findViewById(R.id.btPaynow));
        assertTrue(app.current().getClass().getName(), app.current() instanceof AddNewCardActivity);

        // The card is typed on the provider's page; this WebView runs no script, so the test hands the page's answers to the app's hooks.
        WebView page = app.current().findViewById(R.id.wv_ocean_pay);
        String base = AppHarness.server.baseUrl();
        // The loaded page must be the provider page on the harness server's base URL, with
        // payMethod=2 and isapp=1.
        assertEquals(base + "w-site/anon/oceanpay?payMethod=2&isapp=1", shadowOf(page).getLastLoadedUrl());
        // The card form is posted straight to the gateway with java.net.http. The response body is
        // what the test hands to the app's form hook below.
        String sent = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(base + "gateway/sendPay")).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("payMethod=2&card_number=4111111111111111&expiry=12/30&cvv=123")).build(), HttpResponse.BodyHandlers.ofString()).body();
        // The sendPay page start is reported to the app's WebViewClient before the body reaches
        // the FORMOUT hook.
        shadowOf(page).getWebViewClient().onPageStarted(page, base + "gateway/sendPay", null);
        Object formOut = shadowOf(page).getJavascriptInterface("FORMOUT");
        java.lang.reflect.Method getContent = formOut.getClass().getMethod("getContent", String.class);
        // The hook is typed only as Object here, so getContent is looked up reflectively.
        // setAccessible lets the call through even if the hook's class is not public.
        getContent.setAccessible(true);
        getContent.invoke(formOut, sent);
        // The go-back page start signals that the provider is done, after which settle must leave
        // AddNewCardActivity.
        shadowOf(page).getWebViewClient().onPageStarted(page, base + "oceanpayResponse/go-back", null);
        assertFalse(app.settle() instanceof AddNewCardActivity);

        app.start("brand-a://brand-a-app.example/wallet");
        app.tap(app.current().findViewById(R.id.rl_mycredis));
        // The wallet must now list a card ending in the last four digits of the number posted
        // above.
        assertTrue(app.texts().toString(), app.texts().contains("**** **** **** 1111"));
    }
}
