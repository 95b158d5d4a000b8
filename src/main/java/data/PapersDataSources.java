package data;

/**
 * Where the papers screen reads its data: the theme id calculator (with its database) for the
 * paper results, and the result queries (with theirs) for the paper statistics.
 */
public final class PapersDataSources {
    /** The theme id calculator (a ThemeIdCalculator). */
    public final Object repository;
    /** The result queries (a DatabaseQueries). */
    public final Object queries;

    public PapersDataSources(Object repository, Object queries) {
        this.repository = repository;
        this.queries = queries;
    }
}
