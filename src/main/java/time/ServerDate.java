package time;

/**
 * The server's date as the experiment reporter receives it (provided lazily by the reporter's
 * factory, {@code ZenbebexDatabaseHolder.get()}).
 */
public final class ServerDate {
}
