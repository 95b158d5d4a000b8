/*
 * Uncaught-exception handler that sets crash-time device-stat tags and runs the disk-full check on
 * the composite, then hands the crash to the handler it replaced.
 */
package app.analytics6;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final CompositeErrorTracker tracker;
    /** The crash reporter's state its crash-time report send uses (app.sync.DelegatingAdapter); null while none. */
    public crash.Navigator navigator;

    public CrashHandler(CompositeErrorTracker compositeErrorTracker, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.tracker = compositeErrorTracker;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        CompositeErrorTracker compositeErrorTracker = this.tracker;
        // Any Exception from tagging or the disk-full path is swallowed, so the previous handler
        // is still called with the crash.
        try {
            compositeErrorTracker.setTags(compositeErrorTracker.crashContext.collectDeviceStats());
            compositeErrorTracker.logDiskFull(th);
        } catch (Exception unused) {
        }
        this.defaultHandler.uncaughtException(thread, th);
    }
}
