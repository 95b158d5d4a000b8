/*
 * Pairs a channel name with the set of notification channel ids to subscribe it to, built either
 * directly or from notifier objects, with equality over both the name and the ids.
 */
package com.norlavia.android.pushclient.model

import androidx.annotation.Keep

import notification.ChannelNotifier as AppNotificationChannel

@Keep
class Subscription @JvmOverloads constructor(
        val channelName: String,
        val notificationChannelsIds: Set<String> = emptySet()) {

    /**
     * Maps each notifier to its channelId and collects the results into a set, so two notifiers
     * that share the id "a" give {"a"}; the single and vararg constructors below both lead into
     * this one.
     */
    constructor(channelName: String, channels: Collection<AppNotificationChannel>) : this(channelName, channels.map(AppNotificationChannel::channelId).toSet())

    constructor(channelName: String, channel: AppNotificationChannel) : this(channelName, setOf<AppNotificationChannel>(channel))

    constructor(channelName: String, vararg channels: AppNotificationChannel) : this(channelName, channels.toList())

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other.javaClass != Subscription::class.java) {
            return false
        }
        val that = other as Subscription
        if (if (channelName != null) channelName != that.channelName else that.channelName != null) {
            return false
        }
        return !if (notificationChannelsIds != null) notificationChannelsIds != that.notificationChannelsIds else that.notificationChannelsIds != null
    }

    /**
     * The hash uses only the name, which agrees with equals.
     */
    override fun hashCode(): Int {
        return channelName.hashCode()
    }
}
