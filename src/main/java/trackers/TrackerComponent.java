package trackers;

import app.component.ComponentFactory;
import app.notification3.ManagerProvider;
import injection.DiBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * The notification-action registration (NotificationModule.tracker): registers the scope factory of
 * the notification-action service (looked up by AlrevioNotificationActionService under
 * NotificationActionScope) and that of the notification-action activity (looked up by
 * AlrevioNotificationActionActivity under PagerHolder).
 */
public class TrackerComponent implements Function1 {
    public final ManagerProvider managerProvider0;
    public final int kind;
    public final ComponentFactory componentFactory0;

    public TrackerComponent(ManagerProvider managerProvider0, int kind, ComponentFactory componentFactory0) {
        this.managerProvider0 = managerProvider0;
        this.kind = kind;
        this.componentFactory0 = componentFactory0;
    }

    @Override
    public Object invoke(Object obj) {
        DiBuilder builder = (DiBuilder) obj;
        builder.register(Reflection.getOrCreateKotlinClass(notification.NotificationActionScope.class), managerProvider0);
        // the notification-action service looks its scope up there (AlrevioNotificationActionService.onCreate)
        scope.ServiceScopes.register(Reflection.getOrCreateKotlinClass(notification.NotificationActionScope.class), managerProvider0);
        builder.register(Reflection.getOrCreateKotlinClass(pager.PagerHolder.class), componentFactory0);
        return Unit.INSTANCE;
    }
}
