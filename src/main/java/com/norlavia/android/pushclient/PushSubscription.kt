/*
 * Describes a subscription to a named push channel together with the ids of its notification
 * channels. Every secondary constructor reduces its input to a set of id strings for the primary
 * constructor, so duplicate ids collapse. Equality compares both the name and the id set.
 */
package com.norlavia.android.pushclient

import androidx.annotation.Keep

import notification.ChannelNotifier

/**
 * Подписка на определённый канал
 */
@Keep
class PushSubscription @JvmOverloads constructor(
    /**
     * Уникальные строковые идентификатор канала.
     */
    val channelName: String,
    /**
     * Коллекция id каналов для нотификаций
     */
    val notificationChannelsIds: Set<String> = emptySet()
) {

    /**
     * Wraps the single notifier in a list so the Collection constructor extracts its channelId.
     */
    constructor(channelName: String, channel: ChannelNotifier) : this(
        channelName,
        listOf(channel)
    )

    constructor(channelName: String, channels: Collection<ChannelNotifier>) : this(
        channelName,
        channels.map { it.channelId }.toSet()
    )

    /**
     * The Set of notifiers matches the Collection constructor, not the primary one, so it is
     * mapped to ids there.
     */
    constructor(channelName: String, vararg channels: ChannelNotifier)
            : this(channelName, channels.toSet())

    constructor(channelName: String, vararg channelIds: String)
            : this(channelName, channelIds.toSet())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PushSubscription

        if (channelName != other.channelName) return false
        if (notificationChannelsIds != other.notificationChannelsIds) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses only channelName. This agrees with equals, because equal subscriptions
        // always share a name.
        return channelName.hashCode()
    }
}
