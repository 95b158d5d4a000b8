/*
 * Checks that the recent-photos picker, started with a limit of 5 and the camera allowed, lists
 * one MediaStore image after its camera and gallery entries, and returns that image's Uri once it
 * is tapped and uploaded. The image row is inserted and given real JPEG bytes. Then the activity
 * is set up, its grid is laid out by hand, and the result is read from the finished activity.
 */
package com.norlavia.android.multiselectgallery.pickerphoto.ui.recent;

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
import android.provider.MediaStore;
import android.view.View;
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
 * Job 21, the recent-photos picker of the photo attachments (the picker's extras): it lists the
 * camera and gallery entries and the recent MediaStore photos; a tapped photo is handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentPhotoPickerActivityTest {

    @Test
    public void aTappedRecentPhotoIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the picker is set up, since the picker reads the shared image store.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "recent.jpg");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // The inserted row only names a file. Its _data column gives the path, and a 40 by 30 JPEG
        // at quality 90 is written there so the row points at a decodable image.
        try (Cursor stored = app.getContentResolver().query(image, new String[] {"_data"}, null, null, null)) {
            stored.moveToFirst();
            File file = new File(stored.getString(0));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Intent intent = new Intent(app, RecentPhotoPickerActivity.class)
                .putExtra("gallery_max_selected", 5)
                .putExtra("gallery_allow_camera", true);
        RecentPhotoPickerActivity picker = Robolectric.buildActivity(RecentPhotoPickerActivity.class, intent).setup().get();
        // Runs the work the picker posted to the main looper during setup before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // The list is not laid out on its own here. An exact 480 by 3000 px pass makes the adapter
        // bind its rows, and the tall height leaves room for all of them.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 3000);
        // Three bound rows: the camera and gallery entries, then the one inserted photo at index
        // 2.
        assertEquals(3, grid.getChildCount());
        assertEquals("Камера", ((TextView) grid.getChildAt(0).findViewById(R.id.action_title_view)).getText().toString());
        grid.getChildAt(2).findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        picker.findViewById(R.id.upload_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked Uris come back under this extra. After a single tap, the list must hold
        // exactly the inserted row's Uri.
        ArrayList<Uri> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("result_selected_images");
        assertEquals(1, picked.size());
        assertEquals(image, picked.get(0));
    }
}
