/*
 * Thread factory that wraps each task in DelegatingRunnable, lets Executors.defaultThreadFactory
 * create the thread, then renames the thread to the prefix followed by a counter in brackets.
 */
package util.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import concurrent.DelegatingRunnable;

/**
 * A {@link ThreadFactory} implementation that sets a meaningful name to the thread being created.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger counter;
    public final ThreadFactory delegate;
    public final String prefix;

    public NamedThreadFactory() {
        this.counter = new AtomicInteger();
        this.delegate = Executors.defaultThreadFactory();
        this.prefix = "GAC_Executor";
    }

    @Override
    public final Thread newThread(@NonNull Runnable r) {
        Runnable robust = new DelegatingRunnable(r, 2);
        Thread t = delegate.newThread(robust);
        // getAndIncrement numbers threads from 0 with no gaps or repeats, even across concurrent
        // callers; for example, the third thread is named GAC_Executor[2].
        int id = counter.getAndIncrement();
        t.setName(new StringBuilder().append(prefix).append("[").append(id).append("]").toString());
        return t;
    }
}
