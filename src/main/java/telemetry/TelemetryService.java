package telemetry;

/**
 * The telemetry service that the app graph hands between its parts.
 */
public class TelemetryService {
}
