package ru.mibevia.pdd.quiz.result.data.api

import androidx.annotation.Keep

/**
 * Contains year range
 *
 * @property min - minimum year
 * @property max - maximum year
 */
@Keep
data class ApiSearchParamsYear(
    val min: Int?,
    val max: Int?
)
