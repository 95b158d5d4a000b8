package userlocation

import geo.UserLocation

/** The user's location for the dashboard: the last known one, and a request for a new one. */
interface UserLocationInteractor {
    fun onLocationChanged(listener: (UserLocation) -> Unit)
    fun onRefreshRequested(listener: () -> Unit)
    fun getLastLocation(): UserLocation?
    fun requestLocation()
}
