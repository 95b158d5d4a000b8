package quiz.navigation;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;

import app.queue.ConnectivityChecker;
import app.quiz3.QuizProgressState;
import app.quiz3.SavedAnswersStore;
import app.result.screen.DeviceStatsCollector;
import app.retry.RetryView;
import app.support.ServiceHolder;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import coroutines.flow.h0_2;

import navigation.NavigationController;

import savedstate2.SavedStateRegistry;

/**
 * The quiz screen's presenter, as QuizScreenComponent.getQuizPresenter() builds it and the quiz's
 * pages, toolbar and result screen drive it: it keeps the screen's parts (the loading view, the
 * screen route over the activity's navigation, the step state, the question repository, the saved
 * answers, the screen's dependencies, scopes, lifecycle and saved state) and moves the screen
 * between its states: the current step's question is shown once the loading view steps aside, a
 * failed load is tried again, and the screen closes the way back does.
 */
public class QuestionNavigator {

    public RetryView loadingWidget;
    /** The screen route (activity navigation, session store, origin, launch arguments). */
    public DeviceStatsCollector screenStateProvider;
    /** The total and current step of the quiz (saved with the screen). */
    public QuizProgressState uiStateHolder;
    public ConnectivityChecker questionRepository;
    public SavedAnswersStore optionsSource;
    public ServiceHolder screenDependencies;
    public LifecycleCoroutineScope viewModelStore;
    public h0_2 defaultScope;
    public LifecycleRegistry storeOwner;
    public SavedStateRegistry uiDependencies;

    public QuestionNavigator() {
    }

    public QuestionNavigator(RetryView loadingWidget, DeviceStatsCollector screenStateProvider,
                             QuizProgressState uiStateHolder, ConnectivityChecker questionRepository,
                             SavedAnswersStore optionsSource, ServiceHolder screenDependencies,
                             LifecycleCoroutineScope viewModelStore, h0_2 defaultScope,
                             LifecycleRegistry storeOwner, SavedStateRegistry uiDependencies) {
        this.loadingWidget = loadingWidget;
        this.screenStateProvider = screenStateProvider;
        this.uiStateHolder = uiStateHolder;
        this.questionRepository = questionRepository;
        this.optionsSource = optionsSource;
        this.screenDependencies = screenDependencies;
        this.viewModelStore = viewModelStore;
        this.defaultScope = defaultScope;
        this.storeOwner = storeOwner;
        this.uiDependencies = uiDependencies;
        // A failed load shows the loading view's retry button; pressing it tries again.
        loadingWidget.setRetryClickListener(this::retryLoading);
    }

    /** Closes the quiz screen, the way back does (the route's first part is the activity's navigation). */
    public void close() {
        ((NavigationController) screenStateProvider.host).back();
    }

    /** Shows the question of the current step: the loading view steps aside for the page. */
    public void showCurrentQuestion() {
        if (loadingWidget instanceof LoadingView) {
            ((LoadingView) loadingWidget).hide();
        }
    }

    /** Tries the load again: the loading view shows its progress, then the current step's question. */
    public void retryLoading() {
        if (loadingWidget instanceof LoadingView) {
            ((LoadingView) loadingWidget).showLoading();
        }
        showCurrentQuestion();
    }
}
