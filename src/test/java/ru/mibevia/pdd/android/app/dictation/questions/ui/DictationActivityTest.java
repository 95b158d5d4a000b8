/*
 * Drives DictationActivity under Robolectric against a stub server that is started once for the
 * class. One test answers the last question and expects the results screen to start and the
 * activity to finish. The other test answers a question that is not the last and expects the up
 * arrow to show the exit dialog instead of leaving. After each step the tests flush the main
 * looper, so posted work has run before they assert.
 */
package ru.mibevia.pdd.android.app.dictation.questions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dictation.result.ui.DictationResultActivity;

/**
 * Dictation: the question screen opens with its pager; the last answer finishes the
 * dictation and opens its results (DictationResultActivity, whose onCreate is a TODO by design).
 */
@RunWith(RobolectricTestRunner.class)
public class DictationActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        // The stub's url is published as the app.server system property for this class and cleared
        // afterwards, so later classes do not see it.
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theLastAnswerOpensTheResults() {
        Application app = RuntimeEnvironment.getApplication();
        DictationActivity activity = Robolectric.buildActivity(DictationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.view_pager));
        // Nothing has been started yet, so the intent read after the answer can only come from
        // that answer.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // The question screen's host callback for the last question answered.
        activity.onQuestionAnswered(0, 1, true, true);
        // The flush runs anything the answer posted, such as the finish and the start, before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent results = shadowOf(app).getNextStartedActivity();
        assertEquals(DictationResultActivity.class.getName(), results.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upAfterAnAnswerAsksBeforeLeaving() {
        DictationActivity activity = Robolectric.buildActivity(DictationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This call differs from the other test's only in its last argument, false. The dictation
        // therefore stays open for the up-arrow check.
        activity.onQuestionAnswered(0, 1, true, false);
        shadowOf(Looper.getMainLooper()).idle();

        // The toolbar's up arrow goes through the controller's back handler: the exit dialog.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // Leaving is handed to the exit dialog that the controller holds. The test reads it
        // through package-visible fields, not through the activity's state.
        assertTrue(activity.dictationController.exitDialog.isFinished());
    }
}
