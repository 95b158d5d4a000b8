package io.sentry.cache;

import io.sentry.SentryOptions;
import java.io.File;

/**
 * Hands the app's merged scope-cache roles CacheUtils' package-private cache-directory lookup.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * The directory {@code dirName} under the options' cache dir, created if missing; null when
     * no cache dir is set.
     */
    public static File b(SentryOptions options, String dirName) {
        return CacheUtils.ensureCacheDir(options, dirName);
    }
}
