package binding;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import app.activity.ErrorCallback;
import app.navigation.ActivityLauncher;
import app.notification.NotificationActionHandler;

import callback.CallbackHolder;

import com.norlavia.android.alrevio.notification.action.service.AlrevioNotificationActionService;
import com.norlavia.android.alrevio.router.service.AlrevioServiceRouter;

import command.StartCommandHandler;

import notification.NotificationActionScope;

/**
 * The bindings a notification-action service run makes once and keeps on its scope
 * (AlrevioNotificationActionService.onCreate): kind 7, the service binding over the
 * {@link NotificationActionScope}, installs the service's start-command handler (bad commands go to
 * the scope's error callback, action data to the scope's notification action handler, which opens
 * its screens from the service); kind 6, the start binding, runs the service binding it wraps.
 */
public final class ScopedBinding {
    public final int kind;
    public final Object target;

    public ScopedBinding(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void execute() {
        if (kind == 6) {
            ((ScopedBinding) target).execute();
            return;
        }
        NotificationActionScope scope = (NotificationActionScope) target;
        final Service service = scope.service;
        final NotificationActionHandler handler = (NotificationActionHandler) scope.dispatcher;
        final ActivityLauncher launcher = new ActivityLauncher() {
            @Override
            public Context getContext() {
                return service;
            }

            @Override
            public void startActivities(Intent[] intents) {
                for (Intent intent : intents) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                service.startActivities(intents);
            }

            @Override
            public void startActivity(Intent intent) {
                // A service has no task of its own: the screen starts in a new one.
                service.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void startActivityForResult(Intent intent) {
                startActivity(intent);
            }
        };
        CallbackHolder callbackHolder = new CallbackHolder();
        callbackHolder.callback = (action.ActionCallback) data -> handler.handleAction(launcher, data);
        AlrevioServiceRouter router = (AlrevioServiceRouter) ((AlrevioNotificationActionService) service).getRouter();
        router.commandHandler = new StartCommandHandler((ErrorCallback) scope.store, callbackHolder);
    }
}
