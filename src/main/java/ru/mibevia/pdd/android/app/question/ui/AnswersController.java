/*
 * Connects an answer selection widget to the question's answer data: the constructor configures
 * the builder and subscribes to it, ON_CREATE restores the saved selection and counters, and each
 * change is compared with the source's current index before the listener is told the outcome.
 */
package ru.mibevia.pdd.android.app.question.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ru.mibevia.pdd.android.app.question.data.AnswersSource;
import ru.mibevia.pdd.android.app.questions.listener.AnswerListener;

public class AnswersController implements LifecycleObserver {

    private final AnswerRules answerRules;
    private final AnswersSource answersSource;
    private final AnswerListener listener;
    private final AnswerSelectionBuilder selectionBuilder;

    public AnswersController(AnswerSelectionBuilder selectionBuilder,
                             AnswersSource answersSource,
                             AnswerRules answerRules,
                             AnswerListener listener,
                             boolean multipleAnswers,
                             boolean skipOnSelect,
                             Lifecycle lifecycle) {
        this.selectionBuilder = selectionBuilder;
        this.answersSource = answersSource;
        this.answerRules = answerRules;
        this.listener = listener;
        // Each setter returns the builder, so configuration is complete before subscribe attaches
        // onAnswerChanged.
        this.selectionBuilder
                .setMultiple(multipleAnswers)
                .setAnswerCount(answerRules.getAnswerCount())
                .setSkipOnSelect(skipOnSelect)
                .subscribe(this::onAnswerChanged);

        // Registering is what makes onCreate run; androidx brings a newly added observer up to the
        // current state, so the restore also runs if ON_CREATE has already passed.
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        selectionBuilder.restore(
                answersSource.getSelectedIndex(),
                answersSource.getHintIndex()
        );
        selectionBuilder.restoreCounts(
                answersSource.getHintCount(),
                answersSource.getErrorCount()
        );
    }

    public void onAnswerChanged(int inputIndex, int questionIndex) {
        final int expectedAnswerIndex = answersSource.getCurrentIndex();
        // Example: if the source's current index is 2 and the user picks 3, triggered is false;
        // with revealOnError on, required becomes true, index 2 is selected, and the listener gets
        // onWrongAnswer and then onAnswered(q, 3, false, true).
        boolean triggered = (inputIndex == expectedAnswerIndex);
        boolean required = answerRules.revealOnError() && !triggered;

        // On a wrong answer, mark the correct one and notify the listener.
        if (required) {
            selectionBuilder.select(answersSource.getCurrentIndex());
            listener.onWrongAnswer();
        } else if (answerRules.revealAlways()) {
            selectionBuilder.select(answersSource.getCurrentIndex());
        }

        if (listener != null) {
            listener.onAnswered(
                    questionIndex,
                    inputIndex,
                    triggered,
                    required);
        }
    }

}
