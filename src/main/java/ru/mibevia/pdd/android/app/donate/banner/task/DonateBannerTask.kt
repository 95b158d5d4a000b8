package ru.mibevia.pdd.android.app.donate.banner.task

import ru.mibevia.pdd.android.app.donate.banner.data.DonateBannerRepository
import task.Task

/** Whether the dashboard shows the donate banner, read from its repository in the background. */
class DonateBannerTask(private val repository: DonateBannerRepository) : Task<Boolean> {
    override fun run(): Boolean = repository.isBannerEnabled()
}
