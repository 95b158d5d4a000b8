package quiztoolbar;

import android.content.res.Resources;

import app.analytics5.Analytic;
import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;

import com.norlavia.android.alrevio.widget.toolbar.ToolbarWidgetImpl;

import quiz.navigation.QuestionNavigator;

/**
 * The quiz question screen's toolbar presenter (quiz3.TextQuestionQuizFragment builds it and keeps no
 * reference). Plainest version: it keeps its collaborators and shows the toolbar's home (back) button;
 * the home click is the host activity's (its options menu), as on the other quiz screens.
 */
public final class UbtQuizQuestionPresenterImpl {
    public final ToolbarWidgetImpl view;
    public final QuestionNavigator navigator;
    public final Analytic analytics;
    public final QuizProgressState progressState;
    public final Resources resources;
    public final QuizOrigin origin;

    public UbtQuizQuestionPresenterImpl(ToolbarWidgetImpl view, QuestionNavigator navigator, Analytic analytics,
                                        QuizProgressState progressState, Resources resources, QuizOrigin origin) {
        this.view = view;
        this.navigator = navigator;
        this.analytics = analytics;
        this.progressState = progressState;
        this.resources = resources;
        this.origin = origin;
        if (view != null) {
            view.showHomeButton(true);
        }
    }
}
