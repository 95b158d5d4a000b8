/*
 * Follows the favourites fail path end to end, over the app's real databases and with a stub
 * server for the class. The first test inserts one favourite into main.db, runs FavoriteActivity,
 * answers the question wrong and ends the run. It then builds each started screen in turn,
 * FavoriteResultFailActivity and then MistakesActivity, and checks counts, texts and the review's
 * questions. The second test seeds a finished favourites session directly; one of its question ids
 * is absent from the question bank. It checks that MistakesActivity drops that row and keeps the
 * other row's answer. After each step the looper is advanced by a few seconds, so delayed work
 * runs.
 */
package ru.mibevia.pdd.android.app.favorite.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.database.setup.DatabaseHolder;
import app.delegates2.ScopeRegistry;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import question.model.QuestionMode;
import question.ui.QuestionFragment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.favorite.ui.FavoriteActivity;
import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;

/**
 * Job 9 (favourites): a favourites run with a wrong answer opens the fail result with the counts;
 * its first button opens the run's mistakes, which show the question answered wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteResultFailActivityTest {

    /**
     * Shared stub, started once for the class and stopped after it.
     */
    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // A Robolectric setting applied before any activity of this class is built; it is not
        // cleared afterwards.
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
    public void aWrongAnswerOpensTheFailResultAndItsMistakes() {
        // Category 0 matches the category_id of the favourite inserted below. commit writes it
        // synchronously, before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        DatabaseHolder databases = (DatabaseHolder) ScopeRegistry.resolve(DatabaseHolder.class);
        // The favourite is written straight into main.db through the open helper, not through the
        // app's own add path.
        databases.mainDatabase.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO favorite_question (question_id, time_added, category_id) VALUES (?, ?, ?)",
                new Object[] {1L, System.currentTimeMillis(), 0});
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        // Three seconds of looper time let the question load and the pager create its page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        QuestionFragment page = null;
        // Keeps the last QuestionFragment found; with one favourite there is a single page.
        for (Fragment f : favorites.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment) {
                page = (QuestionFragment) f;
            }
        }
        RecyclerView answers = page.requireView().findViewById(R.id.answers);
        // The list has not been laid out in this test, so it is measured and laid out by hand at
        // 720 by 4000. This creates its child rows; without it getChildAt would return null.
        answers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        answers.layout(0, 0, 720, 4000);
        // Answer 1 is wrong (paper.db question 1: the right one is 2); the wrong answer stays, and
        // the next button ends the run.
        answers.getChildAt(1).performClick();
        // Lets the answer's feedback settle before the next button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        favorites.findViewById(R.id.go_to_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(favorites).getNextStartedActivity();
        assertNotNull("no result screen", next);
        assertEquals(FavoriteResultFailActivity.class.getName(), next.getComponent().getClassName());
        // One question in the run and none correct. The -1 default makes a missing extra fail the
        // check.
        assertEquals(1, next.getIntExtra("COMMON_COUNT", -1));
        assertEquals(0, next.getIntExtra("CORRECT_COUNT", -1));
        // The fail screen is built from the exact intent that was started, so it reads the same
        // extras.
        FavoriteResultFailActivity fail = Robolectric.buildActivity(FavoriteResultFailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The errors line shown for 1 wrong answer out of 1.
        assertEquals("1 ошибка из 1 вопроса", ((TextView) fail.findViewById(R.id.errors_text)).getText().toString());

        // The first button starts MistakesActivity. The assertions below expect it in FAVORITE
        // mode for this run.
        fail.findViewById(R.id.primary_button).performClick();
        Intent mistakes = shadowOf(fail).getNextStartedActivity();
        assertEquals(MistakesActivity.class.getName(), mistakes.getComponent().getClassName());
        MistakesActivity review = Robolectric.buildActivity(MistakesActivity.class, mistakes).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The fields are read directly: the review must hold only question 1, with answer 1 as it
        // was picked.
        assertEquals(QuestionMode.FAVORITE, review.mode);
        assertEquals(1, review.questions.length);
        assertEquals(1L, review.questions[0].question.getId());
        // selectedAnswer is an Integer, so it is compared as a boxed 1.
        assertEquals(Integer.valueOf(1), review.questions[0].selectedAnswer);
        // Its page shows the question.
        assertEquals("Билет 1, вопрос 1", ((TextView) review.findViewById(R.id.question_text)).getText().toString());
    }

    @Test
    public void aStoredMistakeWhoseQuestionIsGoneLeavesTheOthersTheirAnswers() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        DatabaseHolder databases = (DatabaseHolder) ScopeRegistry.resolve(DatabaseHolder.class);
        SupportSQLiteDatabase db = databases.mainDatabase.getOpenHelper().getWritableDatabase();
        // A stored favourites session: question 999999 is no longer in the question store, and
        // question 1 (the next wrong one) was answered 1.
        db.execSQL("INSERT INTO session (_id, questions_mode, root_id, current_question, started_at, finished, category_id)"
                + " VALUES (1000, ?, NULL, 0, 0, 1, 0)", new Object[] {QuestionMode.FAVORITE.code});
        // Session 1000 gets two wrong rows: order 1 points at 999999, which the bank lacks, and
        // order 2 points at question 1 with answer 1.
        db.execSQL("INSERT INTO session_question (session_id, order_id, question_id, answer_id, is_correct, category_id)"
                + " VALUES (1000, 1, 999999, 3, 0, 0), (1000, 2, 1, 1, 0, 0)");

        // Opened through MistakesActivity's own createIntent in FAVORITE mode, with no run before
        // it.
        MistakesActivity review = Robolectric.buildActivity(MistakesActivity.class, MistakesActivity.createIntent(
                RuntimeEnvironment.getApplication(), QuestionMode.FAVORITE, null, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only the question still in the bank is left. It keeps its own answer 1, not the 3 stored
        // on the dropped row.
        assertEquals(1, review.questions.length);
        assertEquals(1L, review.questions[0].question.getId());
        assertEquals(Integer.valueOf(1), review.questions[0].selectedAnswer);
    }
}
