/*
 * Implements the AtomicHelper operations with the AbstractFuture's own monitor instead of atomic
 * instructions. Each cas method locks the future and compares the current field to expected. It
 * writes updated only on a match and returns whether it wrote. putNext and putThread are plain
 * writes to a Waiter that take no lock.
 */
package futures2;

import camera.capture.AtomicHelper;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override // camera.capture.AtomicHelper
    public final boolean casListeners(AbstractFuture abstractFuture, Listener expected, Listener updated) {
        synchronized (abstractFuture) {
            // The comparison uses != on references, so an equal but distinct object counts as a
            // mismatch and nothing is written.
            if (abstractFuture.listeners != expected) {
                return false;
            }
            abstractFuture.listeners = updated;
            return true;
        }
    }

    @Override // camera.capture.AtomicHelper
    public final boolean casValue(AbstractFuture abstractFuture, Object expected, Object updated) {
        synchronized (abstractFuture) {
            if (abstractFuture.value != expected) {
                return false;
            }
            abstractFuture.value = updated;
            return true;
        }
    }

    @Override // camera.capture.AtomicHelper
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter expected, Waiter updated) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiters != expected) {
                return false;
            }
            abstractFuture.waiters = updated;
            return true;
        }
    }

    @Override // camera.capture.AtomicHelper
    public final void putNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override // camera.capture.AtomicHelper
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
