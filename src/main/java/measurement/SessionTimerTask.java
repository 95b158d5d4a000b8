package measurement;

/**
 * Starts (kind 0) or stops (kind 1) the session timer on the measurement thread.
 */
public final class SessionTimerTask implements Runnable {

    private final SessionTimer timer;
    private final long elapsedRealtime;
    private final int kind;

    public SessionTimerTask(SessionTimer timer, long elapsedRealtime, int kind) {
        this.timer = timer;
        this.elapsedRealtime = elapsedRealtime;
        this.kind = kind;
    }

    @Override
    public void run() {
        timer.onTick(elapsedRealtime, kind);
    }
}
