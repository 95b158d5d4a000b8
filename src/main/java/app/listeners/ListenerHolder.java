/*
 * A notification node with two modes, fixed by which constructor ran. A kind 0 node wraps one
 * TaskRunner, and notifyListeners calls that runner's onDismiss. A kind 1 node holds a set of
 * child ListenerHolder nodes, and notifyListeners recurses into each child, so a notification fans
 * out down to the TaskRunner leaves.
 */
package app.listeners;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import activity.result.ViewAttachListener;

import app.tasks3.TaskRunner;

import xq.Intrinsics;

public final class ListenerHolder implements ViewAttachListener {
    /**
     * Holds the TaskRunner when kind is 0, or a lazily created CopyOnWriteArraySet of child
     * holders when kind is 1, so every read must agree with kind.
     */
    public Object listeners;
    public final int kind;

    public ListenerHolder(TaskRunner listener) {
        this.kind = 0;
        this.listeners = listener;
    }

    public ListenerHolder() {
        this.kind = 1;
    }

    @Override // activity.result.ViewAttachListener
    public void addListener(ListenerHolder listener) {
        // The set is created on the first add; a removal or notification before any add finds null
        // and does nothing.
        if (this.listeners == null) {
            // A copy-on-write set ignores a duplicate add of the same holder and lets notification
            // iterate while children are being added or removed.
            this.listeners = new CopyOnWriteArraySet();
        }
        CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.listeners;
        if (listeners != null) {
            listeners.add(listener);
        }
    }

    @Override // activity.result.ViewAttachListener
    public void removeListener(ListenerHolder listener) {
        Intrinsics.e(listener, "listener");
        CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.listeners;
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public final void notifyListeners() {
        CopyOnWriteArraySet listeners;
        switch (this.kind) {
            case 0:
                ((TaskRunner) this.listeners).onDismiss();
                return;
            default:
                listeners = (CopyOnWriteArraySet) this.listeners;
                if (listeners != null) {
                    // The iterator walks a snapshot of the set, so children added or removed
                    // during this pass do not change which children are notified.
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ((ListenerHolder) it.next()).notifyListeners();
                    }
                    return;
                }
                return;
        }
    }
}
