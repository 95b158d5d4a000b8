package ru.mibevia.pdd.quiz.result.data.api

import androidx.annotation.Keep

/**
 * Contains filtration params
 *
 * @property autoTransmission - auto transmission filter
 */
@Keep
data class ApiFilterParams(
    val autoTransmission: List<Int>?
)
