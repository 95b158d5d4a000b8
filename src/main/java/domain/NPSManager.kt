package domain

import com.norlavia.android.nps.model.NPSModel

/** The NPS surveys the app knows, by placement id; null for an unknown placement. */
interface NPSManager {
    fun getModel(placementId: String): NPSModel?
}
