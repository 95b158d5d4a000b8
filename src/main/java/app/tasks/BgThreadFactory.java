/*
 * Makes named pool threads, "BG-<pool>-t-<n>", each non-daemon at normal priority, in the security
 * manager's thread group or else the creating thread's.
 */
package app.tasks;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BgThreadFactory implements ThreadFactory {
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public BgThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // POOL_NUMBER is shared by all factories, so the second one built names its threads
        // BG-2-t-1, BG-2-t-2 and so on.
        namePrefix = "BG-" + POOL_NUMBER.getAndIncrement() + "-t-";
    }

    @Override
    public final Thread newThread(Runnable task) {
        String threadName = namePrefix + threadNumber.getAndIncrement();
        Thread t = new Thread(group, task, threadName, 0);
        // A new thread inherits daemon status and priority from its creator, so both are reset; 5
        // is Thread.NORM_PRIORITY.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != 5) {
            t.setPriority(5);
        }
        return t;
    }
}
