/*
 * Checks the login token update end to end against the stub server: a session with an old-form
 * token is saved, the migration step enqueues the unique work, and the test polls WorkManager
 * until that work finishes. It then compares the token the stub issued with what the app stored in
 * the "auth" preferences and in the portal's cookie. The stub must be running and `app.server` set
 * before the app makes any call, which is why the server starts in `@BeforeClass`.
 */
package ru.mibevia.pdd.android.app.auth.boobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.CookieManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.auth.AuthToken;
import app.delegates2.ScopeRegistry;
import app.di10.AuthComponent;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import profile.model.SiteUser;
import storagecleanup.LegacyStorageCleaner;

/**
 * Login: the data migration's step that enqueues UpdateBoobsWorker; the app's WorkManager
 * runs it, and a signed-in user's old-form token is replaced by the portal's current one.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateBoobsWorkerTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        // The app reads this setting to find its server; clearing it in `stopServer` keeps it from
        // leaking into later test classes.
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void anOldTokenIsReplacedByThePortalsNewOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A user signed in before the token form changed.
        AuthComponent auth = (AuthComponent) ScopeRegistry.resolve(AuthComponent.class);
        // The session must be saved before the migration runs, so that the worker finds a
        // signed-in user with an old token to replace.
        auth.authStorage.saveSession(new AuthToken("old-token", "ring-1"), new SiteUser("7", "ivan", "ivan@mail.example", 0, new ArrayList()));

        // The migration step (DataMigration step 19) enqueues the unique work.
        new LegacyStorageCleaner(10, app).run();
        WorkInfo info = awaitFinished(WorkManager.getInstance(app));

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        List<String> issued = stub.store().sessionTokens();
        // Exactly one issued token shows the worker asked the portal once; its value must then
        // appear under "boobs" while "ring" keeps "ring-1".
        assertEquals(1, issued.size());
        SharedPreferences prefs = app.getSharedPreferences("auth", 0);
        assertEquals(issued.get(0), prefs.getString("boobs", null));
        assertEquals("ring-1", prefs.getString("ring", null));
        assertTrue(CookieManager.getInstance().getCookie("https://portal.example").contains("boobs=" + issued.get(0)));
    }

    /**
     * Polls up to 150 times, 100 ms apart (about 15 s), idling the main looper each round so
     * WorkManager's main-thread work runs. `fail` throws, so the `return null` after it is never
     * reached.
     */
    private static WorkInfo awaitFinished(WorkManager workManager) throws Exception {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("update_boobs_worker").get();
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) {
                return infos.get(0);
            }
            Thread.sleep(100);
        }
        fail("the work did not finish");
        return null;
    }
}
