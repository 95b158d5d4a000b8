package ru.mibevia.pdd.quiz.result.data.api

import androidx.annotation.Keep

/**
 * Contains price range
 *
 * @property min - minimum price
 * @property max - maximum price
 */
@Keep
data class ApiSearchParamsPrice(
    val min: Int?,
    val max: Int?
)
