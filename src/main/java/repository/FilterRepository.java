package repository;

/** The schools filter's repository: the changes of the filter go to {@link #store} (a store.EventStore). */
public final class FilterRepository {
    public final Object store;

    public FilterRepository(Object store) {
        this.store = store;
    }
}
