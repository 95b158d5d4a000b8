package selection;

import answers.AnswerSelector;
import answers.QuestionsCallback;

/**
 * A questions screen that holds the answer order of its session under {@link #getSelector()}; that is
 * the order its question pages ask for through {@link QuestionsCallback}.
 */
public interface SelectorProvider extends QuestionsCallback {

    /** The answer order of this screen's session. */
    AnswerSelector getSelector();

    @Override
    default AnswerSelector getAnswerSelector() {
        return getSelector();
    }
}
