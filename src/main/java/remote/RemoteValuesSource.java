package remote;

/**
 * A source of remote configuration values.
 */
public interface RemoteValuesSource {
}
