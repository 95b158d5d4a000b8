package modes;

/**
 * Owner of an A/B mode value (SwitchTask kind 6 turns the provider's number into the mode name:
 * -1 none, 1 "cd", any other "ab"); the mode is read only while its logger is set.
 */
public final class ModeOwner {
    public final Object logger;

    public ModeOwner(Object logger) {
        this.logger = logger;
    }
}
