package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import app.dictionary.cache.DictionaryCache;
import app.dictionary.cache.DictionaryRegistry;

import android.os.Process;

import io.sentry.android.ndk.SentryNdk;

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
                // Reading the field makes sure the receiver class is loaded
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                return;
            case 2:
                io.sentry.android.core.internal.util.d_2.b = Process.myTid();
                return;
            case 3:
                SentryNdk.a();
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
