package appscope;

import appx.AppXScope;

import io.sentry.config.ConfigValue;

/**
 * Where the result screens find the app scope: {@link #appXScope} hands out the services of the
 * app component that the app start put into ConfigValue.appXScope (read when asked, so it is the
 * component of the running app).
 */
public final class AppXScopeHolder {

    public static final AppXScope appXScope = () -> new services.AppServices(ConfigValue.appXScope);

    private AppXScopeHolder() {
    }
}
