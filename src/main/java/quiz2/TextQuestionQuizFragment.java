/*
 * Fragment that assembles the text-question quiz screen once its view and host activity exist. It
 * takes shared objects from the host QuizActivity's component, creating the progress state and the
 * saved-answer store on first use and caching them there. It then reads the question and its
 * origin from the arguments. If either is absent, it reports an error and asks the navigator to
 * reload instead of building the screen. Otherwise it wires the toolbar presenter and the question
 * list controller to the views, the analytics and the shared state.
 */
package quiz2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.di9.AppComponent;
import app.metrics2.QuizToolbarPresenter;
import app.quiz.QuizScreenComponent;
import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;
import app.quiz3.SavedAnswersStore;
import app.shared.SlotHolder;
import app.survey2.TextQuestion;
import app.sync.LearningToolbarWidget;
import app.delegates2.ScopeRegistry;
import androidx.appcompat.app.AppCompatActivity;
import dradezo.WebViewRef;
import questions.CookieStore;
import quiz.navigation.QuestionNavigator;
import ru.mibevia.pdd.quiz.ui.activity.QuizActivity;
import quizprogress.AnswerQueue;

import java.io.Serializable;

/**
 * Run text-based test
 */
public final class TextQuestionQuizFragment extends BaseFragment {

    /**
     * Resolved once when the fragment object is constructed, not on each onActivityCreated call.
     */
    public final AppComponent presenter = (AppComponent) ScopeRegistry.get(AppComponent.class);

    public TextQuestionQuizFragment() {
        super(ru.mibevia.pdd.android.app.R.layout.quiz_service_info_fragment);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        var rootView = getView();
        // Without a view nothing is built, and each absent component, navigator or store below
        // likewise ends setup silently, without an error report.
        if (rootView != null) {
            AppComponent dependencies = this.presenter;

            dependencies.screenTracker.createForFragment("quiz_question", this, this, getLifecycle());
            // The cast fails with ClassCastException if the fragment is hosted by any other
            // activity.
            var activity = (QuizActivity) requireActivity();

            // Progress state, created on first use
            QuizScreenComponent screenComponent = (QuizScreenComponent) activity.quizComponent;
            QuizProgressState stateTracker;
            // The state is cached on the component, so repeated setups with the same component
            // reuse one instance instead of starting fresh.
            if (screenComponent != null) {
                stateTracker = screenComponent.uiStateHolder;
                if (stateTracker == null) {
                    stateTracker = new QuizProgressState(screenComponent.getSettings());
                    screenComponent.uiStateHolder = stateTracker;
                }
            } else {
                stateTracker = null;
            }
            if (stateTracker != null) {
                QuestionNavigator questionNavigator = activity.getPresenter();
                if (questionNavigator != null) {
                    // Saved answers, created on first use
                    QuizScreenComponent optionsComponent = (QuizScreenComponent) activity.quizComponent;
                    SavedAnswersStore optionsSource;
                    if (optionsComponent != null) {
                        optionsSource = optionsComponent.optionsSource;
                        if (optionsSource == null) {
                            // Built from the same component settings as the progress state and
                            // cached in the same way.
                            optionsSource = new SavedAnswersStore(optionsComponent.getSettings());
                            optionsComponent.optionsSource = optionsSource;
                        }
                    } else {
                        optionsSource = null;
                    }
                    if (optionsSource != null) {
                        // question argument
                        Bundle arguments = getArguments();
                        // On API 34 and later the class-typed getter is used; older platforms use
                        // the untyped getter and a cast.
                        TextQuestion question = arguments == null ? null
                                : (TextQuestion) (Build.VERSION.SDK_INT >= 34
                                        ? (Parcelable) arguments.getParcelable("question_data", TextQuestion.class)
                                        : arguments.getParcelable("question_data"));
                        // 'came from' argument
                        Bundle arguments2 = getArguments();
                        QuizOrigin cameFrom = null;
                        if (arguments2 != null) {
                            Serializable serializable;
                            // Older platforms read the value untyped and keep it only when it is a
                            // QuizOrigin, so any other type becomes null.
                            if (Build.VERSION.SDK_INT >= 34) {
                                serializable = QuizExtras.getCameFrom(arguments2);
                            } else {
                                Serializable rawCameFrom = arguments2.getSerializable("came_from");
                                serializable = rawCameFrom instanceof QuizOrigin ? rawCameFrom : null;
                            }
                            cameFrom = (QuizOrigin) serializable;
                        }

                        // Both arguments are required. For example, a fragment created without
                        // arguments has question and cameFrom both null, so the error is reported
                        // and the navigator is asked to retry loading.
                        if ((question == null || cameFrom == null)) {
                            dependencies.errorReporter.report(new IllegalArgumentException("TextQuestionQuizFragment opened with incorrect arguments!"));
                            questionNavigator.retryLoading();
                            return;
                        }

                        Toolbar toolbar = (Toolbar) rootView.findViewById(ru.mibevia.pdd.android.app.R.id.toolbar);
                        AppCompatActivity navigator = (AppCompatActivity) activity;
                        LearningToolbarWidget controller = new LearningToolbarWidget(toolbar, navigator);

                        // The presenter is created, but no reference to it is kept here.
                        new QuizToolbarPresenter(controller, questionNavigator, dependencies.analytics, stateTracker, getResources(), cameFrom);

                        // Links the list and title views, the question, analytics, the navigator,
                        // an answer queue over the progress bar, the saved answers, the progress
                        // state and the origin. The same stateTracker instance goes to the
                        // presenter, the queue and this object.
                        new CookieStore(getResources(), 
                            new SlotHolder(
                                (RecyclerView) rootView.findViewById(ru.mibevia.pdd.android.app.R.id.list),
                                (TextView) rootView.findViewById(ru.mibevia.pdd.android.app.R.id.quiz_title)
                            ),
                            question,
                            dependencies.analytics,
                            questionNavigator,
                            new AnswerQueue(
                                new WebViewRef((ProgressBar) rootView.findViewById(ru.mibevia.pdd.android.app.R.id.progress_bar)),
                                stateTracker
                            ),
                            optionsSource,
                            stateTracker,
                            cameFrom
                        );

                    }
                }
            }
        }
    }
}
