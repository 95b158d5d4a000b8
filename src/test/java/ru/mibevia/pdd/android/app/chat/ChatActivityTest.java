package ru.mibevia.pdd.android.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.norlavia.android.comments.chat.ui.view.AvatarView;
import java.io.File;
import java.io.FileOutputStream;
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
 * Chat: the chat opened from a chat push lists the thread's comments from the comments
 * REST service (the stub server), shows a message the user sends and sends it there (later, when the
 * server was down), with a picked photo too; another user's new comment comes in through the
 * comments socket; a new chat name is saved there.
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
        seed();
    }

    /** Another user (her comments profile) and her comment in the app's chat thread. */
    private static void seed() throws Exception {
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
        long begun = System.currentTimeMillis() / 1000;
        // The intent as ChatActivityService builds it for a chat push.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup();
        ChatActivity activity = chat.get();
        String rows = awaitRow(activity, "Кто сдавал в Туле?");
        assertTrue(rows, rows.contains("Анна"));
        // The row shown while older comments load offers no retry (the fail row does).
        assertFalse(rows, rows.contains("Повторить"));
        assertSmallRoundAvatar(activity, "А");

        // Comments sort by whole seconds: the user writes in a later second than every comment stored before.
        while (System.currentTimeMillis() / 1000 <= begun) {
            Thread.sleep(50);
        }
        ((EditText) activity.findViewById(R.id.cmt_send_edit)).setText("Привет всем");
        activity.findViewById(R.id.cmt_send_btn).performClick();
        awaitRow(activity, "Привет всем");
        assertTrue(newestRow(activity).contains("Привет всем"));
        // The pending comment goes out through PddCommentsSendWorker once the network is validated.
        validateNetwork(activity);
        awaitOnServer("Привет всем", Duration.ofMillis(100));
        close(chat);
    }

    @Test
    public void aCommentSentWhileTheServerIsDownStaysPendingAndTheWorkerSendsItLater() throws Exception {
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup();
        ChatActivity activity = chat.get();
        awaitRow(activity, "Кто сдавал в Туле?");
        int port = new URL(stub.url()).getPort();
        stub.stop();
        ((EditText) activity.findViewById(R.id.cmt_send_edit)).setText("Есть кто?");
        activity.findViewById(R.id.cmt_send_btn).performClick();
        validateNetwork(activity);
        // The worker's send fails: the comment stays in the list and is kept on disk as pending.
        File pending = new File(activity.getCacheDir(), "pending/drom-pdd-chat_chat");
        for (int i = 0; i < 100 && pending.length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(pending.length() > 0);
        awaitRow(activity, "Есть кто?");
        // The server is back: the rescheduled worker sends the comment once its 30 s have passed.
        stub = server.Server.start(port);
        seed();
        awaitOnServer("Есть кто?", Duration.ofSeconds(2));
        close(chat);
    }

    @Test
    public void aPickedPhotoIsUploadedWithTheComment() throws Exception {
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup();
        ChatActivity activity = chat.get();
        awaitRow(activity, "Кто сдавал в Туле?");
        // The picker's result (an image file) goes into the message box, then out with the message.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatFragment) {
                fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            }
        }
        ((EditText) activity.findViewById(R.id.cmt_send_edit)).setText("Мой знак");
        activity.findViewById(R.id.cmt_send_btn).performClick();
        validateNetwork(activity);
        String thread = awaitOnServer("Мой знак", Duration.ofMillis(100));
        assertTrue(thread, thread.contains("\"images\":[{\"id\""));
        close(chat);
    }

    @Test
    public void anotherUsersCommentComesThroughTheSocketIntoTheList() throws Exception {
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup();
        awaitRow(chat.get(), "Кто сдавал в Туле?");
        // The chat joins its thread's room on the comments socket (and reloads the thread once online).
        for (int i = 0; i < 60 && (i < 10 || !stub.socketRooms().contains("/threads/drom-pdd-chat/chat")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        post("/backend/v3.3/comments/add", "{\"threadType\":\"drom-pdd-chat\",\"threadName\":\"chat\","
                + "\"text\":\"Я сдавала, всё просто\",\"pastafarian\":\"anna\"}");
        awaitRow(chat.get(), "Я сдавала, всё просто");
        assertTrue(newestRow(chat.get()).contains("Я сдавала, всё просто"));
        close(chat);
    }

    @Test
    public void aTappedMentionStaysWhenTheUserEditsTextBeforeIt() throws Exception {
        post("/backend/v3.1/profiles/save?pastafarian=oleg", "{\"display_name\":\"Олег\"}");
        post("/backend/v3.3/comments/add", "{\"threadType\":\"drom-pdd-chat\",\"threadName\":\"chat\","
                + "\"text\":\"@Анна спасибо\",\"replyProfileIds\":\"[1]\",\"pastafarian\":\"oleg\"}");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup();
        ChatActivity activity = chat.get();
        awaitRow(activity, "@Анна спасибо");
        // A tap on the mention in the comment puts it into the message box.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.cmt_send_btn).getParent().getParent()).getChildAt(0);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
            list.getAdapter().bindViewHolder(holder, position);
            clickMention(holder.itemView, "@Анна");
        }
        EditText edit = activity.findViewById(R.id.cmt_send_edit);
        assertEquals("@Анна ", edit.getText().toString());
        // The user writes a greeting before the mention, then takes back its first letter.
        edit.getText().insert(0, "Привет ");
        edit.getText().delete(0, 1);
        assertEquals("ривет @Анна ", edit.getText().toString());
        close(chat);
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

    /**
     * The first row whose avatar shows {@code initials}, laid out at the list's width: its avatar is a
     * small square that the initials' circle fills, with the initials in the middle.
     */
    private static void assertSmallRoundAvatar(ChatActivity activity, String initials) {
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.cmt_send_btn).getParent().getParent()).getChildAt(0);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
            list.getAdapter().bindViewHolder(holder, position);
            AvatarView avatar = holder.itemView.findViewById(R.id.avatar);
            if (avatar != null && avatar.nameView.getText().toString().equals(initials)) {
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                String size = avatar.getWidth() + "x" + avatar.getHeight() + " in a row " + list.getWidth() + " wide";
                assertTrue(size, avatar.getWidth() > 0 && avatar.getWidth() < list.getWidth() / 4);
                assertEquals(size, avatar.getWidth(), avatar.getHeight());
                assertEquals(avatar.getWidth() + "x" + avatar.getHeight(), avatar.nameView.getWidth() + "x" + avatar.nameView.getHeight());
                assertEquals(Gravity.CENTER, avatar.nameView.getGravity() & Gravity.CENTER);
                return;
            }
        }
        throw new AssertionError("no row with the avatar " + initials);
    }

    /** The texts of the newest row (position 0) as the list lays it out at its bottom, above the message box. */
    private static String newestRow(ChatActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.cmt_send_btn).getParent().getParent()).getChildAt(0);
        RecyclerView.ViewHolder newest = list.findViewHolderForAdapterPosition(0);
        StringBuilder row = new StringBuilder();
        if (newest != null) {
            texts(newest.itemView, row);
        }
        return row.toString();
    }

    /**
     * Closes the chat: it leaves the comments manager's listeners (the app's, kept for the next
     * screens), and the comments socket disconnects 30 s after the chat's last pause.
     */
    private static void close(ActivityController<ChatActivity> chat) {
        chat.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    }

    /** Makes the network validated, for the app's callbacks and later ones (Robolectric's never is). */
    private static void validateNetwork(ChatActivity activity) {
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), validated);
        }
    }

    /** Waits until the comments server holds a comment with {@code text}, letting the app's clock run by {@code step}. */
    private static String awaitOnServer(String text, Duration step) throws Exception {
        String thread = "";
        for (int i = 0; i < 100 && !thread.contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(step);
            HttpURLConnection find = (HttpURLConnection) new URL(stub.url() + "/backend/v3.1/comments/find?where=%7B%7D").openConnection();
            thread = new String(find.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(thread, thread.contains(text));
        return thread;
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

    /** Taps the mention {@code name} where a text in {@code view} shows it. */
    private static void clickMention(View view, String name) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(name)) {
                    span.onClick(view);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickMention(((ViewGroup) view).getChildAt(i), name);
            }
        }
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
