/*
 * Drives the older NPS screen against a stub survey server. Starting the splash syncs the survey
 * stored under pdd_nps, and the screen opened with that slug shows its title and vote label. A
 * vote made through the apply menu item is then recorded by the stub. The stub's URL reaches the
 * app through the app.server property, which is set once for the class and cleared after it.
 */
package com.norlavia.android.nps.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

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

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.splash.SplashActivity;

/**
 * NPS survey, the older screen (no starter, opened here with the NPS starter's extras):
 * the survey fetched from the survey server is shown by its slug, and the user's vote is sent to the
 * survey server's api/vote.
 */
@RunWith(RobolectricTestRunner.class)
public class NPSActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the stub take any free port; its URL is then published through app.server.
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        stub.store().addSurvey("pdd_nps", "Посоветуете приложение друзьям?");
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theSurveyIsShownAndTheVoteReachesTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Polls up to 50 times, 100 ms apart (about 5 s), idling the main looper each pass, until
        // the global NPS storage holds the pdd_nps model the start-up sync fetched.
        for (int i = 0; i < 50 && ConfigValue.appXScope.getGlobalNpsStorage().readNpsModel("pdd_nps") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        NPSActivity screen = Robolectric.buildActivity(NPSActivity.class,
                new Intent(app, NPSActivity.class).putExtra("extra_slug_key", "pdd_nps")).setup().get();
        assertEquals("Посоветуете приложение друзьям?", ((TextView) screen.findViewById(R.id.nps_title)).getText().toString());
        assertEquals("Рекомендую", ((TextView) screen.findViewById(R.id.nps_positive_vote_text)).getText().toString());
        // The user moves the slider to 10 (the widget hears only the user's moves).
        SeekBar slider = screen.findViewById(R.id.nps_slider);
        // Calls the listener with fromUser true, as a drag would. The test expects progress 10 to
        // reach the server as rate 9.
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 10, true);
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_apply));
        assertTrue(screen.isFinishing());

        List<Map<String, String>> votes = stub.store().votes();
        // The vote arrives later than the click, so the stub's record is polled up to 50 times at
        // 100 ms before it is counted.
        for (int i = 0; i < 50 && votes.isEmpty(); i++) {
            Thread.sleep(100);
            votes = stub.store().votes();
        }
        assertEquals(1, votes.size());
        assertEquals("pdd_nps", votes.get(0).get("slug"));
        assertEquals("9", votes.get(0).get("rate"));
    }
}
