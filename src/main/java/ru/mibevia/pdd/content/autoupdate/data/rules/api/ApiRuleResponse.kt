/*
 * Holds one rule node that Gson parses from JSON; parentId and childIds link the nodes into a tree
 * by id.
 */
package ru.mibevia.pdd.content.autoupdate.data.rules.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ApiRuleResponse(
    val id: Int,
    val parentId: Int?,
    val childIds: List<Int>?,
    val title: String,
    val text: String?,
    @SerializedName("imageURLs") val imageUrls: List<String>?,
    val url: String
)
