/*
 * Names a bandit, one of its arms and an event for that arm.
 */
package ru.mibevia.pdd.android.app.bandits.api

import androidx.annotation.Keep

@Keep
data class BanditEvent(
    val bandit: String,
    val arm: String,
    val event: String
)
