package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import io.sentry.config.ConfigValue;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.RestartActivity;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;
import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState;

/**
 * Job 4, the dashboard's content-update cards: the update section follows the update worker's status
 * (the app's one update interactor): "updating" while it downloads, then the restart card, whose button
 * restarts the app. The information banner waits while a card shows.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class ContentUpdateCardsTest {

    private static final String UPDATING = "Обновляем билеты и правила…";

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
    public void theUpdateSectionShowsTheWorkersStatus() throws Exception {
        // The server's current banner, set before the app starts (created at its first use): the sync
        // runs at the app's start.
        stub.store().setFeature("dashboard_information_banner",
                "{\"id\":7,\"type\":\"default\",\"banner\":{\"title\":\"Новые билеты\",\"body_text\":\"Билеты обновлены\"}}");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent dashboard = shadowOf(app).getNextStartedActivity();
        // The worker's status as it starts downloading (what ContentUpdateWorker reports first).
        ConfigValue.appXScope.getContentUpdateInteractor().setStatus(ContentUpdateState.DOWNLOADING);
        ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        RecyclerView blocks = screen.get().findViewById(R.id.recycler);
        assertNotNull(find(blocks, R.id.title, UPDATING));
        assertNull(find(blocks, R.id.restart_button, null));
        // While the update card shows, the information banner (the server's current one) stays hidden.
        for (int i = 0; !app.getSharedPreferences("nordevex_prefs", 0).contains("dashboard_information_banner") && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(find(blocks, R.id.hint, "Билеты обновлены"));

        // The server offers newer papers and rules: the dashboard's next check queues the worker.
        stub.store().setContent("questions", 999, Map.of("questions", List.of(), "themes", List.of()));
        stub.store().setContent("rules", 998, Map.of("rootIDs", List.of(), "items", Map.of()));
        screen.pause().resume();
        WorkInfo work = null;
        for (int i = 0; i < 150 && (work == null || !work.getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("content_update_worker").get();
            work = infos.isEmpty() ? null : infos.get(infos.size() - 1);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getState());

        View restart = find(blocks, R.id.restart_button, null);
        assertNull(find(blocks, R.id.title, UPDATING));
        restart.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RestartActivity.class.getName(), next.getComponent().getClassName());

        // The next start put the update into use (ContentUpdater stores its type): the dashboard ends
        // the update process, so the restart is not offered again.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("content_autoupdate_database_update_state", "ALL_DATABASES").commit();
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        assertNull(find(again.findViewById(R.id.recycler), R.id.restart_button, null));
        // With no card, the information banner held back above shows.
        View shown = null;
        for (int i = 0; shown == null && i < 100; i++) {
            Thread.sleep(50);
            shown = find(again.findViewById(R.id.recycler), R.id.hint, "Билеты обновлены");
        }
        assertNotNull(shown);
    }

    /** The view with the id (and text, when given) in one of the dashboard's blocks, or null. */
    private static View find(RecyclerView blocks, int id, String text) {
        for (int p = 0; p < blocks.getAdapter().getItemCount(); p++) {
            shadowOf(Looper.getMainLooper()).idle();
            blocks.scrollToPosition(p);
            blocks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            blocks.layout(0, 0, 720, 1280);
            View block = blocks.getLayoutManager().findViewByPosition(p);
            View view = block == null ? null : block.findViewById(id);
            if (view != null && (text == null || text.equals(((TextView) view).getText().toString()))) {
                return view;
            }
        }
        return null;
    }
}
