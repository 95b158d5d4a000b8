/*
 * Runs one of two actions for the text question screen, chosen by kind. Kind 0 advances the
 * progress counter, hands the loader a kind 1 action, and logs an analytics event whose value is
 * built from the chosen options; a non-zero kind asks the navigator to show the current question.
 */
package quiz.text;

import app.survey2.ThumbnailMultipleQuestion;
import app.quiz3.QuizProgressState;
import app.quiz3.SavedAnswersStore;
import app.survey2.UserAnswer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import jq.j;

import ru.mibevia.pdd.android.app.R;

import app.analytics5.Analytic;
import app.survey2.ThumbnailMultipleAnswerOption;
import app.db.theme2.DbQueryHandler;
import analytics.event.AnalyticsEvent;

public final class TextQuestionAction implements kotlin.jvm.functions.Function0 {
	// 0: moves to the next step and logs the chosen answers; any other value shows the current question
	public final int kind;
	public final TextQuestionPresenter presenter;

	public TextQuestionAction(TextQuestionPresenter presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				TextQuestionPresenter target = presenter;
				QuizProgressState counter = target.counter;
				counter.setCurrentStep(counter.getCurrentStep2() + 1);
				target.loader.load(new TextQuestionAction(target, 1));
				ThumbnailMultipleQuestion question = target.question;
				SavedAnswersStore store = target.quizState;
				UserAnswer answer = store.getAnswer(question.tag);
				List selected;
				if (answer != null) {
					selected = answer.selected;
				} else {
					selected = null;
				}
				String s;
				// With no saved answer or an empty selection the event value is the fixed "Далее"
				// label.
				if (selected != null && !((Collection) selected).isEmpty()) {
					Iterable options = (Iterable) question.answerOptions;
					ArrayList list = new ArrayList<>();
					// Options are walked in question order, so the logged order follows the
					// options, not the order they were picked: options A, B, C with selection [C,
					// A] give [A, C].
					for (Object o : options) {
						Object item;
						Object candidate = item = o;
						ThumbnailMultipleAnswerOption option = (ThumbnailMultipleAnswerOption) item;
						UserAnswer currentAnswer = store.getAnswer(question.tag);
						List currentSelected;
						if (currentAnswer != null) {
							currentSelected = currentAnswer.selected;
						} else {
							currentSelected = null;
						}
						if (currentSelected != null && currentSelected.contains(option.id)) {
							list.add(candidate);
						}
					}
					// The matching option objects and "_" go to j.m0, whose result becomes the
					// event value.
					s = j.m0(list, "_", null, null, new DbQueryHandler(22), 30);
				} else {
					s = "Далее";
				}
				Analytic analytics = target.analytics;
				String label = question.label;
				Map params = target.analyticsParams;
				analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.quiz_category), null, null, params, label, s, 150));
				break;
			}
			default:
				presenter.navigator.showCurrentQuestion();
				break;
		}
		return Unit.INSTANCE;
	}
}
