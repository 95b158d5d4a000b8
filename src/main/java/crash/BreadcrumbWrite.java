package crash;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class BreadcrumbWrite {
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
}
