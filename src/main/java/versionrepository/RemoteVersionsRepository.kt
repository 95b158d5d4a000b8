package versionrepository

import app.core.SupportHelpers
import app.holder.ComponentHolder
import app.version.model.ContentVersions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.response.ResponseMapper
import ru.mibevia.pdd.content.autoupdate.data.version.api.ApiContentVersionMethod
import version.api.ApiContentVersionResponse
import versions.FetchedVersionStorage
import versionstorage.UsedVersionsStorage

/**
 * The content versions the server offers (GET /v1.3/pdd/version, asked with the versions the app
 * uses): a database is in the answer only when the server has a newer one. Each answer is kept as
 * the last fetched versions ([fetchedVersionStorage]), the ones ContentUpdateWorker downloads.
 */
class RemoteVersionsRepository(
    private val httpBox: ComponentHolder,
    private val mapper: ResponseMapper,
    private val usedVersionsStorage: UsedVersionsStorage,
    private val fetchedVersionStorage: FetchedVersionStorage
) : VersionsRepository {

    override suspend fun fetchVersions(): ContentVersions = withContext(Dispatchers.IO) {
        val method = ApiContentVersionMethod(
            usedVersionsStorage.usedPaperVersion()?.version,
            usedVersionsStorage.usedRulesVersion()?.version
        )
        val response = mapper.read(httpBox.execute(method)) as ApiContentVersionResponse
        val versions = ContentVersions(
            response.questionDatabase?.let { SupportHelpers.mapRecords(it) },
            response.rulesDatabase?.let { SupportHelpers.mapRecords(it) }
        )
        fetchedVersionStorage.version = versions.paperDatabaseVersion
        fetchedVersionStorage.downloadedVersion = versions.rulesDatabaseVersion
        versions
    }
}
