/*
 * Immutable value pairing a message type and text with its MessageWidgetConfiguration; @Keep keeps
 * code shrinkers from removing it.
 */
package ru.mibevia.pdd.chatbot.data.model

import androidx.annotation.Keep
import ru.mibevia.pdd.chatbot.ui.widget.messages.MessageWidgetConfiguration

@Keep
data class Message(
    val type: MessageType,
    val text: String,
    val configuration: MessageWidgetConfiguration
)
