package calribex.presenter;

import android.content.Context;

/**
 * The config reader strategy for a package whose config values are stored as plain text (no
 * "agc_plugin_crypto" resource): app.di15.ProxyHolder's fallback.
 */
public final class d_2 {

    public final Context context;
    public final String packageName;

    public d_2(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
