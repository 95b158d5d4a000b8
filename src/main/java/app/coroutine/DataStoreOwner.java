package app.coroutine;

import androidx.datastore.core.DataStoreInMemoryCache;
import androidx.datastore.core.StorageConnection;
import kotlin.Lazy;

/**
 * The app's copy of a data store's private state (the library keeps it private in its
 * DataStoreImpl): the in-memory state {@link #cache} and the lazily opened storage connection
 * {@link #lazyStore}, opened from the file storage {@link #registry}. When the store's write actor completes, {@code CallbackFunction} kind 0
 * publishes the final state and closes the connection if it was ever opened.
 */
public final class DataStoreOwner {

    public final Lazy<StorageConnection<Object>> lazyStore;
    public final DataStoreInMemoryCache<Object> cache;
    /** The file storage the connection is opened from ({@link StateInitializer}). */
    public final FileRegistry registry;

    public DataStoreOwner(Lazy<StorageConnection<Object>> lazyStore, DataStoreInMemoryCache<Object> cache,
            FileRegistry registry) {
        this.lazyStore = lazyStore;
        this.cache = cache;
        this.registry = registry;
    }
}
