package location

import region.Region

/** The user's region for the dashboard: the current one, and a request for it. */
interface Location {
    fun currentRegion(): Region?
    fun requestRegion()
    fun setOnRegionChangedListener(listener: (Region) -> Unit)
    fun setOnRegionFailedListener(listener: () -> Unit)
}
