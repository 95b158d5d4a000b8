package remote;

/**
 * Gives the values of the remote configuration.
 */
public interface RemoteValuesProvider {
}
