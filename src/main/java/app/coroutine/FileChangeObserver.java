package app.coroutine;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches one path through Android's FileObserver and passes each event's file name to every
 * registered listener. Observers are shared through the static map keyed by path, and LOCK guards
 * that map.
 */
public final class FileChangeObserver extends FileObserver {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap observers = new LinkedHashMap();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public FileChangeObserver(String str) {
        // 128 is FileObserver.MOVED_TO, so only files moved into the watched path raise events.
        super(str, 128);
    }

    // from FileObserver
    @Override
    public final void onEvent(int i, String str) {
        // A CopyOnWriteArrayList iterates over a snapshot, so a listener removed by dispose during
        // dispatch does not break this loop.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((kotlin.jvm.functions.Function1) it.next()).invoke(str);
        }
    }
}
