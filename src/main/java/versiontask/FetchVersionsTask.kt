package versiontask

import core.SuspendingTask
import app.version.model.ContentVersions
import versionrepository.VersionsRepository

/** Asks the server for the newest content database versions. */
class FetchVersionsTask(private val versionsRepository: VersionsRepository) : SuspendingTask<ContentVersions> {
    override suspend fun execute(): ContentVersions = versionsRepository.fetchVersions()
}
