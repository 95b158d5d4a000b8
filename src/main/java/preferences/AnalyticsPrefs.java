package preferences;

/**
 * The analytics preferences handed to the experiment reporter (provided lazily by its factory,
 * {@code ZenbebexDatabaseHolder.get()}).
 */
public final class AnalyticsPrefs {
}
