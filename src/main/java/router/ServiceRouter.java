package router;

import android.app.Service;

import com.norlavia.android.alrevio.router.service.AlrevioServiceRouter;

/**
 * The router a service builds for itself (AlrevioNotificationActionService.router).
 */
public final class ServiceRouter extends AlrevioServiceRouter {
    public ServiceRouter(Service service) {
        super(service);
    }
}
