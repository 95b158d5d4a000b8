package subscriptions;

import loadcallbacks.LoadErrorListener;
import loadcallbacks.LoadSuccessListener;
import loadstart.LoadStartListener;

import loading.LoadError;
import loading.LoadRequest;

import sending.QuizStateSender2;

/**
 * Listens to the requests of one type ({@link #requestType}) that a sender runs and hands their
 * events on to the listeners set before {@link #subscribe()}: the start to {@link #onStart}, the
 * result to {@link #onSuccess}, a failure to {@link #onFailure}. A listener left null drops its
 * event; requests of another type are ignored. (The load-event sibling of TaskSubscription.)
 */
public final class ResultSubscription {
    public final QuizStateSender2 sender;
    public final Class<?> requestType;
    public LoadStartListener onStart;
    public LoadSuccessListener onSuccess;
    public LoadErrorListener onFailure;

    public ResultSubscription(QuizStateSender2 sender, Class<?> requestType) {
        this.sender = sender;
        this.requestType = requestType;
    }

    /** Registers this subscription with the sender, which reports its requests' events to it. */
    public void subscribe() {
        sender.subscribe(this);
    }

    public void started(LoadRequest request) {
        if (onStart != null && requestType.isInstance(request)) {
            onStart.onLoadStarted(request);
        }
    }

    public void succeeded(LoadRequest request, Object result) {
        if (onSuccess != null && requestType.isInstance(request)) {
            onSuccess.onLoadSucceeded(request, result);
        }
    }

    public void failed(LoadRequest request, LoadError error) {
        if (onFailure != null && requestType.isInstance(request)) {
            onFailure.onLoadFailed(request, error);
        }
    }
}
