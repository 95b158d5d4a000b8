package answers;

/**
 * The presenter of a question screen as its host activity sees it: told of each answer given on
 * a page and of changes to the question list (extra questions added).
 */
public interface AnswerListener {

    /**
     * @param index    the question's position
     * @param answer   the chosen answer's index
     * @param marked   whether the question was marked
     * @param autoAdvance whether the pager moves on by itself
     */
    void onAnswerSelected(int index, int answer, boolean marked, boolean autoAdvance);

    /** The question list changed; the pager shows the new items. */
    void onItemsChanged();
}
