/*
 * Tracks the result screen of an all-mistakes run and handles its action button. The passed flag
 * chooses both the analytics labels and the route taken. The controller registers itself with the
 * lifecycle at construction.
 */
package ru.mibevia.pdd.android.app.result.sub.mistakes.all

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import mistakesrouting.AllMistakesRouter
import analytics.event.AnalyticsEvent
import analytics.Analytics
import ru.mibevia.pdd.android.app.R

class AllMistakesResultController(
        private val isPassed: Boolean,
        private val router: AllMistakesRouter,
        private val analytics: Analytics,
        private val skipScreenTracking: Boolean,
        lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // The screen event is sent on every start unless skipScreenTracking is set, with a pass or
        // fail label taken from isPassed.
        if (!skipScreenTracking) {
            analytics.track(
                AnalyticsEvent(
                    R.string.ga_screen_result, if (isPassed)
                        R.string.ga_all_mistakes_result_pass
                    else
                        R.string.ga_all_mistakes_result_fail
                )
            )
        }


    }

    fun onResultActionClicked() {
        // In both branches the router is closed before the next route is opened, and the click
        // event is tracked after navigating.
        router.close()
        val category = R.string.ga_all_mistakes
        if (isPassed) {
            router.openPapers()
            analytics.track(
                AnalyticsEvent(
                    category,
                    R.string.ga_all_mistakes_result_open_papers
                )
            )
        } else {
            router.retry()
            analytics.track(
                AnalyticsEvent(
                    category,
                    R.string.ga_all_mistakes_result_retry
                )
            )
        }
    }

}
