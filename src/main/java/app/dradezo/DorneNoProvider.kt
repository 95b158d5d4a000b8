/*
 * Supplies the paid themes screen's collaborators from a shared ComponentScope: index 0 gives a
 * result observer, 1 a slot holder wired to the screen's views, and any other index a result
 * launcher. Each branch returns the instance already stored in the scope when there is one, so
 * providers sharing a scope share these objects. The host's context must be an AlrevioActivity, or
 * an AppCompatActivity for index 1. Because the cast to T is unchecked under erasure, a wrong type
 * argument fails only where the caller uses the value.
 */
package app.dradezo

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.dispatch2.Analytics as ToolbarConfig
import app.base.BaseActivity as AlrevioActivity
import com.google.android.gms.internal.measurement.f3_2
import di.ComponentScope
import errors.ErrorsBinder
import host.HostFragment as ScreenHost
import app.inject.InstanceSource as ValueProvider
import keyboard.KeyboardHider
import app.screen.ScreenLaunchObserver as ResultLauncher
import app.di2.ResultTracker as ResultLauncherFactory
import navigation.ScreenNavigator
import text.QuantityStringParser
import app.regionsearch.RegionSearchObserver as ResultObserver
import ru.mibevia.pdd.android.app.R
import app.shared.SlotHolder
import softinput.KeyboardController
import app.calroto.CalriBex
import ui.toolbar.ToolbarHolder
import tracking.AnalyticsTracker
import analytics.TrainingResultAnalytics

class DorneNoProvider<T : Any>(
    @JvmField val scope: ComponentScope,
    @JvmField val index: Int,
) : ValueProvider {

    // Each index lazily creates and caches one dependency of the paid themes screen.
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (index) {
        0 -> {
            val scope = this.scope
            var observer = scope.resultObserver as ResultObserver?
            if (observer == null) {
                val factory = scope.resultObserverFactory as f3_2
                val host = scope.host as ScreenHost
                val activity = host.requireContext() as AlrevioActivity
                // The observer is registered under the "paid_themes_result" key with the host
                // activity and its lifecycle; the launcher in the last branch uses the same key.
                observer = factory.h("paid_themes_result", activity, activity.lifecycle)
                scope.resultObserver = observer
            }
            observer as T
        }
        1 -> {
            val scope = this.scope
            val host = scope.host as ScreenHost
            var holder = scope.slotHolder as SlotHolder?
            if (holder == null) {
                val analyticsTracker = scope.analyticsTracker as AnalyticsTracker
                val rootView = scope.rootView()
                // The scope's root view must already contain the toolbar, the error text and both
                // buttons; a missing id makes the non-null cast throw.
                val toolbar = rootView.findViewById<View>(R.id.toolbar) as Toolbar
                val activity = host.requireContext() as AppCompatActivity
                val toolbarConfig = ToolbarConfig(toolbar, 10, activity)
                toolbarConfig.mode = 1
                val toolbarHolder = ToolbarHolder(toolbarConfig)
                val errorsRoot = scope.rootView()
                val quantityStringParser = scope.quantityStringParser as QuantityStringParser
                val errorsText = errorsRoot.findViewById<View>(R.id.errors_text) as TextView
                val primaryButton = errorsRoot.findViewById<View>(R.id.primary_button) as Button
                val secondaryButton = errorsRoot.findViewById<View>(R.id.secondary_button) as TextView
                // Bundles the error text, the two buttons and the quantity-string parser into one
                // binder for the screen's error state.
                val errorsBinder = ErrorsBinder(errorsText, primaryButton, secondaryButton, quantityStringParser)
                val trainingAnalytics = TrainingResultAnalytics(scope.analytics, 1)
                val keyboardHider = KeyboardHider(scope.keyboardController as KeyboardController)
                val navigator = ScreenNavigator(host)
                // themeId and ticketId are read from the scope as boxed Ints, so a null or
                // differently typed value makes these casts throw.
                val themeId = scope.themeId as Int
                val ticketId = scope.ticketId as Int
                val calriBex = scope.calriBex as CalriBex
                val products = scope.products as ArrayList<*>
                holder = SlotHolder(
                    toolbarHolder,
                    errorsBinder,
                    analyticsTracker,
                    trainingAnalytics,
                    keyboardHider,
                    navigator,
                    themeId,
                    ticketId,
                    calriBex,
                    products,
                )
                // The holder is cached only after every part is built, so a failure above leaves
                // the slot empty and the next get starts over.
                scope.slotHolder = holder
            }
            holder as T
        }
        else -> {
            val scope = this.scope
            var launcher = scope.resultLauncher as ResultLauncher?
            if (launcher == null) {
                val factory = scope.resultLauncherFactory as ResultLauncherFactory
                val host = scope.host as ScreenHost
                val activity = host.requireContext() as AlrevioActivity
                launcher = factory.createForActivity("paid_themes_result", activity, activity, activity.lifecycle)
                scope.resultLauncher = launcher
            }
            launcher as T
        }
    }
}
