package versionstorage

import app.version.model.DatabaseVersion
import autoupdate.prefs.DatabaseVersionPreferences

/**
 * The versions of the content databases already downloaded and waiting to replace the used ones:
 * the tickets database's and the rules database's, under the downloaded-version keys that the
 * content update worker writes and the app's start (ContentUpdater) puts into use.
 */
class LoadedVersionsStorage(private val preferences: DatabaseVersionPreferences) {

    fun loadedPaperVersion(): DatabaseVersion? = preferences.paperVersionDelegate
        .getValue(preferences, DatabaseVersionPreferences.properties[0]) as DatabaseVersion?

    fun loadedRulesVersion(): DatabaseVersion? = preferences.rulesVersionDelegate
        .getValue(preferences, DatabaseVersionPreferences.properties[1]) as DatabaseVersion?
}
