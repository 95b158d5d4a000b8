package progress;

import papers.PaperItem;

/**
 * The progress of one paper (ticket) in the papers list: its number, the mistakes of its last
 * result, whether it was passed, when it was finished (milliseconds; 0 or -1 when never) and whether
 * all of its questions were answered. It is the list row the paper binders draw.
 */
public class PaperProgress extends PaperItem {
    public final int number;
    public final int mistakes;
    public final boolean passed;
    public final long finishDate;
    public final boolean finished;

    public PaperProgress(int number, int mistakes, boolean passed, long finishDate, boolean finished) {
        super(number, finished, mistakes, finishDate);
        this.number = number;
        this.mistakes = mistakes;
        this.passed = passed;
        this.finishDate = finishDate;
        this.finished = finished;
    }
}
