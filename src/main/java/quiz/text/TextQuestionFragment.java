/*
 * Sets up the text question screen once its activity exists: starts screen tracking, takes the
 * progress counter and answer store from the hosting QuizActivity's quiz component, reads the
 * question and its origin from the arguments, and then builds a toolbar presenter and a
 * TextQuestionPresenter over the layout's views. The text presenter is not kept here; it stays
 * reachable through the listeners its constructor attaches to the views. Arguments lacking a
 * question or an origin are reported as an error and the navigator is closed.
 */
package quiz.text;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.ResultTracker;

import app.survey2.ThumbnailMultipleQuestion;

import java.io.Serializable;

import interop.DataSource;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.quiz.ui.activity.QuizActivity;

import loading.ProgressLoader;

import xq.j;

import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;
import app.quiz3.SavedAnswersStore;
import app.di9.AppComponent;
import app.base.BaseFragment;
import app.sync.LearningToolbarWidget;
import app.queue.ConnectivityChecker;
import dradezo.WebViewRef;
import app.analytics5.Analytic;
import quiz.navigation.QuestionNavigator;
import app.quiz.QuizScreenComponent;
import app.delegates2.Component;
import app.delegates2.ScopeRegistry;
import activity.BaseActivity;
import toolbar.ToolbarPresenter;
import quiz2.QuizExtras;

public final class TextQuestionFragment extends BaseFragment {
	/**
	 * Taken from ScopeRegistry at construction; supplies the screen tracker, analytics and error
	 * reporter.
	 */
	public final AppComponent viewModel;

	public TextQuestionFragment() {
		super(R.layout.quiz_thumbnail_multiple_fragment);
		Component component = ScopeRegistry.get(AppComponent.class);
		j.d(component, "get(...)");
		this.viewModel = (AppComponent) component;
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		View view = getView();
		// With no view, no quiz component or no navigator the method returns without building the
		// screen or reporting anything.
		if (view != null) {
			AppComponent appComponent = this.viewModel;
			tracking.ScreenTracker tracker = appComponent.screenTracker;
			androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
			j.d(lifecycle, "<get-lifecycle>(...)");
			tracker.createForFragment("quiz_question", this, this, lifecycle);
			androidx.fragment.app.FragmentActivity owner = requireActivity();
			// The host must be a QuizActivity; any other activity fails this cast.
			QuizScreenComponent quizPresenter = (QuizScreenComponent) ((QuizActivity) owner).quizComponent;
			QuizProgressState progressState;
			if (quizPresenter != null) {
				progressState = quizPresenter.uiStateHolder;
				// The counter is created lazily and stored back on the component, so later calls
				// reuse the same instance instead of starting a fresh count.
				if (progressState == null) {
					progressState = new QuizProgressState(quizPresenter.getSettings());
					quizPresenter.uiStateHolder = progressState;
				}
			} else {
				progressState = null;
			}
			if (progressState != null) {
				QuestionNavigator navigator = ((QuizActivity) owner).getPresenter();
				if (navigator != null) {
					QuizScreenComponent storePresenter = (QuizScreenComponent) ((QuizActivity) owner).quizComponent;
					SavedAnswersStore answersStore;
					if (storePresenter != null) {
						answersStore = storePresenter.optionsSource;
						// The answer store is cached on the component the same way, so answers
						// saved earlier are still there when the screen is built again.
						if (answersStore == null) {
							answersStore = new SavedAnswersStore(storePresenter.getSettings());
							storePresenter.optionsSource = answersStore;
						}
					} else {
						answersStore = null;
					}
					if (answersStore != null) {
						Bundle arguments = getArguments();
						ThumbnailMultipleQuestion question;
						if (arguments != null) {
							// From API 34 the question is read through QuizExtras; earlier
							// versions read the "question_data" parcelable directly.
							question = (ThumbnailMultipleQuestion) (Build.VERSION.SDK_INT >= 34 ? (Parcelable) QuizExtras.getQuestionData(arguments) : arguments.getParcelable("question_data"));
						} else {
							question = null;
						}
						Bundle originArguments = getArguments();
						QuizOrigin origin = null;
						if (originArguments != null) {
							Serializable serializable;
							// On older versions a "came_from" value that is not a QuizOrigin
							// becomes null, which sends the method to the error branch below.
							if (Build.VERSION.SDK_INT >= 34) {
								serializable = QuizExtras.getCameFrom(originArguments);
							} else {
								Serializable cameFrom = originArguments.getSerializable("came_from");
								if (cameFrom instanceof QuizOrigin) {
									origin = (QuizOrigin) cameFrom;
								}
								serializable = (QuizOrigin) origin;
							}
							origin = (QuizOrigin) serializable;
						}
						if (question != null && origin != null) {
							LearningToolbarWidget toolbarWidget = new LearningToolbarWidget((Toolbar) view.findViewById(R.id.toolbar), (BaseActivity) owner);
							Analytic analytics = appComponent.analytics;
							Resources resources = getResources();
							j.d(resources, "getResources(...)");
							// The toolbar presenter is built for its side effects and not kept.
							new ToolbarPresenter(toolbarWidget, navigator, analytics, progressState, resources, origin);
							View carBodiesView = view.findViewById(R.id.car_bodies);
							j.d(carBodiesView, "findViewById(...)");
							RecyclerView carBodies = (RecyclerView) carBodiesView;
							View titleView = view.findViewById(R.id.title);
							j.d(titleView, "findViewById(...)");
							TextView title = (TextView) titleView;
							View nextStepView = view.findViewById(R.id.next_step);
							j.d(nextStepView, "findViewById(...)");
							// Groups the option list, title and next button views that the
							// presenter fills and listens to.
							ConnectivityChecker views = new ConnectivityChecker(carBodies, title, (TextView) nextStepView);
							View progressView = view.findViewById(R.id.progress_bar);
							j.d(progressView, "findViewById(...)");
							ProgressBar bar = (ProgressBar) progressView;
							// The loader drives the progress bar and shares progressState with the
							// toolbar and text presenters.
							ProgressLoader loader = new ProgressLoader(new WebViewRef(bar), progressState);
							Analytic presenterAnalytics = appComponent.analytics;
							Resources presenterResources = getResources();
							j.d(presenterResources, "getResources(...)");
							new TextQuestionPresenter(views, loader, navigator, question, answersStore, presenterAnalytics, progressState, presenterResources, origin);
							return;
						}
						// Reached when either argument is missing; the error is reported rather
						// than thrown, then navigator.close() is called.
						appComponent.errorReporter.report(new IllegalArgumentException("TextQuestionQuizFragment opened with incorrect arguments!"));
						navigator.close();
					}
				}
			}
		}
	}
}
