package callback;

import com.norlavia.android.alrevio.interact.Interactor;
import com.norlavia.android.bg.BackgroundError;

import listener.TaskListener;

/**
 * The listener a BgInteractor subscription builds: it hands a task's start, result (through the
 * mapper, when one is set) and error to the callbacks the subscription was given. With a key
 * resolver, only the tasks of the latest started key report their result or error.
 */
public final class CallbackListener<T, V> implements TaskListener<T, V> {

    private final Mapper<T, V> mapper;
    /** The owner's factory of the task that refreshes this subscription; kept as given. */
    public final SourceFactory<T> sourceFactory;
    private final KeyResolver<T> keyResolver;
    private Object latestKey;

    public Interactor.StartListener<T> startListener;
    public Interactor.SuccessListener<T, V> successListener;
    public Interactor.ErrorListener<T> errorListener;

    public CallbackListener(Mapper<T, V> mapper, SourceFactory<T> sourceFactory, KeyResolver<T> keyResolver) {
        this.mapper = mapper;
        this.sourceFactory = sourceFactory;
        this.keyResolver = keyResolver;
    }

    @Override
    public void onStart(T task) {
        if (keyResolver != null) {
            latestKey = keyResolver.resolve(task);
        }
        if (startListener != null) {
            startListener.onStart(task);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(T task, V result) {
        if (!isLatest(task)) {
            return;
        }
        V value = mapper != null ? mapper.map(task, result) : result;
        if (successListener != null) {
            successListener.onSuccess(task, value);
        }
    }

    @Override
    public void onError(T task, BackgroundError error) {
        if (!isLatest(task)) {
            return;
        }
        if (errorListener != null) {
            errorListener.onError(task, error);
        }
    }

    private boolean isLatest(T task) {
        if (keyResolver == null) {
            return true;
        }
        Object key = keyResolver.resolve(task);
        return latestKey == null ? key == null : latestKey.equals(key);
    }
}
