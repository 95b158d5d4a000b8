/*
 * Writes a small JPEG to the cache as the source and registers an in-memory stream for the result
 * URI. It then starts the crop screen with both URIs, sets a crop rectangle and presses save. The
 * outcome is read from the activity's shadow: it must be finishing, with RESULT_OK and a UriPair
 * holding the source first and the result second.
 */
package com.norlavia.android.crop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import media.UriPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;

/**
 * Job 21, the crop screen of the photo attachments: opened with the source and result image URIs
 * (the crop screen's extras), a crop window set by the user and "save" close the screen with the
 * source and the result URI (an untouched crop would return the source twice).
 */
@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    @Test
    public void savingClosesWithBothUris() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // The 40×30 bitmap only has to decode; the crop rectangle set below, from (5,5) to
            // (25,15), lies inside it and selects a 20×10 region.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri sourceUri = Uri.fromFile(source);
        Uri resultUri = Uri.parse("content://ru.mibevia.pdd.android.app.provider/cropped.jpg");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Registering the stream sends anything the save writes to this URI into an in-memory
        // buffer rather than to a provider.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(resultUri, saved);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("extra_source_image_uri", sourceUri)
                .putExtra("extra_result_image_uri", resultUri);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        // Draining the main looper runs whatever setup posted, so the crop view is ready before
        // its rectangle is changed.
        shadowOf(Looper.getMainLooper()).idle();

        ((CropImageView) crop.findViewById(R.id.image)).setCropRect(new Rect(5, 5, 25, 15));
        crop.findViewById(R.id.crop_save).performClick();
        // Idling again runs the work the save click posted, so the result and the finishing are in
        // place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The extra is read back as a UriPair. Order matters here, because an untouched crop would
        // carry the source in both fields.
        UriPair result = shadowOf(crop).getResultIntent().getParcelableExtra("result_cropped_image");
        assertEquals(sourceUri, result.firstUri);
        assertEquals(resultUri, result.secondUri);
    }
}
