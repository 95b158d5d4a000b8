package envelope;

/**
 * What every metrics event of the histogram processor is stamped with (chatbot ActionDispatcher
 * kind 15 builds an analytics3.EventBuilder from it): the time zone, the user prefs the user id is
 * read from (storage.UserPrefs), the device component (ComponentWrapper) and the app version name.
 */
public final class EventContext {
    /** The time zone offset the events are stamped with. */
    public final int first;
    /** The user prefs (storage.UserPrefs) whose id property gives the user id. */
    public final Object second;
    /** The device component (ComponentWrapper). */
    public final Object third;
    /** The app version name. */
    public final Object fourth;

    public EventContext(int first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
