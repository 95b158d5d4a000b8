package app.ratedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.coroutine.CallbackFunction;
import app.delegates2.ScopeRegistry;
import app.inappreview.InAppReviewRepository;
import app.review.ReviewService;
import app.store.KnownApps;
import app.tasks3.TaskRunner;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewInfoAccess;
import com.google.android.play.core.review.testing.FakeReviewManager;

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
 * Job 21, feedback and rate app: a score in the rate dialog (which leaving a favourite result
 * brings up once the prompt is due) is stored and stops the prompt from coming back. A low score opens the feedback form; a high score
 * opens the in-app review with the review info that the app start asked the store for, or the
 * app's store page where there is none.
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

    /**
     * Leaves a favourite result once the prompt is due (three launches counted), taps the given
     * score in the rate dialog that comes up and returns the next started activity.
     */
    private static Intent score(int button) {
        RuntimeEnvironment.getApplication().getSharedPreferences("rateapp", 0).edit().putInt("count_launches", 3).commit();
        FavoriteResultSuccessActivity host = Robolectric.buildActivity(FavoriteResultSuccessActivity.class).setup().get();
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RateAppDialog dialog = (RateAppDialog) host.getSupportFragmentManager().getFragments().stream()
                .filter(RateAppDialog.class::isInstance).findFirst().get();
        dialog.getDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aLowScoreOpensTheFeedbackForm() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = score(R.id.bad);

        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, app.getSharedPreferences("rateapp", 0).getInt("result_score", 0));
        assertFalse(app.getSharedPreferences("rateapp", 0).getBoolean("IS_STILL_AVAILABLE_TO_SHOW", true));
    }

    /**
     * Installed from Google Play: the store answers the start's review request (here the library's
     * FakeReviewManager answers, into the start's own callback, as no Play Store app runs), and a
     * high score launches the review dialog with that answer instead of the store page.
     */
    @Test
    public void aHighScoreFromGooglePlayLaunchesTheInAppReview() {
        Application app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(playStore);
        InAppReviewRepository repository = ((ReviewService) ScopeRegistry.resolve(ReviewService.class)).inAppReviewRepository;
        // Without the official Play Store app the start's request failed, so no review info is kept.
        assertNull(repository.reviewToken);
        com.google.android.gms.tasks.Task<ReviewInfo> answer = new FakeReviewManager(app).requestReviewFlow();
        answer.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TaskRunner(15, new CallbackFunction(3, repository)));

        Intent next = score(R.id.good);

        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), next.getComponent().getClassName());
        assertSame(ReviewInfoAccess.confirmationIntent(answer.getResult()), next.getParcelableExtra("confirmation_intent"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(app.getSharedPreferences("rateapp", 0).getBoolean("IS_STILL_AVAILABLE_TO_SHOW", true));
    }

    /** Not installed from Google Play (and no review info): a high score opens the app's store page. */
    @Test
    public void aHighScoreOpensTheStorePage() {
        Intent next = score(R.id.good);

        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The store page of the app's own entry (KnownApps.currentApp).
        assertTrue(next.getDataString(), next.getDataString().endsWith("details?id=" + KnownApps.currentApp.packageName));
    }
}
