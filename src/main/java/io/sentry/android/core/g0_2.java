package io.sentry.android.core;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryLogLevel;

/**
 * Short name for Sentry's {@code SentryLogcatAdapter}: the logging members hand on to the real one;
 * {@code a}/{@code b} are its private breadcrumb and log steps, written as it does them.
 */
public final class g0_2 {

    private g0_2() {
    }

    /** Adds a Logcat breadcrumb (SentryLogcatAdapter.addAsBreadcrumb). */
    public static void a(String tag, SentryLevel level, String message, Throwable throwable) {
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setCategory("Logcat");
        breadcrumb.setMessage(message);
        breadcrumb.setLevel(level);
        if (tag != null) {
            breadcrumb.setData("tag", tag);
        }
        if (throwable != null && throwable.getMessage() != null) {
            breadcrumb.setData("throwable", throwable.getMessage());
        }
        Sentry.addBreadcrumb(breadcrumb);
    }

    /** Sends a Sentry log when logs are enabled (SentryLogcatAdapter.addAsLog). */
    public static void b(SentryLogLevel level, String message, Throwable throwable) {
        if (!Sentry.getCurrentScopes().getOptions().getLogs().isEnabled()) {
            return;
        }
        String throwableMessage = throwable != null ? throwable.getMessage() : null;
        if (throwableMessage == null) {
            Sentry.logger().log(level, message);
        } else {
            Sentry.logger().log(level, message != null ? message + "\n" + throwableMessage : throwableMessage);
        }
    }

    /** e(tag, message). */
    public static int c(String tag, String message) {
        return SentryLogcatAdapter.e(tag, message);
    }

    /** e(tag, message, throwable). */
    public static int d(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.e(tag, message, throwable);
    }

    /** w(tag, message). */
    public static int p(String tag, String message) {
        return SentryLogcatAdapter.w(tag, message);
    }

    /** w(tag, message, throwable). */
    public static int q(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.w(tag, message, throwable);
    }
}
