package measurement;

/**
 * Hands an elapsed realtime stamp to a screen service or an engagement timer: kind 0 starts,
 * kind 1 stops.
 */
public final class ElapsedTimeTask implements Runnable {

    private final Object target;
    private final long elapsedRealtime;
    private final int kind;

    public ElapsedTimeTask(Object target, long elapsedRealtime, int kind) {
        this.target = target;
        this.elapsedRealtime = elapsedRealtime;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof EngagementTimer) {
            ((EngagementTimer) target).onTick(elapsedRealtime, kind);
        } else if (target instanceof ScreenService) {
            ((ScreenService) target).onElapsed(elapsedRealtime, kind);
        }
    }
}
