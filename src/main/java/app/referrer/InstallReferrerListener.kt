package app.referrer

/**
 * Told when the state it watches has changed, so the holder can refresh what it shows.
 */
interface InstallReferrerListener {
    fun notifyChanged()
}
