package com.norlavia.android.alrevio.router.service;

import android.app.Service;

/**
 * The router of a service: the service it routes for and the handler its start commands go to
 * (null until the service's scope installs one; then the service falls back to the platform's
 * default start behaviour).
 */
public class AlrevioServiceRouter {
    public final Service service;
    public Object commandHandler;

    public AlrevioServiceRouter(Service service) {
        this.service = service;
    }
}
