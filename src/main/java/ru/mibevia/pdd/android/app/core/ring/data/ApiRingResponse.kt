/*
 * Carries one string field, ring; @Keep shields it from shrinking.
 */
package ru.mibevia.pdd.android.app.core.ring.data

import androidx.annotation.Keep

@Keep
data class ApiRingResponse(
    val ring: String,
)
