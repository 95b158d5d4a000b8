/*
 * Gson-mapped answer to one question: JSON key "isHintUsed" fills the nullable isHintShown, and
 * key "category" fills categoryId via CategoryGsonAdapter; timeSpent, finishDate and categoryId
 * stay mutable.
 */
package ru.mibevia.pdd.android.app.synchronization.api.questionresult.model

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.mibevia.pdd.android.app.category.CategoryGsonAdapter

@Keep
data class DTOQuestionResult(
    val questionId: Long,
    val answer: Int,
    val correct: Boolean,
    @SerializedName("isHintUsed")
    val isHintShown: Boolean?,
    var timeSpent: Long,
    var finishDate: Long,

    @SerializedName("category")
    @JsonAdapter(CategoryGsonAdapter::class)
    var categoryId: Int
)
