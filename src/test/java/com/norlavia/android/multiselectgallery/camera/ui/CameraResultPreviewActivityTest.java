/*
 * Both tests start the recent-photo picker with the camera and the description preview enabled.
 * takePhoto then taps the camera tile, answers the capture intent with OK and returns the preview
 * request the picker starts. The first test runs the preview twice from that one intent, once
 * cancelled and once confirmed, and feeds each result back into the picker by hand. The second
 * re-creates the picker before the confirmed result is delivered, calling onActivityResult
 * directly with the saved request code. The test itself carries every result from one activity to
 * the other.
 */
package com.norlavia.android.multiselectgallery.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FileRef;

import com.norlavia.android.multiselectgallery.pickerphoto.ui.recent.RecentPhotoPickerActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ru.mibevia.pdd.android.app.R;

/**
 * Job 21: with the description preview on, the recent-photo picker's camera photo opens the camera
 * result preview; its OK hands the photo back to the picker (a re-created one too), which returns it;
 * cancel returns nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraResultPreviewActivityTest {

    @Test
    public void aTakenPhotoIsConfirmedInThePreviewAndHandedBack() {
        RecentPhotoPickerActivity picker = Robolectric.buildActivity(RecentPhotoPickerActivity.class, pickerIntent()).setup().get();
        // Only the preview intent is kept here; receiveResult later matches each result to the
        // picker's request through this same intent.
        Intent open = takePhoto(picker).intent;
        // The FileRef carries the photo's file and URI; later checks compare what the preview and
        // the picker return against it.
        FileRef photo = open.getParcelableExtra("output_photo_file_uri");

        // Cancel (retake) closes the preview with nothing; the picker stays open.
        CameraResultPreviewActivity cancelled = Robolectric.buildActivity(CameraResultPreviewActivity.class, open).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dialog's click handling, so the preview has set its result and called
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // The cancel is delivered to the picker as the system would deliver it. A cancelled
        // preview must not finish the picker.
        shadowOf(picker).receiveResult(open, Activity.RESULT_CANCELED, shadowOf(cancelled).getResultIntent());
        assertFalse(picker.isFinishing());

        // OK sends the photo back, and the picker returns it as its one camera photo.
        CameraResultPreviewActivity preview = Robolectric.buildActivity(CameraResultPreviewActivity.class, open).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets the positive button's handler finish the preview and set its result.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        Intent confirmed = shadowOf(preview).getResultIntent();
        // The photo comes back under the same extra key it went out with, and it is equal to the
        // FileRef that was sent.
        assertEquals(photo, confirmed.getParcelableExtra("output_photo_file_uri"));
        shadowOf(picker).receiveResult(open, Activity.RESULT_OK, confirmed);
        shadowOf(Looper.getMainLooper()).idle();
        // One OK from the preview is enough for the picker to finish with its own result, with no
        // further tap.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<Uri> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("result_selected_images");
        assertEquals(1, picked.size());
        assertEquals(photo.uri, picked.get(0));
        // result_from must be 2 on this camera path; the default of 0 given to getIntExtra would
        // show if the extra were missing.
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("result_from", 0));
    }

    /** Job 21 after a rotation: the picker re-created while the preview is open still gets the photo back. */
    @Test
    public void aPickerReCreatedWhileThePreviewIsOpenGetsThePhoto() {
        // The controller is kept, not just the activity, so that the picker can be re-created
        // later.
        ActivityController<RecentPhotoPickerActivity> controller =
                Robolectric.buildActivity(RecentPhotoPickerActivity.class, pickerIntent()).setup();
        // The returned request keeps the request code that onActivityResult needs after the picker
        // is re-created.
        ShadowActivity.IntentForResult open = takePhoto(controller.get());
        CameraResultPreviewActivity preview = Robolectric.buildActivity(CameraResultPreviewActivity.class, open.intent).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys the picker and builds a new one from its saved state, as a
        // configuration change does. The new instance must still accept the pending photo.
        RecentPhotoPickerActivity picker = controller.recreate().get();
        // The result goes straight to the new instance, with the request code the old instance
        // used when it started the preview.
        picker.onActivityResult(open.requestCode, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        FileRef photo = open.intent.getParcelableExtra("output_photo_file_uri");
        ArrayList<Uri> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("result_selected_images");
        // The result list holds the photo's URI and nothing else.
        assertEquals(java.util.Collections.singletonList(photo.uri), picked);
    }

    /**
     * Grants both the image and the camera permissions before start. The extras cap the selection
     * at five, show the camera tile and route camera photos through the preview.
     */
    private static Intent pickerIntent() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        return new Intent(app, RecentPhotoPickerActivity.class)
                .putExtra("gallery_max_selected", 5)
                .putExtra("gallery_allow_camera", true)
                .putExtra("gallery_show_description_preview", true);
    }

    /** Taps the camera tile; the camera writes the photo and answers OK; the picker opens the preview with the file. */
    private static ShadowActivity.IntentForResult takePhoto(RecentPhotoPickerActivity picker) {
        // Idling lets the picker's initial load post its grid items before the layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // The tall 480×3000 layout makes the grid create its children; the camera tile is child 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 3000);
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tile starts an IMAGE_CAPTURE request, whose "output" extra names the URI the photo
        // is to be written to.
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // An empty OK intent is enough, because the picker identifies the photo by the output URI
        // it chose, not by data in the result.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // After the camera answers OK, the picker's next request is the preview. It carries a
        // FileRef whose URI must equal the capture output.
        ShadowActivity.IntentForResult open = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(CameraResultPreviewActivity.class.getName(), open.intent.getComponent().getClassName());
        FileRef photo = open.intent.getParcelableExtra("output_photo_file_uri");
        assertEquals(capture.getParcelableExtra("output"), photo.uri);
        return open;
    }
}
