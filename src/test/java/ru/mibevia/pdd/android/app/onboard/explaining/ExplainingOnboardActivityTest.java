/*
 * Clicks the dashboard's paid themes card and checks that it starts the explaining onboarding
 * screen, whose button then finishes that screen with RESULT_OK. The dashboard is first pumped
 * until the card's buy button exists. The onboarding activity is then built by hand from the
 * recorded intent and clicked. A stub server is started with port argument 0 before the class
 * runs, and its URL is set as the app.server system property. After the class, the server is
 * stopped and the property is cleared.
 */
package ru.mibevia.pdd.android.app.onboard.explaining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;

/**
 * The paid themes' explaining onboarding (first visit): the dashboard's paid themes card opens it
 * the first time; the screen shows its text and button, and the button closes it with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplainingOnboardActivityTest {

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
    public void theFirstVisitShowsTheOnboardingWhichClosesWithOk() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View root = dashboard.findViewById(android.R.id.content);
        // The card shows once the dashboard's list is laid out in full (DebouncedClickAction kind 4 on its button).
        for (int i = 0; i < 50 && root.findViewById(R.id.buy_button) == null; i++) {
            // Each of up to 50 rounds advances the main looper by 200 ms and sleeps 50 ms for
            // background threads. It then lays out the root at 720 by 8000 pixels, so rows far
            // down the list get bound. If the button never appears, the click below fails on null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 8000);
        }
        root.findViewById(R.id.buy_button).performClick();
        // getNextStartedActivity returns the intent the click recorded without launching it, so
        // the onboarding activity is built from it below.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ExplainingOnboardActivity.class.getName(), next.getComponent().getClassName());

        ExplainingOnboardActivity onboard = Robolectric.buildActivity(ExplainingOnboardActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View button = onboard.findViewById(R.id.explaining_onboard_button);
        assertTrue(button.isShown());
        assertFalse(onboard.isFinishing());
        button.performClick();
        // Runs any tasks the click posted before isFinishing and the result code are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onboard.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(onboard).getResultCode());
    }
}
