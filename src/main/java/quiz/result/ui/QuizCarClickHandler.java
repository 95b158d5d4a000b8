/*
 * Handles a tap on a recommended car card, with kind choosing the branch. Both branches log a
 * model-open event through the presenter's quiz analytics and a recommendation event. Only kind 0
 * opens the car's deep link itself; the other branch hands the presenter's marketLink() result
 * back to its caller, where case 0 returns Unit.
 */
package quiz.result.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch2.Analytics;
import deeplinks.DeeplinkOpener;
import quizcars.IndexedCar;
import quiz.result.model.QuizCar;
import recommendations.RecommendationAnalytics;
import app.analytics2.AnalyticsEvent;

import ru.mibevia.pdd.android.app.R;

public final class QuizCarClickHandler implements Function1 {
    // 0 opens the car in the Drom app, any other value opens the market
    public final int kind;
    public final QuizResultPresenter presenter;

    public QuizCarClickHandler(QuizResultPresenter quizResultPresenter, int kind) {
        this.kind = kind;
        this.presenter = quizResultPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the null check, so a value of another type fails here with
        // ClassCastException, while a null passes the cast and is rejected by the check below.
        IndexedCar quizCar = (IndexedCar) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(quizCar, "quizCar");
                QuizResultPresenter quizResultPresenter = this.presenter;
                DeeplinkOpener deeplinkOpener = quizResultPresenter.deeplinkOpener;
                QuizCar car = quizCar.car;
                // The deep link is opened before anything is logged, so a throw from the opener
                // leaves both events unsent.
                deeplinkOpener.open(car.deepLink);
                // Position is shifted by one for the log, so the card at position 0 is reported as
                // 1.
                quizResultPresenter.analytics.logModelOpen(R.string.quiz_open_drom_action, quizCar.position + 1, car.searchParams);
                RecommendationAnalytics recommendationAnalytics = quizResultPresenter.recommendationAnalytics;
                ((Analytics) recommendationAnalytics.analytics).log(new AnalyticsEvent(Integer.valueOf(R.string.quiz_recommend_cars_category),
                        Integer.valueOf(R.string.quiz_recommend_cars_open_drom_app_by_card),
                        Integer.valueOf(R.string.quiz_recommend_cars_after_test_label), (Map) recommendationAnalytics.params, null,
                        null, null, null, null, null, 4080));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(quizCar, "quizCar");
                QuizResultPresenter quizResultPresenter2 = this.presenter;
                // This is the same logging as case 0, but with the market action and the market
                // recommendation action. Nothing is opened in this branch.
                quizResultPresenter2.analytics.logModelOpen(R.string.quiz_open_market_action, quizCar.position + 1,
                        quizCar.car.searchParams);
                RecommendationAnalytics recommendationAnalytics2 = quizResultPresenter2.recommendationAnalytics;
                ((Analytics) recommendationAnalytics2.analytics).log(new AnalyticsEvent(Integer.valueOf(R.string.quiz_recommend_cars_category),
                        Integer.valueOf(R.string.quiz_recommend_cars_open_market_by_card),
                        Integer.valueOf(R.string.quiz_recommend_cars_after_test_label), (Map) recommendationAnalytics2.params, null,
                        null, null, null, null, null, 4080));
                return quizResultPresenter2.marketLink();
        }
    }
}
