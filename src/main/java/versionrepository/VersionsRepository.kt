package versionrepository

import app.version.model.ContentVersions

/** The newest versions of the content databases the server offers. */
interface VersionsRepository {
    suspend fun fetchVersions(): ContentVersions
}
