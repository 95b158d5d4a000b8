package chatbot.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.papers.PapersActivity;

/**
 * The papers chat bot's steps (issue 16): opening the bot starts its introduction, which shows its
 * message and offers its answers on the chat's buttons; "agree" is echoed as the user's message and
 * the next step (the practice rating) asks its question, and so on to the review, whose draft is kept
 * when the chat is closed and comes back when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBotStepHandlerTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theBotShowsItsIntroductionAndAnAnswerLeadsToTheNextStep() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        papers.findViewById(R.id.bottom_sheet_fab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView chat = papers.findViewById(R.id.chat_history);
        assertEquals(Arrays.asList(papers.getString(R.string.chatbot_introduction_message)), messages(chat));
        TextView agree = papers.findViewById(R.id.ok_button);
        assertEquals(papers.getString(R.string.chatbot_introduction_ok_button), agree.getText().toString());
        assertEquals(papers.getString(R.string.chatbot_introduction_cancel_button),
                ((TextView) papers.findViewById(R.id.cancel_button)).getText().toString());

        agree.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList(papers.getString(R.string.chatbot_introduction_message),
                papers.getString(R.string.chatbot_introduction_ok_button),
                papers.getString(R.string.chatbot_rate_practice_message)), messages(chat));
        assertEquals(View.GONE, agree.getVisibility());

        // The practice rating is answered on the rating bar: the stars are echoed and the administration
        // rating asks its question.
        ((RatingBar) papers.findViewById(R.id.rating_bar)).setRating(4f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(5, messages(chat).size());
        assertEquals(papers.getString(R.string.chatbot_rate_administration_message), last(chat));

        // The administration rating leads on to the review, which offers its input; a review under 50
        // characters is not taken.
        ((RatingBar) papers.findViewById(R.id.rating_bar)).setRating(5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(papers.getString(R.string.chatbot_write_school_review_message), last(chat));
        ((EditText) papers.findViewById(R.id.input_control)).setText("Хорошо");
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(papers.getString(R.string.chatbot_not_valid_review_message), last(chat));

        // Closing the chat keeps the review draft; the chat opened again resumes the review with it.
        EditText field = papers.findViewById(R.id.input_control);
        field.setText("Черновик");
        papers.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        field.setText("");
        papers.findViewById(R.id.bottom_sheet_fab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Черновик", field.getText().toString());
        assertEquals(papers.getString(R.string.chatbot_not_valid_review_message), last(chat));
    }

    private static String last(RecyclerView chat) {
        return messages(chat).get(messages(chat).size() - 1);
    }

    /** The texts the chat list shows, in order. */
    private static List<String> messages(RecyclerView chat) {
        RecyclerView.Adapter adapter = chat.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(chat, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView).getText().toString());
        }
        return texts;
    }
}
