package examcontract;

/**
 * The exam presenter as the exam screen sees it: told of each answer given on a page.
 */
public interface ExamContract {

    /**
     * @param questionIndex the question's position
     * @param answer        the chosen answer's index
     * @param correct       whether the answer was right
     * @param flag          the page's second flag, which the exam does not use
     */
    void onAnswerSelected(int questionIndex, int answer, boolean correct, boolean flag);
}
