/*
 * Immutable pair of an image name and its url string.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper.api

import androidx.annotation.Keep

@Keep
data class Image(
    val name: String,
    val url: String
)
