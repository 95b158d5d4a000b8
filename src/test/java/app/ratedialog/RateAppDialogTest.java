package app.ratedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultSuccessActivity;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;

/**
 * Job 21, feedback and rate app: a low score in the rate dialog is stored, stops the prompt from
 * coming back and opens the feedback form instead of the store.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppDialogTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void aLowScoreOpensTheFeedbackForm() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FavoriteResultSuccessActivity.class).setup().get();
        RateAppDialog dialog = new RateAppDialog();
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = dialog.getDialog();
        shown.findViewById(R.id.bad).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, app.getSharedPreferences("rateapp", 0).getInt("result_score", 0));
        assertFalse(app.getSharedPreferences("rateapp", 0).getBoolean("IS_STILL_AVAILABLE_TO_SHOW", true));
    }
}
