/*
 * Runs the analytics upload path against a local stub server, which the app reaches through the
 * "app.server" system property. The test marks the device online as WorkManager's connectivity
 * manager sees it and tracks one event with a distinctive label. It then keeps pumping the main
 * looper and the network callbacks until the stub has received the label and no queued row with
 * that label remains. Both conditions are asserted again after the wait loop.
 */
package com.norlavia.android.metrics.analytics.zenbebex.send.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.work.impl.WorkManagerImpl;
import analytics.event.AnalyticsEvent;
import io.sentry.config.ConfigValue;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import ru.mibevia.pdd.android.app.R;

/**
 * Analytics: an event the app tracks is stored in zenbebex.db, its send work is
 * scheduled, and SendZenbebexEventsWorker uploads it to the metrics server and empties the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class SendZenbebexEventsWorkerTest {

    /**
     * One server is shared by the class: it starts before the test runs and stops after it.
     */
    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the stub take any free port. The property is JVM-wide, which is why it is
        // cleared again in stopServer.
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void aTrackedEventIsUploadedAndRemoved() throws Exception {
        // The device is online (the send work waits for a connected network), as WorkManager sees it.
        ConnectivityManager connectivity = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
                .getApplicationContext().getSystemService(ConnectivityManager.class);
        // The capabilities are built once and reused: they are set on the active network now and
        // sent again to every registered callback inside the wait loop.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
            shadowOf(online).addCapability(capability);
        }
        // Setting the capabilities on the active network answers direct queries. Re-sending them
        // in the loop answers code that listens for capability changes.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        // 188: category and action as resources, the label as text.
        ConfigValue.appXScope.getAnalyticsDependencies().getAnalyticsComponent().track(new AnalyticsEvent(
                R.string.rules_category, R.string.rules_go_back_event, null, null, null, "u5-label", 188));
        // The loop runs at most 50 rounds. Each sleeps 100 ms of real time for background threads,
        // then advances the main looper by 30 s of virtual time so delayed work falls due. That
        // allows about 5 s of wall time and 25 virtual minutes in all, and the loop stops early
        // once both conditions hold.
        for (int i = 0; i < 50 && (!stub.store().metricEvents().toString().contains("u5-label") || leftInQueue() > 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            // Re-sending on every round also reaches callbacks that were registered after the loop
            // began.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
            }
        }

        // The stub's recorded events serve as the failure message, so a failure shows what did
        // arrive.
        assertTrue(String.valueOf(stub.store().metricEvents()), stub.store().metricEvents().toString().contains("u5-label"));
        // The loop can also end by running out of rounds, so the empty queue is asserted
        // separately. Zero rows means the uploaded event was removed.
        assertEquals(0, leftInQueue());
    }

    /** The stored events with this test's label. */
    private static int leftInQueue() {
        // The query goes through the app's own database helper, so it reads the same
        // zenbebex_events table the tracker writes to. COUNT(*) always yields one row, which is
        // why the result of moveToFirst is not checked.
        try (Cursor left = ConfigValue.appXScope.getDependencyContainer().getDatabase().getOpenHelper()
                .getWritableDatabase().query("SELECT COUNT(*) FROM zenbebex_events WHERE label = ?", new Object[] {"u5-label"})) {
            left.moveToFirst();
            return left.getInt(0);
        }
    }
}
