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
 * closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class RalvoZoActivityTest {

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
        Application app = RuntimeEnvironment.getApplication();
        // The school the user is asked to review, as the papers screen keeps it.
        CurrentRalvoZoInfo info = new CurrentRalvoZoInfo();
        info.reviewingSchoolId = 2;
        App.get(RalvoZoAdStateRepository.class).setCurrentRalvoZoInfo(info);

        Activity review = Robolectric.buildActivity(RalvoZoActivity.class,
                RalvoZoActivity.createIntent(app, true, false)).setup().get();
        RalvoZoActivityBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) review.findViewById(android.R.id.content)).getChildAt(0));
        form.theoryRatingBar.setRating(5);
        form.practiceRatingBar.setRating(4);
        form.administrationRatingBar.setRating(3);
        form.rateRalvoZoEditText.setText("Хорошая школа");
        shadowOf(review).clickMenuItem(R.id.action_done);
        for (int i = 0; i < 40 && !review.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(review.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        String deviceId = io.sentry.config.ConfigValue.appXScope.deviceIdManager.getDeviceId();
        String reviews;
        try (InputStream in = new URL(stub.url() + "/v1.2/pdd/user/reviews?deviceId=" + deviceId).openStream()) {
            reviews = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(reviews, reviews.contains("\"schoolId\":2") && reviews.contains("Хорошая школа")
                && reviews.contains("\"theoryMark\":5") && reviews.contains("\"managementMark\":3"));
    }
}
