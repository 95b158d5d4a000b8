/*
 * Closeable handle onto a SharedReference, where each open handle owns one unit of the shared
 * count. Cloning adds a handle and a unit, and closing gives the unit back. The handle that brings
 * the count to zero clears the value, passes it to the releaser and lowers its entry in
 * SharedReference.liveObjects. A handle finalized while still open is logged and reported to its
 * ReleaseListener, then closed. Each handle's closed flag is guarded by the handle itself, and the
 * count by the SharedReference.
 */
package app.refcount;

import android.graphics.Bitmap;

import com.facebook.common.logging.FLog;

import com.facebook.common.internal.Preconditions;

import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

import search.SearchSource;

import java.io.Closeable;
import java.util.IdentityHashMap;

public final class CloseableReference implements Cloneable, Closeable {

    public static final BackgroundTaskHelper releaseHandler = new BackgroundTaskHelper();
    /**
     * Release listener used by create.
     */
    public static final SearchSource defaultReleaseListener = new SearchSource(12);

    /**
     * Flips to true once, under this handle's lock, and never goes back.
     */
    public boolean closed;
    public final SharedReference sharedReference;

    public final ReleaseListener releaseListener;

    /**
     * When non-null, every clone records a new Throwable at its own creation. The stack is handed
     * to the listener if the handle is finalized while still open.
     */
    public final Throwable creationStack;

    public CloseableReference(
            SharedReference sharedReference,
            ReleaseListener releaseListener,
            Throwable stacktrace) {
        this.closed = false;
        // Rejects a null shared reference with a NullPointerException before any counting.
        sharedReference.getClass();
        this.sharedReference = sharedReference;
        synchronized (sharedReference) {
            int ref;
            synchronized (sharedReference) {
                ref = sharedReference.refCount;
            }
            // A count of zero or less means the value was already released, so it cannot be shared
            // again. Otherwise the count goes up by one, for example from 1 to 2.
            if (ref <= 0) throw new com.facebook.common.references.SharedReference.NullReferenceException();
            sharedReference.refCount = ref + 1;
        }
        this.releaseListener = releaseListener;
        this.creationStack = stacktrace;
    }

    public static CloseableReference copyOf(CloseableReference ref) {
        // Gives null for a null input or a closed handle.
        return ref != null ? ref.cloneOrNull() : null;
    }

    public static void closeQuietly(CloseableReference ref) {
        if (ref != null) {
            ref.close();
        }
    }

    public static boolean isValid(CloseableReference ref) {
        return ref != null && ref.isOpen();
    }

    public static CloseableReference create(Object t, ValueReleaser releaser) {
        // A null value produces no handle, so callers must handle a null result.
        if (t == null) return null;
        if (!(t instanceof Bitmap)) {
            boolean knownType = t instanceof com.facebook.imagepipeline.image.CloseableImage;
        }
        // Starts a new shared reference with leak tracking on, the default listener and no
        // recorded stack.
        return new CloseableReference(t, releaser, defaultReleaseListener, null, true);
    }

    public CloseableReference(
            Object t,
            ValueReleaser releaser,
            ReleaseListener releaseListener,
            Throwable stacktrace,
            boolean trackLeaks) {
        this.closed = false;
        // The new SharedReference starts with a count of 1, and that unit belongs to this handle.
        this.sharedReference = new SharedReference(t, releaser, trackLeaks);
        this.releaseListener = releaseListener;
        this.creationStack = stacktrace;
    }

    public final synchronized Object get() {
        // Throws IllegalStateException on a closed handle. The following getClass call throws if
        // the value has already been cleared.
        Preconditions.checkState(!this.closed);
        Object value = this.sharedReference.getValue();
        value.getClass();
        return value;
    }

    @Override
    public final CloseableReference clone() {
        // Only an open handle can be cloned. The clone shares the same SharedReference and
        // listener.
        Preconditions.checkState(isOpen());
        return new CloseableReference(
                sharedReference,
                releaseListener,
                creationStack != null ? new Throwable() : null);
    }

    public synchronized CloseableReference cloneOrNull() {
        if (isOpen()) {
            return clone();
        } else {
            return null;
        }
    }

    @Override
    public void close() {
        // Makes close idempotent. A second call returns here without touching the shared count.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        SharedReference sharedRef = sharedReference;
        int refCount;
        synchronized (sharedRef) {
            int ref;
            synchronized (sharedRef) {
                ref = sharedRef.refCount;
            }
            // A count of zero or less means more closes than handles, which fails with
            // NullReferenceException.
            if (ref <= 0) {
                throw new com.facebook.common.references.SharedReference.NullReferenceException();
            }
            if (ref <= 0) {
                throw new IllegalArgumentException();
            }
            refCount = sharedRef.refCount - 1;
            sharedRef.refCount = refCount;
        }
        // Only the close that reaches zero releases. Example: with two handles, the first close
        // takes the count from 2 to 1 and does nothing more; the second takes it from 1 to 0 and
        // releases.
        if (refCount == 0) {
            Object value = null;
            // The value is read and cleared under the shared lock, so it is released at most once
            // and getValue returns null from then on.
            synchronized (sharedRef) {
                value = sharedRef.value;
                sharedRef.value = null;
            }
            if (value != null) {
                ValueReleaser releaser = sharedRef.releaser;
                if (releaser != null) {
                    releaser.release(value);
                }
                // Lowers the identity-keyed tally for this value. An entry of 1 is removed, 3
                // becomes 2, and a missing entry, such as for a reference made without leak
                // tracking, is logged.
                IdentityHashMap identityHashMap = SharedReference.liveObjects;
                synchronized (identityHashMap) {
                    Integer refCount2 = (Integer) identityHashMap.get(value);
                    if (refCount2 == null) {
                        FLog.wtf(
                                "SharedReference",
                                "No entry in sLiveObjects for value of type %s",
                                value.getClass());
                    } else if (refCount2 == 1) {
                        identityHashMap.remove(value);
                    } else {
                        identityHashMap.put(value, refCount2 - 1);
                    }
                }
            }
        }
    }

    public synchronized boolean isOpen() {
        return !closed;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            synchronized (this) {
                if (closed) {
                    return;
                }
            }
            Object value = sharedReference.getValue();

            String tag = "DefaultCloseableReference";
            String msg = "Finalized without closing: %x %x (type = %s)";
            int thisIdentity = System.identityHashCode(this);
            int refIdentity = System.identityHashCode(sharedReference);
            String valueClassName = value == null ? null : value.getClass().getName();
            FLog.w(tag, msg, thisIdentity, refIdentity, valueClassName);

            ReleaseListener listener = releaseListener;
            if (listener != null) {
                listener.onRelease(sharedReference, creationStack);
            }

            close();
        } finally {
            super.finalize();
        }
    }
}
