package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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

/** A product tapped on the home feed opens its detail with the server's name, price, sizes, reviews with their fit breakdown and its rank in its category; an outfit product's colours and look, the look's Add to bag and a review's Helpful; Description and a promotion's products (a tall screen holds the whole page). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ProductJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void homeProductOpensItsDetail() throws Exception {
        AppHarness app = new AppHarness();
        app.start(null);
        assertEquals(ProductActivity.class, tapPicture(app, "$24.99").getClass());
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("Floral Wrap Maxi Dress", "$24.99", "S", "M", "L", "Fits well, lovely colours.", "Reviews(1)", "100%", "Top ranked in  Maxi Dresses")));
    }

    /**
     * An outfit product opened by a link: its head (sizes) sits under its pictures, each colour shows its own sizes
     * (white has no XL, black has), and its look lists the outfit's jeans with their size.
     */
    @Test
    public void outfitProductSwitchesColoursAndShowsItsLook() throws Exception {
        AppHarness app = new AppHarness();
        ViewGroup colours = app.start("brand-a://brand-a-app.example/product?id=1003").findViewById(R.id.flexColor);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Basic Crew Neck Tee", "S", "M", "L", "XL")));
        app.tap(colours.getChildAt(1));
        assertFalse(app.texts().toString(), app.texts().contains("XL"));
        app.tap(colours.getChildAt(0));
        assertTrue(app.texts().toString(), app.texts().contains("XL"));
        DemoShopper.rowOf(app, R.id.recyclerViewShoplook, "Size:26");
    }

    /**
     * Signed in on product 1003, the shopper ticks the look's jeans and sneakers and taps the look's Add to bag: the server's bag
     * holds both; Helpful on the page's review raises its count on the server.
     */
    @Test
    public void lookAddsItsTickedItemsToTheBagAndAReviewIsLiked() throws Exception {
        AppHarness app = SignedInShopper.open("brand-a://brand-a-app.example/orderhistory");
        app.start("brand-a://brand-a-app.example/product?id=1003");
        app.tap(DemoShopper.rowOf(app, R.id.recyclerViewShoplook, "Size:26").findViewById(R.id.cb_product));
        app.tap(DemoShopper.rowOf(app, R.id.recyclerViewShoplook, "Size:37").findViewById(R.id.cb_product));
        app.tap(app.current().findViewById(R.id.shpeTextBuyTogether));
        String bag = SignedInShopper.get("v9/shopping-cart/show").toString();
        assertTrue(bag, bag.contains("\"1006-26\"") && bag.contains("\"1008-37\""));

        app.tap(OrdersJobTest.row(app.find("Good basic tee.")).findViewById(R.id.llLike));
        String reviews = SignedInShopper.get("comment/1003/0/20/show").toString();
        assertTrue(reviews, reviews.contains("\"numberOfLike\":\"1\""));
    }

    /**
     * On product 1003, Description shows the product's description; the row of its promotion (a full discount on the Weekend
     * Basics collection) opens the full-discount page titled with its words, the collection's products at their own prices
     * (the denim shorts' and the white tee's, no free-gift $0.00).
     */
    @Test
    public void descriptionAndPromotionShowWhatTheServerHas() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/product?id=1003");
        assertFalse(app.texts().toString().contains("Soft cotton tee for every day."));
        app.tap(app.current().findViewById(R.id.rl_description));
        assertTrue(app.texts().toString(), app.texts().toString().contains("Soft cotton tee for every day."));
        app.tap(SignedInShopper.onTop(R.id.ivTopClose));

        Activity page = app.tap(DemoShopper.rowOf(app, R.id.rvActivityRecyclerView, "Buy 2 from Weekend Basics, get 10% off"));
        View products = page.findViewById(R.id.rcv_product);
        assertTrue(app.texts().toString(), page instanceof FullEventDiscountActivity && app.texts().contains("Buy 2 from Weekend Basics, get 10% off"));
        assertTrue(app.texts().toString(), DemoShopper.find(products, "$15.99") != null && DemoShopper.find(products, "$7.99") != null
                && DemoShopper.find(products, "$0.00") == null);
    }

    /** Taps the picture of the list cell that shows the text (the price of the product wanted). */
    private static Activity tapPicture(AppHarness app, String text) throws Exception {
        View cell = app.find(text);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        return app.tap(cell.findViewById(R.id.iv_product));
    }
}
