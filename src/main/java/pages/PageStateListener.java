package pages;

/**
 * An exam screen as its question pages report answers to it.
 */
public interface PageStateListener {

    /** The question at questionPosition was answered with the (1-based) answerPosition. */
    void onPageStateChanged(int questionPosition, int answerPosition, boolean isAnswered, boolean isWrong);
}
