/*
 * Stores the dictionary with Kryo, in a file in the app cache directory named after the
 * BullsDictionary class, and can also read it from a raw resource. loadFromFile opens the file
 * through CacheStreams.openVerified and deletes the file on any failure. deserialize and
 * writeToFile pick their pooled task by whether a serializer was supplied. Each operation logs its
 * duration only when debug is on.
 */
package app.dictionary.cache;

import android.os.SystemClock;
import android.util.Log;

import app.di5.AppModule;
import app.main.MixedTaskHandler;
import app.screen.ScreenUtils;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;

import category.CategoryInteractor;

import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.dictionary.bulls.BullsCacheSerializer;
import com.norlavia.android.dictionary.bulls.BullsDictionary;
import com.norlavia.android.dictionary.bulls.DictionaryBullsRepository;
import com.norlavia.android.dictionary.exceptions.CacheOutdatedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

import ru.mibevia.pdd.android.app.core.App;

import streams.CacheStreams;

import cacheparams.CacheParamsBuilder;

public final class FileDictionaryCache extends DictionaryCache {

    public final File cacheFile;
    /**
     * With soft references, pooled Kryo instances can be reclaimed under memory pressure and
     * rebuilt on demand.
     */
    public final KryoPool kryoPool = new KryoPool.Builder(new AppModule()).softReferences().build();
    public final BullsCacheSerializer serializer;
    public final App app;

    public FileDictionaryCache(CacheParamsBuilder asyncTaskChain) {
        // cacheTimeoutMs becomes the base class's version, which refresh passes to isFresh along
        // with the file's timestamp.
        super(asyncTaskChain.repository, asyncTaskChain.cacheTimeoutMs, asyncTaskChain.rawResId, asyncTaskChain.enabled.booleanValue());
        App app = (App) asyncTaskChain.context;
        this.cacheFile = new File(app.getCacheDir(), com.norlavia.android.dictionary.bulls.BullsDictionary.class.getName());
        this.serializer = asyncTaskChain.serializer;
        this.app = app;
    }

    @Override
    public final Object loadFromFile() throws FileNotFoundException {
        File file = this.cacheFile;
        // start stays 0 when debug is off. The timing log in finally prints nothing in that case,
        // so the value is never shown.
        long start = 0L;

        try {
            if (this.debug) {
                start = SystemClock.elapsedRealtime();
            }

            return deserialize(CacheStreams.openVerified(file, new FileInputStream(file)));
        } catch (Exception e) {
            // Any read failure deletes the file, so a damaged cache is not read again on the next
            // call.
            boolean delete = file.delete();
            Log.i(com.norlavia.android.dictionary.bulls.BullsDictionary.class.getName(), "dictionary deserialize exception, deleting cache file: " + delete);
            // An outdated cache returns null, and getDictionary then falls back to the raw
            // resource. Any other exception is rethrown and is swallowed there.
            if (e instanceof CacheOutdatedException) {
                return null;
            }
            throw e;
        } finally {
            // Runs on failure as well, so the elapsed time is logged even when deserialization
            // throws.
            log("Dictionary {} is deserialized from file in {}ms!", com.norlavia.android.dictionary.bulls.BullsDictionary.class.getName(), SystemClock.elapsedRealtime() - start);
        }
    }

    @Override
    public final Object loadFromResource(int i) {
        long start = 0L;

        try {
            if (this.debug) {
                start = SystemClock.elapsedRealtime();
            }

            return deserialize(this.app.getResources().openRawResource(i));
        } finally {
            log("Dictionary {} is deserialized from asset in {}ms!", com.norlavia.android.dictionary.bulls.BullsDictionary.class.getName(), SystemClock.elapsedRealtime() - start);
        }
    }

    @Override
    public final void writeToFile(BullsDictionary bullsDictionary) throws FileNotFoundException {
        File file = this.cacheFile;
        long start = 0L;

        try {
            if (this.debug) {
                start = SystemClock.elapsedRealtime();
            }

            // Output wraps the file stream and is closed in the inner finally whether or not the
            // write succeeds.
            Output output = new Output(ScreenUtils.traceFileOutputStreamByPath(file, new FileOutputStream(file)));

            try {
                BullsCacheSerializer serializer = this.serializer;
                KryoPool kryoPool = this.kryoPool;

                // Without a serializer, SharedTaskHolder receives the output and the dictionary
                // directly. With one, ServiceHolder also receives this cache.
                if (serializer == null) {
                    kryoPool.run(new SharedTaskHolder(output, 24, bullsDictionary));
                } else {
                    kryoPool.run(new ServiceHolder(this, output, bullsDictionary));
                }
            } finally {
                output.close();
            }
        } finally {
            log("Dictionary {} is serialized in {}ms!", com.norlavia.android.dictionary.bulls.BullsDictionary.class.getName(), SystemClock.elapsedRealtime() - start);
        }
    }

    /**
     * Shared by both load paths. The input is closed after the pooled task returns or throws.
     */
    public final Object deserialize(InputStream inputStream) {
        Input input = new Input(inputStream);

        try {
            BullsCacheSerializer serializer = this.serializer;
            KryoPool kryoPool = this.kryoPool;

            if (serializer == null) {
                // The input is handed to CategoryInteractor through a field before the pool runs
                // it.
                CategoryInteractor interactor = new CategoryInteractor();
                interactor.input = input;
                return kryoPool.run(interactor);
            } else {
                return kryoPool.run(new MixedTaskHandler(this, 22, input));
            }
        } finally {
            input.close();
        }
    }
}
