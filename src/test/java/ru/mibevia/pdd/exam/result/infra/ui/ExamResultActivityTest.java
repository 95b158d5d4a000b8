/*
 * Opens the exam result screen twice under Robolectric, each time with a failed result of 3 errors
 * in 20 questions, against a stub server shared by the class. The first test lays out the content,
 * reads the result card's title, subtitle and primary button label, and clicks both buttons. The
 * primary button must start the mistakes screen in EXAM mode and the secondary one must start the
 * exam again. The second test fires the toolbar's first menu item and checks the chooser and the
 * send intent it wraps: image URI, read grant and text.
 */
package ru.mibevia.pdd.exam.result.infra.ui;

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

/** Job 6 (exam): the exam result, opened with the extras the exam's result router gives it. */
@RunWith(RobolectricTestRunner.class)
public class ExamResultActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // A Robolectric option, set here before the stub starts and before any activity of this
        // class is built.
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
    public void aFailedExamShowsItsFiguresAndItsMistakes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamResultActivity.class)
                .putExtra("ERROR_COUNT", 3).putExtra("QUESTION_COUNT", 20).putExtra("PASSED", false);
        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, intent).setup().get();
        // Advances the paused main looper clock by three seconds and runs the work posted in that
        // span, so the result content is in place before any view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View root = result.findViewById(android.R.id.content);
        // A RecyclerView creates no child rows until it is measured and laid out. The exact 720 by
        // 4000 size gives it room to bind the first card at child 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        // The recycler is looked up inside training_content, so the search stays within the result
        // content.
        View card = ((RecyclerView) result.findViewById(R.id.training_content).findViewById(R.id.recycler)).getChildAt(0);
        assertEquals(result.getString(R.string.exam_result_not_passed), text(card, R.id.title));
        // The figures come from ERROR_COUNT 3 and QUESTION_COUNT 20 in the intent, with Russian
        // plural forms for each.
        assertEquals("3 ошибки, 20 вопросов", text(card, R.id.subtitle));
        assertEquals(result.getString(R.string.exam_result_my_errors), text(card, R.id.primary_button));
        card.findViewById(R.id.primary_button).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity.class.getName(), next.getComponent().getClassName());
        // The mode sits one level down, in the QUESTIONS_MODE bundle extra under
        // BUNDLE_QUESTIONS_MODE.
        assertEquals(question.model.QuestionMode.EXAM,
                next.getBundleExtra("QUESTIONS_MODE").getSerializable("BUNDLE_QUESTIONS_MODE"));
        card.findViewById(R.id.secondary_button).performClick();
        // getNextStartedActivity removes the intent it returns, so this call sees only the intent
        // the secondary button started.
        next = shadowOf(result).getNextStartedActivity();
        assertEquals(ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Job 27: the exam result's toolbar share item sends the result's frame image (EXTRA_STREAM, through the
     * app's FileProvider) with its text through a chooser.
     */
    @Test
    public void theShareItemSendsTheResultImageThroughAChooser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamResultActivity.class)
                .putExtra("ERROR_COUNT", 3).putExtra("QUESTION_COUNT", 20).putExtra("PASSED", false);
        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) result.findViewById(R.id.training_content)
                .findViewById(R.id.toolbar)).getMenu();
        // Runs item 0's action the same way a tap on it would.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        android.net.Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name in the FileProvider path matches the failed result.
        assertEquals("content://ru.mibevia.pdd.android.app.fileprovider/external_cache/exam_failed.png", String.valueOf(image));
        // Masks the flags so that only the read-grant bit is compared, whatever other flags are
        // set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 17/20 is the correct count over the total: 20 - 3 = 17. Only the first line of
        // EXTRA_TEXT is compared.
        assertEquals(result.getString(R.string.exam_result_preparing_for_exam) + " 17/20",
                send.getStringExtra(Intent.EXTRA_TEXT).split("\n")[0]);
    }

    /**
     * Throws ClassCastException if the view under id is not a TextView.
     */
    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
