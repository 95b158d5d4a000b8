package retry;

/** Told when a web page fails to load, with the error code, its description and the URL. */
public interface RetryBarrier {
    void onError(int errorCode, CharSequence description, String url);
}
