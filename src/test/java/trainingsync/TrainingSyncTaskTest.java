/*
 * Robolectric test that saves a signed-in session, stores a question result with id 6262 through
 * the session's dictation DAO, marks the active network as having internet, launches
 * SplashActivity and then waits until that row has a sync date. It finally reads the local
 * server's answers endpoint to check that 6262 arrived there. The auth component from
 * ScopeRegistry supplies the session and its database, and the server's URL is published in the
 * app.server property.
 */
package trainingsync;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import app.auth.AuthToken;
import app.delegates2.ScopeRegistry;
import app.di10.AuthComponent;
import app.question.db.QuestionResult;
import app.sync2.ResultSyncManager;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import profile.model.SiteUser;
import ru.mibevia.pdd.android.app.splash.SplashActivity;

/**
 * Result sync at the start: when the launcher opens the app, the training sync's
 * lifecycle callbacks send a signed-in user's answer stored before the start to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingSyncTaskTest {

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
    public void anAnswerStoredBeforeTheStartReachesTheServerAtTheLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthComponent auth = (AuthComponent) ScopeRegistry.get(AuthComponent.class);
        auth.authStorage.saveSession(new AuthToken("token-1", "ring-1"),
                new SiteUser("17", "driver", "driver@example.com", 0, Collections.emptyList()));
        ResultSyncManager sync = auth.getSession();
        sync.database.dictationQuestionDao().insert(
                new QuestionResult(6262L, 2, true, false, 0, 1_700_000_000_000L, 30_000L, null));
        // The device has internet.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to whatever network getActiveNetwork returns, which is the
        // network the app sees as active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Idling the main looper for one simulated second runs the launch's posted and delayed
        // work up to that point; the upload itself is then waited for in real time below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        QuestionResult stored = sync.database.dictationQuestionDao().find(6262L);
        // At most 50 re-reads 100 ms apart, about 5 s of real time, stopping as soon as syncDate
        // is set.
        for (int i = 0; i < 50 && stored.syncDate == null; i++) {
            Thread.sleep(100);
            stored = sync.database.dictationQuestionDao().find(6262L);
        }
        assertNotNull(stored.syncDate);
        String answers;
        // Plain GET on the server's answers endpoint; the assertion message below prints the whole
        // body when 6262 is missing from it.
        try (InputStream in = new URL(stub.url() + "/v1.1/pdd/answers").openStream()) {
            answers = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(answers, answers.contains("6262"));
    }
}
