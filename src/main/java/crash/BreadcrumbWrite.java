package crash;

/**
 * A breadcrumb write queued on the crash core's worker: the message with the time since the core
 * started goes into the core's log.
 */
public class BreadcrumbWrite implements Runnable {
    public CrashCore core;
    public long elapsed;
    public String breadcrumb;
    public int arg3;

    public BreadcrumbWrite(CrashCore core, long elapsed, String breadcrumb, int arg3) {
        this.core = core;
        this.elapsed = elapsed;
        this.breadcrumb = breadcrumb;
        this.arg3 = arg3;
    }

    @Override
    public void run() {
        core.writeToLog(elapsed, breadcrumb);
    }
}
