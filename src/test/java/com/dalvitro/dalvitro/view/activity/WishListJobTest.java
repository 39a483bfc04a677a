/*
 * Signs in through the Me tab's login, likes product 1007 on its page, and likes the first
 * recommended product. It then opens the wishlist and history links and checks the prices shown.
 * The tall-screen qualifier keeps the recommendation list inside the laid-out page.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** A signed-in customer saves a product from its page and one it offers under "You may also like"; the wishlist lists both and the browse history the first (by their prices, which is what their cells show). */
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
        // The tap goes to the grandparent of the Me label rather than to the label itself.
        app.tap((View) app.find(app.current().getString(R.string.me)).getParent().getParent());
        app.tap(app.current().findViewById(R.id.tv_sign_up));
        app.type(R.id.etEmail, "demo@shop.example");
        app.type(R.id.et_password, "demo1234");
        app.tap(app.current().findViewById(R.id.bt_login));

        app.start("brand-a://brand-a-app.example/product?id=1007");
        app.tap(app.current().findViewById(R.id.iv_like_all));
        // The first recommended cell's price is read before its like is tapped, because that
        // product is not fixed by the test and the wishlist check compares by price.
        View alsoLike = ((RecyclerView) app.current().findViewById(R.id.rvRecomandProduct)).getChildAt(0);
        String alsoLikePrice = ((TextView) alsoLike.findViewById(R.id.tv_minPrice)).getText().toString();
        app.tap(alsoLike.findViewById(R.id.ib_like));

        assertEquals(WishListActivity.class, app.start("brand-a://brand-a-app.example/savedProducts").getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("$18.00", alsoLikePrice)));
        assertEquals(BrowHistoryActivity.class, app.start("brand-a://brand-a-app.example/historyView").getClass());
        // Only $18.00 is checked in the history, since product 1007's page was opened by link
        // while the recommended product's page never was.
        assertTrue(app.texts().toString(), app.texts().contains("$18.00"));
    }
}
