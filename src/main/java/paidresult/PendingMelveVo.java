package paidresult;

import java.io.Serializable;

/**
 * A paid theme's result that is to be opened once the screen is resumed (kept in saved state):
 * the number of questions, the number answered correctly and whether the theme is passed.
 */
public final class PendingMelveVo implements Serializable {

    public final int total;
    public final int answered;
    public final boolean complete;

    public PendingMelveVo(int total, int answered, boolean complete) {
        this.total = total;
        this.answered = answered;
        this.complete = complete;
    }
}
