package ru.mibevia.pdd.introduction.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
 * Job 3, onboarding: on the first run the launcher opens the introduction, which shows the vehicle
 * choice; "next" records that the user is introduced (the flag the launcher routes on) and goes on
 * to the dashboard, so the next launch skips the introduction; the picked vehicle types are kept, so
 * the dashboard's feed of a later start shows bulletins of that kind.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {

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
    public void showsTheVehicleChoiceAndNextMarksTheUserIntroducedAndOpensTheDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent introduction = shadowOf(app).getNextStartedActivity();
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class, introduction).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView vehicles = intro.findViewById(R.id.list_view);
        assertEquals(5, vehicles.getAdapter().getItemCount());
        TextView car = vehicles.getChildAt(1).findViewById(R.id.title);
        assertEquals(app.getString(R.string.introduction_onboard_car_title), car.getText().toString());
        vehicles.getChildAt(1).performClick();
        // The screen's own button (the rows' layout has a hidden view under the same id).
        ViewGroup screen = (ViewGroup) intro.module.view;
        TextView next = (TextView) screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(R.id.skip_button, next.getId());
        assertEquals(app.getString(R.string.introduction_next_button), next.getText().toString());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app.getSharedPreferences("introduction_storage", 0).getBoolean("introduction_have_introduced", false));
        assertEquals(DashboardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        assertEquals(DashboardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePickedVehicleFiltersTheFeedOfTheNextStart() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView vehicles = intro.findViewById(R.id.list_view);
        vehicles.getChildAt(0).performClick();
        ViewGroup screen = (ViewGroup) intro.module.view;
        screen.getChildAt(screen.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).getNextStartedActivity();
        assertEquals("MOTO", app.getSharedPreferences("introduction_storage", 0).getString("introduction_vehicle_types", null));

        // A new start of the app (its graph built again over the same files), by a user with a city.
        app.getSharedPreferences("profile.cache", 0).edit().putString("profile",
                "{\"nickName\":null,\"cityId\":23,\"school\":null,\"surname\":null,\"dromUserInfo\":null}").commit();
        app.onCreate();
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The stub server's one motorcycle, not the first of all its bulletins (a car).
        RecyclerView blocks = dashboard.findViewById(R.id.recycler);
        TextView first = null;
        for (int i = 0; first == null && i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (int p = 0; first == null && p < blocks.getAdapter().getItemCount(); p++) {
                blocks.scrollToPosition(p);
                blocks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                blocks.layout(0, 0, 720, 1280);
                View block = blocks.getLayoutManager().findViewByPosition(p);
                first = block == null ? null : block.findViewById(R.id.recommend_car_name);
            }
        }
        assertEquals("Yamaha YBR 125, 2015", first.getText().toString());
    }
}
