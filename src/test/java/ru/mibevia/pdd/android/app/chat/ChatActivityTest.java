package ru.mibevia.pdd.android.app.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import ru.mibevia.pdd.android.app.R;

/**
 * Chat (jobs.md 22): the chat opened from a chat push lists the thread's comments from the comments
 * REST service (the stub server), shows a message the user sends and sends it there; a new chat name
 * is saved there.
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
    public void theChatListsTheThreadsCommentsAndTheUsersMessage() throws Exception {
        // The intent as ChatActivityService builds it for a chat push.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup();
        ChatActivity activity = chat.get();
        String rows = awaitRow(activity, "Кто сдавал в Туле?");
        assertTrue(rows, rows.contains("Анна"));

        ((EditText) activity.findViewById(R.id.cmt_send_edit)).setText("Привет всем");
        activity.findViewById(R.id.cmt_send_btn).performClick();
        awaitRow(activity, "Привет всем");
        // The pending comment goes out through PddCommentsSendWorker once the network is validated
        // (Robolectric's network never reports it by itself).
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), validated);
        }
        String thread = "";
        for (int i = 0; i < 50 && !thread.contains("Привет всем"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            HttpURLConnection find = (HttpURLConnection) new URL(stub.url() + "/backend/v3.1/comments/find?where=%7B%7D").openConnection();
            thread = new String(find.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(thread, thread.contains("Привет всем"));
        // The chat leaves the comments manager's listeners (the app's, kept for the next screens).
        chat.pause().stop().destroy();
    }

    @Test
    public void aNewChatNameIsSavedOnTheCommentsServer() throws Exception {
        ChangeNameActivity activity = Robolectric.buildActivity(ChangeNameActivity.class,
                ChangeNameActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        activity.binding.name.setText("Водитель Петя");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.ready, 0);
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        HttpURLConnection profiles = (HttpURLConnection) new URL(stub.url() + "/backend/v3.1/profiles/find").openConnection();
        String answer = new String(profiles.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"display_name\":\"Водитель Петя\""));
    }

    /** The texts of the chat's rows, each row as the list binds it, once one of them shows {@code text}. */
    private static String awaitRow(ChatActivity activity, String text) throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 50 && rows.indexOf(text) < 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rows.setLength(0);
            RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.cmt_send_btn).getParent().getParent()).getChildAt(0);
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
                list.getAdapter().bindViewHolder(holder, position);
                texts(holder.itemView, rows);
            }
        }
        assertTrue(rows.toString(), rows.indexOf(text) >= 0);
        return rows.toString();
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
}
