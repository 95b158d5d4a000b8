package recommendations;

import android.content.res.Resources;

import java.util.Collections;
import java.util.Map;

import app.dispatch2.Analytics;

import quizdata.QuizSource;

import ru.mibevia.pdd.android.app.R;

/**
 * The analytics of the quiz result's car recommendations: the analytics the events go to and
 * the parameters every event carries (where the quiz was opened from).
 */
public final class RecommendationAnalytics {

    public final Object analytics;
    public final Resources resources;
    public final Map<String, String> params;

    public RecommendationAnalytics(Analytics analytics, Resources resources, QuizSource source) {
        this.analytics = analytics;
        this.resources = resources;
        // Same key as the quiz result analytics: the localized source key with the raw value.
        this.params = Collections.singletonMap(resources.getString(R.string.quiz_extra_source), source.value);
    }
}
