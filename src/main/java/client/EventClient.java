package client;

/**
 * The Sentry client's own copy of its options (io.sentry.SentryClient keeps them privately):
 * what the session update of a captured event (TaggedDispatcher's
 * Scope.IWithSession role) logs through.
 */
public final class EventClient {
    public final Object options;

    public EventClient(Object options) {
        this.options = options;
    }
}
