package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bag shows the server's lines; a quantity is raised and a line deleted on the server; a limited-time line counts down. */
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

    /** Deleting the bag's last line shows the empty bag, whose Shop now leads back to the shop. */
    @Test
    public void deletingTheLastLineShowsTheEmptyBag() throws Exception {
        DemoShopper.call("v9/shopping-cart/remove-items", "itemIds=1013-M");
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        app.tap(DemoShopper.rowOf(app, R.id.rcv_bag, "High Waist Skinny Jeans").findViewById(R.id.img_minus));
        DemoShopper.tapOnDialog(app, app.current().getString(R.string.delete));

        assertTrue(app.tap(app.current().getString(R.string.shop_now)) instanceof MainActivity);
    }

    /**
     * The bag reaches a free gift: its add-on page offers both gifts, the second is picked in a size; "Repick" lists
     * both again and swaps it for the first, which the order placed from the bag carries at no charge.
     */
    @Test
    public void picksEitherFreeGiftAndOrdersIt() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        RecyclerView offered = DemoShopper.rowOf(app, R.id.rcv_bag, "Pick 1 free gift").findViewById(R.id.rvGiftRecyclerView);
        assertTrue(app.tap(offered.getChildAt(0)) instanceof OrderCollectionPageActivity);
        RecyclerView offers = app.current().findViewById(R.id.rvGiftRecyclerView);
        assertEquals(2, offers.getChildCount());
        pickSize(app, app.tap(offers.getChildAt(1)), "37");
        assertEquals("1009-37", gift().get("variantId").getAsString());

        app.tap(app.find(app.current().getString(R.string.shoppingcart_repick) + " >"));
        assertTrue(app.current() instanceof FreeGiftSelectActivity);
        app.find("$14.99"); // the gift picked
        View tee = app.find("$7.99");
        while (!(tee.getParent() instanceof RecyclerView)) {
            tee = (View) tee.getParent();
        }
        pickSize(app, app.tap(tee.findViewById(R.id.iv_buy)), "M");
        assertEquals("1003-M", gift().get("variantId").getAsString());

        app.tap(app.current().findViewById(R.id.ib_back));
        DemoShopper.rowOf(app, R.id.rcv_bag, "Basic Crew Neck Tee");
        DemoShopper.checkOut(app, "Credit / Debit Card");
        JsonArray items = DemoShopper.call("v9/order/0/20/get-unpaid-orders2", null).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("orderItems");
        JsonObject gift = items.get(items.size() - 1).getAsJsonObject();
        assertEquals("1003-M", gift.get("variantId").getAsString());
        assertEquals("0.00", gift.getAsJsonObject("price").get("amount").getAsString());
    }

    /** A picked gift is deleted on the add-on page (confirmed on the popup) and leaves the server's bag. */
    @Test
    public void deletesThePickedGift() throws Exception {
        DemoShopper.call("v9/shopping-cart/update-gift", "variantId=1009-37");
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        assertTrue(app.tap(DemoShopper.rowOf(app, R.id.rcv_bag, "Your free gift is in your bag").findViewById(R.id.llRightNextTop)) instanceof OrderCollectionPageActivity);
        app.tap(app.current().findViewById(R.id.ivDelete));
        app.tap(lastShown(app.current().getWindow().getDecorView(), app.current().getString(R.string.delete), null));

        assertEquals(0, DemoShopper.call("v9/shopping-cart/get-gift-info", null).getAsJsonObject().getAsJsonArray("gifts").size());
    }

    /**
     * The bag ($45.98) is under the $10 OFF coupon's $59: its coupon progress says how much more reaches it; its Add opens
     * the product popup, whose first product is added in a size to the server's bag, and the progress moves.
     */
    @Test
    public void addsAProductFromTheCouponProgress() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        View progress = DemoShopper.rowOf(app, R.id.rcv_bag, "Add $13.02 more to use $10 OFF");
        app.tap(progress.findViewById(R.id.tv_add));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView products = popup.findViewById(R.id.rcvProduct);
        pickSize(app, app.tap(products.getChildAt(0).findViewById(R.id.iv_buy)), "M");

        JsonArray lines = DemoShopper.call("v9/shopping-cart/show", "").getAsJsonObject().getAsJsonArray("shoppingCartProductsByOverseas");
        assertEquals("1003-M", lines.get(2).getAsJsonObject().get("variantId").getAsString());
        DemoShopper.rowOf(app, R.id.rcv_bag, "Add $5.03 more to use $10 OFF");
    }

    /** Picks the size on the variant sheet the tapped gift opened and confirms it. */
    private static void pickSize(AppHarness app, Activity screen, String size) throws Exception {
        View sheet = ((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("edit")).requireDialog().getWindow().getDecorView();
        app.tap(DemoShopper.find(sheet, size));
        app.tap(sheet.findViewById(R.id.bt_buy));
    }

    private static JsonObject gift() throws Exception {
        return DemoShopper.call("v9/shopping-cart/get-gift-info", null).getAsJsonObject().getAsJsonArray("gifts").get(0).getAsJsonObject();
    }

    /** The last shown view with this text (a popup is laid over the screen, after its views). */
    private static View lastShown(View view, String text, View last) {
        if (!view.isShown()) {
            return last;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            last = view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            last = lastShown(((ViewGroup) view).getChildAt(i), text, last);
        }
        return last;
    }

    @Test
    public void appliesACouponCodeToTheTotal() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        DemoShopper.rowOf(app, R.id.rcv_bag, "1 Coupons");
        app.tapItem("1 Coupons"); // the row is tapped by its words
        View coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) coupons.findViewById(R.id.et_code)).setText("SAVE15");
        app.tap(coupons.findViewById(R.id.bt_use));

        JsonObject summary = DemoShopper.call("v9/shopping-cart/show", "").getAsJsonObject().getAsJsonObject("orderSummary");
        assertEquals("6.90", summary.getAsJsonObject("couponDiscount").get("amount").getAsString());
        String total = summary.getAsJsonObject("orderTotal").get("unit").getAsString() + summary.getAsJsonObject("orderTotal").get("amount").getAsString();
        assertTrue(total + " not in " + app.texts(), app.texts().contains(total));
    }

    /** The bag's address is tapped by its words and changed to the shopper's other address, which the server's bag then ships to. */
    @Test
    public void changesTheAddressFromTheBag() throws Exception {
        DemoShopper.call("v9/customer/add-address", "firstName=Second&streetAddress1=2+Pine+St&country=US&state=CA&city=Oakland&zipCode=94601&phoneNumber=4155550199");
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        DemoShopper.rowOf(app, R.id.rcv_bag, "(4155550100)");
        assertTrue(app.tapItem("(4155550100)") instanceof SelectAddressActivity);
        RecyclerView addresses = app.current().findViewById(R.id.rc_address);
        app.tap(addresses.getChildAt(1).findViewById(R.id.ctv_address));

        JsonObject shipTo = DemoShopper.call("v9/shopping-cart/show", "").getAsJsonObject().getAsJsonObject("shippingDetail");
        assertEquals("2 Pine St", shipTo.get("streetAddress1").getAsString());
        DemoShopper.rowOf(app, R.id.rcv_bag, "(4155550199)");
    }

    /** The bag's Edit counts its two selected lines once: the selected item count stays 2. */
    @Test
    public void editCountsTheSelectedLinesOnce() throws Exception {
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        app.tap(app.current().findViewById(R.id.tv_edit));
        assertEquals(2, BagDataMapper.selectProductCount);
    }

    /**
     * A line on a limited-time price (the Pleated Midi Skirt, six hours from the server's start) counts down in the bag,
     * and its end is the time the app's exit reminder is timed by.
     */
    @Test
    public void limitedTimeLineCountsDown() throws Exception {
        DemoShopper.call("v9/shopping-cart/add-product", "variantId=1007-S&quantity=1");
        AppHarness app = new AppHarness();
        DemoShopper.signIn(app, "brand-a://brand-a-app.example/coupon");
        app.start("brand-a://brand-a-app.example/shoppingcart");
        TextView clock = DemoShopper.rowOf(app, R.id.rcv_bag, "Pleated Midi Skirt").findViewById(R.id.tv_time);
        assertTrue(clock.getText().toString(), clock.getText().toString().startsWith("05 : 5"));

        long end = 0;
        for (JsonElement line : DemoShopper.call("v9/shopping-cart/show", "").getAsJsonObject().getAsJsonArray("shoppingCartProductsByOverseas")) {
            if (line.getAsJsonObject().has("endLimitedTimePurchaseTime")) {
                end = line.getAsJsonObject().get("endLimitedTimePurchaseTime").getAsLong();
            }
        }
        assertEquals(end, BaseApplication.getMessSession().minLimitedPurchaseTime);
    }
}
