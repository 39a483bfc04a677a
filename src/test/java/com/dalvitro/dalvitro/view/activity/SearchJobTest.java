/*
 * Exercises the search screens against the local shop server. A hot-word chip, typed words, and a
 * picture each open a result screen whose prices must match the server's products and leave others
 * out. Picture searches go through searchByPicture, which answers the gallery chooser with a
 * one-colour PNG written to the cache directory. hotWordIndex finds a chip by its text. Each test
 * starts a new AppHarness from the launcher with start(null).
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/** Search from the home bar by a hot word, by typed words and by a picture; the server's matches are listed (a picture's, sorted). */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void hotWordListsTheServersMatches() throws Exception {
        AppHarness app = new AppHarness();
        app.start(null);
        assertEquals(SearchActivity.class, app.tap(app.current().findViewById(R.id.llSeach)).getClass());
        // The hot-word chips must already be loaded from the server when the search screen opens.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("dress", "tee", "sneakers", "jeans")));

        RecyclerView hotWords = app.current().findViewById(R.id.rcvTag);
        // The chip is found by its text, not its position, so the server's order of hot words does
        // not matter.
        assertEquals(SearchResultActivity.class, app.tap(hotWords.getChildAt(hotWordIndex(hotWords, "tee"))).getClass());
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("$7.99"));
        // $7.99 must show and $19.99 must not, so an unfiltered product list fails this check.
        assertFalse(shown.toString(), shown.contains("$19.99"));
    }

    @Test
    public void typedWordsListTheServersMatches() throws Exception {
        AppHarness app = new AppHarness();
        app.start(null);
        app.tap(app.current().findViewById(R.id.llSeach));
        app.type(R.id.et_search, "sneakers");

        // Tapping the search icon sends the typed text. The result must hold both $34.99 and
        // $42.00 and lack the $7.99 seen for tee.
        assertEquals(SearchResultActivity.class, app.tap(app.current().findViewById(R.id.iv_search)).getClass());
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("$34.99", "$42.00")));
        assertFalse(shown.toString(), shown.contains("$7.99"));
    }

    @Test
    public void pictureListsTheProductsOfItsColour() throws Exception {
        AppHarness app = new AppHarness();
        // The picture is filled with the single colour (205, 25, 35). The result must show the
        // Maxi Dresses category with $24.99, and must not show $19.99.
        assertEquals(VisualSearchResultActivity.class, searchByPicture(app, new Color(205, 25, 35)).getClass());
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("Dresses Maxi Dresses", "$24.99")));
        assertFalse(shown.toString(), shown.contains("$19.99"));
    }

    /** A blue picture finds the blue jeans and shorts; price, tapped twice, sorts them low to high: the Denim Shorts ($15.99) first. */
    @Test
    public void pictureMatchesSortByPrice() throws Exception {
        AppHarness app = new AppHarness();
        Activity result = searchByPicture(app, new Color(40, 70, 180));
        // Taps the Bottoms Jeans entry in the recyclerViewTitle list before any sorting.
        app.tap(DemoShopper.rowOf(app, R.id.recyclerViewTitle, "Bottoms Jeans"));
        app.tap(result.findViewById(R.id.linear_price));
        app.tap(result.findViewById(R.id.linear_price));
        List<String> shown = app.texts();
        // $15.99 must be present and at a lower index than $29.99. If $29.99 is missing, indexOf
        // gives -1 and the check fails.
        assertTrue(shown.toString(), shown.indexOf("$15.99") >= 0 && shown.indexOf("$15.99") < shown.indexOf("$29.99"));
    }

    /** Picks a picture of one colour in the search screen's picture search; answers the screen that follows. */
    private static Activity searchByPicture(AppHarness app, Color colour) throws Exception {
        app.start(null);
        Activity search = app.tap(app.current().findViewById(R.id.llSeach));
        // READ_EXTERNAL_STORAGE is granted before the upload tap, so any check for it at tap time
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        search.findViewById(R.id.upload_img).performClick();
        // Idling the main looper runs work posted by the click, so the chooser intent is recorded
        // before it is read below.
        shadowOf(Looper.getMainLooper()).idle();

        // The image is 32 by 32, with every pixel set to the one colour.
        BufferedImage picture = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                picture.setRGB(x, y, colour.getRGB());
            }
        }
        File file = new File(search.getCacheDir(), "picture.png");
        ImageIO.write(picture, "png", file);
        // The click must have started an ACTION_GET_CONTENT intent for a result. It is answered
        // with RESULT_OK and a file Uri to the PNG, as a gallery pick would be.
        ShadowActivity.IntentForResult chooser = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        shadowOf(search).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // settle returns the activity on top once the upload and the screen it opens have run.
        return app.settle();
    }

    /**
     * Returns the index of the first child whose text equals the word, comparing CharSequence
     * contents. Only children currently attached to the RecyclerView are searched, and no match
     * fails the test with an AssertionError.
     */
    private static int hotWordIndex(RecyclerView hotWords, String word) {
        for (int i = 0; i < hotWords.getChildCount(); i++) {
            if (word.contentEquals(((TextView) hotWords.getChildAt(i)).getText())) {
                return i;
            }
        }
        throw new AssertionError(word + " is not among the hot words");
    }
}
