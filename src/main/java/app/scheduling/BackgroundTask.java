package app.scheduling;

import app.dictionary.cache.DictionaryCache;
import app.dictionary.cache.DictionaryRegistry;

import android.os.Process;

import java.util.Collection;

/**
 * Runnable whose behaviour is picked by kind. Kinds 0 to 3 each do one small action, and any other
 * kind refreshes every registered dictionary cache.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    private void doNothing() {}

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // datatransport's alarm receiver: its upload-finished callback does nothing
                return;
            case 1:
                return;
            case 2:
                // Sentry's thread checker records the main thread's system id (posted to the main looper)
                io.sentry.android.core.internal.util.AndroidThreadChecker.mainThreadSystemId = Process.myTid();
                return;
            case 3:
                // the Sentry NDK's static init: the native libraries load off the main thread
                io.sentry.ndk.SentryNdk.loadNativeLibraries();
                return;
            default:
                // Priority 10 is Android's THREAD_PRIORITY_BACKGROUND, so the refresh loop yields
                // to foreground work.
                Process.setThreadPriority(10);

                for (DictionaryCache dictionary : (Collection<DictionaryCache>) DictionaryRegistry.caches.values()) {
                    // A failing refresh is swallowed so that the remaining caches are still
                    // refreshed.
                    try {
                        dictionary.refresh();
                    }
                    catch (Exception e) {}
                }
        }
    }
}
