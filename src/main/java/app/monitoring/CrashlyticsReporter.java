/*
 * Sends error reports, log lines, keys and user identity to Crashlytics through the
 * CrashlyticsState held by the ReportWrapper. Construction turns collection on at once through
 * init(). The logging and key methods submit their work as tasks to the workers.common executor,
 * so each call returns without waiting for Crashlytics. logScreen builds its text and then goes
 * through logMessage.
 */
package app.monitoring;

import android.app.Activity;
import android.content.SharedPreferences;

import app.analytics6.ErrorTracker;
import app.tasks.BgError;
import app.ui.delegate.ReportWrapper;

import report.CrashlyticsState;
import crashlytics.CrashlyticsStorage;
import crashlytics.LogEntry;


import keys.KeyValueEntry;

import prefs.Preferences;

import reporting.ReporterSettings;

public final class CrashlyticsReporter implements ErrorTracker {
    public final ReportWrapper report;
    public final ReporterSettings settings;

    public CrashlyticsReporter(ReportWrapper firebaseCrashlytics, ReporterSettings crashlyticsConfig) {
        this.report = firebaseCrashlytics;
        this.settings = crashlyticsConfig;
        init();
    }

    // Turns crash collection on and persists the choice in the shared preferences
    @Override
    public final void init() {
        ReportWrapper crashlytics = report;
        isEnabled();
        CrashlyticsState reporter = crashlytics.report;
        Boolean enabled = Boolean.TRUE;
        CrashlyticsStorage storage = reporter.storage;
        // Locking storage makes the flag change and the preference write a single step for other
        // threads that also lock storage. The inner lock on storage.lock then keeps the signal in
        // line with the collection flag. Once collection is enabled, the pending signal is
        // completed with null and marked resolved. If collection reads as disabled, a resolved
        // signal is replaced with a fresh Preferences, which is unresolved again.
        synchronized (storage) {
            storage.fromManifest = false;
            storage.collectionEnabled = enabled;
            SharedPreferences.Editor editor = ((SharedPreferences) storage.sharedPreferences).edit();
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            // apply() writes the preference asynchronously, so this call does not wait for the
            // disk.
            editor.apply();
            synchronized (storage.lock) {
                if (storage.isCollectionEnabled()) {
                    // The resolved flag keeps the same signal from being completed twice.
                    if (!storage.resolved) {
                        ((Preferences) storage.signal).complete(null);
                        storage.resolved = true;
                    }
                } else if (storage.resolved) {
                    storage.signal = new Preferences();
                    storage.resolved = false;
                }
            }
        }
    }

    @Override
    public final void logError(Throwable throwable) {
        CrashlyticsState reporter = report.report;
        reporter.workers.common.submit(new io.sentry.cache.f_2(reporter, throwable));
    }

    @Override
    public final void logException(Throwable throwable) {
        String message = "exception -> " + throwable;
        CrashlyticsState reporter = report.report;
        // Elapsed time is counted in milliseconds from reporter.startTime. With a startTime of
        // 1000 and a current time of 4500, the entry carries 3500.
        long elapsed = System.currentTimeMillis() - reporter.startTime;
        reporter.workers.common.submit(new LogEntry(reporter, elapsed, message, 0));
    }

    @Override
    public final void logMessage(String message) {
        CrashlyticsState reporter = report.report;
        long elapsed = System.currentTimeMillis() - reporter.startTime;
        reporter.workers.common.submit(new LogEntry(reporter, elapsed, message, 0));
    }

    @Override
    public final void logScreen(Activity activity, String event) {
        StringBuilder builder = new StringBuilder();
        builder.append(event);
        builder.append(" of ");
        builder.append(activity.getClass().getName());
        logMessage(builder.toString());
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void setTag(Object value, String key) {
        // String.valueOf turns a null value into the text "null" instead of failing.
        String text = String.valueOf(value);
        CrashlyticsState reporter = report.report;
        reporter.workers.common.submit(new KeyValueEntry(reporter, key, text, 10));
    }

    @Override
    public final void setUser(String userId, String login, String email, String deviceId) {
        CrashlyticsState reporter = report.report;
        if (email != null) {
            reporter.workers.common.submit(new KeyValueEntry(reporter, "userEmail", email, 10));
        }
        if (login != null) {
            reporter.workers.common.submit(new KeyValueEntry(reporter, "login", login, 10));
        }
        // The user id falls back to deviceId, and the id task is submitted even when both are
        // null. The email and login keys are set only when they are present.
        if (userId == null) {
            userId = deviceId;
        }
        reporter.workers.common.submit(new io.sentry.cache.f_2(reporter, 14, userId));
    }

    @Override
    public final void logBgError(BgError bgError) {
        CrashlyticsState reporter = report.report;
        StringBuilder builder = new StringBuilder();
        builder.append("BgTaskException - ");
        builder.append(bgError);
        long elapsed = System.currentTimeMillis() - reporter.startTime;
        reporter.workers.common.submit(new LogEntry(reporter, elapsed, builder.toString(), 0));
    }
}
