package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A shared lookbook post opens with its author and the products (their prices) that make up the look; outfits list their products. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void sharedLookbookPostShowsTheLook() throws Exception {
        AppHarness app = new AppHarness();
        Activity look = app.start("brand-a://brand-a-app.example/show_detail?id=sh1&share_type=gal");
        assertEquals(LookBookAndShopTheLookActivity.class, look.getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Loving this dress"));
        assertTrue(app.texts().toString(), app.texts().contains("Demo"));
        assertTrue(app.texts().toString(), app.texts().contains("$24.99"));
    }

    /** The outfits link lists outfits made of catalog products: the first starts with the Ruffle Sleeve Blouse ($16.50). */
    @Test
    public void outfitsShowTheirProducts() throws Exception {
        AppHarness app = new AppHarness();
        Activity outfits = app.start("brand-a://brand-a-app.example/qutfits");
        assertEquals(OutfitsActivity.class, outfits.getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Ruffle Sleeve Blouse", "$16.50")));
    }

    /** The outfits fit in one page, so at the end of the list the footer says there is no more data. */
    @Test
    public void outfitsEndSaysNoMoreData() throws Exception {
        AppHarness app = new AppHarness();
        Activity outfits = app.start("brand-a://brand-a-app.example/qutfits");
        RecyclerView list = outfits.findViewById(R.id.rcv_product);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        assertTrue(app.texts().toString(), app.texts().contains(outfits.getString(R.string.srl_footer_nothing)));
    }
}
