package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The context interceptor of an HTTP client (kind 0: the base client, over the config's context
 * provider; kind 3: the fallback client, over its notifier). It keeps what it was given and sends
 * the request on unchanged: the tree names no header for it.
 */
public final class ContextInterceptor implements Interceptor {

    public final int kind;
    public final Object provider;

    public ContextInterceptor(int kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
