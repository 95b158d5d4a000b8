/*
 * A text question presenter's callback whose kind picks the action: kind 0, set as the next
 * button's listener, tracks the choice and then submits it; any other kind, such as the kind 1
 * task that submitAnswers queues, moves the navigator to its current question. invoke always
 * returns Unit.
 */
package quiz3;

import app.analytics5.Analytic;
import app.db.theme2.DbQueryHandler;
import analytics.event.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import collections.CollectionsKt;
import ru.mibevia.pdd.android.app.R;

import java.util.Map;

public final class AnalyticsTask implements Function0 {
    public final int kind;
    public final TextQuestionPresenter presenter;

    public AnalyticsTask(TextQuestionPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TextQuestionPresenter textQuestionPresenter = this.presenter;
                // Selected answers are joined with "_" between them, each turned to text by
                // DbQueryHandler(21); two choices give one string such as "x_y".
                String joinedAnswers = CollectionsKt.joinToString(textQuestionPresenter.getSelectedAnswers(), "_", null, null, new DbQueryHandler(21), 30);
                String str = textQuestionPresenter.question.label;
                Analytic analytic = textQuestionPresenter.analytics;
                Map map = textQuestionPresenter.extras;
                analytic.track(new AnalyticsEvent(Integer.valueOf(R.string.quiz_category), null, null, map, str, joinedAnswers, 150));
                textQuestionPresenter.submitAnswers();
                break;
            default:
                this.presenter.router.showCurrentQuestion();
                break;
        }
        return Unit.INSTANCE;
    }
}
