/*
 * Message with only text and type, no widget configuration, both non-null.
 */
package ru.mibevia.pdd.android.app.migration.v4

import androidx.annotation.Keep

@Keep
data class OldChatBotMessage(
    val text: String,
    val type: String
)
