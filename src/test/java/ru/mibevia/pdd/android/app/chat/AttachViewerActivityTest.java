/*
 * Opens the chat, taps a comment's image and checks that the attachment viewer opens at that
 * image. The class setup points the app at a stub server through system properties, which must be
 * set before any activity starts, and seeds it with an upload followed by a comment whose images
 * list names image 1. The test binds every row to find a clickable image, clicks it, and builds
 * the viewer from the intent that the click started.
 */
package ru.mibevia.pdd.android.app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat: a tap on a comment's image in the chat opens the attachment viewer at that image. */
@RunWith(RobolectricTestRunner.class)
public class AttachViewerActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        System.setProperty("app.comments.project", "test-project");
        System.setProperty("app.comments.apiKey", "test-key");
        // Runs before the comment post, so the image the comment names under images already exists
        // on the stub when the comment is added.
        post("/backend/v3.1/images/upload?pastafarian=anna", "application/x-www-form-urlencoded", "file=abc");
        post("/backend/v3.3/comments/add?autoCreateThread=true", "application/json", "{\"threadType\":\"drom-pdd-chat\","
                + "\"threadName\":\"chat\",\"text\":\"Фото знака\",\"images\":[1],\"pastafarian\":\"anna\"}");
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
        System.clearProperty("app.comments.project");
        System.clearProperty("app.comments.apiKey");
    }

    @Test
    public void theCommentsImageOpensInTheViewer() throws Exception {
        org.robolectric.android.controller.ActivityController<ChatActivity> chatController = Robolectric.buildActivity(
                ChatActivity.class, ChatActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup();
        ChatActivity chat = chatController.get();
        View image = null;
        // Polls for at most 50 rounds, each sleeping 100 ms of real time and then running 100 ms
        // of main-looper time, so the chat's load from the stub can land in the adapter.
        for (int i = 0; i < 50 && image == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView list = find(chat.getWindow().getDecorView(), RecyclerView.class);
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                // Each position is bound into a fresh holder, so rows are read from the adapter
                // whatever the list has laid out on screen.
                RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
                list.getAdapter().bindViewHolder(holder, position);
                View row = holder.itemView.findViewById(ru.mibevia.pdd.android.app.R.id.chat_img);
                // Keeps the last row whose image has a click listener; if no round finds one,
                // image stays null and the test fails at the click.
                image = row != null && row.hasOnClickListeners() ? row : image;
            }
        }
        image.performClick();
        // Robolectric records the started intent instead of launching the viewer, so the viewer is
        // built here from that intent.
        Intent viewerIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AttachViewerActivity viewer = Robolectric.buildActivity(AttachViewerActivity.class, viewerIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The start image's high-resolution URL is the stub's address plus the image 1 path.
        assertEquals(stub.url() + "/backend/images/1/high", viewer.readStartImage().image.high);
        // The image's page and the end page.
        assertEquals(2, find(viewer.getWindow().getDecorView(), ViewPager.class).getAdapter().getCount());
        // The chat leaves the comments manager's listeners.
        chatController.pause().stop().destroy();
    }

    private static void post(String path, String type, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(stub.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code makes the connection send the request and wait for the stub's
        // answer before the next seed call.
        connection.getResponseCode();
    }

    /**
     * Depth-first search in child order that returns the first view of the given type, or null
     * when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
