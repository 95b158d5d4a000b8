/*
 * Opens FullThemeActivity with the same intent the themes list builds: the theme parcel plus a
 * start-time extra. It then answers all 200 pages of the theme, giving a wrong answer on the first
 * three. Finally it checks the counts carried by the MelveVoActivity intent and the rows written
 * to the question_result table in main.db. The local server's URL reaches the app through the
 * "app.server" property, and activity contexts get a display as on a device.
 */
package ru.mibevia.pdd.android.app.questions.sub.fulltheme.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.screen.ScreenUtils;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parcel.ParcelItem;
import question.ui.QuestionFragment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.theme.result.infra.ui.MelveVoActivity;

/**
 * Job 7 (themes training): the whole theme, opened as ThemeRouter.openTheme opens it from the themes list,
 * answered to the end (three wrong) records its answers in main.db and opens the theme result with the counts.
 */
@RunWith(RobolectricTestRunner.class)
public class FullThemeActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Set before any activity is built, so question pages can read the display from their
        // context.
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
    public void aWholeThemeAnsweredToTheEndOpensItsResult() {
        // commit writes synchronously, so the category is in place before the theme screen is
        // built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        // ThemeRouter.openTheme: the theme (4 of paper.db, 200 questions) with the start-time stamp.
        Intent start = ScreenUtils.putStartTimeExtra(new Intent(RuntimeEnvironment.getApplication(), FullThemeActivity.class)
                .putExtra("current_theme", new ParcelItem(4, 200, "Сигналы светофора")));
        FullThemeActivity theme = Robolectric.buildActivity(FullThemeActivity.class, start).setup().get();
        // Three seconds of looper time for the theme's questions to load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = theme.findViewById(R.id.view_pager);
        // One pager page per question of the theme.
        assertEquals(200, pager.getAdapter().getCount());
        for (int i = 0; i < 200; i++) {
            pager.setCurrentItem(i, false);
            // idle runs only tasks already due, without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            QuestionFragment page = null;
            for (Fragment f : theme.getSupportFragmentManager().getFragments()) {
                if (f instanceof QuestionFragment && ((QuestionFragment) f).getPosition() == i) {
                    page = (QuestionFragment) f;
                }
            }
            RecyclerView answers = page.requireView().findViewById(R.id.answers);
            answers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            answers.layout(0, 0, 720, 4000);
            // A wrong pick is row 1 unless row 1 is right, then row 2. For example, right = 3
            // clicks row 1, and right = 1 clicks row 2.
            int right = page.getQuestion().question.getCorrectAnswer();
            // Row n is answer n: the first three questions get a wrong answer.
            answers.getChildAt(i < 3 ? (right == 1 ? 2 : 1) : right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two seconds after the last answer for the result screen to be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(theme).getNextStartedActivity();
        assertEquals(MelveVoActivity.class.getName(), next.getComponent().getClassName());
        // Three wrong answers out of 200 give ERROR_COUNT 3 and PASSED false; the defaults (-1,
        // true) make a missing extra fail.
        assertEquals(3, next.getIntExtra("ERROR_COUNT", -1));
        assertEquals(200, next.getIntExtra("COMMON_COUNT", -1));
        assertFalse(next.getBooleanExtra("PASSED", true));
        // Flags 0 opens the app's own main.db read-write, straight from its database path.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(theme.getDatabasePath("main.db").getPath(), null, 0);
        // One stored result per answered question, three of them not correct.
        assertEquals(200, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM question_result", null));
        assertEquals(3, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM question_result WHERE NOT is_correct", null));
    }
}
