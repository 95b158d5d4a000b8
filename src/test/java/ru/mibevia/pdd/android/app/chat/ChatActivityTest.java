package ru.mibevia.pdd.android.app.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Chat (jobs.md 22): the chat opened from a chat push lists the thread's comments from the comments
 * REST service (the stub server), each row with its author and text; a new chat name is saved there.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        // The comments project and key are not in the app: a run names them.
        System.setProperty("app.comments.project", "test-project");
        System.setProperty("app.comments.apiKey", "test-key");
        // Another user (her comments profile) and her comment in the app's chat thread.
        post("/backend/v3.1/profiles/save?pastafarian=anna", "{\"display_name\":\"Анна\"}");
        post("/backend/v3.3/comments/add?autoCreateThread=true", "{\"threadType\":\"drom-pdd-chat\",\"threadName\":\"chat\","
                + "\"text\":\"Кто сдавал в Туле?\",\"pastafarian\":\"anna\"}");
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
        System.clearProperty("app.comments.project");
        System.clearProperty("app.comments.apiKey");
    }

    @Test
    public void theChatListsTheThreadsComments() throws Exception {
        // The intent as ChatActivityService builds it for a chat push.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 50 && rows.indexOf("Кто сдавал в Туле?") < 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rows.setLength(0);
            RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
            RecyclerView.Adapter adapter = list.getAdapter();
            // Each row as the list binds it.
            for (int position = 0; position < adapter.getItemCount(); position++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
                texts(holder.itemView, rows);
            }
        }
        assertTrue(rows.toString(), rows.indexOf("Кто сдавал в Туле?") >= 0);
        assertTrue(rows.toString(), rows.indexOf("Анна") >= 0);
    }

    @Test
    public void aNewChatNameIsSavedOnTheCommentsServer() throws Exception {
        ChangeNameActivity activity = Robolectric.buildActivity(ChangeNameActivity.class,
                ChangeNameActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        activity.binding.name.setText("Водитель Петя");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).getOptionsMenu().performIdentifierAction(ru.mibevia.pdd.android.app.R.id.ready, 0);
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        HttpURLConnection profiles = (HttpURLConnection) new URL(stub.url() + "/backend/v3.1/profiles/find").openConnection();
        String answer = new String(profiles.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"display_name\":\"Водитель Петя\""));
    }

    private static void post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(stub.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        connection.getResponseCode();
    }

    private static void texts(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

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
