/*
 * Holds one photo's URL as an immutable value.
 */
package ru.mibevia.pdd.quiz.result.data.model

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class Photo(
    val url: String
)
