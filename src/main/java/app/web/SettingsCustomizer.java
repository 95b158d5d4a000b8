package app.web;

/**
 * A web settings configurer that a screen adds on top of the web view factory's own.
 */
public interface SettingsCustomizer extends WebSettingsConfigurer {
}
