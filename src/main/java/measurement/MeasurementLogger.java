package measurement;

/**
 * Logging sink with a level query and an error channel.
 */
public interface MeasurementLogger
{
    int getLogLevel();

    void error(String message);

    /** The log tag the level checks use (the measurement library's "FA"). */
    default String tag()
    {
        return "FA";
    }
}
