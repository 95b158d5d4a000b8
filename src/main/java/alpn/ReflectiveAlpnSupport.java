/*
 * Hands the socket class to OkHttp's AndroidSocketAdapter, which looks up its ALPN methods
 * reflectively.
 */
package alpn;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class ReflectiveAlpnSupport extends AndroidSocketAdapter {
    public ReflectiveAlpnSupport(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
