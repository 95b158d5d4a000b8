package startup;

/**
 * The configuration the app starts with.
 */
public interface StartupConfig {
}
