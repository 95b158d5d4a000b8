package app.services;

import android.content.Context;

import app.config.ServiceConfig;

/**
 * A service of the app graph over the application context and its configuration (built by
 * MultiRoleAdapter's provider role from the context module and the configuration source).
 */
public final class ContextService {

    public final Context context;
    public final ServiceConfig config;

    public ContextService(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }
}
