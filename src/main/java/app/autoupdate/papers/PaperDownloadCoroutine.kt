/*
 * Runs a paper content update as a coroutine body: a download step, run through owner.runner,
 * yields a new update timestamp and papers database, and an overwrite step then writes them.
 * Cancellation is rethrown untouched. Any other exception is reported to analytics and rethrown
 * wrapped in PaperContentLoadException.
 */
package app.autoupdate.papers

import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.content.autoupdate.data.PaperContentLoadException

/**
 * Выполняет скачивание и перезапись билетов.
 *
 * Объект функции содержит владельца [owner] и метку времени [timestamp].
 */
class PaperDownloadCoroutine(
    private val owner: AutoUpdateController,
    private val timestamp: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val (newUpdateTimestamp, newPapersDatabase) =
                owner.runner.run(
                    "autoupdate_papers_download",
                    PaperDownloadAction(coroutineScope, owner, timestamp)
                )
            // The overwrite starts only after the download has returned, because it needs both
            // values destructured above.
            owner.runner.run(
                "autoupdate_papers_overwrite",
                PaperOverwriteAction(owner, timestamp, newPapersDatabase, newUpdateTimestamp)
            )
        } catch (e: CancellationException) {
            // Отмену корутины пробрасываем дальше, не отправляя ошибку в аналитику.
            throw e
        } catch (e: Exception) {
            val message = e.message
            val event = AnalyticsEvent(
                R.string.content_autoupdate_database_update_category,
                R.string.content_autoupdate_paper_content_load_error_action
            )
            // The message is added as an extra only when it is non-null, so the event is still
            // sent for exceptions that have no message.
            owner.analytics.tracker.track(
                if (message != null) AnalyticsEvent.withExtras(event, mapOf("message" to message)) else event
            )
            throw PaperContentLoadException(e)
        }
    }
}
