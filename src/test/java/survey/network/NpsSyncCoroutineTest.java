/*
 * Robolectric test that starts a local survey server holding one survey under the slug pdd_nps,
 * publishes the server's URL in the app.server system property, launches the app's launcher
 * activity and then polls the global NPS storage until that survey can be read, checking its
 * title.
 */
package survey.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.norlavia.android.survey.data.nps.NpsModel;
import io.sentry.config.ConfigValue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * NPS surveys: while a screen of the app lives, the surveys are fetched from the
 * survey server and stored by slug, where the NPS launcher reads "pdd_nps".
 */
@RunWith(RobolectricTestRunner.class)
public class NpsSyncCoroutineTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        stub.store().addSurvey("pdd_nps", "Посоветуете приложение друзьям?");
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        // Clearing the property after the class keeps this server's URL from reaching later test
        // classes that run in the same JVM.
        System.clearProperty("app.server");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLiveScreenFetchesAndStoresTheSurveys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is found through the package's launch intent rather than named in the
        // test, and the unchecked cast to an Activity class is what the SuppressWarnings covers.
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Robolectric.buildActivity(splash, launcher).setup();

        NpsModel survey = null;
        // Polls at most 50 times, about 100 ms apart (roughly 5 s), running the main looper's
        // queued work on each pass so that callbacks posted by the fetch can run; the loop ends as
        // soon as a model is read.
        for (int i = 0; i < 50 && survey == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            survey = ConfigValue.appXScope.getGlobalNpsStorage().readNpsModel("pdd_nps");
        }
        assertNotNull(survey);
        assertEquals("Посоветуете приложение друзьям?", survey.getTitle());
    }
}
