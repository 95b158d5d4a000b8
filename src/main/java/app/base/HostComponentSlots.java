package app.base;

/**
 * The two parts of a host that exam.DelegatingAction's default onDismiss reads from its
 * {@link HostComponents}: the analytics it logs the close to and the closer that closes the
 * screen. HostComponents is an interface with implementers, and nothing builds this role, so the
 * fields live in this plainest class.
 */
public class HostComponentSlots {
    public Object analytics;
    public Object closer;
}
