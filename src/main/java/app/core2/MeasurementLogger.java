package app.core2;

/**
 * The measurement logger that the app graph hands between its parts.
 */
public class MeasurementLogger {
    public Object warnings;

}
