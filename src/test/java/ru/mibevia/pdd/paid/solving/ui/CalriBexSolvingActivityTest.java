package ru.mibevia.pdd.paid.solving.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.calroto.CalriBex;
import app.screen.ScreenUtils;
import app.session.QuestionState;
import app.solving.SolvingQuestionFragment;
import app.sync.DelegatingAdapter;
import db.insertion.EntityInserters;
import io.sentry.config.ConfigValue;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.paid.solving.result.DorneNoResultActivity;
import ru.mibevia.pdd.solving.question.ui.widget.ViewPagerScrollSwitcher;

/**
 * Job 10 (paid themes): a free theme's row starts the solving screen with the theme and the list (as ActionDispatcher
 * kind 0 does). It shows the theme's questions (stored in main.db by the start's sync) and stores each answer in the
 * theme's session; a right answer moves on, and once every question is answered the next button opens the result
 * with its figures. Leaving after an answer asks first, and the session (its answers) is offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class CalriBexSolvingActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        // Two questions (answers "Да", "Нет"); the right answer is 1 for question 1 and 2 for question 2.
        stub.store().addPaidTheme("4", "Разметка", true);
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void aFreeThemeIsSolvedToItsResult() throws Exception {
        CalriBexSolvingActivity activity = open(solvingIntent());
        ViewPagerScrollSwitcher pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Разметка: вопрос 1", ((TextView) row(activity, 0, 0).findViewById(R.id.question_text)).getText().toString());
        View yes = row(activity, 0, 1);
        assertEquals("Да", ((TextView) yes.findViewById(R.id.answer_text)).getText().toString());
        yes.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        row(activity, 1, 1).performClick();
        assertEquals(2, storedAnswers());
        activity.findViewById(R.id.go_to_next_button).performClick();

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(DorneNoResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("common_count_extra", -1));
        assertEquals(1, result.getIntExtra("mistake_count_extra", -1));
        assertEquals("4", ((CalriBex) result.getParcelableExtra("passed_theme_extra")).id);
        assertTrue(activity.isFinishing());

        // The result shows its figures; "retry" opens the same theme again, with the list.
        DorneNoResultActivity shown = Robolectric.buildActivity(DorneNoResultActivity.class, result).setup().get();
        assertEquals(shown.getString(R.string.training_result_core_failed_title),
                ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("1 ошибка, 2 вопроса", ((TextView) shown.findViewById(R.id.errors_text)).getText().toString());
        shown.findViewById(R.id.secondary_button).performClick();
        Intent retry = shadowOf(shown).getNextStartedActivity();
        assertEquals(CalriBexSolvingActivity.class.getName(), retry.getComponent().getClassName());
        assertEquals("4", ((CalriBex) retry.getParcelableExtra("current_theme")).id);
        assertTrue(shown.isFinishing());
        // "next theme" opens the next theme that can be solved (gated: purchased or free).
        shown = Robolectric.buildActivity(DorneNoResultActivity.class, result).setup().get();
        shown.findViewById(R.id.primary_button).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertEquals("4", ((CalriBex) next.getParcelableExtra("current_theme")).id);
    }

    @Test
    public void leavingAfterAnAnswerAsksAndTheSessionIsOfferedAgain() throws Exception {
        Intent intent = solvingIntent();
        CalriBexSolvingActivity activity = open(intent);
        row(activity, 0, 2).performClick();
        assertEquals(1, storedAnswers());
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        ((AlertDialog) exit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());

        CalriBexSolvingActivity again = open(intent);
        assertTrue(ShadowDialog.getLatestDialog() != exit && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Integer.valueOf(2), ((QuestionState) again.solvingController.questions.get(0)).selectedOption);
    }

    /** A result reached while the screen is paused opens once on resume, and the solving screen closes. */
    @Test
    public void aResultReachedWhilePausedOpensOnceOnResume() throws Exception {
        ActivityController<CalriBexSolvingActivity> screen =
                Robolectric.buildActivity(CalriBexSolvingActivity.class, solvingIntent()).setup();
        idle();
        CalriBexSolvingActivity activity = screen.get();
        row(activity, 0, 1).performClick();
        idle();
        row(activity, 1, 1).performClick();
        idle();
        screen.pause();
        activity.findViewById(R.id.go_to_next_button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        screen.resume();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(DorneNoResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        screen.pause().resume();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The intent a row of the paid themes list gives (ActionDispatcher kind 0), once the start's sync stored the theme
     * and, after its row, its questions with their answers (the list shows when the whole sync is done).
     */
    private static Intent solvingIntent() throws InterruptedException {
        DelegatingAdapter themes = new DelegatingAdapter(new EntityInserters(ConfigValue.appXScope.mainDatabase));
        ArrayList<CalriBex> open = new ArrayList<>();
        for (int i = 0; i < 100 && (open.isEmpty() || answeredQuestions() < open.get(0).questionsCount); i++) {
            idle();
            open = themes.getDorneNo();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalriBexSolvingActivity.class);
        intent.putExtra("current_theme", open.get(0));
        intent.putParcelableArrayListExtra("all_themes", open);
        return ScreenUtils.putStartTimeExtra(intent);
    }

    private static CalriBexSolvingActivity open(Intent intent) throws InterruptedException {
        CalriBexSolvingActivity activity = Robolectric.buildActivity(CalriBexSolvingActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** A row of a question's page: 0 the question, then its answers; scrolled into view. */
    private static View row(CalriBexSolvingActivity activity, int question, int position) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof SolvingQuestionFragment && ((SolvingQuestionFragment) page).position == question) {
                RecyclerView list = page.getView().findViewById(R.id.answers);
                list.scrollToPosition(position);
                list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 720, 1280);
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no page " + question);
    }

    /** The answers stored in the theme's sessions (written off the main thread). */
    private static int storedAnswers() throws InterruptedException {
        int count = 0;
        for (int i = 0; i < 20; i++) {
            idle();
            try (Cursor c = ConfigValue.appXScope.mainDatabase.getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM paid_theme_session_answer")) {
                c.moveToFirst();
                count = c.getInt(0);
            }
        }
        return count;
    }

    /** The stored paid questions that have their answers. */
    private static int answeredQuestions() {
        try (Cursor c = ConfigValue.appXScope.mainDatabase.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(DISTINCT paid_question_id) FROM paid_question_answer")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }
}
