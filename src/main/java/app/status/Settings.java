package app.status;

/**
 * The crash reporter's settings before any have been fetched: the defaults, in the settings
 * format version the settings parser reads (3).
 */
public final class Settings {
    /** Settings format version; the parser falls back to defaults for any other version. */
    public final int version = 3;
}
