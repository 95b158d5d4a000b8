package component;

import quizdata.QuizResultState;
import quizdata.QuizStepState;

import savedstate2.SavedStateRegistry;

import state.SavedStateStore;
import state.StateRegistry;

/**
 * The quiz's component as its result page reads it (app.quiz.QuizScreenComponent is the one quiz
 * component): its saved state and the step and result states made from it on first use (the
 * screens cache them here).
 */
public abstract class QuizComponent {

    public SavedStateStore savedStateStore;
    public QuizStepState stepState;
    public QuizResultState resultState;

    /** The screen's saved-state registry (the quiz screen's, from its host). */
    public abstract SavedStateRegistry getSettings();

    public SavedStateStore savedState() {
        if (savedStateStore == null) {
            savedStateStore = new SavedStateStore((StateRegistry) getSettings());
        }
        return savedStateStore;
    }
}
