/*
 * Seeds MediaStore with one JPEG row in bucket 42 and writes a real image at the path MediaStore
 * assigned. It then opens the album screen for that bucket with empty lists and a limit of five.
 * The grid is laid out by hand so its first cell exists. The test taps that cell, checks that the
 * selection counter reads "1", presses upload and reads the selected URI list back from the result
 * intent.
 */
package com.norlavia.android.multiselectgallery.album.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;

/**
 * Job 21, the album screen of the photo attachments, opened with the extras the picker gives it
 * (app.tasks2.SwitchTask kind 7): it lists the album's images of MediaStore; a tapped image is
 * selected and "upload" hands the selection back to the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Test
    public void aTappedImageOfTheAlbumIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // READ_MEDIA_IMAGES is the image-read permission on Android 13 and later. It is granted
        // before the activity starts so that its media query is not blocked.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.jpg");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        // Bucket 42 ties the row to the album whose id the intent passes below as the string "42".
        row.put("bucket_id", 42);
        Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // The row's "_data" column holds the file path the provider chose. A real JPEG is written
        // there, so the image exists on disk when the grid loads it.
        try (Cursor stored = app.getContentResolver().query(image, new String[] {"_data"}, null, null, null)) {
            stored.moveToFirst();
            File file = new File(stored.getString(0));
            // The DCIM/Camera directory may not exist yet in the test's file system.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The selected, cropped and description lists all start empty, so the single tap below is
        // the only selection. The album id goes in as a String.
        Intent intent = new Intent(app, AlbumActivity.class)
                .putExtra("album_album_id", "42")
                .putExtra("album_album_name", "Camera")
                .putExtra("album_max_selected", 5)
                .putExtra("album_image_descriptions", new ArrayList<Parcelable>())
                .putParcelableArrayListExtra("album_selected_images", new ArrayList<Parcelable>())
                .putParcelableArrayListExtra("album_cropped_images", new ArrayList<Parcelable>());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = album.findViewById(R.id.recycler_view);
        // Exactly one item shows that the album query matched just the seeded row.
        assertEquals(1, grid.getAdapter().getItemCount());
        // Measuring and laying out the grid at 480×800 creates its child views; before this,
        // getChildAt(0) has nothing to return.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        ((ViewGroup) grid.getChildAt(0)).findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The counter reading "1" shows that the tap selected the image rather than opening it.
        assertEquals("1", ((TextView) album.findViewById(R.id.selected_count)).getText().toString());

        album.findViewById(R.id.upload_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        // The list handed back must hold just the seeded image, as the same URI that insert()
        // returned.
        ArrayList<Uri> picked = shadowOf(album).getResultIntent().getParcelableArrayListExtra("result_selected_images");
        assertEquals(1, picked.size());
        assertEquals(image, picked.get(0));
    }
}
