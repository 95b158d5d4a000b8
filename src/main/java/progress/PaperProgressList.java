package progress;

import java.util.ArrayList;

/**
 * The progress of all papers read from the results, with the one finished last (or null when there
 * is none).
 */
public final class PaperProgressList {
    public final ArrayList items;
    public final PaperProgress lastFinished;

    public PaperProgressList(ArrayList items, PaperProgress lastFinished) {
        this.items = items;
        this.lastFinished = lastFinished;
    }
}
