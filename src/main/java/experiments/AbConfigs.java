package experiments;

/**
 * The A/B experiment configurations handed to the experiment reporter (a single shared instance
 * from its factory, {@code ZenbebexDatabaseHolder.get()}).
 */
public final class AbConfigs {
}
