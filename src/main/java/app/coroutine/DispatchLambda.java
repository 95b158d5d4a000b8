package app.coroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda over the object it captured, picked by {@link #kind}: kind 0 is a data store file
 * connection's onClose (it frees the captured file for another store); kinds 2, 3, 11, 12 and 13 are the
 * factories of DI registrations ({@link CallbackFunction}, {@link CaptureLambda}): they hand out
 * the component the registering graph built.
 */
public final class DispatchLambda extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    public final Object captured;

    public DispatchLambda(int kind, Object captured) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // The file storage connection's onClose: the file is free for another store again.
            Object lock = androidx.datastore.core.FileStorage.Companion.getActiveFilesLock$datastore_core_release();
            synchronized (lock) {
                androidx.datastore.core.FileStorage.Companion.getActiveFiles$datastore_core_release()
                        .remove(((java.io.File) captured).getAbsolutePath());
            }
            return kotlin.Unit.INSTANCE;
        }
        return captured;
    }
}
