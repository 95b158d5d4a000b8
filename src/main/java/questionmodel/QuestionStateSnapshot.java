package questionmodel;

import java.io.Serializable;

/**
 * A finished exam's result kept in the screen's saved state until it can be shown: the number of
 * questions, the mistakes and whether the exam was passed.
 */
public final class QuestionStateSnapshot implements Serializable {
    public final int total;
    public final int mistakes;
    public final boolean passed;

    public QuestionStateSnapshot(int total, int mistakes, boolean passed) {
        this.total = total;
        this.mistakes = mistakes;
        this.passed = passed;
    }
}
