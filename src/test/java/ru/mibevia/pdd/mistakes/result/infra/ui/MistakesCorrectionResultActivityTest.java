package ru.mibevia.pdd.mistakes.result.infra.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import ru.mibevia.pdd.android.app.R;

/**
 * Job 5 (mistakes correction): the correction's end (MistakesResultHelper kind 1, openResult) opens
 * this result, which shows its title and errors line like the paper result.
 */
@RunWith(RobolectricTestRunner.class)
public class MistakesCorrectionResultActivityTest {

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
    public void theCorrectionsEndShowsItsResult() {
        Activity correction = Robolectric.buildActivity(Activity.class).setup().get();
        new result.presenter.MistakesResultHelper(new routing.ActivityRouter(correction), 1, null).openResult(3, 20, false);
        Intent intent = shadowOf(correction).getNextStartedActivity();
        assertEquals(MistakesCorrectionResultActivity.class.getName(), intent.getComponent().getClassName());

        MistakesCorrectionResultActivity result =
                Robolectric.buildActivity(MistakesCorrectionResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View root = result.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        RecyclerView list = result.findViewById(R.id.training_content).findViewById(R.id.recycler);
        View card = list.getChildAt(0);
        assertEquals(result.getString(R.string.training_result_core_failed_title),
                ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals("3 ошибки, 20 вопросов", ((TextView) card.findViewById(R.id.subtitle)).getText().toString());
    }
}
