package app.task;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the daemon worker threads of the app's background executors, numbered from 0 in creation
 * order. Kind 1 is the error reporter's executor, whose threads are named
 * "SentryExecutorServiceThreadFactory-N".
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    public final int kind;
    private int count;

    public ExecutorThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        String prefix = kind == 1 ? "SentryExecutorServiceThreadFactory-" : "AppExecutor-" + kind + "-";
        Thread thread = new Thread(runnable, prefix + count++);
        thread.setDaemon(true);
        return thread;
    }
}
