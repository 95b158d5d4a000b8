/*
 * Starts a local stub server for the whole class and points the app at it through the "app.server"
 * system property; each test then stores a session or leaves none, puts an answer into main.db and
 * calls connect, which brings the network back. connect moves the main looper's clock past the
 * sync interval, gives the active network internet, sends the connectivity broadcast and runs it.
 * The sync may finish after that, so awaitSynced and the last test poll the database for about
 * five seconds and then check what they last read.
 */
package ru.mibevia.pdd.android.app.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import profile.model.SiteUser;

/**
 * Result sync: when the connection comes back, the connectivity receiver syncs a
 * signed-in user's results: an unsynced answer in main.db goes to the server and is marked synced.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectReceiverTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; stub.url() carries the port actually bound.
        stub = server.Server.start(0);
        // Set before any test runs, because Robolectric creates each test's app after
        // @BeforeClass.
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        // Cleared so that later test classes do not get the URL of a server that has stopped.
        System.clearProperty("app.server");
    }

    /**
     * The connection comes back (the device has internet) and the system tells the app, later than
     * the sync interval after the start's own sync.
     */
    private static void connect(Application app) {
        // Without this jump in time, the receiver's sync would fall within the sync interval after
        // the sync at app start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ResultSyncManager.SYNC_INTERVAL + 1000));
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capability goes on the network the manager reports as active, so the receiver sees a
        // connection to the internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the queued broadcast to the receiver on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static QuestionResult awaitSynced(ResultSyncManager sync, long questionId) throws Exception {
        QuestionResult stored = sync.database.dictationQuestionDao().find(questionId);
        // At most 50 reads 100 ms apart; the row is returned even if it is still unsynced, so a
        // caller can assert either outcome.
        for (int i = 0; i < 50 && stored.syncDate == null; i++) {
            Thread.sleep(100);
            stored = sync.database.dictationQuestionDao().find(questionId);
        }
        return stored;
    }

    @Test
    public void aSignedInUsersAnswerIsSyncedWhenTheConnectionComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthComponent auth = (AuthComponent) ScopeRegistry.get(AuthComponent.class);
        // Saving a token and a user makes this test's user signed in, which the sync requires.
        auth.authStorage.saveSession(new AuthToken("token-1", "ring-1"),
                new SiteUser("17", "driver", "driver@example.com", 0, Collections.emptyList()));
        ResultSyncManager sync = auth.getSession();
        sync.database.dictationQuestionDao().insert(
                new QuestionResult(4242L, 2, true, false, 0, 1_700_000_000_000L, 30_000L, null));

        connect(app);

        assertNotNull(awaitSynced(sync, 4242L).syncDate);
        String answers;
        // The stub's list of received answers; the question id in it shows that the upload reached
        // the server.
        try (InputStream in = new URL(stub.url() + "/v1.1/pdd/answers").openStream()) {
            answers = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(answers, answers.contains("4242"));
    }

    @Test
    public void aSignedOutUsersAnswerStaysLocal() throws Exception {
        // This test saves no session, and each test starts a new app, so the user here is signed
        // out.
        ResultSyncManager sync = ((AuthComponent) ScopeRegistry.get(AuthComponent.class)).getSession();
        sync.database.dictationQuestionDao().insert(
                new QuestionResult(4343L, 1, false, false, 0, 1_700_000_000_000L, 30_000L, null));

        connect(RuntimeEnvironment.getApplication());

        // The poll runs its full five seconds here, since the sync date never appears.
        assertNull(awaitSynced(sync, 4343L).syncDate);
        assertEquals(1, sync.database.dictationQuestionDao().find(4343L).answer);
    }

    /** An answer the signed-in user gave on another device comes from the server into main.db in the same sync. */
    @Test
    public void theServersAnswerIsTakenIn() throws Exception {
        // The stub's endpoint takes a form field "data" holding a URL-encoded JSON array, the same
        // form of request that another device would post.
        String posted = "[{\"questionId\":5151,\"answer\":3,\"correct\":false,\"isHintUsed\":false,"
                + "\"timeSpent\":20,\"finishDate\":1700000000,\"category\":\"cd\"}]";
        HttpURLConnection other = (HttpURLConnection) new URL(stub.url() + "/v1.1/pdd/answers").openConnection();
        other.setDoOutput(true);
        other.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        other.getOutputStream().write(("data=" + URLEncoder.encode(posted, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // The request is sent here, when the response code is read, and this happens before the
        // user signs in.
        assertEquals(200, other.getResponseCode());
        AuthComponent auth = (AuthComponent) ScopeRegistry.get(AuthComponent.class);
        auth.authStorage.saveSession(new AuthToken("token-2", "ring-2"),
                new SiteUser("17", "driver", "driver@example.com", 0, Collections.emptyList()));
        ResultSyncManager sync = auth.getSession();

        connect(RuntimeEnvironment.getApplication());

        QuestionResult taken = sync.database.dictationQuestionDao().find(5151L);
        // The row does not exist until the sync takes it in, so the poll waits for a non-null row,
        // for up to about five seconds.
        for (int i = 0; i < 50 && taken == null; i++) {
            Thread.sleep(100);
            taken = sync.database.dictationQuestionDao().find(5151L);
        }
        assertNotNull(taken);
        assertEquals(3, taken.answer);
        // An answer taken in from the server is stored as already synced.
        assertNotNull(taken.syncDate);
    }
}
