/*
 * Immutable theme record with an id, a name and two Int lists, questionsAB and questionsCD.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper.api

import androidx.annotation.Keep

@Keep
data class ApiTheme(
    val id: Int,

    val name: String,

    val questionsAB: List<Int>,

    val questionsCD: List<Int>
)
