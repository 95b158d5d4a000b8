/*
 * Reports to Sentry through its static API. Thrown errors passed to logError become captured
 * events, while messages, screen events, logged exceptions and background errors only become
 * breadcrumbs. The constructor only stores its arguments, so Sentry starts only when init() is
 * called.
 */
package app.monitoring;

import android.app.Activity;

import app.analytics6.ErrorTracker;
import app.core.ProxyHolder;
import app.tasks.BgError;

import callbacks.Action;

import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;
import io.sentry.protocol.User;

import reporting.ReporterSettings;

import ru.mibevia.pdd.android.app.core.App;

import text.Strings;

public final class SentryReporter implements ErrorTracker {
    public final App app;
    public final ReporterSettings settings;
    public final ProxyHolder versionCode;

    public SentryReporter(App app, ReporterSettings sentryConfig, ProxyHolder versionCodeProvider) {
        this.app = app;
        this.settings = sentryConfig;
        this.versionCode = versionCodeProvider;
    }

    @Override
    public final void init() {
        // SentryAndroid.init receives the app, an AndroidLogger and an Action built around this
        // reporter as the options callback.
        Action configuration = new Action(9, this);
        AndroidLogger activityLifecycle = new AndroidLogger();
        SentryAndroid.init(app, activityLifecycle, configuration);
    }

    @Override
    public final void logError(Throwable throwable) {
        Sentry.captureException(throwable, new Hint());
    }

    @Override
    public final void setTag(Object value, String key) {
        Sentry.setTag(key, String.valueOf(value));
    }

    @Override
    public final void setUser(String userId, String login, String email, String deviceId) {
        User user = new User();
        // Only the id goes on the User, falling back to deviceId. Login and email are sent as
        // tags, and only when they are non-null.
        user.setId(userId != null ? userId : deviceId);
        Sentry.setUser(user);
        if (login != null) {
            Sentry.setTag("login", login);
        }
        if (email != null) {
            Sentry.setTag("userEmail", email);
        }
    }

    @Override
    public final void logScreen(Activity activity, String event) {
        String message = Strings.concat(event, " of ", activity.getClass().getName());
        Breadcrumb breadcrumb = new Breadcrumb(message);
        // The ui.lifecycle category sets screen breadcrumbs apart from message breadcrumbs, which
        // get no category here.
        breadcrumb.setCategory("ui.lifecycle");
        Sentry.addBreadcrumb(breadcrumb);
    }

    @Override
    public final void logMessage(String message) {
        Sentry.addBreadcrumb(new Breadcrumb(message));
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void logException(Throwable throwable) {
        // This is recorded only as a breadcrumb, so it appears with the next captured event and
        // not as an event of its own.
        logMessage("exception -> " + throwable);
    }

    @Override
    public final void logBgError(BgError bgError) {
        logMessage("BgTaskException - " + bgError);
    }
}
