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

    /** The quiz's step count, as the last loaded question gave it (0 before the first load). */
    public int totalSteps;

    /** Runs the question loads off the main thread, one after the other. */
    private static final java.util.concurrent.ExecutorService LOADS = java.util.concurrent.Executors.newSingleThreadExecutor();

    /**
     * Shows the question of the current step: the question repository asks the server for it
     * (app.quiz.domain.QuestionAnswerTask, with the answers given so far), then its page is put into
     * the activity's fragment container and the loading view steps aside. A failed load shows the
     * loading view's retry. Once every step is answered the results open instead.
     */
    public void showCurrentQuestion() {
        final int step = uiStateHolder.getCurrentStep2();
        final android.content.Context context = ((android.view.View) loadingWidget).getContext();
        final androidx.fragment.app.FragmentActivity activity = activityOf(context);
        if (totalSteps > 0 && step > totalSteps) {
            app.quiz3.QuizOrigin origin = originOf(activity);
            new quizflow.QuizRouter(activity, origin).openResults(quizmode.QuizMode.TEST);
            return;
        }
        final java.util.Map answers = optionsSource.getSavedAnswers2();
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        LOADS.execute(() -> {
            Object loaded;
            try {
                loaded = ((loading.LoadResult) new app.quiz.domain.QuestionAnswerTask(step, answers, questionRepository).run()).getData();
            } catch (RuntimeException e) {
                loaded = e;
            }
            final Object result = loaded;
            main.post(() -> show(activity, result));
        });
    }

    /** Puts the loaded question's page into the container (or shows the retry when the load failed). */
    private void show(androidx.fragment.app.FragmentActivity activity, Object question) {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.getSupportFragmentManager().isStateSaved()) {
            activity.getLifecycle().addObserver(new androidx.lifecycle.LifecycleEventObserver() {
                @Override
                public void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                        owner.getLifecycle().removeObserver(this);
                        show(activity, question);
                    }
                }
            });
            return;
        }
        androidx.fragment.app.Fragment page;
        if (question instanceof app.survey2.TextQuestion) {
            totalSteps = ((app.survey2.TextQuestion) question).totalStep;
            page = new quiz2.TextQuestionQuizFragment();
        } else if (question instanceof app.survey2.TextMultipleQuestion) {
            totalSteps = ((app.survey2.TextMultipleQuestion) question).totalStep;
            page = new quiz3.TextQuestionQuizFragment();
        } else if (question instanceof app.survey2.ThumbnailMultipleQuestion) {
            totalSteps = ((app.survey2.ThumbnailMultipleQuestion) question).totalStep;
            page = new quiz.text.TextQuestionFragment();
        } else {
            if (loadingWidget instanceof LoadingView) {
                ((LoadingView) loadingWidget).showError();
            }
            return;
        }
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putParcelable("question_data", (android.os.Parcelable) question);
        arguments.putSerializable("came_from", originOf(activity));
        page.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(ru.mibevia.pdd.android.app.R.id.fragment_container, page, quizflow.QuizRouter.TAG_STEP)
                .commit();
        if (loadingWidget instanceof LoadingView) {
            ((LoadingView) loadingWidget).hide();
        }
    }

    /** Where the quiz was opened from (the host's EXTRA_OPENED_FROM). */
    private static app.quiz3.QuizOrigin originOf(android.app.Activity activity) {
        java.io.Serializable origin = activity.getIntent().getSerializableExtra("EXTRA_OPENED_FROM");
        return origin instanceof app.quiz3.QuizOrigin ? (app.quiz3.QuizOrigin) origin : null;
    }

    /** The activity under the loading view's context. */
    private static androidx.fragment.app.FragmentActivity activityOf(android.content.Context context) {
        while (!(context instanceof androidx.fragment.app.FragmentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (androidx.fragment.app.FragmentActivity) context;
    }

    /** Tries the load again: the loading view shows its progress, then the current step's question. */
    public void retryLoading() {
        if (loadingWidget instanceof LoadingView) {
            ((LoadingView) loadingWidget).showLoading();
        }
        showCurrentQuestion();
    }
}
