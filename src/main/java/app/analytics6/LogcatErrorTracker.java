/*
 * Backend that writes messages, exceptions and background errors to the Android log under one
 * fixed tag. init, setTag, setUser and logScreen do nothing.
 */
package app.analytics6;

import android.app.Activity;
import android.util.Log;

import io.sentry.android.core.g0_2;

import app.tasks.BgError;

public final class LogcatErrorTracker implements ErrorTracker {
    @Override // app.analytics6.ErrorTracker
    public final void init() {
    }

    @Override // app.analytics6.ErrorTracker
    public final void logError(Throwable th) {
        g0_2.d("LogcatErrorTracker", th.toString(), th);
    }

    @Override // app.analytics6.ErrorTracker
    public final void setTag(Object obj, String str) {
    }

    @Override // app.analytics6.ErrorTracker
    public final void setUser(String str, String str2, String str3, String str4) {
    }

    @Override // app.analytics6.ErrorTracker
    public final void logScreen(Activity activity, String str) {
    }

    @Override // app.analytics6.ErrorTracker
    public final void logMessage(String str) {
        Log.d("LogcatErrorTracker", str);
    }

    @Override // app.analytics6.ErrorTracker
    public final boolean isEnabled() {
        // Returning false means the composite skips this backend for every forwarded call,
        // including init. Its logging runs only when it is called directly.
        return false;
    }

    @Override // app.analytics6.ErrorTracker
    public final void logException(Throwable th) {
        Log.d("LogcatErrorTracker", th.toString(), th);
    }

    @Override // app.analytics6.ErrorTracker
    public final void logBgError(BgError bgError) {
        // The BgError is appended through string concatenation, so its toString decides the text
        // and null prints as "null".
        Log.d("LogcatErrorTracker", "BgError - " + bgError);
    }
}
