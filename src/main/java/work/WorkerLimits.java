package work;

/** The limits of a worker's queue: the oldest age, the most bytes and the most items it keeps. */
public class WorkerLimits {
    public final Object maxAge;
    public final Object maxBytes;
    public final Object maxItems;

    public WorkerLimits(Object maxAge, Object maxBytes, Object maxItems) {
        this.maxAge = maxAge;
        this.maxBytes = maxBytes;
        this.maxItems = maxItems;
    }
}
