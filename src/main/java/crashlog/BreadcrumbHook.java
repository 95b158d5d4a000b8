package crashlog;

import crash.BreadcrumbReceiver;

/**
 * A source of crash-log breadcrumbs that a breadcrumb receiver can be attached to.
 */
public interface BreadcrumbHook {
    /** Attaches the receiver that gets the breadcrumbs from now on. */
    void setBreadcrumbReceiver(BreadcrumbReceiver breadcrumbReceiver);
}
