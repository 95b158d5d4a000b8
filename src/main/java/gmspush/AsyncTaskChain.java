package gmspush;

/**
 * What the Google push service needs to handle a message or a new token: the service, the token
 * provider, the logger, the expected sender id, the push tracker and the error callback.
 */
public final class AsyncTaskChain {

    public final Object service;
    public final Object tokenProvider;
    public final Object logger;
    public final Object senderId;
    public final Object tracker;
    public final Object errorCallback;

    public AsyncTaskChain(Object service, Object tokenProvider, Object logger, Object senderId, Object tracker,
            Object errorCallback) {
        this.service = service;
        this.tokenProvider = tokenProvider;
        this.logger = logger;
        this.senderId = senderId;
        this.tracker = tracker;
        this.errorCallback = errorCallback;
    }
}
