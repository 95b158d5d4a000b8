package analytics.zenbebex.send;

/**
 * How soon pending analytics events are sent; a higher level is more urgent. The name is kept as
 * the tag of the send work, so a queued send can be compared with a new one.
 */
public enum SendPriority {
    IMMEDIATE(2),
    QUICKENED(1),
    NORMAL(0);

    public final int level;

    SendPriority(int level) {
        this.level = level;
    }
}
