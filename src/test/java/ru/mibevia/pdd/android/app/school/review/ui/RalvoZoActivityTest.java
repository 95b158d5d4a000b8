package ru.mibevia.pdd.android.app.school.review.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.databinding.RalvoZoActivityBinding;
import ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository;
import ru.mibevia.pdd.android.app.school.review.model.CurrentRalvoZoInfo;

/**
 * Job 16, the legacy school review (RalvoZoActivity.createIntent): the marks and the text the user
 * gives are posted to v1.2/pdd/schools/{id}/review for the school being reviewed, and the screen
 * closes with RESULT_OK; an update changes that review.
 */
@RunWith(RobolectricTestRunner.class)
public class RalvoZoActivityTest {

    /**
     * The local server that receives and lists the reviews; its URL reaches the app through
     * "app.server".
     */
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
    public void theReviewReachesTheServer() throws Exception {
        // The marks are theory 5, practice 4 and administration 3, for school 2.
        Activity review = send(false, "Хорошая школа", 5, 4, 3);

        assertTrue(review.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        String reviews = reviewsOfThisDevice();
        // The device's reviews must name school 2 and hold the text and the theory and
        // administration marks.
        assertTrue(reviews, reviews.contains("\"schoolId\":2") && reviews.contains("Хорошая школа")
                && reviews.contains("\"theoryMark\":5") && reviews.contains("\"managementMark\":3"));
    }

    /** The update (createIntent with isReviewUpdating) changes the device's review; no second one is added. */
    @Test
    public void anUpdateChangesTheReviewOnTheServer() throws Exception {
        // The first call creates the review; the second, with update set to true, sends new text
        // and no marks.
        send(false, "Хорошая школа", 5, 4, 3);
        Activity update = send(true, "Изменил мнение");

        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        String reviews = reviewsOfThisDevice();
        // Counts occurrences of "schoolId": one review splits the text into two pieces, giving 2 -
        // 1 = 1.
        assertEquals(reviews, 1, reviews.split("\"schoolId\"").length - 1);
        // The update sets no marks, yet the stored theory mark must still be 5.
        assertTrue(reviews, reviews.contains("Изменил мнение") && reviews.contains("\"theoryMark\":5"));
    }

    /** Fills the review form of the school being reviewed (as the papers screen keeps it) and presses "done". */
    private static Activity send(boolean update, String text, int... marks) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The school under review is set to 2 only when none is set yet, so a later call keeps the
        // same school.
        RalvoZoAdStateRepository state = App.get(RalvoZoAdStateRepository.class);
        if (state.getCurrentRalvoZoInfo().reviewingSchoolId == null) {
            CurrentRalvoZoInfo info = new CurrentRalvoZoInfo();
            info.reviewingSchoolId = 2;
            state.setCurrentRalvoZoInfo(info);
        }
        Activity review = Robolectric.buildActivity(RalvoZoActivity.class,
                RalvoZoActivity.createIntent(app, true, update)).setup().get();
        // The data binding is taken from the first child of the content view, which is the
        // inflated form.
        RalvoZoActivityBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0));
        // Marks are set only when exactly three are given; the update call passes none and leaves
        // the bars as they are.
        if (marks.length == 3) {
            form.theoryRatingBar.setRating(marks[0]);
            form.practiceRatingBar.setRating(marks[1]);
            form.administrationRatingBar.setRating(marks[2]);
        }
        form.rateRalvoZoEditText.setText(text);
        // "Done" on the action bar sends the form.
        shadowOf(review).clickMenuItem(R.id.action_done);
        // Polls at most 40 times, sleeping 50 ms of real time and then running due main-looper
        // tasks, so it waits about two seconds for the screen to close after the server answers.
        for (int i = 0; i < 40 && !review.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return review;
    }

    private static String reviewsOfThisDevice() throws Exception {
        // The same device id the app's network config sends, so the server lists only this
        // device's reviews.
        String deviceId = App.get(app.network4.NetworkConfig.class).deviceIdProvider.getDeviceId();
        // try-with-resources closes the response stream once it has been read.
        try (InputStream in = new URL(stub.url() + "/v1.2/pdd/user/reviews?deviceId=" + deviceId).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
