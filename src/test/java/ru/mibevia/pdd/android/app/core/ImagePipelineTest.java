package ru.mibevia.pdd.android.app.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.norlavia.android.multiselectgallery.pickerphoto.ui.PhotoPickerActivity;
import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;

/**
 * Images on screens load through the image pipeline that App installs (Fresco) and its caches:
 * the photo picker's album cover, a device image, is fetched, decoded and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePipelineTest {

    @Test
    public void theAlbumCoverIsDecodedIntoItsViewAndTheBitmapCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "cover.jpg");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        row.put("bucket_id", 7);
        Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor stored = app.getContentResolver().query(image, new String[] {"_data"}, null, null, null)) {
            stored.moveToFirst();
            File file = new File(stored.getString(0));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                new Intent(app, PhotoPickerActivity.class).putExtra("gallery_max_selected", 5)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView albums = picker.findViewById(R.id.recycler_view);
        albums.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        albums.layout(0, 0, 480, 800);
        FitImageSizeDraweeView cover = albums.getChildAt(0).findViewById(R.id.image);
        // Robolectric's legacy graphics leave the activity's window GONE, so no view's drawable is told
        // that it is shown (a device's window tells each view once it is on screen): the cover is told here.
        cover.onVisibilityAggregated(true);

        // The fetch and decode run on the pipeline's threads; the result is handed to the view on the main thread.
        for (int i = 0; i < 200 && !cover.getHierarchy().hasImage(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cover.getHierarchy().hasImage());
        assertTrue(ImagePipelineFactory.getInstance().getBitmapCountingMemoryCache().getCount() > 0);
    }
}
