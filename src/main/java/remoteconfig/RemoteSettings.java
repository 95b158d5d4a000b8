package remoteconfig;

/**
 * The remote settings that the app graph hands between its parts.
 */
public class RemoteSettings {
}
