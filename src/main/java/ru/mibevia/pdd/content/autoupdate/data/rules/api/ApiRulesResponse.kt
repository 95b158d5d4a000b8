/*
 * Holds the parsed rules payload: rule items keyed by id, with rootIds naming the top-level
 * entries.
 */
package ru.mibevia.pdd.content.autoupdate.data.rules.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ApiRulesResponse(
    @SerializedName("rootIDs") val rootIds: List<Int>,
    val items: Map<Int, ApiRuleResponse>
)
