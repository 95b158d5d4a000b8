/*
 * Gson-mapped record with theme id, start and finish times, mistake count and time spent; passed
 * goes through BooleanTypeAdapter and may be null, and JSON key "category" fills categoryId via
 * CategoryGsonAdapter.
 */
package ru.mibevia.pdd.android.app.synchronization.api.melvevo.model

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.mibevia.pdd.android.app.category.CategoryGsonAdapter
import ru.mibevia.pdd.android.app.core.network.BooleanTypeAdapter

@Keep
data class ApiMelveVo(
    val themeId: Int,
    val startDate: Long,
    val finishDate: Long,
    val mistakeCount: Int,
    val timeSpent: Long,
    @JsonAdapter(BooleanTypeAdapter::class)
    val passed: Boolean?,
    @JsonAdapter(CategoryGsonAdapter::class)
    @SerializedName("category")
    val categoryId: Int
)
