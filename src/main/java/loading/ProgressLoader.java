package loading;

import android.widget.ProgressBar;

import app.quiz3.QuizProgressState;

import kotlin.jvm.functions.Function0;

/**
 * The quiz step loader of the text question screen (quiz.text.TextQuestionFragment builds it over
 * the screen's progress bar, held in a dradezo.WebViewRef, and the quiz progress state;
 * quiz.text.TextQuestionAction kind 0 calls load after advancing the step): it shows the progress
 * of the current step on the bar, then runs the next step.
 */
public final class ProgressLoader {
    /** The screen's progress bar (its wrapped view). */
    public final dradezo.WebViewRef progressView;
    public final QuizProgressState progressState;

    public ProgressLoader(dradezo.WebViewRef progressView, QuizProgressState progressState) {
        this.progressView = progressView;
        this.progressState = progressState;
    }

    /** Shows the current step's progress, then runs the step. */
    public final void load(Function0 step) {
        Object view = progressView.getWrapped();
        if (view instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) view;
            int total = ((Number) progressState.totalStepState.getValue(progressState,
                    QuizProgressState.stepProperties[0])).intValue();
            bar.setMax(Math.max(total, 1));
            bar.setProgress(progressState.getCurrentStep2());
        }
        step.invoke();
    }
}
