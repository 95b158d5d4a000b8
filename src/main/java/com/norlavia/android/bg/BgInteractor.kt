package com.norlavia.android.bg

import connection.ScheduledAction
import java.util.concurrent.Executor

/**
 * Runs keyed pieces of work on a background executor; the key names the work in the executor's
 * thread while it runs.
 */
class BgInteractor(private val executor: Executor) {

    fun execute(action: ScheduledAction, key: String) {
        executor.execute {
            val thread = Thread.currentThread()
            val name = thread.name
            thread.name = "$name [$key]"
            try {
                action.run()
            } finally {
                thread.name = name
            }
        }
    }
}
