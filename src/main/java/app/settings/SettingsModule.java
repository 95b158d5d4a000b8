package app.settings;

/**
 * The settings module object: the single instance the settings stores are created through.
 */
public final class SettingsModule {
    public static final SettingsModule INSTANCE = new SettingsModule();

    private SettingsModule() {
    }
}
