package command;

import app.activity.ErrorCallback;

import callback.CallbackHolder;

/**
 * What a service does with its start commands (AlrevioNotificationActionService.onStartCommand):
 * bad commands go to {@link #errorCallback}, the action data to the callback in
 * {@link #callbackHolder}.
 */
public final class StartCommandHandler {
    public final ErrorCallback errorCallback;
    public final CallbackHolder callbackHolder;

    public StartCommandHandler(ErrorCallback errorCallback, CallbackHolder callbackHolder) {
        this.errorCallback = errorCallback;
        this.callbackHolder = callbackHolder;
    }
}
