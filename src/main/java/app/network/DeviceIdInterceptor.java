package app.network;

import app.identity.IdentifierProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the device id header to every request, with the id read from the provider at send time.
 */
public final class DeviceIdInterceptor implements Interceptor {

    public final IdentifierProvider deviceIdProvider;

    public DeviceIdInterceptor(IdentifierProvider deviceIdProvider) {
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header("Device-Id", deviceIdProvider.getDeviceId()).build();
        return chain.proceed(request);
    }
}
