package schools;

/**
 * The schools rating screen's controller parts: the filter state (a MutableStateFlow of
 * filter.SchoolFilter), the filter repository, the analytics, the navigation (its city picker) and
 * the router holder.
 */
public final class SchoolsController {
    public Object filterState;
    public Object repository;
    public Object analytics;
    public Object navigation;
    public Object routerHolder;
}
