package downloads;

/**
 * One content database of the auto-update ({@code "paper"} or {@code "rules"}): the worker
 * downloads each new version of it into its own database file (named by
 * app.autoupdate.ContentUpdater.databaseName), which the updater then puts into use.
 */
public final class Downloader {
    public final String prefix;

    public Downloader(String prefix) {
        this.prefix = prefix;
    }
}
