package measurement;

/**
 * Publishes the screen service's current screen on the measurement thread: kind 0 takes the
 * pending screen as is, kind 1 makes the current activity's screen the current one.
 */
public final class ScreenUpdateTask implements Runnable {

    private final ScreenService screens;
    private final int kind;

    public ScreenUpdateTask(ScreenService screens, int kind) {
        this.screens = screens;
        this.kind = kind;
    }

    @Override
    public void run() {
        screens.publish(kind);
    }
}
