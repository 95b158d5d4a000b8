package crashlog;

/**
 * A source of crash-log breadcrumbs that a breadcrumb receiver can be attached to.
 */
public interface BreadcrumbHook {
}
