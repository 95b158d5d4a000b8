/*
 * A mutable record of a push channel's name, subscription flag and notification channel ids.
 * Equality checks all three fields.
 */
package com.norlavia.android.pushclient.migration.v1

import androidx.annotation.Keep

@Keep
class PushChannel(
    /**
     * Уникальные строковые идентификатор канала.
     */
    val channelName: String,

    /**
     * Подписан ли пользователь на этот канал
     */
    var isSubscribed: Boolean,

    /**
     * Коллекция id каналов для нотификаций
     */
    var notificationChannelsIds: Set<String>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PushChannel

        if (isSubscribed != other.isSubscribed) return false
        if (notificationChannelsIds != other.notificationChannelsIds) return false
        if (channelName != other.channelName) return false

        return true
    }

    /**
     * The hash depends only on the immutable name. Changing isSubscribed or
     * notificationChannelsIds alters equals but never the hash.
     */
    override fun hashCode(): Int = channelName.hashCode()
}
