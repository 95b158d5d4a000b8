package ru.mibevia.pdd.quiz.ui.activity;

import events.AnalyticsScreen;
import events.AnalyticsEventSource;
import app.analytics.events.EventMarker;

import app.quiz.QuizScreenComponent;

import quiz.navigation.QuestionNavigator;

import host.ComponentHostActivity;

import holders.QuizComponentHolder;
import holders.QuizInteractorHolder;
import holders.QuizResultComponentHolder;

import interactor.QuizInteractor;

import xq.u_2;

public final class QuizActivity extends ComponentHostActivity implements AnalyticsScreen, AnalyticsEventSource, EventMarker,
        QuizComponentHolder, QuizInteractorHolder, QuizResultComponentHolder {

    /**
     * The quiz's component as its fragments read it: TextQuestionQuizFragment casts it to QuizScreenComponent,
     * QuizResultFragment to its base component.QuizComponent (one object). Null until the host sets it.
     */
    public Object quizComponent;

    /** The running quiz's interactor (QuizResultFragment), made by getQuizInteractor(). */
    public QuizInteractor quizInteractor;

    public QuizActivity() {
        super(u_2.a(QuizScreenComponent.class));
    }

    /**
     * The host's component is the one its fragments read as quizComponent; a fresh start asks the
     * presenter for the first question.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quizComponent = component;
        QuestionNavigator presenter = getPresenter();
        if (savedInstanceState == null && presenter != null) {
            presenter.showCurrentQuestion();
        }
    }

    /**
     * Returns null before the component exists. Otherwise the navigator is created on first call
     * and reused, so later calls return the same instance.
     */
    public final QuestionNavigator getPresenter() {
        QuizScreenComponent component = (QuizScreenComponent) this.component;
        if (component == null) {
            return null;
        }
        // created once and cached in the component
        QuestionNavigator navigator = component.quizPresenter;
        if (navigator != null) {
            return navigator;
        }
        return component.quizPresenter = component.getQuizPresenter();
    }

    /**
     * The running quiz's interactor, made on first call once the result page has made the step state:
     * the screen's saved answers and progress, the step state and this activity's fragments. A restart
     * goes back to the step the step state applies (the result page's retry applies the first), closes
     * the results and asks for that step's question.
     */
    public final QuizInteractor getQuizInteractor() {
        QuizScreenComponent component = (QuizScreenComponent) this.component;
        if (quizInteractor == null && component != null && component.stepState != null) {
            QuestionNavigator presenter = getPresenter();
            quizInteractor = new QuizInteractor(presenter.optionsSource.getSavedAnswers2(), presenter.uiStateHolder,
                    component.stepState, getSupportFragmentManager(), this, () -> {
                        presenter.uiStateHolder.setCurrentStep(component.stepState.appliedStep);
                        getSupportFragmentManager().popBackStack(quizflow.QuizRouter.TAG_RESULTS,
                                androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        presenter.showCurrentQuestion();
                    });
        }
        return quizInteractor;
    }
}
