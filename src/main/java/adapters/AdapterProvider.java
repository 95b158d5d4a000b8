package adapters;

import answers.AnswerSelector;
import answers.QuestionsCallback;

/**
 * A questions screen that holds the answer order of its session under {@link #getAdapter()}; that is
 * the order its question pages ask for through {@link QuestionsCallback}.
 */
public interface AdapterProvider extends QuestionsCallback {

    /** The answer order of this screen's session. */
    AnswerSelector getAdapter();

    @Override
    default AnswerSelector getAnswerSelector() {
        return getAdapter();
    }
}
