package threads;

import android.os.Looper;
import android.util.Log;

/**
 * Checks that work meant for a background thread does not run on the main thread; as the crash
 * reporter does in release builds, a breach is logged (tag "FirebaseCrashlytics") rather than thrown.
 */
public final class ThreadGuard {

    private ThreadGuard() {
    }

    /** Logs when called on the main thread: the caller must run off it. */
    public static void checkBackground() {
        if (isMainThread()) {
            report("Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".");
        }
    }

    /** The same check, for the crash handling path. */
    public static void check() {
        checkBackground();
    }

    private static boolean isMainThread() {
        return Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread();
    }

    private static void report(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }
}
