package fetch;

import com.facebook.imagepipeline.producers.NetworkFetcher.Callback;

import okhttp3.Call;

/**
 * Failure handling of the image downloads made with OkHttp.
 */
public class NetworkFetcher {
    /**
     * Reports a failed download: a call that was cancelled ends as a cancellation, any other
     * failure goes to the callback with its cause.
     */
    public static void handleException(NetworkFetcher fetcher, Call call, Exception error, Callback callback) {
        if (call.isCanceled()) {
            callback.onCancellation();
        } else {
            callback.onFailure(error);
        }
    }
}
