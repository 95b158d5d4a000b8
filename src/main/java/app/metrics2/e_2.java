package app.metrics2;

import android.content.Context;

/**
 * The config reader strategy for a package whose config values are stored encrypted (the
 * "agc_plugin_crypto" resource is set): app.di15.ProxyHolder picks it for that package.
 */
public final class e_2 {

    public final Context context;
    public final String packageName;

    public e_2(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
