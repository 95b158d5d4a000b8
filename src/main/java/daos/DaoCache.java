package daos;

/**
 * The DAOs of the main database, each fetched from {@link #database} the first time a component
 * needs it and kept here, so every component shares the same DAO objects.
 */
public final class DaoCache {

    /** The main database the DAOs come from. */
    public Object database;
    public Object dorneNoDao;
    public Object themesDao;
    public Object purchasesDao;
    public Object progressDao;
    public Object historyDao;
}
