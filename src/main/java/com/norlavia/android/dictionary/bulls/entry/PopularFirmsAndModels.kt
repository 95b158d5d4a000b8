/*
 * Holds per-region lists of popular firm ids and per-region, per-firm lists of popular model ids,
 * and resolves them against the full firm map into IndexedMaps of Parent or Child entries. Each
 * lookup returns null when the region or firm has no entry. Otherwise it copies the filtered map
 * into a fresh IndexedMap.
 */
package com.norlavia.android.dictionary.bulls.entry

import androidx.annotation.Keep

import com.norlavia.android.dictionary.bulls.Child
import com.norlavia.android.dictionary.bulls.IndexedMap
import com.norlavia.android.dictionary.bulls.Parent

import java.io.Serializable

/**
 * Класс с популярными марками и моделями для разных регионов.
 */
@Keep
class PopularFirmsAndModels(
    val popularFirmIds: IndexedMap<Int, List<Int>>,
    val popularModelIds: IndexedMap<Int, IndexedMap<Int, List<Int>>>,
    private val firms: IndexedMap<Int, Parent>
) : Serializable {

    /**
     * Возвращает популярные марки для региона
     */
    fun getPopularFirmsForRegion(regionId: Int?): IndexedMap<Int, Parent>? {
        // A null regionId goes straight to the map lookup. The result follows the firms map's
        // iteration order, not the order of the popularity list.
        return popularFirmIds[regionId]
            ?.let { idIds -> firms.filterKeys { it in idIds } }
            ?.let { IndexedMap<Int, Parent>().apply { putAll(it) } }
    }

    /**
     * Возвращает популярные модели для пары регион-марка
     */
    @JvmOverloads
    fun getPopularModelsForRegion(
        regionId: Int?,
        firmId: Int,
        count: Int = 20
    ): IndexedMap<Int, Child>? {
        // Example: with count 20 and 35 stored ids, only the first 20 ids are kept.
        return popularModelIds[regionId]
            ?.get(firmId)
            ?.let { ids ->
                // Берём не больше count первых моделей
                val limitedIds = if (count < ids.size) ids.slice(0 until count) else ids
                // Yields null when the firm is absent from firms or has no children. Ids that are
                // not among the children are dropped, so fewer than count models may come back.
                firms[firmId]?.children?.filterKeys { limitedIds.contains(it) }
            }
            ?.let { IndexedMap<Int, Child>().apply { putAll(it) } }
    }
}
