package ru.mibevia.pdd.review.interact;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.delegates2.ScopeRegistry;
import app.ralvozo.RalvoZoRepository;
import app.reviews.RalvoZo;
import app.scheduling.SchedulerDelegate;

/**
 * Job 16, the school review of the papers screen: marks the user gave and left without text are
 * sent, once the device is online, by SendRalvoZoWorker to v1.2/pdd/schools/{id}/review.
 */
@RunWith(RobolectricTestRunner.class)
public class SendRalvoZoWorkerTest {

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
    public void theRatedReviewIsSentByTheWorker() throws Exception {
        // The device is online (the send waits for a connected network), as WorkManager sees it.
        ConnectivityManager connectivity = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
                .getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
            shadowOf(online).addCapability(capability);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        // What the papers screen's review presenter does: each mark is saved (setRate), and leaving
        // the screen with marks but no text schedules the send (onDestroy).
        RalvoZoRepository reviews = (RalvoZoRepository) ScopeRegistry.resolve(RalvoZoRepository.class);
        RalvoZo review = reviews.ralvoZoApi.loadCachedReview();
        review.schoolId = 3;
        review.theoryMark = 4;
        reviews.ralvoZoApi.saveReview(review);
        new SchedulerDelegate(1, reviews.workScheduler).schedule();

        // The reviews of this device, under the id the review API sends.
        String deviceId = ((device.DeviceIdManager) reviews.ralvoZoApi.first).getDeviceId();
        String sent = "";
        for (int i = 0; i < 50 && !sent.contains("\"schoolId\":3"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
            }
            try (InputStream in = new URL(stub.url() + "/v1.2/pdd/user/reviews?deviceId=" + deviceId).openStream()) {
                sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        assertTrue(sent, sent.contains("\"schoolId\":3") && sent.contains("\"theoryMark\":4"));
    }
}
