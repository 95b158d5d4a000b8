package app.coroutine;

import java.util.LinkedHashMap;

/**
 * Undoes a registration when disposed, and kind chooses how. Kind 0 detaches a file-change
 * listener from FileChangeObserver's shared per-path registry. Any other kind removes a posted
 * Runnable from an Android Handler. target and callback are cast only inside dispose, so a wrong
 * pairing fails only at that point.
 */
public final class DisposableTask implements kotlinx.coroutines.DisposableHandle {
    public final int kind;
    public final Object callback;
    public final Object target;

    public DisposableTask(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {

            case 0:
                String path = (String) this.target;
                CaptureLambda listener = (CaptureLambda) this.callback;
                // The same lock guards the observers map wherever it is read or changed, so
                // removing the listener and dropping the path happen as one step.
                synchronized (FileChangeObserver.LOCK) {
                    LinkedHashMap linkedHashMap = FileChangeObserver.observers;
                    FileChangeObserver fileObserver = (FileChangeObserver) linkedHashMap.get(path);
                    // If no observer exists for the path, nothing happens. This also makes a
                    // second dispose harmless.
                    if (fileObserver != null) {
                        fileObserver.listeners.remove(listener);
                        // Stop watching once the last listener is gone.
                        if (fileObserver.listeners.isEmpty()) {
                            // The path is removed from the map before watching stops, so the next
                            // lookup under the lock finds no observer for it.
                            linkedHashMap.remove(path);
                            fileObserver.stopWatching();
                        }
                    }
                }
                return;


            default:
                // kotlinx's HandlerContext timeout handle (its handler is private to the library):
                // the target is that handler, the callback the posted block
                ((android.os.Handler) this.target).removeCallbacks((Runnable) this.callback);
                return;
        }
    }
}
