package config;

/**
 * The app's build and environment settings, handed to the screens and workers that read them.
 */
public final class AppConfig {
}
