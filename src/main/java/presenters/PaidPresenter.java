package presenters;

/**
 * Loads the data of a database version from the server (the rules or the tickets database).
 */
public interface PaidPresenter {

    /** Fetches the content of the given database version. */
    Object fetchVersionData(long version);
}
