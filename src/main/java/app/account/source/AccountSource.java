package app.account.source;

/**
 * Where an account's token came from.
 */
public enum AccountSource {
    /** The app's own portal account. */
    NORLAVIA
}
