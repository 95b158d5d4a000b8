package app.storage;

import java.io.File;

/**
 * The storage of one content database's files (the rules or the papers database): one file per
 * database version in the storage's directory, named as the auto-update names it
 * ({@link app.autoupdate.ContentUpdater#databaseName}). As the data presenter of the content
 * holders it hands the path that the database of a version is opened from.
 */
public class FileStorage implements presenters.PaidPresenter {
    public final File directory;
    public final String prefix;

    public FileStorage(File directory, String prefix) {
        this.directory = directory;
        this.prefix = prefix;
    }

    /** The file that holds the given version. */
    public File getFile(long version) {
        return new File(directory, app.autoupdate.ContentUpdater.databaseName(prefix, version));
    }

    /**
     * The name of the given version's database file, which Room opens in the databases directory
     * of the app that builds the database.
     */
    @Override
    public Object fetchVersionData(long version) {
        return getFile(version).getName();
    }
}
