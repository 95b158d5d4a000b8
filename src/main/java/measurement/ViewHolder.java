package measurement;

/**
 * The measurement logging holder app.sync.DelegatingAdapter.isDebugLoggable reads: a custom log tag (set when
 * logs go to the app's own tag, which turns debug logging off) and the logger whose tag's level decides.
 */
public final class ViewHolder {

    public String customTag;
    public MeasurementLogger logger;

    public ViewHolder(MeasurementLogger logger) {
        this.logger = logger;
    }

    /** Throws when a component was read before it was created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
