package host;

/**
 * The screen that hosts the chat with its app component, which the chat reports errors through.
 */
public final class ProfileHost {

    /** The app component of the host. */
    public final Object component;

    public ProfileHost(Object component) {
        this.component = component;
    }
}
