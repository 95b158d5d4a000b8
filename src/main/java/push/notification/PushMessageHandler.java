/*
 * Reacts to incoming push payloads in one of three roles, fixed by the constructor used. Kind 0
 * turns a new-app push into a notification when that app is not installed. Kind 1 shows a
 * tickets-update notification. Kind 2 routes a payload to the handler registered for its type
 * field. Kinds 0 and 1 also report receipt to analytics; kind 2 logs through DashboardLogger and
 * reports a typeless payload to an ErrorCallback.
 */
package push.notification;

import android.content.Context;
import android.content.pm.PackageManager;

import app.activity.ErrorCallback;

import app.analytics5.Analytic;

import app.database.work.BackgroundTaskAction;

import app.di8.DashboardLogger;

import app.search.SwitchFunction;

import io.sentry.android.core.g0_2;

import java.util.Map;

import notification.ChannelNotifier;

import notification.NotificationTag;

import push.HandlerRegistry;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.notification.channel.newapp.NewAppNotificationModel;

import runtime.Intrinsics;

import survey.voc.events.EventTracker;

import text.StringUtils;

import tracking.ResultBinding;

public final class PushMessageHandler implements EventTracker {

    /**
     * 0, 1 or 2, set by the constructor. source, target and tracker hold different types per kind
     * and are cast in track: for kind 2 they are the registry, logger and error callback, for the
     * others the tag, notifier and analytics.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object tracker;

    public PushMessageHandler(HandlerRegistry pushHandlerRegistry, DashboardLogger logger, ErrorCallback errorCallback) {
        kind = 2;
        // Only the logger is null-checked; a null errorCallback is tolerated, and the
        // typeless-push report is then dropped.
        Intrinsics.checkNotNullParameter(logger, "logger");

        this.source = pushHandlerRegistry;
        this.target = logger;
        this.tracker = errorCallback;
    }

    public PushMessageHandler(NotificationTag notificationTag, ChannelNotifier notifier, Analytic analytics) {
        kind = 1;
        Intrinsics.checkNotNullParameter(notifier, "channel");
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        this.source = notificationTag;
        this.target = notifier;
        this.tracker = analytics;
    }

    public PushMessageHandler(Context context, NotificationTag notificationTag, ChannelNotifier notifier, Analytic analytics) {
        kind = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notifier, "channel");
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        this.source = notificationTag;
        this.target = notifier;
        this.tracker = analytics;
    }

    @Override
    public void track(Context context, String messageId, Map<String, String> payload) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(payload, "payload");
                ChannelNotifier channel = (ChannelNotifier) target;
                // A disabled channel drops the push before any package lookup or analytics.
                if (!channel.isEnabled()) return;

                String packageId = payload.get("package_id");
                // Without package_id nothing is shown or reported.
                if (packageId != null) {
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                    boolean packageInstalled = false;
                    try {
                        packageManager.getPackageInfo(packageId, 1);
                        packageInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    } catch (Exception e) {
                        g0_2.d("Commons", e.toString(), e);
                    }
                    // Only advertise the app when it is not installed yet.
                    if (!packageInstalled) {
                        String message = payload.get("message");
                        if (message == null) message = "";
                        String downloadUrl = payload.get("apk_download_url");
                        // A missing apk_download_url becomes the empty string, which
                        // openStoreListing treats as a cue to build a store URL from packageId. A
                        // missing message becomes empty text.
                        String url = downloadUrl != null ? downloadUrl : "";

                        NewAppNotificationModel notificationModel = new NewAppNotificationModel(packageId, url);
                        BackgroundTaskAction action = new BackgroundTaskAction(message, notificationModel, this, 2);
                        ChannelNotifier.show(channel, action, 1);
                        ResultBinding.sendReceived((Analytic) tracker, R.string.ga_push_new_app);
                    }
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(payload, "payload");

                String title = payload.get("title");
                // The content title is always the new_tickets string resource. The payload title
                // may be null and is passed on as is, and text_installed defaults to empty.
                String contentTitle = context.getResources().getString(R.string.new_tickets);
                Intrinsics.checkNotNullExpressionValue(contentTitle, "getString(...)");
                String text = payload.get("text_installed");
                if (text == null) text = "";

                SwitchFunction action = new SwitchFunction(title, contentTitle, text, this, 2);
                ChannelNotifier.show((ChannelNotifier) target, action, 3);
                ResultBinding.sendReceived((Analytic) tracker, R.string.ga_push_tickets_update);
                break;
            }
            default: {
                DashboardLogger logger = (DashboardLogger) target;
                Intrinsics.checkNotNullParameter(payload, "payload");

                String type = payload.get("type");
                // A missing or blank type, for example three spaces, goes to the error callback
                // with the whole payload in the message instead of to any handler.
                if (type != null && !StringUtils.isBlank(type)) {
                    HandlerRegistry pushHandlerRegistry = (HandlerRegistry) source;
                    // Handlers are looked up by the exact type string. A type with no entry is
                    // only logged and the push is dropped; for example type=x logs "No PushHandler
                    // registered for type=x".
                    EventTracker handler = (EventTracker) pushHandlerRegistry.handlers.get(type);
                    if (handler == null) {
                        logger.log("No PushHandler registered for type=" + type);
                    } else {
                        logger.log("Handling push with " + handler);
                        handler.track(context, messageId, payload);
                    }
                } else {
                    ErrorCallback callback = (ErrorCallback) tracker;
                    if (callback != null) {
                        callback.onError(new Exception("Got push without type. Payload: " + payload));
                    }
                }
            }
        }
    }
}
