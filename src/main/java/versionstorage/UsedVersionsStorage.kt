package versionstorage

import app.version.model.DatabaseVersion
import versions.VersionStore

/** The versions of the content databases the app reads now (the tickets and the rules database). */
class UsedVersionsStorage(private val versionStore: VersionStore) {

    fun usedPaperVersion(): DatabaseVersion? = versionStore.ticketsVersion

    fun usedRulesVersion(): DatabaseVersion? = versionStore.rulesVersion
}
