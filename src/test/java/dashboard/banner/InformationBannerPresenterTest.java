package dashboard.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;

/**
 * Job 4, the information banner: on the dashboard, once the banner registry hears "no content update"
 * and a current banner is there, the banner not closed before shows; its cross closes it, which
 * main.db keeps. The current banner comes from the features server (the stub); the registry's value
 * comes from the dashboard's update section (no update under way).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class InformationBannerPresenterTest {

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

    /** The launcher's dashboard once the features server's current banner (v1.3/features/list) is synced. */
    private static DashboardActivity startDashboard(String currentBanner) throws InterruptedException {
        // Set before the app starts (the app is created at its first use): the sync runs at the app's start.
        stub.store().setFeature("dashboard_information_banner", currentBanner);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; !app.getSharedPreferences("nordevex_prefs", 0).contains("dashboard_information_banner") && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dashboard;
    }

    /** A current banner that does not parse is logged and the default (no banner) is used: none shows. */
    @Test
    public void aBrokenCurrentBannerShowsNone() throws InterruptedException {
        DashboardActivity dashboard = startDashboard("{\"id\":8,");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dashboard.screen.informationBannerPresenter.bannerState.getValue(
                dashboard.screen.informationBannerPresenter, InformationBannerPresenter.properties[1]));
    }

    @Test
    public void theCurrentBannerShowsAndItsCrossClosesIt() throws InterruptedException {
        DashboardActivity dashboard = startDashboard(
                "{\"id\":7,\"type\":\"default\",\"banner\":{\"title\":\"Новые билеты\",\"body_text\":\"Билеты обновлены\"}}");
        RecyclerView blocks = dashboard.findViewById(R.id.recycler);
        View banner = null;
        for (int i = 0; banner == null && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (int p = 0; banner == null && p < blocks.getAdapter().getItemCount(); p++) {
                blocks.scrollToPosition(p);
                blocks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                blocks.layout(0, 0, 720, 1280);
                View block = blocks.getLayoutManager().findViewByPosition(p);
                TextView hint = block == null ? null : block.findViewById(R.id.hint);
                banner = hint != null && "Билеты обновлены".contentEquals(hint.getText()) ? block : null;
            }
        }
        assertEquals("Новые билеты", ((TextView) banner.findViewById(R.id.title)).getText().toString());

        banner.findViewById(R.id.cross_icon).performClick();
        Long closed = null;
        for (int i = 0; closed == null && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            android.database.Cursor rows = io.sentry.config.ConfigValue.appXScope.mainDatabase.getOpenHelper()
                    .getReadableDatabase().query("SELECT id FROM dashboard_closed_banners");
            closed = rows.moveToFirst() ? rows.getLong(0) : null;
            rows.close();
        }
        assertEquals(Long.valueOf(7L), closed);
        assertNull(dashboard.screen.informationBannerPresenter.bannerState.getValue(
                dashboard.screen.informationBannerPresenter, InformationBannerPresenter.properties[1]));
    }
}
