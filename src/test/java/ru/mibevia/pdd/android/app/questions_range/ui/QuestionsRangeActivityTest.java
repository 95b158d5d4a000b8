/*
 * Follows the tickets flow across two screens. The papers menu item starts QuestionsRangeActivity
 * for a result, with the current range {0, 0} in the intent. On the range screen the test lays out
 * and draws the grid so its 20 cells have positions, then taps two cells. It presses the apply
 * button and passes the returned intent back to PapersActivity. The picked bounds must end up in
 * default shared preferences.
 */
package ru.mibevia.pdd.android.app.questions_range.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import app.papers.filter.PaperFilterCell;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import questions.range.ui.RangeGridView;
import questions.range.ui.RangeLayout;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.papers.PapersActivity;

/** Job 5 (tickets): the papers menu opens the range screen, and the range picked there comes back to the papers. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsRangeActivityTest {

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
    public void aRangePickedOnTheGridComesBackToThePapers() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        // Built without an intent, as a plain launch of the papers screen.
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(papers).clickMenuItem(R.id.papers_select_questions_off));
        // The range screen is started for a result; the request keeps the intent so the reply can
        // be matched to it later.
        ShadowActivity.IntentForResult request = shadowOf(papers).getNextStartedActivityForResult();
        assertEquals(QuestionsRangeActivity.class.getName(), request.intent.getComponent().getClassName());
        assertArrayEquals(new int[] {0, 0}, request.intent.getIntArrayExtra("QUESTIONS_RANGE"));

        // The range screen is built from the very intent the papers screen sent.
        QuestionsRangeActivity range = Robolectric.buildActivity(QuestionsRangeActivity.class, request.intent).setup().get();
        RangeLayout layout = (RangeLayout) range.presenter.binding.rangeView;
        View root = range.findViewById(R.id.root_view);
        // The cells get their rectangles only after the views are measured and laid out, so this
        // comes before any tap.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1600);
        RangeGridView grid = layout.gridView;
        // Drawing into an off-screen 720x1600 bitmap comes before the cell count is checked.
        grid.draw(new Canvas(Bitmap.createBitmap(720, 1600, Bitmap.Config.ARGB_8888)));
        assertEquals(20, grid.cells.size());
        // The apply button stays hidden until a range is chosen.
        assertEquals(View.INVISIBLE, layout.actionButton.getVisibility());

        // Question 3 starts the range and question 6 ends it; the apply button comes up.
        tap(grid, 3);
        tap(grid, 6);
        assertEquals(View.VISIBLE, layout.actionButton.getVisibility());
        layout.actionButton.performClick();
        assertTrue(range.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(range).getResultCode());
        Intent result = shadowOf(range).getResultIntent();
        // The returned intent carries the picked bounds under the same key the papers screen sent.
        assertArrayEquals(new int[] {3, 6}, result.getIntArrayExtra("QUESTIONS_RANGE"));

        // receiveResult delivers the reply to the papers screen as onActivityResult would, matched
        // by the request intent.
        shadowOf(papers).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        // The default 0 is the unpicked value, so a bound that was never written fails here.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(papers).getInt("RANGE_LEFT_BOUND", 0));
        assertEquals(6, PreferenceManager.getDefaultSharedPreferences(papers).getInt("RANGE_RIGHT_BOUND", 0));
    }

    /**
     * Taps the cell with the 1-based number, so number 3 is cells.get(2). It sends a single
     * ACTION_DOWN at the cell's centre, with down time and event time both set to now and meta
     * state 0.
     */
    private static void tap(RangeGridView grid, int number) {
        PaperFilterCell cell = (PaperFilterCell) grid.cells.get(number - 1);
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                cell.cellRect.centerX(), cell.cellRect.centerY(), 0));
    }
}
