/*
 * Keeps one dictionary object in memory and shares it between threads through a volatile field and
 * a lock object. getDictionary loads it lazily, trying the cache file first and the raw resource
 * second. refresh replaces it from the repository when the file's timestamp fails the freshness
 * check, and writes the result back to the file. The casts to FileDictionaryCache mean every
 * instance must be that subclass.
 */
package app.dictionary.cache;

import android.util.Log;

import cache.CacheValidity;

import com.norlavia.android.dictionary.bulls.BullsDictionary;
import com.norlavia.android.dictionary.bulls.DictionaryBullsRepository;

import java.io.FileNotFoundException;

public abstract class DictionaryCache {
    /**
     * volatile lets the unlocked read in getDictionary see a value that another thread stored
     * under the lock.
     */
    public volatile Object dictionary;
    public final boolean debug;
    public final Object lock = new Object();
    public final Integer resourceId;
    public final DictionaryBullsRepository source;
    public final long version;

    public DictionaryCache(DictionaryBullsRepository dictionaryBullsRepository, long version, Integer resourceId, boolean debug) {
        this.resourceId = resourceId;
        this.source = dictionaryBullsRepository;
        this.version = version;
        this.debug = debug;
    }

    public abstract Object loadFromFile() throws FileNotFoundException;
    public abstract Object loadFromResource(int i);
    public abstract void writeToFile(BullsDictionary bullsDictionary) throws FileNotFoundException;

    /**
     * Double-checked locking. The fast path returns without locking once a value exists, and the
     * second read under the lock stops two threads from both loading.
     */
    public final Object getDictionary() {
        Object cached = dictionary;
        if (cached != null) {
            return cached;
        }
        synchronized (lock) {
            Object lockedCached = dictionary;
            if (lockedCached != null) {
                return lockedCached;
            }
            // Load errors are swallowed. If both the file and the resource fail, null is returned,
            // and the next call tries both again.
            if (((FileDictionaryCache) this).cacheFile.exists()) {
                try {
                    dictionary = loadFromFile();
                } catch (Exception ignored) {
                }
            }
            if (dictionary == null) {
                try {
                    // resourceId is unboxed here. A null id throws NullPointerException, which the
                    // catch below absorbs.
                    dictionary = loadFromResource(resourceId);
                } catch (Exception ignored) {
                }
            }
            return dictionary;
        }
    }

    // Replaces each "{}" placeholder in turn with the next argument.
    public final void log(String str, Object... args) {
        // Nothing is formatted unless debug is set. Arguments beyond the number of placeholders
        // leave the string unchanged.
        if (debug) {
            for (Object arg : args) {
                str = str.replaceFirst("\\{\\}", String.valueOf(arg));
            }
            Log.d("DictionaryManager", str);
        }
    }

    /**
     * Synchronized on this rather than on lock, so a refresh runs apart from getDictionary callers
     * until it swaps the value in.
     */
    public final synchronized void refresh() {
        if (CacheValidity.isFresh(((FileDictionaryCache) this).cacheFile.lastModified(), version)) {
            return;
        }
        try {
            BullsDictionary loaded = this.source.loadDictionary(this);
            // The swap and the file write happen under lock, so getDictionary cannot start a file
            // load while the file is half written.
            synchronized (this.lock) {
                dictionary = loaded;
                writeToFile(loaded);
            }
            ((FileDictionaryCache) this).cacheFile.setLastModified(System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }
}
