package version;

import android.content.Context;

/**
 * Reads the installed version of this app through the context's package manager.
 */
public final class AppVersionProvider {
    public final Context context;

    public AppVersionProvider(Context context) {
        this.context = context;
    }
}
