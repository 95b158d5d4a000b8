package com.norlavia.android.alrevio.notification

import java.io.Serializable

/**
 * What the notification services take from the app: where to report errors, and the app's
 * notifications by channel, each with the handlers for a tap, a dismissal and an action button.
 */
interface AlrevioNotificationScope {
    val exceptionListener: ExceptionListener
    val notifications: Notifications

    /** Receives the errors that the notification services can not handle themselves. */
    fun interface ExceptionListener {
        fun report(error: Throwable)
    }

    /** The app's notifications by channel id; null for an unknown channel. */
    fun interface Notifications {
        fun getNotification(channelId: String): Notification?
    }

    /** The handlers of one channel's notifications, by notification tag; null for an unknown tag. */
    interface Notification {
        fun getContentHandler(tag: String): Handler?
        fun getDeleteHandler(tag: String): Handler?
        fun getActionHandler(tag: String): ActionHandler?
    }

    /** Handles a tap on or a dismissal of the notification with this id. */
    fun interface Handler {
        fun handle(id: Int, bundle: Serializable, timeCreated: Long)
    }

    /** Handles a tap on the action button `actionType` of the notification with this id. */
    fun interface ActionHandler {
        fun handle(id: Int, actionType: String, bundle: Serializable, timeCreated: Long)
    }
}
