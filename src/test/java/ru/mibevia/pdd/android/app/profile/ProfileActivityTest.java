package ru.mibevia.pdd.android.app.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.mibevia.pdd.android.app.R;

/**
 * Job 19, the legacy profile (opened from the chat by ProfileActivity.createIntent): the form loads
 * the device's profile from the server, and a new nickname is saved there.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void aNewNicknameIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.createIntent(app))
                .setup().get();
        settle();
        ((EditText) profile.findViewById(R.id.name_edit)).setText("Водитель");

        shadowOf(profile).clickMenuItem(R.id.action_done);
        settle();

        assertEquals(app.getString(R.string.profile_save_success), ShadowToast.getTextOfLatestToast());
    }

    /** Lets the background loads and saves finish and their results reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
