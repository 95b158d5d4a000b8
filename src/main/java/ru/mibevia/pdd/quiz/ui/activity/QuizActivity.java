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
     * QuizResultFragment to component.QuizComponent (hence Object). Null until the host sets it.
     */
    public Object quizComponent;

    /** The running quiz's interactor (QuizResultFragment); null until the host sets it. */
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

    public final QuizInteractor getQuizInteractor() {
        return quizInteractor;
    }
}
