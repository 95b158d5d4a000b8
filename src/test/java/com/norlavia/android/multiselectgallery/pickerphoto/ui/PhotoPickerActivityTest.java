/*
 * Starts the picker with every extra its caller sets and answers its storage permission request by
 * hand, granting it in one test and refusing it in the other. The granted path seeds MediaStore
 * with one JPEG and reads back the bucket id and name that were stored. It lays out the album
 * list, taps the only album and checks the album screen's intent. It then feeds in an album result
 * and checks that the picker passes that list on as its own result. The refused path checks the
 * toast text and an empty album list.
 */
package com.norlavia.android.multiselectgallery.pickerphoto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.multiselectgallery.album.ui.AlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ru.mibevia.pdd.android.app.R;

/**
 * Job 21, the photo picker as the feedback form opens it below Android 13 (FeedbackMenuItemHandler
 * kind 0, its intent): once the storage permission is allowed it lists the device's albums; a tapped
 * album opens the album screen, and the images picked there go back to the form as the picker's result.
 * A refused permission is told (the picker presenter's permission result).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {

    @Test
    public void anAlbumIsListedAndItsPickedImageIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.jpg");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        row.put("bucket_id", 42);
        Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        String bucket;
        String bucketName;
        // The bucket id and display name are read back from the row, so the checks compare against
        // what the provider stored. The id comes back as a string, the same form the album intent
        // carries.
        try (Cursor stored = app.getContentResolver().query(image, new String[] {"_data", "bucket_id", "bucket_display_name"}, null, null, null)) {
            stored.moveToFirst();
            bucket = stored.getString(1);
            bucketName = stored.getString(2);
            File file = new File(stored.getString(0));
            // The parent directory may not exist yet in the test's file system.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // No storage permission is granted before start, so the picker has to request one.
        // startPicker has already drained the looper, so that request has been made by the time it
        // returns.
        PhotoPickerActivity picker = startPicker();
        // The picker asks for the storage permission, and the user allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        // The permission is granted in the shadow application first, so any later check the picker
        // makes agrees with the callback below.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // The permission result is driven by hand with the picker's own request code and a single
        // granted entry.
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView albums = picker.findViewById(R.id.recycler_view);
        // One album is listed: the bucket of the single seeded image.
        assertEquals(1, albums.getAdapter().getItemCount());
        // Measuring and laying out the list creates the first row view, which the test then taps.
        albums.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        albums.layout(0, 0, 480, 800);
        ViewGroup album = (ViewGroup) albums.getChildAt(0);
        // The caption must show the bucket's display name exactly as MediaStore stored it.
        assertEquals(bucketName, ((TextView) album.findViewById(R.id.caption)).getText().toString());
        album.findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The album screen must get the bucket id and the same maximum of five the picker was
        // started with.
        ShadowActivity.IntentForResult opened = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(bucket, opened.intent.getStringExtra("album_album_id"));
        assertEquals(5, opened.intent.getIntExtra("album_max_selected", 0));
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(image);
        // The album's answer is faked with the one image URI and a result_from of 1; the picker
        // must finish and pass that list on.
        shadowOf(picker).receiveResult(opened.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("result_selected_images", picked).putExtra("result_from", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // List equality compares the same URIs in the same order.
        assertEquals(picked, shadowOf(picker).getResultIntent().getParcelableArrayListExtra("result_selected_images"));
    }

    @Test
    public void aRefusedStoragePermissionIsToldAndNoAlbumIsListed() {
        PhotoPickerActivity picker = startPicker();
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        // The refusal arrives while nothing is granted in the shadow application.
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // The toast text is compared with the picker's own string resource.
        assertEquals(picker.getString(R.string.drom_image_picker_multiselectgallery_files_permission_toast), ShadowToast.getTextOfLatestToast());
        // The adapter is still empty, so no album was loaded after the refusal.
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** The picker as FeedbackMenuItemHandler kind 0 starts it: its intent, with every extra it puts in. */
    private static PhotoPickerActivity startPicker() {
        // The extras cap the selection at five, show the camera tile, limit cached images to 1920
        // pixels and turn off the new flow, long click and descriptions. Casting the null screen
        // name picks the String overload of putExtra, so the extra is present with a null value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPickerActivity.class)
                .putExtra("gallery_max_selected", 5)
                .putExtra("gallery_allow_camera", true)
                .putExtra("gallery_max_width_image_in_cache", 1920)
                .putExtra("gallery_max_height_image_in_cache", 1920)
                .putExtra("gallery_new_flow", false)
                .putExtra("gallery_long_click_enabled", false)
                .putExtra("gallery_is_description_enabled", false)
                .putExtra("gallery_show_description_preview", false)
                .putExtra("gallery_screen_name", (String) null);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
        // Idling after setup lets the picker make its permission request before the caller reads
        // getLastRequestedPermission.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }
}
