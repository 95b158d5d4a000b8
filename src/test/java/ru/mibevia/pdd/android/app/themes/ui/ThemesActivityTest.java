/*
 * Drives the themes screen in Robolectric against a test server whose address reaches the code
 * under test through the "app.server" system property. The test selects paper category 0, lets the
 * list load, measures and lays it out by hand, clicks the last row, confirms the theme dialog's
 * positive button, and then builds the full-theme activity from the intent that button started.
 * The server is started once before the class's tests and stopped after them, and the property is
 * cleared at the end so later test classes do not see it.
 */
package ru.mibevia.pdd.android.app.themes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import parcel.ParcelItem;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.questions.sub.fulltheme.ui.FullThemeActivity;

/** Job 7 (themes training): the themes list of main.db/paper.db opens a theme's full training with that theme. */
@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Set before any activity is built, so every activity this class builds runs with
        // Robolectric's activity-contexts option on.
        System.setProperty("robolectric.createActivityContexts", "true");
        stub = server.Server.start(0);
        // The property must be set before the first activity is built, since that is when the
        // address is needed.
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void aClickOnAThemeOpensItsFullTraining() {
        // The category is stored before the activity is built, so the themes it loads are those of
        // category 0.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        // Three seconds of main-looper time let the queued and delayed loading posts run before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView list = themes.findViewById(R.id.themes);
        // A fixed frame of 720 by 4000 pixels, exact in both directions, gives the list the height
        // the row-count check below is measured against.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // The hint and the full-themes block are adapter items too, so this count includes them.
        assertTrue(list.getAdapter().getItemCount() >= 4);
        // The rows share the screen: the hint row does not take the list's whole height.
        assertTrue("rows on the screen: " + list.getChildCount(), list.getChildCount() >= 4);

        // The last row is a theme (the hint and the full-themes block come first).
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling alone does not place the row; the measure and layout that follow do, so that
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.scrollToPosition(last);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(last);
        assertNotNull("row " + last + " not laid out; children " + list.getChildCount(), row);
        View theme = row.itemView;
        assertFalse("the row shows no theme name", ((TextView) theme.findViewById(R.id.name)).getText().toString().isEmpty());
        // Without this check a row with no listener would make performClick return false and the
        // test would fail later, at the missing dialog.
        assertTrue("the theme row takes no click", theme.hasOnClickListeners());
        theme.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The theme dialog: its positive button solves the whole theme.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no theme dialog", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The started intent is read back and must name FullThemeActivity and carry the chosen
        // theme as the "current_theme" parcelable.
        Intent next = shadowOf(themes).getNextStartedActivity();
        assertEquals(FullThemeActivity.class.getName(), next.getComponent().getClassName());
        ParcelItem current = next.getParcelableExtra("current_theme");
        assertNotNull(current);

        // The theme's training opens with it.
        FullThemeActivity full = Robolectric.buildActivity(FullThemeActivity.class, next).setup().get();
        // After two seconds of main-looper time the activity must still be running, so nothing in
        // its startup finished it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(full.isFinishing());
    }
}
