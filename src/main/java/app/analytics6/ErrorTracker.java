/*
 * Contract each error backend implements. isEnabled decides whether the composite forwards calls
 * to it, and setTag takes the value before the key.
 */
package app.analytics6;

import android.app.Activity;

import app.tasks.BgError;

public interface ErrorTracker {
    void init();

    void logBgError(BgError bgError);

    void logError(Throwable th);

    void logException(Throwable th);

    void logMessage(String str);

    void logScreen(Activity activity, String str);

    void setTag(Object obj, String str);

    void setUser(String str, String str2, String str3, String str4);

    boolean isEnabled();
}
