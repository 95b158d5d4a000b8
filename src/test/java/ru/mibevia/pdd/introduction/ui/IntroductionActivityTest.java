package ru.mibevia.pdd.introduction.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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
 * to the dashboard, so the next launch skips the introduction.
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
}
