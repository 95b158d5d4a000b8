/*
 * Implements the AtomicHelper operations with AtomicReferenceFieldUpdater instances passed in by
 * the caller, one for each of the five fields these methods touch. The constructor stores them
 * without checks, so each must already be bound to the field its method writes. Each cas method
 * loops on compareAndSet and gives up only once a fresh read shows the field no longer holds
 * expected. A false result therefore means another value was present at that read. putNext and
 * putThread use lazySet, an ordered write that other threads may see later than a volatile write.
 */
package futures2;

import camera.capture.AtomicHelper;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // camera.capture.AtomicHelper
    public final boolean casListeners(AbstractFuture abstractFuture, Listener expected, Listener updated) {
        // If compareAndSet reports failure yet get still returns expected, the loop tries again
        // rather than reporting a mismatch. For example, with expected null and the field still
        // null, it keeps trying until the swap succeeds or another thread installs a listener
        // first.
        while (!this.listenersUpdater.compareAndSet(abstractFuture, expected, updated)) {
            if (this.listenersUpdater.get(abstractFuture) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override // camera.capture.AtomicHelper
    public final boolean casValue(AbstractFuture abstractFuture, Object expected, Object updated) {
        while (!this.valueUpdater.compareAndSet(abstractFuture, expected, updated)) {
            if (this.valueUpdater.get(abstractFuture) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override // camera.capture.AtomicHelper
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter expected, Waiter updated) {
        while (!this.waitersUpdater.compareAndSet(abstractFuture, expected, updated)) {
            if (this.waitersUpdater.get(abstractFuture) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override // camera.capture.AtomicHelper
    public final void putNext(Waiter waiter, Waiter next) {
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override // camera.capture.AtomicHelper
    public final void putThread(Waiter waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }
}
