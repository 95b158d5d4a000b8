package com.norlavia.android.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;

import app.model.FileRef;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import ru.mibevia.pdd.android.app.R;

/**
 * Job 21, the camera screen of the photo attachments, opened with the output file its caller gives it
 * ("output_photo_file_uri"; nothing in the app starts it): the camera opens on the device's back lens
 * (Robolectric's camera under the fotoapparat stand-in), the shutter writes the photo into the output file
 * and the screen closes with RESULT_OK for its caller to read that file.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void theShutterWritesThePhotoAndCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("output_photo_file_uri", new FileRef(photo, Uri.fromFile(photo)));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!camera.isFinishing());

        camera.findViewById(R.id.take_photo_button).performClick();
        for (int i = 0; i < 50 && !(camera.isFinishing() && photo.exists()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("the photo was not written", photo.exists());
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
    }
}
