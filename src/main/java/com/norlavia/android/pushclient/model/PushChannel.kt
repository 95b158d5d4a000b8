/*
 * Holds one push channel's name, subscription flag and notification channel ids, with value
 * equality over all three fields.
 */
package com.norlavia.android.pushclient.model

import androidx.annotation.Keep

@Keep
class PushChannel(val channelName: String,
                  var isSubscribed: Boolean,
                  var notificationChannelsIds: Set<String>) {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so an instance of a subclass is never equal.
        if (other == null || other.javaClass != PushChannel::class.java) {
            return false
        }
        val that = other as PushChannel
        if (isSubscribed != that.isSubscribed) {
            return false
        }
        if (if (notificationChannelsIds != null) notificationChannelsIds != that.notificationChannelsIds else that.notificationChannelsIds != null) {
            return false
        }
        return !if (channelName != null) channelName != that.channelName else that.channelName != null
    }

    /**
     * Only the immutable name is hashed, so changing the flag or the ids never changes the hash.
     */
    override fun hashCode(): Int {
        return channelName.hashCode()
    }
}
