package lifecycle;

import com.norlavia.android.alrevio.lifecycle.service.AlrevioServiceLifecycle;

/**
 * The lifecycle a service keeps for itself (AlrevioNotificationActionService.serviceLifecycle).
 */
public final class ServiceLifecycle extends AlrevioServiceLifecycle {
}
