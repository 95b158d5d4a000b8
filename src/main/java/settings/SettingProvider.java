package settings;

/** Supplies a screen setting (user agent, dev flag, app-installed check, route factory) on demand. */
public interface SettingProvider {
    Object get();
}
