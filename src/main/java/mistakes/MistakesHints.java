package mistakes;

import question.model.QuestionMode;

/**
 * The "hint after a mistake" setting's rule (mistakes_hint_key): in which question modes a wrong
 * answer may bring up the question's hint. The strict modes (paper, exam, dictation) show no hints.
 */
public final class MistakesHints {

    private MistakesHints() {
    }

    /** Whether a mistake in {@code mode} may show the hint. */
    public static boolean shouldShow(QuestionMode mode) {
        return mode != null && !QuestionMode.isStrictMode(mode);
    }
}
