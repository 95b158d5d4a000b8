package network.callback;

import api.ApiClient;
import config.ClientConfig;
import transport.HttpTransport;
import interceptor.InterceptorChain;
import api.RequestInterceptor;
import app.api.ApiConfig;
import app.core.ProxyHolder;
import app.interop.HttpClient;
import feedback2.FeedbackRequest;
import java.io.IOException;
import java.net.ConnectException;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import ru.mibevia.pdd.network.exception.ServerExpectedException;

/**
 * Sends a feedback (or contacts) request: the form built by {@link ProxyHolder#buildFeedbackBody}
 * is posted as multipart through the main API client to the API base URL. The task's value is
 * the request that was sent (the feedback presenter's listener reads it).
 */
public final class UserRequestTask implements app.tasks.BgTask {

    /** Assumed: not in the first commit (no feedback endpoint is named there). */
    static final String PATH = "v1.2/pdd/feedback";

    public final ProxyHolder proxy;
    public final FeedbackRequest request;
    public final HttpClient feedbackSource;

    public UserRequestTask(ProxyHolder proxy, FeedbackRequest request, HttpClient feedbackSource) {
        this.proxy = proxy;
        this.request = request;
        this.feedbackSource = feedbackSource;
    }

    @Override
    public Object run() throws ConnectException, ServerExpectedException {
        MultipartBody body = proxy.buildFeedbackBody(request);
        String baseUrl = new ApiConfig() { }.getBaseUrl();
        String url = baseUrl.endsWith("/") ? baseUrl + PATH : baseUrl + "/" + PATH;
        OkHttpClient client = (OkHttpClient) mainClient().transport.client;
        Request post = new Request.Builder().url(url).post(body).build();
        try (Response response = client.newCall(post).execute()) {
            if (!response.isSuccessful()) {
                throw new ServerExpectedException(response.code(), response.message());
            }
        } catch (IOException e) {
            ConnectException failure = new ConnectException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
        return request;
    }

    /** The shared API client, created on first use as the other API callers do. */
    private static ApiClient mainClient() {
        if (ApiClient.instance == null) {
            synchronized (ApiClient.class) {
                if (ApiClient.instance == null) {
                    ApiClient.instance = new ApiClient(new HttpTransport(new OkHttpClient.Builder().build()),
                            new ClientConfig(), new InterceptorChain(null, new RequestInterceptor[0]), null);
                }
            }
        }
        return ApiClient.instance;
    }
}
