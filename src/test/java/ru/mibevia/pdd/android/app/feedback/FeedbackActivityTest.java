/*
 * Drives FeedbackActivity under Robolectric against a stub feedback server started once for the
 * class. The sending tests fill the first and last EditText found in the form's list and trigger
 * the toolbar's send action. They then wait until the activity finishes and read the last record
 * the stub stored. The attach tests trigger the attach action, tap a button in the image-source
 * dialog and find the started request by its action. They feed that request a result and expect
 * one more row in the list.
 */
package ru.mibevia.pdd.android.app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ru.mibevia.pdd.android.app.R;

/**
 * Job 21, feedback: the form that settings (SettingsClickListener case 7) and the rate dialog open
 * sends the e-mail and the message to the feedback server and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Shared stub; lastFeedback reads what it stored.
     */
    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        // Published under app.server and cleared after the class.
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theFilledFormReachesTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<EditText> fields = new ArrayList<>();
        // Fields are found by walking the list's views in order. The first is used as the e-mail
        // and the last as the message, so the row order matters.
        collect(form.findViewById(R.id.list), fields);
        fields.get(0).setText("user@example.com");
        fields.get(fields.size() - 1).setText("Не работает таймер");

        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.fdbk_action_send, 0);
        // Waits in real time as well as flushing the looper: up to 100 rounds of 50 ms, about five
        // seconds, ending as soon as the form finishes.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Takes the latest record, so earlier sends from other tests in this class do not matter.
        Map<String, String> sent = lastFeedback();
        assertEquals("user@example.com", sent.get("email"));
        assertEquals("Не работает таймер", sent.get("message"));
        // If the wait ran out before the form finished, this assertion fails.
        assertTrue(form.isFinishing());
    }

    /**
     * The attach button (SDK 35: the image-source dialog, its photo button the system document
     * picker); the picked image becomes the form's photo row and is posted with the form.
     */
    @Test
    public void aPickedPhotoIsAttachedAndSent() throws Exception {
        FeedbackActivity form = openForm();
        RecyclerView list = form.findViewById(R.id.list);
        // Row count before the pick, so the test can check that exactly one row is added.
        int rows = list.getAdapter().getItemCount();
        Toolbar toolbar = form.findViewById(R.id.toolbar);
        ShadowActivity.IntentForResult picker = chooseSource(form, R.id.photo_picker, Intent.ACTION_OPEN_DOCUMENT);
        File photo = new File(form.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 JPEG in the cache directory, so the returned uri points at readable
            // image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the document request with RESULT_OK and the file's uri as data.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows + 1, list.getAdapter().getItemCount());

        List<EditText> fields = new ArrayList<>();
        // Collected after the photo row was added. The test relies on the first and last EditText
        // still being the e-mail and message fields.
        collect(list, fields);
        fields.get(0).setText("user@example.com");
        fields.get(fields.size() - 1).setText("Фото ошибки");
        toolbar.getMenu().performIdentifierAction(R.id.fdbk_action_send, 0);
        // Same wait as in the text-only test: up to 100 rounds of 50 ms until the form finishes.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Map<String, String> sent = lastFeedback();
        assertEquals("Фото ошибки", sent.get("message"));
        // The one picked image is posted under image0, and nothing is posted under image1.
        assertTrue(sent.containsKey("image0"));
        assertFalse(sent.containsKey("image1"));
    }

    /** The image-source dialog's camera button: the system camera's OK result adds the photo row. */
    @Test
    public void aCameraPhotoIsAttached() {
        // Granted before the form opens; the test then expects the camera button to start a
        // capture request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        FeedbackActivity form = openForm();
        RecyclerView list = form.findViewById(R.id.list);
        int rows = list.getAdapter().getItemCount();
        ShadowActivity.IntentForResult camera = chooseSource(form, R.id.camera, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera result is RESULT_OK with no data intent, and a row is still expected to be
        // added.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows + 1, list.getAdapter().getItemCount());
    }

    private static FeedbackActivity openForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Attach, then the dialog's button: the started request of the given action. */
    private static ShadowActivity.IntentForResult chooseSource(FeedbackActivity form, int button, String action) {
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.fdbk_action_attach, 0);
        // Lets the attach action show its image-source dialog before a button in it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Requests are taken in the order they were started.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        // Skips requests of other actions until the wanted one. If none matches,
        // getNextStartedActivityForResult returns null and reading its intent throws.
        while (!action.equals(started.intent.getAction())) {
            started = shadowOf(form).getNextStartedActivityForResult();
        }
        return started;
    }

    private static Map<String, String> lastFeedback() {
        // Every record the stub stored. The last is returned, and an empty list throws
        // IndexOutOfBoundsException.
        List<Map<String, String>> all = stub.store().feedback();
        return all.get(all.size() - 1);
    }

    /**
     * Depth-first in child order, so fields come out in layout order; an EditText's own children
     * are not walked.
     */
    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
