package ru.mibevia.pdd.quiz.data.model

import androidx.annotation.Keep

/**
 * A car picked or skipped in the quiz, named by model and generation as in the answers it comes
 * from; sent by field name in quiz requests.
 */
@Keep
data class Car(
    val modelId: Int,
    val generationNumber: Int
)
