/*
 * Five Robolectric tests on the papers list and the paper screen, each first storing category 0 in
 * the default shared preferences. Each test builds the activity under test and advances the main
 * looper so loads can deliver. It then forces layout of RecyclerViews at fixed sizes, so row views
 * exist to inspect and click. The helpers page and laidOutAnswers find a pager position's
 * QuestionFragment among the fragment manager's fragments; laidOutAnswers also lays out that
 * page's answers list. One stub server is shared by the class, and its URL is published in
 * app.server.
 */
package ru.mibevia.pdd.android.app.papers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import question.ui.QuestionFragment;
import ru.mibevia.pdd.paper.result.infra.ui.PaperResultActivity;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity;

/** Job 5 (tickets): the papers list opens a paper, and the paper screen sets out its 20 questions. */
@RunWith(RobolectricTestRunner.class)
public class PapersActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Set before any activity in this class is built, so it is in place for every test.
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
    public void aClickOnTheFirstPaperOpensItWithItsTwentyQuestions() {
        // commit writes synchronously, unlike apply, so the category is stored before the activity
        // is built on the next line.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class).setup().get();
        // Three seconds of looper time let the posted loads fill the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView list = papers.findViewById(R.id.papers);
        // Laying the list out at 720 by 4000 makes it create child views for the rows that fit;
        // without this, getChildAt would find nothing to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // The progress header and the 40 papers of paper.db.
        assertEquals(41, list.getAdapter().getItemCount());
        // Takes the first child that has a click listener, which skips the progress header; the
        // loop condition stops at the first hit.
        View first = null;
        for (int i = 0; i < list.getChildCount() && first == null; i++) {
            first = list.getChildAt(i).hasOnClickListeners() ? list.getChildAt(i) : null;
        }
        assertNotNull("no paper takes a click", first);
        first.performClick();

        Intent next = shadowOf(papers).getNextStartedActivity();
        assertEquals(PaperActivity.class.getName(), next.getComponent().getClassName());
        // The first clickable paper row must open paper 1; -1 would mean the extra is missing.
        assertEquals(1, next.getIntExtra("PAPER_ID", -1));
        PaperActivity paper = Robolectric.buildActivity(PaperActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = paper.findViewById(R.id.view_pager);
        // One pager page per question of the paper.
        assertEquals(20, pager.getAdapter().getCount());
    }

    /** A wrong answer is marked and the page stays, so the user sees the right one. */
    @Test
    public void aWrongAnswerIsMarkedAndThePageStays() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperActivity.class)
                .putExtra("PAPER_ID", 1);
        PaperActivity paper = Robolectric.buildActivity(PaperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = paper.findViewById(R.id.view_pager);
        // Answer 1 of question 1 is wrong (the right one is 2).
        laidOutAnswers(paper, 0).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The list is fetched and laid out again so the check reads the rows as rebound after the
        // click.
        RecyclerView answers = laidOutAnswers(paper, 0);
        assertTrue(answers.getChildAt(1).findViewById(R.id.button_root).isSelected());
        // A wrong answer leaves the pager on page 0.
        assertEquals(0, pager.getCurrentItem());
        // selectedAnswer is compared as an Integer object holding answer number 1.
        assertEquals(Integer.valueOf(1), page(paper, 0).getQuestion().selectedAnswer);
    }

    /** Paper 1 answered right to the end opens its result screen. */
    @Test
    public void aPaperAnsweredToTheEndOpensItsResult() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperActivity.class)
                .putExtra("PAPER_ID", 1);
        PaperActivity paper = Robolectric.buildActivity(PaperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = paper.findViewById(R.id.view_pager);
        for (int i = 0; i < 20; i++) {
            // Selects the page without smooth scrolling, then gives it a second so its fragment is
            // attached before page() looks it up.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            QuestionFragment page = page(paper, i);
            // For example, a correct answer of 2 clicks child 2 of the answers list.
            int right = page.getQuestion().question.getCorrectAnswer();
            // Row 0 is the question, row n answer n.
            laidOutAnswers(paper, i).getChildAt(right).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // With all 20 answers right, the paper has started its result screen with 0 errors of 20
        // and a pass.
        Intent next = shadowOf(paper).getNextStartedActivity();
        assertNotNull("no result screen", next);
        assertEquals(PaperResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("ERROR_COUNT", -1));
        assertEquals(20, next.getIntExtra("QUESTION_COUNT", -1));
        assertTrue(next.getBooleanExtra("PASSED", false));
        // The pass is stored for paper 1 (in the background), so the dashboard counts it.
        String stored = null;
        // Polls up to 100 times, 50 ms apart, about 5 seconds in all, without idling the looper,
        // since the write happens off the main thread. group_concat joins paper ids with commas,
        // so one stored pass reads "1" and a duplicate row would read "1,1".
        for (int i = 0; stored == null && i < 100; i++) {
            Thread.sleep(50);
            // Queries through appXScope's main database as it stands.
            android.database.Cursor rows = io.sentry.config.ConfigValue.appXScope.mainDatabase.getOpenHelper()
                    .getReadableDatabase().query("SELECT group_concat(paper_id) FROM paper_result");
            stored = rows.moveToFirst() ? rows.getString(0) : null;
            rows.close();
        }
        assertEquals("1", stored);
        // The result screen shows the clean pass (its figures: PaperResultActivityTest).
        PaperResultActivity result = Robolectric.buildActivity(PaperResultActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        android.view.View root = result.findViewById(android.R.id.content);
        // The root is laid out at 720 by 4000 so the result list binds its first row, whose
        // subtitle is read below.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        RecyclerView list = result.findViewById(R.id.training_content).findViewById(R.id.recycler);
        assertEquals(result.getString(R.string.result_without_errors),
                ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.subtitle)).getText().toString());
    }

    /** A paper finished while the screen is paused shows its result on resume, and only once. */
    @Test
    public void aPaperFinishedWhilePausedShowsItsResultOnceOnResume() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperActivity.class)
                .putExtra("PAPER_ID", 1);
        // The controller is kept so the test can pause and resume the same activity.
        ActivityController<PaperActivity> screen = Robolectric.buildActivity(PaperActivity.class, intent).setup();
        PaperActivity paper = screen.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = paper.findViewById(R.id.view_pager);
        for (int i = 0; i < 20; i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            int right = page(paper, i).getQuestion().question.getCorrectAnswer();
            // Pausing just before the last click makes the paper finish while paused; the check
            // after the loop then expects no started activity.
            if (i == 19) {
                screen.pause();
            }
            laidOutAnswers(paper, i).getChildAt(right).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertNull(shadowOf(paper).getNextStartedActivity());
        screen.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The resume alone must start the result screen.
        Intent next = shadowOf(paper).getNextStartedActivity();
        assertNotNull("no result screen", next);
        assertEquals(PaperResultActivity.class.getName(), next.getComponent().getClassName());
        // Coming back to the paper (e.g. from the result) does not open the result again.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(paper).getNextStartedActivity());
    }

    /** The question page's favourite row keeps the question, and the favourites screen then lists it. */
    @Test
    public void theFavouriteRowOfAQuestionPutsItOnTheFavouritesScreen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperActivity.class)
                .putExtra("PAPER_ID", 1);
        PaperActivity paper = Robolectric.buildActivity(PaperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView answers = laidOutAnswers(paper, 0);
        // The last row of the answers list holds the favourite toggle.
        View row = answers.getChildAt(answers.getChildCount() - 1);
        TextView text = row.findViewById(R.id.add_favorite_text);
        assertEquals(paper.getString(R.string.favorite_add_to_favorite), text.getText().toString());
        row.findViewById(R.id.add_favorite_root).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Reuses the child count from before the click, relying on the row count staying the same.
        text = laidOutAnswers(paper, 0).getChildAt(answers.getChildCount() - 1).findViewById(R.id.add_favorite_text);
        assertEquals(paper.getString(R.string.favorite_remove_from_favorite), text.getText().toString());

        ru.mibevia.pdd.android.app.favorite.ui.FavoriteActivity favorites = Robolectric.buildActivity(
                ru.mibevia.pdd.android.app.favorite.ui.FavoriteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The favourites screen gets one pager page, for the starred question.
        assertEquals(1, ((ViewPager) favorites.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    /**
     * If several fragments report the same position, the last one found is used; if none does, the
     * test fails with the position in the message.
     */
    private static QuestionFragment page(PaperActivity paper, int position) {
        QuestionFragment page = null;
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && ((QuestionFragment) f).getPosition() == position) {
                page = (QuestionFragment) f;
            }
        }
        assertNotNull("no page " + position, page);
        return page;
    }

    /** The answers list of the page at {@code position}, measured and laid out. */
    private static RecyclerView laidOutAnswers(PaperActivity paper, int position) {
        QuestionFragment page = null;
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionFragment && ((QuestionFragment) f).getPosition() == position) {
                page = (QuestionFragment) f;
            }
        }
        assertNotNull("no page " + position, page);
        // Measuring and laying out at exactly 720 by 4000 makes the RecyclerView create its rows.
        // Callers then index those rows as row 0 for the question and row n for answer n.
        RecyclerView answers = page.requireView().findViewById(R.id.answers);
        answers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        answers.layout(0, 0, 720, 4000);
        return answers;
    }
}
