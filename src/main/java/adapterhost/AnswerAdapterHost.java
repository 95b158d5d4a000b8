package adapterhost;

import answers.AnswerSelector;
import answers.QuestionsCallback;

/**
 * A questions screen that holds the answer order of its session under {@link #getAnswersAdapter()}; that is
 * the order its question pages ask for through {@link QuestionsCallback}.
 */
public interface AnswerAdapterHost extends QuestionsCallback {

    /** The answer order of this screen's session. */
    AnswerSelector getAnswersAdapter();

    @Override
    default AnswerSelector getAnswerSelector() {
        return getAnswersAdapter();
    }
}
