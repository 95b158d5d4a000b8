/*
 * Builds the tutorial activity from its own createIntent and checks it step by step: the stored
 * "tutorial shown" mark, the six pages, the first page's title, the close button's label on a
 * middle page and on the last page, and finally that a close click starts the dashboard and
 * finishes the tutorial. No server is started for this class. The texts helper collects the texts
 * of the pager's laid-out views, so the title check needs no view id.
 */
package ru.mibevia.pdd.android.app.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.preferences.ChatPreferences;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;

/** Job 3 (legacy tutorial): the six-page pager opens, pages on, and its close button leads to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void theTutorialPagesToItsLastPageAndClosesToTheDashboard() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class,
                TutorialActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Idling the main looper runs the startup's posted work before the shown mark is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.get(ChatPreferences.class).isTutorialShown());

        ViewPager pager = tutorial.findViewById(R.id.view_pager);
        // Six pages means indexes 0 to 5, so index 5 below is the last page.
        assertEquals(6, pager.getAdapter().getCount());
        // The first page shows its title and description from the tutorial arrays.
        String[] titles = tutorial.getResources().getStringArray(R.array.tutorial_title);
        // The collected texts serve as the failure message, so a failure shows what the pages did
        // contain; indexOf returns -1 when no page holds the title.
        assertTrue(texts(pager).toString(), texts(pager).indexOf(titles[0]) >= 0);

        Button close = tutorial.findViewById(R.id.close);
        // Page 1 is neither the first nor the last, so the button must read "skip"; page 5, the
        // last of six, must turn it to "close".
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tutorial.getString(R.string.tutorial_skip), close.getText().toString());
        pager.setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tutorial.getString(R.string.tutorial_close), close.getText().toString());

        close.performClick();
        Intent next = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    /** The texts of the pager's pages that are laid out. */
    private static StringBuilder texts(android.view.ViewGroup group) {
        // Walks the tree depth first and appends each TextView's text followed by '|'; a group
        // with no children adds nothing, and the separator keeps a title from matching across two
        // neighbouring views.
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof TextView) {
                all.append(((TextView) child).getText()).append('|');
            } else if (child instanceof android.view.ViewGroup) {
                all.append(texts((android.view.ViewGroup) child));
            }
        }
        return all;
    }
}
