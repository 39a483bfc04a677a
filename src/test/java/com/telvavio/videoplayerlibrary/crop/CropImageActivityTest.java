/*
 * Runs the crop library end to end under Robolectric with native graphics. The caller starts the
 * crop screen through the builder, and the test writes a PNG to the cache dir and hands its Uri
 * back as the chooser's result. The test then taps crop and decodes the file whose Uri is
 * returned. The second test recreates the crop screen between the pick and the crop.
 */
package com.telvavio.videoplayerlibrary.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.telvavio.videoplayerlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The profile picture path: the caller starts the crop screen for an oval, the user picks an
 * image and taps crop, and the caller reads back a file holding the oval cut out of the image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class CropImageActivityTest {

    @Test
    public void ovalCropOfThePickedImageComesBackToTheCaller() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The builder starts the crop screen for a result, with an oval shape and guidelines on.
        CropImage.activity().setCropShape(CropImageView.CropShape.OVAL).setGuidelines(CropImageView.Guidelines.ON).start(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, started.requestCode);

        // A 400 by 200 image filled with red, so any pixel inside the oval must be pure red.
        Bitmap picked = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Built from the intent the caller started, so it gets that intent's options; setup
        // already starts an image chooser for a result.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        Intent chooser = shadowOf(crop).getNextStartedActivityForResult().intent;
        // Delivers the file's Uri as the chooser's result, as if the user had picked it.
        shadowOf(crop).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(crop).clickMenuItem(R.id.crop_image_menu_crop);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        CropImage.ActivityResult result = CropImage.getActivityResult(shadowOf(crop).getResultIntent());
        assertNotNull(result.getUri());
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(result.getUri().getPath())) {
            cropped = BitmapFactory.decodeStream(in);
        }
        // The crop comes back 320 by 160, four fifths of the 400 by 200 image in each direction.
        assertEquals(320, cropped.getWidth());
        assertEquals(160, cropped.getHeight());
        // The corner (0,0) lies outside the oval, so it is fully transparent.
        assertEquals(0, Color.alpha(cropped.getPixel(0, 0)));
        // The centre (160,80) lies inside the oval and keeps the picked red.
        assertEquals(Color.RED, cropped.getPixel(160, 80));
    }

    /** The device is turned after the pick: the recreated screen still shows the picked image and crops it. */
    @Test
    public void thePickedImageIsCroppedAfterTheScreenIsRecreated() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Default options this time, since only recreation is under test.
        CropImage.activity().start(caller);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The pixels don't matter here; a readable PNG only has to exist.
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ActivityController<CropImageActivity> controller = Robolectric.buildActivity(CropImageActivity.class, started).setup();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        shadowOf(controller.get()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Destroys and rebuilds the activity, as on a rotation. The crop afterwards works only if
        // the new instance still holds the picked image.
        CropImageActivity crop = controller.recreate().get();
        shadowOf(crop).clickMenuItem(R.id.crop_image_menu_crop);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Checks only that a cropped file's Uri comes back.
        assertNotNull(CropImage.getActivityResult(shadowOf(crop).getResultIntent()).getUri());
    }
}
