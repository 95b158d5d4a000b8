package ru.mibevia.pdd.paid.themes.data.api.themes

import androidx.annotation.Keep
import app.themes.api.ApiCalroToImage
import com.google.gson.annotations.SerializedName as Json

/**
 * question from paid themes
 *
 * @property id - question id
 * @property questionNumber - question number
 * @property text - question text
 * @property image - optional question image
 * @property answers - answers to the question
 * @property correctAnswerId - id of the correct answer
 * @property hint - hint to the question
 */
@Keep
data class ApiCalroTo(
    @Json("id") val id: String,
    @Json("questionNumber") val questionNumber: Int,
    @Json("text") val text: String,
    @Json("image") val image: ApiCalroToImage?,
    @Json("answers") val answers: List<ApiCalroToAnswer>,
    @Json("correctAnswerId") val correctAnswerId: Int,
    @Json("hint") val hint: String
)
