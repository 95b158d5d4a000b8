package app.dashboard.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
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
import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;

/**
 * Job 18, the geo banner: on the dashboard of a user without a school, once the dashboard's banner
 * registry hears "no content update" and the remote geo banner values are there, the banner offers
 * the user's city; "another city" opens the city picker in the geo banner flow, and the picked city
 * becomes the profile's, queued for the server (ProfileUpdateWorker). The remote value comes from the
 * features server (the stub); the registry's value comes from the dashboard's update section.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = GeoBannerControllerTest.StatusBarDisplay.class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class GeoBannerControllerTest {

    /**
     * A device's status bar (Robolectric's window has none): the dashboard's shown-items tracker
     * counts a row as on screen only in a window frame that starts below it.
     */
    @org.robolectric.annotation.Implements(android.view.Display.class)
    public static class StatusBarDisplay extends org.robolectric.shadows.ShadowDisplay {
        @org.robolectric.annotation.RealObject
        android.view.Display display;

        @org.robolectric.annotation.Implementation
        protected void getRectSize(android.graphics.Rect outSize) {
            android.graphics.Point size = new android.graphics.Point();
            display.getSize(size);
            outSize.set(0, 24, size.x, size.y);
        }
    }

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
    public void theGeoBannerOffersTheCityAndOpensTheCityPicker() throws Exception {
        // The remote geo banner value, as the app's features server gives it (v1.3/features/list),
        // set before the app starts (created at its first use): the sync runs at the app's start.
        stub.store().setFeature("dashboard_geo_banner", "{\"group\":1,\"banner\":{\"subtitle\":\"Check it\","
                + "\"defaultDelayDays\":3,\"steps\":[{\"number\":1,\"daysDelay\":2}]}}");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        app.getSharedPreferences("profile.cache", 0).edit().putString("profile",
                "{\"nickName\":null,\"cityId\":23,\"school\":null,\"surname\":null,\"dromUserInfo\":null}").commit();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; !app.getSharedPreferences("nordevex_prefs", 0).contains("dashboard_geo_banner") && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecyclerView blocks = dashboard.findViewById(R.id.recycler);
        View banner = null;
        for (int p = 0; banner == null && p < blocks.getAdapter().getItemCount(); p++) {
            blocks.scrollToPosition(p);
            blocks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            blocks.layout(0, 0, 720, 1280);
            View block = blocks.getLayoutManager().findViewByPosition(p);
            banner = block != null && block.findViewById(R.id.reject_button) != null ? block : null;
        }
        // The profile's city (23) by its name in the app's region dictionary, and the remote subtitle.
        assertEquals(app.getString(R.string.geo_banner_title_text, "Владивосток"),
                ((TextView) banner.findViewById(R.id.title)).getText().toString());
        assertEquals("Check it", ((TextView) banner.findViewById(R.id.hint)).getText().toString());
        // On screen, the banner counts as shown once (the dashboard's shown-items tracker): its
        // storage keeps the day and moves to the next step, so it is not offered again at once.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.Map<String, ?> prefs = PreferenceManager.getDefaultSharedPreferences(app).getAll();
        assertEquals("1", String.valueOf(prefs.get("geo_banner_last_shown_step")));
        assertTrue(prefs.containsKey("geo_banner_last_shown_date"));

        banner.findViewById(R.id.reject_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(SingleParentSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("extra_is_geo_banner_flow", false));
        // The picked city comes back to the banner's route: the banner is not offered again.
        shadowOf(dashboard).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putExtra("extra_parent_id", 54));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("geo_banner_location_selected", false));
        // The profile takes the new city, which the profile update worker is to send.
        String profile = "";
        for (int i = 0; !profile.contains("\"cityId\":54") && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            profile = app.getSharedPreferences("profile.cache", 0).getString("profile", "");
        }
        assertTrue(profile, profile.contains("\"cityId\":54"));
        assertEquals(1, androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("profile_update_work").get().size());
    }
}
