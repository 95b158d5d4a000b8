/*
 * Connects the external chat widget and the navigation widget to the chat router, and logs
 * analytics for two of the navigation buttons. All wiring happens once in the constructor, where
 * click handlers route through the router. The controller then registers itself with the lifecycle
 * so the navigation widget refreshes on each resume.
 */
package ru.mibevia.pdd.android.app.chat

import analytics.Analytics
import analytics.TrackedEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import apps.AppAvailabilityProvider
import externalchat.ExternalChatRouter
import externalchat.ExternalChatWidget
import externalchat.NavWidget
import gaevents.AnalyticsEvent
import ru.mibevia.pdd.android.app.R

class ExternalChatController(
        externalChatWidget: ExternalChatWidget,
        private val externalChatRouter: ExternalChatRouter,
        private val navWidget: NavWidget,
        private val analytics: Analytics<TrackedEvent>,
        private val appAvailabilityProvider: AppAvailabilityProvider,
        lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    init {
        // Telegram opens only if its package is found on the device; otherwise the chat is closed
        // instead.
        externalChatWidget.setOnTelegramClick {
            if (checkTelegramInstalled()) {
                externalChatRouter.openTelegram()
            } else {
                externalChatRouter.closeChat()
            }
        }

        externalChatWidget.setOnCloseClick {
            externalChatRouter.closeChat()
        }

        // The analytics event is logged before the router call, so it is recorded even if opening
        // the chat fails.
        navWidget.setOnChatClick {
            analytics.log(
                    AnalyticsEvent.Builder()
                            .category(R.string.ga_dashboard)
                            .action(R.string.ga_dashboard_button_pdd)
                            .build())
            externalChatRouter.openChat()
        }
        navWidget.setOnSchoolsRatingClick {
            analytics.log(
                    AnalyticsEvent.Builder()
                            .category(R.string.ga_dashboard)
                            .action(R.string.ga_dashboard_schools_rating)
                            .build())
            externalChatRouter.openSchoolsRating()
        }
        navWidget.setOnNavClick {
            externalChatRouter.openNavigation()
        }
        // Registration happens last, after every handler is set.
        lifecycle.addObserver(this)
    }

    private fun checkTelegramInstalled(): Boolean = appAvailabilityProvider.isAppInstalled("org.telegram.messenger")

    /**
     * Runs on every resume, including the first one.
     */
    override fun onResume(owner: LifecycleOwner) {
        navWidget.refresh()
    }

}
