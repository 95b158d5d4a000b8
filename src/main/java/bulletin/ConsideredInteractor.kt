package bulletin

import region.Region

/** Records that the user considered a bulletin in a region (it opened it). */
interface ConsideredInteractor {
    fun consider(region: Region, bulletinId: String)
}
