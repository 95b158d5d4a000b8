package paidresult;

import java.util.List;

/**
 * The state of a paid theme's solving session: its questions with the answers given, the number
 * of correct answers (progress), the time spent so far and the question shown.
 */
public final class CalriBexResult {

    public final List<CalroTo> questions;
    public final int progress;
    public final long elapsedTime;
    public final int currentPosition;

    public CalriBexResult(List<CalroTo> questions, int progress, long elapsedTime, int currentPosition) {
        this.questions = questions;
        this.progress = progress;
        this.elapsedTime = elapsedTime;
        this.currentPosition = currentPosition;
    }
}
