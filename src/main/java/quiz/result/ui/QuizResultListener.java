/*
 * Receives the result load callbacks for the presenter. A started load shows state 1. A failure or
 * an empty result clears the list and shows state 2. A success logs the result, stores it and
 * shows it. A failure also logs the bulls label and a recommendation loading-error event, and a
 * cancellation is passed straight to the presenter.
 */
package quiz.result.ui;

import android.content.res.Resources;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch2.Analytics;
import geo.UserLocation;
import loadcallbacks.LoadCancelListener;
import loadcallbacks.LoadErrorListener;
import loadcallbacks.LoadSuccessListener;
import loading.LoadError;
import loading.LoadRequest;
import loadstart.LoadStartListener;
import quizrequest.ResultRequest;
import recommendations.RecommendationAnalytics;
import app.analytics2.AnalyticsEvent;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

public final class QuizResultListener implements LoadStartListener, LoadErrorListener, LoadSuccessListener, LoadCancelListener {
    public final QuizResultPresenter presenter;

    public QuizResultListener(QuizResultPresenter quizResultPresenter) {
        this.presenter = quizResultPresenter;
    }

    @Override
    public void onLoadFailed(LoadRequest request, LoadError error) {
        // The cast requires a ResultRequest, and the null checks only guard arguments that are
        // otherwise unused.
        Intrinsics.checkNotNullParameter((ResultRequest) request, "<unused var>");
        Intrinsics.checkNotNullParameter(error, "<unused var>");
        QuizResultPresenter quizResultPresenter = this.presenter;
        // Items are cleared before state 2 is shown, the same order used for a null result below.
        quizResultPresenter.clearItems();
        quizResultPresenter.showState(2);
        quizResultPresenter.analytics.logBullsLabel();
        RecommendationAnalytics recommendationAnalytics = quizResultPresenter.recommendationAnalytics;
        ((Analytics) recommendationAnalytics.analytics).log(new AnalyticsEvent(Integer.valueOf(R.string.quiz_recommend_cars_category),
                Integer.valueOf(R.string.quiz_recommend_cars_loading_error),
                Integer.valueOf(R.string.quiz_recommend_cars_after_test_label), (Map) recommendationAnalytics.params, null, null,
                null, null, null, null, 4080));
    }

    @Override
    public void onLoadCancelled() {
        this.presenter.onLoadCancelled();
    }

    @Override
    public void onLoadStarted(LoadRequest request) {
        Intrinsics.checkNotNullParameter((ResultRequest) request, "it");
        // State 1 is shown for every started load, including reloads started by the reload action.
        this.presenter.showState(1);
    }

    @Override
    public void onLoadSucceeded(LoadRequest request, Object obj) {
        QuizResultPresenter quizResultPresenter = this.presenter;
        QuizResultAnalytics quizResultAnalytics = quizResultPresenter.analytics;
        ResultRequest resultRequest = (ResultRequest) request;
        QuizResult result = (QuizResult) obj;
        Intrinsics.checkNotNullParameter(resultRequest, "<unused var>");
        // A null result is handled like a failure on screen, but it is sent to the error reporter
        // instead of being logged as analytics.
        if (result == null) {
            quizResultPresenter.clearItems();
            quizResultPresenter.showState(2);
            quizResultPresenter.errorReporter.report(new IllegalStateException("При получении результата теста пришёл пустой список"));
            return;
        }
        Integer totalBulletinsCount = result.getTotalBulletinsCount();
        Integer modelsCount = result.getModelsCount();
        // String.valueOf logs a null count as the text "null".
        Pair bullsPair = new Pair("bulls_count", String.valueOf(totalBulletinsCount));
        Pair modelsPair = new Pair("models_count", String.valueOf(modelsCount));
        Resources resources = quizResultAnalytics.resources;
        UserLocation location = (UserLocation) quizResultAnalytics.userLocationRepository.value;
        // This uses the same city, region, default choice as logBullsLabel; for example, a
        // location with only a region gives the region label. The label's resource string is
        // logged under geo.
        int label = R.string.quiz_result_bulls_by_default_label;
        if (location != null) {
            if (location.city != null) {
                label = R.string.quiz_result_bulls_by_city_label;
            } else if (location.region != null) {
                label = R.string.quiz_result_bulls_by_region_label;
            }
        }
        Pair[] pairs = new Pair[3];
        pairs[0] = bullsPair;
        pairs[1] = modelsPair;
        String string = resources.getString(label);
        pairs[2] = new Pair("geo", string);
        Map map = jq.u_2.V(pairs);
        quizResultAnalytics.analytics.log(new AnalyticsEvent(Integer.valueOf(R.string.quiz_category),
                Integer.valueOf(R.string.quiz_result_models_showed_action), null,
                jq.u_2.X(quizResultAnalytics.sourceParams, map), null, null, null, null, null, null, 4084));
        // logBullsLabel then sends its own event, with the same label choice, on every successful
        // load.
        quizResultAnalytics.logBullsLabel();
        SavedQuizResult savedResult = quizResultPresenter.savedResult;
        // The result is saved before it is shown, so the more-cars action can read its button.
        // State 0 is set last.
        savedResult.resultDelegate.setValue(savedResult, SavedQuizResult.PROPERTIES[0], result);
        quizResultPresenter.showResult(result);
        quizResultPresenter.showState(0);
    }
}
