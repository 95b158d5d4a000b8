package resultstats;

import android.content.Context;

/** The numbers of a result: correct answers out of all questions, and the mistakes between them. */
public final class ResultStats {

    public final Context context;
    public final int correctCount;
    public final int commonCount;

    public ResultStats(Context context, int correctCount, int commonCount) {
        this.context = context;
        this.correctCount = correctCount;
        this.commonCount = commonCount;
    }

    public int getMistakesCount() {
        return Math.max(commonCount - correctCount, 0);
    }

    /** "correct / all", as the result caption shows it. */
    public String getScoreText() {
        return correctCount + " / " + commonCount;
    }
}
