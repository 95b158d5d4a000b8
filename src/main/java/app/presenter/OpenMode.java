package app.presenter;

/**
 * Two shared instances, START and RESUME, that tell the open call which kind of open this is.
 */
public final class OpenMode implements OpenModeType {
    public static final OpenMode START = new OpenMode();
    public static final OpenMode RESUME = new OpenMode();
}
