/*
 * WorkManager worker that delegates all of its work to a component that NotificationInjector
 * builds from the worker's context, and returns that component's Result.
 */
package ru.mibevia.pdd.paid.notification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import injection.NotificationInjector

class DiscountNotificationWorker(
        context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {
    companion object {
        /**
         * The fully qualified class name of the worker.
         */
        val TAG: String = DiscountNotificationWorker::class.java.name
    }

    private val context: Context = context

    override fun doWork(): Result {
        return NotificationInjector.componentFactory
                .create(context)
                .build()
                .execute()
    }
}
