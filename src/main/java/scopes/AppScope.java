package scopes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope that lives as long as the part of the app that owns it (the app itself, the
 * network or the connection layer); work launched in it is cancelled with its job.
 */
public class AppScope implements CoroutineScope {

    public final CoroutineContext coroutineContext;
    /** The app-wide objects that the screens built in the app scope read (set by the main graph). */
    public android.content.SharedPreferences sharedPreferences;
    public com.google.android.gms.internal.measurement.f3_2 measurementClient;
    public timing.TimeSource timeSource;

    public AppScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    /**
     * A scope of its own: a supervisor job on the default dispatcher (the app graph hands the
     * http box out as its error-handling scope, and the box is built with no context).
     */
    public AppScope() {
        this(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
