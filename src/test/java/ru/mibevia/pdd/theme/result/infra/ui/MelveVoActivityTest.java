/*
 * Drives a 200-question timed theme through ThemeActivity against a local stub server, answering
 * the first three questions wrong and the rest right, then checks the intent that opens
 * MelveVoActivity. The result screen is built from that same intent, its header texts are checked,
 * and its primary button must start MistakesActivity for theme 4 with the three wrong questions.
 * The stub server and the activity-context property are set once per class before any activity is
 * built, and the server property is cleared after the class.
 */
package ru.mibevia.pdd.theme.result.infra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import parcel.ParcelItem;
import question.model.QuestionMode;
import question.ui.QuestionFragment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity;
import ru.mibevia.pdd.android.app.questions.sub.theme.ui.ThemeActivity;

/**
 * Job 7 (themes training): a timed theme answered to the end opens the theme result, which shows
 * the mistakes and the count of questions with its two buttons; the first opens the theme's mistakes.
 */
@RunWith(RobolectricTestRunner.class)
public class MelveVoActivityTest {

    /**
     * Shared by the whole class; it starts on a free port (0) and its URL is exposed under the
     * app.server property.
     */
    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Makes Robolectric give activities their own activity contexts; it is set before any
        // activity is built.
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
    public void aThemeAnsweredToTheEndShowsItsResultAndItsMistakes() {
        // commit() writes synchronously, so category 0 is already stored when the theme activity
        // reads preferences during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        // The timed theme, as the themes list's dialog opens it (theme 4 of paper.db: 200 questions).
        Intent start = ThemeActivity.createIntent(RuntimeEnvironment.getApplication(),
                new ParcelItem(4, 200, "Сигналы светофора"), false);
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, start).setup().get();
        // Three seconds of looper time let the theme's questions load before the pager count is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = theme.findViewById(R.id.view_pager);
        assertEquals(200, pager.getAdapter().getCount());
        // The pager also keeps neighbouring pages' fragments, so each page is found by matching
        // getPosition() to i rather than by taking any QuestionFragment.
        for (int i = 0; i < 200; i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // Stays null if no fragment reports position i, and requireView below then throws a
            // NullPointerException.
            QuestionFragment page = null;
            for (Fragment f : theme.getSupportFragmentManager().getFragments()) {
                if (f instanceof QuestionFragment && ((QuestionFragment) f).getPosition() == i) {
                    page = (QuestionFragment) f;
                }
            }
            RecyclerView answers = page.requireView().findViewById(R.id.answers);
            // The answer list is measured and laid out by hand at 720x4000 so its rows exist as
            // children; without a layout, getChildAt returns null.
            answers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            answers.layout(0, 0, 720, 4000);
            // The index of the correct answer is also the row to tap. For the wrong answers, right
            // 1 gives row 2 and any other right gives row 1, so the tapped row never equals right.
            int right = page.getQuestion().question.getCorrectAnswer();
            // Row n is answer n: the first three questions get a wrong answer.
            answers.getChildAt(i < 3 ? (right == 1 ? 2 : 1) : right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two seconds after the last answer let the theme finish and start the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(theme).getNextStartedActivity();
        assertEquals(MelveVoActivity.class.getName(), next.getComponent().getClassName());
        // Three errors come from the first three questions. The PASSED default of true makes a
        // missing extra fail the check.
        assertEquals(3, next.getIntExtra("ERROR_COUNT", -1));
        assertEquals(200, next.getIntExtra("COMMON_COUNT", -1));
        assertFalse(next.getBooleanExtra("PASSED", true));

        MelveVoActivity result = Robolectric.buildActivity(MelveVoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = result.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // After the layout, the header is the list's first child.
        View header = list.getChildAt(0);
        assertEquals(result.getString(R.string.training_result_core_failed_title), text(header, R.id.title));
        // The subtitle joins the error count (3) and the question count (200).
        assertEquals("3 ошибки, 200 вопросов", text(header, R.id.subtitle));
        assertEquals(result.getString(R.string.theme_result_my_mistakes), text(header, R.id.primary_button));
        assertEquals(result.getString(R.string.theme_result_retry_theme), text(header, R.id.secondary_button));

        // "My mistakes": the theme's mistakes, the three questions answered wrong.
        header.findViewById(R.id.primary_button).performClick();
        Intent mistakes = shadowOf(result).getNextStartedActivity();
        assertEquals(MistakesActivity.class.getName(), mistakes.getComponent().getClassName());
        // The root id equals the theme id 4 that was given in the ParcelItem.
        assertEquals(4L, mistakes.getLongExtra("ROOT_ID", -1));
        MistakesActivity review = Robolectric.buildActivity(MistakesActivity.class, mistakes).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(QuestionMode.THEME, review.mode);
        assertEquals(3, review.questions.length);
    }

    /**
     * Throws if the row has no view with this id, or if that view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
