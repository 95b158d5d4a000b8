package store;

/**
 * Holds the latest value of something observed elsewhere (e.g. the user's location); null until
 * one is known.
 */
public final class ValueStore {

    public volatile Object value;
}
