package ru.mibevia.pdd.android.app.profile.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.delegates2.ScopeRegistry;
import app.profile.ProfileComponent;
import app.ralvozo.RalvoZoRepository;
import app.ui.theme.AppComponents;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import profile.model.Profile;

/**
 * Job 19 (profile): a profile handed to the app's profile uploader (the c_2 over WorkScheduler and Json that
 * ProfileComponentFactory builds for the school review's repository) goes out through ProfileUpdateWorker, which
 * sends it to the server (PUT /v1.2/pdd/profile) and keeps the server's answer as the cached profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileUpdateWorkerTest {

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
    public void theProfileReachesTheServer() throws Exception {
        RalvoZoRepository reviews = (RalvoZoRepository) ScopeRegistry.resolve(RalvoZoRepository.class);
        // enqueueProfileUpdate, under its Java name P.
        io.sentry.internal.debugmeta.c_2 uploader = (io.sentry.internal.debugmeta.c_2) reviews.preferenceFactory.debugMeta;

        // The work waits for a connected network, which Robolectric never reports by itself. WorkManager's network
        // tracker starts on WorkManager's own thread at any time: it reads the network as it is when it starts and hears
        // of changes after. So the network is validated before the work is queued, and told so until the work is done.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        uploader.P(new Profile("Водитель", 25, null, "Петров", null));
        WorkInfo info = null;
        for (int i = 0; i < 150 && (info == null || !info.getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(network.getActiveNetwork(), validated);
            }
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork("profile_update_work").get();
            info = infos.isEmpty() ? null : infos.get(0);
            Thread.sleep(100);
        }
        assertEquals(String.valueOf(info), WorkInfo.State.SUCCEEDED, info == null ? null : info.getState());
        String deviceId = ((AppComponents) ScopeRegistry.resolve(AppComponents.class)).deviceIdSource.getDeviceId();
        String stored = new String(new URL(stub.url() + "/v1.2/pdd/profile?deviceId=" + deviceId).openStream().readAllBytes(),
                StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("\"nickName\":\"Водитель\"") && stored.contains("\"cityId\":25"));
        Profile cached = ((ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class)).profileCache.getProfile();
        assertEquals("Водитель", cached.nickName);
    }
}
