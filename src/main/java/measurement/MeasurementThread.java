/*
 * Worker thread that lowers its own priority before running its task.
 */
package measurement;

import android.os.Process;

/**
 * Low priority worker thread.
 */
public final class MeasurementThread extends Thread {
    public MeasurementThread(final Runnable runnable, final String s) {
        super(runnable, s);
    }
    
    @Override
    public final void run() {
        // Called inside run so priority 10, the background level, applies to this thread.
        Process.setThreadPriority(10);
        super.run();
    }
}
