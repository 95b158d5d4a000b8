/*
 * Ties a screen's back button and lifecycle to CalriBexRouter. On construction it carries out any
 * pending navigation the router holds, and each back press closes through the router and returns
 * true.
 */
package ru.mibevia.pdd.paid.themes.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import com.norlavia.android.alrevio.controller.back.BackButtonController
import dorneno.CalriBexRouter

internal class CalriBexNavigationController(
    private val calriBexRouter: CalriBexRouter,
    lifecycle: Lifecycle,
    backButtonController: BackButtonController
) : DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
        backButtonController.setOnBackPressedListener { handleBack() }

        if (calriBexRouter.hasPendingNavigation()) {
            calriBexRouter.performPendingNavigation()
        }
    }

    private fun handleBack(): Boolean {
        calriBexRouter.close()
        return true
    }
}
