package quizprogress;

import android.widget.ProgressBar;

import app.quiz3.QuizProgressState;

import dradezo.WebViewRef;

import kotlin.jvm.functions.Function0;

/**
 * The text quiz page's move to the next question after an answer (quiz3.TextQuestionQuizFragment
 * builds it from the page's progress bar, wrapped in a WebViewRef, and the quiz's step state): the
 * bar first shows the steps answered so far (the presenter has counted this answer), then the move runs.
 */
public final class AnswerQueue {
    public final WebViewRef progressBar;
    public final QuizProgressState progress;

    public AnswerQueue(WebViewRef progressBar, QuizProgressState progress) {
        this.progressBar = progressBar;
        this.progress = progress;
    }

    public void enqueue(Function0<?> move) {
        Object bar = progressBar.getWrapped();
        if (bar instanceof ProgressBar) {
            ((ProgressBar) bar).setProgress(progress.getCurrentStep2());
        }
        move.invoke();
    }
}
