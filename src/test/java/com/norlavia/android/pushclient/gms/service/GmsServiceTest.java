/*
 * Feeds FCM pushes to the app's GmsService, created through the service lifecycle, and reads the
 * notifications that result. A tickets_update push from the configured sender posts one
 * notification on the channel named by its type, with the installed text as its body. The same
 * push from another sender posts none.
 */
package com.norlavia.android.pushclient.gms.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push: the FCM service, created as the system creates it, hands a push from the
 * configured sender to the app's push handler, which posts the notification of its type.
 */
@RunWith(RobolectricTestRunner.class)
public class GmsServiceTest {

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

    /**
     * Builds the push as the bundle a RemoteMessage wraps and hands it straight to
     * onMessageReceived. It then idles the main looper so that any notification posted shows in
     * the shadow manager's list.
     */
    private static List<Notification> receive(String from) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted in both tests, so an empty list in the other-sender case comes from the sender
        // check and not from a missing permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        GmsService service = Robolectric.buildService(GmsService.class).create().get();
        Bundle push = new Bundle();
        push.putString("from", from);
        push.putString("type", "tickets_update");
        push.putString("title", "Билеты обновлены");
        push.putString("text_installed", "Новые билеты уже в приложении");
        service.onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aTicketsUpdatePushPostsItsNotification() {
        List<Notification> posted = receive("YOUR_FCM_SENDER_ID");

        assertEquals(1, posted.size());
        assertEquals("tickets_update", posted.get(0).getChannelId());
        assertEquals("Новые билеты уже в приложении",
                String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aPushFromAnotherSenderIsDropped() {
        assertEquals(0, receive("another-sender").size());
    }
}
