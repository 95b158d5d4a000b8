package holder;

/**
 * Two action slots of a bottom navigation item, filled in after the views are built: the click
 * listener reads them at click time, and an empty slot does nothing.
 */
public final class NavigationHolder {
    public Object primary;
    public Object secondary;
}
