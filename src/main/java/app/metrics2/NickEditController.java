package app.metrics2;

/**
 * Drives the nickname change on a result screen: holds the screen that shows progress and the
 * outcome of the change.
 */
public final class NickEditController {

    /** Holder of the result screen that shows the change's progress and messages. */
    public final Object screenHolder;

    public NickEditController(Object screenHolder) {
        this.screenHolder = screenHolder;
    }
}
