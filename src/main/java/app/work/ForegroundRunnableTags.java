/*
 * Holds the WorkManager log tag for the foreground runnable, built once from a prefixed name when
 * the class loads.
 */
package app.work;

import runtime.Intrinsics;
import androidx.work.Logger;

public abstract class ForegroundRunnableTags {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WorkForegroundRunnable");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(...)");
        TAG = tagWithPrefix;
    }
}
