package calroto;

/**
 * The position picked on a paid-theme question: the index of the selected question, null while
 * nothing is selected.
 */
public final class QuestionPosition {
    public Integer selectedIndex;
}
