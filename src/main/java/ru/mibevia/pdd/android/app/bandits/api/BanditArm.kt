/*
 * Holds a bandit arm's id, and @Keep stops shrinking from removing it.
 */
package ru.mibevia.pdd.android.app.bandits.api

import androidx.annotation.Keep

@Keep
data class BanditArm(
    val id: String
)
