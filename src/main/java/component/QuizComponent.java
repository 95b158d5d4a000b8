package component;

import quizdata.QuizResultState;
import quizdata.QuizStepState;

import state.SavedStateStore;
import state.StateRegistry;

/**
 * The quiz's component: its saved state and the step and result states made from it on first
 * use (the screens cache them here).
 */
public final class QuizComponent {

    public final SavedStateStore savedStateStore;
    public QuizStepState stepState;
    public QuizResultState resultState;

    public QuizComponent(StateRegistry registry) {
        this.savedStateStore = new SavedStateStore(registry);
    }

    public SavedStateStore savedState() {
        return savedStateStore;
    }
}
