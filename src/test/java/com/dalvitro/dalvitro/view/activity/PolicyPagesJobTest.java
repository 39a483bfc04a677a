/*
 * Follows the Me tab, settings and About screens to the web screen and checks what its WebView was
 * asked to load, through Robolectric's shadow of the WebView. The first test also fetches the
 * loaded URL itself to confirm the server returns the page. The second opens web links by deep
 * link and compares the extra HTTP headers sent for the shop's own URL and for another site's.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Me, Settings, About, then a policy opens the shop's page, which the server serves, in the web screen under its title. */
@RunWith(RobolectricTestRunner.class)
public class PolicyPagesJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void aboutOpensTheTermsOfService() throws Exception {
        AppHarness app = new AppHarness();
        // Starts without a deep link, so the Me tab is reached by tapping.
        app.start(null);
        app.tap("Me");
        app.tap(app.current().findViewById(R.id.ib_setting));
        Activity about = app.tap(app.current().findViewById(R.id.rlAboutChicme));
        assertEquals(AboutChickMeActivity.class, about.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("About Dalvitro"));

        Activity web = app.tap(about.findViewById(R.id.rl_term_service));
        assertEquals(WebActivity.class, web.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Terms of service"));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page must come from the server's base URL and end with the terms-of-service path.
        assertTrue(url, url.startsWith(AppHarness.server.baseUrl()) && url.endsWith("/page/terms-of-service"));
        // Fetches the same URL directly to prove the server returns the page with its heading.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h3>Terms of service</h3>"));
    }

    /** Signed in, a web link opens the shop's own page with the session's token, and another site's page without it. */
    @Test
    public void theSessionTokenGoesOnlyToTheShopsOwnPages() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        // The href is built from the server's base URL, so it counts as the shop's own page.
        Activity web = app.start("brand-a://brand-a-app.example/web?name=Terms&href=" + AppHarness.server.baseUrl() + "page/terms-of-service");
        assertEquals(WebActivity.class, web.getClass());
        // For the shop's page the accessToken header must be present and non-empty.
        assertFalse(shadowOf((WebView) web.findViewById(R.id.webView)).getLastAdditionalHttpHeaders().get("accessToken").isEmpty());

        web = app.start("brand-a://brand-a-app.example/web?name=Sizes&href=https://sizes.example/guide");
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("https://sizes.example/guide", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // For another site's page the header must be absent, not merely empty.
        assertFalse(shadowOf((WebView) web.findViewById(R.id.webView)).getLastAdditionalHttpHeaders().containsKey("accessToken"));
    }
}
