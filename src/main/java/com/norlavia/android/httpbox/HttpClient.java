/*
 * Turns an annotated request object into an OkHttp request, sends it on the calling thread and
 * returns the status, headers and body text. build reads the verb annotation and resolves the URL.
 * It then walks every field of the class and its superclasses to collect query parameters,
 * headers, form fields, file parts and body text, and picks one body by priority. Calls in flight
 * are kept in a map keyed by the model, so the executor can cancel them from another thread. A
 * cancelled call ends in HttpCancelException, and any other I/O failure in HttpException.
 */
package com.norlavia.android.httpbox;

import com.norlavia.android.httpbox.annotation.Body;
import com.norlavia.android.httpbox.annotation.DELETE;
import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.Multipart;
import com.norlavia.android.httpbox.annotation.MultipartFile;
import com.norlavia.android.httpbox.annotation.PATCH;
import com.norlavia.android.httpbox.annotation.POST;
import com.norlavia.android.httpbox.annotation.PUT;
import com.norlavia.android.httpbox.annotation.Query;
import com.norlavia.android.httpbox.exception.HttpCancelException;
import com.norlavia.android.httpbox.exception.HttpException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.holder.BaseUrlProvider;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * The httpbox client: sends a request object described by the httpbox annotations and returns the
 * answer. The request class names its verb and path (GET, POST, PUT, PATCH, DELETE; a relative
 * path is resolved against the object's {@link BaseUrlProvider#getBaseUrl()}); its fields marked
 * {@link Query} become query parameters (arrays give one per element), {@link Header} headers,
 * {@link FormParam} form fields, {@link Body} the body text (sent with the object's Content-Type
 * header), and with {@link Multipart} the {@link MultipartFile} fields become file parts. Null
 * field values are left out. A running request can be cancelled through {@link #executor()}.
 */
public class HttpClient {

    /**
     * volatile makes the double-checked locking in getInstance safe, so no thread sees a partly
     * built client.
     */
    private static volatile HttpClient instance;

    private final OkHttpClient client;
    /**
     * Maps each model to its call in flight and is shared between execute and the executor's
     * cancel. Lookup uses the model's equals and hashCode. If the same model runs twice at once,
     * the second put replaces the first entry.
     */
    private final Map<Object, Call> running = new ConcurrentHashMap<>();

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }

    /** The shared client over a default OkHttp client, made on first use. */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient(new OkHttpClient());
                }
            }
        }
        return instance;
    }

    /** Cancels the running request made from a model (a cancelled request fails with HttpCancelException). */
    public HttpExecutor executor() {
        // remove hands the call to exactly one canceller. A model with nothing running is ignored.
        return requestModel -> {
            Call call = running.remove(requestModel);
            if (call != null) {
                call.cancel();
            }
        };
    }

    public HttpResponse execute(Object model) throws HttpException {
        return execute(model, null);
    }

    /** Sends the request the model describes and waits for the answer; progress goes to the listener (may be null). */
    public HttpResponse execute(Object model, HttpProgressListener listener) throws HttpException {
        Request request = build(model, listener);
        Call call = client.newCall(request);
        // The call is registered before the blocking execute, so a cancel during the wait can find
        // it.
        running.put(model, call);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            // The whole body is read into a string before try-with-resources closes the response.
            String text = body != null ? body.string() : null;
            return new HttpResponse(response.request(), response.code(), response.headers().toMultimap(), text);
        } catch (IOException e) {
            // Cancelling makes execute throw an IOException. isCanceled separates that case from a
            // real network failure.
            if (call.isCanceled()) {
                throw new HttpCancelException(model, e);
            }
            throw new HttpException(e);
        } finally {
            // The two-argument remove drops the entry only if it still maps to this call, so it
            // leaves alone a newer call for the same model.
            running.remove(model, call);
        }
    }

    private static Request build(Object model, HttpProgressListener listener) throws HttpException {
        Class<?> type = model.getClass();
        String verb;
        String path;
        // The verbs are checked in the order GET, POST, PUT, PATCH, DELETE, and the first one
        // present wins.
        if (type.isAnnotationPresent(GET.class)) {
            verb = "GET";
            path = type.getAnnotation(GET.class).value();
        } else if (type.isAnnotationPresent(POST.class)) {
            verb = "POST";
            path = type.getAnnotation(POST.class).value();
        } else if (type.isAnnotationPresent(PUT.class)) {
            verb = "PUT";
            path = type.getAnnotation(PUT.class).value();
        } else if (type.isAnnotationPresent(PATCH.class)) {
            verb = "PATCH";
            path = type.getAnnotation(PATCH.class).value();
        } else if (type.isAnnotationPresent(DELETE.class)) {
            verb = "DELETE";
            path = type.getAnnotation(DELETE.class).value();
        } else {
            throw new HttpException(type.getName() + " names no request verb");
        }
        HttpUrl url = resolve(model, path);
        HttpUrl.Builder urlBuilder = url.newBuilder();
        Request.Builder request = new Request.Builder();
        FormBody.Builder form = new FormBody.Builder();
        boolean hasForm = false;
        boolean multipart = type.isAnnotationPresent(Multipart.class);
        // FORM type means multipart/form-data.
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasParts = false;
        String bodyText = null;
        String contentType = null;
        for (Field field : fieldsOf(type)) {
            Query query = field.getAnnotation(Query.class);
            Header header = field.getAnnotation(Header.class);
            FormParam formParam = field.getAnnotation(FormParam.class);
            MultipartFile file = field.getAnnotation(MultipartFile.class);
            boolean body = field.isAnnotationPresent(Body.class);
            // Fields with none of the annotations are skipped without being read.
            if (query == null && header == null && formParam == null && file == null && !body) {
                continue;
            }
            Object value = valueOf(field, model);
            // A null value drops the field from every part of the request.
            if (value == null) {
                continue;
            }
            if (query != null) {
                // An empty annotation value falls back to the field name.
                String name = query.value().isEmpty() ? field.getName() : query.value();
                // Example: @Query("id") on int[] {1, 2} adds ?id=1&id=2.
                for (Object element : elements(value)) {
                    urlBuilder.addQueryParameter(name, String.valueOf(element));
                }
            }
            if (header != null) {
                String name = header.value().isEmpty() ? field.getName() : header.value();
                // Content-Type is not sent as a header; it becomes the media type of the body
                // text.
                if ("Content-Type".equalsIgnoreCase(name)) {
                    contentType = String.valueOf(value);
                } else {
                    request.addHeader(name, String.valueOf(value));
                }
            }
            if (formParam != null) {
                String name = formParam.value().isEmpty() ? field.getName() : formParam.value();
                for (Object element : elements(value)) {
                    // On a @Multipart class, form fields become form-data parts instead of
                    // url-encoded pairs.
                    if (multipart) {
                        parts.addFormDataPart(name, String.valueOf(element));
                        hasParts = true;
                    } else {
                        form.add(name, String.valueOf(element));
                        hasForm = true;
                    }
                }
            }
            // A file part is added only when the field's value is a File.
            if (file != null && value instanceof File) {
                File f = (File) value;
                String name = file.name().isEmpty() ? field.getName() : file.name();
                String fileName = file.fileName().isEmpty() ? f.getName() : file.fileName();
                MediaType media = MediaType.parse(file.type().isEmpty() ? "application/octet-stream" : file.type());
                parts.addFormDataPart(name, fileName, RequestBody.create(f, media));
                hasParts = true;
            }
            if (body) {
                // If more than one field is marked @Body, the last one read wins.
                bodyText = String.valueOf(value);
            }
        }
        RequestBody requestBody = null;
        // Body priority: multipart parts, then body text (application/json when no Content-Type
        // was given), then url-encoded form. POST, PUT and PATCH with none of these get an empty
        // body, because OkHttp rejects those methods without one.
        if (multipart && hasParts) {
            requestBody = parts.build();
        } else if (bodyText != null) {
            requestBody = RequestBody.create(bodyText,
                    MediaType.parse(contentType != null ? contentType : "application/json"));
        } else if (hasForm) {
            requestBody = form.build();
        } else if (!"GET".equals(verb) && !"DELETE".equals(verb)) {
            requestBody = RequestBody.create(new byte[0], null);
        }
        // Progress is reported only when there is both a body and a listener.
        if (requestBody != null && listener != null) {
            requestBody = new CountingBody(requestBody, listener);
        }
        return request.url(urlBuilder.build()).method(verb, requestBody).build();
    }

    /** The request URL: the path as it is when absolute, else against the model's base URL. */
    private static HttpUrl resolve(Object model, String path) throws HttpException {
        // The path is first tried as a full URL after ServerAddress.of. HttpUrl.parse returns null
        // for a relative path, which then falls through to the base URL.
        HttpUrl absolute = HttpUrl.parse(app.api.ServerAddress.of(path));
        if (absolute != null) {
            return absolute;
        }
        String base = model instanceof BaseUrlProvider ? ((BaseUrlProvider) model).getBaseUrl() : null;
        HttpUrl baseUrl = base != null ? HttpUrl.parse(app.api.ServerAddress.of(base)) : null;
        HttpUrl url = baseUrl != null ? baseUrl.resolve(path) : null;
        if (url == null) {
            throw new HttpException("Bad request URL: " + base + " " + path);
        }
        return url;
    }

    /** The request class's fields, its superclasses' (the shared key and token fields) included. */
    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // The subclass's fields come first, then each superclass's, up to but not including
        // Object.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Arrays and Iterables become their non-null elements; any other value becomes a one-element
     * list.
     */
    private static List<Object> elements(Object value) {
        List<Object> list = new ArrayList<>();
        if (value.getClass().isArray()) {
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                Object element = Array.get(value, i);
                if (element != null) {
                    list.add(element);
                }
            }
        } else if (value instanceof Iterable) {
            for (Object element : (Iterable<?>) value) {
                if (element != null) {
                    list.add(element);
                }
            }
        } else {
            list.add(value);
        }
        return list;
    }

    /** The value of a request field (request fields are private to their request classes). */
    private static Object valueOf(Field field, Object model) {
        try {
            // Request fields may be private, so access is opened before reading.
            field.setAccessible(true);
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read request field " + field.getName(), e);
        }
    }

    /** A request body that reports the bytes written to the listener. */
    private static final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final HttpProgressListener listener;

        CountingBody(RequestBody delegate, HttpProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // total is the delegate's length, which OkHttp allows to be -1 when unknown.
            long total = contentLength();
            ForwardingSink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // The count grows only after the bytes pass to the real sink, so written is a
                    // running total of bytes handed on.
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.transferred(written, total);
                }
            };
            // The delegate writes into this buffer, and flush pushes the last buffered bytes
            // through the counting sink. Without it, the final progress report would be missed
            // before writeTo returns.
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
