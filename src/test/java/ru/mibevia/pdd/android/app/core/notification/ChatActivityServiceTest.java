/*
 * Starts a stub server and points the app at it for the class. The test calls
 * NotificationService.onMessageReceived directly with a push bundle. It then reads the posted
 * notification from the shadow NotificationManager, takes the intent stored in its content
 * PendingIntent, and runs ChatActivityService with that intent on the test thread. Finally it
 * checks which activity the app started.
 */
package ru.mibevia.pdd.android.app.core.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.mibevia.pdd.android.app.chat.ChatActivity;
import ru.mibevia.pdd.android.app.core.service.NotificationService;

/**
 * Chat: a "new_cmt" push posts the comment notification; its tap goes through
 * ChatActivityService, which opens the chat in a new task. (The chat screen itself needs the
 * comments manager, ChatManagerImpl, which nothing registers: its client keys are not in the app.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityServiceTest {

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
    public void aNewCommentPushOpensTheChat() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        push.putString("type", "new_cmt");
        push.putString("title", "Иван ответил вам");
        push.putString("message", "Согласен, знак 3.27");
        // Calling onMessageReceived directly stands in for the push arriving from the messaging
        // service.
        Robolectric.buildService(NotificationService.class).create().get().onMessageReceived("YOUR_GCM_SENDER_ID", push);

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // The app is new for each test, so this notification can only come from the push above.
        assertEquals(1, posted.size());
        assertEquals("Согласен, знак 3.27", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The shadow gives back the intent inside the PendingIntent without sending it.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(ChatActivityService.class.getName(), tap.getComponent().getClassName());

        ChatActivityService service = Robolectric.buildIntentService(ChatActivityService.class, tap).create().get();
        // onHandleIntent is called directly rather than through the service's worker thread, so
        // its work is done when the call returns.
        service.onHandleIntent(tap);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // A service is not an activity, so it has to start the chat in a new task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
