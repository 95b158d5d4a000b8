package ru.mibevia.pdd.quiz.result.data.api

import androidx.annotation.Keep

/**
 * Contains searching params
 *
 * @property firmId - car brand id
 * @property modelId - car model id
 * @property generationNumber - car generation number
 * @property price - car price range
 * @property year - car year range
 * @property autoFrameType - car frame type list
 * @property filterParams - additional filtration params
 */
@Keep
data class ApiSearchParams(
    val firmId: Int?,
    val modelId: Int?,
    val generationNumber: Int?,
    val price: ApiSearchParamsPrice?,
    val year: ApiSearchParamsYear?,
    val autoFrameType: List<Int>?,
    val filterParams: ApiFilterParams?
)
