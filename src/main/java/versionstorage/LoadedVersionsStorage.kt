package versionstorage

import app.version.model.DatabaseVersion
import versions.DownloadedVersionStorage

/**
 * The versions of the content databases already downloaded and waiting to replace the used ones:
 * the tickets database's and the rules database's, each kept in its own storage.
 */
class LoadedVersionsStorage(
    private val paperStorage: DownloadedVersionStorage,
    private val rulesStorage: DownloadedVersionStorage
) {
    fun loadedPaperVersion(): DatabaseVersion? = paperStorage.version

    fun loadedRulesVersion(): DatabaseVersion? = rulesStorage.version
}
