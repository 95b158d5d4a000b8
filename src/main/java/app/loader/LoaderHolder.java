package app.loader;

/**
 * Holds the loader a feed's page source runs its requests with (app.sync.SharedTaskHolder's
 * publications role sets it to the screen's API loader before handing the holder on).
 */
public final class LoaderHolder {
    public Object loader;
}
