package measurement;

/**
 * Logging sink with a level query and an error channel.
 */
public interface MeasurementLogger
{
    int getLogLevel();

    void error(String message);
}
