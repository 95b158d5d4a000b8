/*
 * Checks the settings screen's choice buttons and three of its rows under Robolectric, against a
 * stub server whose address the class puts in the "app.server" system property. Choices are read
 * back from default shared preferences and from AppCompatDelegate's process-wide night mode. Each
 * row's click leaves an intent on the shadow application, which is taken and used to build and set
 * up the target activity so its content can be inspected.
 */
package ru.mibevia.pdd.android.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatDelegate;
import app.screen.ScreenUtils;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.settings.sub.notification.ui.NotificationSettingsActivity;
import ru.mibevia.pdd.android.app.settings.ui.agreement.AgreementActivity;
import ru.mibevia.pdd.android.app.web.WebActivity;

/**
 * Job 20 (settings): the CD category and the dark theme picked on the settings screen are kept; the notification
 * settings, the agreement and the site's web page open from their rows with the intents the settings screen builds.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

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
    public void theChoicesAreKeptAndTheRowsScreensOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                ScreenUtils.putStartTimeExtra(new Intent(app, SettingsActivity.class))).setup().get();
        // The user taps the category group's CD choice and the theme group's dark choice.
        settings.findViewById(R.id.cd_category).performClick();
        settings.findViewById(R.id.dark_theme_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The CD choice stores 1 under "SELECTED_PAPER_CATEGORY"; the default of -1 makes an
        // unwritten key fail instead of passing as 0.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("SELECTED_PAPER_CATEGORY", -1));
        // The dark choice is checked through the default night mode, which is static state shared
        // by the whole process.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        settings.findViewById(R.id.open_notification_settings).performClick();
        // getNextStartedActivity takes the intent off the queue, so each row's intent is used up
        // before the next row is tapped.
        NotificationSettingsActivity notifications = Robolectric.buildActivity(NotificationSettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(notifications.findViewById(R.id.return_user_daily).isShown());
        assertTrue(notifications.findViewById(R.id.notify_new_apps).isShown());
        settings.findViewById(R.id.user_agreement).performClick();
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The agreement screen places exactly one view into its content view.
        assertEquals(1, ((FrameLayout) agreement.findViewById(R.id.content_view)).getChildCount());

        settings.findViewById(R.id.drom_banner).performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.settings_drom_name), web.getTitle().toString());
        // The content view holds the page's frame (WebViewInflater), whose child is the web view.
        WebView page = (WebView) ((FrameLayout) ((FrameLayout) web.findViewById(R.id.content_view)).getChildAt(0)).getChildAt(0);
        // The page loads asynchronously: up to 50 rounds of 100 ms real sleep plus 100 ms of
        // looper time, about 5 seconds, stopping once any URL is recorded.
        for (int i = 0; i < 50 && shadowOf(page).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Only that some URL was loaded is checked, not which one.
        assertNotNull("nothing loaded", shadowOf(page).getLastLoadedUrl());
    }
}
