package com.dalvitro.dalvitro.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.List;

/**
 * The category tab's first level, the second level of the chosen category, and a leaf's products (shown by
 * their prices: $7.99 the crew neck tees of T-Shirts, $16.50 the Ruffle Sleeve Blouse of Blouses).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void browsesFromTopCategoryToItsChildsProducts() throws Exception {
        AppHarness app = new AppHarness();
        app.start(null);
        app.tapItem("Category");
        List<String> texts = app.onScreen();
        assertTrue(texts.toString(), texts.contains("Shoes") && texts.contains("Maxi Dresses"));
        app.tapItem("Tops");
        texts = app.onScreen();
        assertTrue(texts.toString(), texts.contains("T-shirts") && texts.contains("Blouses"));
        assertFalse(texts.toString(), texts.contains("Maxi Dresses"));
        app.tapItem("T-shirts");
        texts = app.onScreen();
        assertEquals("CategoryDetailJAVAActivity", app.current().getClass().getSimpleName());
        assertTrue(texts.toString(), texts.contains("$7.99"));
        assertFalse(texts.toString(), texts.contains("$16.50"));
    }

    /** A category of one product, Blouses, lists it (a short odd page keeps its last product): the $16.50 Ruffle Sleeve Blouse. */
    @Test
    public void listsTheOneProductOfACategory() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/i/category/products?categoryId=c22");
        assertEquals("CategoryDetailJAVAActivity", app.current().getClass().getSimpleName());
        assertTrue(app.onScreen().toString(), app.onScreen().contains("$16.50"));
    }

    /**
     * On a phone the category's products take the room its bars leave: the list is taller than the page above it (it had a
     * fifth of the room left, one row of two products). Rows are not counted: under the tests' graphics a line of text is
     * twice as tall as on a device and a product row a third taller.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void categoryListTakesTheRoomLeft() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/i/category/products?categoryId=c1");
        View products = app.current().findViewById(R.id.rcvProduct);
        int[] at = new int[2];
        products.getLocationInWindow(at);
        assertTrue(products.getHeight() + " px below " + at[1] + " px", products.getHeight() > at[1]);
    }
}
