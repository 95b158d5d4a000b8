package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * One of the header interceptors of the base HTTP client (kind 0, 1 or 2, in the order the client
 * adds them). The tree names no header for them, so each sends the request on unchanged.
 */
public final class HeaderInterceptor implements Interceptor {

    public final int kind;

    public HeaderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
