package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 8: the bag shows the server's lines; a quantity is raised and a line deleted on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the long union layouts fit
public class CartJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Before
    public void bagWithTwoLines() throws Exception {
        DemoShopper.reset();
        DemoShopper.call("v9/shopping-cart/add-product", "variantId=1006-28&quantity=1");
        DemoShopper.call("v9/shopping-cart/add-product", "variantId=1013-M&quantity=1");
    }

    @Test
    public void raisesAQuantityAndDeletesALine() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        assertTrue(app.current() instanceof ShoppingCartGeekoActivity);
        JsonObject express = DemoShopper.call("v9/shopping-cart/show", "").getAsJsonObject().getAsJsonArray("shippingMethodList").get(1).getAsJsonObject();
        View method = DemoShopper.rowOf(app, R.id.rcv_bag, express.get("title").getAsString());
        String price = express.getAsJsonObject("price").get("unit").getAsString() + express.getAsJsonObject("price").get("amount").getAsString();
        assertEquals(price, ((TextView) method.findViewById(R.id.tv_shipping_price)).getText().toString());
        app.tap(DemoShopper.rowOf(app, R.id.rcv_bag, "High Waist Skinny Jeans").findViewById(R.id.img_add));
        app.tap(DemoShopper.rowOf(app, R.id.rcv_bag, "Denim Shorts").findViewById(R.id.img_minus));
        DemoShopper.tapOnDialog(app, app.current().getString(R.string.delete));

        JsonArray lines = DemoShopper.call("v9/shopping-cart/show", "").getAsJsonObject().getAsJsonArray("shoppingCartProductsByOverseas");
        assertEquals(1, lines.size());
        assertEquals("1006-28", lines.get(0).getAsJsonObject().get("variantId").getAsString());
        assertEquals(2, lines.get(0).getAsJsonObject().get("quantity").getAsInt());
        TextView quantity = DemoShopper.rowOf(app, R.id.rcv_bag, "High Waist Skinny Jeans").findViewById(R.id.tv_quantity);
        assertEquals("2", quantity.getText().toString());
    }

    @Test
    public void appliesACouponCodeToTheTotal() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        app.tap(DemoShopper.rowOf(app, R.id.rcv_bag, "1 Coupons").findViewById(R.id.ll_coupon));
        View coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) coupons.findViewById(R.id.et_code)).setText("SAVE15");
        app.tap(coupons.findViewById(R.id.bt_use));

        JsonObject summary = DemoShopper.call("v9/shopping-cart/show", "").getAsJsonObject().getAsJsonObject("orderSummary");
        assertEquals("6.90", summary.getAsJsonObject("couponDiscount").get("amount").getAsString());
        String total = summary.getAsJsonObject("orderTotal").get("unit").getAsString() + summary.getAsJsonObject("orderTotal").get("amount").getAsString();
        assertTrue(total + " not in " + app.texts(), app.texts().contains(total));
    }
}
