package session

import app.prefs.PreferenceStorage

/**
 * The app's session number, read from the session counter preference that the session controller
 * (app.autoupdate.papers.PaperOverwriteAction) raises on each new session.
 */
class UserSessionStorage(private val sessionCounter: PreferenceStorage) {

    fun getSessionCount(): Int = (sessionCounter.read(0) as Number).toInt()

    /** The number of the current session (the same counter). */
    fun currentSession(): Int = getSessionCount()
}
