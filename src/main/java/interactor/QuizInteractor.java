package interactor;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import model.ItemsSource;

import quizdata.QuizStepState;

/**
 * The running quiz as its screens use it: the answers given so far, the step state, the
 * navigation between its fragments, and restarting or leaving the quiz.
 */
public final class QuizInteractor {

    public final ItemsSource answers;
    public final QuizStepState stepState;
    public final Navigation navigation;
    public final Activity activity;
    public final Runnable restartAction;

    public QuizInteractor(ItemsSource answers, QuizStepState stepState, FragmentManager fragmentManager, Activity activity,
            Runnable restartAction) {
        this.answers = answers;
        this.stepState = stepState;
        this.navigation = new Navigation(fragmentManager);
        this.activity = activity;
        this.restartAction = restartAction;
    }

    /** Starts the quiz again from its first question. */
    public void restart() {
        restartAction.run();
    }

    /** Leaves the quiz. */
    public void finish() {
        activity.finish();
    }

    /** The fragment manager the quiz shows its steps in. */
    public static final class Navigation {

        public final Object fragmentManager;

        public Navigation(Object fragmentManager) {
            this.fragmentManager = fragmentManager;
        }
    }
}
