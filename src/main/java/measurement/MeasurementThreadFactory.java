/*
 * Creates MeasurementThreads named from a "measurement-" prefix and a counter shared by all
 * factories.
 */
package measurement;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import util.Strings;

public final class MeasurementThreadFactory implements ThreadFactory {
    public static final AtomicInteger threadCount;
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        // incrementAndGet starts numbering at 1 and gives each thread a distinct number.
        final Thread thread = new MeasurementThread(runnable, Strings.numbered(MeasurementThreadFactory.threadCount.incrementAndGet(), "measurement-"));
        return thread;
    }
    
    static {
        threadCount = new AtomicInteger();
    }
}
