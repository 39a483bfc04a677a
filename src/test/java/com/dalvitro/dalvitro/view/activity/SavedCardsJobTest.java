package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: the wallet's saved cards, listed from the server and one removed. */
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
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/wallet");
        app.tap(app.current().findViewById(R.id.rl_mycredis));
        assertTrue(app.current() instanceof MyCreditCardsActivity);
        assertTrue(app.texts().toString(), app.texts().contains("**** **** **** 5454"));

        View row = (View) app.find("**** **** **** 4242").getParent();
        app.tap(row.findViewById(R.id.linear_delect));
        app.tap(app.current().getString(R.string.yes));

        assertEquals(1, DemoShopper.call("quickpay-record/history", null).getAsJsonArray().size());
        assertFalse(app.texts().toString(), app.texts().contains("**** **** **** 4242"));
        assertTrue(app.texts().contains("**** **** **** 5454"));
    }
}
