package versionrepository

import ru.mibevia.pdd.content.autoupdate.data.version.model.ContentVersions

/** The newest versions of the content databases the server offers. */
interface VersionsRepository {
    suspend fun fetchVersions(): ContentVersions
}
