/*
 * Plain value holding a message's text and type, both non-null strings.
 */
package ru.mibevia.pdd.android.app.migration.v3

import androidx.annotation.Keep

@Keep
data class ChatBotMessage(
    val text: String,
    val type: String
)
