package telemetry;

/**
 * The telemetry client that the app graph hands between its parts.
 */
public class TelemetryClient extends client.BaseClient {
}
