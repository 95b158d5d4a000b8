package interactor;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Map;

import app.quiz3.QuizProgressState;

import model.ItemsSource;

import quizdata.QuizStepState;

/**
 * The running quiz as its screens use it: the answers given so far, the step state, the
 * navigation between its fragments, and restarting or leaving the quiz.
 */
public final class QuizInteractor {

    /** The answers given so far, by question tag (the quiz screen's saved answers). */
    public final Map savedAnswers;
    /** The same answers as a list; clearing the list clears the answers. */
    public final ItemsSource answers;
    /** The quiz screen's total and current step. */
    public final QuizProgressState progress;
    public final QuizStepState stepState;
    public final Navigation navigation;
    public final Activity activity;
    public final Runnable restartAction;

    public QuizInteractor(Map savedAnswers, QuizProgressState progress, QuizStepState stepState,
            FragmentManager fragmentManager, Activity activity, Runnable restartAction) {
        this.savedAnswers = savedAnswers;
        this.answers = () -> new ArrayList(savedAnswers.values()) {
            @Override
            public void clear() {
                super.clear();
                savedAnswers.clear();
            }
        };
        this.progress = progress;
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
