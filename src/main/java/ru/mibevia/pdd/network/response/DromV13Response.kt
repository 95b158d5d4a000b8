/*
 * Generic response envelope: success flag, typed nullable payload, and nullable error.
 */
package ru.mibevia.pdd.network.response

import androidx.annotation.Keep

@Keep
data class DromV13Response<PAYLOAD>(
  val success: Boolean,
  val payload: PAYLOAD?,
  val error: DromV13ResponseError?
)
