/*
 * Builds one of three OkHttp clients from a NetworkConfig, chosen by the integer variant given at
 * construction. Variant 1 extends the config's main client with a RingInterceptor. Variant 2
 * adapts the fallback client by filtering its interceptors and adding a context interceptor. Any
 * other value builds a fresh client with fixed timeouts, header, device-id and context
 * interceptors, and the config's cookie jar. Each create() call builds a new client.
 */
package app.network2;

import okhttp3.OkHttpClient;
import java.util.List;

import app.records.QuestionOrderRecord;

import com.google.android.gms.internal.measurement.f3_2;

import app.network.ContextInterceptor;
import app.network.DeviceIdInterceptor;
import app.network.HeaderInterceptor;
import app.network.RingInterceptor;

import app.db.theme2.DbQueryHandler;

import di3.DependencyProvider;

import app.delegates2.ScopeRegistry;

import tracking.ErrorTracker;

import app.netscope.InterceptorFilter;
import app.network4.NetworkConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ClientFactory {
    public final int variant;
    public final NetworkConfig value;

    public ClientFactory(NetworkConfig networkConfig, int i) {
        this.variant = i;
        this.value = networkConfig;
    }

    private final OkHttpClient createMainClient() {
        // newBuilder() starts from the configured client, so its connection pool and settings
        // carry over. The interceptor is added only to the copy, and the configured client itself
        // is left unchanged.
        OkHttpClient.Builder builder = this.value.clientConfig.getClient().newBuilder();
        NetworkConfig networkConfig = this.value;
        builder.interceptors().add(new RingInterceptor(networkConfig.ringProvider, networkConfig.ringUpdater));
        // Resolves the dependency scope; the tracker itself is not used here.
        ErrorTracker errorTracker = ((DependencyProvider) ScopeRegistry.get(DependencyProvider.class)).errorTracker;
        return builder.build();
    }

    private final OkHttpClient createFallbackClient() {
        OkHttpClient.Builder builder = this.value.fallbackClientConfig.getClient().newBuilder();
        DbQueryHandler dbQueryHandler = new DbQueryHandler(28);
        List arrayList = builder.interceptors();
        // Interceptors matched by InterceptorFilter (tag 0 over a DbQueryHandler with tag 28) are
        // removed first. The ContextInterceptor is appended afterwards, so the filter cannot drop
        // it.
        arrayList.removeIf(new InterceptorFilter(0, dbQueryHandler));
        arrayList.add(new ContextInterceptor(3, this.value.notifier));
        return builder.build();
    }

    private final OkHttpClient createBaseClient() {
        OkHttpClient.Builder dictionaryEntry = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // Both timeouts come from QuestionOrderRecord.timeoutMillis() and are applied in
        // milliseconds. The SECONDS unit above is only null-checked and is not applied.
        dictionaryEntry.connectTimeout(QuestionOrderRecord.timeoutMillis(), TimeUnit.MILLISECONDS);
        dictionaryEntry.readTimeout(QuestionOrderRecord.timeoutMillis(), TimeUnit.MILLISECONDS);
        List arrayList = dictionaryEntry.interceptors();
        // Application interceptors run in list order on each request. The three HeaderInterceptor
        // variants (2, 1, 0) interleave with the device-id and context interceptors exactly as
        // added here, so reordering these lines changes the order they run in.
        arrayList.add(new HeaderInterceptor(2));
        NetworkConfig networkConfig = this.value;
        arrayList.add(new DeviceIdInterceptor(networkConfig.deviceIdProvider));
        arrayList.add(new HeaderInterceptor(1));
        arrayList.add(new ContextInterceptor(0, networkConfig.contextProvider));
        arrayList.add(new HeaderInterceptor(0));
        okhttp3.CookieJar cookieJar = networkConfig.cookieStore.cookieJar;
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        dictionaryEntry.cookieJar(cookieJar);
        return dictionaryEntry.build();
    }

    /**
     * Variant 0, and any value other than 1 or 2, falls through to the base client;
     * ServiceContainer passes 0.
     */
    public OkHttpClient create() {
        switch (this.variant) {
            case 1:
                return createMainClient();
            case 2:
                return createFallbackClient();
            default:
                return createBaseClient();
        }
    }
}
