/*
 * Maps each name to one shared ReentrantLock. The lock is created on first request and reused for
 * every later holder given the same name. The map is read and filled inside a block synchronized
 * on monitor, so two threads asking for a new name at the same moment end up with the same lock.
 * Nothing here removes entries. A holder can also get a LockFile whose path is the name plus
 * ".lck".
 */
package filelock;

import lockfile.LockFile;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

public final class NamedLockHolder {
    public final ReentrantLock lock;
    public final LockFile lockFile;
    public static final BackgroundTaskHelper monitor = new BackgroundTaskHelper();
    public static final LinkedHashMap locksByName = new LinkedHashMap();

    public NamedLockHolder(String threadName, boolean createLockFile) {
        synchronized (monitor) {
            Object lock = locksByName.get(threadName);
            if (lock == null) {
                lock = new ReentrantLock();
                locksByName.put(threadName, lock);
            }
            this.lock = (ReentrantLock) lock;
        }

        // When no lock file is requested, lockFile stays null, so callers must check it before
        // use.
        if (createLockFile) {
            lockFile = new LockFile();
            lockFile.path = threadName.concat(".lck");
        } else {
            lockFile = null;
        }
    }
}
