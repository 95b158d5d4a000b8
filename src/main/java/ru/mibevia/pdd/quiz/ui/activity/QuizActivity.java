package ru.mibevia.pdd.quiz.ui.activity;

import events.AnalyticsScreen;
import events.AnalyticsEventSource;
import app.analytics.events.EventMarker;

import app.quiz.QuizScreenComponent;

import quiz.navigation.QuestionNavigator;

import host.ComponentHostActivity;

import xq.u_2;

public final class QuizActivity extends ComponentHostActivity implements AnalyticsScreen, AnalyticsEventSource, EventMarker {

    public QuizActivity() {
        super(u_2.a(QuizScreenComponent.class));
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
}
