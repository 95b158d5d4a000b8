package app.metrics2;

import android.content.res.Resources;

import app.analytics5.Analytic;
import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;
import app.sync.LearningToolbarWidget;

import quiz.navigation.QuestionNavigator;

/**
 * The single-answer text question screen's toolbar presenter (quiz2.TextQuestionQuizFragment builds it
 * over its LearningToolbarWidget and keeps no reference). Plainest version: it keeps its collaborators;
 * the toolbar's home click is the host activity's, as on the other quiz screens.
 */
public final class QuizToolbarPresenter {
    public final LearningToolbarWidget toolbar;
    public final QuestionNavigator navigator;
    public final Analytic analytics;
    public final QuizProgressState progressState;
    public final Resources resources;
    public final QuizOrigin origin;

    public QuizToolbarPresenter(LearningToolbarWidget toolbar, QuestionNavigator navigator, Analytic analytics,
                                QuizProgressState progressState, Resources resources, QuizOrigin origin) {
        this.toolbar = toolbar;
        this.navigator = navigator;
        this.analytics = analytics;
        this.progressState = progressState;
        this.resources = resources;
        this.origin = origin;
    }
}
