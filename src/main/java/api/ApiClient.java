package api;

import com.norlavia.android.httpbox.annotation.DELETE;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.Query;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;

import app.images2.HttpResponse;

import config.ClientConfig;

import interceptor.InterceptorChain;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import transport.HttpTransport;

/**
 * The httpbox API client: executes request objects described by the httpbox annotations. The
 * request class names its method and full URL ({@link GET} / {@link DELETE}); its fields marked
 * {@link Query} become query parameters (the annotation's name, else the field's; arrays give one
 * parameter per element; null values are left out) and its fields marked {@link Header} become
 * request headers (a null value adds none). The request goes out over the transport's OkHttp
 * client; the answer comes back as an {@link HttpResponse} (status, headers, body text), 304 and
 * error statuses included.
 */
public final class ApiClient {

    /** The shared client, created on first use by its callers. */
    public static volatile ApiClient instance;

    public final HttpTransport transport;
    public final ClientConfig config;
    public final InterceptorChain interceptors;
    public final Object extra;

    public ApiClient(HttpTransport transport, ClientConfig config, InterceptorChain interceptors, Object extra) {
        this.transport = transport;
        this.config = config;
        this.interceptors = interceptors;
        this.extra = extra;
    }

    /** Sends the request the object describes and waits for the answer. */
    public HttpResponse execute(Object method) throws IOException {
        Class<?> type = method.getClass();
        String verb;
        String url;
        if (type.isAnnotationPresent(GET.class)) {
            verb = "GET";
            url = app.api.ServerAddress.of(type.getAnnotation(GET.class).value());
        } else if (type.isAnnotationPresent(DELETE.class)) {
            verb = "DELETE";
            url = app.api.ServerAddress.of(type.getAnnotation(DELETE.class).value());
        } else {
            throw new IllegalArgumentException(type.getName() + " names no GET or DELETE request");
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Bad request URL: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        Request.Builder request = new Request.Builder();
        for (Field field : type.getDeclaredFields()) {
            Query query = field.getAnnotation(Query.class);
            Header header = field.getAnnotation(Header.class);
            if (query == null && header == null) {
                continue;
            }
            Object value = valueOf(field, method);
            if (value == null) {
                continue;
            }
            if (query != null) {
                String name = query.value().isEmpty() ? field.getName() : query.value();
                if (value.getClass().isArray()) {
                    int length = Array.getLength(value);
                    for (int i = 0; i < length; i++) {
                        Object element = Array.get(value, i);
                        if (element != null) {
                            urlBuilder.addQueryParameter(name, String.valueOf(element));
                        }
                    }
                } else {
                    urlBuilder.addQueryParameter(name, String.valueOf(value));
                }
            }
            if (header != null) {
                String name = header.value().isEmpty() ? field.getName() : header.value();
                request.addHeader(name, String.valueOf(value));
            }
        }
        request.url(urlBuilder.build());
        request.method(verb, null);
        OkHttpClient client = (OkHttpClient) transport.client;
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : null;
            return new HttpResponse(response.code(), response.message(), response.headers().toMultimap(), text);
        }
    }

    /** The value of a request field (request fields are private to their request classes). */
    private static Object valueOf(Field field, Object method) {
        try {
            field.setAccessible(true);
            return field.get(method);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read request field " + field.getName(), e);
        }
    }
}
