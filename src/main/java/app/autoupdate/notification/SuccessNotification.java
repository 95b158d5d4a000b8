package app.autoupdate.notification;

import app.context.ContextHolder;

import notification.NotificationTag;

/**
 * The content auto-update success notification's parts (the chat-bot ActionDispatcher kind 13
 * builds the notification from them; its error twin, kind 12, reads app.fragment.ComponentHolder
 * kind 9): the action tag the notification opens with, and the context the restart button's
 * intent is made in.
 */
public final class SuccessNotification {
    /** The content action's tag; its key is the notification's content intent. */
    public final NotificationTag notificationAction;
    public final ContextHolder contextHolder;

    public SuccessNotification(NotificationTag notificationAction, ContextHolder contextHolder) {
        this.notificationAction = notificationAction;
        this.contextHolder = contextHolder;
    }
}
