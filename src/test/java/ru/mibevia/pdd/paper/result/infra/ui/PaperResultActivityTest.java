/*
 * Opens PaperResultActivity from the intent PaperResultPresenter.createResultIntent builds for a
 * paper of 20 questions with id 1, while a local stub server is running. It checks the result
 * card's title and subtitle, the toolbar title, where the primary and secondary buttons lead, and
 * the share item. open builds the activity and advances the main looper so its loads settle. card
 * lays out the content so that the list's first row exists, and text reads a TextView from that
 * row.
 */
package ru.mibevia.pdd.paper.result.infra.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
 * Job 5 (tickets): the paper result, opened with the extras the paper screen gives it
 * (PaperResultPresenter.createResultIntent), shows its figures and its buttons lead on.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperResultActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        // The app reads its server address from the app.server property, so the property must be
        // set before any activity is built.
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        // Clearing the property keeps it from pointing at this class's stopped server after the
        // tests.
        System.clearProperty("app.server");
    }

    @Test
    public void aFailedPaperShowsItsMistakesAndIsRetried() {
        PaperResultActivity result = open(false, 3);
        View card = card(result);
        assertEquals(result.getString(R.string.training_result_core_failed_title), text(card, R.id.title));
        // createResultIntent was given 20 questions and 3 errors, so the subtitle pairs "3 ошибки"
        // with "20 вопросов".
        assertEquals("3 ошибки, 20 вопросов", text(card, R.id.subtitle));
        // The toolbar names the paper (the paper section's state observer).
        assertEquals("Билет: 1", text(result.findViewById(R.id.training_content).findViewById(R.id.toolbar), R.id.toolbar_title));
        // Only there: the bar's own title (the activity label) is not shown beside it.
        assertEquals(null, ((androidx.appcompat.widget.Toolbar) result.findViewById(R.id.training_content).findViewById(R.id.toolbar)).getTitle());
        card.findViewById(R.id.secondary_button).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity.class.getName(), next.getComponent().getClassName());
        // The extras have different types: ROOT_ID is read as a long and PAPER_ID (next assertion)
        // as an int. A read with the wrong type returns the default -1, so each assertion also
        // checks how the value was stored.
        assertEquals(1L, next.getLongExtra("ROOT_ID", -1));
        card.findViewById(R.id.primary_button).performClick();
        next = shadowOf(result).getNextStartedActivity();
        assertEquals(ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("PAPER_ID", -1));
    }

    @Test
    public void aPassWithMistakesLeadsToTheirCorrection() {
        // A pass with 1 error shows the success title, and its primary button leads to correcting
        // the mistakes instead of retrying the paper.
        PaperResultActivity result = open(true, 1);
        View card = card(result);
        assertEquals(result.getString(R.string.training_result_core_success_title), text(card, R.id.title));
        card.findViewById(R.id.primary_button).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(ru.mibevia.pdd.android.app.questions.sub.mistakes.correction.ui.MistakesCorrectionActivity.class.getName(),
                next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("PAPER_ID", -1));
    }

    /** Job 27: the toolbar's share item sends the result's text through a chooser. */
    @Test
    public void theShareItemSendsTheResultThroughAChooser() {
        PaperResultActivity result = open(false, 3);
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) result.findViewById(R.id.training_content)
                .findViewById(R.id.toolbar)).getMenu();
        android.view.MenuItem share = menu.getItem(0);
        assertEquals(result.getString(R.string.training_result_toolbar_component_menu_share_action), share.getTitle().toString());
        // performIdentifierAction runs the item's handler as a tap on it would.
        menu.performIdentifierAction(share.getItemId(), 0);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is built from paper 1 and 20 − 3 = 17 right answers out of 20.
        assertEquals("1: 17/20", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static PaperResultActivity open(boolean passed, int errors) {
        Intent intent = app.result.ui.PaperResultPresenter.createResultIntent(RuntimeEnvironment.getApplication(),
                passed, 20, errors, 1, false, null);
        PaperResultActivity result = Robolectric.buildActivity(PaperResultActivity.class, intent).setup().get();
        // Advances the paused main looper's clock by three seconds, running the delayed and posted
        // tasks that fill the card and the toolbar before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return result;
    }

    /** The result card: the first row of the result page's list, laid out. */
    private static View card(PaperResultActivity result) {
        View root = result.findViewById(android.R.id.content);
        // Without an exact measure and layout, the RecyclerView creates no child rows, and
        // getChildAt(0) would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        RecyclerView list = result.findViewById(R.id.training_content).findViewById(R.id.recycler);
        // The first laid-out child is the card because the list is still at its top.
        return list.getChildAt(0);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
