/*
 * Drives one multiple-answer question with thumbnails: its constructor fills the title, posts
 * binders for the answer options, wires the answer listener and the debounced next button, and
 * restores any saved selection. It holds the step counter, loader, navigator, answer store and
 * analytics that TextQuestionAction reads when the next button fires. Analytics events carry one
 * fixed parameter, the origin's source keyed by the quiz_extra_source string.
 */
package quiz.text;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.survey2.ThumbnailMultipleQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import jq.u_2;

import ru.mibevia.pdd.android.app.R;

import loading.ProgressLoader;

import xq.j;

import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;
import app.quiz3.SavedAnswersStore;
import app.queue.ConnectivityChecker;
import quiz.navigation.QuestionNavigator;
import app.analytics5.Analytic;
import app.survey2.UserAnswer;
import app.survey2.ThumbnailMultipleAnswerOption;
import kotlin.Pair;
import app.survey.link.SurveyClickHandler;
import app.dorneno.ActionDispatcher;
import clicks.ClickDebouncer;
import app.background.DebouncedClickAction;
import binding.OptionListBinder;

public final class TextQuestionPresenter implements DefaultLifecycleObserver {
	public final Analytic analytics;
	public final Map analyticsParams;
	public final QuizProgressState counter;
	public final ProgressLoader loader;
	public final QuestionNavigator navigator;
	public final ThumbnailMultipleQuestion question;
	public final SavedAnswersStore quizState;

	public TextQuestionPresenter(ConnectivityChecker views, ProgressLoader loader, QuestionNavigator navigator, ThumbnailMultipleQuestion question, SavedAnswersStore answersStore, Analytic analytics, QuizProgressState counter, Resources resources, QuizOrigin origin) {
		j.e(analytics, "analytics");
		this.loader = loader;
		this.navigator = navigator;
		this.question = question;
		this.quizState = answersStore;
		this.analytics = analytics;
		this.counter = counter;
		String string = resources.getString(R.string.quiz_extra_source);
		String source = origin.source;
		// Built once here, so each event this presenter logs reuses the same origin parameter map.
		this.analyticsParams = u_2.U(new Pair(string, source));
		Object options = question.answerOptions;
		int size = ((List) options).size();
		ConnectivityChecker widgets = (ConnectivityChecker) views.widgets;
		widgets.post(new SurveyClickHandler(size, views));
		// Set before the option binder is posted, so rows bound afterwards can pick this
		// dispatcher up from views.answerListener.
		views.answerListener = new ActionDispatcher(16, this);
		TextQuestionAction nextAction = new TextQuestionAction(this, 0);
		// Taps on the next button go through a 500 ms debounce and then run a kind 0
		// TextQuestionAction.
		ClickDebouncer.debounce((TextView) views.nextView, 500L, new DebouncedClickAction(11, nextAction));
		UserAnswer answer = answersStore.getAnswer(question.tag);
		List selected;
		if (answer != null) {
			selected = answer.selected;
		} else {
			selected = null;
		}
		// A missing answer or missing selection falls back to an empty list, so no option starts
		// checked.
		List selectedIds = selected == null ? EmptyList.INSTANCE : selected;
		String title = question.label;
		j.e(title, "title");
		((TextView) views.titleView).setText(title);
		List optionList = jq.j.z0((Iterable) options);
		OptionListBinder optionsBinder = new OptionListBinder(optionList, views, selectedIds, 24);
		widgets.post(optionsBinder);
	}

	// An answer with every option selected
	public final UserAnswer createAllSelectedAnswer() {
		// Option ids are collected in question order; options with ids "a" and "b" give
		// UserAnswer(["a", "b"], EmptyList).
		Iterable options = (Iterable) question.answerOptions;
		ArrayList list = new ArrayList<>(jq.l_2.b0(options, 10));
		for (ThumbnailMultipleAnswerOption option : (Iterable<ThumbnailMultipleAnswerOption>) options) {
			list.add(option.id);
		}
		return new UserAnswer(list, EmptyList.INSTANCE);
	}
}
