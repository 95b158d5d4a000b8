package stats;

/**
 * One row of the statistics screen: a root theme with how many of its questions were answered
 * right, answered wrong and not answered yet.
 */
public final class SheetSlideCallback {

    public final String themeName;
    public final int rightCount;
    public final int wrongCount;
    public final int unansweredCount;

    public SheetSlideCallback(String themeName, int rightCount, int wrongCount, int unansweredCount) {
        this.themeName = themeName;
        this.rightCount = rightCount;
        this.wrongCount = wrongCount;
        this.unansweredCount = unansweredCount;
    }

    public int total() {
        return rightCount + wrongCount + unansweredCount;
    }
}
