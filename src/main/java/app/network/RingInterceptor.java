package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The ring interceptor the main HTTP client adds after the configured ones. It keeps the ring
 * provider and updater it was given and sends the request on unchanged: the tree names no header
 * for it.
 */
public final class RingInterceptor implements Interceptor {

    public final Object ringProvider;
    public final Object ringUpdater;

    public RingInterceptor(Object ringProvider, Object ringUpdater) {
        this.ringProvider = ringProvider;
        this.ringUpdater = ringUpdater;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
