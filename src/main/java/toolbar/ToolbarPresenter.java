package toolbar;

import android.content.res.Resources;

import app.analytics5.Analytic;
import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;
import app.sync.LearningToolbarWidget;

import quiz.navigation.QuestionNavigator;

/**
 * The toolbar of a quiz question screen (quiz.text.TextQuestionFragment builds it for its side
 * effects and keeps no reference): the toolbar shows the up button, and its navigation button
 * goes back (LearningToolbarWidget's default: the activity's back dispatcher). The navigator,
 * analytics, progress, resources and origin are kept for the screen; the first commit shows no
 * further toolbar step (quiz.navigation.QuestionNavigator has no members yet), so none is invented.
 */
public final class ToolbarPresenter {
    public final LearningToolbarWidget toolbarWidget;
    public final QuestionNavigator navigator;
    public final Analytic analytics;
    public final QuizProgressState progressState;
    public final Resources resources;
    public final QuizOrigin origin;

    public ToolbarPresenter(LearningToolbarWidget toolbarWidget, QuestionNavigator navigator, Analytic analytics,
            QuizProgressState progressState, Resources resources, QuizOrigin origin) {
        this.toolbarWidget = toolbarWidget;
        this.navigator = navigator;
        this.analytics = analytics;
        this.progressState = progressState;
        this.resources = resources;
        this.origin = origin;
        toolbarWidget.setHomeEnabled(true);
    }
}
