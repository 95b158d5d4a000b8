package app.referrer

/**
 * Brings the stored profile in line with the current choice (e.g. the selected city).
 */
interface ProfileSyncer {
    suspend fun syncProfile()
}
