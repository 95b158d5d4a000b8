/*
 * Runs FavoriteActivity under Robolectric over main.db seeded through DatabaseHolder, with
 * category 0 selected and a stub server for the class. The first test keeps question 1 and lays
 * out the single page's answer list by hand. It taps the right answer and follows the started
 * intent to FavoriteResultSuccessActivity, then searches that screen's text for the no-errors
 * string. The second test keeps an id the question bank lacks and expects an empty pager. The
 * texts helper joins the text of every TextView under a view for that search.
 */
package ru.mibevia.pdd.android.app.favorite.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;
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
import ru.mibevia.pdd.android.app.R;

/**
 * Job 9 (favourites): the favourites screen sets out the questions kept in main.db's favorite_question; the right
 * answer to the only one opens the success result.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    /**
     * Shared stub, started once for the class and stopped after it.
     */
    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // A Robolectric setting applied before any activity here is built; it is left set after
        // the class.
        System.setProperty("robolectric.createActivityContexts", "true");
        stub = server.Server.start(0);
        // Published under app.server and cleared after the class.
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theFavouritesScreenShowsTheKeptQuestionsOfTheCategory() {
        // Category 0 matches the favourite's category_id below. commit writes it before the
        // activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        DatabaseHolder databases = (DatabaseHolder) ScopeRegistry.resolve(DatabaseHolder.class);
        databases.mainDatabase.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO favorite_question (question_id, time_added, category_id) VALUES (?, ?, ?)",
                new Object[] {1L, System.currentTimeMillis(), 0});

        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        // Three seconds of looper time for the load and the pager's first page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = favorites.findViewById(R.id.view_pager);
        // One kept question in category 0 gives exactly one page.
        assertEquals(1, pager.getAdapter().getCount());

        // The one page shows its answers; a tap on the right one (2) is marked.
        question.ui.QuestionFragment page = null;
        // Takes the last QuestionFragment the manager holds; with one page there is only one.
        for (androidx.fragment.app.Fragment f : favorites.getSupportFragmentManager().getFragments()) {
            if (f instanceof question.ui.QuestionFragment) {
                page = (question.ui.QuestionFragment) f;
            }
        }
        org.junit.Assert.assertNotNull("no page", page);
        androidx.recyclerview.widget.RecyclerView answers = page.requireView().findViewById(R.id.answers);
        // Measured and laid out by hand so the RecyclerView creates its child views. A height of
        // 4000 leaves room for all five rows.
        answers.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        answers.layout(0, 0, 720, 4000);
        // The question, its 3 answers and the favourite row.
        assertEquals(5, answers.getAdapter().getItemCount());
        // Child 0 is the question row, so children 1 to 3 are the answers and child 2 is answer 2,
        // the right one.
        answers.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The page's question records the tapped answer as a boxed 2.
        assertEquals(Integer.valueOf(2), page.getQuestion().selectedAnswer);
        // The only favourite answered right ends the run, so a started result is expected without
        // any further step.
        android.content.Intent next = shadowOf(favorites).getNextStartedActivity();
        // All favourites answered right: the success result.
        org.junit.Assert.assertNotNull("no result screen", next);
        assertEquals(ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultSuccessActivity.class.getName(),
                next.getComponent().getClassName());
        android.app.Activity result = Robolectric.buildActivity(
                ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultSuccessActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Every TextView's text in the window goes into one string, which is also the failure
        // message, so a failed check shows all text on screen.
        String shown = texts(result.getWindow().getDecorView());
        org.junit.Assert.assertTrue(shown, shown.contains(result.getString(R.string.result_without_errors)));
    }

    /** A kept question that the question bank no longer has: the favourites screen still opens, with no page. */
    @Test
    public void aKeptQuestionMissingFromTheBankLeavesTheScreenOpen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        DatabaseHolder databases = (DatabaseHolder) ScopeRegistry.resolve(DatabaseHolder.class);
        // 999999 serves as an id the question bank does not hold; the category is again 0.
        databases.mainDatabase.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO favorite_question (question_id, time_added, category_id) VALUES (?, ?, ?)",
                new Object[] {999999L, System.currentTimeMillis(), 0});

        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = favorites.findViewById(R.id.view_pager);
        // The missing question yields no page rather than an error, and the screen still opened.
        assertEquals(0, pager.getAdapter().getCount());
    }

    /**
     * Walks depth-first. A TextView adds its text plus " | " and stops there. A ViewGroup joins
     * its children's results in child order. Any other view adds "". For a group holding TextViews
     * A and B the result is "A | B | ".
     */
    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + " | ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
