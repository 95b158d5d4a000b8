package answers;

/**
 * A questions screen (activity) as its question pages see it: it gives the order in which the
 * answers of each question are shown, so all pages of one session agree.
 */
public interface QuestionsCallback {

    /** The answer order of this screen's session. */
    AnswerSelector getAnswerSelector();
}
