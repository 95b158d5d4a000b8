/*
 * Adds a required MessageWidgetConfiguration to the text and type of OldChatBotMessage.
 */
package ru.mibevia.pdd.android.app.migration.v4

import androidx.annotation.Keep

@Keep
data class NewChatBotMessage(
    val text: String,
    val type: String,
    val configuration: MessageWidgetConfiguration
)
