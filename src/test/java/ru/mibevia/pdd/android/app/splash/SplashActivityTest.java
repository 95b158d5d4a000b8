package ru.mibevia.pdd.android.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.introduction.ui.IntroductionActivity;

/**
 * Jobs 1 and 3: the launcher sends a first run to the introduction; an introduced user who comes
 * from a browser link after an update gets the dashboard in a fresh task with "What's new" on top,
 * which lists the new version's changes and, once closed, is not shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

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
    public void routesTheFirstRunToTheIntroductionAndAnUpdatedUserToTheDashboardUnderWhatsNew() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertEquals(IntroductionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        SharedPreferences changelog = app.getSharedPreferences("changelog", 0);
        changelog.edit().putInt("version", 190).commit();
        Robolectric.buildActivity(SplashActivity.class, new Intent(launcher).addCategory(Intent.CATEGORY_BROWSABLE)).setup();
        // Robolectric hands out the last started first: "What's new" on top, the dashboard under it.
        Intent whatsNew = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangelogActivity.class.getName(), whatsNew.getComponent().getClassName());
        Intent dashboard = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(freshTask, dashboard.getFlags() & freshTask);

        ChangelogActivity changes = Robolectric.buildActivity(ChangelogActivity.class, whatsNew).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = changes.findViewById(R.id.cms_clog_list);
        // The header picture, then version 1.97 (the only entry newer than 190) and its two changes.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(1)).getText().toString().startsWith("1.97"));
        changes.findViewById(R.id.cms_clog_btn_close).performClick();
        assertEquals(197, changelog.getInt("version", 0));
        assertTrue(changes.isFinishing());
    }
}
