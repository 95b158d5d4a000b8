package cacheparams;

import com.norlavia.android.dictionary.bulls.BullsCacheSerializer;
import com.norlavia.android.dictionary.bulls.DictionaryBullsRepository;

/**
 * The settings a file dictionary cache is built from, filled in one by one: the application
 * context, how long a loaded dictionary stays fresh, the raw resource it starts from, the
 * repository that loads it, the serializer of the cache file, and whether caching is on.
 */
public final class CacheParamsBuilder {
    public Object context;
    public long cacheTimeoutMs;
    public int rawResId;
    public DictionaryBullsRepository repository;
    public BullsCacheSerializer serializer;
    /** Null until set; the builder's user sets it to false when nothing enabled it. */
    public Boolean enabled;

    public CacheParamsBuilder() {
    }
}
