package com.norlavia.android.pushclient.sync.interact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.work.impl.WorkManagerImpl;
import app.auth.AuthToken;
import app.delegates2.ScopeRegistry;
import app.di10.AuthComponent;
import com.norlavia.android.pushclient.hms.service.HmsService;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import profile.model.SiteUser;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.settings.sub.notification.ui.NotificationSettingsActivity;

/**
 * Push token registration: the push sync worker that the app's start enqueues (PushSyncWorker, the
 * copy in this package) registers the device's push token at the push service with the enabled channels; a channel
 * the user turns on in the notification settings is then subscribed.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSyncWorkerTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        // The push service's client key, which the app does not carry (hub.PushHub.CLIENT_KEY_PROPERTY).
        System.setProperty("app.push.clientKey", "client-key");
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
        System.clearProperty("app.push.clientKey");
    }

    @Test
    public void aNewTokenIsRegisteredAndANewChannelSubscribed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device with HMS Core, online (the sync work waits for a connected network), and a signed-in user.
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hmsCore);
        ConnectivityManager connectivity = WorkManagerImpl.getInstance(app).getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN}) {
            shadowOf(online).addCapability(capability);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).authStorage.saveSession(new AuthToken("token-1", "ring-1"),
                new SiteUser("7", "user1", "user1@example.org", 0, new java.util.ArrayList()));

        // HMS hands the app its push token (the app keeps it); the push sync that the app's start enqueued runs once
        // the network is connected and registers the token with the enabled channels.
        Robolectric.buildService(HmsService.class).create().get().onNewToken("hms-token-1");
        Set<String> channels = channels(connectivity, online, 1);
        assertEquals(new LinkedHashSet<>(Arrays.asList("APPLICATION_BROADCAST")), channels);

        // The user turns the new-app news on: the system's channel setting, then the switch of the app's notification
        // settings; the sync that follows subscribes its push channel.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        NotificationChannel newApps = notifications.getNotificationChannel("new_apps");
        newApps.setImportance(NotificationManager.IMPORTANCE_HIGH);
        notifications.createNotificationChannel(newApps);
        NotificationSettingsActivity settings = Robolectric.buildActivity(NotificationSettingsActivity.class,
                new Intent(app, NotificationSettingsActivity.class)).setup().get();
        settings.findViewById(R.id.notify_new_apps).performClick();
        channels = channels(connectivity, online, 2);
        assertEquals(new LinkedHashSet<>(Arrays.asList("APPLICATION_BROADCAST", "DROMPDD_BROADCAST")), channels);
    }

    /** The channels the push service holds for the token, once the app's work (online) has brought them to the size. */
    private static Set<String> channels(ConnectivityManager connectivity, NetworkCapabilities online, int size) throws InterruptedException {
        for (int i = 0; i < 50 && stub.store().pushChannels("hms-token-1").size() < size; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
            }
        }
        return stub.store().pushChannels("hms-token-1");
    }
}
