/*
 * Describes a response error: a required type, an optional user message and an unparsed Gson JSON
 * payload of any shape.
 */
package ru.mibevia.pdd.network.response

import androidx.annotation.Keep
import com.google.gson.JsonElement as r_2

@Keep
data class DromV13ResponseError(
  val type: String,
  val userMessage: String?,
  val payload: r_2?
)
