package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 17: a signed-in customer saves a product from its page; the wishlist and the browse history list it (by its price, which is what their cells show). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class WishListJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void savedProductIsOnTheWishlistAndInTheHistory() throws Exception {
        AppHarness app = new AppHarness();
        app.start(null);
        app.tap((View) app.find(app.current().getString(R.string.me)).getParent().getParent());
        app.tap(app.current().findViewById(R.id.tv_sign_up));
        app.type(R.id.etEmail, "demo@shop.example");
        app.type(R.id.et_password, "demo1234");
        app.tap(app.current().findViewById(R.id.bt_login));

        app.start("brand-a://brand-a-app.example/product?id=1007");
        app.tap(app.current().findViewById(R.id.iv_like_all));

        assertEquals(WishListActivity.class, app.start("brand-a://brand-a-app.example/savedProducts").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("$18.00"));
        assertEquals(BrowHistoryActivity.class, app.start("brand-a://brand-a-app.example/historyView").getClass());
        assertTrue(app.texts().toString(), app.texts().contains("$18.00"));
    }
}
