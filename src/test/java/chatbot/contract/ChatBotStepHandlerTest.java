package chatbot.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.delegates2.ScopeRegistry;
import app.profile.ProfileComponent;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.shadows.ShadowActivity;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;
import ru.mibevia.pdd.android.app.papers.PapersActivity;
import ru.mibevia.pdd.android.app.school.select.SchoolSelectActivity;

/**
 * The papers chat bot's steps: opening the bot starts its introduction, which shows its
 * message and offers its answers on the chat's buttons; "agree" is echoed as the user's message and
 * the next step (the school select, whose school list opens) asks its question, and so on through the
 * theory, practice and administration ratings to the review, whose draft is kept when the chat is
 * closed and comes back when it is opened again. A valid review of the picked school reaches the server.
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
    public void theBotShowsItsIntroductionAndAnAnswerLeadsToTheNextStep() throws Exception {
        PapersActivity papers = papersInBerdsk();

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
                papers.getString(R.string.chatbot_select_school_message)), messages(chat));
        assertEquals(View.GONE, agree.getVisibility());

        // The school step opens the school list of the profile's city; the picked school is the
        // user's answer, and the theory rating asks its question, then the practice rating.
        pickTheFirstSchool(papers);
        assertEquals(Arrays.asList("Автошкола Север", papers.getString(R.string.chatbot_rate_theory_message)),
                messages(chat).subList(3, 5));
        ((RatingBar) papers.findViewById(R.id.rating_bar)).setRating(3f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(papers.getString(R.string.chatbot_rate_practice_message), last(chat));

        // The practice rating is answered on the rating bar: the stars are echoed and the administration
        // rating asks its question.
        ((RatingBar) papers.findViewById(R.id.rating_bar)).setRating(4f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(9, messages(chat).size());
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

        // A valid review of the picked school is sent, and the bot thanks for it.
        String text = "Хорошая автошкола: опытные инструкторы, удобное расписание и чистые машины.";
        field.setText(text);
        agree.performClick();
        String thanks = papers.getString(R.string.chatbot_excellent_review);
        for (int i = 0; i < 60 && !messages(chat).contains(thanks); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> all = messages(chat);
        assertEquals(text, all.get(all.indexOf(thanks) - 1));
        // The chat moved on to the education cost: it asks the cost; a cost sent is the user's answer.
        assertEquals(papers.getString(R.string.chatbot_education_cost_question), last(chat));
        ((EditText) papers.findViewById(R.id.input_control)).setText("25000");
        papers.findViewById(R.id.send_review_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("25000", last(chat));
        assertTrue(papers.getSharedPreferences("CHAT_BOT_PREFS", 0).getString("persisted_node_tag", "").contains("case_7"));
        String deviceId = App.get(app.network4.NetworkConfig.class).deviceIdProvider.getDeviceId();
        String sent;
        try (InputStream in = new URL(stub.url() + "/v1.2/pdd/user/reviews?deviceId=" + deviceId).openStream()) {
            sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(sent, sent.contains("\"schoolId\":3") && sent.contains(text) && sent.contains("\"theoryMark\":3")
                && sent.contains("\"managementMark\":5"));
    }

    /** Without a city in the profile, the school step has the city picked first, then opens its schools. */
    @Test
    public void withoutACityTheCityIsPickedFirst() {
        PapersActivity papers = papers();
        papers.findViewById(R.id.bottom_sheet_fab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        papers.findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.IntentForResult cities = shadowOf(papers).getNextStartedActivityForResult();
        assertEquals(SingleParentSelectActivity.class.getName(), cities.intent.getComponent().getClassName());
        shadowOf(papers).receiveResult(cities.intent, Activity.RESULT_OK,
                new Intent().putExtra("extra_parent_id", 1).putExtra("extra_child_id", 2).putExtra("extra_child_name", "Бердск"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent schools = shadowOf(papers).getNextStartedActivityForResult().intent;
        assertEquals(SchoolSelectActivity.class.getName(), schools.getComponent().getClassName());
        assertEquals(2, schools.getIntExtra("city_id", -1));
    }

    /** The papers screen of a user whose profile is in Бердск (city 2 of auto_schools.db). */
    private static PapersActivity papersInBerdsk() {
        ((ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class)).profileManager.createAndStore("Водитель", 2, null, null);
        return papers();
    }

    private static PapersActivity papers() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return papers;
    }

    /** Taps the first school of the list that the chat opened and hands the pick back to the chat. */
    private static void pickTheFirstSchool(PapersActivity papers) throws InterruptedException {
        ShadowActivity.IntentForResult request = shadowOf(papers).getNextStartedActivityForResult();
        assertEquals(2, request.intent.getIntExtra("city_id", -1));
        SchoolSelectActivity schools = Robolectric.buildActivity(SchoolSelectActivity.class, request.intent).setup().get();
        RecyclerView list = schools.findViewById(R.id.school_list);
        for (int i = 0; i < 40 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).performClick();
        shadowOf(papers).receiveResult(request.intent, shadowOf(schools).getResultCode(), shadowOf(schools).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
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
